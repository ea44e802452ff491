package com.hyphenate.easeui.domain;

import java.util.List;

/**
 * A named group of emojicons (a tab of an emoji panel).
 */
public class EaseEmojiconGroupEntity {

    private String name;
    private List<EaseEmojicon> emojiconList;

    public EaseEmojiconGroupEntity(String name, List<EaseEmojicon> emojiconList) {
        this.name = name;
        this.emojiconList = emojiconList;
    }

    public String getName() {
        return name;
    }

    public List<EaseEmojicon> getEmojiconList() {
        return emojiconList;
    }
}
