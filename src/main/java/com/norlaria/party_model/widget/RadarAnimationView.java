/*
 * Shows a round avatar pulsing on top of red rings that spread out toward the screen width and
 * fade, like a radar ping. init builds waveCount ring views and then the avatar, all centered at
 * avatarSize, and the avatar is added last so it draws on top. startAnimating loads the avatar
 * from the shared Constants values if it has not been loaded or has changed, then starts a looping
 * avatar scale and one delayed looping set per ring. stopAnimating cancels these and resets the
 * views, and it also runs on detach or when the view stops being VISIBLE. isAnimating keeps
 * repeated start or stop calls from doing anything.
 */
package com.norlaria.party_model.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.kutils.GlideCircleTransform;
import com.hyphenate.easeui.utils.DisplayUtil;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.party_model.R;

import java.util.ArrayList;
import java.util.List;

public class RadarAnimationView extends FrameLayout {
    /**
     * Index 0 is the innermost ring. The index also sets each ring's start delay.
     */
    private List<WaveBorderView> waveViews = new ArrayList<>();
    private ImageView avatarImageView;
    /**
     * Field initializers run after the super constructor, so getContext() is already available
     * here.
     */
    private int avatarSize = DisplayUtil.dp2px(getContext(),100);
    private int borderWidth = DisplayUtil.dp2px(getContext(),5);
    private int waveCount = 2;
    /**
     * Milliseconds between ring starts. With 2 rings, the second starts 1200 ms after the first.
     */
    private int waveDelay = 1200;
    /**
     * Stroke width each ring starts a cycle with before it thins to 0.
     */
    private int maxBorderWidth = DisplayUtil.dp2px(getContext(),2);
    private boolean isAnimating = false;
    /**
     * True once a Glide load has been issued, so startAnimating can try again if Constants.avatar
     * was empty during init.
     */
    private boolean isShowAvatar = false;
    public boolean isAnimating() {
        return isAnimating;
    }

    private AnimatorSet avatarAnimatorSet;
    /**
     * Kept so stopAnimatingInternal can cancel each ring's looping set.
     */
    private List<AnimatorSet> waveAnimatorSets = new ArrayList<>();

    public RadarAnimationView(Context context) {
        super(context);
        init();
    }

    public RadarAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RadarAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(0);
        setLayerType(LAYER_TYPE_HARDWARE, null);

        // 创建多层波浪view - 从内到外排列，最外层在最上面
        for (int i = 0; i < waveCount; i++) {
            final WaveBorderView waveView = new WaveBorderView(getContext());
            LayoutParams params = new LayoutParams(
                    avatarSize,
                    avatarSize
            );
            params.gravity = Gravity.CENTER;
            waveView.setLayoutParams(params);
            // Ring outline is red at alpha 100 of 255. The view alpha of 0 hides each ring until
            // its animation sets the alpha.
            waveView.setBorderColor(Color.argb(100, 255, 0, 0));
            waveView.setAlpha(0f);
            addView(waveView);
            waveViews.add(waveView);
        }

        // 创建中间头像icon - 确保头像在最上层
        avatarImageView = new ImageView(getContext());
        LayoutParams params = new LayoutParams(
                avatarSize,
                avatarSize
        );
        params.gravity = Gravity.CENTER;
        avatarImageView.setLayoutParams(params);
        avatarImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        avatarImageView.setClipToOutline(true);
        // The padding insets the image by borderWidth, so the circle_border background shows as a
        // ring around the avatar.
        avatarImageView.setPadding(borderWidth, borderWidth, borderWidth, borderWidth);
        avatarImageView.setBackgroundResource(R.drawable.circle_border);
        addView(avatarImageView); // 后添加，显示在最上面

        // The avatar is loaded only when isNotEmpty passes; otherwise startAnimating tries again.
        if (StringUtil.isNotEmpty(Constants.avatar)){
            isShowAvatar = true;
            Glide.with(getContext())
                    .load(Constants.avatar)
                    .transform(new GlideCircleTransform(getContext()))
                    .into(avatarImageView);
        }
    }

    public void startAnimating() {
        // Without this guard a second call would start a second set of infinite animators on the
        // same views.
        if (isAnimating) return;
        isAnimating = true;
        if (!isShowAvatar || Constants.isChangeAvatar){
            // Clearing the shared flag uses up the change, so later starts do not reload the image
            // unless something sets it again.
            Constants.isChangeAvatar = false;
            if (StringUtil.isNotEmpty(Constants.avatar)){
                isShowAvatar = true;
                Glide.with(getContext())
                        .load(Constants.avatar)
                        .transform(new GlideCircleTransform(getContext()))
                        .into(avatarImageView);
            }
        }
        // 头像放大缩小动画（循环）
        avatarAnimatorSet = new AnimatorSet();
        // Keyframes 1 → 0.9 → 1.05 over the 1000 ms set duration. REVERSE then plays 1.05 → 0.9 →
        // 1, so the pulse swings back and forth with no jump.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(avatarImageView, "scaleX", 1f, 0.9f,1.05f );
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(avatarImageView, "scaleY", 1f, 0.9f,1.05f );
        scaleX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatMode(ObjectAnimator.REVERSE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);

        avatarAnimatorSet.playTogether(scaleX, scaleY);
        avatarAnimatorSet.setDuration(1000);
        avatarAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        avatarAnimatorSet.start();

        // 启动多层波浪动画 - 同心圆逐渐向外扩散并消失
        waveAnimatorSets.clear();
        for (int i = 0; i < waveViews.size(); i++) {
            final WaveBorderView waveView = waveViews.get(i);
            // 缩放动画
            ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1f, calculateMaxScale());
            scaleAnimator.addUpdateListener(animation -> {
                float scale = (Float) animation.getAnimatedValue();
                waveView.setScaleX(scale);
                waveView.setScaleY(scale);
            });

            // 透明度动画：从可见到接近透明
            ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1f, 0.1f);
            alphaAnimator.addUpdateListener(animation -> {
                waveView.setAlpha((Float) animation.getAnimatedValue());
            });

            // 边框宽度动画：从粗到细
            ValueAnimator widthAnimator = ValueAnimator.ofInt(maxBorderWidth, 0);
            widthAnimator.addUpdateListener(animation -> {
                waveView.setBorderWidth((Integer) animation.getAnimatedValue());
            });

            // 组合动画
            AnimatorSet animatorSet = new AnimatorSet();
            // The repeat is set on the child animators, and each restarts in the default RESTART
            // mode.
            scaleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            widthAnimator.setRepeatCount(ObjectAnimator.INFINITE);

            animatorSet.playTogether(scaleAnimator, alphaAnimator, widthAnimator);
            // Ring i waits i × 1200 ms, so here 0 and 1200 ms. The start delay applies only once,
            // so the two rings stay offset within the 2000 ms cycle.
            animatorSet.setStartDelay(i * waveDelay);
            // Duration set on the AnimatorSet overrides each child's own duration.
            animatorSet.setDuration(2000); // 2秒周期
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

            waveAnimatorSets.add(animatorSet);
            animatorSet.start();
        }
    }

    public void stopAnimating() {
        if (!isAnimating) return;
        stopAnimatingInternal();
    }

    /**
     * Clears the flag first, then cancels the avatar set and every ring set, removes their
     * listeners, and restores the views.
     */
    private void stopAnimatingInternal() {
        isAnimating = false;

        // 停止头像动画
        if (avatarAnimatorSet != null) {
            // cancel leaves the properties at whatever value they had, so resetViewStates must run
            // afterward.
            avatarAnimatorSet.cancel();
            avatarAnimatorSet.removeAllListeners();
            avatarAnimatorSet = null;
        }

        // 停止所有波浪动画
        for (AnimatorSet animatorSet : waveAnimatorSets) {
            if (animatorSet != null) {
                animatorSet.cancel();
                animatorSet.removeAllListeners();
            }
        }
        waveAnimatorSets.clear();

        // 重置所有View状态
        resetViewStates();
    }

    private void resetViewStates() {
        // 重置头像状态
        if (avatarImageView != null) {
            avatarImageView.clearAnimation();
            avatarImageView.setScaleX(1f);
            avatarImageView.setScaleY(1f);
        }

        // 重置所有波浪view状态
        for (WaveBorderView waveView : waveViews) {
            if (waveView != null) {
                waveView.clearAnimation();
                waveView.setScaleX(1f);
                waveView.setScaleY(1f);
                // Alpha 0 hides the rings again, as in init, until the next start.
                waveView.setAlpha(0f);
                waveView.setBorderWidth(0);
            }
        }
    }

    // 计算最大缩放比例，使波浪扩散到屏幕边缘但保持可见
    private float calculateMaxScale() {
        // 获取屏幕宽度
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // 计算需要缩放的比例，留出10px边距
        return (float)(screenWidth - 10) / (float)avatarSize;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the infinite animators once the view leaves the window.
        stopAnimating();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // changedView may be this view or an ancestor. Any non-visible state stops the animation,
        // and it does not restart when the view becomes visible again; the caller must call
        // startAnimating.
        if (visibility != VISIBLE && isAnimating) {
            stopAnimating();
        }
    }
}
