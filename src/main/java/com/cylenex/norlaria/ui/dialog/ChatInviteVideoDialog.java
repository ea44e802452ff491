/*
 * Shows a full-width, vertically centred, non-cancelable dialog with caller-supplied text and
 * reports cancel (false) or invite (true) to a listener, each with an empty-string payload.
 * showOnClick calls show() before touching the binding, because onCreate, where the binding is
 * inflated, runs on the first show.
 */
package com.cylenex.norlaria.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.norlaria.base_model.callback.ResultListener;
import com.cylenex.norlaria.databinding.DialogVideoInviteBinding;

public class ChatInviteVideoDialog extends AlertDialog {
    private DialogVideoInviteBinding binding;
    private Context mContext;

    public ChatInviteVideoDialog(Context context) {
        super(context);
        this.mContext=context;
    }
    private void configurationShow() {
        Window window = getWindow();
        //防止没有边框
        window.setBackgroundDrawable(new BitmapDrawable());

        //防止拉伸
        this.show();

        //在 show() 之后调用
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER_VERTICAL;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wl.width = wm.getDefaultDisplay().getWidth();
        window.setAttributes(wl);
    }
    /**
     * Neither button dismisses the dialog; it stays open unless the caller closes it.
     */
    public void showOnClick(String content,ResultListener clickListener){
        configurationShow();
        binding.tvContent.setText(content);
        binding.tvCancel.setOnClickListener(v->{
            clickListener.Result(false,"");
        });
        binding.tvInvite.setOnClickListener(v->{
            clickListener.Result(true,"");
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DialogVideoInviteBinding.inflate(getLayoutInflater());
        LinearLayout rootView=binding.getRoot();
        // With both flags off, the back key and taps outside leave the dialog open.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        super.setContentView(rootView);
    }
}
