/*
 * Invite screen that shows the user's invite code and a paged list of invited users.
 * MineInviteCodeController owns both the code (intCode) and the list adapter. Tapping the code
 * area copies the code. Tapping a row's copy view copies that user's id, and tapping elsewhere on
 * a row opens another screen for that user. Loading more rows is delegated to the controller's
 * inviteList.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.utils.ClipUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.controller.MineInviteCodeController;
import com.norlaria.mine_model.databinding.ActivityMineInviteCodeBinding;
import com.norlaria.mine_model.singleton.MineRouterSingleton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class MineInviteCodeActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MineInviteCodeActivity.class);
        context.startActivity(intent);
    }

    private ActivityMineInviteCodeBinding binding;
    private MineInviteCodeController controller;


    @Override
    protected void init() {
        initData();
        // Must run after initData, because it dereferences controller.inviteUserAdapter right away
        // and the controller exists only once initData has created it.
        initView();
    }

    private void initView() {
        // Only load-more is connected; each scroll to the end asks the controller for the next
        // batch through inviteList.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                controller.inviteList();
            }
        });

        binding.lyInviteCode.setOnClickListener(v -> {
            // The copy only happens when isNotEmpty returns true for the code, so the helper's
            // meaning decides when tapping does anything.
            if (StringUtil.isNotEmpty(controller.intCode)) {
                ClipUtils.copyText(this, controller.intCode);
            }
        });

        // BaseQuickAdapter sends child clicks only for registered view ids, so without this line
        // the listener below would never see taps on the copy view.
        controller.inviteUserAdapter.addChildClickViewIds(R.id.copy);
        controller.inviteUserAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.copy) {
                    // Copies the id of the row at the tapped position, read from the adapter's
                    // current data list.
                    ClipUtils.copyText(MineInviteCodeActivity.this,
                            controller.inviteUserAdapter.getData().get(position).getId());
                }
            }
        });
        controller.inviteUserAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the router's screen for the tapped row and passes that row's id, the same
                // value the copy button copies.
                MineRouterSingleton.getInstance(1).startService.startPartyMineDateActivity(MineInviteCodeActivity.this,
                        controller.inviteUserAdapter.getData().get(position).getId());
            }
        });
    }

    private void initData() {
        // Passes an empty title string.
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "", binding.Head.tvTitle);

        controller = new MineInviteCodeController();

        controller.viewModelController(binding, this);
    }

    @Override
    protected View bindingXml() {
        binding = ActivityMineInviteCodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


}
