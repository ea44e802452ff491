package com.norlaria.base_model.config;

import com.norlaria.base_model.bean.OthersInformationBean;

/**
 * App-wide settings and the session values the screens share while the app runs.
 */
public class Constants {

    /**
     * Base URL of the backend, ending with "/". The one setting: the system property norlaria.api
     * (tests and the start command point it at the backend stand-in).
     */
    public static String API_DEFAULT_HOST_BASE = System.getProperty("norlaria.api", "http://127.0.0.1:8080/");

    /** App id of the carrier one-key login SDK. */
    public static final String LOGIN_APPID = "YOUR_LOGIN_APPID";

    /** Default avatars, sent with messages from users without one. */
    public static final String APP_IMAGE_MALE_URL = API_DEFAULT_HOST_BASE + "static/avatar_male.png";
    public static final String APP_IMAGE_FEMALE_URL = API_DEFAULT_HOST_BASE + "static/avatar_female.png";

    /** Host of the share links; JumpActivity opens them (see the manifest's intent filter). */
    private static final String SHARE_HOST = "https://app.example/";

    /**
     * One-shot session-expiry guard: the first "4004" answer sets it and sends the user to login;
     * later ones see it set and do nothing. LoginSmsActivity clears it.
     */
    public static boolean isExpire = false;

    // signed-in user
    public static String sex = "";
    public static String username;
    public static String avatar;
    public static boolean isChangeAvatar = false;
    public static boolean isAuthFaceVerified = false;
    /** "online" or "offline", as shown to others. */
    public static String isPresence;

    // wallet: coin balance and the price of one paid message
    public static double myBalance = 0;
    public static double msgNeedPayCoinNum = 0;

    // global config (api/home/global/config and the OC0001 switches)
    public static boolean isAuthentication = false;
    public static String btn_name_man = "打招呼";
    public static String btn_name_women = "打招呼";
    public static boolean match_man = false;
    public static boolean match_women = false;
    public static boolean isOpenCity = false;
    public static boolean isOpenDistance = false;
    public static boolean isLocation = false;
    public static boolean isReviewVersion = false;
    /** User code of the customer-service account. */
    public static String waiterUserId = "";

    // location, sent as the lat/lon headers of each request
    public static String city;
    public static String latitude = "39.9042";
    public static String longitude = "116.4074";

    // chat
    public static String imUserCode;
    public static String useCode = "";
    public static boolean isGift = false;
    public static OthersInformationBean informationBean;

    // attribution from a share link (JumpActivity), sent with login and registration
    public static String inviteCode;
    public static String jjChannel;
    public static String shareTime;
    public static String shareChannel;
    public static String cpId;
    public static String toUserId;

    /** Forgets the share-link values once a login has used them. */
    public static void clearShare() {
        inviteCode = null;
        jjChannel = null;
        shareTime = null;
        shareChannel = null;
        cpId = null;
        toUserId = null;
    }

    /** Share link of a user's profile; channel: 0 Qzone, 1 QQ, 2 WeChat, 3 Moments, 4 link or QR code. */
    public static String shareOthers(String toUserId, String userId, int channel) {
        return SHARE_HOST + "user?toUserId=" + toUserId + shareParams(userId, channel);
    }

    /** Share link of a date; the date id travels as cpId. */
    public static String shareDetails(String cpId, String userId, int channel) {
        return SHARE_HOST + "date?cpId=" + cpId + shareParams(userId, channel);
    }

    /** Share link of an activity page: the page's own url with the share values added. */
    public static String shareActivity(String url, String userId, String activityId, int channel) {
        return url + (url != null && url.contains("?") ? "&" : "?") + "activityId=" + activityId + shareParams(userId, channel);
    }

    private static String shareParams(String userId, int channel) {
        return "&inviteCode=" + userId + "&shareChannel=" + channel + "&t=" + System.currentTimeMillis();
    }
}
