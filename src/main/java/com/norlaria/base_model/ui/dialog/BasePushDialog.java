/*
 * Shows a full-width dialog in the centre of the screen with two actions and a close icon, and
 * reports the choices through a ResultListener. showOnClick calls show() first, so onCreate has
 * created the binding before any listener is attached. It then widens the window and makes the
 * dialog non-cancellable. The complaint button reports true, true and leaves the dialog open. The
 * close text reports false, false and dismisses, while the close icon dismisses without reporting
 * anything.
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
import com.norlaria.base_model.databinding.DialogBasePushBinding;

public class BasePushDialog extends AlertDialog {

    private DialogBasePushBinding binding = null;
    private Context mContext;

    public BasePushDialog(Context context) {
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
        // Set here rather than in onCreate, so the back key and outside touches stop cancelling
        // only once showOnClick has run.
        setCancelable(false);
        binding.tvComplaint.setOnClickListener(v -> {
            // The dialog stays showing after this result, so the caller decides whether to dismiss
            // it.
            mResultListener.Result(true,true);
        });
        binding.tvClose.setOnClickListener(v -> {
            mResultListener.Result(false,false);
            dismiss();
        });
        binding.ivClose.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogBasePushBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
