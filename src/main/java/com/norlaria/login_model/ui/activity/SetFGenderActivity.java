/*
 * Lets the user pick a gender during sign-up and passes the choice on to the next screen, which
 * screen depending on the type extra given to start. Each option click restyles both options and
 * the Next button and records the choice in mineSex. Next then opens either the add-picture screen
 * or the information form and closes this one.
 */
package com.norlaria.login_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.login_model.R;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.controller.SetFGenderController;
import com.norlaria.login_model.databinding.ActivitySetGenderBinding;

/**
 * @Desc: 设置性别
 */
public class SetFGenderActivity extends BaseActivity {
    SetFGenderController controller;
    String mineSex;
    String type;

    /**
     * 启动
     *
     * @param context
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent();
        // type must not be null, because the Next click calls type.equals on it.
        intent.putExtra("type", type);
        intent.setClass(context, SetFGenderActivity.class);
        context.startActivity(intent);
    }

    ActivitySetGenderBinding binding = null;

    @Override
    protected void init() {
        // initData runs first so that the controller and type are set before any listener exists;
        // both steps use binding, which bindingXml must already have set.
        initData();
        initView();
    }

    public void initData() {
        controller = new SetFGenderController();
        controller.viewModelController(this, binding);
        type = getIntent().getStringExtra("type");
    }

    public void initView() {
        // Both option handlers restyle both options, so whichever was tapped last decides the look
        // and the value of mineSex.
        binding.lvGenderMale.setOnClickListener(v -> {
            binding.chGenderMale.setBackground(getResources().getDrawable(R.drawable.ic_login_male_selected));
            binding.tvGenderMale.setTextColor(getResources().getColor(R.color.base_black_FF1A0C0A));
            binding.tvGenderFemale.setTextColor(getResources().getColor(R.color.base_gray_9E1A0C0A));
            binding.chGenderFemale.setBackground(getResources().getDrawable(R.drawable.ic_login_female_unselected));
            binding.tvNextStep.setBackground(getResources().getDrawable(R.drawable.login_pinkgradient_selecter));
            // The stored value is the Chinese word for male and is passed unchanged to the next
            // activity; the female handler stores the word for female.
            mineSex = "男";
        });
        binding.lvGenderFemale.setOnClickListener(v -> {
            binding.chGenderMale.setBackground(getResources().getDrawable(R.drawable.login_sex_state_male));
            binding.tvGenderFemale.setTextColor(getResources().getColor(R.color.base_black_FF1A0C0A));
            binding.tvGenderMale.setTextColor(getResources().getColor(R.color.base_gray_9E1A0C0A));
            binding.chGenderFemale.setBackground(getResources().getDrawable(R.drawable.ic_login_female_selected));
            binding.tvNextStep.setBackground(getResources().getDrawable(R.drawable.login_pinkgradient_selecter));
            mineSex = "女";
        });
        binding.tvNextStep.setOnClickListener(v -> {
            // If no option has been tapped, mineSex is still null, so a toast asks for a choice
            // and no navigation happens.
            if (StringUtil.isNotEmpty(mineSex)) {
                // Only the exact string "0" leads to the add-picture screen; every other value
                // opens the information form with false as its third argument.
                if(type.equals("0")){
                    LoginAddPictureActivity.start(this,mineSex);
                }else{
                    FillInformationActivity.start(this, mineSex,false);
                }
                // finish removes this screen from the back stack, so pressing Back from the next
                // step skips it.
                finish();
            } else {
                KToast.showToast(0, "请求选择性别");
            }
        });
    }

    @Override
    protected View bindingXml() {
        binding = ActivitySetGenderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
