/*
 * Shows recommended content in a two-column staggered grid, loaded page by page from
 * ReceivingModel. Pull-to-refresh resets pageNo to 1 and load-more advances it, and both then send
 * the same request. Results arrive through the model's mutableLiveData observer, which either
 * replaces or appends to productList and the adapter, depending on pageNo at that moment.
 * LiveDataBus channels keep shown items in step with outside events: "remove_contribution" drops a
 * contribution by id, and "dynamic_actions" swaps in updated contributions or author follow state.
 * Item clicks route by content type to user, theme or contribution screens.
 */
package com.cylenex.norlaria.ui.fragment.receiving;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.hyphenate.easeui.model.EaseEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.base.RecycleItemClickListener;
import com.cylenex.norlaria.bean.ContentBean;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.bean.JieUserBean;
import com.cylenex.norlaria.bean.ThemeItemBean;
import com.cylenex.norlaria.bean.user.UserinfoObserverBean;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.databinding.FragmentReceivingRecommendBinding;
import com.cylenex.norlaria.ui.activity.main.ChallengeDetailsActivity;
import com.cylenex.norlaria.ui.activity.main.model.ReceivingModel;
import com.cylenex.norlaria.ui.activity.theme.ThemesquareActivity;
import com.cylenex.norlaria.ui.activity.theme.ThemesquareDetailsActivity;
import com.cylenex.norlaria.ui.activity.user.UserInfoActivity;
import com.cylenex.norlaria.ui.adapter.NearbyAdapter;
import com.cylenex.norlaria.ui.fragment.contribution.ContributionViewScene;
import com.cylenex.norlaria.view.SpacesItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.util.DisplayUtil;

public class ReceivingRecommendFragment extends BaseFragment<FragmentReceivingRecommendBinding, ReceivingModel> implements RecycleItemClickListener {
    /**
     * Page sent to getjie. It is incremented by load-more, reset by refresh, and decremented in
     * the observer when a load yields null, so a retry asks for the same page again.
     */
    private int pageNo = 1;// 第几页
    /**
     * Items loaded so far, null until the first response. onItemClick resolves positions against
     * it, so it must stay index-aligned with the adapter's data.
     */
    private List<ContentBean> productList;
    private NearbyAdapter adapter;
    /**
     * Ensures the observer registered at the end of onItemClick is added once per fragment
     * instance.
     */
    private boolean clickObserverAdded;

    @Override
    protected void initViewModel() {
        // The ViewModel is scoped to this fragment, so one ReceivingModel serves every request and
        // result for it.
        mViewModel = ViewModelProviders.of(this).get(ReceivingModel.class);
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_receiving_recommend;
    }

    @Override
    protected void init() {
        // The first request goes out before the adapter exists, so the adapter is built while
        // productList is still null. intitObserve runs last; LiveData hands a new observer the
        // latest value it holds, so a response that is already set is still delivered.
        mDataBinding.rvRecommend.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        initData();
        adapter = new NearbyAdapter(getContext(), ContributionViewScene.JIERECOMMEND, productList, this);
        mDataBinding.rvRecommend.setAdapter(adapter);
        // Converts 8 dp to pixels for the display density, for example 24 px at density 3.
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(q.rorbin.verticaltablayout.util.DisplayUtil.dp2px(getContext(), 8));
        mDataBinding.rvRecommend.addItemDecoration(spacesItemDecoration);
        mDataBinding.searchResultRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The increment comes first so initData asks for the next page; the observer gives
                // the page back if the result is null.
                pageNo++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the observer replace the list instead of appending to it.
                pageNo = 1;
                initData();
            }
        });
        intitObserve();
    }

    private void intitObserve() {
        mViewModel.mutableLiveData.observe(this,contenBeanList -> {
            // finishRefresh runs before the null check, so the refresh spinner stops even when the
            // request yields null; on null, load-more is finished and an advanced page is given back.
            mDataBinding.searchResultRefreshLayout.finishRefresh();
            if (contenBeanList == null){
                mDataBinding.searchResultRefreshLayout.finishLoadMore();
                if (pageNo > 1) {
                    pageNo--;
                }
                return;
            }
            // A page with fewer than 10 items is taken as the last one and disables load-more. For
            // example, 7 items stops paging, while 10 allows another request.
            if (contenBeanList.size() < 10) {
                //完成并没有更多数据
                mDataBinding.searchResultRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mDataBinding.searchResultRefreshLayout.finishLoadMore();
            }
            // Page 1 replaces the list (first load or pull-to-refresh), and so does a later page
            // when no list has arrived yet; any other page is appended to both productList and
            // the adapter.
            if (pageNo == 1 || productList == null) {
                productList = contenBeanList;
                adapter.setData(contenBeanList);
            } else {
                productList.addAll(contenBeanList);
                adapter.addData(contenBeanList);
            }
        });
        // 推荐列表下架物品
        LiveDataBus.get().with("remove_contribution", EaseEvent.class).observe(this, (message) -> {
            if (message == null)
                return;
            List<ContentBean> contentBeans = adapter.getData();
            for (int i = 0; i < contentBeans.size(); i++) {
                ContentBean contentBean = contentBeans.get(i);
                if (contentBean.getContentType().equals("contribution")) {
                    // Content has no fixed type, so it is written to JSON and parsed back as a
                    // ContributionBean to read its id. Each handler in this class uses the same
                    // round trip.
                    ContributionBean contributionBean = new Gson().fromJson(new Gson().toJson(contentBean.getContent()), ContributionBean.class);
                    // Matches on the contribution id sent in message.message; the matching item is
                    // taken off the adapter data, which is productList itself, and the next item
                    // is checked at the same index.
                    if (contributionBean.getId().equals(message.message)) {
                        adapter.getData().remove(i);
                        i--;
                        // The whole grid is redrawn after each removal; no position-specific
                        // notify is used.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        /*** 用户关注和取消关注物品收藏物品 点赞 评论等动态相关信息 ***/
        LiveDataBus.get().with("dynamic_actions", EaseEvent.class).observe(this, (message) -> {
            if (message == null)
                return;
            List<ContentBean> contentBeans = adapter.getData();
            for (int i = 0; i < contentBeans.size(); i++) {
                ContentBean bean = contentBeans.get(i);
                if (bean.getContentType().equals("contribution")) {
                    ContributionBean contributionBean = new Gson().fromJson(new Gson().toJson(bean.getContent()), ContributionBean.class);
                    // A contribution event carries a full updated ContributionBean, which replaces
                    // the content at the matching index in both the adapter data and productList.
                    if (message.isContribution()) {
                        // 1 收藏
                        ContributionBean contribution = (ContributionBean) message.object;
                        if (contributionBean.getId().equals(contribution.getId())) {
                            adapter.getData().get(i).setContent(contribution);
                            productList.get(i).setContent(contribution);
                        }
                    } else if (message.isUserinfoChange()) {
                        // Items are matched by author id, so every loaded contribution by that
                        // user is updated. isFocus 0 clears the follow flag and any other value
                        // sets it. The decoded copy is then stored back as the item's content.
                        UserinfoObserverBean object = (UserinfoObserverBean) message.object;
                        if (contributionBean.getAuthor().getId().equals(object.getUserId())){
                            // 2 关注发生改变
                            if (object.getIsFocus() == 0){
                                contributionBean.getAuthor().setFocus(false);
                            }else {
                                contributionBean.getAuthor().setFocus(true);
                            }
                            adapter.getData().get(i).setContent(contributionBean);
                            productList.get(i).setContent(contributionBean);
                        }
                    }
                    // The refresh runs for every contribution item scanned, whether it matched or
                    // not.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initData() {
        // Requests page pageNo. The result returns later through mutableLiveData, so callers set
        // pageNo before calling.
        mViewModel.getjie(0,pageNo);
    }

    @Override
    public void onItemClick(View view, int position) {
        String type;
        if (view.getId() == R.id.tv_more){
            startActivity(new Intent(getContext(), ThemesquareActivity.class));
        }else {
            type = productList.get(position).getContentType();
            if ("user".equals(type)){
                JieUserBean jieUserBean = new Gson().fromJson(new Gson().toJson(productList.get(position).getContent()),JieUserBean.class);
                UserInfoActivity.toUserInfoActivity(getContext(), jieUserBean.getId());
            }else if ("theme".equals(type)){
                ThemeItemBean themeItemBean = new Gson().fromJson(new Gson().toJson(productList.get(position).getContent()),ThemeItemBean.class);
                ThemesquareDetailsActivity.toThemeDetailsActivity(getContext(),themeItemBean,1);
            }else if ("contribution".equals(type)){
                List<ContributionBean> contributionBeans = new ArrayList();
                for (ContentBean contentBean : productList) {
                    contributionBeans.add(new Gson().fromJson(new Gson().toJson(contentBean.getContent()),ContributionBean.class));
                }
                Intent intent = new Intent(getActivity(), ChallengeDetailsActivity.class);
                // ChallengeDetailsActivity receives the full loaded list cast to Serializable,
                // type 3, the clicked position and the page reached so far.
                intent.putExtra("parm_data", (Serializable) productList);
                intent.putExtra("type",3);
                intent.putExtra("postion",position);
                intent.putExtra("page_no",pageNo);
                startActivity(intent);
            }
        }

        // This registers a further "dynamic_actions" observer on the first click only, in addition
        // to the one set up in intitObserve.
        if (!clickObserverAdded) {
            clickObserverAdded = true;
        LiveDataBus.get().with("dynamic_actions", EaseEvent.class).observe(this, (message) -> {
            if (message == null)
                return;
            List<ContentBean> contentBeans = adapter.getData();
            // The event type is checked once before the scan, and user-info events are left to the
            // observer from intitObserve. The refresh runs only when an item matches.
            if (message.isContribution()) {
                    // 1 收藏
                    ContributionBean contribution = (ContributionBean) message.object;
                for (int i = 0; i < contentBeans.size(); i++) {
                    ContentBean bean = contentBeans.get(i);
                    if (bean.getContentType().equals("contribution")) {
                        ContributionBean contributionBean = new Gson().fromJson(new Gson().toJson(bean.getContent()), ContributionBean.class);
                            if (contributionBean.getId().equals(contribution.getId())) {
                                adapter.getData().get(i).setContent(contribution);
                                productList.get(i).setContent(contribution);
                                adapter.notifyDataSetChanged();
                            }
                    }
                }
            }
        });
        }
    }
}
