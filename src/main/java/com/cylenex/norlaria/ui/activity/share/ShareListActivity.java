/*
 * Shows shared items in a two-column grid backed by ShareListViewModel. init starts the first
 * load, then wires the pull-to-refresh and load-more gestures to refreshData(true) and
 * refreshData(false). Last it builds the RecyclerView, whose adapter is refilled each time the
 * view model's LiveData emits a ShareBeanList. Data binding exposes the view model to the layout.
 */
package com.cylenex.norlaria.ui.activity.share;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.bean.responsebean.ShareBeanList;
import com.cylenex.norlaria.databinding.ActivityShareListBinding;
import com.cylenex.norlaria.ui.adapter.CommonAdapter;

public class ShareListActivity extends BaseActivity<ActivityShareListBinding, ShareListViewModel> {

    private CommonAdapter<ShareBeanList.ShareBean> commonAdapter;

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(ShareListViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_share_list;
    }

    @Override
    protected void init() {
        // The first load starts before the LiveData observer exists; LiveData hands its latest
        // value to a newly added observer, so an early result still reaches the adapter.
        mViewModel.loadData();
        initRefreshLayout();

        initRecyclerView();

        initData();
    }

    private void initRefreshLayout() {
        // Pull-down goes back to the first page, while load-more asks for the next one; both feed
        // the same LiveData.
        mDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.refreshData(true));
        mDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.refreshData(false));
    }

    private void initRecyclerView() {
        // 13 is the data-binding variable id for the item bean
        commonAdapter = new CommonAdapter<ShareBeanList.ShareBean>(R.layout.item_share, 13) {

            @Override
            public void addListener(View itemView, ShareBeanList.ShareBean item, int position) {

                itemView.findViewById(R.id.iv_check).setOnClickListener(v -> {

                });

            }
        };
        mDataBinding.rvShare.setAdapter(commonAdapter);

        // Two columns per row.
        GridLayoutManager conversationLayoutManager = new GridLayoutManager(this, 2);
        mDataBinding.rvShare.setLayoutManager(conversationLayoutManager);

        // Bound to this activity's lifecycle. For later pages the view model posts the accumulated
        // list, so each emission gives the adapter every item loaded so far.
        mViewModel.getDataList().observe(this, new Observer<ShareBeanList>() {
            @Override
            public void onChanged(ShareBeanList shareBeanList) {
                commonAdapter.onItemDatasChanged(shareBeanList.getShareBeanList());
            }
        });

    }

    private void initData() {

    }
}
