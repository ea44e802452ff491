/*
 * A bottom dialog for one contact, passed in its arguments under "EaseUser", that lets the user
 * pick a blacklist action or the rb_delete_fiend option. Submitting posts a
 * BlakcAndDeleteFriendBean on the EventBus with the chosen type and the current blacklist state,
 * then closes the dialog. While the dialog is open, a background task fetches the server
 * blacklist. It relabels the blacklist button and sets isblack, so the value sent depends on
 * whether that check finished before submit.
 */
package com.cylenex.norlaria.ui.dialog.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.exceptions.HyphenateException;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.BlakcAndDeleteFriendBean;
import com.cylenex.norlaria.ui.dialog.BaseBottomDialog;
import com.cylenex.norlaria.util.DemoHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BlackAndDeletetFirendDialog extends BaseBottomDialog {
    private RadioGroup rg_tab;
    private TextView tv_submit;
    private RadioButton rb_black;
    private ImageView iv_close;

    /**
     * Only the background check sets this, and only to true. If submit comes first, or the user is
     * not listed, false is sent.
     */
    private boolean isblack;
    /**
     * Stays 0 until a radio button is checked, so submitting with nothing chosen posts type 0.
     */
    private int selectType;
    private EaseUser easeUser;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_black_and_delete_friend;
    }


    @Override
    protected void init(View customView) {
        // The key must match what the caller put in the Bundle. If easeUser is null, the blacklist
        // check changes nothing.
        easeUser = (EaseUser) getArguments().getSerializable("EaseUser");
        rg_tab = (RadioGroup) customView.findViewById(R.id.rg_tab);
        tv_submit = (TextView) customView.findViewById(R.id.tv_submit);
        rb_black = (RadioButton) customView.findViewById(R.id.rb_black);
        iv_close = (ImageView) customView.findViewById(R.id.iv_close);
        initRadioGroup();
        iv_close.setOnClickListener(v -> {
            dismiss();
        });
        tv_submit.setOnClickListener(v -> {
            EventBus.getDefault().post(new BlakcAndDeleteFriendBean(easeUser, selectType, isblack));
            dismiss();
        });
        //检查是否被拉黑
        runOnIOThread(() -> {
            try {
                // contains scans the whole list, so every pass of the loop gives the same answer.
                // A match returns on the first pass, and an empty list leaves the label unchanged.
                List<String> strings = DemoHelper.getInstance().getContactManager().getBlackListFromServer();
                for (int i = 0; i < strings.size(); i++) {
                    if (easeUser != null) {
                        if (strings.contains(easeUser.getUsername())) {
                            // This runs on an IO thread, so label changes are posted to the view's
                            // UI thread.
                            rb_black.post(() -> rb_black.setText("移除黑名单"));
                            isblack = true;
                            return;
                        } else {
                            rb_black.post(() -> rb_black.setText("加入黑名单"));
                        }
                    }
                }
            } catch (HyphenateException e) {
                throw new RuntimeException(e);
            }
        });
    }

    private void initRadioGroup() {
        rg_tab.setOnCheckedChangeListener((group, checkedId) -> {
            // Maps the radio ids to the types receivers check: 1 for the blacklist, 2 for
            // rb_delete_fiend.
            if (checkedId == R.id.rb_black) {
                selectType = 1;
            } else if (checkedId == R.id.rb_delete_fiend) {
                selectType = 2;
            }
        });
    }

    /**
     * Hands the task to EaseThreadManager's IO thread.
     */
    public void runOnIOThread(Runnable runnable) {
        EaseThreadManager.getInstance().runOnIOThread(runnable);
    }
}
