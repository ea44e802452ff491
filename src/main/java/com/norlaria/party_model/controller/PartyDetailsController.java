/*
 * Drives a party detail screen. It reads an id from the launching intent, fetches the detail
 * record, and fills a data-bound layout with a picture banner, the author's profile, the content,
 * an enrollment countdown, a fixed map pin and a bottom action button whose text and style depend
 * on who owns the activity and on its attend state. viewModelController must run first, because it
 * creates the request helpers and the shared request models that every other method reuses; it
 * issues the fetch and then binds the skeleton placeholder, which the fetch callback hides once
 * the page is filled. The collect and disgust calls send shared models that the fetch has stamped
 * with the activity id. authentication gates navigation on the phone-binding and verification
 * flags.
 */
package com.norlaria.party_model.controller;

import android.graphics.BitmapFactory;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.base_model.kutils.AttendeeUtils;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.GlideCircleTransform;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.model.PartyShareModel;
import com.norlaria.base_model.utils.BooleanBaseUtils;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringTwoUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.utils.TimeUtil;
import com.norlaria.http_model.bean.others.CoupleActivityCollectBean;
import com.norlaria.http_model.bean.others.CoupleActivityDisgustBean;
import com.norlaria.http_model.bean.others.HomeDetailBean;
import com.norlaria.http_model.bean.user.CoupleActivityAttendBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.others.CoupleActivityCollectModel;
import com.norlaria.http_model.model.others.CoupleActivityDisgustModel;
import com.norlaria.http_model.request.others.OthersRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.databinding.ActivityPartyDetailsBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.adapter.ImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class PartyDetailsController {
    /**
     * Activity id taken from the launching intent's "id" extra and sent unchanged to the detail
     * request; it is null when the extra is absent.
     */
    public String id;
    private ActivityPartyDetailsBinding detailsBinding = null;
    private BaseActivity detailsActivity = null;
    private OthersRequest othersRequest = null;
    private UserRequest userRequest = null;
    /**
     * Last successful detail response. Each successful homeDetail call replaces it and a failure
     * leaves it unchanged, so readers see null until the first success.
     */
    public HomeDetailBean mHomeDetailBean;
    private SkeletonScreen skeletonScreen;
    /**
     * Collected state: set from every successful detail response, then overwritten by
     * coupleActivityCollect only when the server accepts the change.
     */
    public Boolean collect = false;
    /**
     * Share payload, refilled from each successful detail response.
     */
    public PartyShareModel partyShareModel;
    /**
     * Picture URLs shown in the banner and handed to the full-screen preview. It is filled only
     * while the banner has no adapter, so later loads do not append to it again.
     */
    private List<String> bannerList;
    /**
     * Request body reused by every collect call. homeDetail sets its activity id and
     * coupleActivityCollect sets its flag, so the id is only present after a detail response has
     * arrived.
     */
    private CoupleActivityCollectModel collectModel;
    private CoupleActivityDisgustModel disgustModel;
    /**
     * Map handle, taken from the bound map view on the first successful load and reused on later
     * loads.
     */
    TencentMap aMap = null;

    /**
     * Call once before anything else. It stores the binding and activity, creates the request
     * helpers and all shared models, then issues the detail request and binds the skeleton.
     * Calling it again recreates bannerList and the models held in these fields.
     */
    public void viewModelController(ActivityPartyDetailsBinding detailsBinding, BaseActivity detailsActivity) {
        this.id = detailsActivity.getIntent().getStringExtra("id");
        this.detailsBinding = detailsBinding;
        this.detailsActivity = detailsActivity;
        othersRequest = new OthersRequest();
        userRequest = new UserRequest();
        partyShareModel = new PartyShareModel();
        collectModel = new CoupleActivityCollectModel();
        disgustModel = new CoupleActivityDisgustModel();
        bannerList = new ArrayList<>();
        homeDetail();
        skeletonScreen();
    }

    /**
     * 约会详情
     */
    public void homeDetail() {
        // All screen updates happen inside this callback. On failure nothing changes and the
        // skeleton stays up, since hide is only reached on the success path.
        othersRequest.homeDetailRequest(id, new RequestResultListener<HomeDetailBean>() {
            @Override
            public void onRequestResult(boolean isOk, int errorCode, HomeDetailBean mHomeDetailBean) {
                if (isOk) {
                    PartyDetailsController.this.mHomeDetailBean = mHomeDetailBean;

                    // Only the two literal values change the stealth view, and any other status
                    // leaves it as it was. The null check is needed because a switch on a null
                    // String throws a NullPointerException.
                    if (mHomeDetailBean.getData().getOnlineStatus() != null) {
                        switch (mHomeDetailBean.getData().getOnlineStatus()) {
                            case "online":
                                detailsBinding.lvStealth.setVisibility(View.VISIBLE);
                                break;
                            case "offline":
                                detailsBinding.lvStealth.setVisibility(View.GONE);
                                break;
                        }
                    }

                    // Text fields are built by concatenating with "", so a null getter gives the
                    // text "null" instead of a null field. meetSex is passed without concatenation
                    // and stays null when absent.
                    partyShareModel.setId(mHomeDetailBean.getData().getId() + "");
                    partyShareModel.setContent(mHomeDetailBean.getData().getContent() + "");
                    partyShareModel.setMeetAddress(mHomeDetailBean.getData().getMeetAddress() + "");
                    partyShareModel.setMeetTime(mHomeDetailBean.getData().getMeetTime() + "");
                    partyShareModel.setPicPerson(mHomeDetailBean.getData().getPicPerson() + "");
                    partyShareModel.setPicPersonThumb(mHomeDetailBean.getData().getPicPersonThumb() + "");
                    partyShareModel.setEnrollEndTime(mHomeDetailBean.getData().getEnrollEndTime() + "");
                    partyShareModel.setMeetSex(mHomeDetailBean.getData().getMeetSex());

                    // Both shared request models take the activity id from the response, not from
                    // the intent extra.
                    collectModel.setCoupleActivityId(mHomeDetailBean.getData().getId());
                    disgustModel.setCoupleActivityId(mHomeDetailBean.getData().getId());

                    // The server value overrides any earlier local toggle each time the detail
                    // reloads.
                    collect = mHomeDetailBean.getData().isCollect();
                    // A banner adapter exists only after the first successful load. Later loads
                    // only ask it to redraw and do not rebuild bannerList, so the slides stay
                    // those of the first load.
                    if (detailsBinding.banner.getAdapter() != null) {
                        detailsBinding.banner.getAdapter().notifyDataSetChanged();
                    } else {
                        // Banner order is: person picture, meet-address picture, life picture,
                        // then the extra pictures. Empty entries are skipped, so the list can hold
                        // anywhere from zero entries upward.
                        if (StringUtil.isNotEmpty(mHomeDetailBean.getData().getPicPerson())) {
                            bannerList.add(mHomeDetailBean.getData().getPicPerson());
                        }

                        if (StringUtil.isNotEmpty(mHomeDetailBean.getData().getPicMeetAddress())) {
                            bannerList.add(mHomeDetailBean.getData().getPicMeetAddress());
                        }

                        if (StringUtil.isNotEmpty(mHomeDetailBean.getData().getPicLife())) {
                            bannerList.add(mHomeDetailBean.getData().getPicLife());
                        }

                        // When picArr contains a comma it is handed to str2List with "," and the
                        // returned list is appended. A value without a comma is added as a single
                        // entry.
                        if (StringUtil.isNotEmpty(mHomeDetailBean.getData().getPicArr())) {
                            if (mHomeDetailBean.getData().getPicArr().contains(",")) {
                                bannerList.addAll(StringTwoUtil.str2List(mHomeDetailBean.getData().getPicArr(), ","));
                            } else {
                                bannerList.add(mHomeDetailBean.getData().getPicArr());
                            }
                        }

                        detailsBinding.banner.setAdapter(new ImageAdapter(bannerList));

                        detailsBinding.banner.setIndicator(new RectangleIndicator(detailsActivity));

                        // A click on any slide opens the external preview of the whole list at the
                        // clicked position. The position indexes straight into selectList because
                        // both lists follow bannerList's order.
                        detailsBinding.banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                // The preview list is rebuilt from bannerList on every click.
                                List<LocalMedia> selectList = new ArrayList<>();
                                for (int i = 0; i < bannerList.size(); i++) {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(bannerList.get(i));
                                    selectList.add(localMedia);
                                }

                                PictureSelector.create(detailsActivity)
                                        .themeStyle(R.style.picture_default_style)
                                        .isWeChatStyle(true)
                                        .compress(true)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .isNotPreviewDownload(true)
                                        .openExternalPreview(position, selectList);
                            }
                        });
                    }
                    detailsBinding.tvReduceAddress.setText(mHomeDetailBean.getData().getAuthorInfo().getAddress());
                    // The distance text is the literal prefix followed by whatever
                    // StringUtil.kilometers returns for the raw distance.
                    detailsBinding.tvDistance.setText("距您" + StringUtil.kilometers(mHomeDetailBean.getData().getDistance()));
                    // The avatar is requested at a 50 dp square converted to pixels, then passed
                    // through GlideCircleTransform before going into ivPicture.
                    Glide.with(detailsActivity)
                            .load(mHomeDetailBean.getData().getAuthorInfo().getAvatar())
                            .override(DensityUtil.dip2px(detailsActivity, 50))
                            .transform(new GlideCircleTransform(detailsActivity))
                            .into(detailsBinding.ivPicture);
                    detailsBinding.tvNickname.setText(mHomeDetailBean.getData().getAuthorInfo().getName());
                    // Compares against the literal "男"; any other value, including a different
                    // spelling, takes the second styling branch. A null sex also takes it.
                    if ("男".equals(mHomeDetailBean.getData().getAuthorInfo().getSex())) {
                        // Only this branch makes the map card visible and the other branch leaves
                        // it untouched. A missing regGeo further down hides the card again
                        // whatever the sex.
                        detailsBinding.rvCartography.setVisibility(View.VISIBLE);
                        detailsBinding.tvAge.setTextColor(detailsActivity.getResources().getColor(R.color.base_blue_FF1A8CFF));
                        detailsBinding.ivSex.setBackground(detailsActivity.getResources().getDrawable(R.drawable.ic_party_boy));
                        detailsBinding.lvSex.setBackground(detailsActivity.getResources().getDrawable(R.drawable.party_shape_fillet_4dp_blue_whole));
                    } else {
                        detailsBinding.tvAge.setTextColor(detailsActivity.getResources().getColor(R.color.base_main));
                        detailsBinding.ivSex.setBackground(detailsActivity.getResources().getDrawable(R.drawable.ic_party_girl));
                        detailsBinding.lvSex.setBackground(detailsActivity.getResources().getDrawable(R.drawable.party_shape_fillet_4dp_pink_whole));
                    }
                    // Age is concatenated with "", so a null age shows as "null".
                    detailsBinding.tvAge.setText(mHomeDetailBean.getData().getAuthorInfo().getAge() + "");

                    // When a meet sex is present the content is rendered through AttendeeUtils
                    // together with that sex; otherwise the raw content text is set.
                    if (StringUtil.isNotEmpty(mHomeDetailBean.getData().getMeetSex())) {
                        AttendeeUtils.setAttendee(detailsBinding.tvContent, mHomeDetailBean.getData().getMeetSex(), mHomeDetailBean.getData().getContent());
                    } else {
                        detailsBinding.tvContent.setText(mHomeDetailBean.getData().getContent());
                    }

                    // The enroll end time gets ":00" appended before it is passed to
                    // TimeUtil.timeLeft, so a value that ends in minutes gains a seconds field. A
                    // null end time becomes the text "null:00".
                    detailsBinding.tvItSTime.setText(TimeUtil.timeLeft(mHomeDetailBean.getData().getEnrollEndTime() + ":00"));
                    // An empty or missing explanation falls back to the literal "无".
                    if (StringUtil.isNotEmpty(mHomeDetailBean.getData().getExplanation())) {
                        detailsBinding.tvSupplement.setText(mHomeDetailBean.getData().getExplanation());
                    } else {
                        detailsBinding.tvSupplement.setText("无");
                    }

                    // The map handle is fetched only once, so later loads configure and move the
                    // same map.
                    if (aMap == null) {
                        aMap = detailsBinding.viewMap.getMap();
                    }

                    // Zoom controls and every gesture are disabled, so the map is a fixed preview
                    // the user cannot pan or zoom.
                    aMap.getUiSettings().setZoomControlsEnabled(false);
                    aMap.getUiSettings().setAllGesturesEnabled(false);
                    // Without regGeo the card is hidden but the map is still centred on a fixed
                    // fallback point, so a marker is placed either way. regGeo keeps latitude in y
                    // and longitude in x, which is why the arguments are passed in y, x order.
                    if (mHomeDetailBean.getData().getAuthorInfo().getRegGeo() == null) {
                        detailsBinding.rvCartography.setVisibility(View.GONE);
                        location(aMap, 30.681956, 103.856423);
                    } else {
                        location(aMap, mHomeDetailBean.getData().getAuthorInfo().getRegGeo().getY(), mHomeDetailBean.getData().getAuthorInfo().getRegGeo().getX());
                    }

                    // The skeleton is hidden and the bottom bar revealed only after every field
                    // above has been set.
                    skeletonScreen.hide();
                    detailsBinding.lvBottom.setVisibility(View.VISIBLE);
                    // getInstance(0) is called before dbService is read, and getInstance(1) before
                    // startService is used. The whole file follows this pattern, so each static
                    // service is touched only after its matching call.
                    PartyRouterSingleton.getInstance(0);
                    // When the viewer owns the activity, the more menu and invite icon are hidden
                    // and the button gets a grey background, white text and a label chosen from
                    // Constants by Constants.sex. userId() is the receiver of equals, so it must
                    // not be null here.
                    if (PartyRouterSingleton.dbService.userId().equals(mHomeDetailBean.getData().getUserId())) {
                        detailsBinding.ivMore.setVisibility(View.GONE);
                        if (Constants.sex.equals("女")) {
                            detailsBinding.tvNextStep.setText(Constants.btn_name_women);
                        } else {
                            detailsBinding.tvNextStep.setText(Constants.btn_name_man);
                        }
                        detailsBinding.tvNextStep.setTextColor(detailsActivity.getResources().getColor(R.color.white));
                        detailsBinding.ivInvite.setVisibility(View.GONE);
                        detailsBinding.rvNextStep.setBackground(detailsActivity.getResources().getDrawable(R.drawable.party_shape_fillet_24dp_grey_whole));
                    } else {
                        detailsBinding.ivInvite.setVisibility(View.GONE);
                        detailsBinding.ivMore.setVisibility(View.VISIBLE);
                        // For other users the button depends on meetStatus. "1" and "2" share a
                        // branch, "3" has its own, and any other value leaves the button as the
                        // layout set it. The invite icon is hidden first so each branch can decide
                        // whether to show it.
                        switch (mHomeDetailBean.getData().getMeetStatus()) {
                            case "1":
                            case "2":
                                // The flag is read only when BooleanBaseUtils.isBoolean accepts
                                // it. If the flag is true and the attend status is the literal
                                // "待同意", the waiting look is applied. Otherwise, when the author
                                // has a sex, the text is cleared and the invite icon shows on a
                                // pink gradient.
                                if (BooleanBaseUtils.isBoolean(mHomeDetailBean.getData().isAttendFlag())) {
                                    if (mHomeDetailBean.getData().isAttendFlag() && StringUtil.isNotEmpty(mHomeDetailBean.getData().getAttendStatus()) && mHomeDetailBean.getData().getAttendStatus().equals("待同意")) {
                                        detailsBinding.tvNextStep.setText("等待对方同意");
                                        detailsBinding.tvNextStep.setTextColor(detailsActivity.getResources().getColor(R.color.base_main));
                                        detailsBinding.rvNextStep.setBackground(detailsActivity.getDrawable(R.drawable.party_shape_fillet_24dp_pink_two_whole));
                                    } else {
                                        if (mHomeDetailBean.getData().getAuthorInfo().getSex() != null) {
                                            detailsBinding.tvNextStep.setText("");
                                            detailsBinding.ivInvite.setVisibility(View.VISIBLE);
                                            detailsBinding.rvNextStep.setBackground(detailsActivity.getDrawable(R.drawable.base_pinkgradient_selecter));
                                        }
                                    }
                                } else {
                                    // When isBoolean rejects the flag, the button gets the pink
                                    // gradient and the label from Constants chosen by
                                    // Constants.sex.
                                    detailsBinding.rvNextStep.setBackground(detailsActivity.getDrawable(R.drawable.base_pinkgradient_selecter));
                                    if (Constants.sex.equals("女")) {
                                        detailsBinding.tvNextStep.setText(Constants.btn_name_women);
                                    } else {
                                        detailsBinding.tvNextStep.setText(Constants.btn_name_man);
                                    }
                                }
                                break;
                            // Same as "1" and "2" with two differences: the waiting check does not
                            // require the flag to be true, and the rejected-flag case only sets
                            // the label and keeps the current background.
                            case "3":
                                if (BooleanBaseUtils.isBoolean(mHomeDetailBean.getData().isAttendFlag())) {
                                    if (mHomeDetailBean.getData().getAttendStatus() != null && mHomeDetailBean.getData().getAttendStatus().equals("待同意")) {
                                        detailsBinding.tvNextStep.setText("等待对方同意");
                                        detailsBinding.tvNextStep.setTextColor(detailsActivity.getResources().getColor(R.color.base_main));
                                        detailsBinding.rvNextStep.setBackground(detailsActivity.getDrawable(R.drawable.party_shape_fillet_24dp_pink_two_whole));
                                    } else {
                                        if (mHomeDetailBean.getData().getAuthorInfo().getSex() != null) {
                                            detailsBinding.tvNextStep.setText("");
                                            detailsBinding.ivInvite.setVisibility(View.VISIBLE);
                                            detailsBinding.rvNextStep.setBackground(detailsActivity.getDrawable(R.drawable.base_pinkgradient_selecter));
                                        }
                                    }
                                } else {
                                    if (Constants.sex.equals("女")) {
                                        detailsBinding.tvNextStep.setText(Constants.btn_name_women);
                                    } else {
                                        detailsBinding.tvNextStep.setText(Constants.btn_name_man);
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Payload of the event posted after a successful collect toggle. It is an inner, non-static
     * class, so each instance holds a reference to this controller.
     */
    public class CollectTwoModel {
        public String id;
        public Boolean isCollect;
    }

    /**
     * 收藏约会
     */
    public void coupleActivityCollect(Boolean isCollect, ResultListener resultListener) {
        // The flag is written to the shared model before the request, so the model keeps it even
        // if the request fails; the collect field follows only on success.
        collectModel.setCollect(isCollect);
        othersRequest.coupleActivityCollectRequest(collectModel, new RequestResultListener<CoupleActivityCollectBean>() {
            @Override
            public void onRequestResult(boolean isOk, int errorCode, CoupleActivityCollectBean mCoupleActivityCollectBean) {
                if (isOk) {
                    // Inside this callback the local name collectModel means the new event
                    // payload, so the shared request model is reached through
                    // PartyDetailsController.this.
                    collect = isCollect;
                    CollectTwoModel collectModel = new CollectTwoModel();
                    collectModel.isCollect = isCollect;
                    collectModel.id = PartyDetailsController.this.collectModel.getCoupleActivityId();
                    // Event 114 carries the activity id and the new state, and is posted only when
                    // the server accepts the change.
                    EventUtil.postInfoEvent(114, collectModel);
                    if (isCollect) {
                        KToast.showToast(1, "收藏");
                    } else {
                        if (!isCollect) {
                            KToast.showToast(1, "取消收藏");
                        }
                    }
                    // The listener gets (true, true) on success and (false, false) on failure; no
                    // error code is passed on.
                    resultListener.Result(true, true);
                } else {
                    resultListener.Result(false, false);
                }
            }
        });
    }

    /**
     * 减少展示
     */
    public void coupleActivityDisgust(ResultListener resultListener) {
        // The disgust flag is sent as the string "true". The activity id comes from homeDetail, so
        // it is only set after a successful detail load.
        disgustModel.setDisgust(String.valueOf(true));
        othersRequest.coupleActivityDisgustRequest(disgustModel, new RequestResultListener<CoupleActivityDisgustBean>() {
            @Override
            public void onRequestResult(boolean isOk, int errorCode, CoupleActivityDisgustBean mDisgustBean) {
                if (isOk) {
                    // On success a fixed toast is shown before the listener gets (true, true).
                    KToast.showToast(1, "将减少显示内容推荐");
                    resultListener.Result(true, true);
                } else {
                    resultListener.Result(false, false);
                }
            }
        });
    }

    /**
     * 相约接口
     */
    public void activityAttend(String activityId, String attendType, String receiverId) {
        // On success the button text colour and background switch to the waiting style, without
        // changing the text, and the chat screen opens for receiverId with the arguments 0 and
        // "A105". dismissLoading runs on both outcomes.
        userRequest.activityAttendRequest(activityId, attendType, receiverId, new RequestResultListener<CoupleActivityAttendBean>() {
            @Override
            public void onRequestResult(boolean isOk, int errorCode, CoupleActivityAttendBean mCoupleActivityAttendBean) {
                if (isOk) {
                    detailsBinding.tvNextStep.setTextColor(detailsActivity.getResources().getColor(R.color.base_main));
                    detailsBinding.rvNextStep.setBackground(detailsActivity.getDrawable(R.drawable.party_shape_fillet_24dp_pink_two_whole));
                    PartyRouterSingleton.getInstance(1);
                    PartyRouterSingleton.startService.startChatActivity(detailsActivity, receiverId, 0, "A105");
                    detailsActivity.dismissLoading();
                } else {
                    detailsActivity.dismissLoading();
                }
            }
        });
    }

    /**
     * 跳转路由判断顺序
     *
     * @param resultListener 回调 true正常执行，false中断方法体
     */
    public void authentication(ResultListener resultListener) {
        // The checks run in order, phone binding first and then verification. The first one that
        // fails opens its screen, reports (false, false) and returns, so at most one screen opens
        // and the listener is called exactly once on every path.
        if (Constants.isAuthentication) {
            //是否需要绑定手机号
            PartyRouterSingleton.getInstance(0);
            // Only the first entry of userModelList is read, so at least one stored user must
            // exist when this flag is on.
            if (PartyRouterSingleton.dbService.userModelList().get(0).getRequirePhone()) {
                PartyRouterSingleton.getInstance(1);
                PartyRouterSingleton.startService.startBindPhoneActivity(detailsActivity);
                resultListener.Result(false, false);
                return;
            }
        }

        if (Constants.isAuthFaceVerified) {
            //是否认证
            PartyRouterSingleton.getInstance(0);
            // Verification is checked only when the face-verification flag is set. An unverified
            // first user opens the certification screen.
            if (!PartyRouterSingleton.dbService.userModelList().get(0).getVerified()) {
                PartyRouterSingleton.getInstance(1);
                PartyRouterSingleton.startService.startCertificationActivity(detailsActivity);
                resultListener.Result(false, false);
                return;
            }
        }
        resultListener.Result(true, true);
    }

    /**
     * 骨架屏
     */
    public void skeletonScreen() {
        // Covers lvWhole with the shimmer layout, at a 1000 ms duration and angle 0, until the
        // success path of homeDetail hides it.
        skeletonScreen = Skeleton.bind(detailsBinding.lvWhole)
                .load(R.layout.skeleton_party_top_bottom_whole)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();
    }

    /**
     * Centres the camera on the given point at zoom level 7 with no tilt or rotation, and places a
     * non-draggable marker with the location icon there. Each call adds one more marker and none
     * are removed here.
     */
    private void location(TencentMap aMap, double latitude, double longitude) {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        LatLng l_A = new LatLng(latitude, longitude);
        CameraUpdate yCameraUpdate = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(
                        l_A,         // 中心点坐标
                        7,               // 缩放级别
                        0,              // 俯仰角0°~45°（垂直与地图时为0）
                        0               // 偏航角 0~360° (正北方为0)
                )
        );
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(l_A);
        markerOption.draggable(false);//设置Marker不可拖动
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(detailsActivity.getResources(), R.drawable.icon_base_address_location)));
        aMap.addMarker(markerOption);
        // An unconfigured MyLocationStyle is applied and the my-location button is turned off.
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.moveCamera(yCameraUpdate);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setLogoSize(0);
    }
}
