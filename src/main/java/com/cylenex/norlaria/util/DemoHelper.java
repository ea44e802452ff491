/*
 * Single entry point over the EMClient SDK and the local user table. init stores the application
 * context and opens the database for the account getCurrentUser returns. updateUserList stamps
 * each friend with the current time before writing. updateTimeoutUsers asks the DAO for names
 * timed out against USER_INFO_TIMEOUT, fetches their profiles from the server and rewrites them
 * with a fresh nickname, avatar and stamp. Calls made before init fall back to App.getContext().
 */
package com.cylenex.norlaria.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoomManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMContactManager;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.domain.EaseUser;
import com.cylenex.norlaria.common.db.DemoDbHelper;
import com.cylenex.norlaria.common.db.dao.EmUserDao;
import com.cylenex.norlaria.common.db.entity.EmUserEntity;
import com.cylenex.norlaria.config.App;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 环信的入口：客户端、联系人和聊天室管理、当前账号，以及本地用户表的更新
 */
public class DemoHelper {
    private static final String PREFS = "em_demo_helper";
    private static final String KEY_FIRST_INSTALL = "first_install";
    // 用户资料超过一天就从服务器重新取
    private static final long USER_INFO_TIMEOUT = 24 * 60 * 60 * 1000L;
    private static DemoHelper instance;
    private Context context;

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * 登录环信后调用：记下 Context，打开当前账号的本地库
     */
    public void init(Context context) {
        // The application context is kept so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
        DemoDbHelper.getInstance(this.context).initDb(getCurrentUser());
    }

    private Context context() {
        // Falls back to the app context when init has not run yet.
        return context != null ? context : App.getContext();
    }

    public EMClient getEMClient() {
        return EMClient.getInstance();
    }

    public EMContactManager getContactManager() {
        return getEMClient().contactManager();
    }

    public EMChatRoomManager getChatroomManager() {
        return getEMClient().chatroomManager();
    }

    public String getCurrentUser() {
        return getEMClient().getCurrentUser();
    }

    /**
     * 上次登录过的账号会自动登录
     */
    public boolean getAutoLogin() {
        return getEMClient().isLoggedInBefore();
    }

    /**
     * 第一次安装后还没取过会话
     */
    public boolean isFirstInstall() {
        SharedPreferences preferences = context().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A missing key reads as true, so the first call after install returns true and writes
        // false; every later call returns false.
        boolean first = preferences.getBoolean(KEY_FIRST_INSTALL, true);
        if (first) {
            // apply writes to disk in the background, but the in-memory value is already false for
            // the next call.
            preferences.edit().putBoolean(KEY_FIRST_INSTALL, false).apply();
        }
        return first;
    }

    /**
     * 把好友写进本地用户表
     */
    public void updateUserList(List<EaseUser> users) {
        List<EmUserEntity> entities = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (EaseUser user : users) {
            EmUserEntity entity = EmUserEntity.parseParent(user);
            // Every row gets the same timestamp, the time of this call, which restarts its
            // timeout.
            entity.setLastModifyTimestamp(now);
            entities.add(entity);
        }
        DemoDbHelper.getInstance(context()).getUserDao().insert(entities);
    }

    /**
     * 本地用户资料过期的，从服务器重新取昵称和头像
     */
    public void updateTimeoutUsers() {
        EmUserDao dao = DemoDbHelper.getInstance(context()).getUserDao();
        List<String> timeout = dao.loadTimeOutEaseUsers(USER_INFO_TIMEOUT, System.currentTimeMillis());
        // With no timed-out users, no network call is made.
        if (timeout.isEmpty()) {
            return;
        }
        getEMClient().userInfoManager().fetchUserInfoByUserId(timeout.toArray(new String[0]), new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> value) {
                List<EmUserEntity> entities = new ArrayList<>();
                long now = System.currentTimeMillis();
                // Walks all local users, not just the timed-out list, and keeps only those present
                // in the server reply; users missing from the reply are not rewritten, so their
                // stamps stay old.
                for (EaseUser user : dao.loadAllEaseUsers()) {
                    EMUserInfo info = value.get(user.getUsername());
                    if (info == null) {
                        continue;
                    }
                    EmUserEntity entity = EmUserEntity.parseParent(user);
                    entity.setNickname(info.getNickname());
                    entity.setAvatar(info.getAvatarUrl());
                    entity.setLastModifyTimestamp(now);
                    entities.add(entity);
                }
                dao.insert(entities);
            }

            @Override
            public void onError(int error, String errorMsg) {
            }
        });
    }
}
