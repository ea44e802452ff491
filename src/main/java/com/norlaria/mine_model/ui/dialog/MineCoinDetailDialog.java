/*
 * Bottom-docked, screen-wide menu with four filter options and a cancel button. Each option passes
 * its own label text to the caller through Result(true, label) and leaves the dialog open, while
 * cancel dismisses it. The binding is created in onCreate during the first show(), so showOnClick
 * wires the buttons only after its show() call.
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

import com.hyphenate.easeui.callback.ResultListener;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.DialogMineCoinDetailBinding;

public class MineCoinDetailDialog extends AlertDialog {
    private DialogMineCoinDetailBinding binding = null;
    private Activity activity;
    private Context mContext;


    public MineCoinDetailDialog(Context context) {
        super(context);
        this.mContext = context;
        // Casting here means a non-Activity Context throws ClassCastException.
        this.activity = (Activity) context;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No setCancelable call, so the default cancel behaviour (back key and outside taps)
        // applies.
        binding = DialogMineCoinDetailBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

    }



    /**
     * view is made clickable again 500 ms after the dialog appears, through the decor view's
     * handler. ResultListener here comes from the easeui callback package.
     */
    public void showOnClick(View view, ResultListener clickListener) {

        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        //Dialgo的宽度等于屏幕宽度
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
        int width = d.getWidth();
        params.width = width;
        dialogWindow.setAttributes(params);
        //设置Dialog进入、退出的动画
        dialogWindow.setWindowAnimations(R.style.BaseDialog);
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 500);
        // The caller gets the visible label text, so matching on it breaks if the string resources
        // change.
        binding.tvWhole.setOnClickListener(v -> {
            //全部
            clickListener.Result(true,binding.tvWhole.getText().toString() );
        });
        binding.tvRecharge.setOnClickListener(v -> {
            //充值
            clickListener.Result(true,binding.tvRecharge.getText().toString() );
        });
        binding.tvBuyingGifts.setOnClickListener(v -> {
            //购买礼物
            clickListener.Result(true,binding.tvBuyingGifts.getText().toString() );
        });
        binding.tvActivity.setOnClickListener(v -> {
            //活动
            clickListener.Result(true,binding.tvActivity.getText().toString() );
        });
        binding.tvCancellation.setOnClickListener(v -> {
            dismiss();
        });

    }


}
