/*
 * Runs the same full-screen, non-cancelable typewriter dialog as the second step, but for the
 * RULE2 text. When the text is fully shown, it reveals two views and starts a looping pulse on the
 * more icon, whose click reports true to the caller's listener. showOnClick's show() runs
 * onCreate, which loads the text and tries to start the animation. If the text must be fetched,
 * startSpannableTypeWriter returns early and the request callback posts it again. The pulse
 * restarts itself from its end listener, and onDetachedFromWindow stops it.
 */
package com.cylenex.norlaria.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.norlaria.base_model.callback.ResultTwoListener;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.cylenex.norlaria.databinding.DialogChatTeachThirdBinding;

/**
 * 描述 ：聊天3
 */
public class ChatTeachThirdDialog extends AlertDialog {
    private Context mConText;
    private DialogChatTeachThirdBinding binding;
    private SystemRequest systemRequest;
    /**
     * Rule text; null until the cached config or the request supplies it, and "" after a request
     * that yields nothing.
     */
    private String content;
    private String top;
    private String bottom;

    public ChatTeachThirdDialog(Context context) {
        super(context);
        this.mConText = context;
        systemRequest = new SystemRequest();
    }

    public void showOnClick(ResultTwoListener clickListener) {
        Window window = getWindow();
        // A BitmapDrawable without a bitmap draws nothing, so the default dialog background is
        // replaced by an empty one.
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        WindowManager manage = (WindowManager) mConText.getSystemService(Context.WINDOW_SERVICE);
        Display d = manage.getDefaultDisplay();
        lp.width = d.getWidth();
        lp.height = d.getHeight();
        window.setAttributes(lp);
        // binding is set because show() ran onCreate; the typewriter's last tick is where ivMore
        // is set visible, and the listener leaves dismissing to the caller.
        binding.ivMore.setOnClickListener(v -> clickListener.Result(true, null, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogChatTeachThirdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initData();
        initView();
    }

    private void initView() {
        // Called unconditionally; the null guard in startSpannableTypeWriter covers the case where
        // the text is still being fetched.
        startSpannableTypeWriter();
    }

    private void startSpannableTypeWriter() {
        Log.e("TAG", "startSpannableTypeWriter: " + content);
        // content comes from the cached config or an async request started in initData just
        // before; if that request has not returned, content is null and the request callback
        // starts the animation later.
        if (content == null) {
            return;
        }
        SpannableString spannableString = new SpannableString(content);
        // Setting the full text in transparent first fixes its layout, so each step recolours
        // characters without reflowing lines.
        spannableString.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.message.setText(spannableString);
        // A one-element array lets the anonymous Runnable advance the counter, since captured
        // locals must be effectively final.
        final int[] currentIndex = {0};
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Each 100 ms tick makes characters 0 through the index white and leaves the rest
                // transparent. A text of n characters is fully shown after n ticks, and tick n+1,
                // about (n+1)*100 ms after start, reveals the views. An empty text reaches that
                // branch on the first tick.
                if (currentIndex[0] < content.length()) {
                    SpannableString animatedText = new SpannableString(content);
                    if (currentIndex[0] > 0) {
                        animatedText.setSpan(new ForegroundColorSpan(Color.WHITE), 0, currentIndex[0], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    animatedText.setSpan(new ForegroundColorSpan(Color.WHITE), currentIndex[0], currentIndex[0] + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    if (currentIndex[0] + 1 < content.length()) {
                        animatedText.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), currentIndex[0] + 1, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    binding.message.setText(animatedText);
                    currentIndex[0]++;
                    handler.postDelayed(this, 100); // 每个字符的动画间隔时间
                } else {
                    binding.ig.setVisibility(View.VISIBLE);
                    binding.ivMore.setVisibility(View.VISIBLE);
                    startAnimtion(binding.ivMore);
                }
            }
        };
        // 启动动画
        handler.postDelayed(runnable, 100); // 启动动画
    }

    /**
     * Same lookup as the second dialog but for the RULE2 text; on a failed request content is
     * empty.
     */
    private void initData() {
        if (HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel() != null &&
                HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData() != null &&
                StringUtil.isNotEmpty(HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData().getAPP_GIFT_TICKET_RULE2())) {
            content = HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData().getAPP_GIFT_TICKET_RULE2();
        } else {
            systemRequest.homeGlobalConfigRequest(new RequestResultListener<HomeGlobalConfigBean>() {
                @Override
                public void onRequestResult(boolean b, int code, HomeGlobalConfigBean model) {
                    if (b) {
                        content = model.getData().getAPP_GIFT_TICKET_RULE2();
                    }
                    // Covers both a failed request and a null RULE2 value, so
                    // startSpannableTypeWriter passes its null guard and still reveals the views.
                    if (content == null) {
                        content = "";
                    }
                    // Posting through the message view queues the start on the UI thread instead
                    // of running it inside the callback.
                    binding.message.post(ChatTeachThirdDialog.this::startSpannableTypeWriter);
                }
            });
        }
    }

    /**
     * Null until the typewriter finishes; kept in a field so the end listener can restart it and
     * onDetachedFromWindow can stop it.
     */
    private ObjectAnimator pulseAnimator;

    private void startAnimtion(View iv) {
        // Both axes share the same keyframes, so the icon shrinks evenly, reaching its smallest
        // scale of 0.6 at 40% of the 2000 ms pulse, i.e. 800 ms in, before growing back to 1.
        PropertyValuesHolder valuesHolderX = PropertyValuesHolder
                .ofKeyframe(View.SCALE_X,
                        Keyframe.ofFloat(0.0f, 1.0f),
                        Keyframe.ofFloat(0.2f, 0.8f),
                        Keyframe.ofFloat(0.4f, 0.6f),
                        Keyframe.ofFloat(0.6f, 0.7f),
                        Keyframe.ofFloat(0.8f, 0.9f),
                        Keyframe.ofFloat(1.0f, 1f));

        PropertyValuesHolder valuesHolderY = PropertyValuesHolder
                .ofKeyframe(View.SCALE_Y,
                        Keyframe.ofFloat(0.0f, 1.0f),
                        Keyframe.ofFloat(0.2f, 0.8f),
                        Keyframe.ofFloat(0.4f, 0.6f),
                        Keyframe.ofFloat(0.6f, 0.7f),
                        Keyframe.ofFloat(0.8f, 0.9f),
                        Keyframe.ofFloat(1.0f, 1f));
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(iv, valuesHolderX, valuesHolderY).setDuration(2000);
        // The start delay applies on every start, so each cycle is a 500 ms pause followed by the
        // 2 s pulse.
        pulseAnimator.setStartDelay(500);
        pulseAnimator.start();
        // Registered after start(), but the first end event comes about 2.5 s later, so it is
        // still caught; each end starts the animator again, looping until the listener is removed.
        pulseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                pulseAnimator.start();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 动画移除
        if (pulseAnimator != null) {
            // Listeners are removed before cancel() because cancel() also fires onAnimationEnd,
            // which would otherwise start the pulse again.
            pulseAnimator.removeAllListeners();
            pulseAnimator.cancel();
        }
    }
}
