/*
 * Declares a two-outcome callback, success or failure, with neither outcome carrying data.
 */
package com.cylenex.norlaria.http.request;

public interface ExternalCallBack {
    void onSuccess();

    void onFailed();

}
