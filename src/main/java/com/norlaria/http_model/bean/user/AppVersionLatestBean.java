/*
 * Holds the status pair and one version record: int version numbers alongside string name, link
 * and upgrade text.
 */
package com.norlaria.http_model.bean.user;

/**
 * Response of GET api/app/version/latest/{band}.
 */
public class AppVersionLatestBean {

    private String returnCode;
    private String returnMessage;
    /**
     * Null until set, so callers must check it before reading any version field.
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
         * The three int fields default to 0 when unset, so a zero may mean the value was absent
         * rather than a real version.
         */
        private int allowMinVersion;
        private String appStoreLink;
        private int reviewVersion;
        private String upgradeInfo;
        private int version;
        /**
         * Only the int fields can be compared numerically; versionName is a plain string.
         */
        private String versionName;

        public int getAllowMinVersion() {
            return allowMinVersion;
        }

        public String getAppStoreLink() {
            return appStoreLink;
        }

        public int getReviewVersion() {
            return reviewVersion;
        }

        public String getUpgradeInfo() {
            return upgradeInfo;
        }

        public int getVersion() {
            return version;
        }

        public String getVersionName() {
            return versionName;
        }
    }
}
