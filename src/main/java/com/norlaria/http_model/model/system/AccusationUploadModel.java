/*
 * Carries a local File with user, publish and sequence ids kept as Strings. The fields are public,
 * and the setters only assign, so nothing here checks the ids or the file.
 */
package com.norlaria.http_model.model.system;

import java.io.File;

public class AccusationUploadModel {
    /**
     * Only the File reference is stored; nothing in this class opens, reads or checks that the
     * file exists.
     */
    public File sourceFile;

    public String userId;
    public String publishId;
    public String sequence;

    public void setSourceFile(File sourcdeFile) {
        this.sourceFile = sourcdeFile;
    }

    public File getSourceFile() {
        return sourceFile;
    }

    public String getUserId() {
        return userId;
    }

    public String getPublishId() {
        return publishId;
    }

    public String getSequence() {
        return sequence;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }
}
