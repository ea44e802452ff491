/*
 * Lets the user bind a payout account for a cash channel and then redeem the record passed to
 * showOnClick into it. onCreate creates the request objects and loads the channel list; the first
 * entry becomes mDataDTO, and the dialog asks whether an account is already bound for it. The
 * tvBinding label doubles as binding state: the text 立即绑定 means unbound and any other text means
 * bound. The id field holds the bound account that the unbind request uses. Switching channel
 * through MineWithdrawalDialog repeats the bound-account query for the new channel.
 */
package com.norlaria.mine_model.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.AlipayEmpowerUtil;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.http_model.bean.user.UserPayAccountBindBean;
import com.norlaria.http_model.bean.wallet.PayAccountUnbindBean;
import com.norlaria.http_model.bean.wallet.PayAliPreAuthBean;
import com.norlaria.http_model.bean.wallet.PayConFAppCashChannelListBean;
import com.norlaria.http_model.bean.wallet.PayConFAppCashChannelListBean.DataDTO;
import com.norlaria.http_model.bean.wallet.UserPayAccountBean;
import com.norlaria.http_model.bean.wallet.UserPrizeReceiveCashAccountBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.wallet.UserPPayAccountBindModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.wallet.WalletRequest;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.DialogMineCollectionBinding;

public class MineCollectionDialog extends AlertDialog {

    DialogMineCollectionBinding binding = null;
    private Context mContext;
    /**
     * Bound account id; the account query or a bind sets it, unbinding reads it, and a channel
     * switch clears it.
     */
    private String id;
    private WalletRequest walletRequest;
    private SystemRequest systemRequest;
    /**
     * Currently chosen cash channel; it stays null until the channel list arrives, so the bind
     * button ignores taps before then.
     */
    private DataDTO mDataDTO;

    public MineCollectionDialog(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * show() must run first so that onCreate builds the binding and the request objects that every
     * listener below uses.
     */
    public void showOnClick(View view, String dataRecord, ResultListener clickListener) {
        Window dialogWindow = this.getWindow();
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        this.show();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        lp.width = width;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.BaseDialog);

        // AlertDialog sets this flag when its content has no text editor; clearing it lets an
        // input method interact with this window.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Makes the caller's view clickable again half a second after the dialog opens.
                view.setClickable(true);
            }
        }, 500);


        binding.tvBinding.setOnClickListener(view1 -> {
            //点击绑定
            if (mDataDTO == null) return;

            // The unbound label starts authorization, for alipay only; any other label sends the
            // unbind request for the account in id.
            if (binding.tvBinding.getText().toString().equals("立即绑定")) {
                //未绑定
                switch (mDataDTO.getChannelType()) {
                    case "alipay"://支付宝
                        payAliPreAuth();
                        break;
                }

            } else {
                //已绑定
                userPayAccount();
            }
        });

        binding.tvCancellation.setOnClickListener(view1 -> dismiss());//取消
        binding.rvClose.setOnClickListener(view1 -> dismiss());//关闭
        // Picking another channel replaces mDataDTO, resets the bound text and re-queries it for the
        // new channel.
        binding.lvChannel.setOnClickListener(view1 -> {
            //点击切换支付方式
            new MineWithdrawalDialog(mContext).showOnClick(binding.lvChannel, new com.hyphenate.easeui.callback.ResultListener<DataDTO>() {
                @Override
                public void Result(boolean success, DataDTO dataDTO) {
                    if (success) {
                        mDataDTO = dataDTO;
                        id = null;
                        binding.tvBinding.setText("立即绑定");
                        userPayAccount(dataDTO.getChannelType());
                    }
                }
            });
        });
        binding.tvDetermine.setOnClickListener(view1 -> {
            //点击兑换
            if (binding.tvBinding.getText().toString().equals("立即绑定")) {
                KToast.showToast(0, "请绑定");
                return;
            }

            // Sends the record and the chosen channel type. The caller hears only of success, and
            // the dialog stays open either way.
            walletRequest.accountInfoGiftCashHisRequest(dataRecord, mDataDTO.getChannelType(), new RequestResultListener<UserPrizeReceiveCashAccountBean>() {
                @Override
                public void onRequestResult(boolean success, int code, UserPrizeReceiveCashAccountBean result) {
                    if (success) {
                        clickListener.Result(true, true);
                    }
                }
            });

        });
    }

    public void initData() {
        systemRequest = new SystemRequest();
        walletRequest = new WalletRequest();
        payConfAppCashChannelList();

    }

    public void payConfAppCashChannelList() {
        walletRequest.payConfAppCashChannelListRequest(new RequestResultListener<PayConFAppCashChannelListBean>() {
            @Override
            public void onRequestResult(boolean success, int code, PayConFAppCashChannelListBean result) {
                if (success) {
                    // The first channel returned becomes the default selection.
                    mDataDTO = result.getData().get(0);
                    userPayAccount(result.getData().get(0).getChannelType());

                }
            }
        });
    }

    public void userPayAccountBind(String authCode) {
        UserPPayAccountBindModel model = new UserPPayAccountBindModel();
        model.setAuthCode(authCode);
        // Needs mDataDTO to be set, since the bind is recorded under the current channel type.
        model.setType(mDataDTO.getChannelType());
        walletRequest.userPayAccountBindRequest(model, new RequestResultListener<UserPayAccountBindBean>() {
            @Override
            public void onRequestResult(boolean success, int code, UserPayAccountBindBean result) {
                if (success) {
                    id = result.getData().getId();
                    binding.tvBinding.setText("已绑定");
                }
            }
        });
    }

    /**
     * Queries the bound account for a channel type. A null payload leaves the label unchanged, so
     * after a channel switch it stays 立即绑定.
     */
    public void userPayAccount(String str) {
        walletRequest.UserPayAccountRequest(str, new RequestResultListener<UserPayAccountBean>() {
            @Override
            public void onRequestResult(boolean success, int code, UserPayAccountBean result) {
                if (success) {//是否绑定
                    if (result.getData() != null) {
                        id = result.getData().getId();
                        binding.tvBinding.setText("已绑定");
                    }

                }
            }
        });
    }

    public void payAliPreAuth() {
        walletRequest.payAliPreAuthRequest(new RequestResultListener<PayAliPreAuthBean>() {
            @Override
            public void onRequestResult(boolean success, int code, PayAliPreAuthBean result) {
                if (success) {

                    // mContext must be an Activity; this method does not handle the authorization
                    // result.
                    new AlipayEmpowerUtil().Ali((Activity) mContext, result.getData());
                }
            }
        });
    }

    /**
     * Same name as the query above but with no argument: it unbinds the account held in id and
     * resets the label to unbound.
     */
    public void userPayAccount() {

        walletRequest.userPayAccountRequest(id, new RequestResultListener<PayAccountUnbindBean>() {
            @Override
            public void onRequestResult(boolean success, int code, PayAccountUnbindBean result) {
                if (success) {
                    binding.tvBinding.setText("立即绑定");
                    KToast.showToast(1, "解除绑定");
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogMineCollectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
    }
}
