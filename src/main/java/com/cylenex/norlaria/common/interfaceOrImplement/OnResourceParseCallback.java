/*
 * Abstract callback for handling a parsed Resource result: subclasses must implement onSuccess,
 * while onError, onLoading and onHideLoading do nothing unless overridden, and the public
 * hideErrorMsg flag is set through the constructor.
 */
package com.cylenex.norlaria.common.interfaceOrImplement;

/**
 * 解析Resource的回调；hideErrorMsg 为 true 时出错不弹提示
 */
public abstract class OnResourceParseCallback<T> {
    public boolean hideErrorMsg;

    /**
     * Leaves hideErrorMsg at its default of false.
     */
    public OnResourceParseCallback() {
    }

    public OnResourceParseCallback(boolean hideErrorMsg) {
        this.hideErrorMsg = hideErrorMsg;
    }

    public abstract void onSuccess(T data);

    public void onError(int code, String message) {
    }

    public void onLoading(T data) {
    }

    public void onHideLoading() {
    }
}
