/*
 * Holds one search entry as a numeric id and its text; the text field is public, so it can also be
 * read or written without the accessors.
 */
package com.norlaria.base_model.model;

public class BasePartySearchRecordModel {
    private long id;
    public String SearchContent;

    /**
     * Leaves id at 0 and SearchContent null.
     */
    public BasePartySearchRecordModel() {
    }

    public BasePartySearchRecordModel(long id, String content) {
        this.id = id;
        SearchContent = content;
    }

    public long getId() {
        return id;
    }

    public String getSearchContent() {
        return SearchContent;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSearchContent(String searchContent) {
        SearchContent = searchContent;
    }
}
