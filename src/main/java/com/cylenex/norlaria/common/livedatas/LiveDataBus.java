/*
 * One shared event bus: get returns the same instance every time, created when the class loads, so
 * every caller of get uses the same bus.
 */
package com.cylenex.norlaria.common.livedatas;

import com.hyphenate.easecallkit.livedatas.EaseLiveDataBus;

/**
 * 按名字分的事件总线；新注册的观察者收不到注册前发出的事件（EaseLiveDataBus 的做法，但是一条自己的总线）
 */
public class LiveDataBus extends EaseLiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();

    public static LiveDataBus get() {
        return INSTANCE;
    }
}
