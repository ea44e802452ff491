/*
 * Shows a centered, full-width confirmation dialog with an avatar, a title and a message, and two
 * buttons that report the user's choice. The confirm button passes true and the other button
 * passes false to the listener, each with null data, and both close the dialog. It is not
 * cancelable, so one of the buttons must be used to leave it.
 */
package com.norlaria.mine_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.GlideCircleTransform;
import com.norlaria.mine_model.databinding.DialogLogoffReminderBinding;

public class MineLogoffReMinderDialog extends AlertDialog {

    private Context mContext;
    private DialogLogoffReminderBinding binding;
    private String avatar;
    private String title;
    private String content;

    public MineLogoffReMinderDialog(@NonNull Context context, String avatar, String title, String content) {
        super(context);
        mContext = context;
        this.avatar = avatar;
        this.title = title;
        this.content = content;

    }

    /**
     * Calls show() first so onCreate has inflated the binding that the listeners below use.
     */
    public void showOnClick(ResultListener resultListener) {
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ((WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);
        binding.tvNextStep.setOnClickListener(v -> {
            resultListener.Result(true, null);
            dismiss();
        });
        binding.tvNew.setOnClickListener(v -> {
            resultListener.Result(false, null);
            dismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLogoffReminderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);

        // The avatar is cropped to a circle 46 dp across.
        Glide.with(mContext)
                .load(avatar)
                .override(DensityUtil.dip2px(mContext, 46))
                .transform(new GlideCircleTransform(mContext))
                .into(binding.userAvater);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
    }

}
