/*
 * Phone-number step of the real-name flow. RealnameModel is scoped to the host activity, so this
 * step shares state with the other steps of RealnameActivity. A text watcher enables and restyles
 * the get-captcha button only when the field holds exactly 11 characters. A click asks the view
 * model to send the SMS, and each change of smsCaptchaSendStatus moves the activity on to the
 * captcha step. The close icon finishes the activity.
 */
package com.cylenex.norlaria.ui.fragment.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.databinding.FragmentBindPhoneBinding;
import com.cylenex.norlaria.ui.activity.main.model.RealnameModel;
import com.cylenex.norlaria.ui.activity.user.RealnameActivity;

public class BindPhoneFragment extends BaseFragment<FragmentBindPhoneBinding, RealnameModel> {


    @Override
    protected void initViewModel() {
        // Activity scope is what lets the later captcha step see the same model and its send
        // status.
        mViewModel = ViewModelProviders.of(getActivity()).get(RealnameModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        // The cast assumes the host is RealnameActivity; any other host throws ClassCastException.
        mDataBinding.setActivity((RealnameActivity) getActivity());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    protected void init() {

        initEvent();
        initObserve();
    }

    private void initObserve() {
        // onChanged ignores the Boolean value, so false advances just as true does. LiveData also
        // replays its latest value to a new observer, so an activity-scoped status set earlier
        // navigates as soon as this is observed again.
        mViewModel.smsCaptchaSendStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean sent) {
                mDataBinding.getActivity().toRealCapcha();
            }
        });
    }

    private void initEvent() {
        mDataBinding.editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The length counts characters, not digits: 10 characters stays disabled, and 11
                // of any kind enables the button.
                if (mDataBinding.editPhone.getText().length() == 11) {
                    mDataBinding.btnGetCaptcha.setBackgroundResource(R.drawable.shape_color_7459ff_22dp);
                    mDataBinding.btnGetCaptcha.setTextColor(getResources().getColor(R.color.white));
                    mDataBinding.btnGetCaptcha.setEnabled(true);
                } else {
                    mDataBinding.btnGetCaptcha.setBackgroundResource(R.drawable.shape_color_ccc2ff_22dp);
                    mDataBinding.btnGetCaptcha.setTextColor(getResources().getColor(R.color.color_8cffffff));
                    // Any other length also disables the button.
                    mDataBinding.btnGetCaptcha.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mDataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDataBinding.getActivity().finshActivity();
            }
        });

        // The button is enabled only at 11 characters, so the SMS request is made only after that
        // check has passed.
        mDataBinding.btnGetCaptcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //发送验证码

                mViewModel.getBindPhoneSms();


            }
        });
    }
}
