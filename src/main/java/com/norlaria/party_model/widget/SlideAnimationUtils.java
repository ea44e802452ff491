/*
 * Static helpers that slide a view in from the top-left or out toward it. slideInFromTopLeft
 * places the view up and to the left, at half scale and transparent, makes it visible, then
 * animates translation back to 0, alpha to 1 and scale to 1. slideOutToTopLeft animates
 * translation to minus the view's size and alpha to 0, then sets the view GONE. Both pass start
 * and end to an optional listener. Nothing is shared between calls, so starting one while another
 * runs on the same view gives two competing animator sets.
 */
package com.norlaria.party_model.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.hyphenate.easeui.utils.DisplayUtil;

public class SlideAnimationUtils {
    
    /**
     * The listener is optional; a null listener is skipped.
     */
    public interface AnimationListener {
        void onAnimationStart();
        void onAnimationEnd();
    }

    /**
     * 从左上角划入动画
     * @param view 需要动画的View
     * @param duration 动画持续时间(毫秒)
     * @param listener 动画监听器
     */
    public static void slideInFromTopLeft(final View view, long duration, final AnimationListener listener) {
        // A null view does nothing, and the listener is never called.
        if (view == null) return;
        
        // 原始位置（静止时无平移）
        final float originalTranslationX = 0f;
        // Translation 0 is the position layout gave the view, so the slide ends exactly there.
        final float originalTranslationY = 0f;
        
        // 获取屏幕宽度和高度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) view.getContext()).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        
        // 获取屏幕宽度和高度
        int screenWidth = displayMetrics.widthPixels;
        // The cast above requires the view's context to be an Activity.
        int screenHeight = displayMetrics.heightPixels;

        // Fallback offset for a view not measured yet. For example, on a 1080 px wide screen at 3x
        // density, 1080 - 60 = 1020 px to the left.
        int width = screenWidth - DisplayUtil.dp2px(view.getContext(),20);
        int height = screenHeight - DisplayUtil.dp2px(view.getContext(),150);


        // 设置初始位置（从左上角边缘外开始）
        if (view.getWidth() == 0) {
            // 如果view还没有测量，使用默认偏移量
            view.setTranslationX(-width);
            view.setTranslationY(-height);
        } else {
            // A measured view is moved up and left by its own width and height.
            view.setTranslationX(-view.getWidth());
            view.setTranslationY(-view.getHeight());
        }
        
        // Starting values are set before the view becomes visible, so no frame shows it at full
        // size in place.
        view.setAlpha(0f);
        view.setScaleX(0.5f);
        view.setScaleY(0.5f);
        view.setVisibility(View.VISIBLE);

        // 创建动画集合
        AnimatorSet animatorSet = new AnimatorSet();
        // The translation start values are read after the offset is applied, so the animators
        // begin exactly at that offset.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationX", view.getTranslationX(), originalTranslationX),
                ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), originalTranslationY),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)
        );
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        // 设置动画监听器
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });

        animatorSet.start();
    }

    /**
     * 向左上角划出动画
     * @param view 需要动画的View
     * @param duration 动画持续时间(毫秒)
     * @param listener 动画监听器
     */
    public static void slideOutToTopLeft(final View view, long duration, final AnimationListener listener) {
        if (view == null) return;

        // 创建动画集合
        AnimatorSet animatorSet = new AnimatorSet();
        // Starts from the current translation and alpha, so it can take over partway through a
        // slide-in. Scale is not animated and keeps its current value.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationX", view.getTranslationX(), -view.getWidth()),
                ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), -view.getHeight()),
                ObjectAnimator.ofFloat(view, "alpha", view.getAlpha(), 0f)
        );
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        // 设置动画监听器
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimationStart();
                }
            }

            // AnimatorSet also calls onAnimationEnd when it is cancelled, so the view is set GONE
            // in that case too.
            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束后隐藏View
                view.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });

        animatorSet.start();
    }
}
