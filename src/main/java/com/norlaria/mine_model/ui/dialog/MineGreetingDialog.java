/*
 * Bottom sheet for editing a greeting or reply text, with the user's avatar and a live preview of
 * what was typed. On creation it loads the saved greeting when the type is 0 and the saved reply
 * otherwise, and puts it in the edit box. showOnClick must run after show() builds the binding. It
 * adds a text watcher that mirrors the text into the preview and enables the confirm button only
 * for non-empty text. Confirm returns true with the trimmed text through the listener, the preview
 * button returns false with null, and both hide the keyboard and close the dialog.
 */
package com.norlaria.mine_model.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.EditTextUtil;
import com.norlaria.base_model.kutils.GlideCircleTransform;
import com.norlaria.base_model.kutils.UIKit;
import com.norlaria.base_model.utils.StringTwoUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.DialogGreetingMessageSettingBinding;

public class MineGreetingDialog extends AlertDialog {
    private Context mContext;
    private String mContent;
    private DialogGreetingMessageSettingBinding binding;
    /**
     * 0 selects the greeting text and its placeholder; any other value selects the reply.
     */
    private int mType;
    private String avatar;
    private UserRequest userRequest;
    public MineGreetingDialog(@NonNull Context context,String content,int type,String avatar) {
        super(context);
        mContext=context;
        mContent=content;
        mType=type;
        this.avatar=avatar;
        userRequest = new UserRequest();
    }

    private void userUp() {
        userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
            @Override
            public void onRequestResult(boolean fetched, int statusCode, UserUpBean mData) {
                // The fetched flag is not checked: any response with data fills the box, and a
                // null response or null data is ignored.
                if (mData == null || mData.getData() == null) {
                    return;
                }
                if (mType== 0){
                    // If this arrives after showOnClick added the watcher, setText runs
                    // afterTextChanged, which updates the preview and the button.
                    binding.evContent.setText(mData.getData().getGreeting());
                }else {
                    binding.evContent.setText(mData.getData().getReply());
                }
            }
        });
    }

    /**
     * show() runs first so onCreate has built binding before the listeners below are set. The
     * window is anchored to the bottom at full display width.
     */
    public void showOnClick(ResultListener resultListener) {
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ((WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        binding.tvPreview.setOnClickListener(v -> {
            resultListener.Result(false,null);
            // mContext is cast to Activity here, so the dialog must be built with an Activity
            // context or this click throws ClassCastException.
            EditTextUtil.softKeyboard((Activity) mContext,binding.evContent);
            dismiss();
        });
        binding.tvNextStep.setOnClickListener(v -> {
            resultListener.Result(true, StringTwoUtil.trim(binding.evContent.getText().toString()));
            EditTextUtil.softKeyboard((Activity) mContext,binding.evContent);
            dismiss();
        });
        binding.evContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Despite the name, isNotEmpty is true here when the text has content. The preview
                // then mirrors the text and the confirm button is enabled.
                if (StringUtil.isNotEmpty(binding.evContent.getText().toString())) {
                    binding.tvChatcontent.setText(binding.evContent.getText());
                    binding.tvNextStep.setBackground(UIKit.getResources().getDrawable(R.drawable.login_pinkgradient_selecter));
                    binding.tvNextStep.setClickable(true);
                } else {
                    if (mType== 0) {
                        binding.tvChatcontent.setText("请输入招呼语");
                    } else {
                        binding.tvChatcontent.setText("请输入回复语");
                    }
                    binding.tvNextStep.setBackground(UIKit.getResources().getDrawable(R.drawable.login_shape_fillet_24dp_grey_whole));
                    binding.tvNextStep.setClickable(false);
                }
            }
        });
    }

    //设置光标的位置
    public void setEditTextCursorLocation(EditText editText) {
        // Moves the cursor to the end of the text. An EditText's text is normally an Editable,
        // which is Spannable, so the check passes.
        CharSequence text = editText.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogGreetingMessageSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Not cancelable, so only the two buttons close it.
        setCancelable(false);
        // Started while show() runs; the response lands asynchronously.
        userUp();
        // The avatar is drawn as a circle 64 dp across.
        Glide.with(mContext)
                .load(this.avatar)
                .override(DensityUtil.dip2px(mContext, 64))
                .transform(new GlideCircleTransform(mContext))
                .into(binding.ivUserhead);
    }
}
