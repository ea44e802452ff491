/*
 * Loads the paged coin history into a RecyclerView inside a refresh layout and keeps the layout's
 * refresh, load-more and no-more-data states in line with each response. viewModelController
 * attaches the adapter and then starts an automatic refresh. page is shared state: a request for
 * page 0 replaces the list, and any later page appends to it.
 */
package com.norlaria.mine_model.controller;

import android.view.View;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.http_model.bean.wallet.AccountInfoCoinHisBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.wallet.AccountInfoCoinIsModel;
import com.norlaria.http_model.request.wallet.WalletRequest;
import com.norlaria.mine_model.databinding.ActivityMineCoinDetailBinding;
import com.norlaria.mine_model.ui.adapter.MineCoinDetailAdapter;

public class MineCoinDetailController {
    //Activity绑定
    private ActivityMineCoinDetailBinding mineCoinDetailBinding = null;
    private BaseActivity giftDetailsActivity = null;
    private WalletRequest walletRequest;


    public MineCoinDetailAdapter coinDetailAdapter;
    /**
     * Zero-based index sent as pageNo. This class only ever increments it, so a full reload needs
     * it set back to 0 from outside.
     */
    public int page = 0;
    public int size = 10;

    /**
     * 绑定viewModel
     *
     * @param binding
     * @param activity
     */
    public void viewModelController(ActivityMineCoinDetailBinding binding, BaseActivity activity) {
        this.mineCoinDetailBinding = binding;
        this.giftDetailsActivity = activity;
        this.walletRequest = new WalletRequest();
        initAdapter();
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 初始化适配器
     */
    public void initAdapter() {
        coinDetailAdapter = new MineCoinDetailAdapter();
        this.mineCoinDetailBinding.rvGift.setItemAnimator(null);
        this.mineCoinDetailBinding.rvGift.setAdapter(coinDetailAdapter);
    }

    /**
     * 金币明细
     */
    public void accountInfoCoinIsRequest(AccountInfoCoinIsModel accountInfoCoinIsModel) {
        // Overwrites pageNo and pageSize on the given model, so any values the caller set there
        // are ignored.
        accountInfoCoinIsModel.setPageNo(page);
        accountInfoCoinIsModel.setPageSize(size);
        walletRequest.accountInfoCoinIsRequest(accountInfoCoinIsModel, new RequestResultListener<AccountInfoCoinHisBean>() {
            @Override
            public void onRequestResult(boolean bln, int i, AccountInfoCoinHisBean accountInfoCoinHisBean) {
                if (bln) {
                    // An empty later page ends loading with no more data and returns before
                    // page++, so page stays at the last index that returned items.
                    if (accountInfoCoinHisBean.getData().getContent().size() < 1 && page > 0) {
                        mineCoinDetailBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    if (page == 0) {
                        coinDetailAdapter.setList(accountInfoCoinHisBean.getData().getContent());
                        mineCoinDetailBinding.rvGift.smoothScrollToPosition(0);
                        mineCoinDetailBinding.refreshLayout.finishRefresh();
                        if (accountInfoCoinHisBean.getData().getContent().size() > 0) {
                            mineCoinDetailBinding.lvNoData.setVisibility(View.GONE);
                        } else {
                            mineCoinDetailBinding.lvNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        coinDetailAdapter.addData(accountInfoCoinHisBean.getData().getContent());
                        mineCoinDetailBinding.refreshLayout.finishLoadMore();
                        // For example, 7 items with size 10 marks no more data, while exactly 10
                        // keeps load-more enabled.
                        mineCoinDetailBinding.refreshLayout.setNoMoreData(accountInfoCoinHisBean.getData().getContent().size() < size);
                    }
                    // 列表为空时不再加载更多
                    if (coinDetailAdapter.getItemCount() == 0) {
                        // This also covers an empty first page, which turns off load-more when
                        // nothing is listed.
                        mineCoinDetailBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // The page advances only on success, so after a failure the same page is
                    // requested again.
                    page++;
                } else if (page == 0) {
                    // A failure only closes the indicator for the current request, refresh for
                    // page 0 and load-more otherwise, and leaves the list as it was.
                    mineCoinDetailBinding.refreshLayout.finishRefresh();
                } else {
                    mineCoinDetailBinding.refreshLayout.finishLoadMore();
                }
            }
        });
    }
}
