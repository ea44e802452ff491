/*
 * An abstract GLSurfaceView base that only passes the context and XML attributes to the
 * superclass.
 */
package com.cylenex.norlaria.view.panorama;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * 在圆柱面或球面上显示图片和视频的 GL 视图的基类
 */
public abstract class AbstractCylindricalView extends GLSurfaceView {

    public AbstractCylindricalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
