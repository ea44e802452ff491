/*
 * Shows a gift prompt tip: the custom message's params give the title and content, the bubble
 * forwards taps, and the gift icon can play a one-time wobble-and-hop animation. The animation
 * plays only while the params' show flag is blank. When it ends, the message body is rebuilt with
 * the flag set to "1" and saved through the sender's conversation, so later binds of the same
 * message skip it.
 */
package com.hyphenate.easeui.delegate;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.ChatTipShouldSendGiftBean;
import com.hyphenate.easeui.utils.EaseStringUtil;
import com.hyphenate.easeui.utils.MapToObj;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EaseRowCustomGiftNotice extends EaseChatRow {

    private ImageView igGift;
    private TextView tvTitle;
    private TextView tvContent;
    private View igRight;
    private View bubble1;

    public EaseRowCustomGiftNotice(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_receive_gift_notice_msg,this);

    }




    @Override
    protected void onFindViewById() {
        igGift = findViewById(R.id.ig_gift);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        igRight = findViewById(R.id.ig_right);
        bubble1 = findViewById(R.id.bubble1);

    }


    @Override
    protected void onSetUpView() {
        // If mapping fails, the early return leaves the texts and listener from the row's previous
        // bind.
        Map msgExtMap = ((EMCustomMessageBody) message.getBody()).getParams();

        ChatTipShouldSendGiftBean chatTipShouldSendGiftBean = MapToObj.mapToObj(msgExtMap,ChatTipShouldSendGiftBean.class);
        if (chatTipShouldSendGiftBean==null){
            return;
        }
        tvTitle.setText(chatTipShouldSendGiftBean.getTitle());
        tvContent.setText(chatTipShouldSendGiftBean.getContent());
        bubble1.setOnClickListener(view -> itemClickListener.onBubbleClick(message));

        // Plays only while the show flag is blank; once the end listener has stored "1",
        // isNotBlank is true and the animation is skipped.
        if (!EaseStringUtil.isNotBlank(chatTipShouldSendGiftBean.isShow())){
//            动画
            startImageAnimation();
        }

    }

    private void startImageAnimation() {
        AnimatorSet set = new AnimatorSet();
        List<Animator> mSetList = new ArrayList<>();

        // Rotation swings to +15, -15, +7.5 and -7.5 degrees and back to 0; over 1000 ms the first
        // swing peaks at 150 ms and the last at 750 ms.
        PropertyValuesHolder rotateHolder = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0.0f, 0f),
                Keyframe.ofFloat(0.15f, 15),
                Keyframe.ofFloat(0.35f, -15),
                Keyframe.ofFloat(0.55f, 7.5f),
                Keyframe.ofFloat(0.75f, -7.5f),
                Keyframe.ofFloat(1.0f, 0f));
        ObjectAnimator rotateAnimator = ObjectAnimator.ofPropertyValuesHolder(igGift ,rotateHolder);
        rotateAnimator.setDuration(1000);

        // The hops rise 10, then 8, then 5 px; the last keyframe stays at -5, so the icon ends
        // raised 5 px rather than at rest.
        PropertyValuesHolder translateYHolder = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y,
                Keyframe.ofFloat(0.0f, 0f),
                Keyframe.ofFloat(0.20f, -10),
                Keyframe.ofFloat(0.40f, 0f),
                Keyframe.ofFloat(0.55f, -8f),
                Keyframe.ofFloat(0.70f, 0f),
                Keyframe.ofFloat(0.85f, -5f),
                Keyframe.ofFloat(1.0f, -5f));
        ObjectAnimator translateYAnimator = ObjectAnimator.ofPropertyValuesHolder(igGift, translateYHolder);
        translateYAnimator.setDuration(1000);

        mSetList.add(rotateAnimator);

        mSetList.add(translateYAnimator);

        set.playTogether(mSetList);
        // Setting the interpolator on the set applies it to both child animators; with the
        // one-second start delay, the icon moves from 1 s to 2 s after setup.
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.setStartDelay(1000);
        // The message is captured now because the row may be rebound to another message before the
        // animation ends, and the end listener must update the one that played.
        final EMMessage animMessage = message;

        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Re-reads the params from the captured message, sets the flag, and replaces the
                // whole body with a new chat_tip_should_send_gift body carrying the updated map.
                ChatTipShouldSendGiftBean chatTipShouldSendGiftBean = MapToObj.mapToObj(((EMCustomMessageBody)animMessage.getBody()).getParams(),ChatTipShouldSendGiftBean.class);
                chatTipShouldSendGiftBean.setShow("1");
                Map msgExtMap = MapToObj.beanToMap(chatTipShouldSendGiftBean);

                EMCustomMessageBody customMessageBody = new EMCustomMessageBody("chat_tip_should_send_gift");
                customMessageBody.setParams(msgExtMap);
                animMessage.setBody(customMessageBody);
                // Storing the updated message is what stops a later bind from replaying the
                // animation.
                EMClient.getInstance().chatManager().getConversation(animMessage.getFrom()).updateMessage(animMessage);

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {

            }
        });
        set.start();

    }


}
