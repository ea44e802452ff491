/*
 * Wraps each wallet, recharge, withdrawal and gift endpoint of walletService in a method that
 * sends the call off the main thread and reports the outcome on the main thread through a
 * RequestResultListener. Every method follows one pattern. A return code of "0000" gives
 * onRequestResult(true, 0, bean). Any other code gives (false, 0, null) and a toast of the server
 * message. A stream error goes to the inherited anomaly helper, and its type 0 becomes (false, 1,
 * null) while any other type becomes (false, 2, null). A "4004" code also sets the shared
 * Constants.isExpire flag, deletes the stored user and opens the SMS login screen, but only while
 * that flag is false; only the wallet summary call writes other shared state.
 */
package com.norlaria.http_model.request.wallet;

import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.singleton.BaseRouterSingleton;
import com.norlaria.http_model.base.BaseRequest;
import com.norlaria.http_model.bean.user.UserPayAccountBindBean;
import com.norlaria.http_model.bean.wallet.AccountInfoCoinHisBean;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftCashHisBean;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftGiveBean;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftHisBean;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftListBean;
import com.norlaria.http_model.bean.wallet.AppPayChannelListBean;
import com.norlaria.http_model.bean.wallet.GiftC000010Bean;
import com.norlaria.http_model.bean.wallet.PayAccountUnbindBean;
import com.norlaria.http_model.bean.wallet.PayAliPreAuthBean;
import com.norlaria.http_model.bean.wallet.PayConFAppCashChannelListBean;
import com.norlaria.http_model.bean.wallet.PayConfAppCashConfigBean;
import com.norlaria.http_model.bean.wallet.PayConfAppRechargeItemsBean;
import com.norlaria.http_model.bean.wallet.PayGiftAliCashBean;
import com.norlaria.http_model.bean.wallet.PayInitCashOrderNoBean;
import com.norlaria.http_model.bean.wallet.PayInitPreOrderNoBean;
import com.norlaria.http_model.bean.wallet.PayRechargeAliBean;
import com.norlaria.http_model.bean.wallet.PayRechargeWxBean;
import com.norlaria.http_model.bean.wallet.UserMyWalletBean;
import com.norlaria.http_model.bean.wallet.UserPayAccountBean;
import com.norlaria.http_model.bean.wallet.UserPrizeReceiveCashAccountBean;
import com.norlaria.http_model.callback.RequestExtremelyListener;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.DemandGiftTicketReqModel;
import com.norlaria.http_model.model.user.PayGiftAliCashModel;
import com.norlaria.http_model.model.wallet.AccountInfoCoinIsModel;
import com.norlaria.http_model.model.wallet.AccountInfoGiftCashHisModel;
import com.norlaria.http_model.model.wallet.AccountInfoGiftHisModel;
import com.norlaria.http_model.model.wallet.AppRechargeItemsModel;
import com.norlaria.http_model.model.wallet.AppRechargeModel;
import com.norlaria.http_model.model.wallet.PayModel;
import com.norlaria.http_model.model.wallet.UserPPayAccountBindModel;
import com.norlaria.http_model.network.RetrofitManager;
import com.norlaria.http_model.singleton.HttpRouterSingleton;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Declares no fields of its own, so one instance can issue any number of requests at once. Each
 * call builds its own RetrofitManager and subscription. The only state it touches lives in static
 * Constants fields and the routing singletons.
 */
public class WalletRequest extends BaseRequest {
    /**
     * 用户钱包信息
     * */
    public void userMyWalletRequest(RequestResultListener<UserMyWalletBean> resultListener){
        // A new RetrofitManager is created for each call, and its walletService supplies the
        // observable. subscribeOn(Schedulers.newThread()) runs the request on a new thread.
        // observeOn(AndroidSchedulers.mainThread()) moves both handlers below onto the main
        // thread, where the toast and the activity start have to run.
        new RetrofitManager().walletService.userMyWallet()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            // The try covers the whole handler, so a runtime exception is printed instead of
            // passed on, for example equals on a null return code. In that case the listener gets
            // no callback at all for this request.
            try {
                // Only the exact string "0000" counts as success. The comparison calls equals on
                // the server value, so a missing code throws into the catch below.
                if (bean.getReturnCode().equals("0000")) {
                    // A success with null data still reaches the listener. Only the cached
                    // Constants values are left as they were.
                    if (bean.getData() != null) {
                        // Caches the balance from the JjAccountInfoBo part, and the next line
                        // caches the per-message coin count from the DouAccountInfoBo part, so
                        // other screens can read them from Constants without another request. If
                        // either nested object is null, the getter chain throws, the catch prints
                        // it, and the listener never hears of the success.
                        Constants.myBalance = bean.getData().getJjAccountInfoBo().getBalance();
                        Constants.msgNeedPayCoinNum = bean.getData().getDouAccountInfoBo().getMsgNeedPayCoinNum();
                    }
                    // The success callback carries the full bean with code 0. Callers can read
                    // every field from it, not only the two values copied into Constants.
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    // This guard lets the logout steps run only while the flag is false. If two
                    // wallet requests both get "4004", the first one sets the flag and logs out.
                    // The second skips straight to the listener and the toast.
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        // The flag is set first, so a "4004" reply to any method in this class
                        // that arrives later skips the block. Both handlers run on the main thread
                        // because of observeOn, so every read and write of this flag happens on
                        // that one thread.
                        Constants.isExpire = true;

                        // Clears the stored user records through the database service reached via
                        // HttpRouterSingleton. The argument 1 is the same value every routing call
                        // in this class passes.
                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        // Opens the SMS login screen from the last entry of
                        // ActivityCollector.activities, whichever screen that is, not necessarily
                        // the one that made this request. If the list is empty, the get throws,
                        // the catch below prints it, and the listener is not called.
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    // The listener is told of the failure with code 0 and no bean, after any
                    // logout steps and before the toast appears.
                    resultListener.onRequestResult(false, 0, null);
                    // Shows the server's return message exactly as received. The first argument 0
                    // is handed to KToast unchanged.
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                // Exceptions thrown by the listener itself also end up here, because the callback
                // runs inside the try.
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        // The error handler passes the failure to the inherited anomaly helper
                        // with false as its first argument and turns the reported type into a
                        // listener code. Type 0 becomes code 1, and every other type becomes code
                        // 2. The bean is always null on this path.
                        if (type == 0){
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));

    }

    /**
        *礼品列表(送礼使用的)
    */
    public void accountInfoGiftListRequest(AppRechargeItemsModel model, RequestResultListener<AccountInfoGiftListBean> resultListener){
        // Sends the AppRechargeItemsModel as the payload through the inherited body helper. The
        // next three methods take the same model type and return the same AccountInfoGiftListBean.
        // They differ only in which walletService endpoint they call.
        new RetrofitManager().walletService.accountInfoGiftList(body(model))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                // Unlike the wallet summary, success here changes no shared state. The bean goes
                // to the listener as received, so only the caller reads the list it holds.
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    // Uses the same static Constants.isExpire flag as every other method here. A
                    // logout started by any wallet call therefore also stops this one from logging
                    // out again.
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        // Listener codes for this method: 0 for a server reply other than "0000",
                        // 1 when anomaly reports type 0, and 2 for any other type. Only the pair
                        // (true, 0) comes with a bean.
                        if (type == 0){
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));

    }

    /**
     * *区分性别的礼品列表
     */
    public void allGiftListSex(AppRechargeItemsModel model, RequestResultListener<AccountInfoGiftListBean> resultListener){

        // Uses the same payload type and reply type as the plain gift list; only the endpoint
        // differs. A screen can switch between the two lists without changing its listener.
        new RetrofitManager().walletService.allGiftListSex(body(model))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    // Order on rejection: the logout steps when they apply, then (false, 0, null)
                    // to the listener, then the toast. If the listener throws, the catch ends the
                    // handler and the toast is never shown.
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        // The type is compared only with 0, so any non-zero type, negative values
                        // included, reaches the listener as code 2.
                        if (type == 0){
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));
    }

    /**
     * 礼品券列表
     * */
    public void  allGiftTicket(AppRechargeItemsModel model, RequestResultListener<AccountInfoGiftListBean> resultListener){
        // Gift tickets come back in the same AccountInfoGiftListBean shape as the gift lists. The
        // endpoint is chosen by this method, and the AppRechargeItemsModel is sent as the body.
        new RetrofitManager().walletService.allGiftTicket(body(model))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    // Trace for a "4004" reply while isExpire is already true: the block is
                    // skipped, the listener gets (false, 0, null), and the server message is
                    // toasted. The user sees the message but is not sent to the login screen a
                    // second time.
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        if (type == 0){
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));
    }

    /**
     * *免费礼品列表
     * */
    public void allGiftTicketFree(AppRechargeItemsModel model, RequestResultListener<AccountInfoGiftListBean> resultListener){

        // This is the fourth call built from an AppRechargeItemsModel. The list again comes back
        // as an AccountInfoGiftListBean, so the type alone does not show which endpoint filled it.
        new RetrofitManager().walletService.allGiftTicketFree(body(model))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                // If the service emitted a null bean, this getter would throw into the catch and
                // the listener would get no callback.
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        if (type == 0){
                            // Example: anomaly reporting type 0 leads here, giving
                            // onRequestResult(false, 1, null).
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));
    }

    /**
     * 充值项目列表
     * */
    public void appRechargeItemsRequest(AppRechargeModel model, RequestResultListener<PayConfAppRechargeItemsBean> resultListener){
        // Takes an AppRechargeModel, not the AppRechargeItemsModel used by the gift lists, and
        // replies with PayConfAppRechargeItemsBean. Nothing is cached, so the recharge items are
        // fetched again on every call.
        new RetrofitManager().walletService.appRechargeItems(body(model))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    // Code 0 with false means the server answered but turned the request down. A
                    // caller that retries can tell this apart from codes 1 and 2, which come only
                    // from the error path.
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        if (type == 0){
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));
    }

    /**
     * 支付渠道
     * */
    public void appPayChannelListRequest( RequestResultListener<AppPayChannelListBean> resultListener){
        // The channel query always sends the fixed string "android", so the method takes only the
        // listener. Sending any other platform value would need a new parameter here.
        new RetrofitManager().walletService.appPayChannelList("android")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        // Example: anomaly reporting type 0 gives onRequestResult(false, 1, null),
                        // and reporting type 5 gives (false, 2, null).
                        if (type == 0){
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));
    }

    /**
     * 获取订单号
     * */
    public void payInitPreOrderNoRequest( RequestResultListener<PayInitPreOrderNoBean> resultListener){
        // Takes no input. This class does not keep the PayInitPreOrderNoBean, so anything a later
        // recharge call needs from it must be passed on by the caller.
        new RetrofitManager().walletService.payInitPreOrderNo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    // After a rejection the order-number step has produced nothing. Any flow that
                    // goes on to a recharge call should check the first argument before it does.
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        if (type == 0){
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));
    }

    /**
     * 支付宝充值
     * */
    public void payRechargeAliRequest(PayModel model, RequestResultListener<PayRechargeAliBean> resultListener){
        // The PayModel is sent as the body. The Wx method below takes the same model type but
        // calls payRechargeWx and returns PayRechargeWxBean, so a caller can build one model and
        // send it down either channel.
        new RetrofitManager().walletService.payRechargeAli(body(model))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    // A rejected recharge is not retried here, and no state changes apart from the
                    // possible logout above.
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        if (type == 0){
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));
    }

    /**
     * 微信充值
     * */
    public void payRechargeWxRequest(PayModel model, RequestResultListener<PayRechargeWxBean> resultListener){
        // The two recharge methods share every branch and differ only in endpoint and reply bean
        // type.
        new RetrofitManager().walletService.payRechargeWx(body(model))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        // Both error codes mean failure, and the bean is null in each case. A
                        // listener should read the bean only when the first argument is true.
                        if (type == 0){
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));
    }

    /**
     * 获取送礼历史
     * */
    public void accountInfoGiftHisRequest(AccountInfoGiftHisModel model, RequestResultListener<AccountInfoGiftHisBean> resultListener){
        // Sends the AccountInfoGiftHisModel body as given. This method adds nothing to the model
        // and takes nothing out of it.
        new RetrofitManager().walletService.accountInfoGiftHis(body(model))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    // A rejected history request gives the listener no bean, so a screen showing
                    // earlier pages keeps whatever it already holds.
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        if (type == 0){
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));
    }

    /**
     * 用户收支列表
     * */
    public void accountInfoCoinIsRequest(AccountInfoCoinIsModel model, RequestResultListener<AccountInfoCoinHisBean> resultListener){
        // The body model is AccountInfoCoinIsModel and the reply type is AccountInfoCoinHisBean.
        // This method only passes one to the endpoint and hands the other to the listener.
        new RetrofitManager().walletService.accountInfoCoinIs(body(model))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    // This check sits inside the branch for codes other than "0000", so a "4004"
                    // reply never reaches the listener as a success, whatever data it carries.
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        if (type == 0){
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));
    }

    /**
     * 提现方式列表
     * */
    public void payConfAppCashChannelListRequest( RequestResultListener<PayConFAppCashChannelListBean> resultListener){
        // The withdrawal channel list needs no body or parameter, and it is fetched again on every
        // call.
        new RetrofitManager().walletService.payConfAppCashChannelList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  -> anomaly(false, new RequestExtremelyListener() {
            @Override
            public void onExtremely(int type) {
                // This error handler is written on the subscribe line itself but maps types the
                // same way: 0 to code 1, anything else to code 2.
                if (type == 0){
                    resultListener.onRequestResult(false,1, null);
                }else {
                    resultListener.onRequestResult(false,2, null);
                }
            }
        }));
    }

    /**
     * 获取提现订单号
     * */
    public void payInitCashOrderNoRequest( RequestResultListener<PayInitCashOrderNoBean> resultListener){
        // This is the withdrawal counterpart of the recharge order-number call. It takes nothing
        // and hands PayInitCashOrderNoBean to the listener unchanged.
        new RetrofitManager().walletService.payInitCashOrderNo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    // Failure reaches the listener before the toast, so a listener that throws
                    // here also stops the server message from being shown.
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        if (type == 0){
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));
    }


    /**
     * 查询用户绑定的支付账号信息
     * */
    public void UserPayAccountRequest(String type,RequestResultListener<UserPayAccountBean> resultListener){
        // The type string goes to the endpoint exactly as given, with no check here. This
        // capitalised method is the query, while the lowercase userPayAccountRequest further down
        // calls the unbind endpoint.
        new RetrofitManager().walletService.UserPayAccount(type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    // The reply type is UserPayAccountBean on success only. On failure the
                    // listener gets null whatever type was asked for.
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        if (type == 0){
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));
    }

    /**
     * 获取支付宝授权信息
     * */
    public void payAliPreAuthRequest( RequestResultListener<PayAliPreAuthBean> resultListener){
        // Takes no input and hands over the whole PayAliPreAuthBean. Only the caller uses whatever
        // authorisation data it carries.
        new RetrofitManager().walletService.payAliPreAuth()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    // The logout block above runs before this call, so after a "4004" reply the
                    // listener is told of the failure once the login screen has already been
                    // started.
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        if (type == 0){
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));
    }

    /**
     * 绑定支付账号
     * */
    public void userPayAccountBindRequest(UserPPayAccountBindModel model, RequestResultListener<UserPayAccountBindBean> resultListener){
        // Sends a UserPPayAccountBindModel body. The reply type UserPayAccountBindBean comes from
        // the user bean package, not the wallet one.
        new RetrofitManager().walletService.userPayAccountBind(body(model))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    // A failed bind changes nothing stored here. The account list is only seen as
                    // changed if the caller queries it again.
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        if (type == 0){
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));
    }

    /**
     * 解绑支付账号
     * */
    public void userPayAccountRequest(String type, RequestResultListener<PayAccountUnbindBean> resultListener){
        // Calls userPayAccountUnbind with the type string and returns PayAccountUnbindBean. Its
        // name differs from UserPayAccountRequest only by the case of its first letter, so check
        // that case at each call site.
        new RetrofitManager().walletService.userPayAccountUnbind(type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    // A rejected unbind reports code 0 and shows the server message. As elsewhere,
                    // the bean is null whenever the first argument is false.
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        if (type == 0){
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));
    }

    /**
     * 礼品提现到支付宝
     * */
    public void payGiftAliCashRequest(PayGiftAliCashModel model, RequestResultListener<PayGiftAliCashBean> resultListener){
        // PayGiftAliCashModel is the body for this call and for the two exchange calls after it.
        // All three return PayGiftAliCashBean, so one listener type fits each and only the
        // endpoint tells them apart.
        new RetrofitManager().walletService.payGiftAliCash(body(model))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    // The cash-out is not retried here; the listener decides what to do after
                    // (false, 0, null).
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        if (type == 0){
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));
    }

    /**
     * 礼品兑换
     * */
    public void payGiftExchangeCashRequest(PayGiftAliCashModel model, RequestResultListener<PayGiftAliCashBean> resultListener){
        // Sends the same model type as the cash-out call above, but to payGiftExchangeCash, and
        // replies with the same bean type.
        new RetrofitManager().walletService.payGiftExchangeCash(body(model))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    // On rejection, the server's own message is the only explanation the user
                    // sees; nothing is added locally.
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        if (type == 0){
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));
    }

    /**
     * 豆兑换
     * */
    public void payDouExchangeCash(PayGiftAliCashModel model, RequestResultListener<PayGiftAliCashBean> resultListener){
        // This third user of PayGiftAliCashModel calls payDouExchangeCash. A model built for the
        // gift exchange can be passed here unchanged by type, but whether its fields fit this
        // endpoint is up to the caller.
        new RetrofitManager().walletService.payDouExchangeCash(body(model))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    // The failure callback carries no bean, so any amount the caller sent is not
                    // echoed back here.
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        if (type == 0){
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));
    }

    /**
     * 提现配置
     * */
    public void payConfAppCashConfigRequest( RequestResultListener<PayConfAppCashConfigBean> resultListener){
        // Takes no input and returns PayConfAppCashConfigBean without caching it, so each
        // withdrawal screen that needs the config asks for it again.
        new RetrofitManager().walletService.payConfAppCashConfig()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    // When the config fails to load, the listener gets code 0 and the user sees
                    // the toast. Any limits shown on screen have to come from an earlier
                    // successful reply the caller kept.
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        if (type == 0){
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));
    }

    /**
     * 我的礼品提取历史
     * */
    public void accountInfoGiftCashHisRequest(AccountInfoGiftCashHisModel dataModel, RequestResultListener<AccountInfoGiftCashHisBean> resultListener){
        // This method is overloaded. This version sends an AccountInfoGiftCashHisModel body and
        // returns AccountInfoGiftCashHisBean. The (String, String) version below calls a
        // walletService method of the same name with id and type and returns
        // UserPrizeReceiveCashAccountBean.
        new RetrofitManager().walletService.accountInfoGiftCashHis(body(dataModel))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    // Pages of history are not merged here. Each callback carries only what this
                    // one request returned.
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        if (type == 0){
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));
    }

    /**
     * 送礼物
     * */
    public void accountInfoGiftGiveRequest(String giftId,String giftNum,String toUid, RequestResultListener<AccountInfoGiftGiveBean> resultListener){
        // giftId, giftNum and toUid are all Strings passed by position, so swapping two of them at
        // a call site still compiles but sends the wrong values. Nothing here parses or checks
        // them.
        new RetrofitManager().walletService.accountInfoGiftGive(giftId,giftNum,toUid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    // A rejected gift sends no bean back, so the caller cannot read any updated
                    // balance from this reply; the wallet summary call is where
                    // Constants.myBalance is refreshed.
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        if (type == 0){
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));
    }

    /**
     * 送礼物（第二个接口）
     * */
    public void accountInfoGiftGive2Request(String giftId,String giftNum,String toUid, RequestResultListener<AccountInfoGiftGiveBean> resultListener){
        // Takes the same three arguments in the same order as the first give call but sends them
        // to accountInfoGiftGive2. The reply type is also AccountInfoGiftGiveBean.
        new RetrofitManager().walletService.accountInfoGiftGive2(giftId,giftNum,toUid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;

                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    // The failure handling is the same as the first give call, so a listener can
                    // be shared between the two.
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } , exceptionBean  ->
                anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int type) {
                        if (type == 0){
                            resultListener.onRequestResult(false,1, null);
                        }else {
                            resultListener.onRequestResult(false,2, null);
                        }
                    }
                }));
    }

    /**
     * 我的礼物详情
     */
    public void accountInfoGiftCashHisRequest(String id,String type, RequestResultListener<UserPrizeReceiveCashAccountBean> resultListener) {
        // Passes id and type as separate strings to the overload of accountInfoGiftCashHis on
        // walletService. Passing them in the wrong order still compiles.
        new RetrofitManager().walletService.accountInfoGiftCashHis(id,type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;
                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    // On failure the listener gets null in place of
                    // UserPrizeReceiveCashAccountBean.
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        },exceptionBean -> anomaly(false, new RequestExtremelyListener() {
            @Override
            public void onExtremely(int type) {
                if (type == 0){
                    resultListener.onRequestResult(false,1, null);
                }else {
                    resultListener.onRequestResult(false,2, null);
                }
            }
        }));
    }

    /**
     * 用礼品券"赠送"礼物
     */
    public void accountInfoGiftGiveGiftTicket(String giftId,String num,String toUid, RequestResultListener<AccountInfoGiftGiveBean> resultListener) {
        // The count parameter is named num here but sits in the same position as giftNum in the
        // give calls. The reply type is also AccountInfoGiftGiveBean.
        new RetrofitManager().walletService.accountInfoGiftGiveGiftTicket(giftId,num,toUid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;
                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    // A rejected ticket gift reports the same way as a paid gift, so one listener
                    // can handle both.
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        },exceptionBean -> anomaly(false, new RequestExtremelyListener() {
            @Override
            public void onExtremely(int type) {
                if (type == 0){
                    resultListener.onRequestResult(false,1, null);
                }else {
                    resultListener.onRequestResult(false,2, null);
                }
            }
        }));
    }

    /**
     * 免费抽奖
     */
    public void giftC000010(RequestResultListener<GiftC000010Bean> resultListener) {
        // Takes no input and hands the whole GiftC000010Bean to the listener.
        new RetrofitManager().walletService.giftC000010()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        // The flag is set before the database and login calls. If either of them
                        // throws, the flag stays true and later "4004" replies will not try the
                        // logout again.
                        Constants.isExpire = true;
                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        },exceptionBean -> anomaly(false, new RequestExtremelyListener() {
            @Override
            public void onExtremely(int type) {
                if (type == 0){
                    resultListener.onRequestResult(false,1, null);
                }else {
                    resultListener.onRequestResult(false,2, null);
                }
            }
        }));
    }

    /**
     * 请求礼物券
     */
    public void accountInfoGiftDemandGiftTicketReq(DemandGiftTicketReqModel model, RequestResultListener<AccountInfoGiftGiveBean> resultListener) {
        // Sends a DemandGiftTicketReqModel body. The agree and reject calls below take the same
        // model type, and all three reply with AccountInfoGiftGiveBean.
        new RetrofitManager().walletService.accountInfoGiftDemandGiftTicketReq(body(model))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;
                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    // A failed ticket request gives the listener no bean, so the caller has
                    // nothing from the server to display or retry with.
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        },exceptionBean -> anomaly(false, new RequestExtremelyListener() {
            @Override
            public void onExtremely(int type) {
                if (type == 0){
                    resultListener.onRequestResult(false,1, null);
                }else {
                    resultListener.onRequestResult(false,2, null);
                }
            }
        }));
    }

    /**
     * 同意礼物券请求
     */
    public void accountInfoGiftAgreeGiftTicketDemand(DemandGiftTicketReqModel model, RequestResultListener<AccountInfoGiftGiveBean> resultListener) {
        // Takes the same model type as the ticket request and the rejection, sent to the agree
        // endpoint. Which request is being answered is whatever the caller put in the model.
        new RetrofitManager().walletService.accountInfoGiftAgreeGiftTicketDemand(body(model))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;
                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    // Failure leaves the request as the server had it. Nothing here marks it as
                    // handled.
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        },exceptionBean -> anomaly(false, new RequestExtremelyListener() {
            @Override
            public void onExtremely(int type) {
                if (type == 0){
                    resultListener.onRequestResult(false,1, null);
                }else {
                    resultListener.onRequestResult(false,2, null);
                }
            }
        }));
    }

    /**
     * 拒绝礼物券请求
     */
    public void accountInfoGiftRejectGiftTicketDemand(DemandGiftTicketReqModel model, RequestResultListener<AccountInfoGiftGiveBean> resultListener) {
        // Sends the same model type to the reject endpoint. Callers tell agree from reject only by
        // which method they call.
        new RetrofitManager().walletService.accountInfoGiftRejectGiftTicketDemand(body(model))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe( bean -> {
            try {
                if (bean.getReturnCode().equals("0000")) {
                    resultListener.onRequestResult(true, 0, bean);
                } else {
                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                        Constants.isExpire = true;
                        HttpRouterSingleton.getInstance(1).dbService.deleteUserWhole();
                        BaseRouterSingleton.getInstance(1).startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                    }
                    // As with agreeing, a failed rejection reports code 0 with a null bean and the
                    // server message in a toast.
                    resultListener.onRequestResult(false, 0, null);
                    KToast.showToast(0, bean.getReturnMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        },exceptionBean -> anomaly(false, new RequestExtremelyListener() {
            @Override
            public void onExtremely(int type) {
                if (type == 0){
                    // The error mapping matches every other method, so a listener written for one
                    // of these calls reads codes 0, 1 and 2 the same way here.
                    resultListener.onRequestResult(false,1, null);
                }else {
                    resultListener.onRequestResult(false,2, null);
                }
            }
        }));
    }
}
