/*
 * Gift detail list screen, refreshed by pulling down and paged by scrolling. initData sets the
 * title and hands the binding to MineGiftDetailsController. initView connects the refresh layout
 * to the controller's accountInfoGiftHis fetch and its shared page counter.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.mine_model.controller.MineGiftDetailsController;
import com.norlaria.mine_model.databinding.ActivityMineGiftDetailsBinding;

public class MineGiftDetailsActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent=new Intent();
        intent.setClass(context, MineGiftDetailsActivity.class);
        context.startActivity(intent);
    }

    private MineGiftDetailsController controller;
    private ActivityMineGiftDetailsBinding binding=null;

    @Override
    protected View bindingXml() {
        binding = ActivityMineGiftDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init() {

        initData();

        initView();

    }

    public void initData(){

        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "礼物明细", binding.Head.tvTitle);

        controller=new MineGiftDetailsController();

        controller.viewModelController(binding,this);
    }

    public void initView(){


        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {

            // A refresh sets the page back to 0 before fetching, so it restarts from the first
            // page. A load-more fetches with the page value the controller currently holds.
            controller.page = 0;

            controller.accountInfoGiftHis();

        });


        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            controller.accountInfoGiftHis();
        });
    }



}
