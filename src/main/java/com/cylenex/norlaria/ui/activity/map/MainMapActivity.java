package com.cylenex.norlaria.ui.activity.map;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.databinding.ActivityMapBinding;
import com.cylenex.norlaria.ui.dialog.MapSelectDialog;

/**
 * Shows one appointment location on an AMap map with a fixed marker. The contribution bean is read
 * from the "parm_data" extra.
 */
public class MainMapActivity extends BaseActivity<ActivityMapBinding, BaseViewModel> implements GeocodeSearch.OnGeocodeSearchListener {
    MapView mMapView = null;    //地图控件
    AMap aMap = null;  //地图
    ContributionBean bean;

    @Override
    protected void init() {

    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean and its appointment bean must be non-null. location(), iniData() and the
        // recenter button all read the appointment's latitude, longitude or address from it.
        bean = (ContributionBean) getIntent().getSerializableExtra("parm_data");
        mMapView = mDataBinding.map;
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // Forwards the saved state to the MapView. onResume, onPause, onSaveInstanceState and
        // onDestroy below forward the rest of the lifecycle so the map follows the activity.
        mMapView.onCreate(savedInstanceState);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        location(aMap);
        iniData();
        initEvent();

    }

    private void initEvent() {
        mDataBinding.rlTocenter.setOnClickListener(v -> {
            // Recenters on the appointment point with zoom 15, tilt 0 and bearing 0, the same
            // camera that location() sets at start.
            mMapView.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(bean.getAppointmentBean().getLatitude(),
                    bean.getAppointmentBean().getLongitude()), 15, 0, 0)));
        });
        mDataBinding.rlDh.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The dialog receives the same bean under the same "parm_data" key this activity was
            // started with.
            bundle.putSerializable("parm_data", bean);
            MapSelectDialog mapSelectDialog = new MapSelectDialog();
            mapSelectDialog.setArguments(bundle);
            mapSelectDialog.show(getSupportFragmentManager(), "");

        });
        mDataBinding.btnBack.setOnClickListener(v -> finish());
    }

    private void location(AMap aMap) {
        MyLocationStyle myLocationStyle = new MyLocationStyle() ;
        myLocationStyle.myLocationType(0);//只定位一次。

        LatLng latLng = new LatLng(bean.getAppointmentBean().getLatitude(), bean.getAppointmentBean().getLongitude());
        // The camera targets the appointment point at zoom 15, tilt 0 and bearing 0.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15, 0, 0));
        //对地图添加一个marker覆盖物
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.draggable(false);//设置Marker不可拖动
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(getResources(), R.mipmap.icon_address_location)));
        // 将Marker设置为贴地显示，可以双指下拉地图查看效果
        markerOption.setFlat(true);//设置marker平贴地图效果
        aMap.addMarker(markerOption);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.moveCamera(update);//改变地图的显示区域

        // Pinch zoom scales around the map center, so the appointment point stays centered after
        // moveCamera.
        aMap.getUiSettings().setGestureScaleByMapCenter(true);
        aMap.setMyLocationEnabled(true);//设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false。
        aMap.getUiSettings().setLogoPosition(2);//调整高德地图logo的位置
    }

    private void iniData() {
        mDataBinding.tvAddress.setText(bean.getAppointmentBean().getAddress());
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 turns off the exit animation. It is called after super.finish().
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 当前activity管理的mapview执行mapview.onResume()，才能使地图的生命周期和activity同步。
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_map;
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected void initViewModel() {

    }
}
