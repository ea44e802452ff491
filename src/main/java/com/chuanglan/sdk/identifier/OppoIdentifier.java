package com.chuanglan.sdk.identifier;

/**
 * @description: OPPO OAID获取（绑定系统标识服务）
 */
public class OppoIdentifier extends OuidProvider {
    public OppoIdentifier() {
        super("com.heytap.openid", "com.heytap.openid.IdentifyService", "action.com.heytap.openid.OPEN_ID_SERVICE", "com.heytap.openid.IOpenID");
    }
}
