package com.norlaria.party_model.kservice;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Navigation service through ARouter that lets this module open pages owned by other modules.
 */
public interface StartService extends IProvider {
    /**
     * 跳转聊天页面
     * @param re_phone 接收者环信的id
     */
    public void startChatActivity(Context context, String re_phone, int chatType, String title);

    /**
     * 同意某某某请求和你聊天
     * @param userId 聊天用户id
     * @param userName 聊天用户name
     * @param userAvatar 聊天用户avatar
     */
    public void agreeChat(String userId, String userName, String userAvatar, Context context);

    /**
     * @param activityId 活动id
     * @param activityName 活动name
     */
    public void startMineRaffleActivity(Context context, String activityId, String activityName);

    /**
     * @param userId   用户id
     * @param reportType   查看的类型
     */
    public void startMineReportActivity(Context context, String userId, String reportType);

    /**
     * The pause and resume pair should be called in matching order by callers.
     */
    public void pauseTimer();
    public void resumeTime();
    public void startBindPhoneActivity(Context context);     // 绑定手机
    public void startPartyComPlainActivity(Context context, String complainId);    //约聊举报页面
    public void startMineActivityWebViewActivity(Context context, String url, String h5Id, String approvalType, String hasCertification);  // 活动专题
    public void startCertificationActivity(Context context);  //进入认证页面
}
