package com.chuanglan.alivedetected;

public final class BuildConfig {
}
