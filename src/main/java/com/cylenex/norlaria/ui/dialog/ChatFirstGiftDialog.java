/*
 * Shows a full-width, vertically centred, non-cancelable dialog with two text variants, chosen by
 * whether a money string is given, and reports a commit or close tap to a caller listener.
 * showOnclick is the entry point. It calls show() first, which runs onCreate on the first show and
 * inflates the binding that the rest of the method writes to.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.utils.StringUtil;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.databinding.DialogChatFirstGiftBinding;

public class ChatFirstGiftDialog extends AlertDialog {
    private DialogChatFirstGiftBinding binding;
    private Context mContext;
    public ChatFirstGiftDialog(Context context) {
        super(context);
        this.mContext=context;
    }
    /**
     * The background is replaced before show and the width after it; only the width and gravity
     * change, so the height keeps the window's own value.
     */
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
    public void showOnclick(String money, String username,ResultListener clickListener){

        configurationShow();
        if(StringUtil.isNotEmpty(money)){
            binding.tvContentType1.setVisibility(View.GONE);
            binding.tvContentType2.setVisibility(View.VISIBLE);
            // Float.valueOf throws on non-numeric text. The shown amount is the value divided by
            // ten, e.g. "25" shows "2.5" and "30" shows "3.0", because float-to-string keeps at
            // least one decimal.
            float money1=Float.valueOf(money);
            binding.tvMoney.setText(money1/10+"");
            Glide.with(getContext()).load(R.drawable.bt_with_immediately).into(binding.btnCommit);

        }else {
            binding.tvContentType1.setVisibility(View.VISIBLE);
            binding.tvContentType2.setVisibility(View.GONE);
            // Without money the first text variant is shown and the button gets a different image.
            Glide.with(getContext()).load(R.drawable.bt_withdraw_center).into(binding.btnCommit);
        }
        // The name is wrapped as -@name-, e.g. "abc" becomes "-@abc-".
        binding.userName.setText("-"+"@"+username+"-");
        // Neither listener dismisses the dialog itself; true means commit, false means close, and
        // both pass a null payload.
        binding.btnCommit.setOnClickListener(view->{
            clickListener.Result(true,null);
        });
        binding.igClose.setOnClickListener(view->{
            clickListener.Result(false,null);
        });

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DialogChatFirstGiftBinding.inflate(getLayoutInflater());
        ConstraintLayout rootView=binding.getRoot();
        // Back key and outside taps are disabled, so the dialog stays up until code dismisses it.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        super.setContentView(rootView);


    }
}
