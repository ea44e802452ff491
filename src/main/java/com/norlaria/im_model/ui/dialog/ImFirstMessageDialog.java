/*
 * Shows a centered, full-width dialog that the user cannot cancel, saying that another user
 * replied. The caller builds it with an Activity and a user code, then calls showOnClick. That
 * call's show() runs onCreate, which inflates the binding. initData then asks the Hyphenate
 * user-info manager for that user's nickname and writes it into the title on the UI thread.
 * initView makes the chat icon open a chat with the same user code and close the dialog.
 */
package com.norlaria.im_model.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.im_model.databinding.DialogImFirstMessageBinding;
import com.norlaria.im_model.singleton.ImRouterSingleton;

import java.util.Map;

// 首条消息
public class ImFirstMessageDialog extends AlertDialog {

    /**
     * Stays null until onCreate inflates it. initData's callback and initView both read it, so
     * they only work once onCreate has run.
     */
    DialogImFirstMessageBinding binding = null;
    private Activity activity;
    private String mUserCode;

    public ImFirstMessageDialog(@NonNull Context context, String userCode) {
        super(context);
        // The cast means a context that is not an Activity throws ClassCastException here.
        activity = (Activity) context;
        this.mUserCode = userCode;
    }

    public void showOnClick(ResultListener clickListener) {
        Window window = getWindow();
        //设置窗口背景透明
        window.setBackgroundDrawable(new BitmapDrawable());
        // On the first call, show() runs onCreate, so the content exists before the window
        // attributes below are changed.
        show();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;

        //获取屏幕的宽度
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();
        // Setting the width to the display's pixel width makes the dialog span the whole screen.
        int width = defaultDisplay.getWidth();
        layoutParams.width = width;
        window.setAttributes(layoutParams);
        // The back key will not close it, so the chat icon's dismiss is the way out shown here.
        setCancelable(false);
    }

    public void initData() {
        String[] usernames = {mUserCode};
        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(usernames, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> s) {
                // The result map is keyed by user id. If there is no entry for this code, the
                // title keeps its layout text.
                EMUserInfo userInfo = s.get(mUserCode);
                if (userInfo == null) {
                    return;
                }
                // The callback may not arrive on the main thread, so the view update is posted
                // with runOnUiThread. A fixed suffix follows the nickname.
                activity.runOnUiThread(() -> binding.tvTitle.setText(userInfo.getNickname() + "回复了你的赴约"));
            }

            // Fetch errors are ignored and the title stays unchanged.
            @Override
            public void onError(int i, String s) {
            }
        });
    }

    public void initView() {

        binding.ivChat.setOnClickListener(v -> {
            ImRouterSingleton.getInstance(0);
            // An empty string is passed as the third argument.
            ImRouterSingleton.startService.startChatActivity(activity, mUserCode, "");
            dismiss();
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogImFirstMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initData();
        initView();
    }

}
