/*
 * Bottom dialog that loads the URL given at construction into a JavaScript-enabled WebView, with a
 * close button and an optional title.
 */
package com.cylenex.norlaria.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.cylenex.norlaria.R;

/**
 * @desc: 特定web窗口
 */
public class StaticWebViewDialog extends BaseBottomDialog {

    private String mWebUrl;

    private String title;

    public StaticWebViewDialog(String webUrl) {
        this.mWebUrl = webUrl;
    }

    /**
     * Takes effect only if called before init runs; a null title leaves the layout's own text.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_static_web_view;
    }

    @Override
    protected void init(View view) {
        WebView webView = view.findViewById(R.id.page_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(mWebUrl);
        view.findViewById(R.id.btn_close).setOnClickListener(view1 -> dismiss());

        TextView textView = view.findViewById(R.id.tv_title);
        if (title != null) {
            textView.setText(title);
        }
    }

    /**
     * Stretches the window to match the parent in both directions, anchors it to the bottom with
     * the rounded sheet background and dims what lies behind it by half.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_sheet_dialog_22dp_bg));
        getDialog().getWindow().setDimAmount(0.5f);
    }
}
