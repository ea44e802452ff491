package com.chuanglan.sdk.core;

public final class R {
    private R() {

    }
}
