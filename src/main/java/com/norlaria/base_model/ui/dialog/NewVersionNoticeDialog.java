/*
 * Shows an image notice as a full-width dialog centred vertically on the screen, with only a close
 * icon. showOnclick calls configurationShow, whose show() runs onCreate to create the binding. It
 * then loads the image with Glide when the URL is non-empty. The close icon only reports false
 * with null data and does not dismiss, so the caller must close the dialog. Cancellation is never
 * turned off, so the default AlertDialog behaviour applies to the back key.
 */
package com.norlaria.base_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.databinding.DialogNewVersionNoticeBinding;
import com.norlaria.base_model.utils.StringUtil;

public class NewVersionNoticeDialog extends AlertDialog {

    private Context mContext;
    private DialogNewVersionNoticeBinding binding;

    public NewVersionNoticeDialog(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    private void configurationShow() {
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        // This must run before the binding is used in showOnclick, because onCreate inflates it
        // during show().
        show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER_VERTICAL;
        WindowManager windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        params.width = windowManager.getDefaultDisplay().getWidth();
        window.setAttributes(params);
    }

    public void showOnclick(String url,final ResultListener mResultListener){
        configurationShow();
        // With an empty URL, igBg keeps the layout's own image.
        if (StringUtil.isNotEmpty(url)){
            Glide.with(getContext()).load(url).into(binding.igBg);
        }
        // Reporting is the only effect; the dialog remains showing until the caller dismisses it.
        binding.igClose.setOnClickListener(v -> mResultListener.Result(false,null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogNewVersionNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
