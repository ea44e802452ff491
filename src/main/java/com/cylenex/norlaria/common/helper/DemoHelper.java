/*
 * Connects the app to the chat SDK. init must run first, because it stores the application
 * context, creates the notification channel and starts listening for disconnects; getUserInfo and
 * setNotify return early while context is null. Account-ending disconnects become account_change
 * events on LiveDataBus. setNotify looks up the sender's nickname in the local em_users table
 * through DemoDbHelper and posts one notification that opens the app.
 */
package com.cylenex.norlaria.common.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMPushManager;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.common.db.DemoDbHelper;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;

import java.util.List;

/**
 * 环信的入口（当前版本）：App 启动时初始化；会话、推送设置、本地存的用户资料，以及后台时的新消息通知
 */
public class DemoHelper {
    /**
     * Used both to register the channel in init and to post in setNotify. The two must match, or
     * notifications on Android 8 and later are not shown.
     */
    private static final String CHANNEL_ID = "im_message";
    /**
     * One fixed id for every message notification, so each new one replaces the last instead of
     * stacking. It is also the request code of the PendingIntent.
     */
    private static final int NOTIFY_ID = 341;
    private static DemoHelper instance;
    private Context context;
    // 账号被挤下线、删除、封禁等断开时发 account_change，各模块 BaseActivity 的 onLine 据此退出登录
    private final EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(int error) {
            // Maps the five account-ending error codes to event names; any other code gives null,
            // and nothing is posted.
            String event = error == EMError.USER_REMOVED ? "account_removed"
                    : error == EMError.USER_LOGIN_ANOTHER_DEVICE ? "conflict"
                    : error == EMError.USER_FORBIDDEN ? "user_forbidden"
                    : error == EMError.USER_KICKED_BY_CHANGE_PASSWORD ? "kicked_by_change_password"
                    : error == EMError.USER_KICKED_BY_OTHER_DEVICE ? "kicked_by_another_device" : null;
            if (event != null) {
                // postValue may be called off the main thread, and LiveData delivers the event on
                // the main thread.
                LiveDataBus.get().with("account_change").postValue(EaseEvent.create(event, EaseEvent.TYPE.ACCOUNT));
            }
        }
    };

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * App.onCreate 里 EaseIM 初始化成功后调用：记下 Context，建好消息通知的渠道，监听连接断开
     */
    public void init(Context context, EMOptions options) {
        // Application context, so the static singleton does not keep an Activity alive.
        this.context = context.getApplicationContext();
        // Notification channels exist only from API 26. On older versions NotificationCompat
        // ignores the channel id, so this step is skipped there. IMPORTANCE_HIGH lets the
        // notification appear as a heads-up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, this.context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH));
        }
        EMClient.getInstance().addConnectionListener(connectionListener);
    }

    public EMConversation getConversation(String username, EMConversation.EMConversationType type, boolean createIfNotExists) {
        return EMClient.getInstance().chatManager().getConversation(username, type, createIfNotExists);
    }

    public EMPushManager getPushManager() {
        return EMClient.getInstance().pushManager();
    }

    /**
     * 本地用户表里存的资料（聊天页存入）；没有时返回 null，由调用方向服务器取
     */
    public EaseUser getUserInfo(String username) {
        // Before init, or for a null name, returns null without touching the database.
        if (context == null || username == null) {
            return null;
        }
        // A synchronous query on the caller's thread, allowed on the main thread by DemoDbHelper.
        // It opens the default database if initDb has not run.
        List<EaseUser> users = DemoDbHelper.getInstance(context).getUserDao().loadUserByUserId(username);
        // Takes the first row only; username is the primary key, so there is at most one.
        return users == null || users.isEmpty() ? null : users.get(0);
    }

    /**
     * App 在后台时收到新消息：发一条通知，点开回到应用
     */
    public void setNotify(EMMessage message) {
        if (context == null || message == null) {
            return;
        }
        // The launch intent of this app; if there is none, the notification has no tap action.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // FLAG_IMMUTABLE is required from API 31. FLAG_UPDATE_CURRENT replaces the earlier intent
        // kept under the same request code.
        PendingIntent pendingIntent = intent == null ? null
                : PendingIntent.getActivity(context, NOTIFY_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        EaseUser user = getUserInfo(message.getFrom());
        // Uses the locally stored nickname when there is one; for a sender with no saved row, or a
        // null nickname, the title is the app name.
        String title = user != null && user.getNickname() != null ? user.getNickname() : context.getString(R.string.app_name);
        // Falls back to the system chat icon when the app icon is 0. The text is the message
        // digest, the time shown is the message's own time rather than the posting time, and
        // tapping the notification removes it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(EaseCommonUtils.getMessageDigest(message, context))
                .setWhen(message.getMsgTime())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posted with the same id on every call, so only the newest message's notification stays
        // visible.
        manager.notify(NOTIFY_ID, builder.build());
    }
}
