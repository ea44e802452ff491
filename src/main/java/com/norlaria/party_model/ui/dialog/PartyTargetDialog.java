/*
 * Shows a bottom sheet with four target choices and reports each tap through ResultListener as
 * true plus a code string. showOnClick shows the window, places it at the bottom at full width,
 * sets the animation, makes the passed view clickable again after 500 ms and then wires the
 * buttons. None of the buttons dismisses the dialog.
 */
package com.norlaria.party_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.party_model.R;
import com.norlaria.party_model.databinding.DialogPartyTargetBinding;

/**
 * 相亲目标
 */
public class PartyTargetDialog extends AlertDialog {
    private Context mContext;
    private DialogPartyTargetBinding binding = null;

    public PartyTargetDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //使用view binding
        binding = DialogPartyTargetBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
    }

    /**
     * 配置Dialog宽度和底部位置
     */
    public void showOnClick(View view, ResultListener listener) {
        final Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        // show() must come before the binding is used, because the first show runs onCreate, where
        // the binding is inflated.
        show();
        //配置dialog宽度和底部位置
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ((WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.BaseDialog);
        //500ms后恢复view可点击
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view passed in becomes clickable again 500 ms after showing, whatever its
                // state was before.
                view.setClickable(true);
            }
        }, 500);
        // The codes are "0" for male, "1" for female, "2" for unlimited and "3" for skip, each
        // sent with true.
        binding.tvMale.setOnClickListener(v -> {
            listener.Result(true, "0");
        });
        binding.tvFemale.setOnClickListener(v -> {
            listener.Result(true, "1");
        });
        binding.tvUnlimited.setOnClickListener(v -> {
            listener.Result(true, "2");
        });
        binding.tvSkip.setOnClickListener(v -> {
            listener.Result(true, "3");
        });
    }
}
