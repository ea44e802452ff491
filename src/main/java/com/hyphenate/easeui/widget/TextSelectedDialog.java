/*
 * Shows one string full screen in a white scroll view holding a large, black, selectable text
 * view. The view tree is built in code in onCreate, so the text must be passed to the constructor.
 * A single click on the text calls dismiss.
 */
package com.hyphenate.easeui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hyphenate.easeui.utils.DisplayUtil;

/**
 * Full-screen dialog that shows a text large and selectable, so any part of it can be copied;
 * a tap on the text closes it.
 */
public class TextSelectedDialog extends Dialog {

    private final String content;

    public TextSelectedDialog(Context context, String content) {
        // The light full-screen theme without a title bar decides the window style; setLayout in
        // onCreate also forces the window to match its parent.
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.setBackgroundColor(Color.WHITE);
        TextView textView = new TextView(getContext());
        // DisplayUtil converts 24dp to pixels, and the same padding goes on all four sides.
        int padding = DisplayUtil.dp2px(getContext(), 24);
        textView.setPadding(padding, padding, padding, padding);
        // With a single argument, setTextSize takes scaled pixels (sp), so the size follows the
        // user's font scale.
        textView.setTextSize(22);
        textView.setTextColor(Color.BLACK);
        textView.setTextIsSelectable(true);
        textView.setText(content);
        textView.setOnClickListener(v -> dismiss());
        // A WRAP_CONTENT height lets the text grow taller than the screen, which is what lets the
        // ScrollView scroll it.
        scrollView.addView(textView, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scrollView);
        // getWindow can return null for a dialog, and this guard keeps the styling step from
        // throwing.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
