/*
 * Shows a bottom-anchored sheet of four options, each reporting a fixed string code through the
 * listener with true: tvMale "0", tvFemale "1", tvUnlimited "2" and tvSkip "3". No option
 * dismisses the dialog, so the caller closes it. showOnClick both shows the dialog and wires the
 * options, which works only because show() runs onCreate first.
 */
package com.norlaria.login_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.login_model.R;
import com.norlaria.login_model.databinding.DialogLoginTargetBinding;

public class LoginTargetDialog extends AlertDialog {

    private DialogLoginTargetBinding binding = null;
    private Context mContext;

    public LoginTargetDialog(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLoginTargetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }


    /**
     * The view passed in is made clickable again 500 ms after the dialog shows, posted through the
     * decor view. Nothing else is done to that view.
     */
    public void showOnClick(View view, ResultListener listener) {

        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        params.width = wm.getDefaultDisplay().getWidth();
        window.setAttributes(params);
        // The window animation style is applied after the layout parameters are set.
        window.setWindowAnimations(R.style.BaseDialog);

        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 500L);

        binding.tvMale.setOnClickListener(view1 -> {
            listener.Result(true, "0");
        });
        binding.tvFemale.setOnClickListener(view1 -> {
            listener.Result(true, "1");
        });
        binding.tvUnlimited.setOnClickListener(view1 -> {
            listener.Result(true, "2");
        });
        binding.tvSkip.setOnClickListener(view1 -> {
            listener.Result(true, "3");
        });
    }

}
