package com.norlaria.mine_model.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Camera preview surface of the liveness screen; MineAliveDetectedActivity hands its holder to the
 * liveness SDK once the surface exists.
 */
public class AliveDetectSurfaceView extends SurfaceView {

    public AliveDetectSurfaceView(Context context) {
        super(context);
    }

    public AliveDetectSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AliveDetectSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
