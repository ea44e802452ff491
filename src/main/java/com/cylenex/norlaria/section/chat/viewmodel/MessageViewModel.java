/*
 * Exposes the app-wide LiveDataBus instance to observers of message changes.
 */
package com.cylenex.norlaria.section.chat.viewmodel;

import androidx.lifecycle.ViewModel;

import com.cylenex.norlaria.common.livedatas.LiveDataBus;

/**
 * 消息变化的通知
 */
public class MessageViewModel extends ViewModel {

    public LiveDataBus getMessageChange() {
        return LiveDataBus.get();
    }
}
