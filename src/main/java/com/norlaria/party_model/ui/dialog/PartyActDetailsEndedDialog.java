/*
 * Shows a full-width bottom sheet for an activity that is no longer valid. It offers cancel and
 * delete, each reported through the listener. showOnClick uses binding right after show(), which
 * relies on the first show() having run onCreate to inflate it.
 */
package com.norlaria.party_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.party_model.databinding.DialogPartyActDetailsEndedBinding;

/**
 * 活动详情 已经失效
 */
public class PartyActDetailsEndedDialog extends AlertDialog {
    private Context mContext;
    private DialogPartyActDetailsEndedBinding binding = null;

    public PartyActDetailsEndedDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public void showOnClick(ResultListener listener) {
        WindowManager.LayoutParams lp;
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth(); //设置宽度
        window.setAttributes(lp);

        binding.tvCancellation.setOnClickListener(v -> {
            // Cancel reports (false, false) and closes the sheet.
            listener.Result(false, false);
            dismiss();
        });
        // Delete reports (true, true) but does not dismiss, so the caller decides when the sheet
        // closes.
        binding.tvDelete.setOnClickListener(v -> listener.Result(true, true));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPartyActDetailsEndedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
