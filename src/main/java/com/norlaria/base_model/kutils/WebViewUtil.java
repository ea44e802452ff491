/*
 * Loads a URL into a WebView with JavaScript turned on and reports through a listener the first
 * time page progress reaches 100. A new WebChromeClient is installed on each call, replacing any
 * client set before.
 */
package com.norlaria.base_model.kutils;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicBoolean;

public class WebViewUtil {

    public static void loadUrl(WebView webView, String url, OnLoadFinishListener listener) {
        // A null or empty url returns before the settings or the client are changed.
        if (TextUtils.isEmpty(url)) return;
        WebSettings webSettings = webView.getSettings();
        //启用javaScript
        webSettings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            // This flag belongs to the client made by this call, so each loadUrl call starts with
            // the finish report armed again.
            private AtomicBoolean mIsLoadFinish = new AtomicBoolean(false);

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    // The flag only lets onLoadFinish through the first time progress reaches 100.
                    // Any later 100 on the same client, such as a redirect or reload, reports nothing.
                    if (!mIsLoadFinish.compareAndSet(false, true)) {
                        return;
                    }
                    // The listener may be null; progress is then tracked but nothing is reported.
                    if (null != listener) {
                        listener.onLoadFinish();
                    }
                }
            }
        });
        //加载需要显示的网页
        webView.loadUrl(url);
    }

    public interface OnLoadFinishListener {
        void onLoadFinish();

        void onLoadFail();
    }
}
