/*
 * An AppCompatImageView that adds nothing; both constructors defer to the two-argument super, so
 * it behaves as the base class does.
 */
package com.norlaria.mine_model.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 活体检测页的动作提示图；无图时透明
 */
public class GifImageView extends AppCompatImageView {

    public GifImageView(Context context) {
        this(context, null);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
