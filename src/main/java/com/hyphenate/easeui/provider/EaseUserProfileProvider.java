package com.hyphenate.easeui.provider;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * Gives the profile (nickname, avatar) shown for a chat user.
 */
public interface EaseUserProfileProvider {

    EaseUser getUser(String username);
}
