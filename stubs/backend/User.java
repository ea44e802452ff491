// Stand-in for the app's backend server: a stored user account and profile.
package backend;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A user as the server stores it. Read and change it under the server's lock (synchronized on the server). */
public class User {
    public final String id;
    /** The IM user name. */
    public final String code;
    public final long createdAt;

    // account
    public String phone;
    public String wechatOpenId;
    public String qqOpenId;
    public String imToken;
    /** The user's own invite code, and the inviter's user id. */
    public String intCode;
    public String inviterId;
    public String channel;
    public String registerChannel;
    public String sdkDeviceId;
    public String sdkPlatform;
    /** Registration finished (one of the register steps done); until then requireProfile. */
    public boolean registered;

    // profile
    public String name;
    public String sex;
    public String birthday;
    public String avatar;
    public String picPerson;
    public String aiPicId;
    public String province;
    public String city;
    public Double lat;
    public Double lon;
    public String ipRegion;
    public Integer height;
    public Integer weight;
    public String hobby;
    public String hopeful;
    public String sign;
    public String starSign;
    public String greeting;
    public String reply;
    public String bgmInfo;
    public String bgmUrl;
    public String school;
    public Integer studentStatusCode;
    public String studentStatusDetail;
    public String sexAvatar;
    public List<String> photoAlbum = new ArrayList<>();

    // settings
    public boolean personalizedRecommend = true;
    public boolean showExpireCPFlag;
    public String showOnlineStatus = "online";

    // state other areas set
    /** Passed the liveness check (set by the liveness endpoints). */
    public boolean verified;
    public String realName;
    /** The server asks this user for a face check before guarded actions. */
    public boolean faceCheckRequired;
    public boolean talkBanned;
    /** Has a couple activity of its own (set by the party endpoints). */
    public boolean cpFlag;
    public long lastStartUp;

    User(String id, String code, long createdAt) {
        this.id = id;
        this.code = code;
        this.createdAt = createdAt;
    }

    /** "1" while the server wants a face check that the user has not passed. */
    public String needVerifiedFace() {
        return faceCheckRequired && !verified ? "1" : "0";
    }

    /** How precisely the user's place is known: "city", "province" or "" (none yet). */
    public String regGeoLevel() {
        if (city != null && !city.isEmpty()) return "city";
        if (province != null && !province.isEmpty()) return "province";
        return "";
    }

    /** Age in years on the given day, from the birthday (yyyy-MM-dd), or null. */
    public Integer age(long now) {
        if (birthday == null || birthday.length() < 10) return null;
        try {
            LocalDate b = LocalDate.parse(birthday.substring(0, 10));
            LocalDate today = Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault()).toLocalDate();
            return Period.between(b, today).getYears();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String createDate() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochMilli(createdAt).atZone(ZoneId.systemDefault()));
    }

    Map<String, Object> view(boolean self, long now) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("code", code);
        m.put("userName", name);
        m.put("avatar", avatar);
        m.put("sex", sex);
        m.put("birthday", birthday);
        m.put("age", age(now));
        m.put("province", province);
        m.put("city", city);
        m.put("ipRegion", ipRegion);
        m.put("height", height);
        m.put("weight", weight);
        m.put("hobby", hobby);
        m.put("hopeful", hopeful);
        m.put("sign", sign);
        m.put("starSign", starSign);
        m.put("greeting", greeting);
        m.put("reply", reply);
        m.put("bgmInfo", bgmInfo);
        m.put("bgmUrl", bgmUrl);
        m.put("school", school);
        m.put("studentStatusCode", studentStatusCode);
        m.put("studentStatusDetail", studentStatusDetail);
        m.put("photoAlbum", new ArrayList<>(photoAlbum));
        m.put("showOnlineStatus", showOnlineStatus);
        m.put("verified", verified);
        m.put("talkBanned", talkBanned);
        if (self) {
            m.put("phone", phone);
            m.put("realName", realName);
            m.put("intCode", intCode);
            m.put("needVerifiedFace", needVerifiedFace());
            m.put("personalizedRecommend", personalizedRecommend);
            m.put("showExpireCPFlag", showExpireCPFlag);
            m.put("regGeoLevel", regGeoLevel());
        }
        return m;
    }
}
