/*
 * Displays one user card from a JieUserBean passed under "param_1": avatar, name and gender icon,
 * with buttons to dismiss the user, open their profile or start a chat. It uses a ReceivingModel
 * scoped to this fragment and gives it the host activity in bindViewModel. The not-interested
 * button reports the user's id through that model.
 */
package com.cylenex.norlaria.ui.activity.main.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.JieUserBean;
import com.cylenex.norlaria.databinding.FragmentUserBinding;
import com.cylenex.norlaria.ui.activity.chat.ChatActivity;
import com.cylenex.norlaria.ui.activity.main.model.ReceivingModel;
import com.cylenex.norlaria.ui.activity.user.UserInfoActivity;

public class UserFragement extends BaseFragment<FragmentUserBinding, ReceivingModel> {
    private JieUserBean userBean;

    @Override
    protected void initViewModel() {
        // Scoped to this fragment, so each card instance gets its own model.
        mViewModel = ViewModelProviders.of(this).get(ReceivingModel.class);
    }

    @Override
    protected void bindViewModel() {
        mViewModel.setActivity(getActivity());

    }

    @Override
    protected void init() {
        if (getArguments().containsKey("param_1")) {
            userBean = (JieUserBean) getArguments().getSerializable("param_1");
        }
        if (userBean != null) {
            // The bundled avatar shows while the image loads, and DiskCacheStrategy.ALL caches
            // both the original and the resized image on disk.
            Glide.with(getContext()).load(userBean.getAvatar())
                    .placeholder(R.mipmap.avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mDataBinding.authorIcon);
            mDataBinding.tvName.setText(userBean.getUserName());
            // Only the exact values "男" and "女" pick an icon; any other value leaves ivSex with
            // its layout image.
            if (userBean.getSex().equals("男")) {
                mDataBinding.ivSex.setImageResource(R.mipmap.icon_gender_boy);
            } else if (userBean.getSex().equals("女")) {
                mDataBinding.ivSex.setImageResource(R.mipmap.icon_gender_grils);
            }

        }
        // Showing tvDisgust and hiding both buttons removes the buttons from the card, so the
        // dismissal cannot be clicked again.
        mDataBinding.btnNotinterested.setOnClickListener(v -> {
            mDataBinding.tvDisgust.setVisibility(View.VISIBLE);
            mDataBinding.btnNotinterested.setVisibility(View.GONE);
            mDataBinding.btnInterested.setVisibility(View.GONE);
            mViewModel.disgust(userBean.getId());
        });


        mDataBinding.clUser.setOnClickListener(v -> {
            UserInfoActivity.toUserInfoActivity(getContext(), userBean.getId());
        });
        mDataBinding.btnInterested.setOnClickListener(v -> {
            // The chat is opened with the user's code rather than the id used for the profile.
            ChatActivity.actionStart(getContext(), userBean.getCode(), 1);
        });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user;
    }
}
