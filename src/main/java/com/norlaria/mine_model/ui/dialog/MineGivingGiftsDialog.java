/*
 * Shows a centered, non-cancelable dialog for giving a gift to another user, with that user's
 * photo and name and a list of gifts from the wallet service. Creating the dialog fetches the coin
 * balance and the gift list. showOnClick must run after show() has built the binding, and it wires
 * the send button. Sending uses only the first list item: it goes through when the user's stock of
 * that gift or the coin balance covers the chosen count, and otherwise opens a coin top-up dialog.
 * A successful give sends a custom chat message to the recipient and closes the dialog, and an
 * event with id 108 refreshes the balance.
 */
package com.norlaria.mine_model.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.callback.ResultListener;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.bean.OthersInformationBean;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.GlideCircleTransform;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftGiveBean;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftListBean;
import com.norlaria.http_model.bean.wallet.UserMyWalletBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.wallet.AppRechargeItemsModel;
import com.norlaria.http_model.request.wallet.WalletRequest;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.DialogMineGivingGiftsBinding;
import com.norlaria.mine_model.ui.adapter.MineWithdrawalGiftAdapter;
import com.norlaria.mine_model.ui.fragment.MineFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赠送礼物弹窗
 */
public class MineGivingGiftsDialog extends AlertDialog {
    /**
     * Host activity, used for system services, image loading, the gift adapter and the top-up
     * dialog.
     */
    private Activity mActivity;
    /**
     * Gift type filter sent with the list request; initData fills it with the single entry "3".
     */
    private List<String> typeList;
    /**
     * Recipient: its user id goes to the give request, its user code addresses the chat message,
     * and its photo and name fill the header.
     */
    private OthersInformationBean mInformationBean;
    private MineWithdrawalGiftAdapter giftsTwoAdapter;    //礼物列表
    /**
     * Coin balance from the wallet request. It stays 0 until that response succeeds, so until then
     * only gifts already held in stock pass the send check.
     */
    private double mineCoin = 0;

    public MineGivingGiftsDialog(Activity context, OthersInformationBean bean) {
        super(context);
        this.mActivity = context;
        this.mInformationBean = bean;
    }

    /**
     * Null until onCreate inflates it, which happens inside the first show() call.
     */
    private DialogMineGivingGiftsBinding binding = null;
    private WalletRequest walletRequest;

    /**
     * Calls show() first because that runs onCreate and builds binding, which every listener set
     * below needs. The window then takes the full display width and is centered.
     */
    public void showOnClick(View view, ResultListener resultListener) {
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ((WindowManager) mActivity.getSystemService(mActivity.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.BaseDialog);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Makes the passed view clickable again 500 ms later; a null view skips this.
        if (view != null) {
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setClickable(true);
                }
            }, 500);
        }
        binding.tvNextStep.setOnClickListener(v -> {
            // Both guards cover a gift list that has not loaded or came back empty, since
            // everything below reads item 0.
            if (giftsTwoAdapter == null) {
                KToast.showToast(0, "服务器开小差");
                return;
            }
            if (giftsTwoAdapter.getData().size() == 0) {
                KToast.showToast(0, "服务器开小差");
                return;
            }
            double totalPrice = 0;
            // totalPrice is the price of item 0, the item that is sent, times its count. For
            // example, a price of 10 with sNum 3 gives 30.
            totalPrice = giftsTwoAdapter.getData().get(0).getCoinsPrize() * giftsTwoAdapter.getData().get(0).getsNum();
            // Three cases, in order: the held count num covers the chosen count sNum, so the gift
            // is given from stock; else the balance covers totalPrice; else the top-up dialog
            // opens with totalPrice as text. For example, num 1, sNum 3, price 10 and a balance of
            // 25 fails both tests (1 < 3, 25 < 30) and opens the top-up dialog.
            if (giftsTwoAdapter.getData().get(0).getNum() >= giftsTwoAdapter.getData().get(0).getsNum()) {
                accountInfoGiftGive(giftsTwoAdapter.getData().get(0).getId(), String.valueOf(giftsTwoAdapter.getData().get(0).getsNum()));
            } else if (mineCoin >= totalPrice) {
                accountInfoGiftGive(giftsTwoAdapter.getData().get(0).getId(), String.valueOf(giftsTwoAdapter.getData().get(0).getsNum()));
            } else {
                MineCoinSelectDialog mineCoinSelectDialog = new MineCoinSelectDialog(mActivity);
                // The top-up dialog closes itself when its callback reports true. The insufficient
                // balance toast shows right after it opens either way.
                mineCoinSelectDialog.showOnClick(binding.tvNextStep, String.valueOf(totalPrice), (i, o) -> {
                    if (i) {
                        mineCoinSelectDialog.dismiss();
                    }
                });
                KToast.showToast(0, "余额不足");
            }
        });
        // Taps on the background views hide the soft keyboard.
        binding.view.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(mActivity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        });
        binding.rvFather.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(mActivity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must exist before initData and initView touch its views.
        binding = DialogMineGivingGiftsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventUtil.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventUtil.unregister(this);
    }

    // 赠送礼物
    public void accountInfoGiftGive(String giftId, String num) {
        // Gives num of giftId to the recipient. On failure nothing is shown and the dialog stays
        // open.
        walletRequest.accountInfoGiftGiveRequest(mInformationBean.getUserId(), giftId, num, new RequestResultListener<AccountInfoGiftGiveBean>() {
            @Override
            public void onRequestResult(boolean fetched, int statusCode, AccountInfoGiftGiveBean mData) {
                if (fetched) {
                    KToast.showToast(1, "赠送成功");
                    // 发送消息通知对方，我给他发礼物了
                    EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                    EMCustomMessageBody body = new EMCustomMessageBody("gift_msg");
                    Map<String, String> params = new HashMap<>();
                    // The gift name and icon are read from item 0 when the response arrives, the
                    // same item the send button used.
                    params.put("giftContent", "送你" + num + "个" + giftsTwoAdapter.getData().get(0).getName());
                    params.put("giftIconUrl", giftsTwoAdapter.getData().get(0).getIcon());
                    params.put("category", "send_gift_message");
                    body.setParams(params);
                    message.setChatType(EMMessage.ChatType.Chat);
                    message.addBody(body);
                    // The message goes to the recipient's user code, not the user id used by the
                    // give request.
                    message.setTo(mInformationBean.getUserCode());
                    EMClient.getInstance().chatManager().sendMessage(message);
                    dismiss();
                }
            }
        });
    }

    //获取用户钱包信息
    private void userMyWallet() {
        walletRequest.userMyWalletRequest(new RequestResultListener<UserMyWalletBean>() {
            @Override
            public void onRequestResult(boolean fetched, int statusCode, UserMyWalletBean mData) {
                if (fetched) {
                    // Only a successful response updates mineCoin; a failure keeps the previous
                    // value.
                    mineCoin = mData.getData().getJjAccountInfoBo().getBalance();
                }
            }
        });
    }

    public void initData() {
        // Registers for EventBus. onStop unregisters it and onStart registers it again.
        EventUtil.register(this);
        // Not cancelable, so only the close button or a successful give dismisses it.
        setCancelable(false);
        walletRequest = new WalletRequest();
        userMyWallet();

        Glide.with(mActivity)
                .load(mInformationBean.getUserPhoto())
                .override(DensityUtil.dip2px(mActivity, 50))
                .transform(new GlideCircleTransform(mActivity))
                .into(binding.ivPhoto);
        binding.tvNickname.setText(mInformationBean.getUserName());
        typeList = new ArrayList<>(); //礼物类型
        giftsTwoAdapter = new MineWithdrawalGiftAdapter(mActivity, this);
        AppRechargeItemsModel appRechargeItemsModel = new AppRechargeItemsModel();
        typeList.add("3");
        appRechargeItemsModel.setType(typeList);
        walletRequest.accountInfoGiftListRequest(appRechargeItemsModel, new RequestResultListener<AccountInfoGiftListBean>() {
            @Override
            public void onRequestResult(boolean fetched, int statusCode, AccountInfoGiftListBean mData) {
                if (fetched) {
                    // Preselects a count of 1 on the first item, which is the one the send button
                    // uses, when the list has any item.
                    if (!mData.getData().isEmpty()) {
                        mData.getData().get(0).setsNum(1);
                    }
                    // The adapter is attached to the RecyclerView only once a successful response
                    // arrives.
                    giftsTwoAdapter.setNewData(mData.getData());
                    binding.rvGiftExchange.setAdapter(giftsTwoAdapter);
                }
            }
        });
    }

    //刷新钱包余额
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(InfoEvent infoEvent) {
        // Event id 108 reloads the balance and sets the static MineFragment.isInBalance flag;
        // other ids are ignored. It runs on the main thread.
        if (infoEvent.id == 108) {
            userMyWallet();
            MineFragment.isInBalance = true;
        }
    }

    public void initView() {
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }
}
