/*
 * Loads and shows the user's wallet: a balance, a combined gift value and a list of gifts.
 * viewModelController creates the requests and adapter, then calls userMyWallet with a listener
 * that does nothing. userMyWallet fills the views and keeps the "dou" account info in
 * douAccountInfoBoDTO. authentication checks the locally stored verified flag and opens
 * certification when it is false.
 */
package com.norlaria.mine_model.controller;

import android.view.View;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.ArithmeticUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.wallet.UserMyWalletBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.request.wallet.WalletRequest;
import com.norlaria.mine_model.databinding.ActivityMineWalletBinding;
import com.norlaria.mine_model.singleton.MineRouterSingleton;
import com.norlaria.mine_model.ui.adapter.MineWalletAdapter;

public class MineWalletController {

    private ActivityMineWalletBinding walletBinding = null;

    private BaseActivity walletActivity = null;

    public MineWalletAdapter mineWalletAdapter;

    private UserRequest userRequest;

    private WalletRequest walletRequest;

    /**
     * Null until the first successful userMyWallet response.
     */
    public UserMyWalletBean.DataDTO.DouAccountInfoBoDTO douAccountInfoBoDTO;



    /**
     * 初始化钱包
     * @param walletBinding
     * @param walletActivity
     */
    public void viewModelController(ActivityMineWalletBinding walletBinding, BaseActivity walletActivity) {
        this.walletBinding = walletBinding;
        this.walletActivity = walletActivity;
        userRequest = new UserRequest();
        walletRequest = new WalletRequest();
        mineWalletAdapter = new MineWalletAdapter();
        userMyWallet(new ResultListener() {
            @Override
            public void Result(boolean status, Object value) {

            }
        });
    }


    /**
     * 认证
     * @param resultListener 是否认证
     */
    public void authentication(ResultListener resultListener){
        MineRouterSingleton.getInstance(0);
        // Reads the verified flag of the first stored user. Unverified users are sent to
        // certification and the listener gets false; verified users get true with no navigation.
        // getInstance(0) comes before the dbService read, and getInstance(1) comes before the
        // startService read.
        if (!MineRouterSingleton.dbService.userModelList().get(0).getVerified()){
            MineRouterSingleton.getInstance(1);
            MineRouterSingleton.startService.startCertificationActivity(walletActivity);
            resultListener.Result(false, false);
        }else {
            resultListener.Result(true, true);
        }
    }


    /**
     * 获取钱包
     * @param resultListener
     */
    public void userMyWallet(ResultListener resultListener){
        walletRequest.userMyWalletRequest(new RequestResultListener<UserMyWalletBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, UserMyWalletBean userMyWalletBean) {
                if (isSuccess){
                    // The listener is told of success before the views are updated.
                    resultListener.Result(true, true);
                    douAccountInfoBoDTO = userMyWalletBean.getData().getDouAccountInfoBo();
                    walletBinding.tvBalance.setText(StringUtil.formatDouble(userMyWalletBean.getData().getJjAccountInfoBo().getBalance()));
                    // Gift value = dou balance × its rmbPrize + gift account balance, computed
                    // with ArithmeticUtils. For example, balance 10 at 0.5 gives 5, and adding a
                    // gift balance of 3 shows "8.0元", since the double is concatenated as is.
                    double dBalance = ArithmeticUtils.multiply(userMyWalletBean.getData().getDouAccountInfoBo().getBalance(), userMyWalletBean.getData().getDouAccountInfoBo().getRmbPrize());
                    double balance = ArithmeticUtils.add(userMyWalletBean.getData().getGiftAccountInfoBo().getBalance(), dBalance);
                    walletBinding.tvGiftAmount.setText(balance + "元");
                    // A non-zero dou balance is added as the first list entry, built from the
                    // account info with type "1". The response's own gift list is changed in
                    // place.
                    if (userMyWalletBean.getData().getDouAccountInfoBo().getBalance() !=0){
                        UserMyWalletBean.DataDTO.GiftListDTO giftListDTO = new UserMyWalletBean.DataDTO.GiftListDTO();
                        giftListDTO.setIcon(userMyWalletBean.getData().getDouAccountInfoBo().getDouLogoUrl());
                        giftListDTO.setName(userMyWalletBean.getData().getDouAccountInfoBo().getName());
                        giftListDTO.setNum(userMyWalletBean.getData().getDouAccountInfoBo().getBalance());
                        giftListDTO.setRmbPrize(userMyWalletBean.getData().getDouAccountInfoBo().getRmbPrize());
                        giftListDTO.setType("1");
                        userMyWalletBean.getData().getGiftList().add(0, giftListDTO);
                    }
                    mineWalletAdapter.setNewData(userMyWalletBean.getData().getGiftList());
                    // The adapter is attached here, only after the data has arrived.
                    walletBinding.rvGift.setAdapter(mineWalletAdapter);
                    // The empty-state view depends on the final list size, which includes any
                    // inserted dou entry.
                    if (userMyWalletBean.getData().getGiftList().size()>0){
                        walletBinding.lvGiftNot.setVisibility(View.GONE);
                    }else {
                        walletBinding.lvGiftNot.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
