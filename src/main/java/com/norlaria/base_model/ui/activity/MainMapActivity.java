/*
 * Shows one location on a Tencent map. The LocationBean from the extra "parm_data" gets a fixed
 * marker, the camera is centred on it and its address is shown. Buttons recentre the camera, open
 * MapSelectDialog with the same bean for navigation, or close the screen. The activity's own
 * lifecycle callbacks are forwarded to the map view.
 */
package com.norlaria.base_model.ui.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.hyphenate.easeui.bean.LocationBean;
import com.hyphenate.easeui.ui.MapSelectDialog;
import com.norlaria.base_model.R;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.databinding.ActivityBaseMapBinding;
import com.norlaria.base_model.utils.StringUtil;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

public class MainMapActivity extends BaseActivity {


    private ActivityBaseMapBinding binding=null;
    private MapView mMapView = null;
    private TencentMap aMap = null;
    private String type;
    private LocationBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later step reads bean, so the launching intent must carry a LocationBean under
        // "parm_data"; type is optional.
        bean = (LocationBean) getIntent().getSerializableExtra("parm_data");
        type = getIntent().getStringExtra("type");
        // binding is read right after super.onCreate, so bindingXml must already have inflated it.
        mMapView = binding.map;
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        location(aMap);
        iniData();
        initEvent();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.map.onStart();
    }
    @Override
    protected void onStop() {
        super.onStop();
        binding.map.onStop();
    }
    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        // The map is torn down before the activity's own teardown; onPause likewise pauses the map
        // first.
        binding.map.onDestroy();
        super.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        binding.map.onPause();
        super.onPause();
    }

    private void initEvent() {
        binding.rlTocenter.setOnClickListener(v -> {
                // Recentres at zoom 15 with no tilt or rotation, even when the screen opened at
                // zoom 7.
                mMapView.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(bean.getLatitude(), bean.getLatLonPoint()), 15f, 0f, 0f)));
        });
        binding.rlDh.setOnClickListener(v -> {
                // The dialog gets the same bean under the same "parm_data" key this activity was
                // started with.
                Bundle bundle=new Bundle();
                bundle.putSerializable("parm_data",bean);
                MapSelectDialog dialog=new MapSelectDialog();
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(),"");

        });
        binding.btnBack.setOnClickListener(v -> finish());
    }

    private void iniData() {
        binding.tvAddress.setText(bean.getAddress());
    }

    /**
     * 位置定位
     */
    private void location(TencentMap aMap) {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // LatLng takes latitude then longitude, so getLatLonPoint() supplies the longitude.
        LatLng latLng = new LatLng(bean.getLatitude(), bean.getLatLonPoint());
        // Default zoom is 15; type "partyDetails" lowers it to 7 for a wider view, and a null or
        // empty type keeps 15.
        float zoom = 15f;
        if (StringUtil.isNotEmpty(type)) {
            if (type.equals("partyDetails")) {
                zoom = 7f;
            }
        }
        Log.e(TAG, "initEvent: " + zoom);
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoom, 0f, 0f));
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.draggable(false);
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_base_address_location)));
        aMap.addMarker(options);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.moveCamera(mCameraUpdate);
        aMap.getUiSettings().setGestureScaleByMapCenter(true);
        // Turns on the device's own location layer, styled by the default MyLocationStyle set
        // above, alongside the marker for the bean's point.
        aMap.setMyLocationEnabled(true);
        aMap.getUiSettings().setLogoPosition(1);
    }


    @Override
    protected View bindingXml() {
        binding=ActivityBaseMapBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
