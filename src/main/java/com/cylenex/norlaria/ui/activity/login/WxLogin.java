/*
 * Starts WeChat sign-in. It builds an API handle with the app id, stops with a toast if WeChat is
 * not installed, then registers the app id and sends an authorization request carrying the
 * configured scope and state.
 */
package com.cylenex.norlaria.ui.activity.login;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cylenex.norlaria.config.App;
import com.cylenex.norlaria.config.WxData;
import com.cylenex.norlaria.util.ToastUtil;

/**
 * 微信登录：拉起微信授权，授权码由微信回调页交给 LoginViewModel
 */
public class WxLogin {

    public static void longWx() {
        IWXAPI api = WXAPIFactory.createWXAPI(App.getContext(), WxData.WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtil.showMessage("您还未安装微信客户端");
            return;
        }
        api.registerApp(WxData.WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = WxData.SCOPE;
        req.state = WxData.STATE;
        api.sendReq(req);
    }
}
