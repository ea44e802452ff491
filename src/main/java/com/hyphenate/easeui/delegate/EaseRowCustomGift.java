/*
 * Shows a received gift message: the custom body's params are mapped to a GiftBean, whose icon URL
 * is loaded into the image with Glide and whose content fills the caption. The bubble forwards
 * clicks and long clicks to itemClickListener, and each bind starts a pulsing scale animation on
 * the icon that restarts itself from an end listener. Window callbacks share the one pulseAnimator
 * field: detaching or losing focus strips its listeners and cancels it, and reattaching starts it
 * again if it is not running. The message status callbacks switch the progress and status views,
 * and sent ding messages show a group read count.
 */
package com.hyphenate.easeui.delegate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.GiftBean;
import com.hyphenate.easeui.manager.EaseDingMessageHelper;
import com.hyphenate.easeui.utils.MapToObj;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import java.util.List;
import java.util.Map;

public class EaseRowCustomGift extends EaseChatRow {

    ImageView ivGift;
    TextView tvTitle;
    RelativeLayout bubble2;
    /**
     * Built on the first animation start and kept for the row's lifetime, so later binds reuse the
     * same animator; the window callbacks below read it to cancel and restart.
     */
    private ObjectAnimator pulseAnimator;


    //设置群消息已读用户
    private EaseDingMessageHelper.IAckUserUpdateListener userUpdateListener = new EaseDingMessageHelper.IAckUserUpdateListener() {
        @Override
        public void onUpdate(List<String> list) {
            onAckUserUpdate(list.size());
        }
    };

    public EaseRowCustomGift(Context context, boolean isSender) {
        super(context, isSender);
    }

    public EaseRowCustomGift(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_received_gift,this);
    }

    @Override
    protected void onFindViewById() {
        ivGift = findViewById(R.id.iv_gift);
        tvTitle = findViewById(R.id.tv_title);
        bubble2 = findViewById(R.id.bubble2);
    }

    @Override
    public void onSetUpView() {
        // When mapping the params yields null, the early return leaves the icon, caption and
        // listeners from the row's previous bind in place.
        Map msgExtMap = ((EMCustomMessageBody) message.getBody()).getParams();
        GiftBean giftBean = MapToObj.mapToObj(msgExtMap,GiftBean.class);
        if (giftBean==null){
            return;
        }
//        赠送礼物图片
        Glide.with(context.getApplicationContext()).load(giftBean.getGiftIconUrl()).into(ivGift);
//        图片下面的文字
        tvTitle.setText(giftBean.getGiftContent());
        // The lambdas read the message field when tapped, so a rebound row reports its current
        // message.
        bubble2.setOnClickListener(view -> itemClickListener.onBubbleClick(message));

        bubble2.setOnLongClickListener(view-> itemClickListener.onBubbleLongClick(view,message));

        // Runs on every bind and reuses the row's single animator.
        startGiftAnimation();

    }

    private void startGiftAnimation() {
        // The keyframes scale the icon up to 1.2, down to 0.95, up to 1.1 and back to 1.0; over
        // the 2000 ms duration that puts the peaks at 600 ms and 1600 ms and the dip at 1200 ms.
        if (pulseAnimator==null) {
            PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                    Keyframe.ofFloat(0.0f, 1.0f),
                    Keyframe.ofFloat(0.3f, 1.2f),
                    Keyframe.ofFloat(0.6f, 0.95f),
                    Keyframe.ofFloat(0.8f, 1.1f),
                    Keyframe.ofFloat(1.0f, 1.0f));

            PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                    Keyframe.ofFloat(0.0f, 1.0f),
                    Keyframe.ofFloat(0.3f, 1.2f),
                    Keyframe.ofFloat(0.6f, 0.95f),
                    Keyframe.ofFloat(0.8f, 1.1f),
                    Keyframe.ofFloat(1.0f, 1.0f));

            pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(ivGift, scaleXHolder, scaleYHolder);
            pulseAnimator.setDuration(2000);
        }
        // The 500 ms delay is set outside the null check, so it holds for every start, including
        // restarts made by the end listener, leaving a half-second pause between pulses.
        pulseAnimator.setStartDelay(500);
        pulseAnimator.start();

        // A listener is added on each call and never deduplicated; every bind adds another
        // restart, until focus loss or detach clears them all.
        pulseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                pulseAnimator.start();
            }
        });

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isStarted is false after the cancel in onDetachedFromWindow, so a row scrolled back into
        // view resumes pulsing with a fresh restart listener; a row that was never bound has no
        // animator and is skipped.
        if (pulseAnimator != null && !pulseAnimator.isStarted()) {
            startGiftAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pulseAnimator != null) {
            // Listeners are removed before cancel because cancel ends the animation, and the
            // restart listener would otherwise start it again at once.
            pulseAnimator.removeAllListeners();
            pulseAnimator.cancel();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Losing window focus stops the pulse the same way detaching does; regaining focus does
        // not restart it here.
        if (!hasWindowFocus && pulseAnimator != null){
            pulseAnimator.removeAllListeners();
            pulseAnimator.cancel();
        }
    }

    public void onAckUserUpdate(final int count) {
        // Only sender rows with an acked view show read counts; posting to the view sets the text
        // on its UI thread, whichever thread delivers the count.
        if(ackedView != null && isSender()){
            ackedView.post(new Runnable() {
                @Override
                public void run() {
                    ackedView.setVisibility(View.VISIBLE);
                    ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), count));
                }
            });

        }
    }

    @Override
    protected void onMessageCreate() {
        if(progressBar != null){
            progressBar.setVisibility(View.VISIBLE);
        }
        if(statusView != null){
            statusView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onMessageSuccess() {
        if(progressBar != null){
            progressBar.setVisibility(View.GONE);
        }
        if(statusView != null){

            statusView.setVisibility(View.GONE);
        }
        // The count appears only on sent messages that the helper marks as ding messages, and it
        // is read from the message's own group ack count.
        if(isSender() && EaseDingMessageHelper.get().isDingMessage(message)){
            if(ackedView != null){
                ackedView.setVisibility(View.VISIBLE);
                int groupAckCount = message.groupAckCount();
                ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), groupAckCount));
            }
        }
    }

    @Override
    protected void onMessageError() {
        // Unlike the other status callbacks, this one calls the base class first, then hides the
        // progress bar and shows the status view.
        super.onMessageError();
        if(progressBar != null){
            progressBar.setVisibility(View.GONE);
        }
        if(statusView != null){
            statusView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onMessageInProgress() {
        if(progressBar != null){
            progressBar.setVisibility(View.VISIBLE);
        }
        if(statusView != null){
            statusView.setVisibility(View.GONE);
        }
    }

}
