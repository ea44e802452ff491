/*
 * Shows the user's collected contributions as a paged two-column grid. Each page comes from
 * getCollectsContribution(pageNo) through myCollectionDynamicBeanMutableLiveData, and each raw
 * ContentBean is converted to a ContributionBean for the adapter. Page 1 replaces the list and
 * later pages append to it. The raw list contentBeanList and the adapter's data are kept
 * index-aligned, so the two LiveDataBus observers edit both at the same index when an item is
 * uncollected, removed or its author's follow state changes. The raw list is also what a click
 * hands to ContributionVerticalActivity.
 */
package com.cylenex.norlaria.ui.fragment.user;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hyphenate.easeui.model.EaseEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.ContentBean;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.bean.user.MyCollectionDynamicBean;
import com.cylenex.norlaria.bean.user.UserinfoObserverBean;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.databinding.FragmentMyDynamicBinding;
import com.cylenex.norlaria.ui.activity.ContributionVerticalActivity;
import com.cylenex.norlaria.ui.activity.main.model.MeViewModel;
import com.cylenex.norlaria.ui.adapter.MyCollectionDynamicAdapter;
import com.cylenex.norlaria.ui.fragment.contribution.ContributionViewScene;
import com.cylenex.norlaria.util.SessionUtil;
import com.cylenex.norlaria.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.util.DisplayUtil;

public class MyCollectionDynamicFragment extends BaseFragment<FragmentMyDynamicBinding, MeViewModel> {

    private MyCollectionDynamicAdapter dynamicAdapter;
    /**
     * Starts at 1; load-more increments it before requesting and refresh resets it to 1, and the
     * observer uses it to choose replace or append.
     */
    private int pageNo = 1;
    /**
     * Must stay index-aligned with the adapter data; it is null until the first page arrives.
     */
    private List<ContentBean> contentBeanList;
    private View emptyView;

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(MeViewModel.class);
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_dynamic;
    }


    @Override
    protected void init() {
        // Two columns per row; the 8dp spacing below is converted to pixels for the current screen
        // density.
        mDataBinding.rvColletion.setLayoutManager(new GridLayoutManager(getContext(), 2));
        dynamicAdapter = new MyCollectionDynamicAdapter(getContext());
        emptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        dynamicAdapter.setEmptyView(emptyView);
        mDataBinding.rvColletion.setAdapter(dynamicAdapter);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(DisplayUtil.dp2px(getContext(), 8));
        mDataBinding.rvColletion.addItemDecoration(spacesItemDecoration);

        initData();
        initEvent();
        initOnRefresh();
        getObserve();
    }

    private void initData() {
        mViewModel.getCollectsContribution(pageNo);
    }

    private void initOnRefresh() {
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo = pageNo + 1;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                pageNo = 1;
                initData();
            }
        });

    }

    private void initEvent() {

        dynamicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Passes the whole raw list, the tapped position, the current page number and the
                // user id under the COLLECT scene, so the viewer starts at the tapped item.
                ContributionVerticalActivity.toContributionVertica(getContext(), 0, contentBeanList, position, pageNo, SessionUtil.getUserId(), ContributionViewScene.COLLECT,null);
            }
        });
    }

    private void getObserve() {
        mViewModel.myCollectionDynamicBeanMutableLiveData.observe(this, new Observer<MyCollectionDynamicBean>() {
            @Override
            public void onChanged(MyCollectionDynamicBean myCollectionDynamicBean) {
                List<ContributionBean> contributionBeans = new ArrayList<>();
                // A null bean skips everything, including finishing the refresh and load-more
                // indicators.
                if (myCollectionDynamicBean != null) {
                    List<ContentBean> contentBeanList = myCollectionDynamicBean.getContent();

                    for (ContentBean contentBean : contentBeanList) {
                        Gson gson = new Gson();
                        // Round-trips the content through JSON so that whatever type getContent
                        // returns is rebuilt as a ContributionBean; fields Gson cannot match are
                        // left unset.
                        String contentList = gson.toJson(contentBean.getContent());
                        ContributionBean contributionBean = gson.fromJson(contentList, ContributionBean.class);
                        contributionBeans.add(contributionBean);
                    }

                    // Both are finished because either a refresh or a load-more may have triggered
                    // this page.
                    mDataBinding.refreshLayout.finishLoadMore();
                    mDataBinding.refreshLayout.finishRefresh();

                    // On page 1 the fragment keeps the list object returned by getContent, and
                    // later pages append into that same list.
                    if (pageNo == 1) {
                        MyCollectionDynamicFragment.this.contentBeanList = contentBeanList;
                        // Clearing first empties the old list before setNewData installs the new
                        // page.
                        dynamicAdapter.getData().clear();
                        dynamicAdapter.setNewData(contributionBeans);

                    } else {
                        MyCollectionDynamicFragment.this.contentBeanList.addAll(contentBeanList);

                        dynamicAdapter.addData(contributionBeans);

                    }
                }
            }
        });


        // Removes every item whose id equals event.message from both lists at the same index.
        // Stepping i back re-checks the item that shifts into the freed slot: with ids [a, b, b]
        // and message b, i=1 removes the first b, drops back to 0, returns to 1 and removes the
        // second b.
        LiveDataBus.get().with("remove_contribution",EaseEvent.class).observe(this, event -> {
            if (event == null){
                return;
            }
            List<ContributionBean> data = dynamicAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getId().equals(event.message)){
                    contentBeanList.remove(i);
                    dynamicAdapter.remove(i);
                    i--;
                }
            }
            // When the list becomes empty, the empty view is set again.
            if (dynamicAdapter.getData().size() == 0){
                if (emptyView != null){
                    dynamicAdapter.setEmptyView(emptyView);
                }
            }
        });

        // The event type is tested for each item. For a contribution event, the item with the same
        // id is removed if no longer collected or replaced otherwise. For a user-info event, every
        // item by that author has its follow flag updated.
        LiveDataBus.get().with("dynamic_actions",EaseEvent.class).observe(this,event -> {

            // The size is re-read on each pass, so a removal inside the loop shortens the range.
            for (int i = 0; i < dynamicAdapter.getData().size(); i++) {
                ContributionBean contributionBean = dynamicAdapter.getData().get(i);
                if (event.isContribution()){
                    ContributionBean changedBean = (ContributionBean) event.object;
                    if (contributionBean.getId().equals(changedBean.getId())){
                        if (!changedBean.getCollect()) {//没有收藏时
                            this.contentBeanList.remove(i);
                            dynamicAdapter.remove(i);
                        }else {
                            // The raw entry gets the changed bean as its content, keeping both
                            // lists in step for the next viewer launch.
                            this.contentBeanList.get(i).setContent(changedBean);
                            dynamicAdapter.getData().set(i, changedBean);
                        }
                        dynamicAdapter.notifyDataSetChanged();
                    }
                }else if (event.isUserinfoChange()){
                    UserinfoObserverBean userinfoBean = (UserinfoObserverBean) event.object;
                    if (contributionBean.getAuthor().getId().equals(userinfoBean.getUserId())) {
                        // An isFocus of 0 means not followed; any other value sets the author as
                        // followed.
                        if (userinfoBean.getIsFocus() == 0) {
                            contributionBean.getAuthor().setFocus(false);
                        } else {
                            contributionBean.getAuthor().setFocus(true);
                        }
                        dynamicAdapter.getData().set(i, contributionBean);
                        contentBeanList.get(i).setContent(contributionBean);
                        dynamicAdapter.notifyItemChanged(i);
                    }
                }
            }
        });

    }
}
