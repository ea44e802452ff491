/*
 * Shows a block of text passed in by the caller under a header titled with the text for "content";
 * the text arrives in the "content" intent extra and goes into tvContent unchanged.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.mine_model.databinding.ActivityMineContentBinding;

public class MineContentActivity extends BaseActivity {

    ActivityMineContentBinding binding = null;

    /**
     * 专用启动方法
     *
     * @param context
     */
    public static void start(Context context, String content) {
        Intent intent = new Intent();
        // The key must match the one read in initData, or the screen opens blank.
        intent.putExtra("content", content);
        intent.setClass(context, MineContentActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // There is no initView here, because the screen has nothing to click besides the back
        // control set up with the title.
        initData();
    }


    public void initData() {

        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "内容", binding.Head.tvTitle);

        String content = getIntent().getStringExtra("content");
        // A missing extra gives null, which TextView shows as empty text.
        binding.tvContent.setText(content);

    }


    @Override
    protected View bindingXml() {
        binding = ActivityMineContentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


}
