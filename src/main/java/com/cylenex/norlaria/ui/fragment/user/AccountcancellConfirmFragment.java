/*
 * Final step of account cancellation: the user types a reason and submits it. A confirm click
 * rejects an empty reason, then cancelAccount sends the text through UpUserApi with an RxJava
 * Observer. Success needs return code "0000" and data true, and leads to a toast and a logout
 * through the view model. Any other reply shows the server message if present, else a generic
 * network-error toast.
 */
package com.cylenex.norlaria.ui.fragment.user;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.responsebean.ApiSimpleDataResponse;
import com.cylenex.norlaria.databinding.FragmentAccountCancellConfirmBinding;
import com.cylenex.norlaria.http.api.UpUserApi;
import com.cylenex.norlaria.ui.nav.mysetting.MySettingViewModel;
import com.cylenex.norlaria.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AccountcancellConfirmFragment extends BaseFragment<FragmentAccountCancellConfirmBinding, MySettingViewModel> {
    @Override
    protected void initViewModel() {
        // ViewModelProviders.of(this) scopes MySettingViewModel to this fragment, so the host
        // activity does not share it.
        mViewModel = ViewModelProviders.of(this).get(MySettingViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        // The view model receives the host activity here, before any logout call in onNext can
        // run.
        mViewModel.setActivity(getActivity());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_account_cancell_confirm;
    }

    @Override
    protected void init() {

        initEvent();
    }

    private void initEvent() {

        mDataBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the length is checked, so a reason of spaces alone passes and is sent.
                if (mDataBinding.editContent.getText().length() == 0){

                    ToastUtil.showMessage("请告诉我离开的原因吧!");
                    return;

                }
                cancelAccount();
            }
        });
    }

    private void cancelAccount() {
        UpUserApi.instance().cancelMyAccount(mDataBinding.editContent.getText().toString(),new Observer<ApiSimpleDataResponse<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiSimpleDataResponse<Boolean> response) {
                // Calling equals on the literal means a null return code falls through to the
                // failure branch without throwing.
                if ("0000".equals(response.getReturnCode()) && response.getData()){
                    ToastUtil.showMessage("您的账号注销申请已提交处理～");
                    mViewModel.logout();
                }else {
                    // Prefers the server's own message and uses the generic toast only when none
                    // is given.
                    if (response.getReturnMessage() != null) {
                        ToastUtil.showMessage(response.getReturnMessage());
                    } else {
                        ToastUtil.showMessage("网络错误！");
                    }
                }
            }

            // A failed request shows a generic network-error toast.
            @Override
            public void onError(Throwable e) {
                ToastUtil.showMessage("网络错误！");
            }

            @Override
            public void onComplete() {
                return;
            }
        });
    }

}
