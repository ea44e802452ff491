/*
 * Collects one line of free text in a bottom sheet, sends it for a text audit, and reports the
 * trimmed text through a ResultListener only when the audit succeeds. showOnClick is the call that
 * shows it, and show() runs onCreate, which inflates the binding, sets the hint and any length
 * limit by type, and opens the keyboard. The button handlers are attached only after that. The
 * cancel and return buttons report false with a null object, while blank input or a failed audit
 * leaves the sheet open.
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

import androidx.annotation.NonNull;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.EditTextUtil;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.StringTwoUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.AuditTextBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.login_model.databinding.DialogLoginWhyCustomBinding;

public class NewLoginWhyCustomDialog extends AlertDialog {
    private DialogLoginWhyCustomBinding binding = null;
    private Context mContext;
    private String mContent;
    private int mType;
    private UserRequest userRequest;

    public NewLoginWhyCustomDialog(@NonNull Context context, int type) {
        super(context);
        mContext = context;
        mType = type;

        userRequest = new UserRequest();
    }

    public void showOnClick(ResultListener listener) {
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        show();//必须在window设置大小前调用，否则不管用
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ((WindowManager) (mContext.getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(layoutParams);

        // AlertDialog windows carry FLAG_ALT_FOCUSABLE_IM, which keeps the soft keyboard from
        // appearing for an EditText in a custom view; clearing it after show lets the keyboard
        // open for evContent.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        binding.tvNextStep.setOnClickListener(v -> auditText(binding.evContent.getText().toString(), listener));

        binding.tvPreview.setOnClickListener(v -> {
            listener.Result(false, null);
            // This cast, like the others here, requires that the dialog was built with an Activity
            // context, or it throws ClassCastException.
            EditTextUtil.softKeyboard((Activity) mContext, binding.evContent);
            dismiss();
        });

        binding.rvReturn.setOnClickListener(v -> {
            listener.Result(false, null);
            EditTextUtil.softKeyboard((Activity) mContext, binding.evContent);
            dismiss();
        });
    }

    /**
     * Moves the cursor after the last character by collapsing the selection at text.length(); text
     * that is not Spannable is left as it is.
     */
    public void setEditTextCursorLocation(EditText editText) {
        CharSequence text = editText.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogLoginWhyCustomBinding.inflate(getLayoutInflater());// 创建 DialogLoginWhyCustomBinding 实例
        setContentView(binding.getRoot()); // 绑定视图

        // Back presses and outside taps no longer close it, so the only ways out are the two
        // cancel buttons or a successful audit.
        setCancelable(false);

        EditTextUtil.showSoftInputFromWindow((Activity) mContext, binding.evContent);

        // Type picks the hint, and only type 1 also caps input at 8 characters; any type outside 0
        // to 2 gets the last hint.
        if (mType == 0)
            binding.evContent.setHint("请填写你想干的事");
        else if (mType == 1) {
            binding.evContent.setHint("请填写你自定义内容");
            binding.evContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        } else if (mType == 2)
            binding.evContent.setHint("请填写你期望的");
        else
            binding.evContent.setHint("请填写对象要求");
        // Prefills the field and puts the cursor at its end only when mContent is non-empty and
        // not the placeholder "自定义".
        if (StringUtil.isNotEmpty(mContent)) {
            if (!mContent.equals("自定义")) {
                binding.evContent.setText(mContent);
                setEditTextCursorLocation(binding.evContent);
            }
        }
    }

    /**
     * 文本审核 正对整段文本进行审核
     */
    public void auditText(String string, ResultListener resultDToListener) {
        // Both checks must pass: the raw text, and the text with all regex whitespace and
        // ideographic spaces (U+3000) removed. For example, two spaces plus one U+3000 become
        // empty, so the toast shows and no request is sent.
        if (StringUtil.isNotEmpty(string) && StringUtil.isNotEmpty(string.toString().replaceAll("[\\s\\u3000]", ""))) {
            userRequest.auditText(string, "dynamic", new RequestResultListener<AuditTextBean>() {
                @Override
                public void onRequestResult(boolean success, int total, AuditTextBean beans) {
                    // On failure nothing is reported and the sheet stays open for another try.
                    if (success) {
                        // The reviewed text is returned trimmed rather than the field's current
                        // text, so edits made while the request runs are not what gets returned.
                        resultDToListener.Result(true, StringTwoUtil.trim(string));
                        EditTextUtil.softKeyboard((Activity) mContext, binding.evContent);
                        dismiss();
                    }
                }
            });
        } else KToast.showToast(0, "输入昵称格式不正确");
    }

}
