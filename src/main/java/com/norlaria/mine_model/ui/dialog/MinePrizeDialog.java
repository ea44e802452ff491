/*
 * Shows a centred, full-width lottery result pop-up naming the prize, taken from the
 * ActivityLotteryBean given at construction. On first show, onCreate inflates the layout and
 * initData writes the prize text. showOnClick sizes the window and wires three actions: play again
 * reports Result(true, true), close dismisses, and the prize-box link opens MinePrizeActivity.
 * Play again and the prize link both leave the dialog open.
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
import com.norlaria.http_model.bean.system.ActivityLotteryBean;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.DialogMinePrizeBinding;
import com.norlaria.mine_model.ui.activity.MinePrizeActivity;

/**
 * 大转盘弹框
 */
public class MinePrizeDialog extends AlertDialog {
    private DialogMinePrizeBinding binding = null;
    private Activity activity;
    private ActivityLotteryBean activityLotteryBean;

    public MinePrizeDialog(@NonNull Context context, ActivityLotteryBean activityLotteryBean1) {
        super(context);
        this.activityLotteryBean = activityLotteryBean1;
        // The cast requires an Activity context; the same activity supplies the window service and
        // launches MinePrizeActivity.
        activity = (Activity)context;
    }

    /**
     * 弹出
     */
    public void showOnClick(View view, @NonNull ResultListener listener) {
        Window m_Window = getWindow();
        m_Window.setBackgroundDrawable(new BitmapDrawable());
        // show() triggers onCreate, so the binding and the prize text exist before the listeners
        // below are attached.
        show();

        WindowManager.LayoutParams params = m_Window.getAttributes();
        // Unlike the bottom sheets, this pop-up is centred, though it still takes the full display
        // width.
        params.gravity = Gravity.CENTER;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        params.width=defaultDisplay.getWidth();
        m_Window.setAttributes(params);
        m_Window.setWindowAnimations(R.style.BaseDialog);

        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        },500);

        //再来一次
        binding.tvComeAgain.setOnClickListener(v -> listener.Result(true, true));
        //关闭
        binding.ivClose.setOnClickListener(v -> dismiss());
        //去奖品箱看看
        binding.tvPrize.setOnClickListener(v -> MinePrizeActivity.start(activity));

    }

    /**
     * 初始化
     */
    public void initData(){
        // The count is fixed at 1, so a prize named Cup shows as Cup*1.
        binding.tvGift.setText(activityLotteryBean.getData().getName() + "*" + 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogMinePrizeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
    }
}
