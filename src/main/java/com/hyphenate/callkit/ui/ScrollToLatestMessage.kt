/*
 * Replaces the adapter's data with a message list and, when the adapter is not empty, scrolls the
 * chat list to its last item.
 */
package com.hyphenate.callkit.ui

import androidx.recyclerview.widget.LinearLayoutManager

import com.hyphenate.chat.EMMessage

/**
 * 职责：刷新消息列表并滚动到最新消息
 */
class ScrollToLatestMessage(
    private val activity: SingleCallActivity,
    private val messages: List<EMMessage>
) {
    fun execute() {
        activity.viewModel.messageAdapter.setData(messages)
        // With zero items the last position would be -1, so the scroll is skipped.
        if (activity.viewModel.messageAdapter.itemCount > 0) {
            val layoutManager = activity.binding.viewConnectedChat.ryMessage.layoutManager as LinearLayoutManager
            // With 5 items this scrolls to position 4, and offset 0 puts that item at the list's
            // start edge.
            layoutManager.scrollToPositionWithOffset(
                activity.viewModel.messageAdapter.itemCount - 1,
                0
            )
        }
    }
}
