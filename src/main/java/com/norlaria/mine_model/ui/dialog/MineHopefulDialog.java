/*
 * Bottom sheet for writing a free text with the help of suggested tags taken from a config entry.
 * The entry's card string, split on "、", becomes a wrapping list of tags, and its placeholder
 * becomes the hint of the edit box. showOnClick must run after show(), since onCreate builds the
 * binding and the adapter it uses. It prefills any passed content, appends a tag to the text on
 * each tag tap, and keeps the confirm button enabled only for non-empty text. Confirm returns true
 * with the trimmed text and the preview button returns false with null; both hide the keyboard and
 * close the dialog.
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.EditTextUtil;
import com.norlaria.base_model.kutils.UIKit;
import com.norlaria.base_model.utils.StringTwoUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.DialogMineHopefulBinding;
import com.norlaria.mine_model.ui.adapter.HopefulAdapter;

public class MineHopefulDialog extends AlertDialog {

    private Context mContext;
    private String mContent;
    private DialogMineHopefulBinding binding;
    /**
     * Nothing in this class assigns mType, so it keeps 0 and the watcher's check against 3 lets
     * the button update run on every change.
     */
    private int mType;
    /**
     * Config entry supplying the tag list and the hint. It must be non-null because onCreate reads
     * it directly.
     */
    private HomeGlobalConfigBean.DataDTO.C000011Dto.Dun.Sex sex;
    private HopefulAdapter hopefulAdapter;

    public MineHopefulDialog(@NonNull Context context, String content, HomeGlobalConfigBean.DataDTO.C000011Dto.Dun.Sex sex) {
        super(context);
        mContext = context;
        mContent = content;
        this.sex=sex;
    }

    /**
     * Called after show() so binding and hopefulAdapter exist. The window sits at the bottom at
     * full display width.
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
        binding.tvNextStep.setOnClickListener(v -> {
            resultListener.Result(true, StringTwoUtil.trim(binding.evContent.getText().toString()));
            // mContext is cast to Activity, so the dialog must be built with an Activity context.
            EditTextUtil.softKeyboard((Activity) mContext,binding.evContent);
            dismiss();
        });
        binding.tvPreview.setOnClickListener(v -> {
            resultListener.Result(false,null);
            EditTextUtil.softKeyboard((Activity) mContext,binding.evContent);
            dismiss();
        });
        // Prefilled text goes in before the watcher is added, so it does not trigger the watcher
        // and the button keeps the look set by the layout. With no content, the button starts grey
        // and not clickable.
        if (StringUtil.isNotEmpty(mContent)){
            binding.evContent.setText(mContent);
            setEditTextCursorLocation(binding.evContent);
        }else {
            binding.tvNextStep.setBackground(UIKit.getResources().getDrawable(R.drawable.login_shape_fillet_24dp_grey_whole));
            binding.tvNextStep.setClickable(false);
        }
        hopefulAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tag is joined to existing text with one space and placed directly into empty
                // text. For example, "hiking" plus the tag "reading" gives "hiking reading". The
                // cursor then moves to the end.
                if (StringUtil.isNotEmpty(binding.evContent.getText().toString())){
                    binding.evContent.setText(binding.evContent.getText()+" "+hopefulAdapter.getData().get(position));
                }else {
                    binding.evContent.setText(binding.evContent.getText()+hopefulAdapter.getData().get(position));
                }
                setEditTextCursorLocation(binding.evContent);
            }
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
                // Empty text greys out and disables the button; any text restores the pink look
                // and makes it clickable.
                if (mType != 3) {
                    if (!StringUtil.isNotEmpty(binding.evContent.getText().toString())) {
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
        binding = DialogMineHopefulBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        // Asks for the soft keyboard on the edit box as the dialog opens; this cast also needs an
        // Activity context.
        EditTextUtil.showSoftInputFromWindow((Activity) mContext,binding.evContent);
        hopefulAdapter = new HopefulAdapter();
        // With an empty card string no data is set and no tags show.
        if (StringUtil.isNotEmpty(sex.getCard())){
            hopefulAdapter.setNewData(StringTwoUtil.str2List(sex.getCard(),"、"));
        }
        binding.ryData.setAdapter(hopefulAdapter);
        binding.evContent.setHint(sex.getPlaceholder());
        RecyclerViewConfigure();
    }

    //创建自适应流式布局的RecyclerView
    private void RecyclerViewConfigure() {
        // Tags flow left to right and wrap onto a new line when a row is full.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        //交叉轴上居中对齐
        manager.setAlignItems(AlignItems.CENTER);
        //主轴上左端对齐
        manager.setJustifyContent(JustifyContent.FLEX_START);
        binding.ryData.setLayoutManager(manager);
    }

    //设置光标的位置
    public void setEditTextCursorLocation(EditText editText) {
        // Moves the cursor to the end. An EditText's text is an Editable, which is Spannable, so
        // the check normally passes.
        CharSequence text = editText.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

}
