/*
 * Pairs a target user id with a file; both fields are public and start null, and the accessors
 * only read or replace them.
 */
package com.norlaria.http_model.model.user;

import java.io.File;

public class UploadLocationPhotoModel {

    public String toUserId;
    public File sourceFile;

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public File getSourceFile() {
        return sourceFile;
    }

    public void setSourceFile(File sourceFile) {
        this.sourceFile = sourceFile;
    }
}
