/*
 * Shows a non-cancelable, full-width alert with a text message and two buttons, reporting which
 * button was tapped through a CallkitResultListener. showOnClick is the entry point: it shows the
 * dialog first, which runs onCreate and creates the binding, and only then sets the text and click
 * handlers.
 */
package com.hyphenate.callkit.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.hyphenate.callkit.databinding.DialogVideoBackBinding;
import com.hyphenate.callkit.utils.CallkitResultListener;

public class ChatVideoBackDialog extends AlertDialog {
    private Context mContext;
    private DialogVideoBackBinding binding;

    public ChatVideoBackDialog(Context context) {
        super(context);
        mContext = context;
    }

    private void configurationShow() {
        Window window = this.getWindow();

        window.setBackgroundDrawable(new BitmapDrawable());

        // show runs onCreate on first display, so binding is set only after this call; the window
        // attributes are changed after it as well.
        this.show();
        WindowManager.LayoutParams attributes = window.getAttributes();

        attributes.gravity = Gravity.CENTER_VERTICAL;


        // The width comes from the default display, giving the dialog the full screen width.
        int width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        attributes.width = width;

        window.setAttributes(attributes);
    }

    public void showOnClick(String title,CallkitResultListener callkitResultListener) {
        configurationShow();
        binding.tvContent.setText(title);
        // Cancel reports false and invite reports true, each with an empty string; neither click
        // dismisses the dialog here.
        binding.tvCancel.setOnClickListener(view -> callkitResultListener.Result(false,""));
        binding.tvInvite.setOnClickListener(view -> callkitResultListener.Result(true,""));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DialogVideoBackBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        // Back presses and outside touches cannot close the dialog, so the two buttons are the
        // only inputs it reacts to.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(rootView);
    }
}
