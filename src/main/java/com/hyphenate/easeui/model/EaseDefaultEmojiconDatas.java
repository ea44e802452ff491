/*
 * Builds the default emoji panel data once, at class load: a fixed array of emoji strings is
 * wrapped one to one into EaseEmojicon objects, and getData hands out that one shared array.
 */
package com.hyphenate.easeui.model;

import com.hyphenate.easeui.domain.EaseEmojicon;

/**
 * The default emoji panel: Unicode emoji, sent as plain text.
 */
public class EaseDefaultEmojiconDatas {

    /**
     * Panel order is array order; adding or removing an entry shifts the index of every later
     * emoji.
     */
    private static final String[] EMOJIS = {
            "\uD83D\uDE00", "\uD83D\uDE01", "\uD83D\uDE02", "\uD83E\uDD23", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE05",
            "\uD83D\uDE06", "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0B", "\uD83D\uDE0E", "\uD83D\uDE0D", "\uD83D\uDE18",
            "\uD83D\uDE17", "\uD83D\uDE19", "\uD83D\uDE1A", "\uD83D\uDE42", "\uD83E\uDD17", "\uD83E\uDD14", "\uD83D\uDE10",
            "\uD83D\uDE11", "\uD83D\uDE36", "\uD83D\uDE44", "\uD83D\uDE0F", "\uD83D\uDE23", "\uD83D\uDE25", "\uD83D\uDE2E",
            "\uD83E\uDD10", "\uD83D\uDE2F", "\uD83D\uDE2A", "\uD83D\uDE2B", "\uD83D\uDE34", "\uD83D\uDE0C", "\uD83D\uDE1B",
            "\uD83D\uDE1C", "\uD83D\uDE1D", "\uD83E\uDD24", "\uD83D\uDE12", "\uD83D\uDE13", "\uD83D\uDE14", "\uD83D\uDE15",
            "\uD83D\uDE43", "\uD83E\uDD11", "\uD83D\uDE32", "\uD83D\uDE41", "\uD83D\uDE16", "\uD83D\uDE1E", "\uD83D\uDE1F",
            "\uD83D\uDE24", "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE26", "\uD83D\uDE27", "\uD83D\uDE28", "\uD83D\uDE29",
            "\uD83D\uDE2C", "\uD83D\uDE30", "\uD83D\uDE31", "\uD83D\uDE33", "\uD83D\uDE35", "\uD83D\uDE21", "\uD83D\uDE20",
            "\uD83D\uDE37", "\uD83E\uDD12", "\uD83E\uDD15", "\uD83D\uDE07", "\uD83E\uDD20", "\uD83E\uDD21", "\uD83E\uDD25",
            "\uD83E\uDD13", "\uD83D\uDE08", "\uD83D\uDC7B", "\uD83D\uDC4D", "\uD83D\uDC4E", "\uD83D\uDC4F", "\uD83D\uDE4F",
            "\uD83D\uDC4C", "\u270C\uFE0F", "\uD83D\uDCAA", "\u2764\uFE0F", "\uD83D\uDC94", "\uD83C\uDF39", "\uD83C\uDF89"
    };

    /**
     * Static fields initialise in textual order, so EMOJIS must stay above this line or createData
     * would read null.
     */
    private static final EaseEmojicon[] DATA = createData();

    private static EaseEmojicon[] createData() {
        EaseEmojicon[] emojicons = new EaseEmojicon[EMOJIS.length];
        for (int i = 0; i < EMOJIS.length; i++) {
            // The caption is null for each entry, so only the emoji text is set.
            emojicons[i] = new EaseEmojicon(EMOJIS[i], null);
        }
        return emojicons;
    }

    public static EaseEmojicon[] getData() {
        // Returns the shared array itself, so writing to it changes the panel for every later
        // caller.
        return DATA;
    }
}
