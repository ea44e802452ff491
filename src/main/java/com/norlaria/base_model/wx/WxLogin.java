package com.norlaria.base_model.wx;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in. The code WeChat returns reaches the login screen as event 17 (from the WeChat
 * callback activity).
 */
public class WxLogin {

    /** The app's WeChat app id. */
    static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private static IWXAPI mWxApi;
    private static Context mContext;

    /** Registers the app with WeChat; runs once the user has agreed to the privacy policy. */
    public static void initWx(Context context) {
        mContext = context.getApplicationContext();
        mWxApi = WXAPIFactory.createWXAPI(mContext, WX_APP_ID, true);
        mWxApi.registerApp(WX_APP_ID);
    }

    /** Asks WeChat for an authorisation code. */
    public static void longWx() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        mWxApi.sendReq(req);
    }

    /**
     * True when WeChat is not installed (and says so): the caller cannot go on with WeChat
     * sign-in.
     */
    public static boolean checkingLongWX() {
        if (mWxApi == null || !mWxApi.isWXAppInstalled()) {
            if (mContext != null) {
                Toast.makeText(mContext, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return false;
    }
}
