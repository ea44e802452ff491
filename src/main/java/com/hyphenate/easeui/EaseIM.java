package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easecallkit.livedatas.EaseLiveDataBus;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.easeui.provider.EaseConversationInfoProvider;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Entry of the chat UI kit: starts the chat client and holds the providers that the lists ask for a
 * user's profile and a conversation's default avatar.
 */
public class EaseIM {

    private static EaseIM instance;

    private boolean sdkInited;
    private EaseUserProfileProvider userProvider;
    private EaseConversationInfoProvider conversationInfoProvider;

    private EaseIM() {
    }

    public static synchronized EaseIM getInstance() {
        if (instance == null) {
            instance = new EaseIM();
        }
        return instance;
    }

    /**
     * Starts the chat client once; true when it is running.
     */
    public synchronized boolean init(Context context, EMOptions options) {
        if (sdkInited) {
            return true;
        }
        EMClient.getInstance().init(context.getApplicationContext(), options);
        sdkInited = true;
        return true;
    }

    /**
     * The provider set by the app, or the kit's own: profiles fetched from the chat server's user
     * info and kept for the process.
     */
    public EaseUserProfileProvider getUserProvider() {
        if (userProvider == null) {
            userProvider = new DefaultUserProvider();
        }
        return userProvider;
    }

    public EaseIM setUserProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
        return this;
    }

    public EaseConversationInfoProvider getConversationInfoProvider() {
        return conversationInfoProvider;
    }

    public EaseIM setConversationInfoProvider(EaseConversationInfoProvider conversationInfoProvider) {
        this.conversationInfoProvider = conversationInfoProvider;
        return this;
    }

    /**
     * Answers at once with what it knows (at first just the username) and asks the server for the
     * nickname, avatar and ext of a user it has not asked for yet; when they arrive, the user is
     * filled in and "updateUserInfo" is posted so the lists redraw.
     */
    private static class DefaultUserProvider implements EaseUserProfileProvider {
        private final Map<String, EaseUser> users = new HashMap<>();
        private final Set<String> asked = new HashSet<>();

        @Override
        public synchronized EaseUser getUser(String username) {
            if (username == null) {
                return null;
            }
            EaseUser user = users.get(username);
            if (user == null) {
                user = new EaseUser(username);
                // no avatar known yet (the screens load it as a URL)
                user.setAvatar("");
                users.put(username, user);
            }
            if (asked.add(username)) {
                fetch(username);
            }
            return user;
        }

        private void fetch(final String username) {
            EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(new String[]{username}, new EMValueCallBack<Map<String, EMUserInfo>>() {
                @Override
                public void onSuccess(Map<String, EMUserInfo> value) {
                    EMUserInfo info = value == null ? null : value.get(username);
                    if (info == null) {
                        return;
                    }
                    synchronized (DefaultUserProvider.this) {
                        EaseUser user = users.get(username);
                        if (info.getNickname() != null) {
                            user.setNickname(info.getNickname());
                        }
                        if (info.getAvatarUrl() != null) {
                            user.setAvatar(info.getAvatarUrl());
                        }
                        if (info.getExt() != null) {
                            user.setExt(info.getExt());
                        }
                        if (info.getSignature() != null) {
                            user.setSign(info.getSignature());
                        }
                    }
                    EaseThreadManager.getInstance().runOnMainThread(() ->
                            EaseLiveDataBus.get().with("updateUserInfo").setValue(username));
                }

                @Override
                public void onError(int error, String errorMsg) {
                    synchronized (DefaultUserProvider.this) {
                        // asked again on the next lookup
                        asked.remove(username);
                    }
                }
            });
        }
    }
}
