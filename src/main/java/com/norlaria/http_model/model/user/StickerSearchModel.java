/*
 * Sticker search by keyword, paged by an offset and a limit rather than a page number. Both are
 * ints and default to 0 when unset.
 */
package com.norlaria.http_model.model.user;

/**
 * Request body of POST api/sticker/search.
 */
public class StickerSearchModel {

    private String keyword;
    private int limit;
    private int offset;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
