package com.hyphenate.easeui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.Map;

/**
 * Chat helpers: chat type codes, the one-line digest of a message, the per-conversation message
 * ring switch.
 */
public class EaseCommonUtils {

    /** Chat type code of a one-to-one chat (the only kind this app has). */
    public static final int CHATTYPE_SINGLE = 1;

    private static final String RING_PREFS = "ease_msg_ring";

    public static float dip2px(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density + 0.5f;
    }

    public static int getChatType(EMConversation conversation) {
        return CHATTYPE_SINGLE;
    }

    /**
     * Every chat type code opens a one-to-one conversation.
     */
    public static EMConversation.EMConversationType getConversationType(int chatType) {
        return EMConversation.EMConversationType.Chat;
    }

    /**
     * The text a list shows for a message: its text, or a bracketed word for media and for the
     * app's custom messages (their own text where they carry one).
     */
    public static String getMessageDigest(EMMessage message, Context context) {
        if (message == null || message.getType() == null) {
            return "";
        }
        switch (message.getType()) {
            case TXT:
                if (message.ext() != null && "rtcCallWithAgora".equals(String.valueOf(message.ext().get("msgType")))) {
                    return "[视频通话]";
                }
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音]";
            case VIDEO:
                return "[视频]";
            case FILE:
                return "[文件]";
            case LOCATION:
                EMLocationMessageBody location = (EMLocationMessageBody) message.getBody();
                return "[位置]" + (location.getAddress() == null ? "" : location.getAddress());
            case CUSTOM:
                return getCustomDigest((EMCustomMessageBody) message.getBody());
            default:
                return "";
        }
    }

    private static String getCustomDigest(EMCustomMessageBody body) {
        String event = body.event() == null ? "" : body.event();
        Map<String, String> params = body.getParams();
        switch (event) {
            case "gift_msg":
                return "[礼物]" + text(params, "giftName");
            case "chat_custom_emoji_image_msg":
                return "[动画表情]";
            case "say_hi_msg":
            case "agreement_reply_msg":
                return text(params, "sayHiContent");
            case "chat_dating_invite_card_msg":
                return "[邀请函]";
            case "match_card_msg":
            case "business_card_msg":
                return "[名片]";
            default:
                String content = text(params, "content");
                if (content.isEmpty()) {
                    content = text(params, "showContent");
                }
                return content.isEmpty() ? "[消息]" : content;
        }
    }

    private static String text(Map<String, String> params, String key) {
        if (params == null || params.get(key) == null) {
            return "";
        }
        return params.get(key);
    }

    /**
     * Whether new messages of the conversation ring for this user (yes until switched off).
     */
    public static boolean isEnableMsgRing(Context context, String currentUser, String conversationId) {
        return prefs(context).getBoolean(currentUser + "_" + conversationId, true);
    }

    public static void setEnableMsgRing(Context context, String currentUser, String conversationId, boolean enable) {
        prefs(context).edit().putBoolean(currentUser + "_" + conversationId, enable).apply();
    }

    /**
     * True for a milliseconds timestamp (13 digits), as older conversations keep in their ext
     * field.
     */
    public static boolean isTimestamp(String str) {
        if (str == null || str.length() != 13) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(RING_PREFS, Context.MODE_PRIVATE);
    }
}
