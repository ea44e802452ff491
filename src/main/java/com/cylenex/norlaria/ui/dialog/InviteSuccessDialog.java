/*
 * A bottom-sheet dialog shown after an invitation succeeds, showing the current user's avatar
 * beside the contribution author's avatar. It reads the contribution from the "parm_data"
 * argument. The OK button opens ChatActivity for the author's code and closes the dialog.
 */
package com.cylenex.norlaria.ui.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseDialogFragment;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.bean.user.UserInfoDetailsBean;
import com.cylenex.norlaria.databinding.DialogInviteSuccessBinding;
import com.cylenex.norlaria.ui.activity.chat.ChatActivity;
import com.cylenex.norlaria.util.SessionUtil;

import q.rorbin.verticaltablayout.util.DisplayUtil;

/**
 * description : 邀请成功dialog
 */
public class InviteSuccessDialog extends BaseDialogFragment<DialogInviteSuccessBinding, BaseViewModel> {

    /**
     * Set only when the "parm_data" argument exists. Both init and the OK button read its author
     * directly, so that argument is required.
     */
    private ContributionBean contributionBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_invite_success;
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void init() {
        if (getArguments().containsKey("parm_data")) {
            contributionBean = (ContributionBean) getArguments().getSerializable("parm_data");
        }


        // The session user may be absent, in which case the view keeps its layout image.
        UserInfoDetailsBean userInfo = SessionUtil.getUserInfo();

        if (userInfo != null) {
            Glide.with(getContext()).load(userInfo.getAvatar())
                    .placeholder(R.mipmap.avatar)
                    .into(mDataBinding.ivUser);
        }

        // Both avatars show the default avatar image while loading.
        Glide.with(getContext()).load(contributionBean.getAuthor().getAvatar())
                .placeholder(R.mipmap.avatar)
                .into(mDataBinding.ivSUser);

        mDataBinding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        mDataBinding.btnOk.setOnClickListener(view -> {
            // The author's code identifies the chat peer, and the third argument is passed as 1.
            ChatActivity.actionStart(getContext(), contributionBean.getAuthor().getCode(), 1);
            dismiss();
        });
    }

    /**
     * A 220dp-tall, full-width bottom sheet with a rounded sheet background and a half-dimmed
     * backdrop.
     */
    @Override
    public void onStart() {

        super.onStart();
        Window window = this.getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = DisplayUtil.dp2px(getContext(), 220);
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_sheet_dialog_22dp_bg));
        getDialog().getWindow().setDimAmount(0.5f);
    }
}
