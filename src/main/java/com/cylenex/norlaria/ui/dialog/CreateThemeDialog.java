/*
 * Collects a new theme name in a 210dp bottom dialog and submits it through the activity-scoped
 * UploadViewModel's upTopic. A text watcher keeps the commit button enabled, with the solid
 * background, only while the input is not empty. Commit sends the text and closes the dialog at
 * once without waiting for a result. Close only dismisses.
 */
package com.cylenex.norlaria.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseDialogFragment;
import com.cylenex.norlaria.databinding.DialogCreateThemeBinding;
import com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel;

import q.rorbin.verticaltablayout.util.DisplayUtil;

public class CreateThemeDialog extends BaseDialogFragment<DialogCreateThemeBinding, UploadViewModel> {
    @Override
    protected void initViewModel() {
        // This is the same activity-scoped UploadViewModel instance that ChallengeThemeDialog gets
        // when both are hosted by the same activity.
        mViewModel = new ViewModelProvider(requireActivity()).get(UploadViewModel.class);
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_create_theme;
    }

    @Override
    protected void init() {
        initEvent();
    }

    private void initEvent() {
        mDataBinding.editInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rechecked on every change: empty input disables commit and switches to the pale
                // background, and any text enables it with the solid one. Before the first change
                // the button keeps whatever state the layout gives it.
                if (mDataBinding.editInput.getText().length() == 0){
                    mDataBinding.btnCommit.setEnabled(false);
                    mDataBinding.btnCommit.setBackgroundResource(R.drawable.shape_color_ccc2ff_22dp);
                }else {
                    mDataBinding.btnCommit.setEnabled(true);
                    mDataBinding.btnCommit.setBackgroundResource(R.drawable.shape_color_7459ff_22dp);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mDataBinding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent exactly as typed, without trimming; the dialog closes right
                // after the call, so any outcome has to be handled by observers of the view model.
                mViewModel.upTopic(mDataBinding.editInput.getText().toString());
                dismiss();
            }
        });
        mDataBinding.btnClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width, 210dp tall, anchored to the bottom, with the screen behind dimmed by half.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.getDecorView().setPadding(0, 0, 0, 0);
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = DisplayUtil.dp2px(getContext(),210);
        window.setAttributes(windowParams);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_color_ffffffff_top_22dp));
        getDialog().getWindow().setDimAmount((float) 0.5);
    }
}
