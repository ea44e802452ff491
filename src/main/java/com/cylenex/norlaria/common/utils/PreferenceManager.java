/*
 * Lazily created singleton that stores the current user's nickname and avatar string in a private
 * SharedPreferences file, using the application instance as its Context. Each setter writes a
 * single key.
 */
package com.cylenex.norlaria.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cylenex.norlaria.App;

/**
 * 当前用户的昵称和头像，存在 SharedPreferences 里
 */
public class PreferenceManager {
    private static final String NAME = "em_user_prefs";
    private static final String KEY_NICK = "SHARED_KEY_CURRENTUSER_NICK";
    private static final String KEY_AVATAR = "SHARED_KEY_CURRENTUSER_AVATAR";
    private static PreferenceManager instance;
    private final SharedPreferences preferences;

    private PreferenceManager(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so concurrent first calls create only one instance; the application instance
     * must already exist at that point.
     */
    public static synchronized PreferenceManager getInstance() {
        if (instance == null) {
            instance = new PreferenceManager(App.instance);
        }
        return instance;
    }

    public void setCurrentUserNick(String nick) {
        // apply updates memory at once and writes to disk in the background, so a later read sees
        // the new value right away.
        preferences.edit().putString(KEY_NICK, nick).apply();
    }

    public void setCurrentUserAvatar(String avatar) {
        preferences.edit().putString(KEY_AVATAR, avatar).apply();
    }
}
