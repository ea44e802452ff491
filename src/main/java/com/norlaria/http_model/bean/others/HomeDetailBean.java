/*
 * Maps one home-feed item's detail into a return code, message and a DataDTO. The payload holds
 * the activity, its meeting place and time, pictures and the poster, with the poster's profile in
 * AuthorInfoDTO and the meeting coordinates in MeetGeoDTO. Every nested field is read-only; only
 * the outer fields have setters.
 */
package com.norlaria.http_model.bean.others;

/**
 * Response of GET api/home/detail.
 */
public class HomeDetailBean {

    private String returnCode;
    private String returnMessage;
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

        private String activeId;
        private String activeName;
        private String activeUrl;
        /**
         * attendFlag and collect are primitives without setters, so they read false when unset and
         * cannot be toggled on this object after parsing.
         */
        private boolean attendFlag;
        /**
         * attendStatus and auditStatus are strings kept apart from the boolean attendFlag; this
         * class does not keep them consistent.
         */
        private String attendStatus;
        private String auditStatus;
        private AuthorInfoDTO authorInfo;
        private boolean collect;
        private String content;
        /**
         * distance is an int, so it reads 0 both when unset and when truly zero; the two cases
         * can't be told apart here.
         */
        private int distance;
        private String enrollEndTime;
        private String explanation;
        private String id;
        private String meetAddress;
        /**
         * meetGeo is null unless something set it, and getMeetGeo returns it unchecked, so callers
         * should test it before reading lat or lon.
         */
        private MeetGeoDTO meetGeo;
        private String meetSex;
        private String meetStatus;
        private String meetTime;
        private String onlineStatus;
        /**
         * picArr is held as a single string, not a list; this class does no splitting.
         */
        private String picArr;
        private String picLife;
        private String picMeetAddress;
        private String picPerson;
        private String picPersonThumb;
        private String userCode;
        private String userId;
        private String userName;

        public String getActiveId() {
            return activeId;
        }

        public String getActiveName() {
            return activeName;
        }

        public String getActiveUrl() {
            return activeUrl;
        }

        public boolean isAttendFlag() {
            return attendFlag;
        }

        public String getAttendStatus() {
            return attendStatus;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public AuthorInfoDTO getAuthorInfo() {
            return authorInfo;
        }

        public boolean isCollect() {
            return collect;
        }

        public String getContent() {
            return content;
        }

        public int getDistance() {
            return distance;
        }

        public String getEnrollEndTime() {
            return enrollEndTime;
        }

        public String getExplanation() {
            return explanation;
        }

        public String getId() {
            return id;
        }

        public String getMeetAddress() {
            return meetAddress;
        }

        public MeetGeoDTO getMeetGeo() {
            return meetGeo;
        }

        public String getMeetSex() {
            return meetSex;
        }

        public String getMeetStatus() {
            return meetStatus;
        }

        public String getMeetTime() {
            return meetTime;
        }

        public String getOnlineStatus() {
            return onlineStatus;
        }

        public String getPicArr() {
            return picArr;
        }

        public String getPicLife() {
            return picLife;
        }

        public String getPicMeetAddress() {
            return picMeetAddress;
        }

        public String getPicPerson() {
            return picPerson;
        }

        public String getPicPersonThumb() {
            return picPersonThumb;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * AuthorInfoDTO keeps the poster's profile, including age as a string and a registered
         * location in RegGeoDTO.
         */
        public static class AuthorInfoDTO {

            private String address;
            private String age;
            private String avatar;
            private String name;
            /**
             * regGeo uses x and y coordinates while meetGeo uses lat and lon; the two types are
             * separate and nothing here converts between them.
             */
            private RegGeoDTO regGeo;
            private String regGeoLabel;
            private String sex;

            public String getAddress() {
                return address;
            }

            public String getAge() {
                return age;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }

            public RegGeoDTO getRegGeo() {
                return regGeo;
            }

            public String getRegGeoLabel() {
                return regGeoLabel;
            }

            public String getSex() {
                return sex;
            }

            /**
             * RegGeoDTO stores x and y as doubles, which read 0.0 when unset.
             */
            public static class RegGeoDTO {

                private double x;
                private double y;

                public double getX() {
                    return x;
                }

                public double getY() {
                    return y;
                }
            }
        }

        /**
         * MeetGeoDTO stores the meeting point as lat and lon doubles; an unset pair reads 0.0,
         * 0.0, indistinguishable here from a real point at those values.
         */
        public static class MeetGeoDTO {

            private double lat;
            private double lon;

            public double getLat() {
                return lat;
            }

            public double getLon() {
                return lon;
            }
        }
    }
}
