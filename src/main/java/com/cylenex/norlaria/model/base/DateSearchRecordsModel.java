/*
 * Pairs a long key with one search string, set either in one constructor call or field by field.
 */
package com.cylenex.norlaria.model.base;

/**
 * greenDAO entity: one search text of the date list (table DATE_SEARCH_RECORDS_MODEL).
 */
public class DateSearchRecordsModel {
    private long id;
    /**
     * Capitalised unlike the other fields; the getter and setter keep the same spelling, giving
     * getSearchContent.
     */
    private String SearchContent;

    public DateSearchRecordsModel(long id, String SearchContent) {
        this.id = id;
        this.SearchContent = SearchContent;
    }

    public DateSearchRecordsModel() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSearchContent() {
        return this.SearchContent;
    }

    public void setSearchContent(String SearchContent) {
        this.SearchContent = SearchContent;
    }
}
