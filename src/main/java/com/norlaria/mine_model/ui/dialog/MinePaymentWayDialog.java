/*
 * Lists the payment channels in a full-width bottom sheet and hands the tapped channel back to the
 * caller. On first show, onCreate inflates the layout and initData builds the list and requests
 * the channels from WalletRequest. A successful response fills the adapter; a failed one leaves it
 * unchanged. showOnClick then sizes the window to the screen width, wires cancel, and registers an
 * item click that returns the chosen DataDTO with success true and closes the dialog.
 */
package com.norlaria.mine_model.ui.dialog;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.easeui.callback.ResultListener;
import com.norlaria.http_model.bean.wallet.AppPayChannelListBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.wallet.WalletRequest;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.DialogMinePaymentWayBinding;
import com.norlaria.mine_model.manager.CustomLinearLayoutManager;
import com.norlaria.mine_model.ui.adapter.MinePaymentWayAdapter;

/**
 * 支付方式弹框
 */
public class MinePaymentWayDialog extends AlertDialog {
    private DialogMinePaymentWayBinding binding = null;
    private Context mContext;
    private MinePaymentWayAdapter coinSelectAdapter;              //支付方式适配器
    private WalletRequest walletRequest;                  //钱包请求

    public MinePaymentWayDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        walletRequest = new WalletRequest();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogMinePaymentWayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initData needs the binding, so it runs only after inflation. Because onCreate runs once
        // per dialog instance, the channel request is sent once, on the first show.
        initData();
    }

    public void initData() {
        coinSelectAdapter = new MinePaymentWayAdapter();
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(mContext);
        customLinearLayoutManager.setScrollEnabled(false);
        binding.rvPaymentList.setLayoutManager(customLinearLayoutManager);
        binding.rvPaymentList.setItemAnimator(null); //     禁止闪烁
        binding.rvPaymentList.setAdapter(coinSelectAdapter);

        walletRequest.appPayChannelListRequest(new RequestResultListener<AppPayChannelListBean>() {
            @Override
            public void onRequestResult(boolean httpResultState, int httpCode, AppPayChannelListBean appPayChannelListBean) {
                // Only a successful result replaces the list. On failure the earlier data, which
                // is empty on first load, stays in place.
                if (httpResultState){
                    coinSelectAdapter.setNewData(appPayChannelListBean.getData());
                }
            }
        });
    }

    public void showOnClick(View view, ResultListener<AppPayChannelListBean.DataDTO> resultListener) {
        Window m_Window = getWindow();
        m_Window.setBackgroundDrawable(new BitmapDrawable());
        // The binding and the adapter are both created during this show() call, so the listeners
        // registered below must follow it.
        show();

        WindowManager.LayoutParams params = m_Window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        params.width=defaultDisplay.getWidth();
        m_Window.setAttributes(params);
        m_Window.setWindowAnimations(R.style.BaseDialog);

        // Restores the caller's view to clickable 500 ms after the dialog is shown.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        },500);
        binding.tvCancellation.setOnClickListener(v -> dismiss());

        coinSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            //点击
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, so the returned DataDTO is the row
                // that was tapped; the dialog closes right after the callback.
                resultListener.Result(true, coinSelectAdapter.getData().get(position));
                dismiss();
            }
        });
    }


}
