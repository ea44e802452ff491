/*
 * Drives a registration step where the user supplies a city and a nickname before moving on to
 * LoginEditActivityFour. The city comes either from a single Tencent location fix, when location
 * is enabled and fine-location permission is granted, or from an IP lookup cached on the
 * controller when location is off or permission is refused; both paths fill the shared
 * provinceBean field. The nickname comes from a dialog and is kept on the controller. User actions
 * append text to controller.actionString and send step events, and the next-step button copies
 * provinceBean and the nickname into the registration model only when releaseCheck succeeds and
 * provinceBean is set.
 */
package com.norlaria.login_model.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.PermissionsUtils;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.Ip2geoBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.RegisterProfileModel;
import com.norlaria.http_model.model.user.RegisterSingleModel;
import com.norlaria.http_model.model.user.UserRegisterStepModel;
import com.norlaria.login_model.R;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.bean.ProvinceBean;
import com.norlaria.login_model.controller.LoginEditTwoController;
import com.norlaria.login_model.databinding.ActivityLoginEditTwoBinding;
import com.norlaria.login_model.ui.dialog.LoginUserNickNameDialog;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.zyq.easypermission.EasyPermission;

/**
 * @Description 完善资料：城市与昵称
 */
public class LoginEditActivityTwo extends BaseActivity {
    /**
     * Stays null until bindingXml inflates it; initData, initView and the location callbacks all
     * dereference it.
     */
    private ActivityLoginEditTwoBinding binding = null;
    private LoginEditTwoController controller;

    /**
     * Passes the partly filled registration model, the step timestamp and the accumulated action
     * string as extras; initData reads them back under the same keys, so the key strings must stay
     * in sync.
     */
    public static void start(Context context, RegisterSingleModel data,long  time,String actionString) {
        Intent intent = new Intent();
        intent.setClass(context, LoginEditActivityTwo.class);
        intent.putExtra("time", time);
        intent.putExtra("registerModel",data);
        intent.putExtra("actionString",actionString);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // initData must run first: it creates the controller that every click listener set up in
        // initView calls into.
        initData();
        initView();
    }

    /**
     * 此处用于加载数据
     */
    public void initData() {
        //获取地址位置管理类
        try {
            // A failure here is rethrown unchecked, aborting initialization rather than leaving
            // mLocationClient null for requestPermissions and onDestroy.
            mLocationClient=TencentLocationManager.getInstance(getApplicationContext());
        }catch (Exception e){
            throw  new RuntimeException(e);
        }
        //标题栏
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "完善资料", binding.Head.tvTitle);
        binding.Head.rvReturn.setVisibility(View.VISIBLE);
        //加载页面控制器
        controller = new LoginEditTwoController();
        //关联控制器
        controller.viewModelController(this, binding);
        // The model arrives with the launching intent; the next-step handler later fills in city,
        // province, geo point and name and passes it on.
        controller.model= (RegisterSingleModel) getIntent().getSerializableExtra("registerModel");
        // Falls back to the current time when no "time" extra was supplied; this timestamp stamps
        // every later step event, while the A40 event below uses the moment of entry instead.
        controller.timestamp=getIntent().getLongExtra("time",System.currentTimeMillis());
        String actionString = getIntent().getStringExtra("actionString");
        //打点 A40
        UserRegisterStepModel model = new UserRegisterStepModel();
        model.setActionType("A40");
        model.setTimestamp(System.currentTimeMillis() + "");
        // The A40 element value is "xhz" with the incoming action string appended only when that
        // string passes isNotEmpty; otherwise it is the bare prefix.
        if (StringUtil.isNotEmpty(actionString)) {
            String  yuan="xhz";
            yuan= yuan +actionString;
            model.setElementValue(yuan);
        } else {
            model.setElementValue("xhz");
        }
        controller.userActionRegisterStep(model);
    }

    /**
     * 页面相关初始化
     */
    public void initView() {
        //修改城市
        binding.lvRegion.setOnClickListener(view -> {
            //打点	点击了城市	A4
            controller.actionString=controller.actionString+",点击了城市";
            // When the isLocationEnabled callback reports failure, the city falls back to the IP
            // lookup; the returned boolean decides whether the permission checks below run.
            if (PermissionsUtils.isLocationEnabled(this, new ResultListener() {
                @Override
                public void Result(boolean success, Object data) {
                   if (!success){
                       ip2geo();
                   }
                }
            })) {
                // Request code 100 must match the check in onRequestPermissionsResult, which falls
                // back to ip2geo on denial.
                if (PermissionsUtils.checkIfHasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION, 100)){
                    if (provinceBean==null){
                        // Calling onResume directly re-runs its permission check and starts a
                        // fresh location request; skipped once a city has already been resolved.
                        onResume();
                    }
                }
                else {
                    // When EasyPermission reports the fine-location request as previously
                    // dismissed, the IP-based city is used straight away.
                    if (  EasyPermission.build().hasBeanDismissAsk(Manifest.permission.ACCESS_FINE_LOCATION) ){
                        ip2geo();
                    }
                }
            }
            // This A4 event is sent on every tap, whatever the permission outcome; the A4 event
            // carrying the resolved city is sent separately by the location paths.
            UserRegisterStepModel model = new UserRegisterStepModel();
            model.setTimestamp(controller.timestamp+"");
            model.setActionType("A4");
            controller.userActionRegisterStep(model);
        });

        //修改昵称
        binding.lvTarget.setOnClickListener(view -> {
            //打点	点击了昵称	A1
            controller.actionString=controller.actionString+",点击了昵称";
            // The dialog is prefilled with the stored controller.nickname.
            LoginUserNickNameDialog dialog = new LoginUserNickNameDialog(this, controller.nickname);
            dialog.showOnClick(new ResultListener() {
                @Override
                public void Result(boolean success, Object data) {
                    //点击了确定
                    if (success) {
                        //去掉空白字符
                        String replaceAll = data.toString().replaceAll("[\\s\\u3000]", "");
                        //判断是否为空
                        if (StringUtil.isNotEmpty(replaceAll)) {
                            //打点	确定了昵称	A1
                            controller.actionString=controller.actionString+",确定了昵称";
                            // Validation used the whitespace-stripped copy, but the label, the
                            // stored nickname and the event value all keep the raw input, e.g. "
                            // Ann " strips to "Ann", passes, and is saved as " Ann " with its
                            // spaces.
                            binding.tvNickname.setText((CharSequence) data);
                            controller.nickname= (String) data;
                            binding.tvNickname.setTextColor(getResources().getColor(R.color.base_black_333333));
                            UserRegisterStepModel model = new UserRegisterStepModel();
                            model.setTimestamp(controller.timestamp+"");
                            model.setActionType("A1");
                            model.setElementValue(data.toString());
                            controller.userActionRegisterStep(model);
                            // On success the next-step button is clicked programmatically, so a
                            // confirmed nickname can advance the step without a further tap.
                            controller.releaseCheck(false, new ResultListener() {
                                @Override
                                public void Result(boolean success, Object data) {
                                    if (success) {
                                        //点击下一步
                                        binding.tvNextStep.performClick();
                                    }
                                }
                            });
                        } else {
                            showToast(0,"输入昵称格式不正确");
                        }
                    }
                }
            });
            // This A1 event, without element value, records the opening of the dialog and is sent
            // right away, before any confirmation.
            UserRegisterStepModel model = new UserRegisterStepModel();
            model.setTimestamp(controller.timestamp+"");
            model.setActionType("A1");
            controller.userActionRegisterStep(model);
        });


        //下一步
        binding.tvNextStep.setOnClickListener(view -> {
            // Even when releaseCheck succeeds, nothing happens while provinceBean is null, i.e.
            // before a GPS or IP city has been resolved.
            controller.releaseCheck(true, new ResultListener() {
                @Override
                public void Result(boolean success, Object data) {
                    if (success  &&  provinceBean!=null) {
                        //跳到下一页
                        controller.model.setCity(provinceBean.getCity());
                        controller.model.setProvince(provinceBean.getProvince());
                        // Coordinates come from whichever source last set provinceBean, the GPS
                        // fix or the IP lookup.
                        RegisterProfileModel.GeoPointDTO pointDTO=new RegisterProfileModel.GeoPointDTO();
                        pointDTO.setLat(provinceBean.lat);
                        pointDTO.setLon(provinceBean.lon);
                        controller.model.setGeoPoint(pointDTO);
                        // The name is read from the label rather than controller.nickname; after a
                        // confirmed dialog both hold the same text.
                        controller.model.setName(binding.tvNickname.getText().toString());
                        LoginEditActivityFour.start(LoginEditActivityTwo.this,controller.model,controller.actionString);
                    }
                }
            });
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array is treated the same as a denial, so the IP lookup still supplies a
        // city.
        if ( requestCode==100  )
        {
            if (  grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
             ip2geo();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs only when fine-location permission is already granted, so each return to the
        // foreground issues a new single location request; any exception is only printed.
        if (EasyPermission.build().hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)){
            try {
                requestPermissions();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }




    /**
     * Callbacks are delivered on the main looper (see requestPermissions), so the listener updates
     * views directly.
     */
    public TencentLocationListener mLocationListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
            if (null != tencentLocation) {
                // Error code 0 means a successful fix; any other code is only logged and leaves
                // provinceBean as it was.
                if (i == 0) {
                    // 定位请求成功
                    String lat = String.valueOf(tencentLocation.getLatitude());
                    String lon = String.valueOf(tencentLocation.getLongitude());
                    // When the region label reads "无", the fix is ignored and provinceBean is left
                    // untouched, though releaseCheck below still runs.
                    if (!binding.tvRegion.getText().toString().equals("无")) {
                        provinceBean = new ProvinceBean();
                        provinceBean.lon = Double.parseDouble(lon);
                        provinceBean.lat = Double.parseDouble(lat);
                        provinceBean.setCity(tencentLocation.getCity());
                        provinceBean.setProvince(tencentLocation.getProvince());
                        // City text and the A4 event are updated only when the city passes
                        // isNotEmpty, yet provinceBean is replaced either way, coordinates
                        // included.
                        if (StringUtil.isNotEmpty(tencentLocation.getCity())) {
                            controller.actionString=controller.actionString+",确定了城市";
                            binding.tvRegion.setText(tencentLocation.getCity());
                            UserRegisterStepModel model = new UserRegisterStepModel();
                            model.setTimestamp(controller.timestamp+"");
                            model.setActionType("A4");
                            model.setElementValue(tencentLocation.getCity());
                            controller.userActionRegisterStep(model);
                           }
                        // Hiding tvIpRegion marks the city as GPS-derived; setIpCity shows it for
                        // IP-derived cities.
                        binding.tvIpRegion.setVisibility(View.GONE);
                        binding.tvRegion.setTextColor(getResources().getColor(R.color.base_black_333333));
                    }
                    // Runs after every successful fix; its result is discarded here.
                    controller.releaseCheck(false, new ResultListener() {
                        @Override
                        public void Result(boolean success, Object data) {
                        }
                    });
                } else {
                    /**
                     * 定位失败,可以在下方根据错误码和错误信息排查原因
                     */
                    Log.e("AmapError", "location Error, ErrCode:"
                            + i + ", errInfo:" + s);
                }
            }
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {
        }
    };


    //定位管理类
    public TencentLocationManager mLocationClient = null;
    //定位请求参数
    public TencentLocationRequest mLocationOption = null;
    //定位得到的省市与经纬度
    public ProvinceBean provinceBean;


    /**
     * 开启制定定位
     */
    public void requestPermissions() {
        // Builds a location request rather than asking for permission; callers check the
        // permission first. GPS is allowed but not preferred.
        mLocationOption = TencentLocationRequest.create();
        mLocationOption.setLocMode(10);
        mLocationOption.setAllowGPS(true);
        mLocationOption.setGpsFirst(false);

        // 执行一次单次请求，Looper.getMainLooper()表示回调将位于UI线程内执行
        mLocationClient.startIndoorLocation();
        // One fresh fix is delivered to mLocationListener on the main thread; mLocationClient must
        // be non-null, which initData ensures and onDestroy undoes.
        mLocationClient.requestSingleFreshLocation(mLocationOption, mLocationListener, Looper.getMainLooper());
    }


    public void ip2geo()  {
        // The lookup result is cached on the controller, so later fallbacks reuse it; a failed
        // request caches nothing and changes nothing on screen, so the next fallback tries again.
        if (controller.ip2geoBeanData==null){
            controller.userRequest.ip2geo(new RequestResultListener<Ip2geoBean>() {
                @Override
                public void onRequestResult(boolean success, int failCode, Ip2geoBean data) {
                    if (success){
                        controller.ip2geoBeanData=data;
                        setIpCity();
                    }
                }
            });
        }else {
            setIpCity();
        }
    }

    public void setIpCity(){
        // A cached response without a data payload is ignored.
        if (controller.ip2geoBeanData.getData()!=null){
            //确定了城市 打点
            controller.actionString=controller.actionString+",确定了城市";
            provinceBean = new ProvinceBean();
            try {
                provinceBean.lon = Double.parseDouble(controller.ip2geoBeanData.getData().getLng());
                provinceBean.lat = Double.parseDouble(controller.ip2geoBeanData.getData().getLat());
            } catch (NumberFormatException | NullPointerException e) {
                provinceBean = null;
                return;
            }
            provinceBean.setCity(controller.ip2geoBeanData.getData().getCity());
            provinceBean.setProvince(controller.ip2geoBeanData.getData().getProvince());
            // With an empty city, provinceBean keeps its coordinates but the label, event and
            // release check are skipped.
            if (StringUtil.isNotEmpty(provinceBean.getCity())){
                binding.tvRegion.setText(provinceBean.getCity());
                UserRegisterStepModel model = new UserRegisterStepModel();
                model.setTimestamp(controller.timestamp+"");
                model.setActionType("A4");
                model.setElementValue(provinceBean.getCity());
                controller.userActionRegisterStep(model);
                controller.releaseCheck(false, new ResultListener() {
                    @Override
                    public void Result(boolean success, Object data) {
                    }
                });
                binding.tvRegion.setTextColor(getResources().getColor(R.color.base_black_333333));
                // tvIpRegion is shown to mark the city as IP-derived; the GPS path hides it.
                binding.tvIpRegion.setVisibility(View.VISIBLE);
            }
        }
    }




    @Override
    protected View bindingXml() {
        // Inflates the layout and keeps the binding that every other method reads from.
        binding = ActivityLoginEditTwoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            // Unregisters mLocationListener and stops the indoor location started in
            // requestPermissions; nulling the client keeps this from running twice.
            mLocationClient.removeUpdates(mLocationListener);
            mLocationClient.stopIndoorLocation();
            mLocationClient = null;
        }
    }

}
