/*
 * Drives a paged list of gift history records. viewModelController stores the binding and
 * activity, creates the request object and adapter, and then starts the refresh layout's
 * auto-refresh. accountInfoGiftHis asks for page number page with size items. A first page
 * replaces the list and a later page is appended; the refresh and load-more states are then
 * updated and page moves forward. page is public and is only ever incremented here, so loading
 * from the top again depends on it being set back to 0 before the call.
 */
package com.norlaria.mine_model.controller;

import android.view.View;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftHisBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.wallet.AccountInfoGiftHisModel;
import com.norlaria.http_model.request.wallet.WalletRequest;
import com.norlaria.mine_model.databinding.ActivityMineGiftDetailsBinding;
import com.norlaria.mine_model.ui.adapter.MineGiftDetailsAdapter;

public class MineGiftDetailsController {

    private ActivityMineGiftDetailsBinding giftDetailsBinding = null;
    private BaseActivity giftDetailsActivity = null;
    public MineGiftDetailsAdapter detailsAdapter;

    /**
     * Zero-based index of the next page to request. It moves forward only after a success that is
     * not an empty follow-up page.
     */
    public int page = 0;
    /**
     * Sent as the page size, and also used as the end-of-data threshold for follow-up pages.
     */
    public int size = 15;

    private WalletRequest walletRequest;

    public void viewModelController(ActivityMineGiftDetailsBinding giftDetailsBinding, BaseActivity giftDetailsActivity) {
        this.giftDetailsBinding = giftDetailsBinding;
        this.giftDetailsActivity = giftDetailsActivity;
        walletRequest = new WalletRequest();

        initAdapter();
        // initAdapter must have run first, because the response handler writes into
        // detailsAdapter.
        giftDetailsBinding.refreshLayout.autoRefresh();
    }

    public void initAdapter(){
        detailsAdapter = new MineGiftDetailsAdapter();
        // With no item animator, list updates are shown without RecyclerView's default change
        // animations.
        giftDetailsBinding.rvGift.setItemAnimator(null);
        giftDetailsBinding.rvGift.setAdapter(detailsAdapter);
    }

    public void accountInfoGiftHis() {
        AccountInfoGiftHisModel model = new AccountInfoGiftHisModel();
        model.setPageNo(page);
        model.setPageSize(size);

        walletRequest.accountInfoGiftHisRequest(model, new RequestResultListener<AccountInfoGiftHisBean>() {
            @Override
            public void onRequestResult(boolean success, int code, AccountInfoGiftHisBean bean) {
                if (success) {
                    // An empty follow-up page ends loading and returns before page++, so another
                    // load-more asks for the same page again.
                    if (bean.getData().getContent().size() < 1 && page > 0) {
                        giftDetailsBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    if (page == 0) {
                        detailsAdapter.setList(bean.getData().getContent());
                        giftDetailsBinding.rvGift.smoothScrollToPosition(0);
                        giftDetailsBinding.refreshLayout.finishRefresh();
                        if (bean.getData().getContent().size() > 0) {
                            giftDetailsBinding.lvNoData.setVisibility(View.GONE);
                        } else {
                            giftDetailsBinding.lvNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        detailsAdapter.addData(bean.getData().getContent());
                        giftDetailsBinding.refreshLayout.finishLoadMore();
                        // For example, with size 15, a page of 9 items marks the end. A page of
                        // exactly 15 leaves load-more on, and an empty next page is then caught by
                        // the check above.
                        giftDetailsBinding.refreshLayout.setNoMoreData(bean.getData().getContent().size() < size);
                    }
                    // This also covers an empty first page, turning load-more off when the list
                    // holds nothing at all.
                    if (detailsAdapter.getItemCount() == 0) {
                        giftDetailsBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    page++;
                } else if (page == 0) {
                    giftDetailsBinding.refreshLayout.finishRefresh();
                } else {
                    giftDetailsBinding.refreshLayout.finishLoadMore();
                }
            }
        });
    }
}
