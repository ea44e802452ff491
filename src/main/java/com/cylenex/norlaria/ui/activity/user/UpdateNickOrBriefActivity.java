/*
 * Edits one line of text, either the nickname or the brief, chosen by the title string passed in
 * the intent. The title sets the screen header and the mode. When it equals the nickname title,
 * input is capped at 8 characters and saving posts event code 1. Any other title gets a hint, and
 * saving posts code 4. After posting, the screen closes without waiting for anything.
 */
package com.cylenex.norlaria.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.databinding.AcitivityUpdateNickBinding;
import com.cylenex.norlaria.util.DeviceUtil;
import com.cylenex.norlaria.util.EventUtil;

import q.rorbin.verticaltablayout.util.DisplayUtil;

public class UpdateNickOrBriefActivity extends BaseActivity<AcitivityUpdateNickBinding, BaseViewModel> {

    private String title;
    public static final String PARAM1 = "param";

    public static void startActivity(Context context, String editCardInfoBean) {
        Intent intent = new Intent(context, UpdateNickOrBriefActivity.class);
        intent.putExtra(PARAM1, editCardInfoBean);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // PARAM1 must be present, because title.equals is called on it below with no null check.
        title = getIntent().getStringExtra(PARAM1);

        setLeft(true, 0, view -> finish());

        setTextRight("保存", view -> {
            if (title.equals("修改昵称")) {
                // The text is posted exactly as typed, untrimmed and possibly empty; only the
                // event code tells the two modes apart.
                EventUtil.postInfoEvent(1,mDataBinding.etName.getText().toString());
            } else {
                EventUtil.postInfoEvent(4,mDataBinding.etName.getText().toString());
            }
            finish();
        });

        setTitle(title);

        if (title.equals("修改昵称")) {
            // LengthFilter rejects typed or pasted characters beyond the eighth, so a 10-character
            // paste keeps its first 8.
            mDataBinding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        } else {
            mDataBinding.etName.setHint("修改简介");
        }

        // The width is element 0 of the screen size minus 32dp; for example, 1080px at density 3
        // gives 1080 - 96 = 984px.
        int screenWidth = DeviceUtil.getScreenSize(this)[0] - DisplayUtil.dp2px(this, 32);
        mDataBinding.etName.setMaxWidth(screenWidth);
    }


    @Override
    protected void initViewModel() {
    }

    @Override
    protected boolean setShowTitle() {
        return true;
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.acitivity_update_nick;
    }

    @Override
    protected void bindViewModel() {

    }
}
