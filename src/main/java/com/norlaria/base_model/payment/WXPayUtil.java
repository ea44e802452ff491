/*
 * Starts a WeChat Pay request. It registers the PayBean's app id with the WeChat API, then copies
 * the bean's signed order fields into a PayReq and sends it from a new thread.
 */
package com.norlaria.base_model.payment;

import android.app.Activity;

import com.norlaria.base_model.bean.PayBean;
import com.norlaria.base_model.kutils.KToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

// 微信支付
public class WXPayUtil {

    /**
     * Public and static so other code can tell which payment type the latest request was for; each
     * toWXPay call overwrites it before the request thread starts.
     */
    public static String PAY_TYPE;

    public static void toWXPay(Activity activity, PayBean payBean) {
        KToast.showToast(0,"获取订单中...");
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity.getApplicationContext(),payBean.getAppId());
        iwxapi.registerApp(payBean.getAppId());
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId = payBean.getAppId();
                request.partnerId = payBean.getPartnerId();
                request.prepayId = payBean.getPrepayId();
                request.packageValue = payBean.getPackages();
                request.nonceStr = payBean.getNonceStr();
                request.timeStamp = payBean.getTimestamp();
                request.sign = payBean.getPaySign();
                iwxapi.sendReq(request);
            }
        };
        PAY_TYPE = payBean.getPayType();
        Thread wxPay = new Thread(payRunnable);
        wxPay.start();
    }
}
