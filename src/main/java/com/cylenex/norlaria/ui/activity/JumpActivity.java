/*
 * Handles an incoming deep link by reading the invite, channel, share-time, content and
 * target-user parameters from the launching URI. Each non-empty value is copied into the static
 * fields of Constants and into shared preferences. The activity then decides where to go and
 * closes itself. If ActivityCollector already lists activities and a local user exists, it opens
 * the target user's party page only when toUserId was given. Otherwise it starts MainActivity for
 * a stored user, or LoginSmsActivity when there is none.
 */
package com.cylenex.norlaria.ui.activity;

import android.net.Uri;
import android.view.View;

import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.login_model.ui.activity.LoginSmsActivity;
import com.norlaria.party_model.ui.activity.PartyOthersActivity;
import com.cylenex.norlaria.databinding.ActivityJumpBinding;
import com.cylenex.norlaria.db.impl.user.UserSelectImpl;
import com.cylenex.norlaria.db.service.user.UserSelectService;

public class JumpActivity extends BaseActivity {

    ActivityJumpBinding binding = null;

    /**
     * 数据库查找
     */
    private UserSelectService userSelectService;


    @Override
    protected void init() {
        initData();
    }

    public void initData() {
        // getData is the URI that launched this activity, and each getQueryParameter below returns
        // null when the link lacks that key.
        Uri uri = getIntent().getData();
        String inviteCode = uri.getQueryParameter("inviteCode");
        String jjChannel = uri.getQueryParameter("jjChannel");
        // 分享链接生成的时间
        String shareTime = uri.getQueryParameter("t");
        // 分享链接渠道标记
        String shareChannel = uri.getQueryParameter("shareChannel");
        // 内容id
        String cpId = uri.getQueryParameter("cpId");

        String toUserId = uri.getQueryParameter("toUserId");


        // isNotEmpty is used here as "has content": each parameter is stored only when present, so
        // a link without it leaves the earlier saved value in place.
        if (StringUtil.isNotEmpty(inviteCode)) {
            Constants.inviteCode = inviteCode;
            SharedPreferenceHelper.saveInviteCode(this, inviteCode);
        }
        if (StringUtil.isNotEmpty(jjChannel)) {
            Constants.jjChannel = jjChannel;
            SharedPreferenceHelper.saveJjChannel(this, jjChannel);
        }
        if (StringUtil.isNotEmpty(shareTime)) {
            Constants.shareTime = shareTime;
            SharedPreferenceHelper.saveShareTime(this, shareTime);
        }
        if (StringUtil.isNotEmpty(shareChannel)) {
            Constants.shareChannel = shareChannel;
            SharedPreferenceHelper.saveShareChannel(this, shareChannel);
        }
        if (StringUtil.isNotEmpty(cpId)) {
            Constants.cpId = cpId;
            SharedPreferenceHelper.saveShareCpId(this, cpId);
        }
        if (StringUtil.isNotEmpty(toUserId)) {
            Constants.toUserId = toUserId;
            SharedPreferenceHelper.saveShareToUserId(this, toUserId);
        }
        // The local user table is read through this service. A non-empty list is taken as a
        // signed-in user, and its first entry supplies the avatar.
        userSelectService = new UserSelectImpl();
        // A non-empty ActivityCollector list is treated as the app already running. The link is
        // handled on top of what is open, and this activity closes without starting a main screen.
        if (ActivityCollector.activities.size() > 0) {
            if (userSelectService.userModelList().size() > 0) {
                Constants.avatar = userSelectService.userModelList().get(0).getAvatar();
                if (StringUtil.isNotEmpty(toUserId)) {
                    PartyOthersActivity.start(this, toUserId);
                    // Share data is cleared only after the party page has been opened from this
                    // link. With no toUserId, the saved values stay for later use.
                    SharedPreferenceHelper.clearShare(this);
                }

            }
            finish();
            return;
        }
        // Reached only with an empty collector list, because the branch above always returns.
        if (ActivityCollector.activities.size() < 1) {
            if (userSelectService.userModelList().size() > 0) {
                Constants.avatar = userSelectService.userModelList().get(0).getAvatar();
                finish();
                MainActivity.start(this);
            } else {
                LoginSmsActivity.start(this);
                finish();
            }
        }
    }


    @Override
    protected View bindingXml() {
        binding = ActivityJumpBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
