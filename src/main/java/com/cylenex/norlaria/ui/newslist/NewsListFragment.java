/*
 * Shows a paged list of messages for a type and id passed in through fragment arguments, with
 * pull-to-refresh and load-more. newInstance packs the two ints, handleArguments unpacks them, and
 * init hands them to NewsListViewModel before the first load. The view model's LiveData feeds the
 * adapter and stops both spinners. Tapping an unread card marks it read locally and reports it to
 * the view model.
 */
package com.cylenex.norlaria.ui.newslist;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.responsebean.NewsBean;
import com.cylenex.norlaria.databinding.FragmentListBinding;
import com.cylenex.norlaria.ui.adapter.CommonAdapter;
import com.cylenex.norlaria.util.CommonUtils;

public class NewsListFragment extends BaseFragment<FragmentListBinding, NewsListViewModel> {

    private final static String PARAM_1 = "param_1";
    private final static String PARAM_2 = "param_2";
    private int type;
    private int id;

    /**
     * The values go into the arguments Bundle so they outlive recreation of the fragment;
     * handleArguments reads them back under the same two keys.
     */
    public static NewsListFragment newInstance(int type, int id) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_1, type);
        bundle.putInt(PARAM_2, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        type = bundle.getInt(PARAM_1);
        id = bundle.getInt(PARAM_2);
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(NewsListViewModel.class);
    }

    @Override
    protected void init() {
        // Type and id must be set before loadData, because the view model picks its request by
        // type and sends the id as the message type.
        mViewModel.setType(type);
        mViewModel.setId(id);
        mViewModel.loadData();
        initRefreshLayout();
        initRecyclerView();
    }

    @Override
    protected boolean isSupportLoad() {
        return false;
    }


    private void initRefreshLayout() {
        mDataBinding.refreshLayout.setPrimaryColorsId(android.R.color.white, R.color.colorPrimary);
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Both gestures go through refreshData: true starts again from page 1, false asks for the
        // next page.
        mDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.refreshData(true));
        mDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.refreshData(false));
    }

    private void initRecyclerView() {
        CommonAdapter adapter = new CommonAdapter<NewsBean>(R.layout.item_new_message, 10) {
            @Override
            public void addListener(final View view, final NewsBean bean, int position) {
                super.addListener(view, bean, position);
                view.findViewById(R.id.card_view).setOnClickListener(v -> {
                    // Only an unread item reacts: the flag becomes the string "true", the list is
                    // redrawn, and then the new flag and the item id go to the view model.
                    if (!CommonUtils.isTrue(bean.getReadFlag())) {
                        bean.setReadFlag("true");
                        notifyDataSetChanged();
                        mViewModel.changeArticleCollect(bean.getReadFlag(), bean.getId());
                    }
                });
            }

        };
        mDataBinding.recycle.setAdapter(adapter);
        mDataBinding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewModel.getNewsList().observe(this, bean -> {
            // The same LiveData answers the first load, refreshes and load-more, so both spinners
            // are stopped on every update, even when no rows changed.
            mDataBinding.refreshLayout.finishRefresh();
            mDataBinding.refreshLayout.finishLoadMore();
            adapter.onItemDatasChanged(bean.getSystemMessageList());
        });
    }

    public void scrollToTop() {
        mDataBinding.recycle.smoothScrollToPosition(0);
    }

    @Override
    protected void bindViewModel() {

    }

}
