package com.cylenex.norlaria.impl.home;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.callkit.CallKitClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseEvent;
import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.home_model.base.BaseActivity;
import com.norlaria.home_model.kservice.SingletonService;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.login_model.ui.activity.LoginSmsActivity;
import com.norlaria.mine_model.ui.fragment.MineFragment;
import com.norlaria.party_model.ui.fragment.PartyDateFragment;
import com.norlaria.party_model.ui.fragment.PartyReleaseFragment;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.db.impl.user.UserDeleteImpl;
import com.cylenex.norlaria.ui.fragment.ConversationListFragment;

import java.util.List;

/**
 * 首页单例：四个tab页、消息未读数、视频配置、账号异常
 */
@Route(path = "/impl/home/SingletonImpl")
public class SingletonImpl implements SingletonService {
    /** The unread count as text, "" for none; the provider is one instance for the app. */
    private final MutableLiveData<String> homeUnReadObservable = new MutableLiveData<>();

    @Override
    public Fragment partyDateFragment(Context context) {
        return new PartyDateFragment();
    }

    @Override
    public Fragment partyReleaseFragment(Context context) {
        return new PartyReleaseFragment();
    }

    @Override
    public Fragment messageFragment(Context context) {
        return new ConversationListFragment();
    }

    @Override
    public Fragment mineFragment(Context context) {
        return new MineFragment();
    }

    /**
     * Sums the unread messages of every conversation. postValue, as the chat listener may call
     * this off the main thread.
     */
    @Override
    public void checkUnreadMsg() {
        int count = 0;
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        homeUnReadObservable.postValue(count > 0 ? String.valueOf(count) : "");
    }

    /**
     * New messages and the conversation events the chat screens post recount the unread messages;
     * the message listener goes when the activity is destroyed.
     */
    @Override
    public void setUnreadMonitor(BaseActivity activity) {
        LiveDataBus messageChange = LiveDataBus.get();
        messageChange.with("message_change", EaseEvent.class).observe(activity, event -> checkUnreadMsg());
        messageChange.with("conversation_delete", EaseEvent.class).observe(activity, event -> checkUnreadMsg());
        messageChange.with("conversation_read", EaseEvent.class).observe(activity, event -> checkUnreadMsg());
        messageChange.with("notify_change", EaseEvent.class).observe(activity, event -> checkUnreadMsg());
        EMMessageListener messageListener = new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                checkUnreadMsg();
            }
        };
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                EMClient.getInstance().chatManager().removeMessageListener(messageListener);
            }
        });
    }

    @Override
    public LiveData<String> homeUnReadObservable() {
        return homeUnReadObservable;
    }

    /**
     * The config that SystemRequest.videoConfig stored goes to the call kit, which reads its
     * deduction rule before a call.
     */
    @Override
    public void setVideoConfig() {
        HttpRouterSingleton.getInstance(2);
        if (HttpRouterSingleton.singletonModel.getConfigBean() != null) {
            CallKitClient.INSTANCE.setVideoConfig(HttpRouterSingleton.singletonModel.getConfigBean().getData());
        }
    }

    /**
     * Same account-change handling as the other modules' SingletonImpl, bound to the home
     * module's BaseActivity.
     */
    @Override
    public void onLine(BaseActivity activity) {
        LiveDataBus.get().with("account_change", EaseEvent.class).observe(activity, event -> {
            if (event == null) {
                return;
            }
            if (!event.isAccountChange()) {
                return;
            }
            String eventName = event.event;
            if (TextUtils.equals(eventName, "account_removed")
                    || TextUtils.equals(eventName, "kicked_by_change_password")
                    || TextUtils.equals(eventName, "kicked_by_another_device")) {
                logout(activity, "账号异常");
            } else if (TextUtils.equals(eventName, "conflict")
                    || TextUtils.equals(eventName, "user_forbidden")) {
                logout(activity, "您的账号已在其他地方登录");
            }
        });
    }

    /** Local user data goes first, then the IM logout; its success or failure leaves for login. */
    private void logout(BaseActivity activity, String message) {
        new UserDeleteImpl().deleteWhole();
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        KToast.showToast(0, message);
                        ActivityCollector.finishAll();
                        LoginSmsActivity.start(activity);
                        activity.finish();
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                onSuccess();
            }
        });
    }

    @Override
    public void init(Context context) {
    }
}
