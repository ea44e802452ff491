/*
 * Asks for a nickname during sign-up and submits it through LoginAddNicknameController. A text
 * watcher keeps the clear icon and the next-step button style in step with whether the field is
 * empty. The next-step button rejects empty or blank input with a toast; otherwise it shows the
 * loading state and calls setProfile.
 */
package com.norlaria.login_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.login_model.R;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.controller.LoginAddNicknameController;
import com.norlaria.login_model.databinding.ActivityLoginAddNicknameBinding;
import com.norlaria.login_model.kutils.SmsPhoneUtils;

public class LoginAddNicknameActivity extends BaseActivity {
    ActivityLoginAddNicknameBinding binding = null;
    LoginAddNicknameController controller;

    public static void start(Context context, String name) {
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.setClass(context, LoginAddNicknameActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // initView runs before initData, so the controller is still null while listeners are
        // attached. The next-step lambda reads it only on click.
        initView();
        initData();
    }


    public void initData() {
        controller = new LoginAddNicknameController();
        controller.viewModelController(this, binding);
    }

    public void initView() {
        binding.evNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field hides the clear icon and greys the button. Any text, even spaces,
                // shows the icon and the pink button.
                if (!StringUtil.isNotEmpty(binding.evNickname.getText().toString())) {
                    binding.ivEmpty.setVisibility(View.GONE);
                    binding.tvNextStep.setBackground(getResources().getDrawable(R.drawable.login_shape_fillet_24dp_grey_whole));
                } else {
                    binding.tvNextStep.setBackground(getResources().getDrawable(R.drawable.login_pinkgradient_selecter));
                    binding.ivEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.ivEmpty.setOnClickListener(v -> {
            binding.evNickname.setText("");
            binding.ivEmpty.setVisibility(View.GONE);
            // After clearing, the button style follows the boolean returned by
            // SmsPhoneUtils.setCode, not the now-empty text.
            boolean adjust = SmsPhoneUtils.setCode(binding.evNickname, false);
            if (adjust) {
                binding.tvNextStep.setBackground(getResources().getDrawable(R.drawable.login_pinkgradient_selecter));
            } else {
                binding.tvNextStep.setBackground(getResources().getDrawable(R.drawable.login_shape_fillet_24dp_grey_whole));
            }
        });
        binding.tvNextStep.setOnClickListener(v -> {
            if (!StringUtil.isNotEmpty(binding.evNickname.getText().toString())) {
                KToast.showToast(0, "请填写用户昵称");
                return;
            }

            // Text that is non-empty but passes StringUtil.isBlankSpace gets its own toast, so
            // input such as three spaces never reaches the controller.
            if (StringUtil.isBlankSpace(binding.evNickname.getText().toString())) {
                KToast.showToast(0, "不能设置空白昵称");
                return;
            }

            showLoading();
            // setProfile takes no arguments; the controller received the binding in initData and
            // works from that.
            controller.setProfile();
        });
    }

    @Override
    protected View bindingXml() {
        binding = ActivityLoginAddNicknameBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
