package com.hyphenate.easeui.modules.conversation.interfaces;

import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

import java.util.List;

/**
 * Told when the conversation list has (re)loaded.
 */
public interface OnConversationLoadListener {

    void loadDataFinish(List<EaseConversationInfo> list);
}
