/*
 * Collects one line of free text and reports it through a ResultListener. The constructors store
 * the context, a type that picks the input hint and an optional starting text. onCreate fills the
 * field and asks for the soft keyboard. showOnClick then widens the window and wires three
 * buttons. The confirm button passes true with the trimmed text, and the two other buttons pass
 * false with null. Each button then calls EditTextUtil.softKeyboard and dismisses the dialog.
 */
package com.norlaria.party_model.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.EditTextUtil;
import com.norlaria.base_model.utils.StringTwoUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.party_model.databinding.DialogPartyWhyCustomBinding;

/**
 * Bottom-anchored free-text input dialog. The caller builds it, then calls showOnClick; the
 * binding exists only after onCreate has run, which happens inside show().
 */
public class PartyWhyCustomDialog extends AlertDialog {

    /**
     * A value of 0 selects the first hint in onCreate, and any other value selects the second.
     */
    private int mType;
    private Context mContext;
    /**
     * Optional starting text; it stays null when the two-argument constructor is used.
     */
    private String mContent;
    private DialogPartyWhyCustomBinding binding = null;

    public PartyWhyCustomDialog(Context context,int type) {
        super(context);
        mContext = context;
        mType = type;
    }

    public PartyWhyCustomDialog(Context context,int type,String content) {
        super(context);
        mContext = context;
        mContent = content;
        mType = type;
    }

    /**
     * show() must run before the listeners are attached, because binding is only created in
     * onCreate during show(). The context is cast to Activity in the click handlers, so a
     * non-Activity context throws ClassCastException.
     */
    public void showOnClick(ResultListener costReturnListener) {
        Window window = this.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        this.show();
        // The layout params are read after show(), changed and written back. They pin the window
        // to the bottom and set its width to the display width in pixels.
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        wlp.width = display.getWidth();
        window.setAttributes(wlp);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the window take input-method focus, which the
        // EditText needs to get the soft keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        binding.tvNextStep.setOnClickListener(v -> {
            // The listener receives the text before the dialog is dismissed, so the caller can act
            // while the dialog is still attached.
            costReturnListener.Result(true, StringTwoUtil.trim(binding.evContent.getText().toString()));
            EditTextUtil.softKeyboard((Activity) mContext, binding.evContent);
            dismiss();
        });
        binding.tvPreview.setOnClickListener(v -> {
            // tvPreview and rvReturn both cancel in the same way: false with a null payload.
            costReturnListener.Result(false, null);
            EditTextUtil.softKeyboard((Activity) mContext, binding.evContent);
            dismiss();
        });
        binding.rvReturn.setOnClickListener(v -> {
            costReturnListener.Result(false, null);
            EditTextUtil.softKeyboard((Activity) mContext, binding.evContent);
            dismiss();
        });
    }

    /**
     * Moves the cursor to the end of the text, so "abc" gets its selection at 3. If the text is
     * not Spannable, nothing changes.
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
        binding = DialogPartyWhyCustomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The back key and outside touches do not close the dialog, so the user leaves through one
        // of the three buttons.
        setCancelable(false);
        // The keyboard is requested as soon as the view exists; this also casts mContext to
        // Activity.
        EditTextUtil.showSoftInputFromWindow((Activity) mContext, binding.evContent);

        if (mType == 0){
            binding.evContent.setHint("请填写你期望的");
        }else{
            binding.evContent.setHint("请填写对象要求");
        }

        // The content is prefilled only when isNotEmpty passes. The equals call relies on that
        // check to keep mContent non-null. The "自定义" placeholder label is never copied in, so the
        // field starts empty.
        if (StringUtil.isNotEmpty(mContent)){
            if (mContent.equals("自定义")){
                return;
            }else {
                binding.evContent.setText(mContent);
                setEditTextCursorLocation(binding.evContent);

            }
        }
    }
}
