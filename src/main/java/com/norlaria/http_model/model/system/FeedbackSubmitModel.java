/*
 * Feedback request with text content and a list of photo Strings.
 */
package com.norlaria.http_model.model.system;

import java.util.List;

/**
 * Request body of POST api/feedback/submit.
 */
public class FeedbackSubmitModel {

    private String content;
    private List<String> photos;

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show up in
     * this body.
     */
    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }
}
