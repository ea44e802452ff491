/*
 * Bottom sheet offering two coded choices and a cancel button. showOnClick shows the window, makes
 * the caller's view clickable again after 500 ms, and sends each choice to the listener as a code
 * string.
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
import androidx.fragment.app.Fragment;

import com.norlaria.base_model.callback.ResultTwoListener;
import com.norlaria.party_model.R;
import com.norlaria.party_model.databinding.DialogPartyDetailsEndedBinding;

public class PartyDetailsEndedDialog extends AlertDialog {

    DialogPartyDetailsEndedBinding binding = null;
    private Context mContext;
    private Fragment mFragment;

    public PartyDetailsEndedDialog(@NonNull Context context, Fragment fragment) {
        super(context);
        this.mContext = context;
        this.mFragment = fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPartyDetailsEndedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * @param view           点击按钮
     * @param listener  监听回调
     */

    public void showOnClick(View view, ResultTwoListener listener) {
        Window window = this.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        // On the first call, show() runs onCreate, so the binding used below exists only after
        // this line.
        this.show();
        //设置dialog的位置在底部
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        //设置dialog占满屏幕宽度
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        lp.width = m.getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.BaseDialog);

        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 500);

        // tvDislike sends code "1" and tvComeAgain sends code "2", each with true in the other two
        // slots. Neither closes the dialog; only Cancel does.
        binding.tvDislike.setOnClickListener(v -> listener.Result(true, "1",true));
        binding.tvComeAgain.setOnClickListener(v -> listener.Result(true, "2", true));

        binding.tvCancellation.setOnClickListener(v -> this.dismiss());
    }
}
