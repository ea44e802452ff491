/*
 * Centred, screen-wide prompt that back and outside taps cannot close. Its start button reports
 * Result(true, true) and leaves the dialog open for the caller to handle, while its cancel button
 * dismisses it.
 */
package com.norlaria.mine_model.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.mine_model.databinding.DialogAliveDetectedBinding;

public class MineAliveDetatedTextDialog extends AlertDialog {
    DialogAliveDetectedBinding binding = null;
    private Activity activity;
    private Context mContext;


    public MineAliveDetatedTextDialog(Context context) {
        super(context);
        this.mContext = context;
        // The constructor casts context to Activity and throws ClassCastException for any other
        // Context.
        this.activity = (Activity) context;

    }


    /**
     * binding exists only after show() has run onCreate, so the listeners are attached after that
     * call.
     */
    public void showOnClick(ResultListener clickListener) {

        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        //Dialgo的宽度等于屏幕宽度
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
        int width = d.getWidth();
        params.width = width;
        dialogWindow.setAttributes(params);
        binding.btnStartDetected.setOnClickListener(v -> {
            // Does not dismiss; closing the dialog after starting is up to the caller.
            clickListener.Result(true,true);
        });
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
        });


    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAliveDetectedBinding.inflate(getLayoutInflater());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(binding.getRoot());
    }


}
