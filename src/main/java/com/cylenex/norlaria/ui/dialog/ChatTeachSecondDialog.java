/*
 * Shows a full-screen, bottom-anchored dialog that neither back nor an outside touch can close. It
 * reveals a rule text one character at a time, then shows a button whose click reports true to the
 * caller's listener. Callers must use showOnClick: its show() call runs onCreate first, which
 * inflates the binding and loads the text, so the button listener can be attached right after. The
 * text comes from the cached global config when it is non-empty; otherwise a request fetches it
 * and its callback starts the animation.
 */
package com.cylenex.norlaria.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import com.cylenex.norlaria.databinding.DialogChatTeachSecondBinding;

/**
 * 描述 ：聊天指导弹窗2
 */
public class ChatTeachSecondDialog extends AlertDialog {

    private Context mConText;
    private DialogChatTeachSecondBinding binding;
    private SystemRequest systemRequest;
    /**
     * Rule text for the animation; null until loaded, and set to "" when a refetch yields nothing.
     */
    private String content;

    /**
     * Keeps the creating context to look up the window manager when the dialog is sized in
     * showOnClick.
     */
    public ChatTeachSecondDialog(Context context) {
        super(context);
        this.mConText = context;
        systemRequest = new SystemRequest();
    }

    public void showOnClick(ResultTwoListener clickListener) {
        Window window = getWindow();
        // A BitmapDrawable without a bitmap draws nothing, so it replaces the dialog's default
        // window background.
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        // After show(), the window is sized to the full width and height of the default display
        // and anchored to the bottom.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        WindowManager manage = (WindowManager) mConText.getSystemService(Context.WINDOW_SERVICE);
        Display d = manage.getDefaultDisplay();
        lp.width = d.getWidth();
        lp.height = d.getHeight();
        window.setAttributes(lp);
        // binding is non-null here because show() has already run onCreate; the listener only
        // reports the click and leaves dismissing to the caller.
        binding.bt.setOnClickListener(v -> clickListener.Result(true, null, null));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogChatTeachSecondBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initData();
        initView();
    }

    private void initView() {
        // On the async path of initData, content is still null here, and the request callback
        // calls initView again once it is set.
        if (content != null) {
            startSpannableTypeWriter();
        }
    }

    private void startSpannableTypeWriter() {
        // content is set either from the cached config or from an async callback; initView only
        // starts this once content is non-null.
        SpannableString spannableString = new SpannableString(content);
        // The whole text is set up front in transparent, so it takes its final layout and each
        // later step only recolours characters instead of reflowing lines.
        spannableString.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.message.setText(spannableString);
        // A one-element array lets the anonymous Runnable advance the counter, since captured
        // locals must be effectively final.
        final int[] currentIndex = {0};
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Each tick colours characters 0 through the index white and the rest transparent.
                // For "abc" the ticks show "a", "ab" and "abc", and the fourth tick finds index 3
                // equal to the length and reveals the button, about 400 ms after start. With empty
                // content the first tick reveals the button at once.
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
                    binding.bt.setVisibility(View.VISIBLE);
                }
            }
        };
        // 启动动画
        handler.postDelayed(runnable, 100); // 启动动画
    }

    /**
     * Uses the cached rule text only when isNotEmpty passes; otherwise it refetches, and the
     * callback sets content on success (empty on failure) and then starts the animation.
     */
    private void initData() {
        if (HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel() != null &&
                HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData() != null &&
                StringUtil.isNotEmpty(HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData().getAPP_GIFT_TICKET_RULE1())) {
            content = HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData().getAPP_GIFT_TICKET_RULE1();
        } else {
            systemRequest.homeGlobalConfigRequest(new RequestResultListener<HomeGlobalConfigBean>() {
                @Override
                public void onRequestResult(boolean b, int code, HomeGlobalConfigBean model) {
                    if (b) {
                        // On failure content keeps its value, and the null check below turns a
                        // missing text into "" so the button still appears after one tick.
                        content = model.getData().getAPP_GIFT_TICKET_RULE1();
                    }
                    if (content == null) {
                        content = "";
                    }
                    initView();
                }
            });
        }
    }

}
