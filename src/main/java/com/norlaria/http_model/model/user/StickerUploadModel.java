/*
 * Pairs a file with a boolean flag; the fields are public, collectFlag starts false and file
 * starts null until set.
 */
package com.norlaria.http_model.model.user;

import java.io.File;

public class StickerUploadModel {

    public boolean collectFlag;
    public File file;

    public boolean isCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(boolean collectFlag) {
        this.collectFlag = collectFlag;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }


}
