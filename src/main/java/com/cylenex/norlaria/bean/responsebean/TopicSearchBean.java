/*
 * Holds one int type value set through the constructor; with no no-argument constructor declared,
 * callers must always supply it.
 */
package com.cylenex.norlaria.bean.responsebean;

import java.io.Serializable;

public class TopicSearchBean implements Serializable{
    private int isType;
    public TopicSearchBean(int isType) {
        this.isType = isType;
    }
    public int getIsType() {
        return isType;
    }

    public void setIsType(int isType) {
        this.isType = isType;
    }
}
