/*
 * Shows the user's collected themes as a paged, pull-to-refresh list. The page counter pageNo is
 * shared between the refresh listener and the LiveData observer: the listener sets it and requests
 * that page, and the observer reads it to decide whether the reply replaces the list or extends
 * it. Tapping a row opens the theme's detail screen. A "theme_collection" event on LiveDataBus
 * removes the theme with the matching id, keeping this list in step when a collection is undone
 * elsewhere.
 */
package com.cylenex.norlaria.ui.fragment.user;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.easeui.model.EaseEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.ThemeObserverBean;
import com.cylenex.norlaria.bean.ThemeOrTopicBean;
import com.cylenex.norlaria.bean.user.MyCollectsThemeBean;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.databinding.FragmentCollectionThemeBinding;
import com.cylenex.norlaria.ui.activity.main.model.MeViewModel;
import com.cylenex.norlaria.ui.activity.theme.ThemesquareDetailsActivity;
import com.cylenex.norlaria.ui.adapter.MyCollectionThemeAdapter;

import java.util.List;

/**
 *   我收藏的主题页面
 */

public class MyCollectionThemeFragment extends BaseFragment<FragmentCollectionThemeBinding,MeViewModel> {
    /**
     * Page to request next, starting at 1; the observer treats 1 as "replace the list" and any
     * other value as "append".
     */
    private int pageNo=1;
    private MyCollectionThemeAdapter collectionThemeAdapter;
    @Override
    protected void initViewModel() {
        // Scoped to this fragment, so the model and its LiveData live only as long as this page.
        mViewModel= ViewModelProviders.of(this).get(MeViewModel.class);
    }

    @Override
    protected void init() {
        mDataBinding.rvColletion.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        collectionThemeAdapter=new MyCollectionThemeAdapter(getContext());
        //设置空数据view
        View view = getLayoutInflater().inflate(R.layout.view_empty, null);
        collectionThemeAdapter.setEmptyView(view);
        mDataBinding.rvColletion.setAdapter(collectionThemeAdapter);
        // The request is sent before getObserve registers the observer, but LiveData hands its
        // latest value to an observer once it becomes active, so an early reply still reaches the
        // list.
        initData();
        initOnRefresh();
        initEvent();
        getObserve();
    }

    private void initData() {
        mViewModel.getCollectsTheme(pageNo);
    }

    private void initEvent() {
        collectionThemeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are MyCollectsThemeBean.ContentBean, so the cast holds for any position the
                // adapter reports.
                MyCollectsThemeBean.ContentBean item = (MyCollectsThemeBean.ContentBean) adapter.getData().get(position);
                // The detail screen takes a ThemeOrTopicBean, so six fields of the collected item
                // are copied across.
                ThemeOrTopicBean bean=new ThemeOrTopicBean();
                bean.setDescription(item.getDescription());
                bean.setId(item.getId());
                bean.setName(item.getName());
                bean.setTags(item.getTags());
                bean.setOfficial(item.isOfficial());
                bean.setParticipantNumbs(item.getParticipantNumbs());
                ThemesquareDetailsActivity.toThemeDetailsActivity(getContext(),bean,1);
            }
        });
    }

    private void initOnRefresh() {
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pageNo at 1, loading more asks for page 2, and the observer then
                // appends that page's content.
                pageNo++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the observer clear the list and show only the fresh first
                // page.
                pageNo=1;
                initData();

            }
        });
    }

    private void getObserve() {
        mViewModel.themeBeanMutableLiveData.observe(this, new Observer<MyCollectsThemeBean>() {
            @Override
            public void onChanged(MyCollectsThemeBean bean) {
                // Both spinners are stopped whichever one started the request, so neither stays
                // spinning, even when the reply is null.
                mDataBinding.refreshLayout.finishRefresh();
                mDataBinding.refreshLayout.finishLoadMore();
                // A null reply leaves the current rows untouched.
                if (bean!=null){
                    if (pageNo==1){
                        // The old rows are cleared before the new page is set, so nothing from
                        // earlier pages survives a refresh.
                        collectionThemeAdapter.getData().clear();
                        collectionThemeAdapter.setNewData(bean.getContent());
                    }else {
                        collectionThemeAdapter.addData(bean.getContent());
                    }
                }
            }
        });
        LiveDataBus.get().with("theme_collection", EaseEvent.class)
                .observe(this, new Observer<EaseEvent>() {
                    @Override
                    public void onChanged(EaseEvent event) {
                        if (event == null) {
                            return;
                        }
                        // The event's payload is assumed to be a ThemeObserverBean; its id is
                        // compared with equals against each row's id.
                        ThemeObserverBean object = (ThemeObserverBean) event.object;
                        List<MyCollectsThemeBean.ContentBean> data = collectionThemeAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            if (object.getId().equals(data.get(i).getId())){
                                // Removes the matching row from the adapter's data and then
                                // redraws the whole list.
                                collectionThemeAdapter.remove(i);
                                collectionThemeAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_collection_theme;
    }
}
