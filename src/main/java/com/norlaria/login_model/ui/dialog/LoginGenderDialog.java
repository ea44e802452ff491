/*
 * A full-width dialog anchored to the bottom of the screen offers a choice between two sex values,
 * "男" and "女", and reports the chosen one. showOnClick first shows the dialog, which builds the
 * binding through onCreate. It then preselects an option from the given key and wires the two
 * option rows, the confirm button and the cancel button. mineSex holds the current choice. Each
 * option click restyles both options and the confirm text, then records its value. Confirm refuses
 * to close while nothing is chosen.
 */
package com.norlaria.login_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.norlaria.base_model.callback.ResultTwoListener;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.login_model.R;
import com.norlaria.login_model.databinding.DialogLoginGenderBinding;

public class LoginGenderDialog extends AlertDialog {
    private Context mContext;
    private DialogLoginGenderBinding binding = null;
    /**
     * Empty means no choice yet; the confirm button checks this before closing.
     */
    private String mineSex = "";

    public LoginGenderDialog(Context context) {
        super(context);
        this.mContext = context;
    }


    public void showOnClick(String key, ResultTwoListener resultTwoListener) {
        // Must come first: it calls show(), which inflates binding, and setSex uses binding right
        // after.
        configurationShow();
        setSex(key);
        binding.lvGenderMale.setOnClickListener(view -> {
            // Choosing male marks the male icon selected, darkens the male label, greys the female
            // label and switches the female icon to unselected. It also gives the confirm text the
            // main color.
            binding.chGenderMale.setBackground(mContext.getResources().getDrawable(R.drawable.ic_login_male_selected));
            binding.tvGenderMale.setTextColor(mContext.getResources().getColor(R.color.base_black_FF1A0C0A));
            binding.tvGenderFemale.setTextColor(mContext.getResources().getColor(R.color.base_gray_9E1A0C0A));
            binding.chGenderFemale.setBackground(mContext.getResources().getDrawable(R.drawable.ic_login_female_unselected));
            binding.tvDetermine.setTextColor(mContext.getResources().getColor(R.color.base_main));
            mineSex = "男";
        });
        binding.lvGenderFemale.setOnClickListener(view -> {
            binding.chGenderMale.setBackground(mContext.getResources().getDrawable(R.drawable.login_sex_state_male));
            binding.tvGenderFemale.setTextColor(mContext.getResources().getColor(R.color.base_black_FF1A0C0A));
            binding.tvGenderMale.setTextColor(mContext.getResources().getColor(R.color.base_gray_9E1A0C0A));
            binding.chGenderFemale.setBackground(mContext.getResources().getDrawable(R.drawable.ic_login_female_selected));
            binding.tvDetermine.setTextColor(mContext.getResources().getColor(R.color.base_main));
            mineSex = "女";
        });

        binding.tvDetermine.setOnClickListener(view -> {
            // With nothing chosen, a toast is shown and the dialog stays open.
            if (!StringUtil.isNotEmpty(mineSex)) {
                KToast.showToast(0, "请选择性别");
                return;
            }
            // The dialog closes before the listener runs. The listener gets true, true and the
            // chosen value.
            dismiss();
            resultTwoListener.Result(true, true,mineSex);
        });

        // Cancel closes the dialog without calling the listener.
        binding.tvCancellation.setOnClickListener(view -> {
            dismiss();
        });
    }

    public void setSex(String key) {
        // A switch on a String throws NullPointerException when key is null. Any value other than
        // the two cases leaves the views as inflated and mineSex unchanged.
        switch (key) {
            case "男":
                binding.chGenderMale.setBackground(mContext.getResources().getDrawable(R.drawable.ic_login_male_selected));
                binding.tvGenderMale.setTextColor(mContext.getResources().getColor(R.color.base_black_FF1A0C0A));
                binding.tvGenderFemale.setTextColor(mContext.getResources().getColor(R.color.base_gray_9E1A0C0A));
                binding.chGenderFemale.setBackground(mContext.getResources().getDrawable(R.drawable.ic_login_female_unselected));
                binding.tvDetermine.setTextColor(mContext.getResources().getColor(R.color.base_main));
                mineSex = "男";
                break;
            case "女":
                binding.chGenderMale.setBackground(mContext.getResources().getDrawable(R.drawable.login_sex_state_male));
                binding.tvGenderFemale.setTextColor(mContext.getResources().getColor(R.color.base_black_FF1A0C0A));
                binding.tvGenderMale.setTextColor(mContext.getResources().getColor(R.color.base_gray_9E1A0C0A));
                binding.chGenderFemale.setBackground(mContext.getResources().getDrawable(R.drawable.ic_login_female_selected));
                binding.tvDetermine.setTextColor(mContext.getResources().getColor(R.color.base_main));
                mineSex = "女";
                break;
        }
    }

    public void configurationShow() {
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        // On its first call this runs onCreate, so binding exists once configurationShow returns.
        show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;//显示在底部
        // The default display's full pixel width, so the dialog spans the screen.
        int width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        params.width = width;
        window.setAttributes(params);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The only assignment of binding, made during the first show().
        binding = DialogLoginGenderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
