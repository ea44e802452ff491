/*
 * Second page of the reset flow, shown only after the affirm observer confirms the captcha. It
 * binds the shared activity-scoped ResetPwdViewModel and the hosting ResetPwdActivity to its
 * layout and adds no logic of its own.
 */
package com.cylenex.norlaria.ui.activity.resetpasswrods;

import androidx.lifecycle.ViewModelProviders;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.databinding.FragmentSetpwdBinding;

public class FragmentSetPwd extends BaseFragment<FragmentSetpwdBinding, ResetPwdViewModel> {
    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(getActivity()).get(ResetPwdViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        // The cast requires the fragment to be hosted by ResetPwdActivity; any other host throws
        // ClassCastException.
        mDataBinding.setActivity((ResetPwdActivity) getActivity());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_setpwd;
    }

    @Override
    protected void init() {

    }
}
