/*
 * Collects app-wide constant values in one final class and its nested static classes: top-level
 * string keys, share-platform codes, parameter keys, preference keys, an activity request code and
 * media type codes. Callers read the fields statically, and no class here defines methods.
 */
package com.cylenex.norlaria.config;

/*
* 常量
* */
public final class Constants {

    /**
     * file path authorities
     */
    public static final String APP_AUTHORITIES = "com.cylenex.norlaria.fileProvider";
    public static final String ISACTION = "isAction";
    public static final String COVER = "cover";
    public static final String CONTENT = "content";
    public static final String CATEGORY = "category";
    public static final String STATUS = "status";
    public static final String CHALLENGERECORDID = "challengeRecordId";
    public static final String CONTRIBUTIONID = "contributionId";
    /**
     * 分享平台
     */
    public static final int SHARE_QQ = 100;
    public static final int SHARE_QQ_ZONE = 101;

    /**
     * 参数 key
     */
    public static final class ParamCode {

        public static final String KEY_URL = "key_url";
        public static final String PARAM1 = "param_1";
        public static final String PARAM2 = "param_2";
        public static final String PARAM3 = "param_3";
        public static final String ID = "id";
    }

    /**
     * preferences key
     */
    public static final class HawkCode {
        //登录信息
        public static final String LOGIN_DATA = "login_data";
        public static final String USER_LOGIN_DATE = "user_login_data";
        public static final String COOKIE = "cookie";
        public static final String LONGITUDE = "Longitude ";
        public static final String LATITUDE = "Latitude ";
        public static final String LOGIN_TYPE = "login_type";
        public static final String HEADER_IMAGE = "header_image";
        public static final String USER_INFO_DATA = "user_info";
        public static final String IS_CHECK_PRIVACY = "is_check_privacy";//是否阅读了隐私协议
        public static final String SPLASH_IMAGE_URL = "splash_image_url";//开屏图

    }

    /**
     * request code
     */
    public static final class RequestCode {

        /**
         * Value 10000 is compared against the request code returned with a result, so it must
         * differ from any other request code used by the same screen.
         */
        public static int SELECT_PICTURE = 10000;
    }

    /**
     * Media kinds are coded 0 to 3, so an int outside that range matches none of them.
     */
    public static final class MediaType {

        public static final int PANORAMA_VIDEO = 0; //全景视频
        public static final int PANORAMA_IMAGE = 1; //全景图
        public static final int IMAGE_WALL = 2; //图文墙
        public static final int VIDEO_WALL = 3; //视频墙

    }
}
