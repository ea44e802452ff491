/*
 * Second account-closing step, where the user must type a reason before the account is closed. A
 * text watcher restyles the button on every edit, and the click handler repeats the same
 * isNotEmpty test before calling the controller. MineLogoffTwoController receives the binding and
 * this activity in initData. It must be set up before any click reaches accountClose.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.controller.MineLogoffTwoController;
import com.norlaria.mine_model.databinding.ActivityMineLogoffTwoBinding;

/**
 * 注销账号-第二步
 */
public class MineLogoffTwoActivity extends BaseActivity {

    ActivityMineLogoffTwoBinding binding = null;
    MineLogoffTwoController controller;

    public static void start(Context context) {
        Intent starter = new Intent();
        starter.setClass(context, MineLogoffTwoActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        // The controller is created and bound before initView attaches listeners, so the click
        // handler never sees a null controller.
        controller = new MineLogoffTwoController();
        controller.viewModelController(binding, this);
        // The title bar reads "注销账号" and uses the shared back-button setup.
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "注销账号", binding.Head.tvTitle);
    }

    public void initView() {
        // Only afterTextChanged does work; the other two callbacks are empty.
        binding.evContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is restyled on every edit: the pink background when the input passes
                // isNotEmpty, the grey background when it does not. This mirrors the click check
                // below.
                if (StringUtil.isNotEmpty(binding.evContent.getText().toString())) {
                    binding.tvNotYet.setBackground(getResources().getDrawable(R.drawable.base_pinkgradient_selecter));
                } else {
                    binding.tvNotYet.setBackground(getResources().getDrawable(R.drawable.base_shape_fillet_24dp_grey_whole));
                }
            }
        });

        binding.tvNotYet.setOnClickListener(v -> {
            // accountClose is reached only when the same isNotEmpty check that gives the pink
            // style passes; otherwise a toast asks for a reason.
            if (StringUtil.isNotEmpty(binding.evContent.getText().toString())) {
                // The closing request itself, and what follows it, is handled inside
                // MineLogoffTwoController.
                controller.accountClose();
            } else {
                KToast.showToast(0, "请输入注销原因");
            }
        });
    }

    @Override
    protected View bindingXml() {
        // Inflation here must come before init, because initData passes binding to the controller.
        binding = ActivityMineLogoffTwoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
