/*
 * Collects profile details for sign-up: area, birth date, height and weight. Each is chosen
 * through a picker or a separate area screen and written into the bound text views. Every pick
 * calls the controller's isComplete(false). The next-step button calls isComplete(true) and, only
 * when that returns true, passes the stored city, province and default-picture flag to setProfile.
 * The area arrives in onActivityResult, which fills the fields that setProfile later reads.
 */
package com.norlaria.login_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.NumberPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.norlaria.base_model.ui.activity.BaseAreaSelectActivity;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.widget.BirthdayPicker;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.controller.FillInformationController;
import com.norlaria.login_model.databinding.ActivityLoginFillInformationBinding;

import java.util.Calendar;

public class FillInformationActivity extends BaseActivity {
    ActivityLoginFillInformationBinding binding = null;
    FillInformationController controller;
    /**
     * City and province start as empty strings, so setProfile receives "" for both when no area
     * result has come back.
     */
    String city = "";
    String Province = "";

    /**
     * Read from the "type" extra, defaulting to false. LoginAddPictureActivity passes true when
     * the user skips the photo, and the value goes to setProfile unchanged.
     */
    boolean isDefaultPicture;

    public static void start(Context context, String mainSex, boolean type) {
        Intent intent = new Intent();
        intent.putExtra("mainSex", mainSex);
        intent.putExtra("type", type);
        intent.setClass(context, FillInformationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // Listeners are attached before the controller exists. This works because each lambda
        // reads controller only when clicked, after init has finished.
        initView();
        controller = new FillInformationController();
        controller.viewModelController(this, binding);
    }

    public void initView() {
        isDefaultPicture = getIntent().getBooleanExtra("type", false);
        binding.lvLocation.setOnClickListener(v -> {
            BaseAreaSelectActivity.start(this, null);
        });

        binding.lvBirthday.setOnClickListener(v -> {
            int year = Calendar.getInstance().get(Calendar.YEAR); //获取本年份
            BirthdayPicker picker = new BirthdayPicker(this);
            // The wheel opens on January 1 of the year eighteen years before the current one.
            picker.setDefaultValue(year - 18, 1, 1);
            picker.setOnDatePickedListener(new OnDatePickedListener() {
                @Override
                public void onDatePicked(int year, int month, int day) {
                    // Year, month and day are joined with hyphens, with month and day passed
                    // through StringUtil.AddZero. The controller then re-checks the form.
                    binding.tvBirthdate.setText(year + "-" + StringUtil.AddZero(month) + "-" + StringUtil.AddZero(day));
                    controller.isComplete(false);
                }
            });
            picker.getWheelLayout().setResetWhenLinkage(false);
            picker.show();
        });

        binding.lvHeight.setOnClickListener(v -> {
            NumberPicker picker = new NumberPicker(this);
            picker.setOnNumberPickedListener(new OnNumberPickedListener() {
                @Override
                public void onNumberPicked(int position, Number item) {
                    // Only the integer is stored, so a pick of 180 shows "180" without the " cm"
                    // used on the wheel.
                    binding.tvHeight.setText("" + (item.intValue()));
                    controller.isComplete(false);
                }
            });
            // While the wheel scrolls, the title shows the formatted current item, for example
            // "175 cm", in place of the fixed title.
            picker.getWheelLayout().setOnNumberSelectedListener(new OnNumberSelectedListener() {
                @Override
                public void onNumberSelected(int position, Number item) {
                    picker.getTitleView().setText(picker.getWheelView().formatItem(position));
                }
            });
            picker.setFormatter(new WheelFormatter() {
                @Override
                public String formatItem(Object item) {
                    return item.toString() + " cm";
                }
            });
            // Heights run from 100 to 200 in steps of 1, which gives 101 entries, with 180
            // preselected.
            picker.setRange(100, 200, 1);
            picker.setDefaultValue(180);
            picker.setTitle("身高选择");
            picker.show();
        });

        binding.lvWeight.setOnClickListener(v -> {
            NumberPicker picker = new NumberPicker(this);
            picker.setOnNumberPickedListener(new OnNumberPickedListener() {
                @Override
                public void onNumberPicked(int position, Number item) {
                    binding.tvWeight.setText("" + (item.intValue()));
                    controller.isComplete(false);
                }
            });
            picker.getWheelLayout().setOnNumberSelectedListener(new OnNumberSelectedListener() {
                @Override
                public void onNumberSelected(int position, Number item) {
                    picker.getTitleView().setText(picker.getWheelView().formatItem(position));
                }
            });
            picker.setFormatter(new WheelFormatter() {
                @Override
                public String formatItem(Object item) {
                    return item.toString() + " kg";
                }
            });
            // Weights run from 40 to 150 (111 entries) with 50 preselected.
            picker.setRange(40, 150, 1);
            picker.setDefaultValue(50);
            picker.setTitle("体重选择");
            picker.show();
        });

        binding.tvNextStep.setOnClickListener(v -> {
            if (controller.isComplete(true)) {
                controller.setProfile(city, Province, isDefaultPicture);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results under request code 102 are read, and a null intent leaves the previous area
        // as it was. The "market" extra becomes city, and the label shows province, a space, then
        // city.
        if (requestCode == 102) {
            if (data != null) {
                city = data.getStringExtra("market");
                Province = data.getStringExtra("province");
                binding.tvArea.setText(Province + " " + city);
            }
        }
    }

    @Override
    protected View bindingXml() {
        // initView dereferences binding, so this inflation must have happened before init runs.
        binding = ActivityLoginFillInformationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
