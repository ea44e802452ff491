/*
 * Shows a bottom sheet of extra actions whose collect button takes its label and reported value
 * from the mCollect flag given at construction. Each action reports through a ResultListener as a
 * boolean plus a code string: collect "0", dislike "1", report "2"; cancel only dismisses. Showing
 * the sheet runs onCreate, which inflates binding and sets the label, so showOnClick attaches
 * listeners only after show().
 */
package com.norlaria.party_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.party_model.R;
import com.norlaria.party_model.databinding.DialogPartyDetailsMoreBinding;

public class PartyDetailsMoreDialog extends AlertDialog {

    private Context mContext;
    private DialogPartyDetailsMoreBinding binding;
    /**
     * This boxed Boolean is unboxed in initData and in the collect listener, and a null value
     * throws NullPointerException at either place.
     */
    private Boolean mCollect;

    public PartyDetailsMoreDialog(Boolean collect, Context context) {
        super(context);
        binding = null;
        mCollect = collect;
        mContext = context;
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DialogPartyDetailsMoreBinding.inflate(
                getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
    }

    public void initData() {
        // True shows the cancel-collect label and false shows the collect label.
        if (mCollect) {
            binding.tvCollect.setText("取消收藏");
        } else {
            binding.tvCollect.setText("收藏");
        }
    }

    public void showOnClick(final ImageView ivMore, final ResultListener listener) {
        final Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 80;
        attributes.width = ((WindowManager) mContext.getSystemService("window")).getDefaultDisplay().getWidth();
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.BaseDialog);

        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                ivMore.setClickable(true);
            }
        }, 500);
        // Reports the opposite of mCollect: false sends (true, "0") and true sends (false, "0").
        // mCollect itself never changes, so the label stays the same until a new dialog is built.
        binding.tvCollect.setOnClickListener(view -> {
            if (!mCollect) {
                listener.Result(true, "0");
            } else {
                listener.Result(false, "0");
            }
        });
        binding.tvDislike.setOnClickListener(view -> listener.Result(true, "1"));
        binding.tvReport.setOnClickListener(view -> listener.Result(true, "2"));
        binding.tvCancellation.setOnClickListener(view -> dismiss());
    }

}
