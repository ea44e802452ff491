/*
 * Shows a short-lived gift banner over an activity. The constructor inflates the layout and
 * attaches it, hidden, to the activity's content frame. setData fills the sender avatar, nickname,
 * gift name, icon and count from a custom chat message. startAnimation then plays the enter
 * animation, waits, fades the banner out and removes it. The activity is held weakly, and the
 * animation callbacks check whether it is finishing or destroyed before touching views, calling
 * OnGiftDismiss so the caller learns the banner is done.
 */
package com.cylenex.norlaria.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.bean.GiftBean;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.MapToObj;
import com.cylenex.norlaria.App;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.common.helper.DemoHelper;

import java.lang.ref.WeakReference;
import java.util.Map;

public class FlyGiftView {

    /**
     * Called after the banner has faded and been removed, or when the activity is closing and the
     * sequence stops early.
     */
    public interface OnGiftDismiss {
        void onGiftDismiss();
    }

    /**
     * The activity's android.R.id.content frame; the banner is added here and removed from here
     * after fading.
     */
    private ViewGroup activityView;
    private View contentView;
    /**
     * Held weakly so a pending banner does not keep a closed activity reachable.
     */
    private WeakReference<Activity> mContext;

    private View gift_view;
    private ImageView avatar;
    private TextView name;
    private TextView tvGift;
    private ImageView igGift;
    private TextView num;


    public FlyGiftView(Activity context) {
        this.mContext = new WeakReference<Activity>(context);
        initView();
    }

    /**
     * Returns the inner gift_view child, not the root that was added to the activity.
     */
    public View getActivityView() {
        return gift_view;
    }

    private void initView() {
        // The layout is inflated and attached only once per instance.
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext.get()).inflate(R.layout.fly_gift_view, null);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Wrap-content, vertically centered at the left edge with a 10 px margin, drawn over
            // the existing content.
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            layoutParams.leftMargin = 10;
            activityView = ((ViewGroup) mContext.get().findViewById(android.R.id.content));
            activityView.addView(contentView, layoutParams);
            // Hidden until startAnimation makes it visible.
            contentView.setVisibility(View.GONE);
            gift_view=contentView.findViewById(R.id.gift_view);
            avatar = ((ImageView) contentView.findViewById(R.id.avatar));
            name = ((TextView) contentView.findViewById(R.id.name));
            tvGift = ((TextView) contentView.findViewById(R.id.tv_gift));
            igGift = ((ImageView) contentView.findViewById(R.id.ig_gift));
            num = ((TextView) contentView.findViewById(R.id.num));
        }
    }

    /**
     * actionTime is the enter duration and stayTime the pause before the fixed 500 ms fade, so the
     * banner lasts about actionTime + stayTime + 500 ms: for example, 800 + 2000 + 500 = 3.3 s.
     */
    public void startAnimation(long actionTime, final long stayTime, final OnGiftDismiss onGiftDismiss) {
        contentView.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(mContext.get(), R.anim.gift_enter_anim);
        animation.setInterpolator(new DecelerateInterpolator(1.2f));
        animation.setDuration(actionTime);
        contentView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // If the activity is finishing or destroyed, the dismiss callback runs at once and
                // no fade is scheduled.
                if (contentView == null || mContext == null || mContext.get().isFinishing() || mContext.get().isDestroyed()) {
                    onGiftDismiss.onGiftDismiss();
                    return;
                }
                // Waits stayTime on the view's message queue before fading.
                contentView.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Checked again because the activity may have closed during the stay.
                        if (contentView == null || mContext == null || mContext.get().isFinishing() || mContext.get().isDestroyed()) {
                            onGiftDismiss.onGiftDismiss();
                            return;
                        }
                        // 然后执行淡出动画
                        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f);
                        alphaAnim.setDuration(500);
                        alphaAnim.start();
                        alphaAnim.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Detaches the banner, so one instance is shown only once and each
                                // gift needs a new FlyGiftView.
                                activityView.removeView(contentView);
                                onGiftDismiss.onGiftDismiss();
                            }
                        });
                    }
                }, stayTime);
            }
        });
    }


    public void setData(EMMessage message) {
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
        // Only messages whose custom event is gift_msg fill the banner; others leave the views
        // unchanged.
        if ("gift_msg".equals(body.event())) {
            GiftBean giftBean = MapToObj.mapToObj(body.getParams(), GiftBean.class);
            tvGift.setText("送你" + giftBean.getGiftName());
            num.setText(giftBean.getGiftNum());
            // Glide loads here are tied to the application context rather than the activity.
            Glide.with(App.instance.getApplicationContext()).load(giftBean.getGiftIconUrl()).into(igGift);
            // If the sender is not found through DemoHelper, the profile is fetched from the chat
            // server.
            EaseUser userInfo = DemoHelper.getInstance().getUserInfo(message.getFrom());
            if (userInfo != null) {
                Glide.with(App.instance.getApplicationContext()).load(userInfo.getAvatar()).into(avatar);
                name.setText(userInfo.getNickname());
            } else {
                EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(new String[]{message.getFrom()}, new EMValueCallBack<Map<String, EMUserInfo>>() {
                    @Override
                    public void onSuccess(Map<String, EMUserInfo> value) {
                        // The result is applied on the UI thread because views may only be changed
                        // there.
                        mContext.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                EMUserInfo emUserInfo = value.get(message.getFrom());
                                Glide.with(App.instance.getApplicationContext()).load(emUserInfo.getAvatarUrl()).into(avatar);
                                name.setText(emUserInfo.getNickname());
                            }
                        });
                    }

                    // On failure the avatar and name keep whatever they already showed.
                    @Override
                    public void onError(int error, String errorMsg) {

                    }
                });
            }

        }

    }


    public class SpringInterpolator implements Interpolator {
        /**
         * Larger values make the swings die out faster.
         */
        private final float damping;

        public SpringInterpolator(float damping) {
            this.damping = damping;
        }

        @Override
        public float getInterpolation(float x) {
            // Damped oscillation around 0: sin(10πx) makes five full swings as x runs from 0 to 1,
            // scaled by 2^(-10·x·damping). With damping 1, x = 0.05 gives 1 × 2^-0.5 ≈ 0.71, and
            // both ends come out near 0.
            return (float) (Math.sin(10 * Math.PI * x) * Math.pow(2, -10 * x * damping));
        }
    }

}
