/*
 * Starts and stops an endless scale pulse on a view. The running AnimatorSet is kept in the view's
 * base_gift_reminder tag, so the start and stop calls find the same animation.
 */
package com.norlaria.base_model.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import com.norlaria.base_model.R;

/**
 * Draws the eye to the chat's gift button with a repeating pulse until stopped.
 */
public class GiftButtonAnimator {

    public static void addReminderAnimation(View view) {
        // The tag also serves as a "running" flag: a second call while a pulse is on returns here
        // instead of stacking a second set.
        if (view == null || view.getTag(R.id.base_gift_reminder) != null) {
            return;
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.25f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.25f, 1f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        // The set's duration overrides both children's, so each 1 → 1.25 → 1 cycle takes 800 ms.
        set.setDuration(800);
        view.setTag(R.id.base_gift_reminder, set);
        set.start();
    }

    public static void stopAnimation(View view) {
        if (view == null) {
            return;
        }
        Object set = view.getTag(R.id.base_gift_reminder);
        if (set instanceof AnimatorSet) {
            ((AnimatorSet) set).cancel();
        }
        // Cancel can leave the view part way through a pulse, for example at 1.2 times its size,
        // so the scale is reset here. Clearing the tag lets addReminderAnimation start again.
        view.setTag(R.id.base_gift_reminder, null);
        view.setScaleX(1f);
        view.setScaleY(1f);
    }
}
