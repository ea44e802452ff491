package com.hyphenate.easeui.constants;

import com.hyphenate.easeui.bean.StickerUserAllListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared chat state.
 */
public class EaseConstant {

    /**
     * The user's collected stickers as the emoji panel shows them; index 0 is the "add" cell.
     */
    public static List<StickerUserAllListBean> collectEmojiList = new ArrayList<>();
}
