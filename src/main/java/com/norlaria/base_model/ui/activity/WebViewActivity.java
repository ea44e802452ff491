/*
 * Shows a web page in a WebView under a title bar. Callers pass the URL, the title and an optional
 * type through start. initData reads these extras and sets up the title. initView then applies the
 * WebSettings and loads the URL through WebViewUtil, hiding the loading indicator that initData
 * showed once the page finishes or fails.
 */
package com.norlaria.base_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.databinding.ActivityBaseWebviewBinding;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.kutils.WebViewUtil;
import com.norlaria.base_model.singleton.BaseRouterSingleton;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;

public class WebViewActivity extends BaseActivity {
    ActivityBaseWebviewBinding binding = null;
    String mUrl, type, mName;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context such as the application
     * context.
     */
    public static void start(Context context, String url, String name) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same as the other start, plus a type extra that initData checks; "2" hides the title text.
     */
    public static void start(Context context, String url, String name, String type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        // The loading indicator stays up until WebViewUtil reports finish or failure in initView.
        showLoading();
        mUrl = getIntent().getStringExtra("url");
        mName = getIntent().getStringExtra("name");
        type = getIntent().getStringExtra("type");
        // The participation bar starts hidden for every type.
        binding.lvParticipation.setVisibility(View.GONE);
        // Only type "2" hides the title; a null or any other type leaves it visible.
        if (StringUtil.isNotEmpty(type)) {
            if (type.equals("2")) {
                binding.Head.tvTitle.setVisibility(View.GONE);
            }
        }
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, mName, binding.Head.tvTitle);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                loadurlLocalMethod(view, url);
                return false;
            }
        });
    }

    public void initView() {
        initWebView();
        // Both callbacks dismiss the loading indicator, so a failed load does not leave it
        // showing.
        WebViewUtil.loadUrl(binding.webView, mUrl, new WebViewUtil.OnLoadFinishListener() {
            @Override
            public void onLoadFinish() {
                dismissLoading();
            }

            @Override
            public void onLoadFail() {
                dismissLoading();
            }
        });
        binding.lvParticipation.setOnClickListener(v -> {
            if (StringUtil.isNotEmpty(type)) {
                finish();
            } else if (type.equals("1")) {//约会详情
                // getInstance(0) resolves and caches singletonService, which the next line reads.
                BaseRouterSingleton.getInstance(0);
                BaseRouterSingleton.singletonService.finishDateDetails();
                finish();
                // Posts InfoEvent 112 with an empty payload after closing, for subscribers
                // elsewhere.
                EventUtil.postInfoEvent(112, "");
            } else {
                finish();
                EventUtil.postInfoEvent(112, "");
            }
        });
        binding.Head.ivShare.setOnClickListener(v -> {
        });
    }

    private void initWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        // Network images and loads are explicitly allowed and JavaScript and DOM storage are on.
        // Wide viewport with overview mode scales the page to the screen width.
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);

        binding.webView.setVerticalScrollbarOverlay(false);
        webSettings.setUseWideViewPort(true);
        // These later calls override the earlier zoom settings, so pinch zoom ends up enabled
        // while the on-screen zoom buttons stay hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);


        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });


    }

    public void loadurlLocalMethod(final WebView webView, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                webView.loadUrl(url);
            }
        });
    }

    @Override
    protected View bindingXml() {
        binding = ActivityBaseWebviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

}
