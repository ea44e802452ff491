package com.hyphenate.easeui.provider;

import android.graphics.drawable.Drawable;

/**
 * Gives the default avatar of a conversation type (the name of EMConversationType), or null.
 */
public interface EaseConversationInfoProvider {

    Drawable getDefaultTypeAvatar(String type);
}
