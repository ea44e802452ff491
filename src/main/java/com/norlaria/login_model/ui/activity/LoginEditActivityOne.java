/*
 * First registration step, where the user picks a gender from LoginGenderDialog and a birth year
 * from a wheel picker. Each tap and each confirmation is sent to
 * LoginEditOneController.userActionRegisterStep with the controller's timestamp and appended to
 * controller.actionString, so the trail can be handed to the next screen. The next-step button
 * runs releaseCheck(true) and builds a RegisterSingleModel from the two labels. A female choice
 * continues to LoginEditActivityTwo; any other calls registerSingle directly.
 */
package com.norlaria.login_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.callback.ResultTwoListener;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.model.user.RegisterSingleModel;
import com.norlaria.http_model.model.user.UserRegisterStepModel;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.login_model.R;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.controller.LoginEditOneController;
import com.norlaria.login_model.databinding.ActivityLoginEditOneBinding;
import com.norlaria.login_model.ui.dialog.LoginGenderDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * APP注册页面
 */

public class LoginEditActivityOne extends BaseActivity {

    /**
     * Null until bindingXml inflates the layout; initData and initView both dereference it.
     */
    private ActivityLoginEditOneBinding binding = null;

    private LoginEditOneController controller;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LoginEditActivityOne.class);
        context.startActivity(intent);
    }

    /**
     * initData must come first because it creates the controller that every listener in initView
     * uses.
     */
    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {

        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "完善资料", binding.Head.tvTitle);
        controller = new LoginEditOneController();
        controller.viewModelController(this, binding);
        // Stores "yes" only when no login flag is saved yet, leaving an existing value untouched.
        String userIsLogin = SharedPreferenceHelper.getUserIsLogin(this);
        if (!StringUtil.isNotEmpty(userIsLogin)) {
            SharedPreferenceHelper.saveUserIsLogin(this, "yes");
        }
    }

    public void initView() {
        // The tap is logged as A2 with no element value right after the dialog opens, without
        // waiting for a choice. A confirmed choice is logged again with the gender text as its
        // value.
        binding.lvGender.setOnClickListener(view -> {
            controller.actionString = controller.actionString + ",点击了性别";
            LoginGenderDialog loginGenderDialog = new LoginGenderDialog(LoginEditActivityOne.this);
            loginGenderDialog.showOnClick(binding.tvGender.getText().toString(), new ResultTwoListener() {
                @Override
                public void Result(boolean success, Object data, Object genderString) {
                    if (success) {
                        controller.actionString = controller.actionString + ",确定了性别";
                        binding.tvGender.setText(genderString.toString());
                        binding.tvGender.setTextColor(getResources().getColor(R.color.base_black_333333));
                        UserRegisterStepModel userRegisterStepModel = new UserRegisterStepModel();
                        userRegisterStepModel.setTimestamp(controller.timestamp + "");
                        userRegisterStepModel.setActionType("A2");
                        userRegisterStepModel.setElementValue(genderString.toString());
                        controller.userActionRegisterStep(userRegisterStepModel);
                    }
                }
            });
            UserRegisterStepModel userRegisterStepModel = new UserRegisterStepModel();
            userRegisterStepModel.setTimestamp(controller.timestamp + "");
            userRegisterStepModel.setActionType("A2");
            controller.userActionRegisterStep(userRegisterStepModel);
        });

        binding.lvDate.setOnClickListener(view -> {
            controller.actionString = controller.actionString + ",点击了出生日期";
            UserRegisterStepModel userRegisterStepModel = new UserRegisterStepModel();
            userRegisterStepModel.setTimestamp(controller.timestamp + "");
            userRegisterStepModel.setActionType("A3");
            controller.userActionRegisterStep(userRegisterStepModel);
            // Builds 50 labels from 18 to 67 years before the current year, youngest first: if the
            // current year is Y, index 0 is Y−18 and index 49 is Y−67. A label equal to the shown
            // text becomes the default position, so reopening shows the previous pick. With
            // nothing chosen, the youngest year is preselected.
            List<String> yearList = new ArrayList<>();
            final Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            int index = 0;
            for (int i = 0; i < 50; i++) {
                String year = String.valueOf(currentYear - (i + 18)) + "年";
                yearList.add(year);
                if (StringUtil.isNotEmpty(binding.tvDate.getText().toString())) {
                    if (year.equals(binding.tvDate.getText().toString().trim())) {
                        index = i;
                    }
                }
            }
            // The picked item is the label itself, so tvDate keeps the "年" suffix that the
            // next-step handler strips.
            OptionPicker optionPicker = new OptionPicker(LoginEditActivityOne.this);
            optionPicker.setTitle("出生年月份");
            optionPicker.setBodyWidth(140);
            optionPicker.setData(yearList);
            optionPicker.setDefaultPosition(index);
            optionPicker.setOnOptionPickedListener(new OnOptionPickedListener() {
                @Override
                public void onOptionPicked(int position, Object item) {
                    controller.actionString = controller.actionString + ",确定了出生日期";
                    binding.tvDate.setText(item.toString());
                    binding.tvDate.setTextColor(getResources().getColor(R.color.base_black_333333));
                    UserRegisterStepModel userRegisterStepModel = new UserRegisterStepModel();
                    userRegisterStepModel.setTimestamp(controller.timestamp + "");
                    userRegisterStepModel.setActionType("A3");
                    userRegisterStepModel.setElementValue(item.toString());
                    controller.userActionRegisterStep(userRegisterStepModel);
                }
            });
            optionPicker.show();

        });

        binding.tvNextStep.setOnClickListener(v -> {
            controller.releaseCheck(true, new ResultListener() {
                @Override
                public void Result(boolean success, Object data) {
                    if (success) {
                        RegisterSingleModel singleModel = new RegisterSingleModel();
                        singleModel.setSex(binding.tvGender.getText().toString());
                        // Only a year is chosen, so the suffix is stripped and month and day are
                        // fixed: a label "<year>年" becomes "<year>-01-01".
                        singleModel.setBirthday(binding.tvDate.getText().toString().replaceAll("年", "") + "-01-01");
                        singleModel.setSdkPlatform("android");
                        // The returned instance is discarded; the call is made before the static
                        // singletonService field is read.
                        HttpRouterSingleton.getInstance(0);
                        singleModel.setSdkDeviceId(HttpRouterSingleton.singletonService.getAndroidId());
                        // Only the label "女" (female) goes on to the next screen, carrying the
                        // timestamp and action trail. Any other label registers here, with loading
                        // shown while registerSingle runs.
                        if (singleModel.getSex().equals("女")) {
                            LoginEditActivityTwo.start(LoginEditActivityOne.this, singleModel, controller.timestamp, controller.actionString);
                        } else {
                            showLoading();
                            controller.registerSingle(singleModel);
                        }
                    }
                }
            });
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected View bindingXml() {
        // binding is only assigned here, and init reads it through both of its methods.
        binding = ActivityLoginEditOneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
