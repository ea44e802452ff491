/*
 * Shows a bottom-anchored dialog for entering a nickname, optionally prefilled. The nickname must
 * pass a server text audit with the tag "sign" before it is reported. Next step is greyed and
 * unclickable while the field is empty. A successful audit reports (true, trimmed text), hides the
 * keyboard and dismisses. Back reports (false, null). The context is cast to Activity in several
 * places, so it must be one.
 */
package com.norlaria.login_model.ui.dialog;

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

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.EditTextUtil;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.UIKit;
import com.norlaria.base_model.utils.StringTwoUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.AuditTextBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.login_model.R;
import com.norlaria.login_model.databinding.DialogLoginNickNameBinding;

public class LoginUserNickNameDialog extends AlertDialog {


    private Context mContext;

    private DialogLoginNickNameBinding binding;
    private UserRequest userRequest;
    private int mType;

    private String mContent;

    public LoginUserNickNameDialog(Context context, String content) {
        super(context);
        this.mContext = context;
        this.mContent = content;
        // The request object is created once per dialog and reused for every audit.
        userRequest = new UserRequest();
    }


    /**
     * show() runs first, because onCreate builds the binding that the rest of this method uses.
     */
    public void showOnClick(ResultListener resultListener) {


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


            // Input is trimmed before the audit, so leading and trailing spaces are never sent.
            auditText(StringTwoUtil.trim(binding.evContent.getText().toString()),resultListener);


        });

        binding.tvPreview.setOnClickListener(view -> {
            resultListener.Result(false, null);
            EditTextUtil.softKeyboard((Activity) mContext, binding.evContent);
            dismiss();
        });

        // The text watcher is added only after this prefill, so setText does not fire it.
        // Prefilled content leaves next step in its layout-defined state.
        if (StringUtil.isNotEmpty(mContent)) {

            binding.evContent.setText(mContent);
            setEditTextCursorLocation(binding.evContent);

        }else {
            binding.tvNextStep.setBackground(UIKit.getResources().getDrawable(R.drawable.login_shape_fillet_24dp_grey_whole));
            binding. tvNextStep.setClickable(false);
        }


        binding.evContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // This checks the untrimmed text, so a field holding only spaces enables next
                // step. auditText then rejects it, because those spaces strip to nothing.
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
        setCancelable(false);
        // Requests the soft keyboard for the field as soon as the content view exists.
        EditTextUtil.showSoftInputFromWindow((Activity) mContext, binding.evContent);

    }


    /**
     * Moves the cursor after the last character so typing continues the prefilled text. Nothing
     * happens if the text is not a Spannable.
     */
    public void setEditTextCursorLocation(EditText editText) {
        CharSequence text = editText.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    public void auditText(String content,ResultListener resultListener) {


        if (StringUtil.isNotEmpty(content)) {

            if (StringUtil.isNotEmpty(content.replaceAll("[\\s\\u3000]", ""))) {
                userRequest.auditText(content,"sign",new RequestResultListener<AuditTextBean>() {
                    @Override
                    public void onRequestResult(boolean requestResult, int action, AuditTextBean data) {
                        if (requestResult) {

                            // The reviewed content is returned rather than the field's current text,
                            // so edits made while the request runs are not what gets returned.
                            resultListener.Result(true, StringTwoUtil.trim(content));
                            EditTextUtil.softKeyboard((Activity) mContext, binding.evContent);
                            dismiss();

                        }
                    }
                });
            } else {
                // Both rejection paths show the same toast and keep the dialog open.
                KToast.showToast(0, "输入昵称格式不正确");
            }
        } else {
            KToast.showToast(0, "输入昵称格式不正确");

        }
    }


}
