package com.norlaria.base_model.kutils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

/**
 * "Into the cart" animation: a copy of an image flies in an arc from where it is to a target view
 * (the message tab), then the target gives a short bounce.
 */
public class MoveUtils {

    /**
     * @param container view group covering the screen, the flying copy is drawn in it
     * @param target    where the copy lands
     * @param source    the image that flies
     * @param bounce    view that bounces when the copy arrives (may be null)
     */
    public static void addCart(ViewGroup container, View target, ImageView source, Activity activity, View bounce) {
        if (container == null || target == null || source == null) {
            return;
        }
        final ImageView flying = new ImageView(activity);
        flying.setImageDrawable(source.getDrawable());
        int size = Math.max(source.getWidth(), DensityUtil.dip2px(activity, 24));
        container.addView(flying, new ViewGroup.LayoutParams(size, size));

        int[] parent = new int[2];
        int[] start = new int[2];
        int[] end = new int[2];
        container.getLocationInWindow(parent);
        source.getLocationInWindow(start);
        target.getLocationInWindow(end);
        float startX = start[0] - parent[0];
        float startY = start[1] - parent[1];
        float endX = end[0] - parent[0] + (target.getWidth() - size) / 2f;
        float endY = end[1] - parent[1] + (target.getHeight() - size) / 2f;

        Path path = new Path();
        path.moveTo(startX, startY);
        path.quadTo((startX + endX) / 2, startY - DensityUtil.dip2px(activity, 120), endX, endY);
        final PathMeasure measure = new PathMeasure(path, false);
        final float[] point = new float[2];

        ValueAnimator animator = ValueAnimator.ofFloat(0, measure.getLength());
        animator.setDuration(700);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                measure.getPosTan((float) animation.getAnimatedValue(), point, null);
                flying.setTranslationX(point[0]);
                flying.setTranslationY(point[1]);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                container.removeView(flying);
                if (bounce != null) {
                    bounce.animate().scaleX(1.3f).scaleY(1.3f).setDuration(150).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            bounce.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
                        }
                    }).start();
                }
            }
        });
        animator.start();
    }
}
