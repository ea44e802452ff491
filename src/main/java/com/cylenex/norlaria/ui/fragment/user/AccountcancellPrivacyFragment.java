/*
 * First step of account cancellation: the user must tick the agreement checkbox before moving on.
 * Confirm sets the host title and calls gotoConfirm on AccountcancellationActivity, which the
 * binding holds. The agreement link shows the agreement page in a StaticWebViewDialog, built once
 * and reused. Cancel finishes the activity.
 */
package com.cylenex.norlaria.ui.fragment.user;

import android.view.View;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.databinding.FragmentAccountcancellPrivacyBinding;
import com.cylenex.norlaria.ui.activity.user.AccountcancellationActivity;
import com.cylenex.norlaria.ui.dialog.StaticWebViewDialog;
import com.cylenex.norlaria.util.ToastUtil;

public class AccountcancellPrivacyFragment extends BaseFragment<FragmentAccountcancellPrivacyBinding, BaseViewModel> {

    private StaticWebViewDialog mStaticWebViewDialog;

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void bindViewModel() {
        // The cast throws ClassCastException if the fragment sits in any activity other than
        // AccountcancellationActivity.
        mDataBinding.setActivity((AccountcancellationActivity)getActivity());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_accountcancell_privacy;
    }

    @Override
    protected void init() {
        initEvent();
    }

    private void initEvent() {

        mDataBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An unchecked agreement stops the flow with a toast, so gotoConfirm runs only
                // with the box ticked.
                if (!mDataBinding.agreementCheck.isChecked()){
                    ToastUtil.showMessage("请阅读并同意接接《注销协议》");
                    return;
                }
                mDataBinding.getActivity().setTitle("注销账号");
                mDataBinding.getActivity().gotoConfirm();

            }
        });

        mDataBinding.agreementLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog is built on the first click only; later clicks show the same instance
                // again.
                if (mStaticWebViewDialog == null) {
                    String url  = "https://app.example/delete_account_public.html";
                    mStaticWebViewDialog = new StaticWebViewDialog(url);
                    mStaticWebViewDialog.setTitle("账号注销协议");
                }
                // Using the child fragment manager ties the dialog to this fragment rather than to
                // the activity.
                mStaticWebViewDialog.show(getChildFragmentManager(), "tag");
            }
        });

        mDataBinding.cancel.setOnClickListener((v)-> requireActivity().finish());
    }
}
