/*
 * First step of phone binding: the user types a number, a clear icon shows only while the field
 * has text, and every edit asks the controller to recheck the number without acting on the answer.
 * Tapping the code button runs the same check with true instead of false, and requests an SMS code
 * only when that check succeeds. When the code screen comes back under request code 1001,
 * onActivityResult reads the button text it returned. If a countdown was still running, it
 * restarts the timer here from the remaining seconds and greys the button until the timer ends.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.kutils.TimerUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.controller.MineBindPhoneController;
import com.norlaria.mine_model.databinding.ActivityMineBindPhoneBinding;

public class MineBindPhoneActivity extends BaseActivity {
    ActivityMineBindPhoneBinding binding = null;
    MineBindPhoneController controller;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MineBindPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
     //返回键与标题配置
        ReturnTitleUtils.MineReturnTitle(MineBindPhoneActivity.this, binding.Head.rvReturn, true, "绑定手机号", binding.Head.tvTitle);
        controller = new MineBindPhoneController();
        controller.viewModelController(binding, this);
    }

    public void initView() {
        //手机号输入监听
        binding.evPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field text is read directly rather than the Editable argument; both hold the
                // same content at this point.
                if (StringUtil.isNotEmpty(binding.evPhone.getText().toString())) {
                    binding.ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.ivEmpty.setVisibility(View.GONE);
                }
//更新手机号码是否正确
                controller.phoneCheck(false,new ResultListener() {
                    @Override
                    public void Result(boolean Result, Object ReturnData) {
                    }
                });

            }
        });
        //获取验证码点击监听
        binding.tvCode.setOnClickListener(view -> {
            controller.phoneCheck(true,new ResultListener() {
                @Override
                public void Result(boolean Result, Object ReturnData) {
                    if (Result) {
                        // An SMS code is requested only after the check succeeds; a failed check
                        // leaves the button doing nothing.
                        controller.smsCaptcha();
                    }
                }
            });
        });
        //清除手机号码监听
        binding.ivEmpty.setOnClickListener(view -> {
            // Clearing the text fires afterTextChanged again, which hides this icon and reruns the
            // check on the empty field.
            binding.evPhone.setText("");
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the code screen finishes without setting a result, so nothing is
        // restored then.
        if (requestCode == 1001 && data != null) {
            String str = data.getStringExtra("result");
            // An empty text or the bare resend label means no countdown is left, so the button
            // keeps its normal look.
            if (!str.equals("重新发送") && !str.equals("")) {
                binding.tvCode.setBackground(getResources().getDrawable(R.drawable.base_shape_fillet_24dp_grey_whole));
                // Example: a returned text made of the resend label plus 42 becomes "42" after
                // replaceAll, so the timer resumes from 42.
                binding.tvCode.post(TimerUtil.timerFrom(binding.tvCode, Integer.parseInt(str.replaceAll("重新发送", "")), new ResultListener() {
                    @Override
                    public void Result(boolean Result, Object ReturnData) {
                        // The pink background is restored only when the timer reports true through
                        // the listener.
                        if (Result) {
                            binding.tvCode.setBackground(getResources().getDrawable(R.drawable.base_pinkgradient_selecter));
                        }
                    }
                }));
            }
        }
    }

    @Override
    protected View bindingXml() {
        binding = ActivityMineBindPhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
