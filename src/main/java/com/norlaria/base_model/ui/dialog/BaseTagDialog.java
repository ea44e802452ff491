/*
 * Shows a short text message in an undimmed dialog at the top of the screen. It does not take
 * focus, so the activity underneath keeps receiving key input and touches outside the dialog. It
 * has no buttons and outside taps do not cancel it, so the caller must dismiss it. show() runs
 * before the binding is used, because onCreate inflates it.
 */
package com.norlaria.base_model.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.norlaria.base_model.R;
import com.norlaria.base_model.databinding.DialogBaseThreeTagBinding;

public class BaseTagDialog extends AlertDialog {

    private DialogBaseThreeTagBinding binding = null;
    private Activity mActivity;

    public BaseTagDialog(Activity activity) {
        // Uses the base_dialog style instead of the default AlertDialog theme.
        super(activity, R.style.base_dialog);
        this.mActivity = activity;
    }

    public void showOnClick(String text) {
        show();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        // Assigning the field replaces every existing flag with only FLAG_NOT_FOCUSABLE. Together
        // with setDimAmount(0), this keeps the screen behind fully visible.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        window.setAttributes(params);
        window.setDimAmount(0f);
        setCanceledOnTouchOutside(false);
        // The binding is available here because show() has already run onCreate.
        binding.message.setText(text);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogBaseThreeTagBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
