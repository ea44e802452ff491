/*
 * Shows a vertically paging list of content items and loads more as the user reaches the end.
 * initViewModel copies the scene, search parameters, entrance and user ids from the arguments into
 * the view model. init then either seeds the pager adapter with the list passed in the arguments
 * or fetches the first page. init reads mViewModel, so initViewModel must run first. Afterwards,
 * LiveDataBus "dynamic_actions" events update matching items in place, and EventBus InfoEvents
 * turn swiping on or off or remove an item.
 */
package com.cylenex.norlaria.ui.fragment.contribution;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.hyphenate.easeui.model.EaseEvent;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.ContentBean;
import com.cylenex.norlaria.bean.ContrbutionParamBean;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.bean.DataTransfer;
import com.cylenex.norlaria.bean.InfoEvent;
import com.cylenex.norlaria.bean.user.UserinfoObserverBean;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.databinding.FragmentContributionVerticalScrollBinding;
import com.cylenex.norlaria.http.data.ResponseListener;
import com.cylenex.norlaria.ui.adapter.VerticalViewPagerAdapter;
import com.cylenex.norlaria.ui.fragment.contribution.model.ContributionVerticalScrollViewModel;
import com.cylenex.norlaria.util.EventUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContributionVerticalScrollFragment extends BaseFragment<FragmentContributionVerticalScrollBinding, ContributionVerticalScrollViewModel> {
    private VerticalViewPagerAdapter pagerAdapter;
    //初始数据
    public static final String PARAM_DATA = "original_data";
    //滚动到指定item
    public static final String PARAM_START_INDEX = "start_index";
    //场景类型
    public static final String PARAM_SCENE = "scene";
    /**
     * "user_id" is stored through setUid, while "u_id" goes to setUser_id, which the view model
     * sends as the author id for PORTFOLIO loads.
     */
    public static final String PARAM_MASTER_USER_ID = "user_id";
    public static final String PARAM_USER_ID = "u_id";
    //页码
    public static final String PARAM_PAGENO = "pageNo";
    public static final String PARAM_COMPLEX = "complex";
    /**
     * An entrance of 1 makes the fragment finish its activity after a removal event (InfoEvent id
     * 20).
     */
    public static final String ENTERANCE_TYPE = "entrance";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_contribution_vertical_scroll;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Pairs with unregister in onDestroy, so onMessageEvent can receive InfoEvents from
        // creation until destruction.
        EventUtil.register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventUtil.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void bindViewModel() {
    }

    @Override
    protected void initViewModel() {
        // The model is created before the null-arguments return, so mViewModel is never null
        // afterwards. It keeps its defaults (scene RECOMMEND, pageNo 0) when there are no
        // arguments.
        mViewModel = ViewModelProviders.of(this).get(ContributionVerticalScrollViewModel.class);
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        if (arguments.containsKey(PARAM_SCENE)) {
            //场景
            mViewModel.setScene((ContributionViewScene) arguments.get(PARAM_SCENE));
        }
        if (arguments.containsKey(PARAM_COMPLEX)) {
            //综合搜索的参数信息
            mViewModel.setComplexParamBean((ContrbutionParamBean) arguments.get(PARAM_COMPLEX));
        }

        if (arguments.containsKey(ENTERANCE_TYPE)) {
            mViewModel.setEntrance(arguments.getInt(ENTERANCE_TYPE));
        }

        // Without this key, uid falls back to the logged-in user's id supplied by the view model.
        if (arguments.containsKey(PARAM_MASTER_USER_ID)) {
            // This stores the value held under the "user_id" key in the bundle.
            mViewModel.setUid(arguments.getString(PARAM_MASTER_USER_ID));
        } else {
            //登录用户
            mViewModel.setUid(mViewModel.getUserId());
        }
        if (arguments.containsKey(PARAM_USER_ID)) {
            //用户的id
            mViewModel.setUser_id(arguments.getString(PARAM_USER_ID));
        }
    }

    @Override
    protected void init() {
        //设置滑动
        initContributionScrollView();
        // With PARAM_DATA, the pager shows the passed list at once. Without it, the page number is
        // reset to 1 and the first page is fetched.
        Bundle arguments = getArguments();

        if (arguments != null && arguments.containsKey(PARAM_DATA)) {
            //初始数据
            //页码
            if (arguments.containsKey(PARAM_PAGENO)) {
                mViewModel.setPageNo(arguments.getInt(PARAM_PAGENO));
            }
            DataTransfer original_data = (DataTransfer) arguments.get(PARAM_DATA);
            // The DataTransfer payload is cast unchecked, so it must hold a List<ContentBean> or a
            // ClassCastException follows.
            List<ContentBean> contentBean = (List<ContentBean>) original_data.getData();
            if (contentBean != null) {
                pagerAdapter.refreshData(contentBean);

                //初始index
                if (arguments.containsKey(PARAM_START_INDEX)) {
                    // The start index is applied after refreshData so the pager already holds the
                    // items it must move to.
                    mDataBinding.vp.setCurrentItem(arguments.getInt(PARAM_START_INDEX));
                }
                // Derives the history cursor from the list size. For example, 12 items give 12 / 5
                // + 1 = 3.
                mViewModel.setmCursor(contentBean.size() / 5 + 1);
            }else{
                //拉取数据
                loadData(true);
            }
            if (arguments.containsKey(PARAM_SCENE)) {
                // The back button appears for every scene except RECOMMEND. Its click finishes the
                // host activity.
                if (arguments.getSerializable(PARAM_SCENE) != ContributionViewScene.RECOMMEND) {
                    mDataBinding.back.setVisibility(View.VISIBLE);
                    mDataBinding.back.setOnClickListener(v -> {
                        if (arguments.getSerializable(PARAM_SCENE) != ContributionViewScene.RECOMMEND) {
                            getActivity().finish();
                        } else {
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .remove(ContributionVerticalScrollFragment.this)
                                    .commitNowAllowingStateLoss();
                        }
                    });
                }
            }

        } else {
            //拉取数据
            mViewModel.setPageNo(1);
            // Passes refresh = true, so the result replaces the adapter's data.
            loadData(true);
        }
        // The observer is tied to this fragment's lifecycle, so it stops receiving events once the
        // fragment is destroyed.
        initObserve();
    }

    private void initObserve() {
        LiveDataBus.get().with("dynamic_actions", EaseEvent.class)
                .observe(ContributionVerticalScrollFragment.this, (EaseEvent easeEvent) -> {
                    if (easeEvent == null) {
                        return;
                    }
                    // Scans every loaded item. Only items whose content type is "contribution" can
                    // match an event.
                    for (int i = 0; i < pagerAdapter.getData().size(); i++) {
                        ContentBean contentBean = pagerAdapter.getData().get(i);
                        if (!contentBean.getContentType().equals("contribution")) {
                            continue;
                        }
                        // The JSON round trip turns the generic content object into a
                        // ContributionBean. A fresh copy is built for each item.
                        ContributionBean contributionBean = new Gson().fromJson(new Gson().toJson(contentBean.getContent()), ContributionBean.class);
                        if (easeEvent.isContribution()) {
                            ContributionBean contributionBeanSource = (ContributionBean) easeEvent.object;
                            //对象相同的更新，其它不管
                            if (contributionBean.getId().equals(contributionBeanSource.getId())) {
                                pagerAdapter.updateData(i, contributionBeanSource);
                            }
                        } else if (easeEvent.isUserinfoChange()) {
                            UserinfoObserverBean userinfoObserverBean = (UserinfoObserverBean) easeEvent.object;
                            //对象相同的更新，其它不管
                            if (contributionBean.getAuthor().getId().equals(userinfoObserverBean.getUserId())) {
                                // An isFocus of 0 marks the author as unfollowed. Any other value
                                // marks them as followed.
                                if (userinfoObserverBean.getIsFocus() == 0) {
                                    contributionBean.getAuthor().setFocus(false);
                                } else {
                                    contributionBean.getAuthor().setFocus(true);
                                }
                                // The edited copy is written back through updateData, because
                                // changing the copy alone would not touch the adapter's item.
                                pagerAdapter.updateData(i, contributionBean);
                            }
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InfoEvent event) {
        // Event 12 carries a Boolean: true enables swiping, false disables it. Event 20 carries
        // the id of a content item to drop.
        if (event.id == 12) {
            if ((Boolean) event.obj) {
                //打开滑动
                mDataBinding.vp.setDisableTouch(false);
            } else {
                //关闭滑动
                mDataBinding.vp.setDisableTouch(true);
            }
        } else if (event.id == 20) {
            // Removes the item here first, then broadcasts "remove_contribution" with the same id
            // so other observers can drop it too.
            String id = (String) event.obj;
            removeItems(id);
            LiveDataBus.get().with("remove_contribution")
                    .postValue(EaseEvent.create("remove_contribution", EaseEvent.TYPE.REMOVE_CONTRIBUTION, id));

            if (mViewModel.getEntrance() == 1) {
                getActivity().finish();
            }

        }
    }

    private void initContributionScrollView() {
        // Uses the child fragment manager, so the page fragments belong to this fragment rather
        // than to the activity.
        pagerAdapter = new VerticalViewPagerAdapter(getChildFragmentManager());
        pagerAdapter.setScene(mViewModel.getScene().name());
        // Keeps one page on each side of the current page alive.
        mDataBinding.vp.setOffscreenPageLimit(1);
        mDataBinding.vp.setFocusable(false);
        mDataBinding.vp.setAdapter(pagerAdapter);
        // Swiping starts disabled and is enabled only by an InfoEvent 12 whose obj is true.
        mDataBinding.vp.setDisableTouch(true);
        mDataBinding.vp.setFocusable(false);
        mDataBinding.vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires only on the last item. With 10 items, position 9 satisfies 9 > 8. pageNo
                // is raised before loadData(false) so the request uses the next page and the
                // result is appended.
                if (position > pagerAdapter.getCount() - 2) {
                    //下一页请求
                    int pageNo = mViewModel.getPageNo();
                    mViewModel.setPageNo(pageNo + 1);
                    loadData(false);

                }
                // Broadcasts the scene name joined to the position as InfoEvent 11, for example
                // "LIKE3".
                EventUtil.postInfoEvent(11, mViewModel.getScene().name() + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The list overload passes several ids to the adapter at once. The String overload is the one
     * used by event 20.
     */
    public void removeItems(ArrayList<String> ids) {
        pagerAdapter.remove(ids);
    }

    public void removeItems(String id) {
        pagerAdapter.remove(id);
    }

    /**
     * Only success is handled here. refresh = true replaces the adapter's data, and false appends
     * to it.
     */
    private void loadData(boolean refresh) {
        mViewModel.loadContribution(refresh, new ResponseListener<List<ContentBean>>() {
            @Override
            public void success(List<ContentBean> data) {
                if (refresh) {
                    pagerAdapter.refreshData(data);
                } else {
                    pagerAdapter.insertData(data);
                }
            }
        });
    }

    @Override
    public void onPause() {
        // Pauses the current page's fragment along with this one. Both null checks cover a pause
        // before the adapter or its primary item exist.
        if (pagerAdapter != null && pagerAdapter.getmCurrentPrimaryItem() != null) {
            pagerAdapter.getmCurrentPrimaryItem().onPause();
        }
        super.onPause();
    }

    /**
     * Restarts playback and browsing on the current page when the host calls this. It does nothing
     * if no page is primary yet.
     */
    public void resumePlayOnShow() {
        if (pagerAdapter != null && pagerAdapter.getmCurrentPrimaryItem() != null) {
            pagerAdapter.getmCurrentPrimaryItem().start();
            pagerAdapter.getmCurrentPrimaryItem().startBrowse();
        }
    }

}
