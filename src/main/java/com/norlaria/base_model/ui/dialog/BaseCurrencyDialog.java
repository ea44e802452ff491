/*
 * Shows a centred, screen-wide confirmation dialog with a title, a message and two buttons, and
 * reports the choice to a ResultListener. It must be opened through showOnClick: that method calls
 * show() first, which runs onCreate and inflates the binding, and only then sizes the window,
 * fills the text views and wires the buttons.
 */
package com.norlaria.base_model.ui.dialog;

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
import com.norlaria.base_model.databinding.DialogBaseCurrencyBinding;

/**
 * Des: 公用的二次确认Dialog
 */
public class BaseCurrencyDialog extends AlertDialog {
    private Context mContext;

    /**
     * Public so callers can reach the views, but null until the dialog has been shown and created.
     */
    public DialogBaseCurrencyBinding binding = null;

    public BaseCurrencyDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBaseCurrencyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Cancel reports (false, false) and confirm reports (true, true). Neither handler dismisses
     * the dialog.
     */
    public void showOnClick(String title, String conent, ResultListener resultListener) {
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // 位置设置
        params.gravity = Gravity.CENTER;
        //宽度设置
        WindowManager m = (WindowManager) mContext.getSystemService(Activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();  // 获取屏幕宽、高
        params.width = d.getWidth();
        dialogWindow.setAttributes(params);

        binding.tvTitle.setText(title);
        binding.tvContent.setText(conent);

        //取消
        binding.tvCancellation.setOnClickListener(v -> {
            resultListener.Result(false, false);
        });
        //确定
        binding.tvComplaint.setOnClickListener(v -> {
            resultListener.Result(true, true);
        });
    }
}
