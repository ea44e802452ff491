/*
 * Holds a File to upload and an Integer ignore-audit flag; the flag is boxed, so it stays null
 * until set rather than defaulting to 0.
 */
package com.norlaria.http_model.model.system;

import java.io.File;

public class ChatUploadImgModel {
    private File file;
    private Integer ignoreAuditFlag;

    public Integer getIgnoreAuditFlag() {
        return ignoreAuditFlag;
    }

    public void setIgnoreAuditFlag(Integer ignoreAuditFlag) {
        this.ignoreAuditFlag = ignoreAuditFlag;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File sourcdeFile) {
        this.file = sourcdeFile;
    }
}
