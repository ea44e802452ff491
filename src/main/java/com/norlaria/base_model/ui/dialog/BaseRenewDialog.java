/*
 * Shows a full-width dialog in the centre of the screen with an OK and a wait button, which report
 * true, true and false, false through a ResultListener. Neither button dismisses, so the caller
 * must close the dialog itself. The binding is public, so callers can reach the views, but it
 * exists only after show() has run onCreate. showOnClick must therefore come before any outside
 * use of the binding.
 */
package com.norlaria.base_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.databinding.DialogBaseRenewBinding;

public class BaseRenewDialog extends AlertDialog {

    /**
     * Null until the first show() runs onCreate and inflates the layout.
     */
    public DialogBaseRenewBinding binding = null;
    private Context mContext;


    public BaseRenewDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public void showOnClick(final ResultListener mResultListener) {
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        WindowManager windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        params.width = windowManager.getDefaultDisplay().getWidth();
        window.setAttributes(params);
        binding.tvOk.setOnClickListener(v -> {
            mResultListener.Result(true,true);
        });
        binding.tvWait.setOnClickListener(v -> {
            // Like the OK button, this only reports and keeps the dialog open.
            mResultListener.Result(false,false);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogBaseRenewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
