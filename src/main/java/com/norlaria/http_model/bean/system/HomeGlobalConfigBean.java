/*
 * Models the global config reply: a status code, a message and one DataDTO holding many named
 * config values. Most values are Strings, a few are booleans or an int, and several are nested
 * types or lists of them. Nested entries are read through getters, and only CPTHINGSDTO,
 * USERSTUDENTSTATUS2DICTDTO and the value of USERSTUDENTSTATUSDICTDTO can be changed in place.
 * CPTHINGSDTO implements MultiItemEntity so a multi-type list adapter can render the CP_THINGS
 * entries.
 */
package com.norlaria.http_model.bean.system;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Response of GET api/home/global/config.
 */
public class HomeGlobalConfigBean {

    private String returnCode;
    private String returnMessage;
    /**
     * Null when the reply has no data object, so reading any config value needs a null check on
     * getData first.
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
         * Field names are upper case with underscores, and each getter appends the exact name, as
         * in getAPP_ATTEND_BTN_TEXT_MALE, so renaming a field must update its getter too.
         */
        private String APP_ATTEND_BTN_TEXT_FEMALE;
        private String APP_ATTEND_BTN_TEXT_MALE;
        private String APP_GIFT_TICKET_RULE1;
        private String APP_GIFT_TICKET_RULE2;
        /**
         * Primitive int, so a missing value reads as 0, unlike the Integer fields of C000002DTO,
         * which read as null.
         */
        private int APP_REGISTER_AI_PERSON_PIC_TIMES;
        private String ATTEND_BTN_TEXT;
        private C000002DTO C000002;
        private C000011Dto C000011;
        private String C100002;
        /**
         * This flag and the three other boolean fields below are primitives, so each reads false
         * when absent from the reply; their getters use the is prefix, as in isCERTIFIED.
         */
        private boolean CERTIFIED;
        private String CP_ATTEND_BG_PIC;
        private String CP_INVITE_CARD_BG_PIC;
        private String CP_INVITE_CARD_DETAIL;
        private String CP_INVITE_CARD_DETAIL_BG;
        /**
         * Null when absent; the entries are CPTHINGSDTO items, each starting with itemType 0.
         */
        private List<CPTHINGSDTO> CP_THINGS;
        private boolean MAN_MATCH_IS_MUST_PUSH;
        private String OC0001;
        private boolean ONLINE;
        private String RULE_REFUND_FIFTEEN_DAY;
        private String RULE_REFUND_TWO_DAY;
        private String RULE_SHENSU;
        private String SYSTEM_IM_0001;
        /**
         * Each entry is a flat num and value pair of type USERSTUDENTSTATUSDICTDTO; the list is
         * null when absent.
         */
        private List<USERSTUDENTSTATUSDICTDTO> USER_STUDENT_STATUS_DICT;
        private boolean WOMAN_MATCH_IS_MUST_PUSH;

        public String getAPP_ATTEND_BTN_TEXT_FEMALE() {
            return APP_ATTEND_BTN_TEXT_FEMALE;
        }

        public String getAPP_ATTEND_BTN_TEXT_MALE() {
            return APP_ATTEND_BTN_TEXT_MALE;
        }

        public String getAPP_GIFT_TICKET_RULE1() {
            return APP_GIFT_TICKET_RULE1;
        }

        public String getAPP_GIFT_TICKET_RULE2() {
            return APP_GIFT_TICKET_RULE2;
        }

        public int getAPP_REGISTER_AI_PERSON_PIC_TIMES() {
            return APP_REGISTER_AI_PERSON_PIC_TIMES;
        }

        public String getATTEND_BTN_TEXT() {
            return ATTEND_BTN_TEXT;
        }

        public C000002DTO getC000002() {
            return C000002;
        }

        public C000011Dto getC000011() {
            return C000011;
        }

        public String getC100002() {
            return C100002;
        }

        public boolean isCERTIFIED() {
            return CERTIFIED;
        }

        public String getCP_ATTEND_BG_PIC() {
            return CP_ATTEND_BG_PIC;
        }

        public String getCP_INVITE_CARD_BG_PIC() {
            return CP_INVITE_CARD_BG_PIC;
        }

        public String getCP_INVITE_CARD_DETAIL() {
            return CP_INVITE_CARD_DETAIL;
        }

        public String getCP_INVITE_CARD_DETAIL_BG() {
            return CP_INVITE_CARD_DETAIL_BG;
        }

        public List<CPTHINGSDTO> getCP_THINGS() {
            return CP_THINGS;
        }

        public boolean isMAN_MATCH_IS_MUST_PUSH() {
            return MAN_MATCH_IS_MUST_PUSH;
        }

        public String getOC0001() {
            return OC0001;
        }

        public boolean isONLINE() {
            return ONLINE;
        }

        public String getRULE_REFUND_FIFTEEN_DAY() {
            return RULE_REFUND_FIFTEEN_DAY;
        }

        public String getRULE_REFUND_TWO_DAY() {
            return RULE_REFUND_TWO_DAY;
        }

        public String getRULE_SHENSU() {
            return RULE_SHENSU;
        }

        public String getSYSTEM_IM_0001() {
            return SYSTEM_IM_0001;
        }

        public List<USERSTUDENTSTATUSDICTDTO> getUSER_STUDENT_STATUS_DICT() {
            return USER_STUDENT_STATUS_DICT;
        }

        public boolean isWOMAN_MATCH_IS_MUST_PUSH() {
            return WOMAN_MATCH_IS_MUST_PUSH;
        }

        /**
         * Uses Integer wrappers, so each of the three values is null when missing rather than 0,
         * and unboxing one into an int throws NullPointerException in that case.
         */
        public static class C000002DTO {

            private Integer F110;
            private Integer F120;
            private Integer F180;

            public Integer getF110() {
                return F110;
            }

            public Integer getF120() {
                return F120;
            }

            public Integer getF180() {
                return F180;
            }
        }

        /**
         * Groups one Dun object and two lists that share the Zyzt entry type.
         */
        public static class C000011Dto {

            private Dun dun;
            private List<Zyzt> xz;
            private List<Zyzt> zyzt;

            public Dun getDun() {
                return dun;
            }

            public List<Zyzt> getXz() {
                return xz;
            }

            public List<Zyzt> getZyzt() {
                return zyzt;
            }

            /**
             * Two Sex fields, each a card and placeholder string pair; the field names are
             * non-ASCII identifiers and the getters carry them unchanged.
             */
            public static class Dun {

                private Sex 女;
                private Sex 男;

                public Sex get女() {
                    return 女;
                }

                public Sex get男() {
                    return 男;
                }

                public static class Sex {

                    private String card;
                    private String placeholder;

                    public String getCard() {
                        return card;
                    }

                    public String getPlaceholder() {
                        return placeholder;
                    }
                }
            }

            /**
             * Read-only num and value pair with no setters, used as the entry type of both lists
             * in C000011Dto.
             */
            public static class Zyzt {

                private String num;
                private String value;

                public String getNum() {
                    return num;
                }

                public String getValue() {
                    return value;
                }
            }
        }

        /**
         * getItemType serves MultiItemEntity, letting a multi-type adapter pick a layout per
         * entry; itemType is 0 until setItemType runs.
         */
        public static class CPTHINGSDTO implements MultiItemEntity {

            private int itemType;
            private String value;

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Two-level option: num and value name this level, subValue holds child entries of the
         * flat type, and selectedGrade holds one child entry that the client assigns through its
         * setter.
         */
        public static class USERSTUDENTSTATUS2DICTDTO {

            private String num;
            private USERSTUDENTSTATUSDICTDTO selectedGrade;
            /**
             * No setter is declared, so the children list cannot be replaced from outside; it is
             * null when absent.
             */
            private List<USERSTUDENTSTATUSDICTDTO> subValue;
            private String value;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public USERSTUDENTSTATUSDICTDTO getSelectedGrade() {
                return selectedGrade;
            }

            public void setSelectedGrade(USERSTUDENTSTATUSDICTDTO selectedGrade) {
                this.selectedGrade = selectedGrade;
            }

            public List<USERSTUDENTSTATUSDICTDTO> getSubValue() {
                return subValue;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Flat num and value pair; value has a setter but num does not, so only value can be
         * rewritten after parsing.
         */
        public static class USERSTUDENTSTATUSDICTDTO {

            private String num;
            private String value;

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
