/*
 * Shows a non-modal bottom dialog with the base_dialog theme from base_model. It has no dim and
 * does not cancel on an outside touch, so the screen behind it stays visible and usable.
 */
package com.norlaria.party_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.norlaria.base_model.R;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.party_model.databinding.DialogPartyInviteBinding;

public class PartyInviteDialog extends AlertDialog {

    private DialogPartyInviteBinding binding;
    private Context mContext;

    public PartyInviteDialog(Context context) {
        super(context, R.style.base_dialog);
        binding = null;
        mContext = context;
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DialogPartyInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
    }

    public void initData() {
    }

    public void showOnClick(final ResultListener resultListener) {
        show();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 80;
        // This is an assignment, not an OR: it replaces every existing window flag with
        // FLAG_NOT_FOCUSABLE (8), so the window cannot take key focus.
        attributes.flags = 8;
        window.setDimAmount(0.0f);
        setCanceledOnTouchOutside(false);
        attributes.width = ((WindowManager) mContext.getSystemService("window")).getDefaultDisplay().getWidth();
        window.setAttributes(attributes);
        // Clears FLAG_DIM_BEHIND (2) after setAttributes; together with the zero dim amount, this
        // keeps the background undimmed.
        window.clearFlags(2);
    }
}
