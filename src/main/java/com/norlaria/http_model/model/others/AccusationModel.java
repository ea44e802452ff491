/*
 * Report request: the caller sets the ids and a type through setters, plus free-text description,
 * and nothing is read back in code.
 */
package com.norlaria.http_model.model.others;

/**
 * Request body of POST api/accusation.
 */
public class AccusationModel {

    /**
     * All five are Strings that remain null unless their setter is called.
     */
    private String description;
    private String id;
    private String publishId;
    private String reportId;
    private String type;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
