/*
 * Callback that receives one value through onNext.
 */
package com.cylenex.norlaria.util.event;

/**
 * 一个结果的回调
 */
public interface EventListener<T> {
    void onNext(T value);
}
