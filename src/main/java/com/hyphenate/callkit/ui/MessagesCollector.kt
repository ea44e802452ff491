/*
 * Hands each emitted message list to ScrollToLatestMessage on the main thread, which refreshes the
 * chat list and scrolls to its end.
 */
package com.hyphenate.callkit.ui

import com.hyphenate.chat.EMMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * 职责：收集消息列表，并在主线程刷新聊天列表
 */
class MessagesCollector(
    private val activity: SingleCallActivity
) : FlowCollector<List<EMMessage>> {
    override suspend fun emit(value: List<EMMessage>) {
        withContext(Dispatchers.Main) {
            ScrollToLatestMessage(activity, value).execute()
        }
    }
}
