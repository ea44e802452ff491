/*
 * Shows a list of withdrawal channels loaded from WalletRequest as the dialog is created, and
 * hands the channel the user taps to the caller. onCreate builds the list and starts the request.
 * showOnClick then shows the dialog at the bottom at full width, and wires the cancel and item
 * listeners. Picking a channel calls the listener with that channel and closes the dialog.
 */
package com.norlaria.mine_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.easeui.callback.ResultListener;
import com.norlaria.http_model.bean.wallet.PayConFAppCashChannelListBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.wallet.WalletRequest;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.DialogMineWithdrawalBinding;
import com.norlaria.mine_model.manager.CustomLinearLayoutManager;
import com.norlaria.mine_model.ui.adapter.MineWithdrawalListAdapter;

public class MineWithdrawalDialog extends AlertDialog {
    private Context mContext;
    /**
     * This is null until onCreate, which the first show() triggers, so showOnClick can only use it
     * after its own show() call.
     */
    private DialogMineWithdrawalBinding binding = null;
    private MineWithdrawalListAdapter withdrawalListAdapter;
    private WalletRequest walletRequest;

    public MineWithdrawalDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogMineWithdrawalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
    }

    public void initData() {
        walletRequest = new WalletRequest();
        withdrawalListAdapter = new MineWithdrawalListAdapter();
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(mContext);
        // The list cannot scroll and has no item animator, so every channel must fit in the
        // dialog's layout.
        linearLayoutManager.setScrollEnabled(false);
        binding.rvPaymentList.setLayoutManager(linearLayoutManager);
        binding.rvPaymentList.setItemAnimator(null);
        binding.rvPaymentList.setAdapter(withdrawalListAdapter);

        // The request is asynchronous, so the list may show empty for a moment after the dialog
        // opens. If it fails, the list stays empty and nothing retries.
        walletRequest.payConfAppCashChannelListRequest(new RequestResultListener<PayConFAppCashChannelListBean>() {
            @Override
            public void onRequestResult(boolean success, int code, PayConFAppCashChannelListBean result) {
                if (success) {
                    withdrawalListAdapter.setNewData(result.getData());
                }
            }
        });
    }

    /**
     * The listeners are attached after show(), because the adapter and binding only exist once
     * onCreate has run. The passed view is made clickable again 500ms later.
     */
    public void showOnClick(View view, ResultListener<PayConFAppCashChannelListBean.DataDTO> clickListener) {
        Window window = getWindow();
        // 消除边框
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        // 设置窗口位置
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        //设置进入和退出伴随动画
        window.setWindowAnimations(R.style.BaseDialog);

        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 500);

        // Cancelling only closes the dialog; the caller's listener is not called.
        binding.tvCancellation.setOnClickListener(view12 -> {
            dismiss();
        });

        withdrawalListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The listener is called before the dialog is dismissed, always with true and the
                // item at the tapped position.
                clickListener.Result(true, withdrawalListAdapter.getData().get(position));
                dismiss();
            }
        });
    }

}
