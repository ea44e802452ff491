/*
 * Shows a remote text page in a full-screen WebView activity, choosing the page from the int
 * "type" extra. Type 2 loads the policy page and sets the title, type 1 loads the privacy page,
 * and both hide the agree and reject buttons. toTextActivity builds the launching intent, and init
 * reads the extra when the base class sets up the screen.
 */
package com.cylenex.norlaria.ui.nav.text;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.databinding.ActivityTextBinding;

public class TextActivity extends BaseActivity<ActivityTextBinding, TextViewModel> {

    public static final String ENCODING = "UTF-8";
    /**
     * Starts at 1 but init always overwrites it from the intent.
     */
    private int type = 1;

    public static void toTextActivity(Context context, int type) {
        Intent intent = new Intent(context, TextActivity.class);
        intent.putExtra("type", type);
        // The new-task flag lets callers start this from a non-activity Context such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setActivity(this);
    }

    @Override
    protected void init() {
        // Without the extra the default 0 matches neither branch, so no page loads and both
        // buttons stay visible.
        type = getIntent().getIntExtra("type", 0);
        WebSettings webSettings = mDataBinding.textWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);
        mDataBinding.textWebView.setVerticalScrollBarEnabled(false);
        if (type == 2) {
            mDataBinding.textWebView.loadUrl("https://app.example/policy_public.html");
            mDataBinding.agreePrivacy.setVisibility(View.GONE);
            mDataBinding.rejectPrivacy.setVisibility(View.GONE);
            mDataBinding.tvTitle.setText("用户协议");
        } else if (type == 1) {
            mDataBinding.textWebView.loadUrl("https://app.example/privacy_public.html");
            mDataBinding.agreePrivacy.setVisibility(View.GONE);
            mDataBinding.rejectPrivacy.setVisibility(View.GONE);
        }
    }


}
