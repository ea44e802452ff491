/*
 * Base class for popups built from one layout. The constructor inflates the layout, wraps it in a
 * focusable PopupWindow, then calls initView, initEvent and initWindow, and finally installs any
 * listener that setOnDismissListener returns. Subclasses reach their views through contentView,
 * and showAtLocation and dismiss forward to the PopupWindow.
 */
package com.cylenex.norlaria.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 用一个布局做的弹窗：子类在 initView 里找控件，在 initEvent 里设点击，initWindow 设弹窗本身
 */
public abstract class CommonPopupWindow {
    protected Context context;
    protected View contentView;
    protected PopupWindow mInstance;

    public CommonPopupWindow(Context context, int layoutRes, int width, int height) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        // The true argument makes the popup focusable, so it receives key events such as back.
        mInstance = new PopupWindow(contentView, width, height, true);
        // These hooks run inside the superclass constructor, before the subclass's field
        // initializers and constructor body, so subclass fields are not yet set while they run.
        initView();
        initEvent();
        initWindow();
        PopupWindow.OnDismissListener onDismiss = setOnDismissListener();
        if (onDismiss != null) {
            mInstance.setOnDismissListener(onDismiss);
        }
    }

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return mInstance;
    }

    protected abstract void initView();

    protected void initEvent() {
    }

    /**
     * 点外面和返回键关闭，背景透明
     */
    protected void initWindow() {
        mInstance.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mInstance.setOutsideTouchable(true);
        mInstance.setTouchable(true);
    }

    /**
     * 子类给出关闭弹窗时要做的事（可以没有）
     */
    protected PopupWindow.OnDismissListener setOnDismissListener() {
        return null;
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        mInstance.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        mInstance.dismiss();
    }
}
