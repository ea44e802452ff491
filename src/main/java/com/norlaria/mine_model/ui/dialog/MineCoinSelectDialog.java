/*
 * Lets the user pick a recharge package and pay for it. It also shows the wallet balance and how
 * far that balance falls short of an optional target amount. showOnClick shows the window, which
 * runs onCreate to build the package list. It then stores the target and the caller's listener and
 * loads the balance. The next-step button opens a channel picker, fetches an order number, builds
 * a PayModel from the checked package and passes it to the Alipay or WeChat path. A successful
 * Alipay payment posts event 108, which search receives to reload the balance and report back to
 * the stored listener without moving the selection.
 */
package com.norlaria.mine_model.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.easeui.callback.ResultListener;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.bean.PayBean;
import com.norlaria.base_model.payment.AlipayPayment;
import com.norlaria.base_model.payment.WXPayUtil;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.wallet.AppPayChannelListBean;
import com.norlaria.http_model.bean.wallet.PayConfAppRechargeItemsBean;
import com.norlaria.http_model.bean.wallet.PayInitPreOrderNoBean;
import com.norlaria.http_model.bean.wallet.PayRechargeAliBean;
import com.norlaria.http_model.bean.wallet.PayRechargeWxBean;
import com.norlaria.http_model.bean.wallet.UserMyWalletBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.wallet.AppRechargeModel;
import com.norlaria.http_model.model.wallet.PayModel;
import com.norlaria.http_model.request.wallet.WalletRequest;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.DialogMineCoinSelectBinding;
import com.norlaria.mine_model.ui.adapter.MineCoinSelectAdapter;
import com.norlaria.mine_model.ui.fragment.MineFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bottom dialog that lists recharge items, shows the wallet balance and any shortfall against a
 * target amount, and starts an Alipay or WeChat payment. It registers itself on the event bus in
 * initData so it can receive event 108; onStop unregisters it and onStart registers it again.
 */
public class MineCoinSelectDialog extends AlertDialog {

    /**
     * One request object serves every call in the dialog; it is created in the constructor, so it
     * exists before onCreate runs.
     */
    private WalletRequest walletRequest;
    private DialogMineCoinSelectBinding binding = null;
    private Context mContext;
    /**
     * Cast from the constructor's context, so the dialog must be built with an Activity; both
     * payment SDK calls receive it.
     */
    private Activity activity;
    private MineCoinSelectAdapter coinSelectAdapter;
    /**
     * Saved by showOnClick so that the event 108 handler can pass it on to userMyWallet.
     */
    private ResultListener mClickListener;
    /**
     * Target amount as text; empty means no target, otherwise it must parse with Double.valueOf in
     * userMyWallet.
     */
    private String mTotalAmount;

    public MineCoinSelectDialog(Context context) {
        super(context);
        mContext = context;
        activity = (Activity) context;
        walletRequest = new WalletRequest();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on the first show(), so binding stays null until showOnClick has called show().
        binding = DialogMineCoinSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initData must run first because it creates the adapter that initView attaches its item
        // click listener to.
        initData();
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers again after a stop, so event 108 still reaches search when the dialog is shown
        // again.
        EventUtil.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventUtil.unregister(this);
    }

    public void initData() {
        EventUtil.register(this);
        coinSelectAdapter = new MineCoinSelectAdapter();
        // With no item animator, the list redraws without RecyclerView's default change animations
        // when the checked package moves.
        binding.rvRecharge.setItemAnimator(null);
        binding.rvRecharge.setAdapter(coinSelectAdapter);
        AppRechargeModel model = new AppRechargeModel();
        model.setOsType("android");
        walletRequest.appRechargeItemsRequest(model, new RequestResultListener<PayConfAppRechargeItemsBean>() {
            @Override
            public void onRequestResult(boolean success, int code, PayConfAppRechargeItemsBean result) {
                if (success) {
                    coinSelectAdapter.setNewData(result.getData());
                    // The first package starts checked; userMyWallet may move the check later when
                    // a shortfall exists.
                    coinSelectAdapter.setDefSelect(0);

                    //首充活动
                    boolean isFreeFlag = false;
                    String url = "";
                    // Every package is scanned and the last one flagged "1" decides url. With
                    // flags 0, 1, 1 and urls none, "a", null, url ends up empty and the image
                    // stays hidden.
                    for (int i = 0; i < result.getData().size(); i++) {
                        if (result.getData().get(i).getShowSalePicFlag() != null && result.getData().get(i).getShowSalePicFlag().equals("1")) {
                            if (result.getData().get(i).getSalePicUrl() != null) {
                                url = result.getData().get(i).getSalePicUrl();
                            } else {
                                url = "";
                            }
                            isFreeFlag = true;
                        }
                    }

                    if (!isFreeFlag) {
                        binding.igFreeText.setVisibility(View.GONE);
                    } else {
                        // The promotion image is shown and pulsed only when isNotEmpty(url)
                        // returns true. Otherwise it stays hidden even though an item is flagged.
                        if (StringUtil.isNotEmpty(url)) {
                            binding.igFreeText.setVisibility(View.VISIBLE);
                            Glide.with(binding.igFreeText.getContext()).load(url).into(binding.igFreeText);
                            startAnimtion(binding.igFreeText);
                        } else {
                            binding.igFreeText.setVisibility(View.GONE);
                        }

                    }
                }
            }
        });


    }

    public void initView() {
        coinSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull final BaseQuickAdapter<?, ?> adapter, @NonNull final View view, final int position) {
                // Only the checked position changes here; the payment flow later reads
                // checkedPosition to choose the package it charges for.
                coinSelectAdapter.setDefSelect(position);
            }
        });
    }


    public void setMessageText(String str) {
        binding.showMessage.setText(str);
    }

    private ObjectAnimator pulseAnimator;

    public void showOnClick(View view, String totalAmount, ResultListener clickListener) {
        Window dialogWindow = this.getWindow();
        // An empty drawable replaces the default dialog background. show() is called before any
        // attribute or binding access so that onCreate has already inflated the views.
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        this.show();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Anchors the window to the bottom edge and stretches it to the full display width.
        lp.gravity = Gravity.BOTTOM;
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        lp.width = width;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.BaseDialog);

        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 500);


        mTotalAmount = totalAmount;
        mClickListener = clickListener;

        // A null listener makes userMyWallet preselect a package that covers any shortfall and
        // report nothing back to the caller.
        userMyWallet(null);

        binding.tvCancellation.setOnClickListener(view1 -> dismiss());
        binding.tvNextStep.setOnClickListener(view1 -> {
            // Order of steps: pick a channel, fetch a fresh order number, then build the order
            // from the checked package. A failure at either request stops the flow silently.
            new MinePaymentWayDialog(mContext).showOnClick(binding.tvNextStep, new ResultListener<AppPayChannelListBean.DataDTO>() {
                @Override
                public void Result(boolean success, AppPayChannelListBean.DataDTO dataDTO) {
                    if (success) {
                        walletRequest.payInitPreOrderNoRequest(new RequestResultListener<PayInitPreOrderNoBean>() {
                            @Override
                            public void onRequestResult(boolean success, int code, PayInitPreOrderNoBean result) {
                                if (success) {
                                    PayModel model = new PayModel();
                                    // Coin, amount and recharge code come from whichever package
                                    // is checked when the order number arrives.
                                    PayConfAppRechargeItemsBean.DataDTO dataDTO1 = coinSelectAdapter.getData().get(coinSelectAdapter.checkedPosition);
                                    model.setCoin(dataDTO1.getCoin());
                                    model.setAmount(dataDTO1.getRmb());
                                    model.setDescription("接币充值");
                                    model.setTypeCode("C000003");
                                    model.setRechargeCode(dataDTO1.getCode());
                                    model.setChannelCode(dataDTO.getChannelCode());
                                    model.setOrderNo(result.getData());

                                    // Only the alipay and wechatpay channel types start a payment;
                                    // any other type leaves the fetched order number unused.
                                    switch (dataDTO.getChannelType()) {
                                        case "alipay"://支付宝
                                            payRechargeAli(model, new ResultListener() {
                                                @Override
                                                public void Result(boolean success, Object object) {
                                                    // The caller is notified here only when
                                                    // isNotEmpty(totalAmount) is false. The WeChat
                                                    // branch reports nothing directly.
                                                    if (success && !StringUtil.isNotEmpty(totalAmount)) {
                                                        clickListener.Result(true, true);
                                                    }
                                                }
                                            });
                                            break;
                                        case "wechatpay"://微信
                                            payRechargeWx(model, new ResultListener() {
                                                @Override
                                                public void Result(boolean success, Object object) {
                                                }
                                            });
                                            break;


                                    }

                                }
                            }
                        });

                    }
                }
            });
        });
    }

    public void payRechargeAli(PayModel model, ResultListener clickListener) {
        walletRequest.payRechargeAliRequest(model, new RequestResultListener<PayRechargeAliBean>() {
            @Override
            public void onRequestResult(boolean success, int code, PayRechargeAliBean result) {
                if (success) {

                    // The server's order string goes to the Alipay wrapper; a cancelled payment
                    // reaches onUnPay, which does nothing.
                    AlipayPayment.Ali(activity, result.getData(), new AlipayPayment.JPayListener() {
                        @Override
                        public void onPaySuccess() {
                            // Event 108 is delivered to this dialog's search handler, which
                            // reloads the balance; the listener passed in is called after the
                            // post.
                            EventUtil.postInfoEvent(108, "");
                            clickListener.Result(true, true);
                        }

                        @Override
                        public void onUnPay() {

                        }
                    });


                }
            }
        });
    }

    private void userMyWallet(ResultListener resultListener) {
        walletRequest.userMyWalletRequest(new RequestResultListener<UserMyWalletBean>() {
            @Override
            public void onRequestResult(boolean success, int code, UserMyWalletBean result) {
                if (success) {
                    binding.tvcoin.setText(StringUtil.formatDouble(result.getData().getJjAccountInfoBo().getBalance()));
                    // With no target amount, no package is preselected; the listener is told only
                    // when tvShort is hidden.
                    if (!StringUtil.isNotEmpty(mTotalAmount)) {
                        if (resultListener != null) {
                            if (binding.tvShort.getVisibility()==View.GONE){
                                resultListener.Result(true, true);
                            }
                        }

                    } else {

                        int PosRecordi = 0;
                        // Example: target "100" and balance 30 give a shortfall of 70, shown
                        // formatted in tvShort. With packages of 50, 80 and 120 coins, the first
                        // above 70 (80, index 1) gets checked; if none exceeds it, index 0 stays.
                        double shortfall = Double.valueOf(mTotalAmount) - result.getData().getJjAccountInfoBo().getBalance();
                        if (shortfall > 0) {
                            binding.tvShort.setVisibility(View.VISIBLE);
                            binding.tvShort.setText("(还差" + StringUtil.formatDouble(shortfall) + "接币)");

                            // Preselection happens only on the load from showOnClick; refreshes
                            // after payment pass a listener and keep the user's own choice.
                            if (resultListener == null) {
                                for (int i = 0; i < coinSelectAdapter.getData().size(); i++) {
                                    if (coinSelectAdapter.getData().get(i).getCoin() > shortfall) {
                                        PosRecordi = i;
                                        break;
                                    }
                                }
                                coinSelectAdapter.setDefSelect(PosRecordi);
                            }


                        } else {
                            binding.tvShort.setVisibility(View.GONE);


                        }

                        // A refresh reports success only when the new balance covers the target,
                        // because tvShort was hidden just above in that case.
                        if (resultListener != null) {
                            if (binding.tvShort.getVisibility()==View.GONE){
                                resultListener.Result(true, true);
                            }
                        }


                    }

                }
            }
        });
    }

    public void payRechargeWx(PayModel payModel, ResultListener clickListener) {
        walletRequest.payRechargeWxRequest(payModel, new RequestResultListener<PayRechargeWxBean>() {
            @Override
            public void onRequestResult(boolean success, int code, PayRechargeWxBean result) {
                if (success) {
                    PayBean payBean = new PayBean();
                    // Each WeChat prepay field from the response is copied into PayBean; the
                    // response's sign becomes paySign and packageVal becomes packages.
                    payBean.setAppId(result.getData().getAppid());
                    payBean.setPartnerId(result.getData().getPartnerId());
                    payBean.setPrepayId(result.getData().getPrepayId());
                    payBean.setPackages(result.getData().getPackageVal());
                    payBean.setNonceStr(result.getData().getNonceStr());
                    payBean.setTimestamp(result.getData().getTimestamp());
                    payBean.setPaySign(result.getData().getSign());
                    WXPayUtil.toWXPay(activity, payBean);
                }
            }
        });
    }

    /**
     * Runs on the main thread because it touches views. On event 108 it reloads the balance with
     * the stored caller listener and sets MineFragment.isInBalance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(InfoEvent events) {
        if (events.id == 108) {
            userMyWallet(mClickListener);
            MineFragment.isInBalance = true;
        }
    }

    private void startAnimtion(View view) {//循环缩放动画

        // X scale over one 2000 ms run: 1 at 0 ms, 0.8 at 400, 0.6 at 800, 0.7 at 1200, 0.9 at
        // 1600 and back to 1 at 2000. Y uses the same values, so the image shrinks and grows
        // evenly.
        PropertyValuesHolder keyframe1 = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0.0f, 1f),
                Keyframe.ofFloat(0.2f, 0.8f),
                Keyframe.ofFloat(0.4f, 0.6f),
                Keyframe.ofFloat(0.6f, 0.7f),
                Keyframe.ofFloat(0.8f, 0.9f),
                Keyframe.ofFloat(1.0f, 1f)
        );


        PropertyValuesHolder keyframe2 = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0.0f, 1f),
                Keyframe.ofFloat(0.2f, 0.8f),
                Keyframe.ofFloat(0.4f, 0.6f),
                Keyframe.ofFloat(0.6f, 0.7f),
                Keyframe.ofFloat(0.8f, 0.9f),
                Keyframe.ofFloat(1.0f, 1f)
        );
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                keyframe1, keyframe2);
        pulseAnimator.setDuration(2000);
        // Each restart from onAnimationEnd waits the 500 ms start delay again, so one pulse cycle
        // lasts about 2.5 s.
        pulseAnimator.setStartDelay(500);

        pulseAnimator.start();
        pulseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                pulseAnimator.start();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //清除动画
        if (pulseAnimator != null) {
            // Listeners are removed first because cancel() also fires onAnimationEnd, and that
            // listener would start the animator again.
            pulseAnimator.removeAllListeners();
            pulseAnimator.cancel();
        }
    }
}
