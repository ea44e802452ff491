package com.hyphenate.easeui.modules.chat.interfaces;

import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;

import java.util.List;

/**
 * The emoji panel of the chat input.
 */
public interface IChatEmojiconMenu {

    void setEmojiconMenuListener(EaseEmojiconMenuListener listener);

    /** Redraws the collected stickers after EaseConstant.collectEmojiList changed. */
    void emojiListRefresh();

    void addEmojiconGroup(EaseEmojiconGroupEntity groupEntity);

    void addEmojiconGroup(List<EaseEmojiconGroupEntity> groupEntities);

    void removeEmojiconGroup(int index);

    void setTabBarVisibility(boolean visibility);

    /** Drops the pages and the listener when the chat closes. */
    void cleanup();
}
