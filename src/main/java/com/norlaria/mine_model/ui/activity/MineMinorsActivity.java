/*
 * Toggles teenage mode through a single button whose label shows the current state. The label
 * comes from the stored minors value at startup. Clicking either goes straight to the password
 * screen to turn the mode off (mode 1), or first shows a confirmation dialog and then opens it to
 * turn the mode on (mode 0).
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.ui.dialog.BaseCurrencyDialog;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.mine_model.base.BaseActivity;
import com.norlaria.mine_model.databinding.ActivityMineMinorsBinding;

/**
 * 青少年模式
 */
public class MineMinorsActivity extends BaseActivity {

    private ActivityMineMinorsBinding binding = null;

    public static void start(Context context) {
        Intent starter = new Intent();
        starter.setClass(context, MineMinorsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "青少年模式", binding.Head.tvTitle);

        // Any stored minors value that passes isNotEmpty counts as mode on, and the button offers
        // to turn it off.
        if (StringUtil.isNotEmpty(SharedPreferenceHelper.getMinors(this))) {
            binding.tvAgree.setText("关闭青少年模式");
        } else {
            binding.tvAgree.setText("开启青少年模式");
        }
    }

    public void initView() {
        binding.tvAgree.setOnClickListener(v -> {

            // The button's own label stands for the state, so this string must match the one set
            // in initData exactly.
            if (binding.tvAgree.getText().equals("关闭青少年模式")) {
                // Mode 1 asks MineMinorsPasswordActivity to turn the mode off. The return skips
                // the confirmation dialog.
                MineMinorsPasswordActivity.start(this, 1);
                return;
            }

            BaseCurrencyDialog dialog = new BaseCurrencyDialog(this);
            dialog.showOnClick("提示", "开启青少年模式禁止使用赴约，相约，以及聊天功能", new ResultListener() {
                @Override
                public void Result(boolean requestCode, Object data) {
                    // requestCode true means the user confirmed. Either answer dismisses the
                    // dialog, and only confirmation opens the password screen in mode 0.
                    if (requestCode) {
                        dialog.dismiss();
                        MineMinorsPasswordActivity.start(MineMinorsActivity.this, 0);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        });
    }

    @Override
    protected View bindingXml() {
        binding = ActivityMineMinorsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
