/*
 * Collects a set of photos for a new post, lets the user preview them, and hands them on to the
 * next publishing screen. A picked photo arrives in onActivityResult. Slot 0 is sent from a worker
 * thread to DetectPedestrian together with mHandler, whose what == 1 branch fills the slot. Other
 * slots go straight into the adapter. When no auditing flag is stored, the next-step button runs a
 * single location fix instead; mLocationListener posts the geo profile, stores the flag and calls
 * startUp once. After that it queues the photos into controller.urlList and routes each one to
 * ImageMap or publishUpload. State is shared through static fields on PartyReleaseController, and
 * an InfoEvent with id 100 clears that state and closes the screen.
 */
package com.norlaria.party_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.PermissionsUtils;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.NetworkUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.StartUpBean;
import com.norlaria.http_model.bean.user.ActivityPublishBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.RegisterProfileModel;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.party_model.ali.DetectPedestrian;
import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.bean.PartyReleaseBean;
import com.norlaria.party_model.controller.PartyReleaseController;
import com.norlaria.party_model.databinding.FragmentPartyReleaseBinding;
import com.norlaria.party_model.model.UploadImagesModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布相约界面
 * {@link PartyPreviewActivity} 预览发布内容
 */
public class PartyReleaseActivity extends BaseActivity {
    /**
     * Stays null until bindingXml inflates it; initData and initView both dereference it, so they
     * depend on bindingXml having run first.
     */
    private FragmentPartyReleaseBinding binding = null;
    private PartyReleaseController controller;
    /**
     * Starts the screen with no extras; everything it shows is built in init.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PartyReleaseActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected View bindingXml() {
        binding = FragmentPartyReleaseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Creates the controller that the click listeners, the location callback and the event handler
     * all use, and registers with EventUtil so that empty receives InfoEvents.
     */
    public void initData() {
        controller = new PartyReleaseController();
        controller.viewModelController(this, null, binding);
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "发布相约", binding.Head.tvTitle);
        EventUtil.register(this);
    }

    @Override
    protected void init() {
        // initData runs first so that controller exists before any listener set up in initView can
        // fire.
        initData();
        initView();
    }
    /**
     * 定位管理器
     */
    public TencentLocationManager mLocationClient = null;
    /**
     * 定位请求参数
     */
    public TencentLocationRequest mLocationOption = null;

    /**
     * Acts only when a location arrives with error code 0; any other code is just logged. On
     * success the longitude, latitude, city and province are sent as a geo profile, and a positive
     * reply unlocks the next-step button.
     */
    public TencentLocationListener mLocationListener = new TencentLocationListener() {

        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
            if (tencentLocation != null) {
                if (i == 0) {
                    RegisterProfileModel registerProfileModel = new RegisterProfileModel();
                    RegisterProfileModel.GeoPointDTO geoPointDTO = new RegisterProfileModel.GeoPointDTO();
                    geoPointDTO.setLon(tencentLocation.getLongitude());
                    geoPointDTO.setLat(tencentLocation.getLatitude());
                    registerProfileModel.setCity(tencentLocation.getCity());
                    registerProfileModel.setProvince(tencentLocation.getProvince());
                    registerProfileModel.setGeoPoint(geoPointDTO);
                    controller.userRequest.registerProfileGeoRequest(registerProfileModel, new RequestResultListener<ActivityPublishBean>() {
                        @Override
                        public void onRequestResult(boolean isOk, int reCode, ActivityPublishBean object) {
                            if (!isOk) return;
                            // A non-empty auditing value makes the check in the next-step listener
                            // pass, so later taps go straight to building the photo queue.
                            SharedPreferenceHelper.saveAuditing(PartyReleaseActivity.this, "yes");
                            EventUtil.postInfoTwoEvent(124, "");
                            startUp();
                        }
                    });
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + i + ", errInfo:" + s);
                }
            }
        }

        // Status changes from the location service are ignored.
        @Override
        public void onStatusUpdate(String s, int i, String s1) {

        }
    };
    public void initView() {
        // 预览信息
        binding.tvPreview.setOnClickListener(view -> {
            // Slot 0 must hold a photo before preview or next step can proceed; get(0) assumes the
            // adapter has at least one item.
            if (StringUtil.isNotEmpty(PartyReleaseController.releaseAdapter.getData().get(0).getUrl())) {
                controller.authentication(new ResultListener() {
                    @Override
                    public void Result(boolean ifOk, Object object) {
                        if (!ifOk) return;
                        PartyPreviewActivity.start(PartyReleaseActivity.this, "0",  null);
                    }
                });
            } else {
                KToast.showToast(0, "请选择近照");
            }
        });
        // 下一步跳转发布约会信息的UI
        binding.tvNextStep.setOnClickListener(view -> {
            // Without a stored auditing value the tap only starts location, and then returns, so
            // the user has to tap again once the geo request has succeeded.
            if (!StringUtil.isNotEmpty(SharedPreferenceHelper.getAuditing(PartyReleaseActivity.this))) {
                if (!PermissionsUtils.checkIfHasPermissions(this, "android.permission.ACCESS_FINE_LOCATION", 100)) {
                    return;
                }
                requestPermissions();
                return;
            }
            if (StringUtil.isNotEmpty(PartyReleaseController.releaseAdapter.getData().get(0).getUrl())) {
                controller.authentication(new ResultListener() {
                    @Override
                    public void Result(boolean ifOk, Object object) {
                        if (!ifOk) return;
                        // ImageMap, urlList and publishId are rebuilt on each successful tap, so
                        // nothing queued by an earlier attempt carries over.
                        controller.ImageMap = new HashMap<>();
                        controller.urlList = new ArrayList<>();
                        PartyReleaseController.publishId = "";
                        // Each queued model keeps the adapter index i as its position, even when
                        // earlier slots are skipped. Only items whose url passes isNotEmpty are
                        // queued.
                        for (int i = 0; i < PartyReleaseController.releaseAdapter.getData().size(); i++) {
                            PartyReleaseBean item = PartyReleaseController.releaseAdapter.getData().get(i);
                            if (StringUtil.isNotEmpty(item.getUrl())) {
                                // A thumbnail URL is copied only when the adapter item has one.
                                if (item.getUrlThumb() != null) {
                                    UploadImagesModel model = new UploadImagesModel();
                                    model.setUrl(item.getUrl());
                                    model.setPosition(i);
                                    model.setThumbnailUrl(item.getUrlThumb());
                                    controller.urlList.add(model);
                                } else {
                                    UploadImagesModel model = new UploadImagesModel();
                                    model.setUrl(item.getUrl());
                                    model.setPosition(i);
                                    controller.urlList.add(model);
                                }

                            }
                        }
                        // The next screen opens before the queued entries are dispatched; the
                        // routing below goes on in the controller after the navigation.
                        PartyReleaseAppointmentActivity.start(PartyReleaseActivity.this);
                        // The model is filled anew from each queued entry, so every map entry
                        // holds its own slot's data.
                        UploadImagesModel model = new UploadImagesModel();
                        // Example: adapter urls [http a, local b, empty, local c] give urlList
                        // positions 0, 1, 3. j=0 is http and goes into ImageMap under key 0, while
                        // j=1 and j=2 call publishUpload(1) and publishUpload(2). Map keys and
                        // upload indices are urlList indices, not adapter positions.
                        for (int j = 0; j < controller.urlList.size(); j++) {
                            model = new UploadImagesModel();
                            model.setUrl(controller.urlList.get(j).getUrl());
                            model.setPosition(controller.urlList.get(j).position);
                            model.setThumbnailUrl(controller.urlList.get(j).getThumbnailUrl());
                            // With exactly one queued url containing "http", nothing is uploaded.
                            // It goes straight into slot 0 of uploadedUrlList and the upload is marked
                            // complete.
                            if (controller.urlList.size() == 1 && controller.urlList.get(j).getUrl().contains("http")) {
                                // List.set needs uploadedUrlList to already hold at least one
                                // element; on an empty list it throws IndexOutOfBoundsException.
                                PartyReleaseController.uploadedUrlList.set(0, model);
                                PartyReleaseController.isUploadComplete = true;
                            } else {
                                if (controller.urlList.get(j).getUrl().contains("http")) {
                                    controller.ImageMap.put(j, model);
                                } else {
                                    controller.publishUpload(j);
                                }
                            }
                        }
                    }
                });
            } else {
                KToast.showToast(0, "请选择近照");
            }
        });
    }
    /**
     * Builds a request that allows GPS without preferring it, starts indoor location, and asks for
     * one fresh fix. The fix is delivered to mLocationListener on the main looper, so its callback
     * runs on the UI thread.
     */
    public void requestPermissions() {
        // 声明mLocationClient类实例并配置定位参数
        mLocationClient = TencentLocationManager.getInstance(getApplicationContext());
        mLocationOption = TencentLocationRequest.create();
        // 设置定位模式
        mLocationOption.setLocMode(10);
        mLocationOption.setAllowGPS(true);
        mLocationOption.setGpsFirst(false);
        // 开始单次定位
        mLocationClient.startIndoorLocation();
        mLocationClient.requestSingleFreshLocation(mLocationOption, mLocationListener, Looper.getMainLooper());
    }
    /**
     * Set to false on the first call whether or not the request succeeds, so startUp fetches
     * configuration at most once per activity instance.
     */
    private boolean isFirst = true;
    public void startUp() {
        if (!isFirst) return;
        isFirst = false;
        controller.systemRequest.startUpRequest(new RequestResultListener<StartUpBean>() {
            @Override
            public void onRequestResult(boolean isOk, int reCode, StartUpBean object) {
                // Gives up unless the call succeeded and both the data and its match interval are
                // present; the female count itself is not checked before it is stored.
                if (!isOk || object.getData() == null || object.getData().getMatchInterval() == null) return;
                HttpRouterSingleton.getInstance(3);
                HttpRouterSingleton.matchFemaleCnt =  object.getData().getMatchFemaleCnt();
                HttpRouterSingleton.getInstance(3);
                HttpRouterSingleton.matchInterValBeanList =  object.getData().getMatchInterval();
            }
        });
    }

    /**
     * Built without a Looper argument, so it handles messages on the thread that creates the
     * activity. It is passed to DetectPedestrian, and only what == 1 is handled: loading ends and
     * the cropped path is placed at photoPosition with its thumbnail cleared, so no older
     * thumbnail stays attached to the new photo.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                dismissLoading();
                PartyReleaseBean bean = new PartyReleaseBean(1, path);
                bean.setUrlThumb(null);
                PartyReleaseController.releaseAdapter.setData(controller.photoPosition, bean);
            }
        }
    };
    /**
     * Written on the worker thread just before DetectPedestrian is called, and read back in
     * mHandler when the slot is filled.
     */
    private String path;
    /**
     * 获取选择到的图片时会回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST is handled; other request codes and cancelled results
        // fall through and do nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:  //照片选择结果回调
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    /*** 使用裁剪返回的地址 getCutPath*/
                    String photoPath = result.get(0).getCutPath();
                    Log.e(TAG, "onActivityResult: " + result.get(0).getSize());
                    // Without a cropped path nothing happens. The format check is a substring
                    // test, so "a.png" passes and "a.webp" shows the unsupported-format toast.
                    if (photoPath == null) return;
                    if (!photoPath.contains("jpg") && !photoPath.contains("png") && !photoPath.contains("jpeg")) {
                        KToast.showToast(0, "该格式不支持");
                        return;
                    }
                    // Both dimensions must exceed 256: 300x300 is accepted, while 256x1000 is
                    // rejected with the size toast.
                    if (result.get(0).getHeight() > 256 && result.get(0).getWidth() > 256) {
                        // Slot 0 goes to DetectPedestrian off the main thread using the compressed
                        // path, and only when the network is connected. The adapter is updated
                        // later through mHandler, not here.
                        if (controller.photoPosition == 0) {
                            showLoading();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        path = result.get(0).getCutPath();
                                        if (NetworkUtils.isConnected()) {
                                            String paths = result.get(0).getCompressPath();
                                            DetectPedestrian.main(paths,null , PartyReleaseActivity.this, mHandler);
                                        } else {
                                            KToast.showToast(0, "请连接网络");
                                            dismissLoading();
                                        }
                                    } catch (Exception e) {
                                        dismissLoading();
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        } else {
                            // Picking into the last slot while the list holds fewer than six items
                            // fills that slot and appends an empty placeholder of type 0. Example:
                            // with 3 items and photoPosition 2, slot 2 is filled and the list
                            // grows to 4; at 6 items the slot is only replaced, so the list never
                            // grows past 6.
                            if (controller.photoPosition == PartyReleaseController.releaseAdapter.getData().size() - 1 && PartyReleaseController.releaseAdapter.getData().size() < 6) {
                                PartyReleaseBean bean1 = new PartyReleaseBean(1, result.get(0).getCutPath());
                                PartyReleaseBean bean2 = new PartyReleaseBean(0, null);
                                PartyReleaseController.releaseAdapter.setData(controller.photoPosition, bean1);
                                PartyReleaseController.releaseAdapter.addData(bean2);
                            } else {
                                PartyReleaseBean bean1 = new PartyReleaseBean(1, result.get(0).getCutPath());
                                PartyReleaseController.releaseAdapter.setData(controller.photoPosition, bean1);
                            }
                        }
                    } else {
                        KToast.showToast(0, "请选择宽高大于256像素的图片");
                    }

                    break;
            }
        }

    }
    /**
     * Runs on the main thread. An id of 100 clears the queued and uploaded lists and publishId,
     * resets the adapter to controller.releaseBeanList, and closes the screen after a success
     * toast and picturePerson.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void empty(InfoEvent event) {
        if (event.id == 100) {
            controller.urlList.clear();
            PartyReleaseController.uploadedUrlList.clear();
            PartyReleaseController.publishId = "";
            PartyReleaseController.releaseAdapter.setList(controller.releaseBeanList);
            KToast.showToast(1, "发布成功");
            controller.picturePerson();
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location updates are removed and pending handler messages are cleared only when a
        // location client was created by requestPermissions.
        if (mLocationClient != null) {
            mLocationClient.removeUpdates(mLocationListener);
            mLocationClient = null;
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

    }
}
