package com.norlaria.home_model.kservice;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.norlaria.home_model.base.BaseActivity;

/**
 * 首页用到的其它模块的页面和状态：四个tab页、消息未读数、视频配置、账号异常
 */
public interface SingletonService extends IProvider {

    Fragment partyDateFragment(Context context);

    Fragment partyReleaseFragment(Context context);

    Fragment messageFragment(Context context);

    Fragment mineFragment(Context context);

    /** Counts the unread chat messages again and posts the count to homeUnReadObservable. */
    void checkUnreadMsg();

    /** Recounts the unread messages on message and conversation changes while the activity lives. */
    void setUnreadMonitor(BaseActivity activity);

    /** The unread count as text: "" for none. */
    LiveData<String> homeUnReadObservable();

    /** Hands the loaded video-call config to the call kit. */
    void setVideoConfig();

    void onLine(BaseActivity activity);
}
