/*
 * Shows a bottom-anchored dialog with one free-text field. type picks the hint, and type 1 also
 * limits input to 8 characters. A given content prefills the field, except when it equals the
 * literal checked in onCreate. Next step reports (true, trimmed text), while preview and return
 * both report (false, null). Every button hides the keyboard and dismisses. The context is cast to
 * Activity, so it must be one.
 */
package com.norlaria.login_model.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.EditTextUtil;
import com.norlaria.base_model.utils.StringTwoUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.login_model.databinding.DialogLoginWhyCustomBinding;

public class LoginWhyCustomDialog extends AlertDialog {


    private Context mContext;
    private DialogLoginWhyCustomBinding binding = null;
    private int mType;


    private String mContent;

    /**
     * With this constructor mContent stays null, so the field starts empty and shows only its
     * hint.
     */
    public LoginWhyCustomDialog(Context context, int type) {
        super(context);
        this.mContext = context;
        this.mType = type;
    }

    public LoginWhyCustomDialog(Context context, int type, String content) {
        super(context);
        this.mContext = context;
        this.mContent = content;
        this.mType = type;
    }


    /**
     * show() comes first, because the binding used below exists only after onCreate. Clearing
     * FLAG_ALT_FOCUSABLE_IM lets the field receive the soft keyboard.
     */
    public void showOnClick(ResultListener listener) {

        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        params.width = wm.getDefaultDisplay().getWidth();
        window.setAttributes(params);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);


        binding.tvNextStep.setOnClickListener(view -> {
            // The trimmed text is reported as typed, so an empty field reports an empty string.
            listener.Result(true, StringTwoUtil.trim(binding.evContent.getText().toString()));
            EditTextUtil.softKeyboard((Activity) mContext, binding.evContent);
            dismiss();

        });

        binding.tvPreview.setOnClickListener(view -> {
            listener.Result(false, null);
            EditTextUtil.softKeyboard((Activity) mContext, binding.evContent);
            dismiss();
        });

        binding.rvReturn.setOnClickListener(view -> {
            listener.Result(false, null);
            EditTextUtil.softKeyboard((Activity) mContext, binding.evContent);

            dismiss();
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLoginWhyCustomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        EditTextUtil.showSoftInputFromWindow((Activity) mContext, binding.evContent);

        // Types 0, 1 and 2 each get their own hint, and any other value falls through to the last
        // one.
        if (mType == 0) {

            binding.evContent.setHint("请填写你想干的事");

        } else if (mType == 1) {

            binding.evContent.setHint("请填写你自定义内容");
            // LengthFilter(8) refuses input beyond 8 characters and cuts pasted text down to fit.
            binding.evContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});

        } else if (mType == 2) {

            binding.evContent.setHint("请填写你期望的");

        } else {

            binding.evContent.setHint("请填写对象要求");

        }

        if (StringUtil.isNotEmpty(mContent)) {

            // Content equal to this literal is not put into the field, which then stays empty and
            // shows the hint instead.
            if (mContent.equals("自定义")) {
                return;
            } else {
                binding.evContent.setText(mContent);
                setEditTextCursorLocation(binding.evContent);
            }

        }

    }

    public void setEditTextCursorLocation(EditText editText) {
        CharSequence text = editText.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

}
