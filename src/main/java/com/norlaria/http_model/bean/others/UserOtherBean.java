/*
 * Maps another user's profile reply into a return code, message and a DataDTO of profile fields
 * such as age, location, photos and status. The payload is Serializable so Java serialization can
 * write and rebuild it, and only attendFlag can be changed after parsing.
 */
package com.norlaria.http_model.bean.others;

import java.io.Serializable;
import java.util.List;

/**
 * Response of GET api/user/other/{toUserId}, GET api/user/otherUserInfo.
 */
public class UserOtherBean {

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

    /**
     * With no serialVersionUID declared, the runtime computes one from the class shape, so adding
     * or removing a field makes older serialized copies fail to load.
     */
    public static class DataDTO implements Serializable {

        private String age;
        /**
         * attendFlag is the only field with a setter, so the attend state can change on this
         * object; unset it reads false.
         */
        private boolean attendFlag;
        private String avatar;
        /**
         * bgmInfo and bgmUrl are separate strings; this class does not check that both are present
         * together.
         */
        private String bgmInfo;
        private String bgmUrl;
        private String city;
        private String code;
        /**
         * distance is an int, so an unset value reads 0.
         */
        private int distance;
        private String height;
        private String hobby;
        private String hopeful;
        private String id;
        private String ipRegion;
        private String onlineStatus;
        /**
         * photoAlbum is declared as the List interface; serializing the bean succeeds only if the
         * list object held, when not null, is itself serializable.
         */
        private List<String> photoAlbum;
        /**
         * province and city are separate strings, as is ipRegion; nothing here combines them.
         */
        private String province;
        private String sex;
        private String sign;
        private String starSign;
        private String status;
        private String studentStatusDetail;
        private String userName;
        /**
         * verified reads false when unset, the same as a real false.
         */
        private boolean verified;
        private String weight;

        public String getAge() {
            return age;
        }

        public boolean getAttendFlag() {
            return attendFlag;
        }

        public void setAttendFlag(boolean attendFlag) {
            this.attendFlag = attendFlag;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBgmInfo() {
            return bgmInfo;
        }

        public String getBgmUrl() {
            return bgmUrl;
        }

        public String getCity() {
            return city;
        }

        public String getCode() {
            return code;
        }

        public int getDistance() {
            return distance;
        }

        public String getHeight() {
            return height;
        }

        public String getHobby() {
            return hobby;
        }

        public String getHopeful() {
            return hopeful;
        }

        public String getId() {
            return id;
        }

        public String getIpRegion() {
            return ipRegion;
        }

        public String getOnlineStatus() {
            return onlineStatus;
        }

        public List<String> getPhotoAlbum() {
            return photoAlbum;
        }

        public String getProvince() {
            return province;
        }

        public String getSex() {
            return sex;
        }

        public String getSign() {
            return sign;
        }

        public String getStarSign() {
            return starSign;
        }

        public String getStatus() {
            return status;
        }

        public String getStudentStatusDetail() {
            return studentStatusDetail;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isVerified() {
            return verified;
        }

        public String getWeight() {
            return weight;
        }
    }
}
