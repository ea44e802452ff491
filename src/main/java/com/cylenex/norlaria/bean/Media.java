/*
 * Mutable record of one media file in a post. Path and type can be set and read back, while the
 * name and sequence can only be set. sequence fixes the file's order among the others.
 */
package com.cylenex.norlaria.bean;

import java.io.Serializable;

/**
 * 动态里的一个媒体文件：路径、名字、类型、顺序
 */
public class Media implements Serializable {
    private String mPath;
    private String mName;
    private String mType;
    private int sequence;

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getmPath() {
        return mPath;
    }

    public void setmPath(String mPath) {
        this.mPath = mPath;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }
}
