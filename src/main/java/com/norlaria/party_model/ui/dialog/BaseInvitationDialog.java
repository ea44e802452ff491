/*
 * Shows a centered, full-width prompt with a title, a main line, an optional second line and two
 * buttons whose taps go to a ResultListener. The view binding is created only in onCreate, which
 * Dialog.show() runs the first time. That is why showOnClick calls show() before it touches
 * binding, and why binding, getConfirm and getCancel work only after the first show.
 */
package com.norlaria.party_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.party_model.databinding.DialogBaseInvitationBinding;

public class BaseInvitationDialog extends AlertDialog {


    public DialogBaseInvitationBinding binding = null;

    private Context mContext;


    public BaseInvitationDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public void showOnClick(String title, String content, String contentTwo, ResultListener listener) {
        Window window = this.getWindow();

        // An empty BitmapDrawable draws nothing, so the window's default dialog background is
        // replaced by one that paints nothing.
        window.setBackgroundDrawable(new BitmapDrawable());
        this.show();

        //窗口显示位置
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // The width is the display width in pixels, so the dialog spans the whole screen
        // horizontally.
        lp.width = display.getWidth();
        window.setAttributes(lp);

        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        // The second content line stays in its layout state unless contentTwo passes isNotEmpty,
        // in which case it is made visible and filled.
        if (StringUtil.isNotEmpty(contentTwo)) {
            binding.tvContentTwo.setVisibility(View.VISIBLE);
            binding.tvContentTwo.setText(contentTwo);
        }
        // Cancel reports (false, false) and the other button reports (true, true). Neither handler
        // dismisses the dialog, so the listener or caller has to.
        binding.tvCancellation.setOnClickListener(view -> {
            listener.Result(false, false);
        });
        binding.tvComplaint.setOnClickListener(view -> {
            listener.Result(true, true);
        });


    }

    public TextView getConfirm() {
        return binding.tvComplaint;
    }

    public TextView getCancel() {
        return binding.tvCancellation;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBaseInvitationBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
    }
}
