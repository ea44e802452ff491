/*
 * Shows a full-width bottom sheet of extra actions for a detail screen. It offers report, which
 * notifies the listener, and cancel, which closes the sheet. The passed "more" ImageView is made
 * clickable again 500 ms after the sheet appears.
 */
package com.norlaria.party_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.party_model.R;
import com.norlaria.party_model.databinding.DialogOthersDetailsBinding;

//其他 更多
public class OthersDetailsDialog extends AlertDialog {
    private Context mContext;
    private DialogOthersDetailsBinding binding = null;


    public OthersDetailsDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogOthersDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    public void showOnClick(ImageView ivMore,ResultListener listener) {
        WindowManager.LayoutParams lp;
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        show();

        lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth(); //设置宽度
        window.setAttributes(lp);

        // Applies the BaseDialog animation style to the sheet's enter and exit.
        window.setWindowAnimations(R.style.BaseDialog);

        // The delay is posted on the dialog's decor view, so the icon becomes clickable again half
        // a second after showing.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                ivMore.setClickable(true);
            }
        }, 500);

        binding.tvReport.setOnClickListener(v ->{
            // Report calls back with (true, true) and leaves the sheet open, so closing it is up
            // to the caller or the cancel button.
            listener.Result(true,true);
        });

        binding.tvCancellation.setOnClickListener(v -> dismiss());

    }
}
