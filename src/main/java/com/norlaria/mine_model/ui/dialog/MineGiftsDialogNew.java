/*
 * A bottom sheet that lists gifts for a given sex, shows the wallet balance and sends the chosen
 * gift. Tapping a new cell selects it, and tapping the same cell again within 800 ms presses its
 * send button. Send compares the gift's coin price with the last fetched balance. If the balance
 * is too low, a recharge dialog opens and the balance is reloaded when that dialog closes.
 * Otherwise a type "1" gift is reported directly, and any other type is given through the request,
 * followed by a balance refresh and a report carrying the response data. mMoney is shared state,
 * refreshed by myWallet at creation, after recharge dialogs close and after successful gives.
 */
package com.norlaria.mine_model.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.easeui.callback.ResultListener;
import com.norlaria.base_model.callback.ResultTwoListener;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftGiveBean;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftListBean;
import com.norlaria.http_model.bean.wallet.UserMyWalletBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.wallet.AppRechargeItemsModel;
import com.norlaria.http_model.request.wallet.WalletRequest;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.DialogMineGiftsNewBinding;
import com.norlaria.mine_model.ui.adapter.MineGiftsNewAdapter;

public class MineGiftsDialogNew extends android.app.AlertDialog {

    private Context mContext;
    private DialogMineGiftsNewBinding binding;
    private MineGiftsNewAdapter giftsNewAdapter;
    private WalletRequest walletRequest;
    /**
     * Last fetched balance. It is 0 until the first wallet response, so before then any gift with
     * a positive price opens the recharge dialog.
     */
    private double mMoney;
    //用户性别 赠送礼物
    private String sex;

    public MineGiftsDialogNew(Context i_mContext, String mSex) {
        super(i_mContext);
        mContext = i_mContext;
        walletRequest = new WalletRequest();
        sex = mSex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogMineGiftsNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
    }

    /**
     * Called once from onCreate; the adapter it creates must exist before showOnClick attaches
     * listeners.
     */
    private void initData() {
        //礼物列表
        giftsNewAdapter = new MineGiftsNewAdapter();
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(mContext, 4);
        binding.rvGift.setLayoutManager(gridLayoutManager4);
        binding.rvGift.setItemAnimator(null);
        binding.rvGift.setAdapter(giftsNewAdapter);
        AppRechargeItemsModel model = new AppRechargeItemsModel();
        //按性别获取礼物列表
        model.setSex(sex);
        walletRequest.allGiftListSex(model, new RequestResultListener<AccountInfoGiftListBean>() {
            @Override
            public void onRequestResult(boolean b, int i, AccountInfoGiftListBean giftListBean) {
                if (b) {
                    giftsNewAdapter.setNewData(giftListBean.getData());
                }
            }
        });

        myWallet();

        //充值
        binding.ryRecharge.setOnClickListener(view -> {
            // Opened from the recharge row with no amount, unlike the send path, which passes the
            // gift's price.
            MineCoinSelectDialog selectDialog = new MineCoinSelectDialog(mContext);
            selectDialog.showOnClick(binding.ivClose, null, new ResultListener() {
                @Override
                public void Result(boolean success, Object data) {
                    if (success) {
                        // A successful purchase closes the selector, and that dismissal triggers
                        // the balance reload below.
                        selectDialog.dismiss();
                    }
                }
            });
            // Any dismissal, successful or not, reloads the balance.
            selectDialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    myWallet();
                }
            });
        });
        //close
        binding.viewContent.setOnClickListener(view -> dismiss());
        binding.ivClose.setOnClickListener(view -> dismiss());
    }

    //我的钱包
    private void myWallet() {
        walletRequest.userMyWalletRequest(new RequestResultListener<UserMyWalletBean>() {
            @Override
            public void onRequestResult(boolean b, int i, UserMyWalletBean userMyWalletBean) {
                if (b) {
                    // Balance is read from data, then JjAccountInfoBo, then balance, and is shown
                    // through StringUtil.formatDouble.
                    mMoney = userMyWalletBean.getData().getJjAccountInfoBo().getBalance();
                    binding.tvMoney.setText(StringUtil.formatDouble(mMoney));
                }
            }
        });
    }

    //赠送礼物
    public void accountInfoGiftGive(String toBusinessId, String giftId, String num, ResultListener resultListener) {
        // Uses the second give endpoint and passes the response's data to the listener, unlike
        // MineGiftsDialog.
        walletRequest.accountInfoGiftGive2Request(toBusinessId
                , giftId
                , num, new RequestResultListener<AccountInfoGiftGiveBean>() {
                    @Override
                    public void onRequestResult(boolean b, int i, AccountInfoGiftGiveBean giftGiveBean) {
                        if (b) {
                            resultListener.Result(true, giftGiveBean.getData());
                        }
                    }
                });
    }

    public void showOnClick(View view, String toBusinessId, ResultTwoListener clickListener) {
        Window window = this.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        // show() runs onCreate first, so giftsNewAdapter exists before the listeners are set.
        this.show();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        layoutParams.width = wm.getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.BaseDialog);

        giftsNewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //判断是否是多次点击
                if (position == giftsNewAdapter.getCheckedPosition()) {
                    // Example: a tap at t=1000 ms selects a cell and sets lastTime=1000. A second
                    // tap at 1500 gives 500 < 800, so it sends and resets lastTime to 0. A third
                    // tap at 1700 is then measured against 0 and only restarts the timer.
                    if ((System.currentTimeMillis() - lastTime) < 800) {
                        //两次点击
                        view.findViewById(R.id.btn_send).performClick();
                        lastTime = 0;
                    } else {
                        lastTime = System.currentTimeMillis();
                    }
                } else {
                    //选中位置点击间隔
                    lastTime = System.currentTimeMillis();
                    giftsNewAdapter.setDefSelect(position);
                }
            }
        });
        // Without registering btn_send, the child click listener would never receive its clicks.
        giftsNewAdapter.addChildClickViewIds(R.id.btn_send);
        //点击事件，判断是否够钱赠送
        giftsNewAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.btn_send) {
                    // The price is compared with mMoney, the cached balance, not a fresh one. For
                    // example, a price of 50 against a balance of 30 opens the selector with the
                    // price passed as a string.
                    if (giftsNewAdapter.getData().get(position).getCoinsPrize() > mMoney) {
                        //充值
                        MineCoinSelectDialog selectDialog = new MineCoinSelectDialog(mContext);
                        selectDialog.showOnClick(binding.ivClose, String.valueOf(giftsNewAdapter.getData().get(position).getCoinsPrize())
                                , new ResultListener() {
                                    @Override
                                    public void Result(boolean success, Object data) {
                                        if (success) {
                                            selectDialog.dismiss();
                                        }
                                    }
                                });
                        selectDialog.setOnDismissListener(new OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                myWallet();
                            }
                        });
                    } else {
                        if (giftsNewAdapter.getData().get(position).getType().equals("1")) {
                            // A type "1" gift is handed to the caller without a give request; the
                            // third argument is null.
                            clickListener.Result(true, giftsNewAdapter.getData().get(position), null);
                        } else {
                            accountInfoGiftGive(toBusinessId
                                    , giftsNewAdapter.getData().get(position).getId()
                                    , "1", new ResultListener() {
                                        @Override
                                        public void Result(boolean success, Object data) {
                                            if (success) {
                                                // The balance reload is asynchronous, so the caller
                                                // is notified before mMoney updates.
                                                myWallet();
                                                clickListener.Result(true, giftsNewAdapter.getData().get(position), data.toString());
                                            }
                                        }
                                    });
                        }
                    }
                }
            }
        });
    }

    /**
     * Time of the last tap on the selected cell. It starts at 0 and is reset to 0 after a
     * double-tap send.
     */
    private long lastTime;
}
