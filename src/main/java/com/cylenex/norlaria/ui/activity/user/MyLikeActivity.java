/*
 * One grid screen serves two lists, chosen by the int extra "param_1": 0 loads liked items through
 * getLikes, and any other value loads footmarks through getFootMarks. Pages arrive on
 * MeViewModel.beanMutableLiveData. Each ContentBean's inner content is converted to a
 * ContributionBean for the adapter, while the raw ContentBean list is kept in contentBeanList in
 * the same order. Two LiveDataBus channels, "dynamic_actions" and "remove_contribution", update or
 * remove rows after changes made elsewhere. Both lists are edited together at the same index so
 * they stay aligned.
 */
package com.cylenex.norlaria.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.hyphenate.easeui.model.EaseEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.bean.ContentBean;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.bean.user.UserinfoObserverBean;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.databinding.ActivityMylikeBinding;
import com.cylenex.norlaria.ui.activity.ContributionVerticalActivity;
import com.cylenex.norlaria.ui.activity.main.model.MeViewModel;
import com.cylenex.norlaria.ui.adapter.MyLikeAdapter;
import com.cylenex.norlaria.ui.fragment.contribution.ContributionViewScene;
import com.cylenex.norlaria.util.SessionUtil;
import com.cylenex.norlaria.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.util.DisplayUtil;

//我的点赞或者我的足迹entrance——type——参数
public class MyLikeActivity extends BaseActivity<ActivityMylikeBinding, MeViewModel> {
    public static void toMyLikeActivity(Context context, int type) {
        Intent intent = new Intent(context, MyLikeActivity.class);
        intent.putExtra("param_1", type);
        context.startActivity(intent);
    }

    private MyLikeAdapter myLikeAdapter;
    /**
     * Page 1 is the first page; refresh resets it to 1 and load-more increments it. The observer
     * uses pageNo == 1 to choose between replacing and appending.
     */
    private int pageNo = 1;
    /**
     * Stays null until the first page arrives. After that it is index-aligned with
     * myLikeAdapter.getData() and is handed whole to the vertical viewer on click.
     */
    private List<ContentBean> contentBeanList;
    private int type;
    /**
     * Kept as a field so the same empty view can be attached again after removals empty the list.
     */
    private View emptyView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mylike;
    }

    @Override
    protected boolean setShowTitle() {
        return true;
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(MeViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mViewModel.setActivity(this);
    }

    @Override
    protected void init() {
        // Returns 0 when the extra is missing, so the screen then shows likes.
        type = getIntent().getIntExtra("param_1", 0);
        if (type == 0)
            setTitle("我的点赞");
        else setTitle("我的足迹");
        setLeft(true, 0, v -> finish());
        initRecyclview();
        initData();
        initOnRefresh();
        getObserve();
    }

    private void initRecyclview() {
        mDataBinding.rvLike.setLayoutManager(new GridLayoutManager(this, 2));
        myLikeAdapter = new MyLikeAdapter(this);
        emptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        myLikeAdapter.setEmptyView(emptyView);
        mDataBinding.rvLike.setAdapter(myLikeAdapter);
        // Items sit in a two-column grid with 8dp spacing converted to pixels for this device.
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(DisplayUtil.dp2px(this, 8));
        mDataBinding.rvLike.addItemDecoration(spacesItemDecoration);
        myLikeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked position indexes contentBeanList, which relies on that list matching the
            // adapter order, and the current pageNo is passed along with it.
            ContributionVerticalActivity.toContributionVertica(this, 0, contentBeanList, position, pageNo, SessionUtil.getUserId(), ContributionViewScene.LIKE, null);
        });
    }

    private void initOnRefresh() {
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is incremented before the request, so the observer sees pageNo > 1
                // and appends. Example: after page 1, load-more requests page 2 and its items are
                // added at the end.
                pageNo++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                initData();
            }
        });
    }

    private void getObserve() {
        mViewModel.beanMutableLiveData.observe(this, contentListBean -> {
            // The observer cannot tell whether a refresh or a load-more caused the result, so it
            // ends both indicators.
            mDataBinding.refreshLayout.finishLoadMore();
            mDataBinding.refreshLayout.finishRefresh();
            List<ContributionBean> beanList = new ArrayList<>();
            if (contentListBean != null) {
                List<ContentBean> content = contentListBean.getContent();
                for (ContentBean contentBean : content)
                    beanList.add(new Gson().fromJson(new Gson().toJson(contentBean.getContent()), ContributionBean.class));
                if (pageNo == 1) {
                    contentBeanList = contentListBean.getContent();
                    // The current data is cleared before setNewData so a refresh fully replaces
                    // the earlier pages.
                    myLikeAdapter.getData().clear();
                    myLikeAdapter.setNewData(beanList);
                } else {
                    contentBeanList.addAll(contentListBean.getContent());
                    myLikeAdapter.addData(beanList);
                }
            }
        });

        LiveDataBus.get().with("dynamic_actions", EaseEvent.class)
                .observe(this, event -> {
                    // Rows are matched by contribution id or by author id; only matching rows are
                    // changed.
                    for (int i = 0; i < myLikeAdapter.getData().size(); i++) {
                        ContributionBean self = myLikeAdapter.getData().get(i);
                        if (event.isContribution()) {
                            ContributionBean temp = (ContributionBean) event.object;
                            if (self.getId().equals(temp.getId())) {
                                // In the likes list (type 0), an item whose like flag became false
                                // is removed from both lists, while a still-liked item is
                                // replaced. In footmarks, the updated item always replaces the old
                                // one.
                                if (type == 0) {
                                    if (!temp.getLike()) {
                                        contentBeanList.remove(i);
                                        myLikeAdapter.remove(i);
                                    } else {
                                        contentBeanList.get(i).setContent(temp);
                                        myLikeAdapter.getData().set(i, temp);
                                    }
                                } else {
                                    contentBeanList.get(i).setContent(temp);
                                    myLikeAdapter.getData().set(i, temp);
                                }
                                myLikeAdapter.notifyDataSetChanged();

                            }
                        } else if (event.isUserinfoChange()) {
                            UserinfoObserverBean temp = (UserinfoObserverBean) event.object;
                            if (self.getAuthor().getId().equals(temp.getUserId())) {
                                // isFocus 0 means not followed; any other value, for example 1,
                                // marks the author as followed.
                                if (temp.getIsFocus() == 0) {
                                    self.getAuthor().setFocus(false);
                                } else {
                                    self.getAuthor().setFocus(true);
                                }
                                myLikeAdapter.getData().set(i, self);
                                contentBeanList.get(i).setContent(self);
                                // Only this row is rebound, because just the author's follow state
                                // changed.
                                myLikeAdapter.notifyItemChanged(i);
                            }
                        }
                    }

                });
        //喜欢列表动态删除后，如果当前列表的数量为0则显示emptyView
        LiveDataBus.get().with("remove_contribution", EaseEvent.class).observe(this, new Observer<EaseEvent>() {
            @Override
            public void onChanged(EaseEvent event) {
                // A null event is ignored, so the adapter data is left untouched.
                if (event == null) return;
                List<ContributionBean> data = myLikeAdapter.getData();
                //取出list中要删除的index
                for (int i = 0; i < data.size(); i++) {
                    //根据id判断是否包含在列表中
                    if (data.get(i).getId().equals(event.message)) {
                        //移除数据源,更新列表
                        contentBeanList.remove(i);
                        myLikeAdapter.remove(i);
                        // Both lists are changed here, so contentBeanList stays in line with the
                        // adapter after a removal by this event.
                        myLikeAdapter.notifyDataSetChanged();
                    }

                }
                // When the list becomes empty, the empty view is set again as the adapter's own
                // empty view.
                if(myLikeAdapter.getData().size() == 0 && emptyView != null) {
                    myLikeAdapter.setEmptyView(emptyView);
                }
            }
        });
    }

    /**
     * Picks the request by type using the current pageNo, so callers must set pageNo first, as
     * refresh and load-more do.
     */
    private void initData() {

        if (type == 0) {
            mViewModel.getLikes(pageNo);
        } else mViewModel.getFootMarks(pageNo);

    }

}
