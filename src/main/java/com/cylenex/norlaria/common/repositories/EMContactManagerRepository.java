/*
 * Fetches the logged-in user's friend list from the chat server on a background thread, drops
 * every name that is on the server blacklist, and wraps each remaining name in an EaseUser. Work
 * runs on one static single-thread executor that every repository instance shares, so requests run
 * one at a time in the order they are submitted. Results and errors are posted to the main looper,
 * so callbacks run on the UI thread.
 */
package com.cylenex.norlaria.common.repositories;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.exceptions.HyphenateException;
import com.cylenex.norlaria.common.interfaceOrImplement.ResultCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 环信联系人：从服务器取好友列表，加入和移出黑名单。结果在主线程回调。
 */
public class EMContactManagerRepository {
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * 登录后从服务器取好友列表（不含黑名单里的人）
     */
    public void getLoginContactList(ResultCallBack<List<EaseUser>> callBack) {
        // Both server calls block, so they run on the executor rather than on the caller's thread.
        IO.execute(() -> {
            try {
                List<String> names = EMClient.getInstance().contactManager().getAllContactsFromServer();
                List<String> black = EMClient.getInstance().contactManager().getBlackListFromServer();
                List<EaseUser> users = new ArrayList<>();
                for (String name : names) {
                    // Blacklist lookup uses List.contains; for example, names [a, b, c] with
                    // blacklist [b] give users a and c.
                    if (!black.contains(name)) {
                        users.add(new EaseUser(name));
                    }
                }
                main.post(() -> callBack.onSuccess(users));
            } catch (HyphenateException e) {
                // Only HyphenateException is caught here; its code and message are passed
                // unchanged to onError on the main thread.
                main.post(() -> callBack.onError(e.getErrorCode(), e.getMessage()));
            }
        });
    }
}
