/*
 * Shows a full-width picker anchored to the bottom of the screen, with online, offline and cancel
 * options, and reports the choice through a ResultListener. onCreate inflates the binding and
 * showOnClick displays, sizes and wires it. Online reports Result(true, true) and offline reports
 * Result(false, false). Neither closes the dialog; only cancel dismisses it.
 */
package com.norlaria.mine_model.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.callback.ResultListener;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.DialogMineOnLineBinding;

public class MineOnLineDialog extends AlertDialog {
    private DialogMineOnLineBinding binding = null;
    private Context mContext;
    private Activity activity;

    public MineOnLineDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        // The cast throws ClassCastException unless the dialog is built with an Activity context.
        activity = (Activity) context;
    }

    /**
     * 初始化
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogMineOnLineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * 弹出
     */
    public void showOnClick(View view, @NonNull ResultListener listener) {
        Window m_Window = getWindow();
        m_Window.setBackgroundDrawable(new BitmapDrawable());
        // show() runs onCreate on its first call, so the binding that the click listeners below
        // rely on exists only after this line.
        show();

        WindowManager.LayoutParams params = m_Window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        // Setting the width to the display width, together with bottom gravity, makes the window
        // span the screen edge to edge.
        params.width=defaultDisplay.getWidth();
        m_Window.setAttributes(params);
        m_Window.setWindowAnimations(R.style.BaseDialog);

        // The view passed in by the caller is made clickable again 500 ms after the dialog
        // appears.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        },500);

        //在线
        binding.rvOnLine.setOnClickListener(v -> listener.Result(true, true));
        //离线
        binding.rvOffline.setOnClickListener(v -> listener.Result(false, false));
        //取消
        binding.tvCancellation.setOnClickListener(v -> dismiss());
    }

}
