/*
 * A plain View with no drawing of its own; both constructors just pass through to View.
 */
package com.norlaria.mine_model.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 活体检测预览上的扫描层；透明，不遮挡预览
 */
public class CircleScanView extends View {

    public CircleScanView(Context context) {
        this(context, null);
    }

    public CircleScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
