/*
 * Shows a bottom sheet with two actions for a party detail screen: tvDislike reports Result(true,
 * true, true) to the caller's listener and tvCancellation closes the sheet. The layout is inflated
 * in onCreate, which the platform runs on the first show(), so showOnClick must call show() before
 * it touches binding.
 */
package com.norlaria.party_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.norlaria.base_model.callback.ResultTwoListener;
import com.norlaria.party_model.R;
import com.norlaria.party_model.databinding.DialogPartyDetailsHaveBinding;

public class PartyDetailsHaveDialog extends AlertDialog {

    private Context mContext;
    private DialogPartyDetailsHaveBinding binding;
    private Fragment mFragment;

    public PartyDetailsHaveDialog(Context context, Fragment fragment) {
        super(context);
        binding = null;
        mContext = context;
        mFragment = fragment;
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DialogPartyDetailsHaveBinding.inflate(
                getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public void showOnClick(final View container, final ResultTwoListener listener) {
        final Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        // show() runs onCreate on first use, which creates binding; the click listeners below
        // would hit a null binding if they were set before this call.
        show();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 80 is Gravity.BOTTOM; with the width set to the display width, the dialog spans the
        // bottom edge of the screen.
        attributes.gravity = 80;
        attributes.width = ((WindowManager) mContext.getSystemService("window")).getDefaultDisplay().getWidth();
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.BaseDialog);

        // Makes container clickable again 500 ms after the sheet appears, whether or not the sheet
        // has been dismissed by then.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                container.setClickable(true);
            }
        }, 500);
        // This button does not dismiss, so the sheet stays open unless the listener closes it.
        binding.tvDislike.setOnClickListener(view -> listener.Result(true, true, true));
        binding.tvCancellation.setOnClickListener(view -> dismiss());
    }

}
