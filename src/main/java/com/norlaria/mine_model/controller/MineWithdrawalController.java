/*
 * Drives the withdrawal screen. It reads a wallet entry from the launching intent under the key
 * "qingwawangzi" and loads the user's gifts of type "3". Gifts with a positive count go into one
 * list, and the intent entry, if present, into a second list. When an order number is requested,
 * the callback fills the caller's PayGiftAliCashModel and stores it, with the chosen gifts and
 * type, in the static withdrawalModel before the details screen starts. viewModelController must
 * run first, since every other method uses the binding, activity, request object and adapters it
 * sets.
 */
package com.norlaria.mine_model.controller;

import android.view.View;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftListBean;
import com.norlaria.http_model.bean.wallet.PayInitCashOrderNoBean;
import com.norlaria.http_model.bean.wallet.UserMyWalletBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.PayGiftAliCashModel;
import com.norlaria.http_model.model.wallet.AppRechargeItemsModel;
import com.norlaria.http_model.request.wallet.WalletRequest;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.ActivityMineWithdrawalBinding;
import com.norlaria.mine_model.model.MineWithdrawalModel;
import com.norlaria.mine_model.ui.activity.MineWithdrawalDetailsActivity;
import com.norlaria.mine_model.ui.adapter.MineWithdrawalActivityAdapter;
import com.norlaria.mine_model.ui.adapter.MineWithdrawalPayAdapter;

import java.util.ArrayList;
import java.util.List;

public class MineWithdrawalController {
    /**
     * Static and shared: it stays null until the first successful order-number request, and each
     * later success replaces it with a new model.
     */
    public static MineWithdrawalModel withdrawalModel;
    private ActivityMineWithdrawalBinding withdrawalBinding=null;
    private BaseActivity walletActivity=null;
    private WalletRequest walletRequest;
    /**支付状况 礼物*/
    public  MineWithdrawalPayAdapter payAdapter;
    /**支付状况 活动*/
    public  MineWithdrawalActivityAdapter activityAdapter;
    /**当前兑换的 礼物*/
    private List<AccountInfoGiftListBean.DataDTO> giftList;
    /**当前兑换的 活动*/
    public  UserMyWalletBean.DataDTO.DouAccountInfoBoDTO douAccountInfoBoDTO;


    /**ViewModel初始化的东西 */
    public void viewModelController(ActivityMineWithdrawalBinding binding, BaseActivity activity){

        /**获取值 */
        douAccountInfoBoDTO=(UserMyWalletBean.DataDTO.DouAccountInfoBoDTO)activity.getIntent().getSerializableExtra("qingwawangzi");
        /**赋值 */
        this.withdrawalBinding=binding;
        this.walletActivity=activity;
        /**新建 */
        walletRequest=new WalletRequest();
        // Both adapters are created before the loads start, because the callbacks and
        // showActivityEntry use them.
        payAdapter=new MineWithdrawalPayAdapter();
        activityAdapter=new MineWithdrawalActivityAdapter();

        /**加载 */
        accountInfoGiftList();
        showActivityEntry();
        /**加载的时候顺便初始化 */
        giftList=new ArrayList<>();

    }



    /**获取用户 准备兑换的礼物 */
    public void accountInfoGiftList(){
            // The request asks only for gift items of type "3".
            AppRechargeItemsModel model=new AppRechargeItemsModel();
            List<String> type=new ArrayList<>();
            type.add("3");
            model.setType(type);
            walletRequest.accountInfoGiftListRequest(model, new RequestResultListener<AccountInfoGiftListBean>() {
                @Override
                public void onRequestResult(boolean isSuccess, int code, AccountInfoGiftListBean bean) {
                    // On failure nothing changes: the gift list stays empty and the next-step
                    // button keeps its current background.
                    if (!isSuccess) return;
                    // Only gifts with a positive count are summed and kept. For example, counts 2
                    // and 0 at prices 0.3 and 1.0 give a prize of 0.6 and keep one gift.
                    double prize=0;
                    for (int i = 0; i <bean.getData().size() ; i++) {
                        if (bean.getData().get(i).getNum()>0){
                            /**计算计算 总价 */
                            prize=prize+(bean.getData().get(i).getNum()*bean.getData().get(i).getRmbPrize());
                            // Items are appended to giftList, which this method never clears.
                            giftList.add(bean.getData().get(i));
                        }
                    }

                    payAdapter.setNewData(giftList);
                    withdrawalBinding.rvGift.setAdapter(payAdapter);

                    // The pink background is set only when at least one gift was kept and the
                    // total reaches 0.5. A prize of 0.6 gets it, while 0.4 leaves the background
                    // as it was.
                    if (payAdapter.getData()!=null && payAdapter.getData().size()!=0 && prize>=0.5){
                        withdrawalBinding.tvNextStep.setBackground(walletActivity.getDrawable(R.drawable.base_pinkgradient_selecter));
                    }
                }
            });
    }

    /**获取用户 准备兑换的活动 */
    public void showActivityEntry(){
        List<UserMyWalletBean.DataDTO.DouAccountInfoBoDTO> douAccountInfoBoDTOS =new ArrayList<>();
        // With no entry in the intent, the method returns before the heading is shown or the
        // activity list is filled.
        if (douAccountInfoBoDTO==null) return;
        douAccountInfoBoDTOS.add(douAccountInfoBoDTO);
        withdrawalBinding.tvGiftExchange.setVisibility(View.VISIBLE);
        activityAdapter.setNewData(douAccountInfoBoDTOS);
        withdrawalBinding.rvGiftExchange.setAdapter(activityAdapter);
    }


    /**礼物 微信 支付宝 兑换 的  申请订单 */
    public void payInitCashOrderNo(String type, List<AccountInfoGiftListBean.DataDTO> listDTOList, PayGiftAliCashModel model){
        // The order number is requested first. model and listDTOList are used only after the
        // server reports success.
        walletRequest.payInitCashOrderNoRequest(new RequestResultListener<PayInitCashOrderNoBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, PayInitCashOrderNoBean bean) {
                if (!isSuccess) return;
                model.setCashOrderNo(bean.getData());
                // The balance comes from douAccountInfoBoDTO, so this callback relies on the
                // launching intent having carried that entry.
                model.setDouNum(douAccountInfoBoDTO.getBalance());

                /**跳转 */
                withdrawalModel=new MineWithdrawalModel();
                withdrawalModel.setDataDTOList(listDTOList);
                withdrawalModel.setPayGiftAliCashModel(model);
                withdrawalModel.setType(type);
                // The details screen is started only after withdrawalModel holds this request's
                // gifts, type and filled model.
                MineWithdrawalDetailsActivity.start(walletActivity);

            }
        });
    }

}
