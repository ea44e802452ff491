/*
 * Shows one location on a Tencent map with a marker and its address, and lets the user recenter
 * the camera or open a sheet to choose an external navigation app. actionStart writes the
 * coordinates and address as intent extras, and initIntent reads them back before the map is set
 * up. The activity's pause, resume and destroy callbacks are forwarded to the MapView.
 */
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.LocationBean;
import com.hyphenate.easeui.ui.base.EaseBaseActivity;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

public class MapActivity extends EaseBaseActivity {
    MapView mMapView = null;
    TencentMap aMap = null;

    private double latitude;
    private double longtitude;
    private String address;

    private TextView tv_address;

    /**
     * These extra keys must match the ones read in initIntent, including the spelling
     * "longtitude".
     */
    public static void actionStart(Context context, double latitude,double longtitude,String address) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra("latitude",latitude);
        intent.putExtra("longtitude",longtitude);
        intent.putExtra("address",address);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        setFitSystemForTheme(false, R.color.transparent, false);
        // Must run before location(), which builds the marker and camera from these fields.
        initIntent();
        mMapView = (MapView) findViewById(R.id.map);
        // The field is always null on a fresh activity, so the map is taken from the view here.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        aMap.getUiSettings().setZoomControlsEnabled(false);
        location(aMap);
        tv_address = findViewById(R.id.tv_address);
        tv_address.setText(address);
        initEvent();

    }

    /**
     * 定位点将这个位置标注在地图上
     */
    private void location(TencentMap aMap) {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        LatLng latLng = new LatLng(latitude,longtitude);
        // Zoom level 15 is also used by the recenter button, so both show the point at the same
        // scale.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15, 0, 0));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.draggable(false);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.icon_address_location)));
        aMap.addMarker(markerOptions);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.moveCamera(cameraUpdate);
        aMap.getUiSettings().setGestureScaleByMapCenter(true);
        // Turns on the device's own location layer, in the style set above, alongside the fixed
        // marker.
        aMap.setMyLocationEnabled(true);
        aMap.getUiSettings().setLogoPosition(1);
    }

    private void initIntent() {
        // A missing extra leaves 0, so the map would center on 0,0.
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longtitude = getIntent().getDoubleExtra("longtitude", 0);
        address = getIntent().getStringExtra("address");
    }

    private void initEvent() {
        findViewById(R.id.rl_tocenter).setOnClickListener((view)->{
            mMapView.getMap().moveCamera(
                    CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude,longtitude), 15, 0, 0))
            );
        });
        findViewById(R.id.rl_dh).setOnClickListener((view)->{
            Bundle bundle = new Bundle();
            LocationBean locationBean = new LocationBean();
            locationBean.setLatitude(latitude);
            // Longitude is stored through setLatLonPoint, and MapSelectDialog reads it back with
            // getLatLonPoint, so the two must stay paired.
            locationBean.setLatLonPoint(longtitude);
            Log.e("initBundle", "initEvent: "+locationBean );
            // "parm_data" and "address" are the keys MapSelectDialog reads from its arguments.
            bundle.putSerializable("parm_data",locationBean);
            bundle.putString("address",address);
            MapSelectDialog fragment = new MapSelectDialog();
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(),"");
        });
        findViewById(R.id.btn_back).setOnClickListener((view)->{
            finish();
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0,0 removes the exit animation for each close that goes through finish(),
        // including the back button here.
        overridePendingTransition(0,0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The MapView needs these lifecycle calls forwarded so it can pause, resume and release
        // its rendering.
        mMapView.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }


}
