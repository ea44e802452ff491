/*
 * Confirms a successful binding by showing the phone number passed in the "phone" extra, and
 * closes when the return-home button is tapped.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.mine_model.databinding.ActivityMineBindSuccessBinding;

public class MineBindSuccessActivity extends BaseActivity {
    ActivityMineBindSuccessBinding binding = null;

    public static void start(Context context, String phone) {
        Intent intent = new Intent();
        intent.putExtra("phone", phone);
        intent.setClass(context, MineBindSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {

        // Here initView runs before initData; the order does not matter because neither method
        // reads anything the other sets.
        initView();

        initData();
    }

    public void initData() {
        String phone = getIntent().getStringExtra("phone");
        // A missing extra yields null, and that null is what gets passed to setText.
        binding.tvPhone.setText(phone);
    }


    public void initView() {
        binding.tvReturnHome.setOnClickListener(view -> {
            // Only this screen closes; nothing here starts a new screen.
            finish();
        });
    }

    @Override
    protected View bindingXml() {
        binding = ActivityMineBindSuccessBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
