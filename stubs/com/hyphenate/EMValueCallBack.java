// Stand-in for the Hyphenate chat SDK's EMValueCallBack (an operation's result with a value).
package com.hyphenate;

public interface EMValueCallBack<T> {

    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
