/*
 * Shows a centred, screen-wide notice with a title, a message and a single confirm button whose
 * label can be replaced at construction. onCreate inflates the layout, makes the dialog
 * non-cancelable and applies the optional label. showOnClick calls show() before touching the
 * binding, because that call is what triggers onCreate, and then sizes the window and fills the
 * texts.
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
import com.norlaria.base_model.databinding.DialogBaseCurrencyTwoBinding;
import com.norlaria.base_model.utils.StringUtil;

/**
 * Des: 公用的二次确认Dialog - 只有确定
 */
public class BaseCurrencyTwoDialog extends AlertDialog {
    private Context mContext;
    /**
     * Optional label for the confirm button; it stays null when the one-argument constructor is
     * used.
     */
    private String mButtonContent;

    public DialogBaseCurrencyTwoBinding binding = null;

    public BaseCurrencyTwoDialog(Context context) {
        super(context);
        mContext = context;
    }

    public  BaseCurrencyTwoDialog(Context context, String mButtonContent) {
        super(context);
        mContext = context;
        this.mButtonContent = mButtonContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBaseCurrencyTwoBinding.inflate(getLayoutInflater());
        // Because setCancelable(false) follows, back presses and outside touches do not close this
        // dialog.
        setContentView(binding.getRoot());
        //点击其他
        setCancelable(false);

        // The label is applied only when isNotEmpty accepts the text; otherwise the layout's
        // default label stays.
        if (StringUtil.isNotEmpty(mButtonContent)) {
            binding.tvComplaint.setText(mButtonContent);
        }
    }

    /**
     * Opening through this method rather than plain show() is what wires the button and fills
     * title and content.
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

        //确定
        binding.tvComplaint.setOnClickListener(v -> {
            // Reports (true, true). This is the only listener set, and it does not dismiss the
            // dialog.
            resultListener.Result(true, true);
        });
    }
}
