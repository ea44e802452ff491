package com.norlaria.base_model.utils;

import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.bean.InfoTwoEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus shortcuts: screens register themselves and exchange InfoEvent / InfoTwoEvent by id.
 */
public class EventUtil {

    /** Registers once; a second call for the same subscriber is ignored. */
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

    public static void postInfoEvent(int id, Object obj) {
        EventBus.getDefault().post(new InfoEvent<>(id, obj));
    }

    public static void postInfoTwoEvent(int id, Object obj) {
        EventBus.getDefault().post(new InfoTwoEvent<>(id, obj));
    }
}
