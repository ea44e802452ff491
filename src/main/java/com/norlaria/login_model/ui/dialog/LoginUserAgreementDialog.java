/*
 * Shows a bottom-anchored agreement prompt. Two links open a shared WebDialog with page codes 2
 * and 1, and agree or disagree report the user's choice. Agree reports (true, true) and leaves the
 * dialog open. Disagree dismisses first, then reports (false, false). The constructor casts its
 * context to Activity, so it must be given one.
 */
package com.norlaria.login_model.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.ui.dialog.WebDialog;
import com.norlaria.login_model.databinding.DialogLoginUserAgreementBinding;

public class LoginUserAgreementDialog extends AlertDialog {


    private DialogLoginUserAgreementBinding binding = null;

    private Activity mActivity;

    private WebDialog webDialog;

    public LoginUserAgreementDialog(Context context) {
        super(context);
        // A context that is not an Activity throws ClassCastException here.
        mActivity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLoginUserAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // One WebDialog is created per onCreate and reused by both links.
        webDialog = new WebDialog(mActivity);

        binding.agreementLink.setOnClickListener(view -> {
            // The web dialog's result is ignored by both links.
            webDialog.showOnClick(getContext(), 2, new ResultListener() {
                @Override
                public void Result(boolean monitor, Object object) {
                }
            });
        });

        binding.privacyPolicy.setOnClickListener(view -> {
            webDialog.showOnClick(getContext(), 1, new ResultListener() {
                @Override
                public void Result(boolean monitor, Object object) {

                }
            });
        });

    }

    /**
     * The buttons are wired after show(), because the binding exists only once onCreate has run.
     * Each call replaces the earlier button listeners.
     */
    public void showOnClick(Context context, ResultListener resultListener) {

        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        params.width = wm.getDefaultDisplay().getWidth();
        window.setAttributes(params);

        binding.tvAgree.setOnClickListener(view -> {
            // Agree does not dismiss, so closing the dialog is left to the caller.
            resultListener.Result(true, true);
        });

        binding.tvNoAgree.setOnClickListener(view -> {
            dismiss();
            resultListener.Result(false, false);

        });

    }


}
