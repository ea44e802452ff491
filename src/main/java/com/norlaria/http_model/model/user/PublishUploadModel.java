/*
 * Pairs a local file with a publish id and a cover string; the fields are public, so callers can
 * set them directly as well as through the setters.
 */
package com.norlaria.http_model.model.user;

import java.io.File;

public class PublishUploadModel {
    public String publishId;
    public File sourceFile;
    public String cover;

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public String getPublishId() {
        return publishId;
    }


    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

    /**
     * Sets only the file; publishId and cover stay null until set.
     */
    public PublishUploadModel(File sourceFile){
        this.sourceFile = sourceFile;
    }
    /**
     * Leaves all three fields null, so getSourceFile returns null until setSourceFile is called.
     */
    public PublishUploadModel(){

    }
    public void setSourceFile(File sourceFile) {
        this.sourceFile = sourceFile;
    }

    public File getSourceFile() {
        return sourceFile;
    }
}
