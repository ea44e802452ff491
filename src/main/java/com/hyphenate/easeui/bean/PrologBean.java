/*
 * Response holder with getters only and no setters or constructor, so its fields can be filled
 * only reflectively, as a JSON library does; otherwise each getter returns null.
 */
package com.hyphenate.easeui.bean;

import java.util.List;

/**
 * Answer of the prologue request: suggested opening sentences for a chat.
 */
public class PrologBean {

    private String returnCode;
    private String returnMessage;
    private List<DataDTO> data;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String name;

        public String getName() {
            return name;
        }
    }
}
