/*
 * Keeps small pieces of app state in Android SharedPreferences through static save and get pairs,
 * each tied to one preferences file name (an SP_ constant) and one key constant. A save call opens
 * the named file, writes one value through an Editor and applies it. The matching get reads the
 * same file and key, and falls back to a default when nothing was written: "" for strings, 0 for
 * longs and the splash int, -1 for the two say-hi counts, and true for the match switch. Several
 * pairs share one file, which matters for clearShare, because clearing the share file drops every
 * key kept in it. The ticket list is stored as a Gson JSON string and read back into a typed list,
 * while removeToastUserCode only works on a string and touches no file.
 */
package com.norlaria.base_model.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norlaria.base_model.bean.UserTicketBean;
import com.norlaria.base_model.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every member is static, and each call looks the file up again through
 * the Context passed in. Any Context of the app therefore reaches the same stored values, and
 * callers need no setup or call order beyond saving before reading.
 */
public class SharedPreferenceHelper {

    /**
     * Each SP_ constant names a preferences file and its partner constant names a key inside that
     * file. Changing one of these strings makes reads look in a different file or key, so values
     * written under the old string are no longer found. The fields are not final, so reassigning
     * one at runtime has the same effect on every later call.
     */
    public static String SP_NONE_ACTIVITY = "spNoneActivity_2";// 激活时间SharedPreferences文件名
    /**
     * Key for a long that saveActivityTime writes; getActivityTime returns 0 until it has been
     * written once.
     */
    public static String NONE_ACTIVITY_TIME = "activityTime_2";// 激活时间
    public static String SP_GUIDE = "spGuide";// 协议引导
    public static String IS_GUIDE_AGREEMENT = "isGuideAgreement";// 是否同意协议
    public static String SP_IM_REMIND = "spImRemind";// im提醒音乐
    public static String IS_IM_REMIND = "isImRemind";//是否打开音乐
    /**
     * File shared by six keys (invite code, channel, share time, share channel, cpId and
     * toUserId), so clearShare wipes all six together.
     */
    public static String SP_SHARE = "share";// 分享SharedPreferences文件名
    public static String INVITE_CODE = "inviteCode";//邀请码
    public static String JJ_CHANNEL = "jjChannel";//渠道
    public static String SHARE_TIME = "shareTime";// 分享时间
    public static String SHARE_CHANNEL = "shareChannel";//分享渠道
    public static String CP_ID = "cpId";//cpId
    public static String TO_USER_ID = "toUserId";//目标用户Id
    /**
     * File holding two keys, the waiter user code and user id, which are written and read
     * independently.
     */
    public static String SP_WAITER = "sp_waiter";// 接待员
    public static String USER_CODE = "userCode";// 接待员用户code
    public static String USER_ID = "userId";// 接待员用户Id
    /**
     * Used both as a file name and, in savePublishStatus, as a key inside that same file, next to
     * the SP_FIRST_ATTEND key.
     */
    public static String SP_FIRST_RELEASE = "first_release";// 首次进入状态
    /**
     * Despite its SP_ prefix, saveAttendStatus and getAttendStatus use this as a key, not as a
     * file name.
     */
    public static String SP_FIRST_ATTEND = "first_attend";
    public static String SP_MINORS = "sp_minors";// 未成年
    public static String MINORS = "minors";
    /**
     * The value differs from SP_GUIDE ("sp_guide" against "spGuide"), so the popup guide flag and
     * the agreement flag live in separate files and never overwrite each other.
     */
    public static String SP_GUIDE_2 = "sp_guide";// 引导
    public static String GUIDE = "guide";
    public static String SP_GRADE = "sp_grade";// 会员等级
    public static String GRADE = "grade";
    public static String SP_REFRESH = "sp_Refresh_3";// 刷新首页时间
    public static String REFRESH = "Refresh_3";
    /**
     * File holding two keys of different types: PUSH holds a string id and PUSH_TIME holds a long.
     */
    public static String SP_PUSH = "sp_push";// 活动页时间
    public static String PUSH = "push";
    public static String PUSH_TIME = "push_time";
    public static String SP_OTHERS_AGREE_CONCLUSION = "sp_others_agree_conclusion";//对方同意
    public static String OTHERS_AGREE_CONCLUSION = "others_agree_conclusion";//对方同意
    public static String SP_OTHERS_AGREE_PROMPT = "sp_others_agree_prompt";//对方同意提示
    public static String OTHERS_AGREE_PROMPT = "others_agree_prompt";//对方同意提示
    public static String SP_MINE_AGREE_PROMPT = "sp_mine_agree_prompt";//自己同意提示
    public static String MINE_AGREE_PROMPT = "mine_agree_prompt";//自己同意提示
    public static String SP_MINE_AGREE_CONCLUSION = "sp_mine_agree_conclusion";//自己同意
    public static String MINE_AGREE_CONCLUSION = "mine_agree_conclusion";//自己同意
    /**
     * One file holds three keys (sender, accept and refund), and each is written and read on its
     * own.
     */
    public static String SP_INVITATION_CARD_MEET_EXPLAIN = "sp_invitation_card_meet_explain";//见面邀请说明
    public static String INVITATION_CARD_MEET_EXPLAIN_SENDER = "invitation_card_meet_explain_sender";//见面邀请说明
    public static String INVITATION_CARD_MEET_EXPLAIN_ACCEPT = "invitation_card_meet_explain_accept";//见面邀请说明
    public static String INVITATION_CARD_MEET_EXPLAIN_REFUND = "invitation_card_meet_explain_refund";//见面邀请说明
    public static String SP_SPLASH_ACTIVITY_ANIMATION = "sp_splash_activity_animation";//过场动画
    public static String SPLASH_ACTIVITY_ANIMATION = "splash_activity_animation";//过场动画
    public static String SP_USER_IS_LOGIN = "sp_user_is_login";//是否登录
    public static String USER_IS_LOGIN = "user_is_login";//是否登录
    public static String SP_USER_IS_OPEN_MATCH = "sp_user_is_open_match";//是否打开匹配
    public static String USER_IS_OPEN_MATCH = "user_is_open_match";//是否打开匹配
    /**
     * Both say-hi count keys live in the SP_USER_IS_MUST_SAY_HI file, and both getters default to
     * -1.
     */
    public static String USER_MATCH_MUST_SAY_HI_NUM = "user_match_must_say_hi_num";//是否必打招呼
    public static String USER_ATTEND_MUST_SAY_HI_NUM = "user_attend_must_say_hi_num";//是否必打招呼
    public static String SP_USER_IS_MUST_SAY_HI = "sp_user_is_must_say_hi";//是否必打招呼
    /**
     * File shared by the per-user keys built from TOAST_USER_CODES, the single TOAST_URL key and
     * RECEIVE_GIFT_FIRST_TOAST.
     */
    public static String SP_USER_SEND_GIFT_NOTICE = "sp_user_send_gift_notice";//是否im送礼物
    /**
     * A prefix rather than a full key: saveToastUserCodes and getToastUserCodes append "_" and a
     * user code to it.
     */
    public static String TOAST_USER_CODES = "toast_user_video_codes";//是否im送礼物
    public static String TOAST_URL = "toast_text";//是否im送礼物
    public static String RECEIVE_GIFT_FIRST_TOAST = "receive_gift_first_toast";
    public static String SP_USER_TEACH = "sp_user_teach";//是否教学视频
    public static String USER_TEACH = "user_teach";//是否教学视频
    public static String SP_USER_VIDEO_TOAST = "sp_user_video_toast";//是否到场
    public static String USER_VIDEO_TOAST = "user_video_toast";//是否到场
    /**
     * File holding a single key whose value is the Gson JSON of the whole ticket list, not a plain
     * number.
     */
    public static String SP_USER_TICKET_NUMBER = "sp_user_ticket_number";//用户见面票张数
    public static String USER_TICKET_NUMBER = "user_ticket_number";//用户见面票张数

    /**
     * 同意引导
     **/
    public static void saveIsGuideAgreement(Context context, String isGuideAgreement) {
        // MODE_PRIVATE keeps the file readable only by this app. The same open-file-then-edit
        // steps repeat in every save method below.
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_GUIDE, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(IS_GUIDE_AGREEMENT, isGuideAgreement);
        // apply updates the in-memory copy at once, so an immediate getIsGuideAgreement sees the
        // new value. The disk write happens in the background, and a failed write is not reported
        // to the caller.
        editor.apply();
    }

    /**
     * Returns "" when the flag was never saved, so a caller cannot tell "never saved" apart from a
     * saved empty string.
     */
    public static String getIsGuideAgreement(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_GUIDE, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(IS_GUIDE_AGREEMENT, "");
    }

    /**
     * 是否打开音乐
     **/
    public static void saveIsImRemind(Context context, String isImRemind) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_IM_REMIND, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(IS_IM_REMIND, isImRemind);
        editor.apply();
    }

    /**
     * Same "" default as the agreement flag; whatever string saveIsImRemind stored comes back
     * unchanged.
     */
    public static String getIsImRemind(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_IM_REMIND, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(IS_IM_REMIND, "");
    }

    /**
     * 激活时间
     **/
    public static void saveActivityTime(Context context, long activityTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NONE_ACTIVITY, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored with putLong, so the key must be read with getLong; reading it with getString
        // throws ClassCastException.
        editor.putLong(NONE_ACTIVITY_TIME, activityTime);
        editor.apply();
    }

    /**
     * Returns 0 until saveActivityTime has run once, which lets callers treat 0 as "no time
     * recorded yet".
     */
    public static long getActivityTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NONE_ACTIVITY, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getLong(NONE_ACTIVITY_TIME, 0);
    }

    /**
     * 保存邀请码
     **/
    public static void saveInviteCode(Context context, String inviteCode) {
        // Writes into the shared SP_SHARE file, so this value is erased whenever clearShare runs.
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_SHARE, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(INVITE_CODE, inviteCode);
        editor.apply();
    }

    /**
     * Returns "" both before the first save and after clearShare.
     */
    public static String getInviteCode(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_SHARE, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(INVITE_CODE, "");
    }

    /**
     * 保存渠道
     **/
    public static void saveJjChannel(Context context, String jjChannel) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_SHARE, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Same share file as the invite code, under its own key, so saving the channel leaves the
        // other share keys as they were.
        editor.putString(JJ_CHANNEL, jjChannel);
        editor.apply();
    }

    public static String getJjChannel(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_SHARE, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(JJ_CHANNEL, "");
    }

    /**
     * 保存分享时间
     **/
    public static void saveShareTime(Context context, String shareTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_SHARE, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The share time is kept as a string, unlike the long timestamps stored in other files, so
        // it comes back exactly as the caller formatted it.
        editor.putString(SHARE_TIME, shareTime);
        editor.apply();
    }

    public static String getShareTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_SHARE, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(SHARE_TIME, "");
    }

    /**
     * 保存分享渠道
     **/
    public static void saveShareChannel(Context context, String shareChannel) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_SHARE, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Overwrites only SHARE_CHANNEL; an editor changes just the keys put into it.
        editor.putString(SHARE_CHANNEL, shareChannel);
        editor.apply();
    }

    public static String getShareChannel(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_SHARE, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(SHARE_CHANNEL, "");
    }

    /**
     * 保存cpId
     **/
    public static void saveShareCpId(Context context, String cpId) {
        // Paired with getCpId, not a getShareCpId; both use the CP_ID key in the share file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_SHARE, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(CP_ID, cpId);
        editor.apply();
    }

    public static String getCpId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_SHARE, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(CP_ID, "");
    }

    /**
     * 保存toUserId
     **/
    public static void saveShareToUserId(Context context, String toUserId) {
        // Paired with getToUserId under the TO_USER_ID key in the share file, and cleared by
        // clearShare.
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_SHARE, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(TO_USER_ID, toUserId);
        editor.apply();
    }

    public static String getToUserId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_SHARE, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(TO_USER_ID, "");
    }

    /**
     * 清空分享的数据
     **/
    public static void clearShare(Context context) {
        // Only the share file is opened, so other files such as the waiter file keep their values.
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_SHARE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // clear removes every key in the share file, including ones written by the other five save
        // methods, once the edit is committed.
        editor.clear();
        // commit writes synchronously on the calling thread and returns a success flag, which is
        // ignored here. By contrast, the save methods use apply, which does not block.
        editor.commit();
    }

    /**
     * 保存接待人userCode
     **/
    public static void saveWaiterUserCode(Context context, String userCode) {
        // The waiter file holds USER_CODE and USER_ID, and saving one leaves the other unchanged.
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_WAITER, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(USER_CODE, userCode);
        editor.apply();
    }

    public static String getWaiterUserCode(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_WAITER, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(USER_CODE, "");
    }

    /**
     * 保存接待人userId
     **/
    public static void saveWaiterUserId(Context context, String userId) {
        // Read back through getWaiterUserId from the same waiter file and key.
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_WAITER, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(USER_ID, userId);
        editor.apply();
    }

    public static String getWaiterUserId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_WAITER, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(USER_ID, "");
    }

    /**
     * 首次进入状态
     **/
    public static void saveAttendStatus(Context context, String status) {
        // The key is SP_FIRST_ATTEND inside the first_release file, the same file that
        // savePublishStatus writes.
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_FIRST_RELEASE, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SP_FIRST_ATTEND, status);
        editor.apply();
    }

    public static String getAttendStatus(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_FIRST_RELEASE, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(SP_FIRST_ATTEND, "");
    }

    /**
     * 首次发布状态: "yes" once the sign-up flow has published the first date, "null" when it was
     * skipped. Kept in the same file as the attend status, under its own key.
     **/
    public static void savePublishStatus(Context context, String status) {
        // Same file as the attend status. The key is SP_FIRST_RELEASE, the same string as the file
        // name, and no getter in this class reads that key.
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_FIRST_RELEASE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SP_FIRST_RELEASE, status);
        editor.apply();
    }

    /**
     * 未成年
     **/
    public static void saveMinors(Context context, String minors) {
        // Stored as a string under MINORS in its own file; getMinors returns "" until it is set.
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_MINORS, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(MINORS, minors);
        editor.apply();
    }

    public static String getMinors(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_MINORS, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(MINORS, "");
    }

    /**
     * 弹窗引导
     **/
    public static void saveGuide(Context context, String guide) {
        // Uses the sp_guide file, separate from the SP_GUIDE file that holds the agreement flag.
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_GUIDE_2, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(GUIDE, guide);
        editor.apply();
    }

    public static String getGuide(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_GUIDE_2, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(GUIDE, "");
    }

    /**
     * 会员等级
     **/
    public static void saveAuditing(Context context, String value) {
        // Writes under the GRADE key in the sp_grade file, and getAuditing reads the same file and
        // key.
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_GRADE, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(GRADE, value);
        editor.apply();
    }

    public static String getAuditing(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_GRADE, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(GRADE, "");
    }

    /**
     * 保存刷新首页时间
     **/
    public static void saveRefresh(Context context, long refreshTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_REFRESH, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored as a long, and getRefresh returns 0 when it was never written.
        editor.putLong(REFRESH, refreshTime);
        editor.apply();
    }

    public static long getRefresh(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_REFRESH, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getLong(REFRESH, 0);
    }

    /**
     * 活动页
     **/
    public static void savePush(Context context, String activityId) {
        // PUSH and PUSH_TIME share the sp_push file, so an id and a time are saved by separate
        // calls and can be updated independently.
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_PUSH, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PUSH, activityId);
        editor.apply();
    }

    public static String getPush(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_PUSH, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(PUSH, "");
    }

    /**
     * 活动页时间
     **/
    public static void savePushTime(Context context, long pushTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_PUSH, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Saving a time does not change the stored PUSH id; each key is edited on its own.
        editor.putLong(PUSH_TIME, pushTime);
        editor.apply();
    }

    /**
     * Returns 0 when no time was saved.
     */
    public static long getPushTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_PUSH, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getLong(PUSH_TIME, 0);
    }

    /**
     * 保存对方同意
     **/
    public static void saveOthersAgreeConclusion(Context context, String conclusion) {
        // Each of the four agree-related flags lives in its own file with a single key, so none of
        // them affects another.
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_OTHERS_AGREE_CONCLUSION, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(OTHERS_AGREE_CONCLUSION, conclusion);
        editor.apply();
    }

    public static String getOthersAgreeConclusion(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_OTHERS_AGREE_CONCLUSION, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(OTHERS_AGREE_CONCLUSION, "");
    }

    /**
     * 存取对方同意提示
     **/
    public static void saveOthersAgreePrompt(Context context, String conclusion) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_OTHERS_AGREE_PROMPT, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(OTHERS_AGREE_PROMPT, conclusion);
        editor.apply();
    }

    public static String getOthersAgreePrompt(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_OTHERS_AGREE_PROMPT, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(OTHERS_AGREE_PROMPT, "");
    }

    /**
     * 存取自己同意提示
     **/
    public static void saveMineAgreePrompt(Context context, String conclusion) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_MINE_AGREE_PROMPT, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(MINE_AGREE_PROMPT, conclusion);
        editor.apply();
    }

    public static String getMineAgreePrompt(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_MINE_AGREE_PROMPT, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(MINE_AGREE_PROMPT, "");
    }

    /**
     * 存取自己同意
     **/
    public static void saveMineAgreeConclusion(Context context, String conclusion) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_MINE_AGREE_CONCLUSION, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(MINE_AGREE_CONCLUSION, conclusion);
        editor.apply();
    }

    public static String getMineAgreeConclusion(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_MINE_AGREE_CONCLUSION, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(MINE_AGREE_CONCLUSION, "");
    }

    /**
     * 见面发起提示
     **/
    public static void saveInvitationCardSender(Context context, String status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_INVITATION_CARD_MEET_EXPLAIN, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Sender, accept and refund share one file under different keys, so each explanation flag
        // is tracked separately.
        editor.putString(INVITATION_CARD_MEET_EXPLAIN_SENDER, status);
        editor.apply();
    }

    public static String getInvitationCardSender(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_INVITATION_CARD_MEET_EXPLAIN, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(INVITATION_CARD_MEET_EXPLAIN_SENDER, "");
    }

    /**
     * 见面邀请接收
     **/
    public static void saveInvitationCardAccept(Context context, String status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_INVITATION_CARD_MEET_EXPLAIN, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Leaves the sender and refund keys untouched.
        editor.putString(INVITATION_CARD_MEET_EXPLAIN_ACCEPT, status);
        editor.apply();
    }

    public static String getInvitationCardAccept(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_INVITATION_CARD_MEET_EXPLAIN, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(INVITATION_CARD_MEET_EXPLAIN_ACCEPT, "");
    }

    /**
     * 见面邀请退款
     **/
    public static void saveInvitationCardRefund(Context context, String status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_INVITATION_CARD_MEET_EXPLAIN, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Leaves the sender and accept keys untouched.
        editor.putString(INVITATION_CARD_MEET_EXPLAIN_REFUND, status);
        editor.apply();
    }

    public static String getInvitationCardRefund(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_INVITATION_CARD_MEET_EXPLAIN, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(INVITATION_CARD_MEET_EXPLAIN_REFUND, "");
    }

    /**
     * 闪屏页过场动画
     **/
    public static void saveSplashActivityAnimation(Context context, int type) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_SPLASH_ACTIVITY_ANIMATION, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored with putInt, and getSplashActivityAnimation returns 0 until a type has been
        // saved.
        editor.putInt(SPLASH_ACTIVITY_ANIMATION, type);
        editor.apply();
    }

    public static int getSplashActivityAnimation(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_SPLASH_ACTIVITY_ANIMATION, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getInt(SPLASH_ACTIVITY_ANIMATION, 0);
    }
    //是否登录
    public static void saveUserIsLogin(Context context, String isLogin) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER_IS_LOGIN, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Kept as a string rather than a boolean, so getUserIsLogin returns "" before the first
        // save.
        editor.putString(USER_IS_LOGIN, isLogin);
        editor.apply();
    }

    public static String getUserIsLogin(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER_IS_LOGIN, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(USER_IS_LOGIN, "");
    }

    //是否打开匹配
    public static void saveUserIsOpenMatch(Context context, boolean matchOpen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER_IS_OPEN_MATCH, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored as a boolean, unlike most flags in this class, which are strings.
        editor.putBoolean(USER_IS_OPEN_MATCH, matchOpen);
        editor.apply();
    }

    /**
     * Defaults to true, so matching counts as on until saveUserIsOpenMatch(context, false) has
     * been called.
     */
    public static boolean getUserIsOpenMatch(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER_IS_OPEN_MATCH, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getBoolean(USER_IS_OPEN_MATCH, true);
    }

    //必打招呼个数
    public static void saveUserMatchMustSayHiNum(Context context, int num) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER_IS_MUST_SAY_HI, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Shares the say-hi file with the attend count but uses its own key.
        editor.putInt(USER_MATCH_MUST_SAY_HI_NUM, num);
        editor.apply();
    }

    /**
     * The -1 default separates a count that was never saved from a saved 0.
     */
    public static int getUserMatchMustSayHiNum(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER_IS_MUST_SAY_HI, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getInt(USER_MATCH_MUST_SAY_HI_NUM, -1);
    }

    //必打招呼个数
    public static void saveUserAttendMustSayHiNum(Context context, int num) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER_IS_MUST_SAY_HI, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(USER_ATTEND_MUST_SAY_HI_NUM, num);
        editor.apply();
    }

    /**
     * Reads its own key and returns -1 until saveUserAttendMustSayHiNum has run, independent of
     * the match count.
     */
    public static int getUserAttendMustSayHiNum(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER_IS_MUST_SAY_HI, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getInt(USER_ATTEND_MUST_SAY_HI_NUM, -1);
    }

    //按用户保存im送礼物提示
    public static void saveToastUserCodes(Context context, String userCode, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER_SEND_GIFT_NOTICE, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Builds the key per user: userCode "u1" gives "toast_user_video_codes_u1", so each user
        // code gets its own entry. A null userCode becomes the literal suffix "null" through
        // string concatenation.
        editor.putString(TOAST_USER_CODES + "_" +userCode, value);
        editor.apply();
    }

    /**
     * Must be given the same userCode as the save call, and returns "" for users never saved.
     */
    public static String getToastUserCodes(Context context,String userCode) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER_SEND_GIFT_NOTICE, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(TOAST_USER_CODES + "_" + userCode, "");
    }

    /** The stored comma-joined codes without the entries equal to code; every other code stays. */
    public static String removeToastUserCode(String codes, String code) {
        // Works only on the strings passed in and touches no preferences. For codes "a,b,,a,c" and
        // code "a", split gives a, b, "", a, c; both copies of a and the empty piece are skipped,
        // so the result is ",b,c".
        StringBuilder kept = new StringBuilder();
        // split(",") drops trailing empty strings, and a null codes argument throws
        // NullPointerException here.
        for (String item : codes.split(",")) {
            if (!item.isEmpty() && !item.equals(code)) {
                // Each kept item is prefixed with a comma, so any non-empty result starts with
                // ",". Splitting that result again yields an empty first piece, which the isEmpty
                // check skips.
                kept.append(",").append(item);
            }
        }
        // Returns "" when no item survives, for example codes "a" with code "a".
        return kept.toString();
    }

    public static void saveToastUrl(Context context, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER_SEND_GIFT_NOTICE, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A single key for all users, unlike the per-user toast keys in the same file.
        editor.putString(TOAST_URL, value);
        editor.apply();
    }

    public static String getToastUrl(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER_SEND_GIFT_NOTICE, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(TOAST_URL, "");
    }

    public static void saveReceiveGiftUserCode(Context context, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER_SEND_GIFT_NOTICE, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Paired with getReceiveGiftFirstToast despite the different name; both use the
        // RECEIVE_GIFT_FIRST_TOAST key.
        editor.putString(RECEIVE_GIFT_FIRST_TOAST, value);
        editor.apply();
    }


    public static String getReceiveGiftFirstToast(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER_SEND_GIFT_NOTICE, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(RECEIVE_GIFT_FIRST_TOAST, "");
    }


    //是否im教学视频
    public static void saveUserTeach(Context context, String isUserTeach) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER_TEACH, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored as a string under USER_TEACH, so getUserTeach returns "" until it is saved.
        editor.putString(USER_TEACH, isUserTeach);
        editor.apply();
    }

    public static String getUserTeach(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER_TEACH, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(USER_TEACH, "");
    }

    //是否im不是双方到场
    public static void saveUserVideoStatus(Context context, String isInVideo) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER_VIDEO_TOAST, Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Overwrites one global value, not a per-user one; getUserVideoStatus reads the same key.
        editor.putString(USER_VIDEO_TOAST, isInVideo);
        editor.apply();
    }

    public static String getUserVideoStatus(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER_VIDEO_TOAST, Context.MODE_PRIVATE);
        // 读取数据
        return sharedPreferences.getString(USER_VIDEO_TOAST, "");
    }


    //用户见面票张数
    public static void saveUserTicketList(Context context, List<UserTicketBean> list) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER_TICKET_NUMBER, Context.MODE_PRIVATE);
        // 存入数据
        if (list == null || list.size() == 0) {
            sharedPreferences.edit().remove(USER_TICKET_NUMBER).apply();
        } else {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Gson gson = new Gson();
            // Gson turns the list into a JSON array with one object per UserTicketBean, using
            // whatever fields Gson reads from that class.
            String json = gson.toJson(list);
            // put and apply are chained on one editor, so the write reaches memory at once and
            // reaches disk in the background.
            editor.putString(USER_TICKET_NUMBER, json).apply();
        }
    }

    /**
     * Never returns null on the paths that saveUserTicketList can produce: either the parsed list
     * or a new empty ArrayList. Changing the returned list does not change stored data until it is
     * passed back to saveUserTicketList.
     */
    public static List<UserTicketBean> getUserTicketList(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_USER_TICKET_NUMBER, Context.MODE_PRIVATE);
        // 读取数据
        String numberStr = sharedPreferences.getString(USER_TICKET_NUMBER, "");
        // A new Gson is built on every call, so no parser state is shared between calls.
        Gson gson = new Gson();
        // The stored JSON is parsed only when StringUtil.isNotEmpty returns true for it. Otherwise
        // a new empty list is returned.
        if (StringUtil.isNotEmpty(numberStr)) {
            // The anonymous TypeToken subclass carries the generic element type, so Gson builds
            // UserTicketBean elements rather than generic maps. Malformed JSON makes fromJson
            // throw JsonSyntaxException.
            return gson.fromJson(numberStr, new TypeToken<List<UserTicketBean>>() {
            }.getType());
        } else {
            // A fresh list each time, so callers never share one mutable empty list.
            return new ArrayList<>();
        }
    }

}
