/*
 * A bottom-anchored text-entry dialog whose title, hint, field height, single-line mode and length
 * limit are chosen in onCreate by an integer type code from 0 to 4. showOnClick shows the dialog
 * first, which runs onCreate and creates the view binding, and only then wires the two buttons to
 * the caller's ResultListener. The submit button reports true with the trimmed text and the
 * preview button reports false with null. Both then call EditTextUtil.softKeyboard and dismiss.
 * For every type except 3, the submit button stays grey and unclickable while the field is empty
 * and is re-enabled as text is typed.
 */
package com.norlaria.mine_model.ui.dialog;

import android.app.Activity;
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
import android.widget.LinearLayout;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.EditTextUtil;
import com.norlaria.base_model.kutils.SizeUtils;
import com.norlaria.base_model.kutils.UIKit;
import com.norlaria.base_model.utils.StringTwoUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.DialogMineCustomBinding;

public class MineCustomDialog extends android.app.AlertDialog {

    private Context mContext;
    private String mContent;
    /**
     * Type code read in both onCreate and showOnClick: 0 intro, 1 hobby, 2 nickname, 3 chat
     * remark, 4 chat description; any other value keeps the layout's own title and hint.
     */
    private int mType;
    private DialogMineCustomBinding binding;

    /**
     * Only stores the arguments; the binding does not exist until onCreate runs on the first
     * show().
     */
    public MineCustomDialog(Context i_mContext, String content, int type) {
        super(i_mContext);
        mContext = i_mContext;
        mContent = content;
        mType = type;

    }

    public void showOnClick(ResultListener clickListener) {
        Window window = this.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        // show() must come before any use of binding below, because binding is only assigned when
        // show() triggers onCreate.
        this.show();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Width is the default display's full width in pixels, so together with BOTTOM gravity the
        // dialog spans the screen edge to edge.
        layoutParams.width = wm.getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);
        //清除标记，让对话框获取焦点，否则弹出软键盘之后无法输入文字
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //提交
        binding.tvNextStep.setOnClickListener(view -> {
            //选中
            clickListener.Result(true, StringTwoUtil.trim(binding.evContent.getText().toString()));
            // mContext is cast to Activity here and in onCreate, so the dialog must be built with
            // an Activity context or these calls throw ClassCastException.
            EditTextUtil.softKeyboard((Activity) mContext, binding.evContent);
            dismiss();
        });
        //预览
        binding.tvPreview.setOnClickListener(view -> {
            // Preview passes no text; the caller only learns that preview was chosen.
            clickListener.Result(false,null);
            EditTextUtil.softKeyboard((Activity) mContext, binding.evContent);
            dismiss();
        });
        //判断是否有默认内容
        if (StringUtil.isNotEmpty(mContent)) {
            // The length filter from onCreate also applies to setText, so a 20-character prefilled
            // hobby is cut to 16 characters.
            binding.evContent.setText(mContent);
            setEditTextCursorLocation( binding.evContent);
        } else {
            // Type 3 may be submitted empty, so its button is never greyed here or in the watcher.
            if (mType != 3) {
                //未输入 灰色
                binding.tvNextStep.setBackground(UIKit.getResources().getDrawable(R.drawable.login_shape_fillet_24dp_grey_whole));
                binding.tvNextStep.setClickable(false);
            }

        }
        //输入内容监听
        binding.evContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mType != 3) {
                    // Re-evaluated after every edit, so clearing the field greys the button again
                    // and typing one character restores the pink style.
                    if (!StringUtil.isNotEmpty(binding.evContent.getText().toString())) {
                        //未输入 灰色
                        binding.tvNextStep.setBackground(UIKit.getResources().getDrawable(R.drawable.login_shape_fillet_24dp_grey_whole));
                        binding.tvNextStep.setClickable(false);
                    } else {
                        binding.tvNextStep.setBackground(UIKit.getResources().getDrawable(R.drawable.login_pinkgradient_selecter));
                        binding.tvNextStep.setClickable(true);
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogMineCustomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back key and outside taps cannot close the dialog; only the two buttons dismiss it.
        setCancelable(false);
        EditTextUtil.showSoftInputFromWindow((Activity) mContext, binding.evContent);
        //类型设置
        if (mType == 0) {
            //简介
            binding.tvTitle.setText("自我介绍");
            binding.evContent.setHint("添加你的自我介绍");
        } else if (mType == 1) {
            //喜好
            binding.tvTitle.setText("喜好");
            binding.evContent.setHint("输入喜好");
            //布局拉伸  改变高度  单行
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.lyContent.getLayoutParams();
            // The content box is shrunk to 48 dp, converted to pixels by SizeUtils, to fit the
            // single-line field.
            layoutParams.height = SizeUtils.dip2px(mContext, 48);
            binding.lyContent.setLayoutParams(layoutParams);
            binding.evContent.setSingleLine(true);
            //最多16个字
            InputFilter[] filters = {new InputFilter.LengthFilter(16)};
            binding.evContent.setFilters(filters);
        } else if (mType == 2) {
            //昵称
            binding.tvTitle.setText("昵称");
            binding.evContent.setHint("请填写昵称");
            //布局拉伸  改变高度  单行
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.lyContent.getLayoutParams();
            layoutParams.height = SizeUtils.dip2px(mContext, 48);
            binding.lyContent.setLayoutParams(layoutParams);
            binding.evContent.setSingleLine(true);
            //最多8个字
            InputFilter[] filters2 = {new InputFilter.LengthFilter(8)};
            binding.evContent.setFilters(filters2);
        } else if (mType == 3) {
            //聊天备注
            binding.tvTitle.setText("聊天备注");
            binding.evContent.setHint("请填写聊天备注");
            //布局拉伸  改变高度  单行
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.lyContent.getLayoutParams();
            layoutParams.height = SizeUtils.dip2px(mContext, 48);
            binding.lyContent.setLayoutParams(layoutParams);
            binding.evContent.setSingleLine(true);
            //最多8个字
            InputFilter[] filters2 = {new InputFilter.LengthFilter(8)};
            binding.evContent.setFilters(filters2);
        } else if (mType == 4) {
            //聊天描述
            binding.tvTitle.setText("聊天描述");
            binding.evContent.setHint("输入聊天描述");
        }
    }

    /**
     * 文本光标置于末尾
     */
    public void setEditTextCursorLocation(EditText editText) {
        CharSequence text = editText.getText();
        // An EditText's text is an Editable, which is Spannable, so the cursor is normally moved
        // to the end and further typing appends.
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }

    }
}
