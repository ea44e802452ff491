/*
 * Pairs the kind of profile field being changed, one of the four ModifyData values, with its new
 * string value; both fields are public and also reachable through the accessors.
 */
package com.norlaria.mine_model.bean;

public class ModifyDataBean {
    public enum ModifyData {
        NICKNAME,
        LIKE,
        SIGN,
        SCHOOL
    }

    public ModifyData modifyData;
    public String value;

    public ModifyData getModifyData() {
        return modifyData;
    }

    public void setModifyData(ModifyData modifyData) {
        this.modifyData = modifyData;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
