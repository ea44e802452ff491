/*
 * Shows one search tab whose result type is fixed by a SearchDomain, with distance and gender
 * filters. init picks a SearchViewAdapter for the domain, wires its grid adapter into the
 * RecyclerView, and loads page 1 with an empty keyword while the list stays hidden. freshKeyword
 * then shows the list and reloads page 1 for the typed keyword. keyword, priorDistance, priorSex
 * and curPage are shared state: every reload passes all four to the adapter's freshData, whether
 * it comes from a new keyword, a filter choice in the popup or a pull-up load-more. LiveDataBus
 * events keep already loaded items in step with removals, edits and follow changes.
 */
package com.cylenex.norlaria.ui.activity.search.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hyphenate.easeui.model.EaseEvent;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.bean.responsebean.SearUserBean;
import com.cylenex.norlaria.bean.user.UserinfoObserverBean;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.databinding.FragmentSearchBinding;
import com.cylenex.norlaria.ui.activity.search.model.BaseSearchViewModel;
import com.cylenex.norlaria.ui.adapter.GridRecyclerLayoutAdapter;
import com.cylenex.norlaria.view.SelectSearchPopupWindow;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import q.rorbin.verticaltablayout.util.DisplayUtil;

/**
 * 用于某种具体范围话搜索的Fragment
 */
public class SearchFragment extends BaseFragment<FragmentSearchBinding, BaseSearchViewModel>
        implements FragmentDataAdapter<ContributionBean>, SelectSearchPopupWindow.PopuItemOnclickImp {

    /**
     * Decides which SearchViewAdapter init builds, which events are handled and how items are
     * spaced. It is set by the two-argument constructor or restored in handleArguments.
     */
    private SearchDomain domain;
    /**
     * Column count for the GridLayoutManager; the one-argument constructor uses 1.
     */
    private int resultSpanCount;
    private SearchViewAdapter searchViewAdapter;
    /**
     * Page sent with each request. It is reset to 1 on any reload that replaces the list and
     * raised only by load-more.
     */
    private int curPage = 1;
    private static final int REQUEST_CODE_LOCATION = 114;
    private SelectSearchPopupWindow popupWindow;
    /**
     * Distance filter sent with every request: 0 until the user picks distance first, which sets
     * 1.
     */
    private int priorDistance = 0;
    /**
     * Gender filter sent with every request; it starts at 2, the either-gender value used by
     * onPopuItemClick.
     */
    private int priorSex = 2;
    /**
     * Last keyword given to freshKeyword, reused by load-more and by filter changes so they stay
     * within the same search.
     */
    private String keyword="";//关键字
    /**
     * Created in init and released in onDestroy; it is only started after location permission is
     * held.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Used when the system recreates the fragment; the domain and span count come back from the
     * arguments.
     */
    public SearchFragment() {
        super();
    }

    /**
     * Also stores domain and span count in the arguments bundle, so a fragment recreated through
     * the no-argument constructor can get them back in handleArguments.
     */
    public SearchFragment(SearchDomain domain, int resultSpanCount) {
        super();
        this.domain = domain;
        this.resultSpanCount = resultSpanCount;
        Bundle bundle = new Bundle();
        bundle.putSerializable("domain", domain);
        bundle.putInt("span_count", resultSpanCount);
        setArguments(bundle);
    }

    public SearchFragment(SearchDomain domain) {
        this(domain, 1);
    }

    /**
     * Receives the one-shot fix started by starLocation. An error code of 0 means success, and the
     * latitude and longitude are then saved in Hawk as strings; any other code is only logged.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    String lat = String.valueOf(amapLocation.getLatitude());
                    String lng = String.valueOf(amapLocation.getLongitude());
                    Hawk.put("Latitude ", lat);
                    Hawk.put("Longitude ", lng);
                } else {
                    //定位失败,可通过ErrCode（错误码）信息来确定失败的原因
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };


    @Override
    protected void handleArguments(Bundle bundle) {
        // The keys must match those written by the two-argument constructor. init reads domain, so
        // it has to be set before init runs.
        domain = (SearchDomain) bundle.getSerializable("domain");
        resultSpanCount = bundle.getInt("span_count");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(BaseSearchViewModel.class);
    }


    @Override
    protected void init() {
        // Creating the client can throw a checked exception; it is rethrown unchecked, so init
        // stops rather than running on without a location client.
        try {
            //获取位置
            mLocationClient = new AMapLocationClient(getActivity());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        // Hidden until freshKeyword runs, so the first load with an empty keyword fills the list
        // without showing it.
        mDataBinding.searchResultRecycleView.setVisibility(View.GONE);

        ClassicsHeader mClassicsHeader = new ClassicsHeader(getContext());
        mClassicsHeader.setLastUpdateText(null);
        mClassicsHeader.setEnableLastTime(false);
        mDataBinding.searchResultRefreshLayout.setRefreshHeader(mClassicsHeader);
        // Load-more pre-increments curPage, so the first pull-up requests page 2. It passes
        // isFresh false so results are added after the current ones; ThemeSearchAdapter appends
        // them with onDataInsert. finishLoadMore is called at once, without waiting for the
        // response.
        mDataBinding.searchResultRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                //上拉加载
                    searchViewAdapter.freshData(keyword,false,priorDistance,priorSex, ++curPage, mViewModel);
                refreshLayout.finishLoadMore();
        });

        // Each of the five domains checked here gets its own adapter. The casts in intitObserve
        // depend on this pairing: COMPLEX with ComplexSearchAdapter, CHALLENGE with
        // ChallengeAdapter, USER with UserSearchAdapter.
        if (domain == SearchDomain.USER) {
            searchViewAdapter = new UserSearchAdapter(getContext(), getActivity());
        } else if (domain == SearchDomain.TOPIC) {
            searchViewAdapter = new TopicSearchAdapter(getContext(), getActivity());
        } else if (domain == SearchDomain.THEME) {
            searchViewAdapter = new ThemeSearchAdapter(getContext(), getActivity());
        } else if (domain == SearchDomain.COMPLEX) {
            searchViewAdapter = new ComplexSearchAdapter(getContext(), getActivity());
        }else if (domain==SearchDomain.CHALLENGE){
            searchViewAdapter =new ChallengeAdapter(getContext(), getActivity());
        }
        mDataBinding.tvDistance.setOnClickListener(v -> {
            // Without location permission the helper only asks for it and returns false, so no fix
            // starts and no popup opens; the user has to tap again after granting.
            if (checkIfHasPermissions(Manifest.permission.ACCESS_FINE_LOCATION, REQUEST_CODE_LOCATION)) {
                //开始定位
                starLocation();
                // A new popup is built on every tap and kept in popupWindow. DISTANCE or SEX picks
                // the option set it shows, the choice comes back through onPopuItemClick, and the
                // popup is shifted 8 dp left of the tapped label.
                popupWindow = new SelectSearchPopupWindow(getContext(),
                        SelectSearchDemain.DISTANCE, this);
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(mDataBinding.tvDistance, DisplayUtil.dp2px(getContext(), -8), 0);
                }
            }
        });
        mDataBinding.tvGender.setOnClickListener(v -> {
            popupWindow = new SelectSearchPopupWindow(getContext(),
                    SelectSearchDemain.SEX, this);
            if (popupWindow != null) {
                popupWindow.showAsDropDown(mDataBinding.tvGender, DisplayUtil.dp2px(getContext(), -8), 0);
            }
        });
        mDataBinding.searchResultRecycleView.setAdapter(searchViewAdapter.getAdapter());
        // getItemOffsets runs for each laid-out item. Besides spacing items, it builds margins for
        // the refresh layout and applies them every time.
        mDataBinding.searchResultRecycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Margins by domain: USER and CHALLENGE get 30 dp top and 140 dp bottom, while
                // TOPIC, THEME and COMPLEX get only 140 dp bottom.
                ConstraintLayout.LayoutParams params =
                        new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.MATCH_PARENT);
                if (domain == SearchDomain.USER) {
                    params.setMargins(0, DisplayUtil.dp2px(getContext(),30), 0, DisplayUtil.dp2px(getContext(),140));
                    view.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                } else if (domain == SearchDomain.TOPIC||domain == SearchDomain.THEME) {
                    params.setMargins(0, 0, 0, DisplayUtil.dp2px(getContext(),140));
                } else if (domain == SearchDomain.COMPLEX) {
                    params.setMargins(0, 0, 0, DisplayUtil.dp2px(getContext(),140));
                }else if (domain==SearchDomain.CHALLENGE){
                    params.setMargins(0, DisplayUtil.dp2px(getContext(),30), 0, DisplayUtil.dp2px(getContext(),140));
                }
                // Of the handled domains, only COMPLEX and CHALLENGE pass this test. They get an 8
                // dp end margin, the bg_dialog_white_radius_10 background on each item, and an 8
                // dp gap above and to the left of each item.
                if(domain!=SearchDomain.USER&&domain!=SearchDomain.TOPIC&&domain!=SearchDomain.THEME) {
                    params.setMarginEnd(DisplayUtil.dp2px(getContext(),8));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_dialog_white_radius_10));
                    outRect.top=DisplayUtil.dp2px(getContext(),8);
                    outRect.left=DisplayUtil.dp2px(getContext(),8);
                }
                // The params go on the refresh layout, not the item, so the margins above apply to
                // the whole list container.
                mDataBinding.searchResultRefreshLayout.setLayoutParams(params);
            }

        });
        GridLayoutManager manager = new GridLayoutManager(getContext(), resultSpanCount);
        mDataBinding.searchResultRecycleView.setLayoutManager(manager);
        // First load: page 1, empty keyword, current filters, and isFresh true to replace whatever
        // the adapter holds.
        curPage = 1;
        searchViewAdapter.freshData("", true, priorDistance, priorSex, curPage, mViewModel);
        // Observers are registered last, after searchViewAdapter exists, because both handlers
        // read it.
        intitObserve();
    }
    @SuppressLint("CheckResult")
    private void intitObserve() {
        // Bound to this fragment's lifecycle. Only COMPLEX and CHALLENGE lists react: each item
        // whose id equals event.message is removed by position through the domain's adapter.
        LiveDataBus.get().with("remove_contribution", EaseEvent.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            if (domain == SearchDomain.COMPLEX || domain == SearchDomain.CHALLENGE) {
                List<ContributionBean> datas = searchViewAdapter.getAdapter().getData();
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getId().equals(event.message)) {
                        if (domain == SearchDomain.COMPLEX) {
                            ((ComplexSearchAdapter)searchViewAdapter).removePostion(i);
                        } else if (domain == SearchDomain.CHALLENGE) {
                            ((ChallengeAdapter)searchViewAdapter).removePostion(i);
                        }
                    }
                }
            }
        });
        // Handles two kinds of event. A contribution event replaces the list entry with the same
        // id by the event's ContributionBean. A user-info event updates follow state on matching
        // entries: on each contribution's author, or in the USER domain on the user entry itself.
        // Other domains ignore both.
        LiveDataBus.get().with("dynamic_actions", EaseEvent.class).observe(this, new Observer<EaseEvent>() {
            @Override
            public void onChanged(EaseEvent event) {
                if (event == null) {
                    return;
                }
                if (domain == SearchDomain.COMPLEX || domain == SearchDomain.CHALLENGE) {
                    List<ContributionBean> datas = searchViewAdapter.getAdapter().getData();
                    for (int i = 0; i < datas.size(); i++) {
                        if (event.isContribution()) {
                            ContributionBean contriBean = (ContributionBean) event.object;
                            if (datas.get(i).getId().equals(contriBean.getId())) {
                                if (domain == SearchDomain.COMPLEX) {
                                    ((ComplexSearchAdapter)searchViewAdapter).updatePostion(i, contriBean);
                                } else if (domain == SearchDomain.CHALLENGE) {
                                    ((ChallengeAdapter)searchViewAdapter).updatePostion(i, contriBean);
                                }
                            }
                        } else if (event.isUserinfoChange()) {
                            UserinfoObserverBean userinfoBean = (UserinfoObserverBean) event.object;
                            if (datas.get(i).getAuthor().getId().equals(userinfoBean.getUserId())) {
                                ContributionBean data = datas.get(i);
                                // isFocus 0 clears the author's follow flag; any other value sets
                                // it.
                                if (userinfoBean.getIsFocus()==0) {
                                    data.getAuthor().setFocus(false);
                                } else {
                                    data.getAuthor().setFocus(true);
                                }
                                if (domain == SearchDomain.COMPLEX) {
                                    ((ComplexSearchAdapter)searchViewAdapter).updatePostion(i, data);
                                } else if (domain == SearchDomain.CHALLENGE) {
                                    ((ChallengeAdapter)searchViewAdapter).updatePostion(i, data);
                                }
                            }
                        }
                    }
                }else if (domain==SearchDomain.USER){
                    if (event.isUserinfoChange()) {
                        UserinfoObserverBean userinfoBean = (UserinfoObserverBean) event.object;
                        List<SearUserBean.ContentBean> datas = searchViewAdapter.getAdapter().getData();
                        for (int i =0;i< datas.size();i++){
                            if(datas.get(i).getId().equals(userinfoBean.getUserId())){
                                SearUserBean.ContentBean data = datas.get(i);
                                // Here the int isFocus is copied as is, unlike the boolean mapping
                                // used for contribution authors.
                                data.setFocus(userinfoBean.getIsFocus());
                                ((UserSearchAdapter)searchViewAdapter).updateInfo(i,data);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData(List<ContributionBean> data) {
        // Replaces the adapter's current items rather than appending to them.
        searchViewAdapter.<ContributionBean>getAdapter().onDataChange(data);
    }

    @Override
    public void freshKeyword(String keyword) {
        // USER hides the distance filter and shows gender, and CHALLENGE shows both; other domains
        // leave the filters as they are.
        if (domain == SearchDomain.USER) {
            mDataBinding.tvDistance.setVisibility(View.GONE);
            mDataBinding.tvGender.setVisibility(View.VISIBLE);
        } else if (domain == SearchDomain.CHALLENGE) {
            mDataBinding.tvDistance.setVisibility(View.VISIBLE);
            mDataBinding.tvGender.setVisibility(View.VISIBLE);
        }
        mDataBinding.searchResultRecycleView.setVisibility(View.VISIBLE);
        // A new keyword always restarts at page 1 with isFresh true and keeps the current filter
        // choices. Example: after two load-mores curPage is 3, and a new keyword sets it back to
        // 1.
        curPage = 1;
        this.keyword=keyword;

        searchViewAdapter.freshData(keyword, true, priorDistance, priorSex, curPage, mViewModel);
    }

    @Override
    public void onPopuItemClick(SelectSearchDemain demain) {
        // priorDistance is 1 for distance first and 0 for no limit. priorSex is 0 for women, 1 for
        // men and 2 for either. Each choice reloads with isFresh true, starting again at page 1.
        switch (demain) {
            case DISTANCE_PRECEDENCE:
                mDataBinding.tvDistance.setText("距离优先");
                priorDistance = 1;
                curPage = 1;
                searchViewAdapter.freshData(keyword, true, priorDistance, priorSex, curPage, mViewModel);
                break;
            case DISTANCELIMIT:
                mDataBinding.tvDistance.setText("距离不限");
                priorDistance = 0;
                curPage = 1;
                searchViewAdapter.freshData(keyword, true, priorDistance, priorSex, curPage, mViewModel);
                break;
            case WOMAN:
                mDataBinding.tvGender.setText("只看女生");
                priorSex = 0;
                curPage = 1;
                searchViewAdapter.freshData(keyword, true, priorDistance, priorSex, curPage, mViewModel);
                break;
            case MAN:
                mDataBinding.tvGender.setText("只看男生");
                priorSex = 1;
                curPage = 1;
                searchViewAdapter.freshData(keyword, true, priorDistance, priorSex, curPage, mViewModel);
                break;
            case MALEORFEMALE:
                mDataBinding.tvGender.setText("男女不限");
                priorSex = 2;
                curPage = 1;
                searchViewAdapter.freshData(keyword, true, priorDistance, priorSex, curPage, mViewModel);
                break;
            // SEX and DISTANCE only choose which popup opens, so they need no action here.
            default:
                break;
        }
    }

    /**
     * Contract between this fragment and the per-domain adapters. freshData asks for one page with
     * the given keyword, filters and page number; isFresh true replaces the shown items and false
     * adds to them. getAdapter returns the grid adapter the RecyclerView displays, whose data the
     * event handlers read and change.
     */
    interface SearchViewAdapter<T> {
        public void freshData(String keyword, boolean isFresh, int priorDistance, int priorSex, int curPage, BaseSearchViewModel viewModel);

        public GridRecyclerLayoutAdapter<T> getAdapter();

    }

    /**
     * Returns true only if the permission is already held. Otherwise it starts the EasyPermissions
     * request and returns false; the rationale is the location text for REQUEST_CODE_LOCATION and
     * empty for any other code.
     */
    private boolean checkIfHasPermissions(String permission, int requestCode) {
        if (!EasyPermissions.hasPermissions(getContext(), permission)) {
            EasyPermissions.requestPermissions(this, requestCode == REQUEST_CODE_LOCATION ? getString(R.string.demo_chat_request_location_permission) : "", requestCode, permission);
            return false;
        }
        return true;
    }

    /**
     * Reconfigures the client before each start: high accuracy, a single fix, and the latest fix
     * rather than the first. It needs the mLocationClient created in init.
     */
    private void starLocation() {
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        //获取一次定位结果
        mLocationOption.setOnceLocationLatest(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //关闭定位
        if (mLocationClient != null) {
            // The null check covers a fragment destroyed before init ran. The client is stopped,
            // then destroyed, then dropped so it is not reused.
            mLocationClient.stopLocation();
            //销毁定位客户端，同时销毁本地定位服务。
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }
}
