package com.norlaria.http_model.bean.login;

/**
 * Response of POST api/passport/login/qq.
 */
public class LoginQQBean {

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

        private String access_token;
        private AppVersionBoDTO appVersionBo;
        private String avatar;
        private String code;
        private boolean cpFlag;
        private String im_token;
        private String regGeoLevel;
        private boolean requirePhone;
        private boolean requireProfile;
        private String userId;

        public String getAccess_token() {
            return access_token;
        }

        public AppVersionBoDTO getAppVersionBo() {
            return appVersionBo;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCode() {
            return code;
        }

        public boolean isCpFlag() {
            return cpFlag;
        }

        public String getIm_token() {
            return im_token;
        }

        public String getRegGeoLevel() {
            return regGeoLevel;
        }

        public boolean isRequirePhone() {
            return requirePhone;
        }

        public boolean isRequireProfile() {
            return requireProfile;
        }

        public String getUserId() {
            return userId;
        }

        public static class AppVersionBoDTO {

            private int reviewVersion;

            public int getReviewVersion() {
                return reviewVersion;
            }
        }
    }
}
