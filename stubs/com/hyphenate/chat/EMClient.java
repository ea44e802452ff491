// Stand-in for the Hyphenate chat SDK's EMClient: one signed-in user per process; the backend stand-in (system property norlaria.api) carries the messages.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.PathUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMClient {

    private static final String TAG = "EMClient";
    /** How often the signed-in client fetches its mailbox. */
    static final long POLL_INTERVAL_MS = 300;

    private static final EMClient instance = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private final EMPushManager pushManager = new EMPushManager(this);
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager();
    /** Server calls, one at a time in call order (so messages leave in the order they were sent). */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "em-worker");
        thread.setDaemon(true);
        return thread;
    });

    private Context context;
    private EMOptions options = new EMOptions();
    private volatile String currentUser;
    private volatile String token;
    /** This client's session on the chat server (a later sign-in of the same user elsewhere replaces it). */
    private volatile String session;
    private volatile boolean connected;
    private Thread poller;
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
        PathUtil.getInstance().initDirs(this.context, null);
    }

    public void setDebugMode(boolean debugMode) {
        EMLog.d(TAG, "debug mode " + debugMode);
    }

    public EMOptions getOptions() {
        return options;
    }

    public boolean isLoggedIn() {
        return currentUser != null;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /** Signed in, and the last mailbox fetch reached the server. */
    public boolean isConnected() {
        return currentUser != null && connected;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    String token() {
        return token;
    }

    Context context() {
        return context;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    /**
     * Signs the user in with the im_token that the backend gave at login (the server checks the pair), reads the
     * blacklist and starts fetching the user's mailbox. A user already signed in is signed out first.
     */
    public void loginWithToken(String username, String token, EMCallBack callback) {
        background(() -> {
            try {
                // before the new session replaces the old one, so that the old poll does not report it
                stopPolling();
                String session = ImMailbox.login(username, token);
                List<String> blackList = ImMailbox.blackList(username, token);
                this.token = token;
                this.session = session;
                this.currentUser = username;
                this.connected = true;
                contactManager.setBlackList(blackList);
                if (context != null) {
                    PathUtil.getInstance().initDirs(context, username);
                }
                startPolling(username);
                EMLog.d(TAG, "logged in " + username);
                for (EMConnectionListener listener : connectionListeners) {
                    listener.onConnected();
                }
                post(callback::onSuccess);
            } catch (HyphenateException e) {
                EMLog.e(TAG, "login " + username + " failed: " + e.getMessage());
                post(() -> callback.onError(e.getErrorCode(), e.getMessage()));
            }
        });
    }

    /** Signs out; the user's conversations stay in memory for their next sign-in in this process. */
    public void logout(boolean unbindToken, EMCallBack callback) {
        background(() -> {
            String user = currentUser;
            stopPolling();
            currentUser = null;
            token = null;
            connected = false;
            contactManager.setBlackList(java.util.Collections.emptyList());
            EMLog.d(TAG, "logged out " + user);
            if (callback != null) {
                post(callback::onSuccess);
            }
        });
    }

    private synchronized void startPolling(String user) {
        Thread thread = new Thread(() -> poll(user), "em-poll-" + user);
        thread.setDaemon(true);
        poller = thread;
        thread.start();
    }

    private synchronized void stopPolling() {
        if (poller != null) {
            poller.interrupt();
            poller = null;
        }
    }

    /**
     * Fetches the mailbox until this user signs out; what arrives goes to the chat manager on the main thread. A
     * refusal that ends the session (signed in elsewhere, user removed or forbidden) stops it and tells the
     * connection listeners.
     */
    private void poll(String user) {
        String pollToken = token;
        String pollSession = session;
        while (!Thread.currentThread().isInterrupted() && user.equals(currentUser)) {
            try {
                List<EMMessage> arrived = ImMailbox.poll(user, pollToken, pollSession);
                connected = true;
                if (!arrived.isEmpty()) {
                    post(() -> chatManager.onMessagesArrived(user, arrived));
                }
            } catch (HyphenateException e) {
                connected = false;
                int code = e.getErrorCode();
                // an interrupted poll belongs to a session this client has left (logout, or a new login)
                if (!Thread.currentThread().isInterrupted() && (code == EMError.USER_LOGIN_ANOTHER_DEVICE
                        || code == EMError.USER_REMOVED || code == EMError.USER_FORBIDDEN)) {
                    EMLog.e(TAG, "disconnected " + user + ": " + e.getMessage());
                    for (EMConnectionListener listener : connectionListeners) {
                        listener.onDisconnected(code);
                    }
                    return;
                }
            }
            try {
                Thread.sleep(POLL_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    void background(Runnable task) {
        worker.execute(task);
    }

    /** Runs the task on the main thread (at once where there is no main looper, as in a plain JVM). */
    void post(Runnable task) {
        Looper mainLooper = null;
        try {
            mainLooper = Looper.getMainLooper();
        } catch (Throwable ignored) {
            // no Android main looper here
        }
        if (mainLooper == null) {
            task.run();
        } else {
            new Handler(mainLooper).post(task);
        }
    }
}
