/*
 * Callback contract for a liveness detection session, covering action and tip updates, face
 * presence, errors, timeout, readiness and the final pass token. CallbackManager delivers most of
 * these events through MainHandler.post.
 */
package com.chuanglan.alivedetected.interfaces;

import com.chuanglan.alivedetected.entity.OnlineAliveBean;

import java.util.List;

public interface IAliveDetectedListener {
    void onDetectComplete();

    void onActionChanged(int actionName);

    void onStateTipChanged(String tipMsg);

    void onError(String errorCode, String errorMsg);

    void onReceivedActions(List<OnlineAliveBean> sortedList);

    void onFaceStateChanged(boolean isExist);

    void onFaceReady();

    void onOverTime();

    void onReady();

    void onStartDetect();

    void onPassed(String verifyToken);
}
