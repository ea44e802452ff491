package com.chuanglan.sdk.identifier;

/**
 * @description: 华为 OAID获取（绑定系统标识服务）
 */
public class HuaweiIdentifier extends OuidProvider {
    public HuaweiIdentifier() {
        super("com.huawei.hwid", null, "com.uodis.opendevice.OPENIDS_SERVICE", "com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
    }
}
