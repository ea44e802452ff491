/*
 * Drives the withdrawal details screen for a MineWithdrawalModel. It lists the chosen gifts, loads
 * the user's bound payout account for the model's channel, and loads the cash config to show the
 * fee, the amount to receive and the limits. Querying, binding and unbinding the account update
 * the same labels, and the first two write the pay id and pay user name into the model's
 * PayGiftAliCashModel, which the submit methods send. Callbacks share two fields: id keeps the
 * bound account for unbinding, and money keeps the gift total that userUp reuses.
 * viewModelController must run before any other method.
 */
package com.norlaria.mine_model.controller;

import android.graphics.Paint;
import android.view.View;

import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.kutils.AlipayEmpowerUtil;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.UserPayAccountBindBean;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftListBean;
import com.norlaria.http_model.bean.wallet.PayAccountUnbindBean;
import com.norlaria.http_model.bean.wallet.PayAliPreAuthBean;
import com.norlaria.http_model.bean.wallet.PayConfAppCashConfigBean;
import com.norlaria.http_model.bean.wallet.PayGiftAliCashBean;
import com.norlaria.http_model.bean.wallet.UserPayAccountBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.wallet.UserPPayAccountBindModel;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.request.wallet.WalletRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.ActivityMineWithdrawalDetailsBinding;
import com.norlaria.mine_model.model.MineWithdrawalModel;
import com.norlaria.mine_model.ui.activity.MineWithdrawalActivity;
import com.norlaria.mine_model.ui.adapter.MineWithdrawalDetailsAdapter;

public class MineWithdrawalDetailsController {
    private ActivityMineWithdrawalDetailsBinding detailsBinding=null;
    private BaseActivity detailsActivity=null;
    private WalletRequest walletRequest;
    private UserRequest userRequest;
    /**
     * Gift total in yuan. It is reset to 0 in viewModelController, summed in the
     * payConfAppCashConfig callback and read by userUp.
     */
    private double money;
    /**
     * Id of the bound account. It is set by the account query or by a bind, and
     * userPayAccountUnbind needs it.
     */
    private String id;
    private MineWithdrawalDetailsAdapter detailsAdapter;

    public void viewModelController(MineWithdrawalModel withdrawalModel, ActivityMineWithdrawalDetailsBinding binding, BaseActivity activity){
        /**赋值 */
        this.detailsBinding=binding;
        this.detailsActivity=activity;
        /**新建 */
        walletRequest=new WalletRequest();
        userRequest=new UserRequest();

        detailsAdapter=new MineWithdrawalDetailsAdapter();
        binding.rvGift.setAdapter(detailsAdapter);

        detailsAdapter.setNewData(withdrawalModel.getDataDTOList());





        money=0;
        /**支付宝 */
        userPayAccount(withdrawalModel);
        /**获取 对应的 配置 */
        payConfAppCashConfig(withdrawalModel);


    }


    /**获取当前用户的支付宝 */
    public void userPayAccount(MineWithdrawalModel mineWithdrawalModel) {
        walletRequest.UserPayAccountRequest(mineWithdrawalModel.getPayGiftAliCashModel().getChannelType(), new RequestResultListener<UserPayAccountBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code,UserPayAccountBean bean) {
                // A failed call or an empty account reply leaves the labels and id untouched.
                if (!isSuccess || bean.getData()==null) return;

                // id is overwritten only when the reply carries one, so an earlier id survives a
                // reply without it.
                if (bean.getData().getId()!=null){
                    id=bean.getData().getId();
                }


                // Only the "alipay" channel updates the screen; for any other channel type only id
                // is recorded.
                switch (mineWithdrawalModel.getPayGiftAliCashModel().getChannelType()){
                    case  "alipay":/**支付宝提现 */
                        if (bean.getData()==null){
                                detailsBinding.tvUnbinding.setVisibility(View.GONE);
                                detailsBinding.ivBinding.setText("立即绑定");
                        }else {
                                detailsBinding.tvUnbinding.setVisibility(View.VISIBLE);
                                // Storing the pay id here is what lets payGiftAliCash pass its
                                // isNotEmpty check.
                                mineWithdrawalModel.getPayGiftAliCashModel().setPayId(bean.getData().getPayId());
                                detailsBinding.tvNextStep.setBackground(detailsActivity.getDrawable(R.drawable.base_red_return_selecter));

                                    // The name to show depends on isNotEmpty(nickName). One branch
                                    // shows the placeholder and clears the pay user name. The
                                    // other shows the nickname and uses it as the pay user name.
                                    if (!StringUtil.isNotEmpty(bean.getData().getNickName())){
                                        detailsBinding.ivBinding.setText("无昵称");
                                        mineWithdrawalModel.getPayGiftAliCashModel().setPayUserName(null);
                                    }else {
                                        detailsBinding.ivBinding.setText(bean.getData().getNickName());
                                        mineWithdrawalModel.getPayGiftAliCashModel().setPayUserName(bean.getData().getNickName());
                                    }


                        }

                        break;
                }
            }
        });
    }






    /**支付宝 绑定 和修改 */
    public void userPayAccountBind(MineWithdrawalModel mineWithdrawalModel,String authCode) {
        // The bind request carries the authorization code and the model's channel type. On
        // success, id is replaced, and the labels and model are updated the same way as in the
        // alipay branch of userPayAccount.
        UserPPayAccountBindModel model=new UserPPayAccountBindModel();
            model.setAuthCode(authCode);
            model.setType(mineWithdrawalModel.getPayGiftAliCashModel().getChannelType());
        walletRequest.userPayAccountBindRequest(model, new RequestResultListener<UserPayAccountBindBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code,UserPayAccountBindBean bean) {
                if (!isSuccess) return;
                id=bean.getData().getId();
                detailsBinding.tvNextStep.setBackground(detailsActivity.getDrawable(R.drawable.base_red_return_selecter));
                mineWithdrawalModel.getPayGiftAliCashModel().setPayId(bean.getData().getPayId());
                if (!StringUtil.isNotEmpty(bean.getData().getNickName())){
                    detailsBinding.ivBinding.setText("无昵称");
                    mineWithdrawalModel.getPayGiftAliCashModel().setPayUserName(null);
                }else {
                    detailsBinding.ivBinding.setText(bean.getData().getNickName());
                    mineWithdrawalModel.getPayGiftAliCashModel().setPayUserName(bean.getData().getNickName());
                }
                detailsBinding.tvUnbinding.setVisibility(View.VISIBLE);
            }
        });
    }

    /**支付宝 解绑  */
    public void userPayAccountUnbind( ) {
        // A toast is shown and no request is made when isNotEmpty(id) returns false.
        if (!StringUtil.isNotEmpty(id)){
            KToast.showToast(0,"系统错误");
            return;
        }
        // On success only the labels and button return to the unbound state; id and the model's
        // pay id keep their values.
        walletRequest.userPayAccountRequest(id, new RequestResultListener<PayAccountUnbindBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code,PayAccountUnbindBean bean) {
                if (!isSuccess) return;
                detailsBinding.tvUnbinding.setVisibility(View.GONE);
                detailsBinding.ivBinding.setText("立即绑定");
                detailsBinding.tvNextStep.setBackground(detailsActivity.getDrawable(R.drawable.base_shape_fillet_24dp_grey_whole));
            }
        });
    }


    /**发起提现 礼物 和支付宝 */
        public void payGiftAliCash(MineWithdrawalModel model) {
        // The request is sent only when isNotEmpty(payId) returns true. Otherwise the method
        // returns without closing any loading indicator.
        if (!StringUtil.isNotEmpty(model.getPayGiftAliCashModel().getPayId())){
            return;
        }
        walletRequest.payGiftAliCashRequest(model.getPayGiftAliCashModel(), new RequestResultListener<PayGiftAliCashBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, PayGiftAliCashBean bean) {
                if (isSuccess){
                    /**更新用户 免手续费 标记 */
                    if (HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel()!=null &&
                            HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData()!=null){
                        // Setting the cached flag to "0" means userUp, which waives the fee only
                        // for "1", keeps the fee while this profile stays cached.
                        HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData().setFreeGiftCashFlag("0");
                    }
                    // Event 111 is posted, the withdrawal screen is closed, and then this screen
                    // is closed. dismissLoadingTime(300) runs on both success and failure.
                    EventUtil.postInfoEvent(111, "");
                    ActivityCollector.finishActivity(MineWithdrawalActivity.class);
                    detailsActivity.dismissLoadingTime( 300);
                    detailsActivity.finish();
                }else{
                    detailsActivity.dismissLoadingTime( 300);
                }
            }
        });
    }


    /**发起提现 活动 */
    public void payGiftExchangeCashRequest(MineWithdrawalModel model) {
        // Follows the same flow as payGiftAliCash, but with no pay-id check and without changing
        // the fee-free flag.
        walletRequest.payDouExchangeCash(model.getPayGiftAliCashModel(), new RequestResultListener<PayGiftAliCashBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, PayGiftAliCashBean bean) {
                if (isSuccess){
                    EventUtil.postInfoEvent(111, "");
                    ActivityCollector.finishActivity(MineWithdrawalActivity.class);
                    detailsActivity.dismissLoadingTime( 300);
                    detailsActivity.finish();
                }else{
                    detailsActivity.dismissLoadingTime( 300);
                }
            }
        });
    }
    /**pay 提现页面配置信息*/
    public void payConfAppCashConfig(MineWithdrawalModel withdrawalModel) {
        walletRequest.payConfAppCashConfigRequest(new RequestResultListener<PayConfAppCashConfigBean>() {
                    @Override
                    public void onRequestResult(boolean isSuccess, int code, PayConfAppCashConfigBean bean) {
                        if(!isSuccess) return;
                        /**数值 */
                        for (int i = 0; i < withdrawalModel.getDataDTOList().size(); i++) {
                            // This uses getsNum, not getNum. For example, sNum 3 at price 0.5 plus
                            // sNum 1 at price 2 gives money 3.5. money is added to, not reset, so
                            // a single run after viewModelController is assumed.
                            money+=withdrawalModel.getDataDTOList().get(i).getsNum()*withdrawalModel.getDataDTOList().get(i).getRmbPrize();
                        }

                        // The fee is money times feeRate. For example, 3.5 × 0.1 gives 0.35 before
                        // format2.
                        detailsBinding.tvCommission.setText("手续费"+ StringUtil.format2(money*bean.getData().getFeeRate())+"元");

                        // Type "2" shows the full amount and strikes through the fee, without
                        // consulting the threshold or userUp.
                        if (withdrawalModel.getType().equals("2"))/**活动提现不需要手续费 */{
                            detailsBinding.tvMoney.setText(StringUtil.format2(money)+"元");
                            detailsBinding.tvCommission.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                        else {
                            // The threshold is parsed as a double only when isNotEmpty on it
                            // returns true.
                            if (StringUtil.isNotEmpty(bean.getData().getOrderFeeThreshold())){
                                /**满足 满减 */
                                if (money<Double.valueOf(bean.getData().getOrderFeeThreshold())){
                                    // Below the threshold, the net amount is shown. For example,
                                    // with threshold 10, money 3.5 shows 3.5 − 0.35 = 3.15, and
                                    // then userUp may switch the label back to the full amount.
                                    detailsBinding.tvMoney.setText(StringUtil.format2(money-money*bean.getData().getFeeRate())+"元");
                                    /**用户 是否有免 手续费 */
                                    userUp();
                                }else {
                                    // At or above the threshold, for example money 12 against
                                    // threshold 10, the full amount is shown and the fee is struck
                                    // through.
                                    detailsBinding.tvMoney.setText(StringUtil.format2(money)+"元");
                                    detailsBinding.tvCommission.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                }
                            }else{
                                /**用户 是否有免 手续费 */
                                detailsBinding.tvMoney.setText(StringUtil.format2(money-money*bean.getData().getFeeRate())+"元");
                                // With no threshold, the fee applies unless userUp finds the
                                // fee-free flag.
                                userUp();
                            }
                        }

                        // The single-order and daily limits are inserted exactly as the config
                        // returns them, with no formatting.
                        detailsBinding.tvTips.setText(
                                 "温馨提示："+ "\n"+ "提现审核通过后预计2个工作日内到账"+
                                        "提现单笔限额"+ bean.getData().getOrderLimit()+"元，"
                                        +"每日限额"+ bean.getData().getDayLimit()+"元，" +"如果礼物提现超过每日限额，你可在此日(0点后)进行提现"
                        );

                    }
                });
    }

    /**用户 是否有免 手续费 */
    private void userUp() {
        // The cached profile in the singleton is checked first; the network request is made only
        // when no profile or profile data is cached.
        if (HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel()!=null &&
                HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData()!=null){
            UserUpBean.DataDTO dataDTO=HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData();
            // Only the flag "1" waives the fee, by striking through the fee and showing the full
            // money; any other value keeps the net amount.
            if (StringUtil.isNotEmpty(dataDTO.getFreeGiftCashFlag()) && dataDTO.getFreeGiftCashFlag().equals("1")){
                detailsBinding.tvCommission.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                detailsBinding.tvMoney.setText(StringUtil.format2(money)+"元");
            }
            // The method returns here even when the flag is not "1", so a cached profile never
            // leads to a network query.
            return;
        }
     // The fetched profile is used only for this check and is not stored in the singleton here.
     userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
         @Override
         public void onRequestResult(boolean isSuccess, int code, UserUpBean bean) {
             if (!isSuccess) return;
             if (StringUtil.isNotEmpty(bean.getData().getFreeGiftCashFlag()) &&
                     bean.getData().getFreeGiftCashFlag().equals("1")){
                 detailsBinding.tvCommission.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                 detailsBinding.tvMoney.setText(StringUtil.format2(money)+"元");
             }
         }
     });
    }


    /**支付宝授权 */
    public void payAliPreAuth() {
        walletRequest.payAliPreAuthRequest(new RequestResultListener<PayAliPreAuthBean>() {
                    @Override
                    public void onRequestResult(boolean isSuccess, int code, PayAliPreAuthBean bean) {
                        if(!isSuccess) return;
                        AlipayEmpowerUtil alipayEmpowerUtil=new AlipayEmpowerUtil();
                        // The server's pre-auth data is passed, together with this activity, to
                        // AlipayEmpowerUtil.Ali.
                        alipayEmpowerUtil.Ali(detailsActivity,bean.getData());
                    }
                });
    }

}
