package com.chuanglan.sdk.identifier;

/**
 * @description: 三星 OAID获取（绑定系统标识服务）
 */
public class SamsungIdentifier extends OuidProvider {
    public SamsungIdentifier() {
        super("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService", null, "com.samsung.android.deviceidservice.IDeviceIdService");
    }
}
