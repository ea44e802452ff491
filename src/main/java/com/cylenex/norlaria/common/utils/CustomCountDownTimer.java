/*
 * Drives a "get code again" TextView, showing the remaining seconds in gray and disabling clicks
 * until the countdown ends.
 */
package com.cylenex.norlaria.common.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cylenex.norlaria.R;

public class CustomCountDownTimer  extends CountDownTimer {
    private TextView mTextView;

    public CustomCountDownTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Clicks are disabled on every tick, so a resend cannot start while time remains.
        mTextView.setClickable(false);
        // Seconds are truncated, so 59999 ms shows 59.
        mTextView.setText(mTextView.getContext().getString(R.string.em_login_get_code_again_time, (int) (millisUntilFinished / 1000)));
        mTextView.setTextColor(ContextCompat.getColor(mTextView.getContext(), R.color.gray));
    }

    @Override
    public void onFinish() {
        mTextView.setText(mTextView.getContext().getString(R.string.em_login_get_code_again));
        mTextView.setTextColor(Color.parseColor("#fe009FFF"));
        // Clicks come back only when the countdown finishes, after the text and color are reset.
        mTextView.setClickable(true);
    }
}
