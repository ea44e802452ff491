/*
 * Models the couple activity config and dictionary replies, which share one shape: a status code,
 * a message and a DataDTO wrapping a list of DictValueDTO. Each DictValueDTO groups four option
 * lists whose entries pair a num with a value string. Two entry types implement MultiItemEntity so
 * a multi-type list adapter can show them, and RequirementsDTO adds a checked flag the client can
 * toggle to record a selection.
 */
package com.norlaria.http_model.bean.system;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Response of GET api/coupleActivity/config, GET api/coupleActivity/dict.
 */
public class CoupleActivityBean {

    private String returnCode;
    private String returnMessage;
    /**
     * Null if the reply holds no data object, in which case getData().getDictValue() throws.
     */
    private DataDTO data;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * No setter is declared, so outside code reads the list but cannot replace it; it is null
         * when absent.
         */
        private List<DictValueDTO> dictValue;

        public List<DictValueDTO> getDictValue() {
            return dictValue;
        }

        public static class DictValueDTO {

            /**
             * Each of these four lists is null when its key is missing from the reply,
             * independently of the others.
             */
            private List<AppearancesDTO> appearances;
            private List<CpThingsDTO> cpThings;
            private List<ExpirationDateDTO> expirationDate;
            private List<RequirementsDTO> requirements;

            public List<AppearancesDTO> getAppearances() {
                return appearances;
            }

            public List<CpThingsDTO> getCpThings() {
                return cpThings;
            }

            public List<ExpirationDateDTO> getExpirationDate() {
                return expirationDate;
            }

            public List<RequirementsDTO> getRequirements() {
                return requirements;
            }

            /**
             * Option entry whose isDefault marker is kept as a String, so testing it means
             * comparing strings rather than reading a boolean.
             */
            public static class AppearancesDTO {

                private String isDefault;
                private String num;
                private String value;

                public String getIsDefault() {
                    return isDefault;
                }

                public String getNum() {
                    return num;
                }

                /**
                 * num and value have setters that let the client rewrite an entry after parsing;
                 * isDefault has none.
                 */
                public void setNum(String num) {
                    this.num = num;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            /**
             * getItemType satisfies MultiItemEntity; a multi-type adapter reads it to choose the
             * layout for each row.
             */
            public static class CpThingsDTO implements MultiItemEntity {

                /**
                 * Primitive int, so it is 0 until setItemType is called, and every entry falls
                 * under type 0 by default.
                 */
                private int itemType;
                private String num;
                private String value;

                public int getItemType() {
                    return itemType;
                }

                public void setItemType(int itemType) {
                    this.itemType = itemType;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            /**
             * Same fields and setters as AppearancesDTO, kept as a separate type for the
             * expiration date option list.
             */
            public static class ExpirationDateDTO {

                private String isDefault;
                private String num;
                private String value;

                public String getIsDefault() {
                    return isDefault;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            public static class MeetHopesDTO {

                private String num;
                private String value;

                public String getNum() {
                    return num;
                }

                public String getValue() {
                    return value;
                }
            }

            /**
             * Selectable entry for a multi-type list: itemType picks the layout and checked holds
             * the row's selection state, which the client flips through setChecked.
             */
            public static class RequirementsDTO implements MultiItemEntity {

                /**
                 * Primitive boolean, so every entry starts unchecked unless the reply sets it or
                 * setChecked is called; toggling it changes the shared entry inside the list.
                 */
                private boolean checked;
                private String isDefault;
                private int itemType;
                private String num;
                private String value;

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }

                public String getIsDefault() {
                    return isDefault;
                }

                public int getItemType() {
                    return itemType;
                }

                public void setItemType(int itemType) {
                    this.itemType = itemType;
                }

                public String getNum() {
                    return num;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
