/*
 * Lists the users who signed up for one activity; the activity id arrives under the intent key
 * "id". The controller owns the adapter, the page counter and the request userMyCPAttendUserPage,
 * while this screen only routes user actions. A row tap opens that user's profile and the chat
 * view opens a chat. Pull-to-refresh resets the page to 0 and reloads, and load-more requests
 * again with the current page.
 */
package com.norlaria.party_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.controller.PartyApplicationTabulationController;
import com.norlaria.party_model.databinding.ActivityPartyApplicationTabulationBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;

/**
 * 报名列表
 */
public class PartyApplicationTabulationActivity extends BaseActivity {
    ActivityPartyApplicationTabulationBinding binding = null;
    PartyApplicationTabulationController controller;

    public static void start(Context context, String activity_id) {
        Intent intent = new Intent();
        intent.putExtra("id", activity_id);
        intent.setClass(context, PartyApplicationTabulationActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        // Sets the title to "报名列表" and wires the return view in the header.
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "报名列表", binding.Head.tvTitle);
        controller = new PartyApplicationTabulationController();
        controller.viewModelController(binding,this);
    }

    public void initView() {
        // rvChat must be registered here for the child-click listener below to receive its taps.
        // Taps elsewhere in a row go to the item listener.
        controller.tabulationAdapter.addChildClickViewIds(R.id.rvChat);
        controller.tabulationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Opens the profile of the row's user, passing the fixed first argument "1".
                PartyOthersActivity.start(PartyApplicationTabulationActivity.this,"1", controller.tabulationAdapter.getData().get(i).getUserid());
            }
        });
        controller.tabulationAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Only rvChat is handled. The chat opens with the row's user code and an empty tag
                // string, after getInstance(1) has resolved the start service.
                if (view.getId() == R.id.rvChat) {
                    //点击开启聊天界面
                    PartyRouterSingleton.getInstance(1).startService.startChatActivity(PartyApplicationTabulationActivity.this, controller.tabulationAdapter.getData().get(i).getUserCode(), 0, "");
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Setting page to 0 before the call makes a refresh fetch the first page again.
            // Load-more calls the same method without touching page, so paging depends on how the
            // controller moves page between calls.
            controller.page = 0;
            controller.userMyCPAttendUserPage();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> controller.userMyCPAttendUserPage());
    }


    @Override
    protected View bindingXml() {
        binding = ActivityPartyApplicationTabulationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
