/*
 * Loads the user's withdrawal history in pages of size items into a list inside a pull-to-refresh
 * layout. viewModelController creates the adapter and starts an automatic refresh. page holds the
 * zero-based number of the next page to fetch. Each successful reply either replaces the list
 * (page 0) or appends to it, updates the layout's loading and no-more-data state, and then
 * advances page. To reload from the start, page has to be set back to 0 before
 * accountInfoGiftCashHis is called, since the method only increments it.
 */
package com.norlaria.mine_model.controller;

import android.view.View;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftCashHisBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.wallet.AccountInfoGiftCashHisModel;
import com.norlaria.http_model.request.wallet.WalletRequest;
import com.norlaria.mine_model.databinding.ActivityMineWithdrawalRecordsBinding;
import com.norlaria.mine_model.ui.adapter.MineWithdrawalRecordsAdapter;

public class MineWithdrawalRecordsController {
    private ActivityMineWithdrawalRecordsBinding withdrawalRecordsBinding=null;
    private BaseActivity RecordsActivity=null;
    private WalletRequest walletRequest;
    public MineWithdrawalRecordsAdapter recordsAdapter;
    /**
     * Zero-based number of the next page to request. It advances after each successful load,
     * except for an empty page after the first.
     */
    public int page=0;
    /**
     * Page size. A later page with fewer items than this sets the no-more-data state.
     */
    public int size=10;


    public void viewModelController(ActivityMineWithdrawalRecordsBinding binding, BaseActivity activity){
        /**赋值 */
        this.withdrawalRecordsBinding=binding;
        this.RecordsActivity=activity;
        /**新建 */
        walletRequest=new WalletRequest();

        /**设置List 适配器 */
        initAdapter();

        /**刷新 */
        binding.refreshLayout.autoRefresh();
    }

    /**设置List适配器 */
    public void initAdapter() {
        recordsAdapter=new MineWithdrawalRecordsAdapter();

        withdrawalRecordsBinding.rvWithdrawalRecords.setItemAnimator(null);
        withdrawalRecordsBinding.rvWithdrawalRecords.setAdapter(recordsAdapter);

    }

    /**获取提现记录 */
    public void accountInfoGiftCashHis() {
        AccountInfoGiftCashHisModel model=new AccountInfoGiftCashHisModel();
        model.setPageNo(page);
        model.setPageSize(size);

        walletRequest.accountInfoGiftCashHisRequest(model, new RequestResultListener<AccountInfoGiftCashHisBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, AccountInfoGiftCashHisBean bean) {
                    if (!isSuccess) {
                        // On failure both refresh and load-more are finished as failed, and page
                        // stays the same, so the same page is requested next time.
                        withdrawalRecordsBinding.refreshLayout.finishRefresh(false);
                        withdrawalRecordsBinding.refreshLayout.finishLoadMore(false);
                        return;
                    }
                    // An empty page after the first ends load-more with no more data and leaves
                    // page unchanged.
                    if (bean.getData().getContent().size()<1 && page>0){
                        withdrawalRecordsBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }

                    /**结束加载*/
                    if (bean.getData().getContent().size()<1 && page>0){
                        withdrawalRecordsBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }

                    /**当前为 第一页 */
                    if (page==0){
                        // The first page replaces all rows and scrolls to the top. An empty first
                        // page shows the no-data view instead.
                        recordsAdapter.setList(bean.getData().getContent());
                        withdrawalRecordsBinding.rvWithdrawalRecords.smoothScrollToPosition(0);
                        withdrawalRecordsBinding.refreshLayout.finishRefresh();
                        if (bean.getData().getContent().size()>0){
                            withdrawalRecordsBinding.lvNoData.setVisibility(View.GONE);
                        }else {
                            withdrawalRecordsBinding.lvNoData.setVisibility(View.VISIBLE);
                        }
                    }else{
                        recordsAdapter.addData(bean.getData().getContent());
                        withdrawalRecordsBinding.refreshLayout.finishLoadMore();
                        // A short page, for example 4 items with size 10, sets no-more-data; a
                        // full page of 10 keeps load-more enabled.
                        withdrawalRecordsBinding.refreshLayout.setNoMoreData(bean.getData().getContent().size()<size?true:false);
                    }

                    // When the adapter holds no rows at all, load-more is finished with no more
                    // data.
                    if (recordsAdapter.getItemCount()==0){
                        withdrawalRecordsBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // page advances even after an empty first page, so the next call asks for page
                    // 1.
                    page++;

            }
        });
    }



}
