/*
 * Mutable holder for one File; photo is public, so callers can set it without the setter.
 */
package com.norlaria.http_model.model.login;

import java.io.File;

public class FeedbackFileUploadModel {
    public File photo;

    public void setPhoto(File photo) {
        this.photo = photo;
    }

    public File getPhoto() {
        return photo;
    }
}
