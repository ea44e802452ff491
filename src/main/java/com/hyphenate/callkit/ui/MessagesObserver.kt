/*
 * Collects the view model's messages flow into a MessagesCollector, suspending while the flow
 * emits.
 */
package com.hyphenate.callkit.ui

/**
 * 职责：消息事件处理 - 监听聊天消息流，并滚动到最新消息
 */
class MessagesObserver(
    private val activity: SingleCallActivity
) {
    suspend fun observe() {
        activity.viewModel.messages.collect(MessagesCollector(activity))
    }
}
