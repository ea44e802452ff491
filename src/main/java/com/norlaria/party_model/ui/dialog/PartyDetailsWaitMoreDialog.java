/*
 * Shows a bottom sheet for a party that is still waiting, with dislike, cancel-invite and edit
 * actions plus a cancel button. Each action calls the ResultTwoListener with true, a code string
 * and true: dislike "1", cancel invite "3", edit "5". As in the other sheets, show() runs onCreate
 * and creates binding, so the listeners are attached after it.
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
import com.norlaria.party_model.databinding.DialogPartyDetailsWaitMoreBinding;

public class PartyDetailsWaitMoreDialog extends AlertDialog {

    private Context mContext;
    private DialogPartyDetailsWaitMoreBinding binding;
    private Fragment mFragment;
    public String endDate = "";

    public PartyDetailsWaitMoreDialog(Fragment fragment, Context context) {
        super(context);
        binding = null;
        mContext = context;
        mFragment = fragment;
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DialogPartyDetailsWaitMoreBinding.inflate(
                getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public void showOnClick(final View vMore, final ResultTwoListener listener) {
        final Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 80 is Gravity.BOTTOM, which anchors the full-width sheet to the bottom of the screen.
        attributes.gravity = 80;
        attributes.width = ((WindowManager) mContext.getSystemService("window")).getDefaultDisplay().getWidth();
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.BaseDialog);

        // None of the action buttons dismiss the sheet; only tvCancellation does.
        binding.tvDislike.setOnClickListener(view -> listener.Result(true, "1", true));
        binding.tvCancelInvite.setOnClickListener(view -> {
            listener.Result(true, "3", true);
        });
        binding.tvCancellation.setOnClickListener(view -> dismiss());
        binding.tvEdit.setOnClickListener(view -> listener.Result(true, "5", true));
        // Makes vMore clickable again 500 ms after the sheet is shown.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                vMore.setClickable(true);
            }
        }, 500);
    }

}
