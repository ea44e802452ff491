/*
 * Shows the user's upcoming party activities in a pull-to-refresh list backed by
 * PartyActWaitController, and opens the details screen for a tapped entry. The controller is built
 * in initData and given the binding, so initView, which reads controller.waitAdapter, has to run
 * after it.
 */
package com.norlaria.party_model.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.party_model.base.BaseFragment;
import com.norlaria.party_model.controller.PartyActWaitController;
import com.norlaria.party_model.databinding.FragmentPartyActWaitBinding;
import com.norlaria.party_model.ui.activity.PartyDetailsActivity;

/**
 * @Name: PartyActWaitFragment
 * @Description： 待进行的活动
 */
public class PartyActWaitFragment extends BaseFragment {

    FragmentPartyActWaitBinding binding = null;
    PartyActWaitController controller;

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        controller = new PartyActWaitController();
        controller.viewModelController(binding, getActivity());
    }

    public void initView() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh restarts from page 0 before loading, while load-more calls the same
            // loader without touching page.
            controller.page = 0;
            controller.userMyAttendCPPage();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> controller.userMyAttendCPPage());

        controller.waitAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the id of the item at the tapped position in the adapter's current data.
                PartyDetailsActivity.start(getActivity(), controller.waitAdapter.getData().get(position).getId());
            }
        });
    }

    @Override
    protected View getContentResourseId() {
        binding = FragmentPartyActWaitBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


}
