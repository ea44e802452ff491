/*
 * Bottom sheet for picking an age range on a two-thumb bar whose positions are ages minus 18. The
 * caller uses showOnclick. It first shows the dialog so that onCreate inflates the binding, then
 * sets up the bar, its labels and the buttons. Each drag end rewrites the labels through
 * setAgeNum, and Complete hands the range back with 18 added.
 */
package com.norlaria.party_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.norlaria.base_model.callback.ResultThreeListener;
import com.norlaria.base_model.widget.DoubleHeadedDragonBar;
import com.norlaria.party_model.databinding.DialogAgeSelectedBinding;

public class PartyAgeDialog extends AlertDialog {

    private DialogAgeSelectedBinding binding = null;
    private Context mContext = null;

    public PartyAgeDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAgeSelectedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * 设置Dialog显示位置和宽高
     */
    public void configurationShow() {
        Window window = this.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        // On the first call, show() runs onCreate, so binding exists only after this line.
        this.show();
        //设置dialog的位置在底部
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        //设置dialog占满屏幕宽度
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        lp.width = m.getDefaultDisplay().getWidth();
        window.setAttributes(lp);
    }

    /**
     * @param minAge          最小数值
     * @param maxAge          最大数值
     * @param resultListener  回调
     */

    public void showOnclick(int minAge, int maxAge, ResultThreeListener resultListener) {
        configurationShow();

        // Bar values are offsets from 18, so minAge 20 and maxAge 40 become 2 and 22.
        binding.barAge.setMinValue(minAge - 18);
        binding.barAge.setMaxValue(maxAge - 18);
        // The upper label gets a plus sign only when maxAge is exactly 40.
        binding.barAge.setUnit("" + minAge, "" + maxAge + (maxAge == 40 ? "+":""));
        binding.barAge.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {
            @Override
            public void onEndTouch(float minVale, float maxValue) {
                super.onEndTouch(minVale, maxValue);
                setAgeNum(minVale,maxValue);
            }
        });

        binding.tvComplete.setOnClickListener(v -> {
            // The listener gets the bar's current values converted back to ages: bar values 2 and
            // 22 give 20 and 40.
            resultListener.Result(true, binding.barAge.getMinValue()+18, binding.barAge.getMaxValue()+18);
            this.dismiss();
        });

        binding.rvClose.setOnClickListener(v -> this.dismiss());
    }

    public void setAgeNum(float minVale, float maxValue){
        // A bar value of exactly 22 is age 40 and shows as "40+". The int cast truncates the
        // floats before 18 is added.
        if (maxValue == 22){
            binding.barAge.setUnit("" + ((int)minVale+18), "" + "40+");
            binding.tvAge.setText((int)minVale+18 + "-" + 40 + "+");
        }else {
            binding.barAge.setUnit("" + ((int)minVale+18), "" + ((int)maxValue+18));
            binding.tvAge.setText((int)minVale+18 + "-" + ((int)maxValue+18));
        }
    }
}
