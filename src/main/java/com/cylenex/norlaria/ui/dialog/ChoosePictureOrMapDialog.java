/*
 * Shows a small bottom-docked chooser with a picture button and a map button and reports the
 * choice as the string "0" or "1" through the listener. The caller is responsible for dismissing
 * it, as the dialog never closes itself after a tap.
 */
package com.cylenex.norlaria.ui.dialog;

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
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.databinding.DialogChoosePictureMapBinding;

public class ChoosePictureOrMapDialog extends AlertDialog {

    private Context mContext;
    private DialogChoosePictureMapBinding binding;

    public ChoosePictureOrMapDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created here, which show() triggers, so showOnClick can set button
        // listeners only after calling show().
        super.onCreate(savedInstanceState);
        binding = DialogChoosePictureMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
    /**
     * v is the view that opened this dialog; it is made clickable again after the delay below.
     */
    public void showOnClick(View v, com.norlaria.base_model.callback.ResultListener onItemClickListener) {

        Window window = this.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        this.show();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        attributes.width = manager.getDefaultDisplay().getWidth();
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.BaseDialog);

        //500毫秒后恢复触发弹框的视图可点击
        Window window1 = getWindow();
        // The delay is posted on this dialog's decor view, so it runs on the UI thread.
        window1.getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setClickable(true);
            }
        },500);

        // Both buttons report true; the value is "0" for picture and "1" for map, matching the
        // checks in ChooseInvitationLocationDialog.
        binding.tvPicture.setOnClickListener(v0-> {
            onItemClickListener.Result(true, 0+"");
        });

        binding.tvMap.setOnClickListener(v0-> {
            onItemClickListener.Result(true, 1+ "");

        });
    }

}
