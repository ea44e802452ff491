// Stand-in for the Hyphenate chat SDK's EMUserInfoManager: users' attributes, fetched from the backend stand-in's user store.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class EMUserInfoManager {

    private final EMClient client;

    EMUserInfoManager(EMClient client) {
        this.client = client;
    }

    /** Users the server knows are in the map (by id); unknown ids are left out. */
    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callback) {
        fetch(userIds, null, callback);
    }

    /** As fetchUserInfoByUserId, with only the asked attributes filled in (the user id always). */
    public void fetchUserInfoByAttribute(String[] userIds, EMUserInfo.EMUserInfoType[] attributes,
                                         EMValueCallBack<Map<String, EMUserInfo>> callback) {
        fetch(userIds, Arrays.asList(attributes), callback);
    }

    private void fetch(String[] userIds, List<EMUserInfo.EMUserInfoType> attributes,
                       EMValueCallBack<Map<String, EMUserInfo>> callback) {
        String user = client.getCurrentUser();
        String token = client.token();
        client.background(() -> {
            try {
                if (user == null) {
                    throw new HyphenateException(ImMailbox.USER_NOT_LOGIN, "not logged in");
                }
                Map<String, EMUserInfo> infos = ImMailbox.userInfo(user, token, userIds);
                if (attributes != null) {
                    for (EMUserInfo info : infos.values()) {
                        if (!attributes.contains(EMUserInfo.EMUserInfoType.NICKNAME)) info.nickname = null;
                        if (!attributes.contains(EMUserInfo.EMUserInfoType.AVATAR_URL)) info.avatarUrl = null;
                        if (!attributes.contains(EMUserInfo.EMUserInfoType.SIGN)) info.signature = null;
                        if (!attributes.contains(EMUserInfo.EMUserInfoType.EXT)) info.ext = null;
                    }
                }
                client.post(() -> callback.onSuccess(infos));
            } catch (HyphenateException e) {
                client.post(() -> callback.onError(e.getErrorCode(), e.getMessage()));
            }
        });
    }
}
