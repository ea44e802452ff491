/*
 * Implements the app-wide SingletonService and registers it with ARouter under
 * /impl/base/SingletonImpl, so other modules can reach app-level behaviour through the router.
 * Several methods are thin bridges: they return the application context, run a cart animation into
 * the main message tab, open a drawer, or finish activities through ActivityCollector.
 * getBlackContactList and onLine work asynchronously with the Hyphenate IM client. The first turns
 * the blacklist into EaseUser objects. The second watches account-change events and, on selected
 * ones, wipes local user data, logs out and returns to the SMS login screen.
 */
package com.cylenex.norlaria.impl.base;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseEvent;
import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.MoveUtils;
import com.norlaria.base_model.service.SingletonService;
import com.norlaria.home_model.controller.MainController;
import com.norlaria.login_model.ui.activity.LoginSmsActivity;
import com.norlaria.party_model.ui.activity.PartyDetailsActivity;
import com.cylenex.norlaria.App;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.common.repositories.EMContactManagerRepository;
import com.cylenex.norlaria.db.impl.user.UserDeleteImpl;
import com.cylenex.norlaria.ui.activity.SplashActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/impl/base/SingletonImpl")
public class SingletonImpl implements SingletonService {
    /**
     * Null until init runs; each init call replaces it with a new repository.
     */
    EMContactManagerRepository managerRepository;
    @Override
    public Context AppContext() {
        return App.instance;
    }

    @Override
    public void addCart(ImageView iv, Activity activity) {
        // rv comes from the given activity, while the target views iv and fv come from the item
        // view of MainController.mainMsgTabViewHolder. That holder must be non-null when this
        // runs, or it throws a NullPointerException.
        MoveUtils.addCart(activity.findViewById(R.id.rv), MainController.mainMsgTabViewHolder.itemView.findViewById(R.id.iv), iv, activity, MainController.mainMsgTabViewHolder.itemView.findViewById(R.id.fv));
    }

    /**
     * The activity must contain a DrawerLayout with id dl_me and a LinearLayout with id rl_right;
     * the rl_right panel is opened on that drawer.
     */
    @Override
    public void firingDrawer(Activity activity) {
        ((DrawerLayout)activity.findViewById(R.id.dl_me)).openDrawer(((LinearLayout)activity.findViewById(R.id.rl_right)));
    }

    @Override
    public void getBlackContactList(ResultListener<List<EaseUser>> resultListener) {
        // The blacklist is read once, and the same list drives both the id array sent to
        // fetchUserInfoByUserId and the loop in onSuccess.
        List<String> blockUserList = EMClient.getInstance().contactManager().getBlackListUsernames();
        String[] userIds= blockUserList.toArray(new String[blockUserList.size()]);
        // Filled only inside onSuccess; the caller gets it through resultListener rather than as a
        // return value, because the fetch completes asynchronously.
        List<EaseUser> easeUserList = new ArrayList<>();
        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(userIds, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> value) {
                // Walks the blacklist ids in order, so the result keeps blacklist order. Ids with
                // no map entry are skipped.
                for (int i = 0; i <blockUserList.size() ; i++) {
                                EMUserInfo info = value.get(blockUserList.get(i));
                                if (info == null) {
                                    continue;
                                }
                                EaseUser user = new EaseUser();
                                user.setAvatar(info.getAvatarUrl());
                                user.setNickname(info.getNickname());
                                // The username is taken from the returned info's user id, not from
                                // the blacklist entry used to look it up.
                                user.setUsername(info.getUserId());
                                user.setSign(info.getSignature());
                                easeUserList.add(user);
                            }
                // Reports success even when no id had an entry; the list is then empty.
                resultListener.Result(true,easeUserList);
            }
            @Override
            public void onError(int error, String errorMsg) {
                // Failure passes null instead of an empty list, so callers must check the boolean
                // before using the list.
                resultListener.Result(false,null);
            }
        });
    }

    @Override
    public void onLine(BaseActivity activity) {
        // The observer is bound to the activity's lifecycle through LiveData, so events stop
        // arriving once that activity is destroyed.
        LiveDataBus.get().with("account_change", EaseEvent.class).observe(activity, event -> {
            if (event == null) {
                return;
            }
            if (!event.isAccountChange()) {
                return;
            }
            String event1 = event.event;
            if (TextUtils.equals(event1, "account_removed")
                    || TextUtils.equals(event1, "kicked_by_change_password")
                    || TextUtils.equals(event1, "kicked_by_another_device")) {
                // Local user data is deleted before logout starts, so it is gone even when logout
                // fails.
                new UserDeleteImpl().deleteWhole();

                // Navigation happens in onSuccess; if logout fails, onError navigates the same
                // way.
                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        // The toast and the activity changes are posted to the activity's UI
                        // thread, whichever thread runs this callback.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                KToast.showToast(0, "账号异常");
                                // The whole tracked activity stack is finished first, then the
                                // login screen is started from this activity, which is finished
                                // last.
                                ActivityCollector.finishAll();
                                LoginSmsActivity.start(activity);
                                activity.finish();
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String message) {
                        onSuccess();
                    }
                });


            } else if (TextUtils.equals(event1, "conflict")
                    || TextUtils.equals(event1, "account_removed")
                    || TextUtils.equals(event1, "user_forbidden")) {
                // account_removed is already caught by the first branch, so only conflict and
                // user_forbidden reach here. The flow matches the first branch except for the
                // toast text.
                new UserDeleteImpl().deleteWhole();
                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                KToast.showToast(0, "您的账号已在其他地方登录");
                                ActivityCollector.finishAll();
                                LoginSmsActivity.start(activity);
                                activity.finish();

                            }
                        });
                    }

                    @Override
                    public void onError(int code, String message) {
                        onSuccess();
                    }
                });

            }
        });
    }


    @Override
    public void finishDateDetails() {
        ActivityCollector.finishActivity(PartyDetailsActivity.class);
    }

    @Override
    public void imSetAvatar(String UserId,String AvatarUrl ) {
        // The lookup result is used without a null check, so UserId must resolve to a user; only
        // that returned object's avatar changes.
        EaseIM.getInstance().getUserProvider().getUser(UserId).setAvatar(AvatarUrl);
    }

    @Override
    public Activity activity() {
        return new SplashActivity();
    }



    @Override
    public void init(Context context) {
        // Each call builds a fresh repository and drops any previous one.
        managerRepository=new EMContactManagerRepository();
    }
}
