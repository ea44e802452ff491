/*
 * Looks up a user's profile through the provider registered on EaseIM, and gives avatar views the
 * shared round shape.
 */
package com.hyphenate.easeui.utils;

import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;
import com.hyphenate.easeui.widget.EaseImageView;

/**
 * Profile lookups through the user provider.
 */
public class EaseUserUtils {

    /** Round avatars everywhere. */
    private static final int AVATAR_SHAPE = EaseImageView.SHAPE_ROUND;

    public static EaseUser getUserInfo(String username) {
        EaseUserProfileProvider provider = EaseIM.getInstance().getUserProvider();
        // Null when no provider is registered; otherwise whatever the provider returns, null
        // included.
        return provider == null ? null : provider.getUser(username);
    }

    public static void setUserAvatarStyle(EaseImageView imageView) {
        if (imageView != null) {
            imageView.setShapeType(AVATAR_SHAPE);
        }
    }
}
