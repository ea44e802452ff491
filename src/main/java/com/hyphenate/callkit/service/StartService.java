/*
 * Declares the call actions this module delegates elsewhere, such as sending gifts, refreshing the
 * wallet, cancelling a call and handling message and ticket steps; extending IProvider lets
 * ARouter resolve an implementation by path.
 */
package com.hyphenate.callkit.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.hyphenate.chat.EMMessage;

public interface StartService extends IProvider {
    /**发送礼物*/
    void sendGift();
    /**显示币级别弹框*/
    void showCoinSelectedDialog();
    /**钱包余额刷新*/
    void freshWallet();
    /**取消视频接口*/
    void cancelCall();
    void sendMessageSuccess(EMMessage message);
    /**判断收到的消息是否正确*/
    void actionReceive(String requestNo,String coins,String callerCoins);
    void refreshMessage(EMMessage message);
    /**判断是否需要保存最高的ticketNo以及那个流程的接口隐藏*/
    void actionStep(String ticketNo,String apisuffix);
    void saveErrorTicketNo(String ticketNo,String apisuffix);
}
