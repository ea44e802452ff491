/*
 * Centered, full-width confirmation dialog with a cancel button and a complaint button.
 * showOnClick shows it first, because show() triggers onCreate and the binding exists only
 * afterwards, then wires both buttons to the listener.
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
import com.norlaria.party_model.databinding.DialogPartyDetailsComplaintBinding;

public class PartyDetailsComplaintDialog extends AlertDialog {

    private DialogPartyDetailsComplaintBinding binding = null;
    private Context mContext = null;
    public PartyDetailsComplaintDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPartyDetailsComplaintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }



    /**
     * 设置Dialog显示位置和宽高
     */
    public void showOnClick(ResultListener listener) {
        Window window = this.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        this.show();
        //设置dialog的位置居中
        WindowManager.LayoutParams lp = window.getAttributes();
        // Only the gravity differs from the bottom sheets; the width is still that of the whole
        // display.
        lp.gravity = Gravity.CENTER;
        //设置dialog占满屏幕宽度
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        lp.width = m.getDefaultDisplay().getWidth();
        window.setAttributes(lp);

        // Cancel reports (false, false) and Complaint reports (true, true). Neither handler
        // dismisses the dialog.
        binding.tvCancellation.setOnClickListener(v -> {listener.Result(false, false); });
        binding.tvComplaint.setOnClickListener(v -> {listener.Result(true, true);});
    }

}
