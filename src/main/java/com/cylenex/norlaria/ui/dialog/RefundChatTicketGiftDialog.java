/*
 * Shows a bottom dialog listing reasons for refunding a gift ticket. onCreate runs inside show();
 * it inflates a payment-way layout reused for this list and fills the adapter from the async
 * giftC000010 request. showOnClick places the window at the bottom at full screen width and wires
 * the cancel and row taps. A tapped reason is handed to the caller and the dialog closes; cancel
 * closes it without calling the listener.
 */
package com.cylenex.norlaria.ui.dialog;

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
import com.norlaria.http_model.bean.wallet.GiftC000010Bean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.wallet.WalletRequest;
import com.norlaria.mine_model.databinding.DialogMinePaymentWayBinding;
import com.norlaria.mine_model.manager.CustomLinearLayoutManager;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.adapter.RefundReasonAdapter;

public class RefundChatTicketGiftDialog extends AlertDialog {

    private DialogMinePaymentWayBinding binding = null;
    private RefundReasonAdapter reasonAdapter;

    private Context mContext;
    private WalletRequest walletRequest;

    public RefundChatTicketGiftDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        walletRequest = new WalletRequest();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogMinePaymentWayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
    }

    /**
     * The list's layout manager has scrolling turned off, and its rows come only from the reason
     * request below.
     */
    private void initData() {
        reasonAdapter = new RefundReasonAdapter();
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(mContext);
        linearLayoutManager.setScrollEnabled(false);
        binding.rvPaymentList.setLayoutManager(linearLayoutManager);
        binding.rvPaymentList.setItemAnimator(null);
        binding.rvPaymentList.setAdapter(reasonAdapter);
        walletRequest.giftC000010(new RequestResultListener<GiftC000010Bean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int requestState, GiftC000010Bean data) {
                // Only a successful response fills the list; a failed one leaves it empty.
                if (isSuccess)
                    reasonAdapter.setNewData(data.getData());
            }
        });

    }

    /**
     * Window attributes are changed after show(), by which point onCreate has created the binding
     * and adapter that the listeners below need.
     */
    public void showOnClick(View view, ResultListener<GiftC000010Bean.DataDTO> clickListener) {
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        params.width = d.getWidth();
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.BaseDialog);
        // Makes the passed view clickable again 500 ms after the dialog shows; this method never
        // makes it unclickable.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 500);
        // Cancel only dismisses; the click listener is not called, so the caller gets no result.
        binding.tvCancellation.setOnClickListener(view1 -> {
            dismiss();
        });

        reasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Passes the reason at the tapped position with true as the flag, then dismisses,
                // so each dialog reports at most one row tap.
                clickListener.Result(true, reasonAdapter.getData().get(position));
                dismiss();
            }
        });


    }


}
