/*
 * Declares the page navigation and content operations that the chat UI asks of its host through an
 * ARouter provider. These cover opening a map, picture or detail page, getting reminder text and
 * updating content.
 */
package com.hyphenate.easeui.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.hyphenate.easeui.bean.LocationBean;
import com.hyphenate.easeui.callback.ResultListener;

/**
 * Description: 该类将用于各个页面跳转的处理
 **/
public interface StartService extends IProvider {

    /**
     * 跳转到地图
     */
    void startMainMapActivity(LocationBean locationBean, Context context);

    void startSearchChatList(Context context);

    void startPicture(Context context, String url);

    void startPartyDetailsActivity(Context context, String businessId);

    void startPartyOthersActivity(String groupId, Context context);

    String getRemindText(String content);

    /**
     * Reports its outcome through the given listener rather than a return value.
     */
    void updateContent(Context context, String content, int id, String groupId, ResultListener resultListener);

}
