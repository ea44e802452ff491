/*
 * Shows a refreshable, pageable list of user entries loaded by PartyAppointmentController.
 * initData sets the header and creates the controller, which must exist before initView reaches
 * its adapter. Tapping an entry opens that user's profile page.
 */
package com.norlaria.party_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.controller.PartyAppointmentController;
import com.norlaria.party_model.databinding.ActivityPartyAppointmentBinding;

/**
 * @Description:我的约会
 */
public class PartyMyAppointmentActivity extends BaseActivity {
    ActivityPartyAppointmentBinding binding = null;
    PartyAppointmentController controller;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PartyMyAppointmentActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        //初始化标题
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "我看过", binding.Head.tvTitle);
        controller = new PartyAppointmentController();
        controller.viewModelController(binding, this);
    }

    public void initView() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh sets the controller's page to 0 before reloading, so the list starts
            // over. Load-more leaves page untouched and calls the same loader.
            controller.page = 0;
            controller.activityCollect();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> controller.activityCollect());
        //Grid事件
        controller.partyCollectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's current data list. The user id found there
                // goes to PartyOthersActivity.start, which opens nothing when isNotEmpty returns
                // false for it.
                PartyOthersActivity.start(PartyMyAppointmentActivity.this, controller.partyCollectAdapter.getData().get(position).getUserId());
            }
        });
    }

    @Override
    protected View bindingXml() {
        binding = ActivityPartyAppointmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
