/*
 * Shows a payment sheet at the bottom of the screen, at full width, and reports the chosen payment
 * channel. onCreate creates the channel adapter and requests the channel list through
 * UserRequest.cdlPayChannelList. A row tap records selectedPosition. showOnclick shows the dialog,
 * writes the amount into the confirm button and wires the return and confirm buttons. If channels
 * are loaded, confirm passes true with the selected channel and does not dismiss. If the list is
 * empty, confirm requests the channels again instead.
 */
package com.norlaria.party_model.ui.dialog;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.easeui.callback.ResultListener;
import com.norlaria.http_model.bean.wallet.AppPayChannelListBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.party_model.databinding.DialogPayMoneyBinding;
import com.norlaria.party_model.ui.adapter.PayChannelAdapter;

public class PayMoneyDialog extends AlertDialog {


    /**
     * One UserRequest, created in the constructor, serves both the initial load and any reload.
     */
    private UserRequest userRequest;
    private DialogPayMoneyBinding binding;
    private Context mContext;
    private PayChannelAdapter channelAdapter;

    public PayMoneyDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        userRequest = new UserRequest();
    }

    public void configurationShow() {
        Window window = this.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        this.show();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        wlp.width = display.getWidth();
        window.setAttributes(wlp);
    }

    /**
     * The amount is inserted as given, so "9.90" produces a label ending in "￥9.90".
     * configurationShow runs first because binding only exists once show() has run onCreate.
     */
    public void showOnclick(String amount, ResultListener listener) {
        configurationShow();
        binding.tvOk.setText("确认支付 ￥"+amount);
        binding.rvReturn.setOnClickListener(v->dismiss());
        binding.tvOk.setOnClickListener(v->{
            // An empty list means the channel load has not filled the adapter yet, so the tap
            // starts a reload instead of reporting.
            if (channelAdapter.getData().size()!=0){
                listener.Result(true,channelAdapter.getData().get(channelAdapter.selectedPosition));
            }else {
                userRequest.cdlPayChannelList(new RequestResultListener<AppPayChannelListBean>() {
                    @Override
                    public void onRequestResult(boolean ok, int requestCode, AppPayChannelListBean object) {
                        // If the request fails, the list stays empty and the next confirm tap
                        // tries again.
                        if (ok){
                            channelAdapter.setNewData(object.getData());
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPayMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        initView();
    }

    private void initData() {
        channelAdapter = new PayChannelAdapter();
        binding.ryPay.setAdapter(channelAdapter);
        binding.ryPay.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        // Until this callback fills the adapter, the list is empty and confirm takes the reload
        // branch.
        userRequest.cdlPayChannelList(new RequestResultListener<AppPayChannelListBean>() {
            @Override
            public void onRequestResult(boolean ok, int requestCode, AppPayChannelListBean object) {
                if (ok){
                    channelAdapter.setNewData(object.getData());
                }
            }
        });
    }

    private void initView() {
        channelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // notifyDataSetChanged rebinds every row, so the previously selected row is
                // redrawn as well as the new one.
                channelAdapter.selectedPosition = position;
                channelAdapter.notifyDataSetChanged();
            }
        });
    }
}
