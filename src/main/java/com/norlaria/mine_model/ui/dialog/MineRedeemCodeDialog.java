/*
 * Shows a full-width bottom sheet that tells the member their redemption code and lets them copy
 * it. onCreate inflates the layout during the first show(). showOnClick then sizes the window and
 * writes the code into the label. It wires confirm to dismiss and copy to ClipUtils.copyText with
 * the same code.
 */
package com.norlaria.mine_model.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.utils.ClipUtils;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.DialogMineRedeemCodeBinding;

/**
 * 会员兑换码弹框
 */
public class MineRedeemCodeDialog extends AlertDialog {
    private DialogMineRedeemCodeBinding binding = null;
    private Activity activity;
    public MineRedeemCodeDialog(Context context) {
        super(context);
        // Requires an Activity context, which supplies the window service and is handed to the
        // clipboard helper.
        activity = (Activity) context;
    }

    /**
     * 弹出
     */
    public void showOnClick(View view,String memberCode, @NonNull ResultListener listener) {
        Window m_Window = getWindow();
        m_Window.setBackgroundDrawable(new BitmapDrawable());
        show();

        WindowManager.LayoutParams params = m_Window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        params.width = defaultDisplay.getWidth();
        m_Window.setAttributes(params);
        m_Window.setWindowAnimations(R.style.BaseDialog);
        // This is set after show() because the binding is created there; a code of AB12 reads
        // 您的兑换码为: AB12.
        binding.tvVoucher.setText("您的兑换码为: " + memberCode);
        // The caller's view becomes clickable again 500 ms after the sheet appears.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        },500);
        //确定
        binding.tvDetermine.setOnClickListener(v -> dismiss());

        //复制
        binding.tvCopy.setOnClickListener(v -> ClipUtils.copyText(activity,memberCode));

    }

    /**
     * 初始化
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogMineRedeemCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
