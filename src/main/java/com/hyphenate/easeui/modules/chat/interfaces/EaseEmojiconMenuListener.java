package com.hyphenate.easeui.modules.chat.interfaces;

import com.hyphenate.easeui.bean.StickerUserAllListBean;
import com.hyphenate.easeui.domain.EaseEmojicon;

/**
 * What the emoji panel reports.
 */
public interface EaseEmojiconMenuListener {

    /** A default emoji was tapped. */
    void onExpressionClicked(EaseEmojicon emojicon);

    /** The delete key of the panel. */
    void onDeleteImageClicked();

    /** A collected sticker was tapped (the first cell, without a sticker id, adds one). */
    void onCollectEmojiClicked(StickerUserAllListBean stickerUserAllListBean);

    /** Long-press actions on a collected sticker: 1 delete, 2 move to front; 3 opens the search. */
    void onCollectEmojiAction(StickerUserAllListBean stickerUserAllListBean, int action);
}
