// Stand-in for TencentMapInitializer, which the served Tencent map SDK (4.3.9.9) lacks: keeps the privacy consent.
package com.tencent.tencentmap.mapsdk.maps;

public final class TencentMapInitializer {

    private static volatile boolean agreePrivacy;

    private TencentMapInitializer() {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }
}
