/*
 * Declares the Retrofit HTTP contract for wallet work: giving gifts and gift tickets, coin and
 * gift history, withdrawal accounts and cash-out, recharge (rechargeWx, rechargeAli) and gift
 * catalogs. As in UserService, each method maps to one request relative to the base URL and
 * returns an rx.Observable of a wallet bean. Bodies are prebuilt RequestBody objects, and ids
 * travel as @Query or @Path values. The gift-give calls take num as a String, so the caller
 * formats the count, and a null count drops the parameter. api/pay/initPreOrderNo is also declared
 * in UserService, with a different result type.
 */
package com.norlaria.http_model.kservice;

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

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The two accountInfoGiftCashHis methods differ in verb, path and parameters. One POSTs a body to
 * the gift cash history path; the other GETs a cash account result by id and type. Java picks
 * between them by argument types: a RequestBody versus two Strings. userPayAccountUnbind places
 * its id in the path, so Retrofit URL-encodes it and throws IllegalArgumentException on null
 * instead of sending a request. appPayChannelList, like cdlPayChannelList in UserService, sends
 * osChannel as a query value on a POST.
 */
public interface WalletService {
    /************************赠送礼物************************start/*/
    //赠送礼物接口
    @GET("api/accountInfo/gift/give")
    Observable<AccountInfoGiftGiveBean> accountInfoGiftGive(@Query("toUserId") String toUserId, @Query("giftId") String giftId,
                                                            @Query("num") String num);
    //赠送礼物接口
    @GET("api/accountInfo/gift/give2")
    Observable<AccountInfoGiftGiveBean> accountInfoGiftGive2(@Query("toUserId") String toUserId, @Query("giftId") String giftId,
                                                             @Query("num") String num);
    //赠送礼物券接口
    @GET("api/accountInfo/gift/giveGiftTicket")
    Observable<AccountInfoGiftGiveBean> accountInfoGiftGiveGiftTicket(@Query("giftId") String giftId, @Query("num") String num,
                                                                      @Query("userId") String userId);
//    赠送礼物同意
    @POST("api/accountInfo/gift/agreeGiftTicketDemand")
    Observable<AccountInfoGiftGiveBean> accountInfoGiftAgreeGiftTicketDemand(@Body RequestBody requestBody);
//    赠送礼物拒绝
    @POST("api/accountInfo/gift/rejectGiftTicketDemand")
    Observable<AccountInfoGiftGiveBean> accountInfoGiftRejectGiftTicketDemand(@Body RequestBody requestBody);
    //礼物钱包请求
    @POST("api/accountInfo/gift/demandGiftTicketReq")
    Observable<AccountInfoGiftGiveBean> accountInfoGiftDemandGiftTicketReq(@Body RequestBody requestBody);
    /************************赠送礼物************************end/*/

    /************************钱包收益接口************************start/*/

    //红豆收支记录
    @POST("api/accountInfo/coin/his")
    Observable<AccountInfoCoinHisBean> accountInfoCoinIs(@Body RequestBody requestBody);

    //积分获取历史
    @POST("api/accountInfo/gift/cashHis")
    Observable<AccountInfoGiftCashHisBean> accountInfoGiftCashHis(@Body RequestBody requestBody);

    //积分记录详情 id 获取提现结果接口
    @GET("api/user/prize/receive/cash/account")
    Observable<UserPrizeReceiveCashAccountBean> accountInfoGiftCashHis(@Query("id") String id, @Query("type") String type);

    /************************我的钱包************************start/*/
    //钱包
    @GET("api/user/myWallet")
    Observable<UserMyWalletBean> userMyWallet();

    //获取用户绑定的提现账户
    @GET("api/user/payAccount")
    Observable<UserPayAccountBean> UserPayAccount(@Query("type") String type);

    //绑定提现账号
    @POST("api/user/payAccount/bind")
    Observable<UserPayAccountBindBean> userPayAccountBind(@Body RequestBody requestBody);

    //解绑提现账户
    @POST("api//user/payAccount/unbind/{id}")
    Observable<PayAccountUnbindBean> userPayAccountUnbind(@Path("id") String id);
    /************************我的钱包************************end/*/


    //    支付宝预授权
    @GET("api/pay/aliPreAuth")
    Observable<PayAliPreAuthBean> payAliPreAuth();

    //    充值项配置
    @POST("api/pay/conf/appRechargeItems")
    Observable<PayConfAppRechargeItemsBean> appRechargeItems(@Body RequestBody requestBody);
    //现金提现前置配置查询
    @POST("api/pay/conf/appCashConfig")
    Observable<PayConfAppCashConfigBean> payConfAppCashConfig();

    //    提现渠道列表
    @POST("api/pay/conf/appCashChannelList")
    Observable<PayConFAppCashChannelListBean> payConfAppCashChannelList();

    //提现 红豆转现金
    @POST("api/pay/douExchangeCash")
    Observable<PayGiftAliCashBean> payDouExchangeCash(@Body RequestBody requestBody);
    //    礼包提取到支付宝
    @POST("api/pay/giftAliCash")
    Observable<PayGiftAliCashBean> payGiftAliCash(@Body RequestBody requestBody);
    //    礼包提取到余额
    @POST("api/pay/giftExchangeCash")
    Observable<PayGiftAliCashBean> payGiftExchangeCash(@Body RequestBody requestBody);

    //获取预下单号
    @POST("api/pay/initPreOrderNo")
    Observable<PayInitPreOrderNoBean> payInitPreOrderNo();

    //获取提现单号
    @POST("api/pay/initCashOrderNo")
    Observable<PayInitCashOrderNoBean> payInitCashOrderNo();
    /*******************钱包*****************/
    //微信充值
    @POST("api/pay/rechargeWx")
    Observable<PayRechargeWxBean> payRechargeWx(@Body RequestBody requestBody);

    //应用支付渠道列表
    @POST("api/pay/conf/appPayChannelList")
    Observable<AppPayChannelListBean> appPayChannelList(@Query("osChannel") String osChannel);

    //获取支付宝签名串
    @POST("api/pay/rechargeAli")
    Observable<PayRechargeAliBean> payRechargeAli(@Body RequestBody requestBody);


    //按性别获取所有礼物
    @POST("api/gift/allGiftSex")
    Observable<AccountInfoGiftListBean> allGiftListSex(@Body RequestBody requestBody);

    //获取礼物C000010
    @POST("api/gift/C000010")
    Observable<GiftC000010Bean> giftC000010();

    //查询所有 补贴券
    @POST("api/gift/allGiftTicket")
    Observable<AccountInfoGiftListBean> allGiftTicket(@Body RequestBody requestBody);
    //礼物记录
    @POST("api/accountInfo/gift/his")
    Observable<AccountInfoGiftHisBean> accountInfoGiftHis(@Body RequestBody requestBody);
    //获取礼物/代金券相关信息
    @POST("api/accountInfo/gift/list")
    Observable<AccountInfoGiftListBean> accountInfoGiftList(@Body RequestBody requestBody);

    //免费礼物券
    @POST("api/gift/allGiftTicketFree")
    Observable<AccountInfoGiftListBean> allGiftTicketFree(@Body RequestBody requestBody);




}
