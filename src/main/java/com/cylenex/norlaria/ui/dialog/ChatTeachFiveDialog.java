/*
 * Shows a bottom-anchored, full-screen, non-cancelable dialog whose single button reports true to
 * a listener, with null for both payloads. showOnClick opens it. The first show() runs onCreate,
 * which inflates the binding before the click listener is attached.
 */
package com.cylenex.norlaria.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.norlaria.base_model.callback.ResultTwoListener;
import com.cylenex.norlaria.databinding.DialogChatTeachFiveBinding;

public class ChatTeachFiveDialog extends AlertDialog {
    private DialogChatTeachFiveBinding binding;
    private Context mConText;
    public ChatTeachFiveDialog(Context context) {
        super(context);
        this.mConText=context;
    }

    public void showOnClick(ResultTwoListener clickListener){

        // Width and height take the display size, so the window covers the whole display.
        Window window = getWindow();
        //防止没有边框
        window.setBackgroundDrawable(new BitmapDrawable());
        //防止拉伸
        this.show();

        //在 show() 之后调用
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) mConText.getSystemService(Context.WINDOW_SERVICE);
        wl.width = wm.getDefaultDisplay().getWidth();
        wl.height = wm.getDefaultDisplay().getHeight();
        window.setAttributes(wl);
        // The tap does not dismiss the dialog; it stays open unless the listener's owner closes
        // it.
        binding.bt.setOnClickListener(view->{
            clickListener.Result(true,null,null);
        });

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DialogChatTeachFiveBinding.inflate(getLayoutInflater());
        View rootView=binding.getRoot();
        super.setContentView(rootView);
        // Back key and outside taps are both disabled, so only code can close the dialog.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        initData();
        initView();
    }

    private void initView(){

    }
    private void initData(){

    }
}
