/*
 * Wraps the default EventBus. register and unregister check isRegistered first, so calling either
 * one twice does no harm. postInfoEvent wraps an id and a payload in an InfoEvent for its
 * subscribers.
 */
package com.cylenex.norlaria.util;

import com.cylenex.norlaria.bean.InfoEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 的注册、注销和发送 InfoEvent
 */
public class EventUtil {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static <T> void postInfoEvent(int id, T obj) {
        EventBus.getDefault().post(new InfoEvent<>(id, obj));
    }
}
