/*
 * Read-only access to login state stored in Hawk. A user counts as logged in whenever a token bean
 * is stored, and the getters return null when it is absent, except getAccesstoken, which returns
 * "".
 */
package com.cylenex.norlaria.util;

import com.orhanobut.hawk.Hawk;
import com.cylenex.norlaria.bean.UserTokenBean;
import com.cylenex.norlaria.bean.user.UserInfoDetailsBean;

/**
 * 登录信息：Hawk 里的 "login_data"（令牌）和 "user_info"（用户资料），以及定位的经纬度
 */
public class SessionUtil {

    public static UserTokenBean getUserTokenBean() {
        return Hawk.get("login_data");
    }

    public static boolean isLogin() {
        return getUserTokenBean() != null;
    }

    public static String getUserId() {
        UserTokenBean bean = getUserTokenBean();
        return bean == null ? null : bean.getUserId();
    }

    public static String getAccesstoken() {
        UserTokenBean bean = getUserTokenBean();
        // Callers always get a non-null string, even when logged out or when the token field is
        // null.
        return bean == null || bean.getAccess_token() == null ? "" : bean.getAccess_token();
    }

    public static UserInfoDetailsBean getUserInfo() {
        return Hawk.get("user_info");
    }

    public static String getLatitude() {
        // Both location keys end with a space and must match exactly what the code that stores
        // them uses.
        return Hawk.get("Latitude ");
    }

    public static String getLongitude() {
        return Hawk.get("Longitude ");
    }

    /**
     * 缩略图地址换成原图地址
     */
    public static String geOriginal(String url) {
        // replaceAll treats "_thumb" as a regex, here just literal text; every occurrence is
        // removed, so "a_thumb.jpg" becomes "a.jpg".
        return url == null ? null : url.replaceAll("_thumb", "");
    }
}
