/*
 * Drives the profile-completion step of sign-up. It gathers a nickname, gender, birth year, region
 * and an identity option, plus a photo that DetectPedestrian checks on a worker thread. Each row
 * listener opens a dialog or picker, writes the choice into the binding and the shared
 * LoginEditController, re-runs controller.releaseCheck and reports the step through
 * userActionRegisterStep with an action type and a timestamp. Photo results pass from
 * onActivityResult to mHandler, which sets checkedPath only when the check succeeds, while a
 * single Tencent location request fills provinceBean through mLocationListener. The next step
 * validates the form, registers the profile and rewrites the stored user before opening the main
 * activity.
 */
package com.norlaria.login_model.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.callback.ResultThreeListener;
import com.norlaria.base_model.callback.ResultTwoListener;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.PermissionsUtils;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.utils.NetworkUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.http_model.bean.user.ActivityPublishBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.PublishUploadModel;
import com.norlaria.http_model.model.user.RegisterSingleModel;
import com.norlaria.http_model.model.user.UserRegisterStepModel;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.login_model.R;
import com.norlaria.login_model.ali.DetectPedestrian;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.bean.ProvinceBean;
import com.norlaria.login_model.controller.LoginEditController;
import com.norlaria.login_model.databinding.ActivityLoginEditBinding;
import com.norlaria.login_model.singleton.LoginRouterSingleton;
import com.norlaria.login_model.ui.dialog.LoginGenderDialog;
import com.norlaria.login_model.ui.dialog.LoginUserNickNameDialog;
import com.norlaria.login_model.ui.dialog.NewLoginWhyDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.zyq.easypermission.EasyPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LoginEditActivity extends BaseActivity {

    /**
     * Set by bindingXml, and dereferenced by initData and every listener, so bindingXml has to
     * have run before init.
     */
    private ActivityLoginEditBinding binding = null;
    /**
     * Created in initData; holds the form state the listeners share: nickname, photo paths, cached
     * config, chosen identity, the step timestamp and the request objects.
     */
    private LoginEditController controller;
    /**
     * Delegates to LoginEditActivityOne.start, so calling this method opens that activity rather
     * than this one.
     */
    public static void start(Context context) {
        LoginEditActivityOne.start(context);
    }


    @Override
    protected void init() {
        // initData creates the controller that every listener registered by initView calls into.
        initData();
        initView();
    }

    public void initData() {
        try {
            // A failure to get the location manager is rethrown unchecked, so init stops here
            // instead of leaving mLocationClient null for requestPermissions.
            mLocationClient = TencentLocationManager.getInstance(getApplicationContext());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "完善资料", binding.Head.tvTitle);
        controller = new LoginEditController();
        // Passes this activity and the same binding to the controller, so both work on the views
        // these listeners update.
        controller.viewModelController(this, binding);

        // The stored login flag is written as yes only when it is empty, so an existing value is
        // kept.
        if (!StringUtil.isNotEmpty(SharedPreferenceHelper.getUserIsLogin(this))) {
            SharedPreferenceHelper.saveUserIsLogin(this, "yes");
        }
    }


    public void initView() {

        binding.lvIdentity.setOnClickListener(v -> {
            // The global config is fetched once and cached on the controller for later clicks; the
            // callback stores the bean without checking result, and the null guards in
            // showIdentity cover a failed or empty reply.
            if (controller.mHomeGlobalConfigBean == null) {
                controller.systemRequest.homeGlobalConfigRequest(new RequestResultListener<HomeGlobalConfigBean>() {
                    @Override
                    public void onRequestResult(boolean result, int code, HomeGlobalConfigBean mHomeGlobalConfigBean) {
                        controller.mHomeGlobalConfigBean = mHomeGlobalConfigBean;
                        showIdentity(controller.mHomeGlobalConfigBean);
                    }
                });
            } else {
                showIdentity(controller.mHomeGlobalConfigBean);
            }

            // A5 is reported on each tap, cached or not, before any choice is made; a confirmed
            // choice is reported again in showIdentity with its value.
            UserRegisterStepModel model = new UserRegisterStepModel();
            model.setTimestamp(controller.timestamp + "");
            model.setActionType("A5");
            controller.userActionRegisterStep(model);
        });
        binding.lvPhoto.setOnClickListener(v -> {
            // photoTime stamps this pick; the A6 reports for it, here, in onActivityResult and in
            // mHandler, use photoTime instead of controller.timestamp.
            photoTime = System.currentTimeMillis();
            // Picks a single image from the gallery, crops it square and compresses it; with
            // single direct return the picker closes on the first pick and the result arrives in
            // onActivityResult under CHOOSE_REQUEST.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .enableCrop(true)// 是否裁剪
                    .withAspectRatio(1, 1)// 比例 16:9 3:2 3:4 1:1 可自定义
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .isCamera(false) // 是否显示拍照按钮 ture or false
                    .compress(true)
                    .cutOutQuality(50)
                    .isSingleDirectReturn(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
            UserRegisterStepModel model = new UserRegisterStepModel();
            model.setTimestamp(photoTime + "");
            model.setActionType("A6");
            controller.userActionRegisterStep(model);
        });

        binding.lvGender.setOnClickListener(v -> {
            // The current gender text goes to the dialog as the preselection; on confirm, o2 holds
            // the chosen label shown in tvGender.
            new LoginGenderDialog(this).showOnClick(binding.tvGender.getText().toString(), new ResultTwoListener() {
                @Override
                public void Result(boolean flag, Object o, Object o2) {
                    if (flag) {
                        binding.tvGender.setText(o2.toString());
                        binding.tvGender.setTextColor(getResources().getColor(R.color.base_black_333333));
                        // Re-runs the form check without the submit flag; the callback is empty,
                        // so only what releaseCheck does itself takes effect. The same call
                        // follows each field change in this class.
                        controller.releaseCheck(false, new ResultListener() {
                            @Override
                            public void Result(boolean flag, Object o) {
                            }
                        });
                        // A2 is reported twice for a confirmed pick: once without a value when the
                        // row is tapped, and once here with the chosen label.
                        UserRegisterStepModel model = new UserRegisterStepModel();
                        model.setTimestamp(controller.timestamp + "");
                        model.setActionType("A2");
                        model.setElementValue(o2.toString());
                        controller.userActionRegisterStep(model);
                    }
                }
            });
            UserRegisterStepModel model = new UserRegisterStepModel();
            model.setTimestamp(controller.timestamp + "");
            model.setActionType("A2");
            controller.userActionRegisterStep(model);
        });
        binding.lvDate.setOnClickListener(v -> {
            UserRegisterStepModel model = new UserRegisterStepModel();
            model.setTimestamp(controller.timestamp + "");
            model.setActionType("A3");
            controller.userActionRegisterStep(model);
            List<String> list = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int item = 0;
            // Builds 50 year labels from age 18 to age 67: with current year Y, i=0 gives Y-18 and
            // i=49 gives Y-67, each followed by the year suffix.
            for (int i = 0; i < 50; i++) {
                int value = year - (18 + i);
                String dateTime = String.valueOf(value) + "年";
                list.add(dateTime);
                // The current label preselects its matching row; if it is empty or no label equals
                // it after trimming, item stays 0 and the picker opens on the most recent year.
                if (StringUtil.isNotEmpty(binding.tvDate.getText().toString())) {
                    if (dateTime.equals(binding.tvDate.getText().toString().trim())) {
                        item = i;
                    }
                }

            }

            OptionPicker picker = new OptionPicker(this);
            picker.setTitle("出生年月份");
            picker.setBodyWidth(140);
            picker.setData(list);
            picker.setDefaultPosition(item);
            picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                @Override
                public void onOptionPicked(int position, Object item) {
                    // Here item is the picked label, shadowing the outer int item; tvDate keeps
                    // the year suffix, which the next step strips.
                    binding.tvDate.setText(item.toString());
                    binding.tvDate.setTextColor(getResources().getColor(R.color.base_black_333333));
                    controller.releaseCheck(false, new ResultListener() {
                        @Override
                        public void Result(boolean flag, Object o) {

                        }
                    });

                    UserRegisterStepModel model = new UserRegisterStepModel();
                    model.setTimestamp(controller.timestamp + "");
                    model.setActionType("A3");
                    model.setElementValue(item.toString());
                    controller.userActionRegisterStep(model);
                }
            });
            picker.show();


        });
        binding.lvTarget.setOnClickListener(v -> {

            UserRegisterStepModel model = new UserRegisterStepModel();
            model.setTimestamp(controller.timestamp + "");
            model.setActionType("A1");
            controller.userActionRegisterStep(model);



            // The dialog is seeded with controller.nickname, so reopening it shows the last
            // accepted name.
            new LoginUserNickNameDialog(this, controller.nickname).showOnClick(new ResultListener() {
                @Override
                public void Result(boolean flag, Object o) {

                    if (flag) {

                        // ASCII whitespace and the ideographic space U+3000 are removed only for
                        // the emptiness test, so a name made only of spaces gets a toast, while an
                        // accepted name is stored as entered, spaces included.
                        if (StringUtil.isNotEmpty(o.toString().replaceAll("[\\s\\u3000]", ""))){
                            // The casts assume the dialog delivers a String.
                            binding.tvNickname.setText((CharSequence) o);
                            controller.nickname = (String) o;
                            binding.tvNickname.setTextColor(getResources().getColor(R.color.base_black_333333));
                            controller.releaseCheck(false, new ResultListener() {
                                @Override
                                public void Result(boolean flag, Object o) {

                                }
                            });
                            UserRegisterStepModel model = new UserRegisterStepModel();
                            model.setTimestamp(controller.timestamp + "");
                            model.setActionType("A1");
                            model.setElementValue(o.toString());
                            controller.userActionRegisterStep(model);
                        }else {
                            showToast(0,"输入昵称格式不正确");
                        }


                    }


                }
            });
        });
        binding.lvRegion.setOnClickListener(v -> {
            // Only the log line depends on this result; the location request below is gated
            // separately.
            if (PermissionsUtils.checkIfHasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION, 100)) {
                Log.e("dingwei", "initView: 11111");
            }
            // When isLocationEnabled returns true and no location has been stored yet, onResume is
            // called directly to repeat its permission check and single location request; the
            // answer arrives in mLocationListener.
            if (PermissionsUtils.isLocationEnabled(this, new ResultListener() {
                @Override
                public void Result(boolean flag, Object o) {

                }
            })){
                if (provinceBean == null) {
                    onResume();
                }
            }
            // A4 is reported on every tap; the city itself is reported later by the location
            // listener.
            UserRegisterStepModel model = new UserRegisterStepModel();
            model.setTimestamp(controller.timestamp + "");
            model.setActionType("A4");
            controller.userActionRegisterStep(model);
        });
        binding.tvNextStep.setOnClickListener(v -> {
            // With true, releaseCheck validates the whole form; a false flag dismisses the loading
            // indicator and stops here.
            controller.releaseCheck(true, new ResultListener() {
                @Override
                public void Result(boolean flag, Object o) {
                    showLoading();
                    if (!flag) {
                        dismissLoading();
                        return;
                    }
                    // With no stored location, or with the region shown as 无, the profile is
                    // submitted through registerSingleRequest without location.
                    if (provinceBean == null || binding.tvRegion.getText().toString().equals("无")) {
                        RegisterSingleModel model = new RegisterSingleModel();
                        model.setSex(binding.tvGender.getText().toString());
                        model.setName(binding.tvNickname.getText().toString());
                        // Only the year is kept: a label NNNN年 becomes NNNN-01-01.
                        model.setBirthday(binding.tvDate.getText().toString().replaceAll("年", "") + "-01-01");
                        controller.userRequest.registerSingleRequest(model, new RequestResultListener<ActivityPublishBean>() {
                            @Override
                            public void onRequestResult(boolean result, int code, ActivityPublishBean bean) {
                                if (result) {

                                    HttpRouterSingleton.getInstance(1);
                                    // Each field is read from the first stored user, so
                                    // userModelList must hold at least one entry, as get(0) throws
                                    // on an empty list; getInstance(1) is called before each
                                    // access to dbService.
                                    Boolean requirePhone = HttpRouterSingleton.dbService.userModelList().get(0).getRequirePhone();
                                    HttpRouterSingleton.getInstance(1);
                                    String accessToken = HttpRouterSingleton.dbService.userModelList().get(0).getAccessToken();
                                    HttpRouterSingleton.getInstance(1);
                                    String imToken = HttpRouterSingleton.dbService.userModelList().get(0).getImToken();
                                    HttpRouterSingleton.getInstance(1);
                                    String userId = HttpRouterSingleton.dbService.userModelList().get(0).getUserId();
                                    HttpRouterSingleton.getInstance(1);
                                    String loginType = HttpRouterSingleton.dbService.userModelList().get(0).getLoginType();
                                    HttpRouterSingleton.getInstance(1);
                                    Boolean verified = HttpRouterSingleton.dbService.userModelList().get(0).getVerified();

                                    HttpRouterSingleton.getInstance(1);
                                    String avatar = HttpRouterSingleton.dbService.userModelList().get(0).getAvatar();

                                    HttpRouterSingleton.getInstance(1);
                                    String userName = HttpRouterSingleton.dbService.userModelList().get(0).getUserName();

                                    HttpRouterSingleton.getInstance(1);
                                    String userCode = HttpRouterSingleton.dbService.userModelList().get(0).getUserCode();

                                    // The copy takes 0L and false as its first two arguments and
                                    // the stored values for the rest; setUser saves it before the
                                    // main activity is opened.
                                    BaseUserModel baseUserModel = new BaseUserModel(0L, false, requirePhone, accessToken, imToken, userId, loginType, verified, avatar, userName, userCode);
                                    HttpRouterSingleton.getInstance(1);
                                    HttpRouterSingleton.dbService.setUser(baseUserModel);
                                    LoginRouterSingleton.getInstance(0);
                                    LoginRouterSingleton.startService.startMainActivity(LoginEditActivity.this);
                                    dismissLoading();
                                } else {
                                    // On a failed request only the loading indicator is dismissed,
                                    // and the user stays on this form.
                                    dismissLoading();
                                }
                            }
                        });
                    } else {
                        showLoading();
                        PublishUploadModel model = new PublishUploadModel();
                        model.setSourceFile(new File(controller.checkedPath));
                        model.setPublishId("");
                        model.setCover("1");
                    }
                }
            });
        });
    }

    /**
     * Set when the gallery opens and shared by every A6 report for that pick.
     */
    private long photoTime;

    /**
     * Both callers pass controller.mHomeGlobalConfigBean, and the guards read that field rather
     * than the parameter, returning silently when there is no config, no data or an empty option
     * list.
     */
    public void showIdentity(HomeGlobalConfigBean mHomeGlobalConfigBean) {
        if (controller.mHomeGlobalConfigBean == null) {
            return;
        }
        if (controller.mHomeGlobalConfigBean.getData() == null) {
            return;
        }
        if (controller.mHomeGlobalConfigBean.getData().getCP_THINGS() == null) {
            return;
        }
        if (controller.mHomeGlobalConfigBean.getData().getCP_THINGS().size() < 1) {
            return;
        }
        // The dialog preselects controller.identityPosition; a confirmed option is kept in
        // controller.cpthingsdto, and its value is shown and reported as A5.
        new NewLoginWhyDialog(this, controller.mHomeGlobalConfigBean.getData().getCP_THINGS(), controller.identityPosition).showOnClick(new ResultThreeListener<HomeGlobalConfigBean.DataDTO.CPTHINGSDTO, String>() {
            @Override
            public void Result(boolean flag, HomeGlobalConfigBean.DataDTO.CPTHINGSDTO cpthingsdto, String s) {
                if (flag) {
                    controller.cpthingsdto = cpthingsdto;
                    binding.tvIdentity.setText(cpthingsdto.getValue());
                    binding.tvIdentity.setTextColor(getResources().getColor(R.color.base_black_333333));
                    UserRegisterStepModel model = new UserRegisterStepModel();
                    model.setTimestamp(controller.timestamp + "");
                    model.setActionType("A5");
                    model.setElementValue(cpthingsdto.getValue());
                    controller.userActionRegisterStep(model);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picture branch needs both RESULT_OK and CHOOSE_REQUEST.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) { //图片、视频、音频选择结果回调
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);

            // Only the first result is read, matching PictureConfig.SINGLE; the cropped path is used
            // for display and the compressed path for detection.
            controller.path = result.get(0).getCutPath();
            // An empty cut path skips everything; the format test is a substring match on the
            // whole path, so a path with jpg anywhere in it passes, not only one ending in it.
            if (StringUtil.isNotEmpty(controller.path)) {
                if (controller.path.contains("jpg") || controller.path.contains("png") || controller.path.contains("jpeg")) {


                    showLoading();
                    // Detection runs off the main thread; mHandler is passed in so results return
                    // to the main thread as messages, and the catch sends message 4 itself.
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (NetworkUtils.isConnected()) {
                                    // The compressed file is checked, while the cropped path in
                                    // controller.path is what gets displayed on success.
                                    String compressPath = result.get(0).getCompressPath();
                                    DetectPedestrian.main(compressPath, LoginEditActivity.this, mHandler);
                                } else {
                                    KToast.showToast(0,"请连接网络");
                                    dismissLoading();
                                }

                            } catch (Exception e) {
                                // Any exception during detection ends as message 4, which reports
                                // the photo as not matching.
                                mHandler.sendEmptyMessage(4);
                                dismissLoading();
                                e.printStackTrace();
                            }
                        }
                    });
                    t.start();
                } else {
                    // An unsupported format is reported as an A6 mismatch under photoTime without
                    // running detection; checkedPath and isOk are left unchanged.
                    KToast.showToast(0,"该格式不支持");
                    UserRegisterStepModel model = new UserRegisterStepModel();
                    model.setTimestamp(photoTime + "");
                    model.setActionType("A6");
                    model.setElementValue("近照不符合");
                    controller.userActionRegisterStep(model);
                }

            }
        }else if (requestCode == 1002) {
            if (data != null) {
                // Request code 1002 returns a nickname in the result extra, which replaces the
                // stored nickname directly, without the whitespace test the dialog path applies.
                String stringExtra = data.getStringExtra("result");
                binding.tvNickname.setText(stringExtra);
                controller.nickname = stringExtra;
                binding.tvNickname.setTextColor(getResources().getColor(R.color.base_black_333333));
                controller.releaseCheck(false, new ResultListener() {
                    @Override
                    public void Result(boolean flag, Object o) {

                    }
                });
            }
        }
    }


    @Override
    protected View bindingXml() {
        // Inflates the layout and keeps the binding for init and every listener.
        binding = ActivityLoginEditBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    //实现Handler主要方法 刷新UI都在这里完成
    public Handler mHandler = new Handler() {
        // Built without a looper argument, so it binds to the looper of the constructing thread,
        // the main one for an activity; results from the detection thread are handled here.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // One report model is filled by whichever case runs, and each case stamps it with
            // photoTime.
            UserRegisterStepModel model = new UserRegisterStepModel();
            switch (msg.what) {
                // 识别成功
                case 1:
                    // checkedPath is set only after a successful check, so the upload branch in the
                    // next-step handler uses only a photo that passed.
                    controller.checkedPath = controller.path;
                    // isOk marks the photo as accepted for the controller.
                    controller.isOk = true;
                    dismissLoading();

                    // The cropped image replaces the placeholder: tvCover is hidden and rvCover
                    // shown.
                    Glide.with(LoginEditActivity.this).load(controller.path).into(binding.rvCover);
                    binding.tvCover.setVisibility(View.GONE);
                    binding.rvCover.setVisibility(View.VISIBLE);
                    controller.releaseCheck(false, new ResultListener() {
                        @Override
                        public void Result(boolean flag, Object o) {

                        }
                    });

                    model.setTimestamp(photoTime + "");
                    model.setActionType("A6");
                    model.setElementValue("近照符合");
                    controller.userActionRegisterStep(model);
                    break;
                case 2:
                    // Cases 2 to 4 show a reason and report an A6 mismatch, leaving checkedPath on
                    // the last photo that passed, if any.
                    KToast.showToast(0,"近照需要展示人物");
                    model.setTimestamp(photoTime + "");
                    model.setActionType("A6");
                    model.setElementValue("近照不符合");
                    controller.userActionRegisterStep(model);
                    break;
                case 3:
                    KToast.showToast(0,"请校准手机时间");
                    model.setTimestamp(photoTime + "");
                    model.setActionType("A6");
                    model.setElementValue("近照不符合");
                    controller.userActionRegisterStep(model);
                    break;
                case 4:
                    KToast.showToast(0,"服务器开小差");
                    model.setTimestamp(photoTime + "");
                    model.setActionType("A6");
                    model.setElementValue("近照不符合");
                    controller.userActionRegisterStep(model);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 定位实例
     */
    public TencentLocationManager mLocationClient = null;

    /**
     * 定位参数设置
     **/
    public TencentLocationRequest mLocationOption = null;

    /**
     * Null until the listener stores a location; while null, the next step registers without
     * location.
     */
    public ProvinceBean provinceBean;

    //声明定位监听器
    public TencentLocationListener mLocationListener = new TencentLocationListener() {

        // Results arrive on the main looper given to requestSingleFreshLocation, so views are
        // updated directly.
        @Override
        public void onLocationChanged(TencentLocation aMapLocation, int errorCode, String errorInfo) {

            if (aMapLocation != null) {
                // Only ERROR_OK results are used; other codes are logged and change nothing.
                if (errorCode == TencentLocation.ERROR_OK) {

                    String latitude = String.valueOf(aMapLocation.getLatitude());//获取纬度,其余信息可以自己选择获取
                    String longitude = String.valueOf(aMapLocation.getLongitude());//获取经度,其余信息可以自己选择获取
                    // While the region shows 无, the result is ignored and provinceBean stays as it
                    // was.
                    if (!binding.tvRegion.getText().toString().equals("无")) {
                        // A new ProvinceBean replaces any earlier one, with coordinates parsed
                        // back from their string form plus city and province.
                        provinceBean = new ProvinceBean();
                        provinceBean.lon = Double.parseDouble(longitude);
                        provinceBean.lat = Double.parseDouble(latitude);
                        provinceBean.setCity(aMapLocation.getCity());
                        provinceBean.setProvince(aMapLocation.getProvince());
                        // An empty city still stores provinceBean and recolors the label, but
                        // leaves the text unchanged and sends no A4.
                        if (StringUtil.isNotEmpty(aMapLocation.getCity())){
                            binding.tvRegion.setText(aMapLocation.getCity());
                            UserRegisterStepModel model = new UserRegisterStepModel();
                            model.setTimestamp(controller.timestamp + "");
                            model.setActionType("A4");
                            model.setElementValue(aMapLocation.getCity());
                            controller.userActionRegisterStep(model);
                        }

                        binding.tvRegion.setTextColor(getResources().getColor(R.color.base_black_333333));
                    }

                    // The form is re-checked after every successful result, even when the region
                    // was left alone.
                    controller.releaseCheck(false, new ResultListener() {
                        @Override
                        public void Result(boolean flag, Object o) {

                        }
                    });
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + errorCode + ", errInfo:" + errorInfo);
                }
            }
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Location is requested on each resume only if fine location is already granted; any
        // exception from the request is printed and swallowed.
        if (EasyPermission.build().hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            try {
                requestPermissions();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Configures and starts a single location request; fine location must already be held, as
     * onResume checks before calling.
     */
    public void requestPermissions() {
        //设置定位参数
        mLocationOption = TencentLocationRequest.create();
        mLocationOption.setLocMode(10);
        // GPS is allowed but not given priority.
        mLocationOption.setAllowGPS(true);
        mLocationOption.setGpsFirst(false);

        // 开启室内定位后发起单次定位
        mLocationClient.startIndoorLocation();
        // Indoor location is switched on first, then a single location is requested with its
        // callback on the main looper.
        mLocationClient.requestSingleFreshLocation(mLocationOption, mLocationListener, Looper.getMainLooper());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener and stops the indoor location started in requestPermissions;
        // clearing the field makes a repeat of this block do nothing.
        if (mLocationClient != null) {
            //停止定位
            mLocationClient.removeUpdates(mLocationListener);
            mLocationClient.stopIndoorLocation();
            mLocationClient = null;
        }
    }
}
