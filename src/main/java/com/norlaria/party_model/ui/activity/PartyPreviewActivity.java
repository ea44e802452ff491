/*
 * Shows a preview page whose content PartyPreviewController loads according to the "state" extra.
 * start sends the state and, only when it is "1", a ReleaseModel as a serializable "release"
 * extra. initData reads the state back and hands it to the controller's SkeletonScreen. initView
 * makes the picture area a full-width square and wires the back button.
 */
package com.norlaria.party_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.controller.PartyPreviewController;
import com.norlaria.party_model.databinding.ActivityPartyPreviewBinding;
import com.norlaria.party_model.model.ReleaseModel;

/**
 * @Description:预览
 */
public class PartyPreviewActivity extends BaseActivity {
    private ActivityPartyPreviewBinding binding = null;
    private PartyPreviewController controller;

    public static void start(Context activity, String state, ReleaseModel model) {
        Intent intent = new Intent();
        intent.putExtra("state", state);//1 为发布页预览传参 0为预览页预览无需传参
        // state must not be null, since equals is called on it. For any value other than "1", the
        // model argument is not sent.
        if (state.equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("release", model);
            intent.putExtras(bundle);
        }
        intent.setClass(activity, PartyPreviewActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        String state = getIntent().getStringExtra("state");
        controller = new PartyPreviewController();
        controller.viewModelController(binding, this);
        controller.SkeletonScreen(state);
    }

    public void initView() {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        //获取控件的当前布局参数
        LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) binding.lvRotationChart.getLayoutParams();
        //修改高度
        layout.width = width;
        layout.height = width;
        //重新设置布局
        binding.lvRotationChart.setLayoutParams(layout);
        binding.ivReturn.setOnClickListener(v -> finish());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected View bindingXml() {
        binding = ActivityPartyPreviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
