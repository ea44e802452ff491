// Stand-in for FloatingX's app-wide settings (com.petterp.floatingx).
package com.petterp.floatingx.assist.helper;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.listener.IFxConfigStorage;

public class FxAppHelper {

    public final Application application;
    public final int layoutId;
    public final FxGravity gravity;
    public final boolean enableEdgeAdsorption;
    public final boolean enableAnimation;
    /**
     * Never read by this stub.
     */
    public final boolean enableSafeArea;
    public final float topBorderMargin;
    public final float bottomBorderMargin;
    public final IFxConfigStorage configStorage;
    public final View.OnClickListener clickListener;

    private FxAppHelper(Builder b) {
        application = b.application;
        layoutId = b.layoutId;
        gravity = b.gravity;
        enableEdgeAdsorption = b.enableEdgeAdsorption;
        enableAnimation = b.enableAnimation;
        enableSafeArea = b.enableSafeArea;
        topBorderMargin = b.topBorderMargin;
        bottomBorderMargin = b.bottomBorderMargin;
        configStorage = b.configStorage;
        clickListener = b.clickListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Application application;
        private int layoutId;
        private FxGravity gravity = FxGravity.RIGHT_OR_BOTTOM;
        private boolean enableEdgeAdsorption = true;
        private boolean enableAnimation;
        private boolean enableSafeArea = true;
        private float topBorderMargin;
        private float bottomBorderMargin;
        private IFxConfigStorage configStorage;
        private View.OnClickListener clickListener;

        public Builder setContext(Context context) {
            this.application = (Application) context.getApplicationContext();
            return this;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setGravity(FxGravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setEnableEdgeAdsorption(boolean enable) {
            this.enableEdgeAdsorption = enable;
            return this;
        }

        public Builder setEnableAnimation(boolean enable) {
            this.enableAnimation = enable;
            return this;
        }

        public Builder setEnableSafeArea(boolean enable) {
            this.enableSafeArea = enable;
            return this;
        }

        public Builder setTopBorderMargin(float margin) {
            this.topBorderMargin = margin;
            return this;
        }

        public Builder setBottomBorderMargin(float margin) {
            this.bottomBorderMargin = margin;
            return this;
        }

        public Builder setSaveDirectionImpl(IFxConfigStorage storage) {
            this.configStorage = storage;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener listener) {
            this.clickListener = listener;
            return this;
        }

        public FxAppHelper build() {
            return new FxAppHelper(this);
        }
    }
}
