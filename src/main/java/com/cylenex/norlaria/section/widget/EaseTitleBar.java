/*
 * Horizontal title bar built in code: a left image, a centred title, a text button and a right
 * image, in that order. Click listeners are attached through small single-method interfaces, each
 * adapted to View.OnClickListener by method reference; passing null removes the listener.
 */
package com.cylenex.norlaria.section.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 聊天页的标题栏：返回、标题、“关注”按钮、更多
 */
public class EaseTitleBar extends LinearLayout {
    private final ImageView leftImage;
    private final TextView titleView;
    private final TextView concernView;
    private final ImageView moreImage;

    public EaseTitleBar(Context context) {
        this(context, null);
    }

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Centred vertically so the image views and text line up in a row.
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftImage = new ImageView(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        concernView = new TextView(context);
        moreImage = new ImageView(context);
        addView(leftImage);
        // Zero width with weight 1 makes the title take all space left by the other three
        // children.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(concernView);
        addView(moreImage);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
    }

    public void setConcernTitle(String title) {
        concernView.setText(title);
    }

    public void setConcernVisibility(int visibility) {
        concernView.setVisibility(visibility);
    }

    public void setOnBackPressListener(OnBackPressListener listener) {
        // The method reference works because onBackPress takes a View like
        // View.OnClickListener.onClick; null clears the click handler.
        leftImage.setOnClickListener(listener == null ? null : listener::onBackPress);
    }

    public void setOnConcernClickListener(OnConcernClickListener listener) {
        concernView.setOnClickListener(listener == null ? null : listener::onConcernClick);
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        // onMoreCLick is invoked with the clicked view when the right image is tapped.
        moreImage.setOnClickListener(listener == null ? null : listener::onMoreCLick);
    }

    public interface OnBackPressListener {
        void onBackPress(View view);
    }

    public interface OnRightClickListener {
        void onRightClick(View view);
    }

    public interface OnConcernClickListener {
        void onConcernClick(View view);
    }

    public interface OnMoreClickListener {
        void onMoreCLick(View view);
    }
}
