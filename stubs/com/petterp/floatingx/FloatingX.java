// Stand-in for FloatingX (com.petterp.floatingx): an app-wide floating view that follows the resumed activity, can be dragged and sticks to the nearer side.
package com.petterp.floatingx;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.helper.FxAppHelper;
import com.petterp.floatingx.listener.control.IFxAppControl;

import java.lang.ref.WeakReference;

public final class FloatingX {

    private FloatingX() {
    }

    public static IFxAppControl install(FxAppHelper helper) {
        return new AppControl(helper);
    }

    private static final class AppControl implements IFxAppControl, Application.ActivityLifecycleCallbacks {
        private final FxAppHelper helper;
        private final View view;
        private WeakReference<Activity> resumed = new WeakReference<>(null);
        private WeakReference<Activity> bound = new WeakReference<>(null);
        private boolean showing;

        AppControl(FxAppHelper helper) {
            this.helper = helper;
            view = LayoutInflater.from(helper.application).inflate(helper.layoutId, null, false);
            view.setOnTouchListener(new DragListener());
            helper.application.registerActivityLifecycleCallbacks(this);
        }

        @Override
        public void show() {
            showing = true;
            Activity activity = resumed.get();
            if (activity != null) attach(activity);
        }

        @Override
        public void hide() {
            showing = false;
            detach();
        }

        @Override
        public boolean isShow() {
            return showing;
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public Activity getBindActivity() {
            return bound.get();
        }

        private void attach(Activity activity) {
            if (bound.get() == activity && view.getParent() != null) return;
            FrameLayout content = activity.findViewById(android.R.id.content);
            if (content == null) return;
            detach();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, helper.gravity.gravity);
            lp.topMargin = (int) helper.topBorderMargin;
            lp.bottomMargin = (int) helper.bottomBorderMargin;
            content.addView(view, lp);
            if (helper.configStorage != null && helper.configStorage.hasConfig()) {
                view.post(() -> {
                    view.setX(helper.configStorage.getX());
                    view.setY(helper.configStorage.getY());
                });
            }
            bound = new WeakReference<>(activity);
        }

        private void detach() {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            bound = new WeakReference<>(null);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumed = new WeakReference<>(activity);
            if (showing) attach(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (bound.get() == activity) detach();
            if (resumed.get() == activity) resumed = new WeakReference<>(null);
        }

        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

        /** Drag moves the view; a tap is a click; on release it sticks to the nearer side. */
        private final class DragListener implements View.OnTouchListener {
            private float downX, downY, startX, startY;
            private boolean dragging;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = v.getX();
                        startY = v.getY();
                        dragging = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;
                        if (!dragging && Math.hypot(dx, dy) > ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                            dragging = true;
                        }
                        if (dragging) {
                            v.setX(startX + dx);
                            v.setY(startY + dy);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (!dragging) {
                            if (helper.clickListener != null) helper.clickListener.onClick(v);
                            return true;
                        }
                        settle(v);
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        if (dragging) settle(v);
                        return true;
                    default:
                        return false;
                }
            }

            private void settle(View v) {
                View parent = (View) v.getParent();
                if (parent == null) return;
                // Settling clamps y only to the top and bottom margins and never reads
                // enableSafeArea, so the view can come to rest under a system bar, where the
                // library's safe-area option keeps it clear of them.
                float maxY = parent.getHeight() - v.getHeight() - helper.bottomBorderMargin;
                float y = Math.max(helper.topBorderMargin, Math.min(maxY, v.getY()));
                float x = v.getX();
                if (helper.enableEdgeAdsorption) {
                    x = v.getX() + v.getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - v.getWidth();
                }
                if (helper.enableAnimation) {
                    v.animate().x(x).y(y).setDuration(200).start();
                } else {
                    v.setX(x);
                    v.setY(y);
                }
                if (helper.configStorage != null) helper.configStorage.update(x, y);
            }
        }
    }
}
