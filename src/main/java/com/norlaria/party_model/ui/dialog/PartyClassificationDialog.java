/*
 * Bottom sheet of list filters: a gender choice, an attendance choice and an age range on a
 * two-thumb bar. onCreate creates a working ScreenModel and wires the controls to update it and
 * restyle their buttons. showOnClick shows the window, copies the caller's model into the working
 * one and paints the controls from it. It then wires Complete and Close, which both report to the
 * listener without dismissing. The caller's model is only read; Complete passes the working copy
 * instead.
 */
package com.norlaria.party_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.widget.DoubleHeadedDragonBar;
import com.norlaria.party_model.R;
import com.norlaria.party_model.databinding.DialogPartyClassificationBinding;
import com.norlaria.party_model.model.ScreenModel;

public class PartyClassificationDialog extends AlertDialog {

    DialogPartyClassificationBinding binding = null;
    Context mContext;
    /**
     * Working filter state edited by the controls. The same instance is handed to the listener on
     * every Complete.
     */
    ScreenModel screenModel;

    public PartyClassificationDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPartyClassificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        initView();
    }

    public void initView() {
        // Bar values are ages minus 18. For example, a drag ending at 3 and 22 stores gteAge 21
        // and lteAge 40 and shows "21-40+".
        binding.barAge.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {
            @Override
            public void onEndTouch(float minVale, float maxValue) {
                screenModel.setLteAge((int)maxValue+18);
                screenModel.setGteAge((int)minVale+18);
                // This is an exact float comparison: only a max of exactly 22, which is age 40,
                // adds the plus sign.
                if (maxValue == 22){
                    binding.tvAge.setText((int)minVale + 18 + "-" + ((int)maxValue+18) + "+");
                }else {
                    binding.tvAge.setText((int)minVale + 18 + "-" + ((int)maxValue+18));
                }
            }
        });

        // Each button restyles its group and then stores its code. tvWhole, tvMale and tvFemale
        // store 0, 1 and 2.
        binding.tvWhole.setOnClickListener(v -> {
            screenSexType(0);
            screenModel.setGender(0);
        });
        binding.tvMale.setOnClickListener(v -> {
            screenSexType(1);
            screenModel.setGender(1);
        });
        binding.tvFemale.setOnClickListener(v -> {
            screenSexType(2);
            screenModel.setGender(2);
        });

        // The attendance buttons follow the same pattern. tvActWhole, tvNotYetComplete and
        // tvCompleted store 0, 1 and 2.
        binding.tvActWhole.setOnClickListener(v -> {
            screenActType(0);
            screenModel.setAttendFlag(0);
        });
        binding.tvNotYetComplete.setOnClickListener(v -> {
            screenActType(1);
            screenModel.setAttendFlag(1);
        });
        binding.tvCompleted.setOnClickListener(v -> {
            screenActType(2);
            screenModel.setAttendFlag(2);
        });
    }

    public void initData() {
        // Created in onCreate, so it exists only once the dialog has been shown. showOnClick
        // overwrites its fields on each call.
        screenModel = new ScreenModel();
    }




    /**
     * @param model         筛选创建的实体
     * @param textView      点击按钮
     * @param imageView     点击按钮
     * @param resultListener  回调
     */

    public void showOnClick(ScreenModel model, TextView textView, ImageView imageView, ResultListener<ScreenModel> resultListener) {
        Window window = this.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        // On the first call, show() runs onCreate, so binding and screenModel are ready for the
        // steps below.
        this.show();
        //设置dialog的位置在底部
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        //设置dialog占满屏幕宽度
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        lp.width = m.getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.BaseDialog);

        // Copying field by field leaves the caller's model untouched, and later edits go to the
        // working copy.
        screenModel.setGender(model.getGender());
        screenModel.setLteAge(model.getLteAge());
        screenModel.setGteAge(model.getGteAge());
        screenModel.setAttendFlag(model.getAttendFlag());
        screenSexType(model.getGender());
        screenActType(model.getAttendFlag());
        // The bar is set back to offsets from 18, so gteAge 20 becomes 2 and lteAge 40 becomes 22.
        // Here the plus sign depends on lteAge being exactly 40, not on the bar value.
        binding.barAge.setMaxValue(model.getLteAge() - 18);
        binding.barAge.setMinValue(model.getGteAge() - 18);
        if (model.getLteAge() == 40){
            binding.tvAge.setText(model.getGteAge() + "-" + (model.getLteAge()) + "+");
        }else {
            binding.tvAge.setText(model.getGteAge() + "-" + (model.getLteAge()));
        }

        // Neither Complete nor Close dismisses the dialog. Close reports false with a null model.
        binding.tvComplete.setOnClickListener(v -> {
            resultListener.Result(true, screenModel);
        });

        binding.rvClose.setOnClickListener(v -> {
            resultListener.Result(false, null);
        });

        // The caller's text view and image view become clickable again 500 ms after showing.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                textView.setClickable(true);
                imageView.setClickable(true);
            }
        }, 500);
    }


    /**
     * Highlights one gender button with the pink background and white text, and resets the other
     * two to grey with black text. A value outside 0 to 2 matches no case and changes nothing.
     */
    public void screenSexType(int gender) {
        switch (gender) {
            case 0:
                binding.tvWhole.setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_18dp_pink_whole));
                binding.tvWhole.setTextColor(getContext().getResources().getColor(R.color.white));
                binding.tvFemale.setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_18dp_grey_whole));
                binding.tvFemale.setTextColor(getContext().getResources().getColor(R.color.black));
                binding.tvMale.setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_18dp_grey_whole));
                binding.tvMale.setTextColor(getContext().getResources().getColor(R.color.black));
                break;
            case 1:
                binding.tvWhole.setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_18dp_grey_whole));
                binding.tvWhole.setTextColor(getContext().getResources().getColor(R.color.black));
                binding.tvFemale.setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_18dp_grey_whole));
                binding.tvFemale.setTextColor(getContext().getResources().getColor(R.color.black));
                binding.tvMale.setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_18dp_pink_whole));
                binding.tvMale.setTextColor(getContext().getResources().getColor(R.color.white));
                break;
            case 2:
                binding.tvWhole.setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_18dp_grey_whole));
                binding.tvWhole.setTextColor(getContext().getResources().getColor(R.color.black));
                binding.tvFemale.setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_18dp_pink_whole));
                binding.tvFemale.setTextColor(getContext().getResources().getColor(R.color.white));
                binding.tvMale.setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_18dp_grey_whole));
                binding.tvMale.setTextColor(getContext().getResources().getColor(R.color.black));
                break;
        }
    }



    /**
     * Uses the same styling scheme for the attendance buttons. Values other than 0, 1 and 2 leave
     * the buttons as they are.
     */
    public void screenActType(int type) {
        switch (type) {
            case 0:
                binding.tvActWhole.setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_18dp_pink_whole));
                binding.tvActWhole.setTextColor(getContext().getResources().getColor(R.color.white));
                binding.tvNotYetComplete.setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_18dp_grey_whole));
                binding.tvNotYetComplete.setTextColor(getContext().getResources().getColor(R.color.black));
                binding.tvCompleted.setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_18dp_grey_whole));
                binding.tvCompleted.setTextColor(getContext().getResources().getColor(R.color.black));
                break;
            case 1:
                binding.tvActWhole.setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_18dp_grey_whole));
                binding.tvActWhole.setTextColor(getContext().getResources().getColor(R.color.black));
                binding.tvNotYetComplete.setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_18dp_pink_whole));
                binding.tvNotYetComplete.setTextColor(getContext().getResources().getColor(R.color.white));
                binding.tvCompleted.setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_18dp_grey_whole));
                binding.tvCompleted.setTextColor(getContext().getResources().getColor(R.color.black));
                break;
            case 2:
                binding.tvActWhole.setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_18dp_grey_whole));
                binding.tvActWhole.setTextColor(getContext().getResources().getColor(R.color.black));
                binding.tvNotYetComplete.setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_18dp_grey_whole));
                binding.tvNotYetComplete.setTextColor(getContext().getResources().getColor(R.color.black));
                binding.tvCompleted.setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_18dp_pink_whole));
                binding.tvCompleted.setTextColor(getContext().getResources().getColor(R.color.white));
                break;
        }
    }


}
