// Stand-in for the Hyphenate chat SDK's EMUserInfo (a user's public attributes).
package com.hyphenate.chat;

public class EMUserInfo {

    public enum EMUserInfoType {NICKNAME, AVATAR_URL, EMAIL, PHONE, GENDER, SIGN, BIRTH, EXT}

    String userId;
    String nickname;
    String avatarUrl;
    String signature;
    String ext;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNickName() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getSignature() {
        return signature;
    }

    /** A JSON text; the backend puts the user's id under "uid". */
    public String getExt() {
        return ext;
    }
}
