/*
 * Shows an image notice as a full-width dialog at the bottom of the screen, with a gift button and
 * a close icon. The image URL is fixed at construction. showOnclick first calls configurationShow,
 * whose show() runs onCreate to create the binding. It then loads the image with Glide when the
 * URL is non-empty and wires the buttons. Both buttons only report to the listener, gift as true
 * and close as false, each with null data. Neither dismisses, so the caller must close the dialog,
 * which the back key and outside taps cannot do.
 */
package com.norlaria.base_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.databinding.DialogGiftNoticeBinding;
import com.norlaria.base_model.utils.StringUtil;

public class GiftNoticeDialog extends AlertDialog {

    private Context mContext;
    private DialogGiftNoticeBinding binding;
    private String mUrl;

    public GiftNoticeDialog(Context mContext,String url) {
        super(mContext);
        this.mContext = mContext;
        this.mUrl = url;
    }

    private void configurationShow() {
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        // show() comes before the layout parameters are read, because the binding and window
        // content are created in onCreate during this call.
        show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        WindowManager windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        params.width = windowManager.getDefaultDisplay().getWidth();
        window.setAttributes(params);
    }

    public void showOnclick(final ResultListener mResultListener){
        configurationShow();
        // If the URL is empty, the image view keeps whatever the layout defines.
        if (StringUtil.isNotEmpty(mUrl)){
            Glide.with(mContext).load(mUrl).into(binding.igContent);
        }
        binding.giftButton.setOnClickListener(v -> mResultListener.Result(true,null));
        // The close icon only reports false; the dialog stays showing until the caller dismisses
        // it.
        binding.igClose.setOnClickListener(v -> mResultListener.Result(false,null));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogGiftNoticeBinding.inflate(getLayoutInflater());
        ConstraintLayout view = binding.getRoot();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(view);
    }
}
