/*
 * Shows a web page in a WebView with a title bar, an optional share icon and a participation
 * button. start puts url, name and optionally type and relatedActivityId into the intent. init
 * reads these in initData, then initView configures the WebView, loads the url and wires the click
 * handlers. A loading indicator runs from initData until the page load reports success or failure.
 * The share icon requests activity info for the id and shows MineActivityDialog with the result.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hyphenate.easeui.callback.ResultListener;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.kutils.WebViewUtil;
import com.norlaria.base_model.singleton.BaseRouterSingleton;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.http_model.bean.system.ActivityNormalInfoBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.mine_model.databinding.ActivityMineActivityWebviewBinding;
import com.norlaria.mine_model.ui.dialog.MineActivityDialog;

/**
 * 活动推广着陆页
 */
public class MineActivityWebViewActivity extends BaseActivity {
    /**
     * binding stays null until bindingXml inflates it. initData and initView both read it, so
     * bindingXml must have run before them.
     */
    private ActivityMineActivityWebviewBinding binding = null;
    private String mUrl; //跳转地址
    private String mName; //标题
    private String type;
    private String activityId;
    private SystemRequest systemRequest;

    /**
     * This overload sends no type or relatedActivityId, so both read back as null and the share
     * icon stays hidden.
     */
    public static void start(Context context,
                             String url,
                             String name) {
        Intent intent = new Intent(context, MineActivityWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        // FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity, such as the application
        // context, start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    public static void start(Context context,
                             String url,
                             String name,
                             String type,
                             String activityId) {
        Intent intent = new Intent(context, MineActivityWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        intent.putExtra("relatedActivityId", activityId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // initData must come first because initView uses the mUrl, type and activityId values it
        // reads.
        initData();
        initView();
    }

    public void initData() {
        showLoading();
        systemRequest = new SystemRequest();
        mUrl = getIntent().getStringExtra("url");
        mName = getIntent().getStringExtra("name");
        type = getIntent().getStringExtra("type");
        activityId = getIntent().getStringExtra("relatedActivityId");
        // The share icon is shown only when an activity id was passed; the participation button is always hidden here.
        binding.Head.ivShare.setVisibility(activityId == null ? View.GONE : View.VISIBLE);
        binding.lvParticipation.setVisibility(View.GONE);
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, mName, binding.Head.tvTitle);
    }

    public void initView() {
        initWebView();
        WebViewUtil.loadUrl(binding.webView, mUrl, new WebViewUtil.OnLoadFinishListener() {
            @Override
            public void onLoadFinish() {
                dismissLoading();
                // The chrome client is attached only after the load finishes. From then on, each
                // received title replaces the header text, alongside onPageFinished in
                // initWebView.
                binding.webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        binding.Head.tvTitle.setText(view.getTitle());
                    }
                });
            }

            @Override
            public void onLoadFail() {
                dismissLoading();
            }
        });
        binding.lvParticipation.setOnClickListener(v -> {
            // When type is "1", the code first resolves the base router's service at index 0 and
            // calls finishDateDetails. Both branches then close this screen and post info event
            // 112 with an empty string.
            if (type.equals("1")){
                BaseRouterSingleton.getInstance(0);
                BaseRouterSingleton.singletonService.finishDateDetails();
                finish();
                EventUtil.postInfoEvent(112,"");
            }else{
                finish();
                EventUtil.postInfoEvent(112,"");
            }
        });
        binding.Head.ivShare.setOnClickListener(v -> {
            systemRequest.activityNormalInfoRequest(activityId, new RequestResultListener<ActivityNormalInfoBean>() {
                @Override
                public void onRequestResult(boolean isSuccess, int resultCode, ActivityNormalInfoBean data) {
                    // A failed request or a null data payload shows nothing, and the dialog's
                    // result callback does nothing.
                    if(isSuccess) {
                        if(data.getData() == null) return;
                        new MineActivityDialog(data,MineActivityWebViewActivity.this).showOnClick(new ResultListener() {
                            @Override
                            public void Result(boolean isSuccess, Object values) {

                            }
                        });
                    }
                }
            });
        });
    }

    /**
     * JavaScript, DOM storage, database and app cache are enabled and network images and loads are
     * unblocked here. initView calls this before WebViewUtil.loadUrl, so these settings apply to
     * the first page.
     */
    private void initWebView() {
        WebSettings settings = binding.webView.getSettings();
        settings.setBlockNetworkImage(false);//解决图片不显示
        settings.setBlockNetworkLoads(false);
        // 打开js支持
        settings.setJavaScriptEnabled(true);
        // 允许js自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 是否应该支持使用其屏幕密度的缩放机制
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 开启DOM storage API 功能
        settings.setDomStorageEnabled(true);
        //设置是否支持缩放
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        //缩放控件
        settings.setDisplayZoomControls(false);
        //允许WebView使用File协议
        settings.setAllowFileAccess(true);
        //开启数据库存储
        settings.setDatabaseEnabled(true);
        // 默认支持竖向滚动条菜单没有黑色闪烁块的问题,这个可以不设
        binding.webView.setVerticalScrollbarOverlay(false);
        // The lines below override the earlier zoom settings: zoom ends up supported with the
        // built-in controls active but hidden.
        settings.setUseWideViewPort(true);
        //支持缩放
        settings.setBuiltInZoomControls(true);
        //隐藏缩放控件
        settings.setDisplayZoomControls(false);
        //支持缩放
        settings.setSupportZoom(true);
        ////设置应用程序的缓存是否可用：
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // onPageFinished sets the header from the page's own title, replacing the name passed in
        // the intent.
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
               binding.Head.tvTitle.setText(view.getTitle());
            }
        });
    }

    @Override
    protected View bindingXml() {
        binding = ActivityMineActivityWebviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

}
