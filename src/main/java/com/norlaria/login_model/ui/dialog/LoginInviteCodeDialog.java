/*
 * A bottom dialog for typing an invitation code of at most 18 characters, reusing the nickname
 * layout with a new title and hint. onCreate sets up the field and input cap. showOnClick shows
 * the window, wires both buttons and keeps the next-step button disabled while the field is empty.
 * Next-step reports the trimmed text with success and leaves dismissal to the caller; cancel
 * reports false with null and closes the dialog.
 */
package com.norlaria.login_model.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.EditTextUtil;
import com.norlaria.base_model.kutils.UIKit;
import com.norlaria.base_model.utils.StringTwoUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.login_model.R;
import com.norlaria.login_model.databinding.DialogLoginNickNameBinding;

/**
 * 弹窗 输入邀请码 最多18位
 */
public class LoginInviteCodeDialog extends AlertDialog {
    private DialogLoginNickNameBinding binding;
    private Context mContext;
    /**
     * Initial text to prefill; empty leaves the field blank and the button disabled.
     */
    private String mContent;
    private int mType;

    public LoginInviteCodeDialog(Context context, String content) {
        super(context);
        mContext = context;
        mContent = content;
    }

    /**
     * 显示点击事件
     */
    public void showOnClick(ResultListener listener) {
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        // show() triggers onCreate, which creates binding, so the window must be shown before the
        // views below are touched.
        this.show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        params.width = wm.getDefaultDisplay().getWidth();
        window.setAttributes(params);

        // Clearing this flag lets the EditText inside the AlertDialog bring up the soft keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        binding.tvNextStep.setOnClickListener(view -> {
            // mContext is cast to Activity here and in onCreate, so the dialog must be built with
            // an Activity context.
            EditTextUtil.softKeyboard((Activity) mContext, binding.evContent);
            listener.Result(true, StringTwoUtil.trim(binding.evContent.getText().toString()));
        });
        binding.tvPreview.setOnClickListener(view -> {
            EditTextUtil.softKeyboard((Activity) mContext, binding.evContent);
            listener.Result(false, null);
            dismiss();
        });
        // Prefilled text gets the cursor moved to its end. Otherwise the button starts grey and
        // unclickable, since the watcher only reacts to later edits.
        if (StringUtil.isNotEmpty(mContent)) {
            binding.evContent.setText(mContent);
            setEditTextCursorLocation(binding.evContent);
        } else {
            binding.tvNextStep.setBackground(UIKit.getResources().getDrawable(R.drawable.login_shape_fillet_24dp_grey_whole));
            binding.tvNextStep.setClickable(false);
        }
        binding.evContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, switching the button between grey and disabled, and pink
                // and clickable; trimming happens only when the code is submitted.
                if (!StringUtil.isNotEmpty(binding.evContent.getText().toString())) {
                    binding.tvNextStep.setBackground(UIKit.getResources().getDrawable(R.drawable.login_shape_fillet_24dp_grey_whole));
                    binding.tvNextStep.setClickable(false);
                } else {
                    binding.tvNextStep.setBackground(UIKit.getResources().getDrawable(R.drawable.login_pinkgradient_selecter));
                    binding.tvNextStep.setClickable(true);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLoginNickNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back press and outside touches do not close it, so the cancel button is the only path
        // that reports false.
        setCancelable(false);
        EditTextUtil.showSoftInputFromWindow((Activity) mContext, binding.evContent);
        binding.evContent.setHint("输入邀请码");
        // The length filter caps typed and pasted input at 18 characters.
        binding.evContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        binding.tvTitle.setText("邀请码");
    }

    /**
     * 设置光标到末尾
     */
    public void setEditTextCursorLocation(EditText et) {
        CharSequence text = et.getText();
        // EditText text is normally Editable, which is Spannable, so the caret moves to the end;
        // other text is left as is.
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }
}
