/*
 * Builds countdown Runnables that tick a TextView once per second, keeping the remaining count in
 * the view's tag. Each method turns clicking off at once and returns a Runnable that does nothing
 * until the caller runs or posts it. Each run reads the tag and, while the count stays above zero,
 * stores it back, updates the text and reposts itself with postDelayed(this, 1000). When the count
 * reaches zero the run turns the view back on, clears the tag and sets the final text. A null tag
 * means start fresh and an Integer tag means continue from it minus one, so the tag must hold
 * nothing else.
 */
package com.norlaria.base_model.kutils;

import android.widget.TextView;

import com.norlaria.base_model.R;
import com.norlaria.base_model.callback.ResultListener;

public class TimerUtil {
    /**
     * From a null tag the text shows 重新发送60, then 59 a second later, down to 1; the run after that
     * computes 0 and restores the view.
     */
    public static Runnable Timer(final TextView TextSmsVerification) {
        TextSmsVerification.setClickable(false);
        return new Runnable() {
            public void run() {
                TextSmsVerification.setEnabled(false);
                int count = (TextSmsVerification.getTag() == null) ? 60 : (((Integer) TextSmsVerification.getTag()).intValue() - 1);
                if (count > 0) {
                    TextSmsVerification.setTextColor(TextSmsVerification.getContext().getResources().getColor(R.color.base_gray_611A0C0A));
                    TextSmsVerification.setTag(Integer.valueOf(count));
                    TextSmsVerification.setText("重新发送" + count);
                    TextSmsVerification.postDelayed(this, 1000L);
                } else {
                    TextSmsVerification.setTextColor(TextSmsVerification.getContext().getResources().getColor(R.color.base_black_FF1A0C0A));
                    TextSmsVerification.setEnabled(true);
                    TextSmsVerification.setClickable(true);
                    // Clearing the tag lets a later Runnable on this view start again from 60
                    // instead of resuming at 0.
                    TextSmsVerification.setTag(null);
                    TextSmsVerification.setText("重新发送");
                }
            }
        };
    }

    public static Runnable timerFrom(final TextView TextSmsVerification, final int counts, final ResultListener resultListener) {
        TextSmsVerification.setClickable(false);
        return new Runnable() {
            public void run() {
                // counts is used only when the tag is null; a counts of 0 or less makes the first
                // run finish at once and call the listener.
                int count = counts;
                TextSmsVerification.setEnabled(false);
                if (TextSmsVerification.getTag() != null) {
                    count = ((Integer) TextSmsVerification.getTag()).intValue() - 1;
                }
                if (count > 0) {
                    TextSmsVerification.setTag(Integer.valueOf(count));
                    TextSmsVerification.setText(count + "s");
                    TextSmsVerification.postDelayed(this, 1000L);
                } else {
                    TextSmsVerification.setEnabled(true);
                    TextSmsVerification.setClickable(true);
                    TextSmsVerification.setTag(null);
                    TextSmsVerification.setText("获取验证码");
                    // Called once per countdown, on the finishing run, so resultListener must be
                    // non-null.
                    resultListener.Result(true, true);
                }
            }
        };
    }

    public static Runnable timerWithBackground(final TextView TextSmsVerification) {
        TextSmsVerification.setClickable(false);
        return new Runnable() {
            public void run() {
                TextView textView = TextSmsVerification;
                textView.setEnabled(false);
                // Same 60-second count as Timer, but the background is set to the grey shape on
                // each tick and to the gradient selector on finish.
                int count = (textView.getTag() == null) ? 60 : (((Integer) textView.getTag()).intValue() - 1);
                if (count > 0) {
                    textView.setTag(Integer.valueOf(count));
                    textView.setText(count + "s");
                    textView.postDelayed(this, 1000);
                    textView.setBackground(textView.getResources().getDrawable(R.drawable.base_shape_fillet_24dp_grey_whole));
                    return;
                }
                textView.setEnabled(true);
                textView.setClickable(true);
                textView.setTag(null);
                textView.setText("获取验证码");
                textView.setBackground(textView.getResources().getDrawable(R.drawable.base_pinkgradient_selecter));
            }
        };
    }
}
