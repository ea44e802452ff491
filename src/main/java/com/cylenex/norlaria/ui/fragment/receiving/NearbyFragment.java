/*
 * Shows a two-column staggered feed of nearby content, fetched page by page from ReceivingModel,
 * with pull-to-refresh and load-more. The content is users, themes and contributions. Location
 * permission is requested in init; once it is granted, a one-shot AMap fix stores latitude and
 * longitude in Hawk and reloads page 1. The shared pageNo field drives every request, and the
 * LiveData observer uses it to decide whether a response replaces or extends productList.
 * LiveDataBus events remove or patch contributions in place. Item clicks open chat, user, theme or
 * contribution screens depending on the clicked view and the content type.
 */
package com.cylenex.norlaria.ui.fragment.receiving;

import android.Manifest;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.hyphenate.easeui.model.EaseEvent;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.base.RecycleItemClickListener;
import com.cylenex.norlaria.bean.ContentBean;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.bean.JieUserBean;
import com.cylenex.norlaria.bean.ThemeItemBean;
import com.cylenex.norlaria.bean.user.UserinfoObserverBean;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.databinding.FragmentNearbyBinding;
import com.cylenex.norlaria.ui.activity.chat.ChatActivity;
import com.cylenex.norlaria.ui.activity.login.LoginActivity;
import com.cylenex.norlaria.ui.activity.main.ChallengeDetailsActivity;
import com.cylenex.norlaria.ui.activity.main.model.ReceivingModel;
import com.cylenex.norlaria.ui.activity.theme.ThemesquareDetailsActivity;
import com.cylenex.norlaria.ui.activity.user.UserInfoActivity;
import com.cylenex.norlaria.ui.adapter.NearbyAdapter;
import com.cylenex.norlaria.ui.fragment.contribution.ContributionViewScene;
import com.cylenex.norlaria.util.SessionUtil;
import com.cylenex.norlaria.view.SpacesItemDecoration;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.util.DisplayUtil;

public class NearbyFragment extends BaseFragment<FragmentNearbyBinding, ReceivingModel> implements RecycleItemClickListener {

    private RxPermissions rxPermissions;
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // On a successful fix the coordinates are saved as strings and the feed restarts from
            // page 1, so pages already loaded are replaced when the response arrives.
            if (null != amapLocation) { // 判断amapLocation是否为null，不为null进行操作
                if(amapLocation.getErrorCode() == 0){ // 根据错误码进行判断，0表示定位成功
                    String latitude = String.valueOf(amapLocation.getLatitude());  // 获取纬度信息
                    String longitude = String.valueOf(amapLocation.getLongitude());  // 获取经度信息
                    // The keys are stored exactly as written, including the trailing space, so
                    // anything reading them must use the same strings.
                    Hawk.put("Latitude ",latitude);
                    Hawk.put("Longitude ",longitude);
                    pageNo=1;
                    initData();
                } else { //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError","location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Only fine location is requested, so requestEach emits a single Permission result.
     */
    private static final String[] permissionsGroup = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION};
    private NearbyAdapter adapter;

    /**
     * Replaced by each page-1 response and extended by later pages; the click handlers index into
     * it by adapter position.
     */
    private List<ContentBean> productList = new ArrayList<>();
    /**
     * 1-based page number for the next request. It is incremented on load-more, reset to 1 on
     * refresh or a new location fix, and stepped back when a later page fails.
     */
    private int pageNo=1;
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_nearby;
    }
    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(ReceivingModel.class);
    }
    @Override
    protected void bindViewModel() {
        mViewModel.setActivity(getActivity());
    }
    @Override
    protected void init() {
        // RxPermissions is bound to the host activity, so init needs the fragment to be attached.
        rxPermissions = new RxPermissions(getActivity());
        //初始化定位
        try {
            // A construction failure is rethrown unchecked, which aborts init.
            mLocationClient = new AMapLocationClient(getActivity());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        //设置定位回调监听
        mLocationClient
                .setLocationListener(mLocationListener);

        // The location result arrives asynchronously; if permission is granted, the listener loads
        // page 1 again after the initData call below.
        requePermissions();
        mDataBinding.rvNearby.setHasFixedSize(true);
        mDataBinding.rvNearby.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The response comes back through mutableLiveData, which intitObserve subscribes to
        // further down.
        initData();
        // The adapter receives productList and this fragment as its click listener, so taps are
        // routed to onItemClick.
        adapter = new NearbyAdapter(getContext(), ContributionViewScene.JIENEARBY,productList, this);

        mDataBinding.rvNearby.setAdapter(adapter);
        // Adds 8dp spacing between grid cells, converted to pixels.
        SpacesItemDecoration decoration = new SpacesItemDecoration(DisplayUtil.dp2px(getContext(), 8));
        mDataBinding.rvNearby.addItemDecoration(decoration);

        initEvent();
        intitObserve();
    }
    private void initEvent(){
        // Load-more advances pageNo before requesting, and refresh resets it to 1; the observer
        // signals completion for both.
        mDataBinding.resultRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                pageNo=1;
                initData();
            }
        });
    }
    private void intitObserve(){
        // Handles each page response. A null list means failure: loading stops and pageNo steps
        // back so the next load-more retries that page. Fewer than 10 items marks the end of the
        // data. Example: a refresh returns 10 items, then load-more asks for page 2 and gets 4,
        // which are appended, and further load-more is disabled.
        mViewModel.mutableLiveData.observe(this, new Observer<List<ContentBean>>() {
            @Override
            public void onChanged(List<ContentBean> data) {
                // finishRefresh is called for every response, including load-more ones.
                mDataBinding.resultRefreshLayout.finishRefresh();
                if (data == null) {
                    mDataBinding.resultRefreshLayout.finishLoadMore();
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    return;
                }
                if (data.size() < 10) {
                    mDataBinding.resultRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mDataBinding.resultRefreshLayout.finishLoadMore();
                }
                // pageNo decides between replacing and appending, so it must still hold the page
                // this response was for.
                if (pageNo == 1) {
                    productList = data;
                    adapter.setData(productList);
                }else{
                    productList.addAll(data);
                    adapter.addData(data);
                }
            }
        });

        // Removes the contribution whose id matches the event message from the adapter data,
        // which is productList itself.
        LiveDataBus.get().with("remove_contribution", EaseEvent.class)
                .observe(this, s -> {
                    if (s == null) return;
                    List<ContentBean> list = adapter.getData();
                    // The i-- after a removal keeps the index on the element that shifted into
                    // slot i, so consecutive matches are not skipped.
                    for (int i = 0; i <list.size() ; i++) {
                        ContentBean contentBean=list.get(i);
                        if(contentBean.getContentType().equals("contribution")) {
                            // Content is a loosely typed object, so it is round-tripped through
                            // Gson JSON to read it as a ContributionBean.
                            ContributionBean bean1 = new Gson().fromJson(new Gson().toJson(contentBean.getContent()), ContributionBean.class);
                            if (bean1.getId().equals(s.message)) {
                               adapter.getData().remove(i);
                               i--;
                               adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });

        // Patches contributions in place, skipping non-contribution items. A contribution event
        // replaces the matching item's content with the event's bean. A user-info event updates
        // the focus flag on every contribution by that author.
        LiveDataBus.get().with("dynamic_actions", EaseEvent.class)
                .observe(this, s -> {
                    if (s == null) return;
                    List<ContentBean> list = adapter.getData();
                    for (int i = 0; i < list.size() ; i++) {
                        ContentBean content_bean=list.get(i);
                        if(content_bean.getContentType().equals("contribution")) {
                            ContributionBean bean = new Gson().fromJson(new Gson().toJson(list.get(i).getContent()), ContributionBean.class);
                            if (s.isContribution()) {
                                // When isContribution is set, s.object is cast to
                                // ContributionBean, so the sender must post that type; the
                                // user-info branch likewise expects a UserinfoObserverBean.
                                ContributionBean bean1 = (ContributionBean) s.object;
                                if (bean.getId().equals(bean1.getId())) {
                                    // Updates the entry at i in both the adapter data and
                                    // productList, which share positions.
                                    adapter.getData().get(i).setContent(bean1);
                                    productList.get(i).setContent(bean1);
                                }
                            } else if (s.isUserinfoChange()) {
                                UserinfoObserverBean userinfoObserverBean = (UserinfoObserverBean) s.object;
                                if (bean.getAuthor().getId().equals(userinfoObserverBean.getUserId())) {
                                    // An isFocus of 0 sets focus to false; any other value sets it
                                    // to true.
                                    if (userinfoObserverBean.getIsFocus() == 0) {
                                        bean.getAuthor().setFocus(false);
                                    } else {
                                        bean.getAuthor().setFocus(true);
                                    }
                                    adapter.getData().get(i).setContent(bean);
                                    productList.get(i).setContent(bean);
                                }
                            }
                            // Redraws the whole list once for each contribution item visited,
                            // whether or not it matched.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
    private void initData(){
        // The result arrives through mutableLiveData rather than as a return value, and pageNo
        // selects the page.
        mViewModel.getjie(1, pageNo);
    }

    @Override
    public void onItemClick(View v, int postion) {
        // Branches on the id of the clicked child view. Both interest buttons need a login and
        // send the user to LoginActivity otherwise.
        switch (v.getId()){
            case R.id.btn_interested:
                //感兴趣
                if (!SessionUtil.isLogin()) {
                    LoginActivity.start(getContext());
                    return;
                }
                // Opens a chat using the user code read from the item's content, passing 1 as
                // given.
                JieUserBean jieUserBean1 = new Gson().fromJson(new Gson().toJson( productList.get(postion).getContent()), JieUserBean.class);
                ChatActivity.actionStart(getContext(),jieUserBean1.getCode(),1);
                break;
            case R.id.btn_notinterested:
                //不感兴趣
                if (!SessionUtil.isLogin()) {
                    LoginActivity.start(getContext());
                    return;
                }
                JieUserBean jieUserBean = new Gson().fromJson(new Gson().toJson( productList.get(postion).getContent()), JieUserBean.class);
                // Marks the item as disliked locally, reports it through the view model, then
                // redraws the list.
                jieUserBean.setDisgust(1);
                adapter.getData().get(postion).setContent(jieUserBean);
                mViewModel.disgust(jieUserBean.getId());
                adapter.notifyDataSetChanged();
                break;
            default:
                // Any other view opens a detail screen by content type: user profile, theme
                // details or the contribution viewer. Other types do nothing.
                String type=productList.get(postion).getContentType();
                if(type.equals("user")){
                    JieUserBean jieUserBean2 = new Gson().fromJson(new Gson().toJson( productList.get(postion).getContent()), JieUserBean.class);
                    UserInfoActivity.toUserInfoActivity(getContext(), jieUserBean2.getId());
                    break;
                }
                if(type.equals("theme")){
                    ThemeItemBean themeItemBeans = new Gson().fromJson(new Gson().toJson( productList.get(postion).getContent()), ThemeItemBean.class);
                    ThemesquareDetailsActivity.toThemeDetailsActivity(getContext(), themeItemBeans, 1);
                    break;
                }
                if(type.equals("contribution")){
                    List<ContributionBean> contributionBeans = new ArrayList<>();
                    for (ContentBean contentBean: productList){
                        ContributionBean bean = new Gson().fromJson(new Gson().toJson( contentBean.getContent()), ContributionBean.class);
                        contributionBeans.add(bean);
                    }
                    Intent intent = new Intent(getActivity(), ChallengeDetailsActivity.class);
                    // The whole current list is passed along with the tapped position and the
                    // current pageNo. The cast needs the runtime list to be Serializable.
                    intent.putExtra("parm_data", (Serializable) productList);
                    intent.putExtra("type", 2);
                    intent.putExtra("postion", postion);
                    intent.putExtra("page_no", pageNo);
                    startActivity(intent);

                }
        }

    }
    private void requePermissions() {
        // Each permission result is handled as it arrives. When permission is granted, a
        // high-accuracy one-shot fix is started and its result lands in mLocationListener. A
        // refusal that allows a rationale does nothing, and a permanent refusal shows a toast.
        rxPermissions
                .requestEach(permissionsGroup)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            mLocationOption=new AMapLocationClientOption();
                            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                            mLocationOption.setOnceLocation(true);
                            mLocationOption.setOnceLocationLatest(true);
                            mLocationClient.setLocationOption(mLocationOption);
                            mLocationClient.startLocation();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                        } else {
                            Toast.makeText(getContext(), "请开启相机权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    @Override
    public void onDestroy() {
        // The client is stopped, destroyed and set to null after the superclass teardown, so the
        // null check skips it on any later call.
        super.onDestroy();
        //停止定位后，本地定位服务并不会被销毁
        if(null != mLocationClient){
            mLocationClient.stopLocation();
            //销毁定位客户端，同时销毁本地定位服务。
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

}
