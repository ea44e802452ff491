/*
 * Bottom sheet that lets the user pick a place near their current position and hands it back
 * through MyLocationImp. onCreate requests one high-accuracy location fix. When the fix succeeds,
 * the coordinates are saved and a paged nearby search runs within 1000 m of that point, and
 * load-more fetches further pages. Typing a keyword switches to input tips near the same point,
 * and clearing the text returns to page one of the nearby search. Tapping any row passes its
 * LocationBean to the callback and dismisses. The location client is released in onDestroy.
 */
package com.cylenex.norlaria.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.hyphenate.easeui.bean.LocationBean;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseDialogFragment;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.databinding.DialogMylocationBinding;
import com.cylenex.norlaria.ui.adapter.MyLocationAdapter;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.util.DisplayUtil;

public class MyLocationDialog extends BaseDialogFragment<DialogMylocationBinding, BaseViewModel> implements PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener {
    MyLocationAdapter myLocationAdapter;
    private MyLocationImp myLocationImp;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    /**
     * Page of the nearby search. Page 1 replaces the list, and any higher page is appended to it.
     */
    private int currentPage = 1;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * These stay 0.0 until a fix succeeds. Both the nearby search and the input tips center on
     * them.
     */
    public double actualLat, actualLon;

    /**
     * Pipe-separated category codes. The same filter is given to the nearby query and to the input
     * tips.
     */
    private String type = "050000|" +
            "060000|" +
            "070000|" +
            "080000|" +
            "100000|" +
            "110000|" +
            "120000|" +
            "140000|" +
            "170000|" +
            "190000";
    @Override
    protected void initViewModel() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any exception from creating the client is rethrown unchecked, so creating the dialog
            // fails with it.
            mLocationClient = new AMapLocationClient(getActivity());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The listener is attached before starting, so the single fix is delivered to
        // mLocationListener.
        mLocationClient.setLocationListener(mLocationListener);
        starLocation();

    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected void init() {
        mDataBinding.rvAddress.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        myLocationAdapter = new MyLocationAdapter();
        mDataBinding.rvAddress.setAdapter(myLocationAdapter);
        initEvent();

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_mylocation;
    }

    private void initEvent() {

        // position indexes whatever list is shown, either nearby results or tips. myLcation must
        // have been called before this runs, because the callback is used without a null check.
        myLocationAdapter.setOnItemClickListener((adapter, view, position) -> {
            LocationBean bean = myLocationAdapter.getItem(position);
            myLocationImp.onLocation(bean);
            dismiss();
        });
        //加载更多
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before searching, so onPoiSearched sees a page above 1 and
                // appends. For example, a second load-more asks for page 3.
                currentPage++;
                initPoiSearch();

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
            }
        });

        //关闭
        mDataBinding.btnClose.setOnClickListener(view -> {
            dismiss();
        });

        //输入监听
        mDataBinding.editSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int a, int b, int c) {

            }

            @Override
            public void onTextChanged(CharSequence keyword, int a, int b, int c) {
                String newText = mDataBinding.editSeach.getText().toString();
                // Clearing the text returns to the nearby list, starting again from page one.
                if (newText == null || newText.length() == 0) {
                    Log.e("Amap", "search keyword == null");
                    // Resetting to page 1 makes the next nearby result replace the tips rather
                    // than append to them.
                    currentPage = 1;
                    initPoiSearch();

                }
                else {
                    // Tips come back as one unpaged list, so load-more is turned off here.
                    // initPoiSearch turns it back on.
                    mDataBinding.refreshLayout.setEnableLoadMore(false);
                    LatLonPoint mPoint = new LatLonPoint(actualLat, actualLon);
                    // No city is given, and the keyword is biased toward the current position by
                    // setLocation.
                    InputtipsQuery inputQuery = new InputtipsQuery(newText, "");
                    inputQuery.setLocation(mPoint);
                    inputQuery.setType(type);
                    Inputtips inputTips = new Inputtips(getContext(), inputQuery);
                    // 城市限制
                    inputQuery.setCityLimit(false);
                    // 监听回调接口
                    inputTips.setInputtipsListener(MyLocationDialog.this);
                    // A request is sent for every text change. Each response replaces the list in
                    // onGetInputtips.
                    inputTips.requestInputtipsAsyn();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //软键盘显示搜索键
        mDataBinding.editSeach.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        //点击搜索键收起软键盘
        mDataBinding.editSeach.setOnEditorActionListener((v, actionId, event) -> {
            // Both the IME search action and a hardware Enter only hide the keyboard, because
            // searching already follows each text change. Returning true consumes the event.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(mDataBinding.editSeach.getWindowToken(), 0);
                return true;
            }
            return false;
        });
    }

    /**
     * Builds a keywordless query limited to the type codes, with 20 items per page. For example,
     * page 3 covers items 41–60. The search is bounded to a 1000 m circle around actualLat and
     * actualLon and runs asynchronously into onPoiSearched. An AMapException while building the
     * search is rethrown unchecked.
     */
    private void initPoiSearch() {
        mDataBinding.refreshLayout.setEnableLoadMore(true);
        //keyWord表示搜索字符串，
        //第二个参数表示poi搜索类型,
        //cityCode表示poi搜索区域
        query = new PoiSearch.Query("", type, "");
        //设置每页最多返回多少条poiitem
        query.setPageSize(20);
        //设置查询页码
        query.setPageNum(currentPage);

        try {
            poiSearch = new PoiSearch(getContext(), query);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(actualLat, actualLon), 1000));
        poiSearch.searchPOIAsyn();
    }



    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);  //消除边距

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度填充屏幕
        // The height is a fixed 700dp in pixels, aligned to the bottom over a half-dimmed
        // background.
        lp.height = DisplayUtil.dp2px(getContext(), 700);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);  //基于底部显示
        dialogWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_f8f8f8_top_22dp));
        //设置背景变暗程度
        getDialog().getWindow().setDimAmount(.5f);
    }

    /**
     * In single-fix mode the client reports once per startLocation call. So the listener, and the
     * first nearby search it triggers, run once per dialog creation.
     */
    private void starLocation() {
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }

    /**
     * 定位回调
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    String lat = String.valueOf(aMapLocation.getLatitude());
                    String lng = String.valueOf(aMapLocation.getLongitude());
                    // The keys include a trailing space, so any reader of these Hawk values must
                    // use exactly "Latitude " and "Longitude ". The values are stored as strings.
                    Hawk.put("Latitude ", lat);
                    Hawk.put("Longitude ", lng);
                    MyLocationDialog.this.actualLat = aMapLocation.getLatitude();
                    MyLocationDialog.this.actualLon = aMapLocation.getLongitude();
                    // The first nearby search starts here, once real coordinates are known.
                    initPoiSearch();
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };
    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // Any other result code leaves the current list untouched.
        if (rCode == 1000) {// 正确返回
            List<LocationBean> listString = new ArrayList<>();

            for (Tip tip : list) {
                //跳过没有坐标的提示
                if (tip.getPoint() != null) {
                    LocationBean bean = new LocationBean();
                    bean.setName(tip.getName());
                    bean.setAddress(tip.getAddress());
                    bean.setLatitude(tip.getPoint().getLatitude());
                    // The longitude goes into setLatLonPoint, the same pairing used for nearby
                    // results in onPoiSearched.
                    bean.setLatLonPoint(tip.getPoint().getLongitude());
                    listString.add(bean);
                }
            }
            // The whole list is replaced, because tips are not paged.
            myLocationAdapter.setNewData(listString);
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Load-more is finished before reading results; results are read only on the success
        // code with a non-null result.
        mDataBinding.refreshLayout.finishLoadMore();
        if (i != 1000 || poiResult == null) {
            return;
        }
        //获取poi搜索结果的结果
        ArrayList<PoiItem> poiItems = poiResult.getPois();
        List<LocationBean> listString = new ArrayList<>();
        // Each PoiItem becomes a LocationBean built from its title, snippet and point.
        for (PoiItem item : poiItems) {
            LocationBean bean = new LocationBean();
            bean.setName(item.getTitle());
            bean.setAddress(item.getSnippet());
            bean.setLatitude(item.getLatLonPoint().getLatitude());
            bean.setLatLonPoint(item.getLatLonPoint().getLongitude());
            listString.add(bean);
        }
        // Page 1 means a fresh search from a fix or a cleared field, so the list is replaced. Any
        // later page from load-more is appended.
        if (currentPage == 1) {
            myLocationAdapter.setNewData(listString);
        }
        else {
            myLocationAdapter.addData(listString);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client is stopped before it is destroyed, then nulled so this block runs at most
        // once.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            //销毁定位客户端
            mLocationClient.onDestroy();
            mLocationClient = null;
        }

    }

    /**
     * Registers the receiver of the chosen place. It must be called before the user can tap a row.
     */
    public void myLcation(MyLocationImp myLocationImp){
        this.myLocationImp = myLocationImp;
    }
    /**
     * Receives the LocationBean of the tapped row, just before this dialog dismisses.
     */
    public interface MyLocationImp {
        void onLocation(LocationBean bean);
    }
}
