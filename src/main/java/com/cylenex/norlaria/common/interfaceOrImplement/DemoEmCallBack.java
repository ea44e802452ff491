/*
 * Gives EMCallBack subclasses empty onError and onProgress bodies, so they need to implement only
 * the callback methods left abstract.
 */
package com.cylenex.norlaria.common.interfaceOrImplement;

import com.hyphenate.EMCallBack;

public abstract class DemoEmCallBack implements EMCallBack {

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
