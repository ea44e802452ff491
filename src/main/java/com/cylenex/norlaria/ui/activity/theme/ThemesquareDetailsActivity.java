/*
 * Shows one theme or topic with a header (title, summary, participant count, badges) above a
 * two-column grid of contributions that can be refreshed and paged. The two static starters each
 * put a single bean plus a THEME or TOPIC type into the Intent. init reads the type, builds the
 * title bar, then runs initView, initEvent, initData and getObserve in that order. initData fills
 * the header and issues the first page and details requests, and getObserve applies their results
 * through the view model's LiveData. pageNo, contentBeanList and the view model's collect flag are
 * shared across these callbacks.
 */
package com.cylenex.norlaria.ui.activity.theme;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hyphenate.easeui.model.EaseEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.base.RecycleItemClickListener;
import com.cylenex.norlaria.bean.ContentBean;
import com.cylenex.norlaria.bean.ContrbutionParamBean;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.bean.ThemeItemBean;
import com.cylenex.norlaria.bean.ThemeObserverBean;
import com.cylenex.norlaria.bean.ThemeOrTopicBean;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.databinding.ActivityThemesquareDetailsBinding;
import com.cylenex.norlaria.ui.activity.ContributionVerticalActivity;
import com.cylenex.norlaria.ui.activity.model.ThemeSquareDetailsModel;
import com.cylenex.norlaria.ui.activity.uploadingvideo.UploadActivity;
import com.cylenex.norlaria.ui.adapter.ThemesquareAdapter;
import com.cylenex.norlaria.ui.dialog.StaticWebViewDialog;
import com.cylenex.norlaria.ui.fragment.contribution.ContributionViewScene;
import com.cylenex.norlaria.util.SessionUtil;
import com.cylenex.norlaria.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.util.DisplayUtil;

public class ThemesquareDetailsActivity extends BaseActivity<ActivityThemesquareDetailsBinding, ThemeSquareDetailsModel> implements RecycleItemClickListener {
    private static final String THEMEITEMBEAN = "ThemeItemBean";

    private static final String THEMEORTOPIC = "ThemeOrTopicBean";

    /**
     * Intent key for the int type; any value other than THEME or TOPIC disables both the collect
     * button and the publish action.
     */
    private static final String TYPE_2 = "themetopic";
    private int toType;
    public static final int THEME = 1;
    public static final int TOPIC = 2;
    private ThemesquareAdapter adapter;
    private ThemeItemBean itemBean;
    private ThemeOrTopicBean themeOrTopicBean;
    /**
     * One-based page; raised by load-more, reset by refresh, and lowered again by the list
     * observer when a later page comes back null.
     */
    private int pageNo = 1;
    /**
     * Raw page contents kept in the same order as the adapter's converted items, so an item
     * position can be handed on together with this list.
     */
    private List<ContentBean> contentBeanList;
    private StaticWebViewDialog mStaticWebViewDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_themesquare_details;
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    protected boolean setShowTitle() {
        return true;
    }

    //主题详情
    public static void toThemeDetailsActivity(Context context, ThemeOrTopicBean themeOrTopicBean, int themetopic) {
        // Puts only the ThemeOrTopicBean extra; Java picks this overload or the next one from the
        // static type of the bean argument.
        Intent intent = new Intent(context, ThemesquareDetailsActivity.class);
        intent.putExtra(THEMEORTOPIC, themeOrTopicBean);
        intent.putExtra(TYPE_2, themetopic);
        context.startActivity(intent);

    }


    //话题详情
    public static void toThemeDetailsActivity(Context context, ThemeItemBean themeItemBean, int themetopic) {
        Intent intent = new Intent(context, ThemesquareDetailsActivity.class);
        intent.putExtra(THEMEITEMBEAN, themeItemBean);
        intent.putExtra(TYPE_2, themetopic);
        context.startActivity(intent);

    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(ThemeSquareDetailsModel.class);
    }

    @Override
    protected void bindViewModel() {
        mViewModel.setActivity(this);
    }

    @Override
    protected void init() {
        // Defaults to 0 when the extra is missing.
        toType = getIntent().getIntExtra(TYPE_2, 0);
        setTitleBg(getResources().getDrawable(R.color.transparent));
        setisBaseBg(true);
        setTitle("详情");
        setBgDrawable(getResources().getDrawable(R.drawable.shape_gradient_c4a9f9));
        if (toType == THEME) {
            setRightBtn(true, R.mipmap.icon_collection_theme, v -> {
                // The action comes from the view model's current flag: a collected theme sends
                // false (un-collect), otherwise true. Each starter puts only one bean, so one
                // request goes out.
                if (mViewModel.isCollect()) {
                    if (themeOrTopicBean != null) {
                        mViewModel.Appointmentcollect(themeOrTopicBean.getId(), false);
                    }
                    if (itemBean != null) {
                        mViewModel.Appointmentcollect(itemBean.getId(), false);
                    }

                } else {
                    if (themeOrTopicBean != null) {
                        mViewModel.Appointmentcollect(themeOrTopicBean.getId(), true);
                    }
                    if (itemBean != null) {
                        mViewModel.Appointmentcollect(itemBean.getId(), true);
                    }

                }
            });
        }
        setLeft(true, R.mipmap.icon_back, view -> {
            finish();
        });
        // initView must run before initEvent because initEvent registers a listener on the adapter
        // that initView creates.
        initView();
        initEvent();
        initData();
        getObserve();

    }

    private void getObserve() {
        // Server details override the header that initData filled from the Intent bean and set the
        // view model's collect flag, which the collect button and the toggle observer read.
        mViewModel.liveData.observe(this, themeDetailsBean -> {
            if (themeDetailsBean != null) {
                mDataBinding.tvNumber.setText(themeDetailsBean.getParticipantNumbs() + "人+参与");
                mViewModel.setCollect(themeDetailsBean.isCollect());
                if (themeDetailsBean.isOfficial()) {
                    if (toType == THEME) {
                        mDataBinding.tvDetails.setVisibility(View.VISIBLE);
                        // The dialog is built only once and cached, so its URL keeps the id from
                        // the first click even if details arrive again.
                        mDataBinding.tvDetails.setOnClickListener(v -> {

                            if (themeOrTopicBean != null && themeOrTopicBean.getId() != null) {
                                if (mStaticWebViewDialog == null) {
                                    mStaticWebViewDialog = new StaticWebViewDialog(
                                            "https://app.example/h5/theme?id=" + themeOrTopicBean.getId());
                                }
                                mStaticWebViewDialog.show(getSupportFragmentManager(), "tag");
                            }
                        });
                    } else {
                        mDataBinding.tvDetails.setVisibility(View.GONE);
                    }
                    mDataBinding.ivOfficial.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.tvDetails.setVisibility(View.GONE);
                }
                if (themeDetailsBean.getTags() != null) {
                    String tags = themeDetailsBean.getTags();
                    // Exact, untrimmed match on comma-separated parts: "a,b" gives two entries,
                    // and a part with a leading space will not match. The badges are only ever
                    // made visible here, never hidden.
                    String[] split = tags.split(",");
                    int length = split.length;
                    for (int i = 0; i < length; i++) {
                        if (split[i].equals("热门")) {
                            mDataBinding.ivHot.setVisibility(View.VISIBLE);
                        } else if (split[i].equals("开动")) {
                            mDataBinding.ivChallenge.setVisibility(View.VISIBLE);
                        }
                    }
                }
                if (themeDetailsBean.isCollect()) {
                    setRightBtnBg(R.mipmap.icon_collection_theme_true);
                } else {
                    setRightBtnBg(R.mipmap.icon_collection_theme);
                }

            }
        });
        mViewModel.booleanMutableLiveData.observe(this, aBoolean -> {
            // The emitted Boolean is not read; each emission flips the local flag and the button
            // icon from their previous state.
            if (mViewModel.isCollect()) {
                setRightBtnBg(R.mipmap.icon_collection_theme);
                mViewModel.setCollect(false);
            } else {
                setRightBtnBg(R.mipmap.icon_collection_theme_true);
                mViewModel.setCollect(true);
            }
            // setCollect has already flipped the state, so isCollect() posts the value it has
            // after this toggle. The itemBean id wins when both beans exist; if neither exists,
            // the else branch dereferences a null themeOrTopicBean.
            ThemeObserverBean themeObserverBean = new ThemeObserverBean();
            if (itemBean != null) {
                themeObserverBean.setCollect(mViewModel.isCollect());
                themeObserverBean.setId(itemBean.getId());

            } else {
                themeObserverBean.setCollect(mViewModel.isCollect());
                themeObserverBean.setId(themeOrTopicBean.getId());
            }
            // Other screens can observe the "theme_collection" channel to learn the id and its new
            // collect state.
            LiveDataBus.get().with("theme_collection")
                    .postValue(EaseEvent.create("theme_collection",
                            EaseEvent.TYPE.THEME_COLLECTION, themeObserverBean));
        });

        mViewModel.listBeanMutableLiveData.observe(this, listBeanBean -> {
            // Both spinners are stopped on every result, including a null one.
            mDataBinding.resultRefreshLayout.finishRefresh();
            mDataBinding.resultRefreshLayout.finishLoadMore();
            if (listBeanBean != null) {
                List<ContributionBean> contributionBeanList = new ArrayList<>();
                List<ContentBean> content = listBeanBean.getContent();
                for (ContentBean bean : content) {
                    Gson gson = new Gson();
                    // Round-trips each item through JSON so Gson maps the content fields by name
                    // onto a ContributionBean.
                    String json = gson.toJson(bean.getContent());
                    ContributionBean contributionBean = gson.fromJson(json, ContributionBean.class);
                    contributionBeanList.add(contributionBean);
                }
                // Page 1 replaces the grid; later pages append. For example, if the page 2 request
                // returns null, pageNo drops back to 1 so the next load-more asks for page 2
                // again.
                if (pageNo == 1 || contentBeanList == null) {
                    // On page 1 this holds the response's own list object, so later pages are
                    // appended into that same list.
                    contentBeanList = content;
                    adapter.setNewData(contributionBeanList);
                } else {
                    contentBeanList.addAll(content);
                    adapter.addData(contributionBeanList);
                }
            } else if (pageNo > 1) {
                pageNo--;
            }
        });

    }

    private void initView() {
        // Inflated without a parent; it becomes the adapter's empty view below.
        View inflate = getLayoutInflater().inflate(R.layout.view_empty, null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mDataBinding.rvTheme.setLayoutManager(gridLayoutManager);
        adapter = new ThemesquareAdapter(this);
        // 8 dp is converted to pixels for the spacing between grid cells.
        SpacesItemDecoration decoration = new SpacesItemDecoration(DisplayUtil.dp2px(this,8));
        mDataBinding.rvTheme.addItemDecoration(decoration);
        mDataBinding.rvTheme.setAdapter(adapter);
        adapter.setEmptyView(inflate);
    }

    private void initEvent() {
        // A listener, even an empty one, makes the view clickable, so taps on it are consumed
        // there.
        mDataBinding.clContent.setOnClickListener(v -> {

        });
        mDataBinding.btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ThemesquareDetailsActivity.this, UploadActivity.class);
                // Both cases read themeOrTopicBean, and fall back to the itemBean topic when it is
                // absent.
                switch (toType) {
                    case THEME:
                        // A THEME screen passes the name as "theme_name" and a TOPIC screen as
                        // "topic_name"; the upload screen is started with request code 1001.
                        intent.putExtra("theme_name", themeOrTopicBean != null ? themeOrTopicBean.getName() : itemBean.getTopic());
                        startActivityForResult(intent, 1001);
                        break;
                    case TOPIC:
                        intent.putExtra("topic_name", themeOrTopicBean != null ? themeOrTopicBean.getName() : itemBean.getTopic());
                        startActivityForResult(intent, 1001);
                        break;
                    default:
                        break;
                }

            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ContrbutionParamBean paramBean=new ContrbutionParamBean();
                if(themeOrTopicBean!=null)paramBean.setThemeTopicName(themeOrTopicBean.getName());
                // When both beans exist, the itemBean topic is set second and wins.
                if(itemBean!=null)paramBean.setThemeTopicName(itemBean.getTopic());
                // Passes the whole raw list, the tapped position and the current pageNo, so the
                // vertical viewer can continue from the same page.
                ContributionVerticalActivity.toContributionVertica(getBaseContext(),0,contentBeanList,position,pageNo, SessionUtil.getUserId(), ContributionViewScene.THEMEDTAILS,paramBean);

            }
        });

        mDataBinding.rvTheme.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling up (negative dy) shows the bottom bar and scrolling down hides it; dy
                // of 0 leaves it as it is.
                if (dy < 0) {
                    mDataBinding.rlBottom.setVisibility(View.VISIBLE);
                } else if (dy > 0) {
                    mDataBinding.rlBottom.setVisibility(View.GONE);
                }
            }
        });
        mDataBinding.resultRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is raised before the request and the result observer restores it on
                // failure. The spinner is stopped at once, and the result observer stops it again.
                pageNo++;
                if (themeOrTopicBean != null) {
                    // The type string is "theme" for both THEME and TOPIC screens; only the name
                    // or topic text differs.
                    mViewModel.getAppointmentList(pageNo, themeOrTopicBean.getName(), "theme");
                } else if (itemBean != null) {
                    mViewModel.getAppointmentList(pageNo, itemBean.getTopic(), "theme");
                }
                mDataBinding.resultRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the list observer replace the grid instead of appending.
                pageNo = 1;
                if (themeOrTopicBean != null) {
                    mViewModel.getAppointmentList(pageNo, themeOrTopicBean.getName(), "theme");
                } else if (itemBean != null) {
                    mViewModel.getAppointmentList(pageNo, itemBean.getTopic(), "theme");
                }
                // Stopped at once; the list observer stops it again when data arrives.
                mDataBinding.resultRefreshLayout.finishRefresh();
            }
        });
    }

    private void initData() {
        if (getIntent().hasExtra(THEMEORTOPIC)) {
            // Each starter puts only one of the two extras, so normally just one of these branches
            // runs.
            themeOrTopicBean = (ThemeOrTopicBean) getIntent().getSerializableExtra(THEMEORTOPIC);
        }
        if (getIntent().hasExtra(THEMEITEMBEAN)) {
            itemBean = (ThemeItemBean) getIntent().getSerializableExtra(THEMEITEMBEAN);
        }
        if (themeOrTopicBean != null) {
            // The first page is requested before the observers are attached; LiveData hands an
            // observer its latest value once attached, so a result that is already there is still
            // applied.
            mViewModel.getAppointmentList(pageNo, themeOrTopicBean.getName(), "theme");
            if (themeOrTopicBean.getSummary() == null) {
                mDataBinding.tvContent.setVisibility(View.GONE);
            } else {
                mDataBinding.tvContent.setText(themeOrTopicBean.getSummary());
            }
            mDataBinding.tvThemeTitle.setText(themeOrTopicBean.getName());
            mDataBinding.tvNumber.setText(themeOrTopicBean.getParticipantNumbs() + "人+参与");
            if (themeOrTopicBean.isOfficial()) {
                if (toType == THEME) {
                    mDataBinding.tvDetails.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.tvDetails.setVisibility(View.GONE);
                }
                mDataBinding.ivOfficial.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.tvDetails.setVisibility(View.GONE);
            }
            if (themeOrTopicBean.getTags() != null) {
                String tags = themeOrTopicBean.getTags();
                String[] split = tags.split(",");
                int length = split.length;
                for (int i = 0; i < length; i++) {
                    if (split[i].equals("热门")) {
                        mDataBinding.ivHot.setVisibility(View.VISIBLE);
                    } else if (split[i].equals("开动")) {
                        mDataBinding.ivChallenge.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Requested by id; its result reaches the details observer, which can replace the
            // header values set just above.
            mViewModel.getCollectsContribution(themeOrTopicBean.getId());
        }
        if (itemBean != null) {
            mViewModel.getAppointmentList(pageNo, itemBean.getTopic(), "theme");
            // Without a summary the text view is hidden.
            if (itemBean.getSummary() == null) {
                mDataBinding.tvContent.setVisibility(View.GONE);
            }
            mDataBinding.tvContent.setText(itemBean.getSummary());
            mDataBinding.tvThemeTitle.setText(itemBean.getTopic());
            mDataBinding.tvNumber.setText(itemBean.getParticipantNumbs() + "人+参与");
            if (itemBean.isOfficial()) {
                if (toType == THEME) {
                    mDataBinding.tvDetails.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.tvDetails.setVisibility(View.GONE);
                }
                mDataBinding.ivOfficial.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.tvDetails.setVisibility(View.GONE);
            }
            if (itemBean.getTags() != null) {
                String tags = itemBean.getTags();
                String[] split = tags.split(",");
                int length = split.length;
                for (int i = 0; i < length; i++) {
                    if ("热门".equals(split[i])) {
                        mDataBinding.ivHot.setVisibility(View.VISIBLE);
                    } else if ("开动".equals(split[i])) {
                        mDataBinding.ivChallenge.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Requested by the item bean's id, as in the branch above.
            mViewModel.getCollectsContribution(itemBean.getId());
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    protected void setRightBtn(boolean isOpen, int id, View.OnClickListener listener) {
        super.setRightBtn(isOpen, id, listener);
    }
}
