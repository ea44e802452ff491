// Stand-in for the Hyphenate chat SDK's EMCallBack (an operation's result callback).
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
