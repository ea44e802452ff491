/*
 * Runs the profile screen for another user. The host activity passes in its view binding, and this
 * controller reads the target id and a type from the launching intent, shows a loading skeleton,
 * and sends two independent requests: one for the user's latest feed and one for the profile. Each
 * callback fills its own part of the binding. The profile callback also builds the photo banner
 * with its segmented indicator, the about-me chips, background music and the self-view changes,
 * then removes the skeleton. viewModelController must run before anything else, because it creates
 * the requests, the player and the binding and activity references that every other method reads.
 */
package com.norlaria.party_model.controller;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hyphenate.easeui.utils.DisplayUtil;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.base_model.utils.ListUtils;
import com.norlaria.base_model.utils.StringTwoUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.others.UserOtherBean;
import com.norlaria.http_model.bean.user.CoupleActivityAttendBean;
import com.norlaria.http_model.bean.user.FeedMomentBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.FeedPublishModel;
import com.norlaria.http_model.request.im.ImRequest;
import com.norlaria.http_model.request.others.OthersRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.base.NetworkMusicPlayer;
import com.norlaria.party_model.bean.AboutMeBean;
import com.norlaria.party_model.databinding.ActivityPartyOthersNewBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.adapter.AboutMeAdapter;
import com.norlaria.party_model.ui.adapter.EmptyIndicatorAdapter;
import com.norlaria.party_model.ui.adapter.ImageAdapter2;
import com.norlaria.party_model.ui.adapter.MyDynicImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class PartyOthersController {

    /**
     * Host activity. It supplies the intent extras, resources, window metrics and the context for
     * adapters, the skeleton and the image preview.
     */
    private BaseActivity othersActivity =  null;
    private OthersRequest othersRequest;
    /**
     * Full-size image URLs, avatar first, then album photos. The banner, the indicator grid and
     * the click-to-preview list all read this same list. Each profile response appends to it, and
     * nothing in this class clears it.
     */
    private List<String> bannerList;
    public UserRequest userRequest;
    public int page = 0;
    public int size = 10;
    /**
     * Target user's id, read from the intent extra "id". It is sent with both the profile and the
     * feed request.
     */
    public String toUserId;
    /**
     * Holds the last successful profile response so the activity can read it after the callback
     * has run.
     */
    public UserOtherBean mUserOtherBean;
    public NetworkMusicPlayer player;
    /**
     * Animated placeholder over layout2, shown at startup. It is hidden only when a profile
     * response succeeds, so a failed request leaves it on screen.
     */
    private SkeletonScreen skeletonScreen;
    public MyDynicImageAdapter myDynicImageAdapter;
    /**
     * Static, non-shimmering placeholder used only for locked accounts. It stays null until a
     * locked response arrives, which is why the unlocked branch null-checks it before hiding.
     */
    private SkeletonScreen skeletonScreenLocked;
    /**
     * getStringExtra returns null when the intent has no "type" extra, so this field can end up
     * null even though it starts as an empty string.
     */
    public String type = "";
    public ImRequest imRequest = null;
    /**
     * Becomes true only when a profile has both bgm info and a URL and playback has been started.
     */
    public boolean isHaveBgm = false;
    public boolean isClose = false;
    private ActivityPartyOthersNewBinding othersBinding = null;

    /**
     * Entry point, called once by the activity. The skeleton is shown before either request is
     * sent. initAdapter runs after userDynamic has sent its request, and the feed callback relies
     * on myDynicImageAdapter being set by the time it runs.
     */
    public void viewModelController(ActivityPartyOthersNewBinding mOthersBinding,
                                    BaseActivity activity){
        this.othersBinding = mOthersBinding;
        this.othersActivity = activity;
        toUserId = othersActivity.getIntent().getStringExtra("id");
        type = othersActivity.getIntent().getStringExtra("type");
        player = new NetworkMusicPlayer(othersActivity);
        othersRequest = new OthersRequest();
        bannerList = new ArrayList<>();
        userRequest = new UserRequest();
        imRequest = new ImRequest();

        skeletonScreen();

        userDynamic();

        initAdapter();

        otherUser();
    }


    /**
     * Prepares the feed photo list. With the item animator set to null, setNewData replaces the
     * items without RecyclerView's default change animations.
     */
    private void initAdapter() {
        myDynicImageAdapter = new MyDynicImageAdapter();
        othersBinding.ryMyDynamic.setItemAnimator(null);
        othersBinding.ryMyDynamic.setAdapter(myDynicImageAdapter);
    }

    /**
     * Loads the profile for toUserId. On failure the callback does nothing, so the view keeps its
     * layout defaults and the loading skeleton.
     */
    private void otherUser() {
        othersRequest.otherUserInfo(toUserId, new RequestResultListener<UserOtherBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, UserOtherBean userOtherBean) {
                if (isSuccess) {
                    mUserOtherBean = userOtherBean;

                    // A locked account shows only the suspension message. A static placeholder
                    // covers layout2, and none of the profile fields below are filled.
                    if (mUserOtherBean.getData().getStatus().equals("LOCKED") ) {
                        skeletonScreen.hide();
                        othersBinding.lySuspendMessage.setVisibility(View.VISIBLE);
                        othersBinding.lvBottom.setVisibility(View.GONE);//隐藏底部按钮栏

                        skeletonScreenLocked = Skeleton.bind(othersBinding.layout2)
                                .load(R.layout.skeleton_party_others)
                                .shimmer(false)
                                .duration(0)
                                .color(R.color.shimmer_color)
                                .angle(0)
                                .show();
                    } else {
                        // Unlocked profile. If an earlier response was locked, its placeholder is
                        // removed here.
                        othersBinding.lySuspendMessage.setVisibility(View.GONE);
                        if (skeletonScreenLocked != null) {
                            skeletonScreenLocked.hide();
                        }

                        othersBinding.lvBottom.setVisibility(View.VISIBLE);
                        // For "online", lvStealth is shown when city or distance display is
                        // enabled, and lvStealth2 otherwise. "offline" hides both. Any other
                        // value, or null, leaves both as the layout set them.
                        if (userOtherBean.getData().getOnlineStatus() != null) {
                            switch (userOtherBean.getData().getOnlineStatus()) {
                                case "online":
                                    if (Constants.isOpenCity || Constants.isOpenDistance ) {
                                        othersBinding.lvStealth.setVisibility(View.VISIBLE);
                                        othersBinding.lvStealth2.setVisibility(View.GONE);
                                    } else {
                                        othersBinding.lvStealth2.setVisibility(View.VISIBLE);
                                        othersBinding.lvStealth.setVisibility(View.GONE);
                                    }
                                    break;
                                case "offline":
                                    othersBinding.lvStealth2.setVisibility(View.GONE);
                                    othersBinding.lvStealth.setVisibility(View.GONE);
                                    break;
                            }
                        }
                        // getInstance(0) sets up dbService before it is read.
                        PartyRouterSingleton.getInstance(0);
                        // Signed-in user's id. It is compared with the profile id further down to
                        // detect a user viewing their own page.
                        String userId = PartyRouterSingleton.dbService.userId();

                        // The avatar is added in both branches, ahead of any album photos.
                        // Removing "_thumb" turns a thumbnail URL into the full-size one; for
                        // example, a/b_thumb.jpg becomes a/b.jpg. The pattern has no regex
                        // metacharacters, so replaceAll matches it literally.
                        if (ListUtils.isBlank(userOtherBean.getData().getPhotoAlbum())) {
                            if (StringUtil.isNotEmpty(userOtherBean.getData().getAvatar())) {
                                bannerList.add(userOtherBean.getData().getAvatar().replaceAll("_thumb", ""));
                            }
                        } else {
                            if (StringUtil.isNotEmpty(userOtherBean.getData().getAvatar())) {
                                bannerList.add(userOtherBean.getData().getAvatar().replaceAll("_thumb", ""));
                            }
                            for (int i = 0; i < userOtherBean.getData().getPhotoAlbum().size(); i++) {
                                bannerList.add(userOtherBean.getData().getPhotoAlbum().get(i).replaceAll("_thumb", ""));
                            }
                        }

                        othersBinding.banner.setAdapter(new ImageAdapter2(bannerList));
                        othersBinding.banner.setIndicator(new RectangleIndicator(othersActivity));

                        // Reads the screen width in pixels. Both the indicator segment width and
                        // the indicator offset are derived from it.
                        DisplayMetrics metrics = new DisplayMetrics();
                        othersActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        int windowsWidth = metrics.widthPixels;

                        // Each indicator segment gets an equal share of the screen width after
                        // 43dp of fixed padding plus 3dp per image. With a 1080px screen at
                        // density 3 and 4 images, that is (1080 - 165) / 4 = 228px each. With no
                        // avatar and no album photo there is no segment, and the width is 0.
                        int width = bannerList.isEmpty() ? 0 : (windowsWidth - DisplayUtil.dp2px(othersActivity, 43 + bannerList.size() * 3 )) / bannerList.size();
                        // Takes the banner width (screen width minus 20dp) at a 1.28 height ratio,
                        // then subtracts another 20dp. At 1080px and density 3 that is (1080 - 60)
                        // * 1.28 - 60 = 1245.6, truncated to 1245. The result is passed as the
                        // fourth margin value of the indicator.
                        int height = (int) ((windowsWidth - DisplayUtil.dp2px(othersActivity, 20f)) * 1.28f - DisplayUtil.dp2px(othersActivity, 20f));

                        othersBinding.banner.setIndicatorMargins(new IndicatorConfig.Margins( 0, 0,0, height)); //设置距离
                        // Normal and selected indicator segments get the same width, so the
                        // current page is not marked by width.
                        othersBinding.banner.setIndicatorWidth(width, width);

                        // Tapping a banner image opens a full-screen preview of every image,
                        // starting at the tapped position. Each URL is wrapped in a LocalMedia
                        // with only its path set.
                        othersBinding.banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                List<LocalMedia> selectList = new ArrayList<>();
                                for (int i = 0; i < bannerList.size(); i++) {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(bannerList.get(i));
                                    selectList.add(localMedia);
                                }
                                PictureSelector.create(othersActivity)
                                        .themeStyle(R.style.picture_default_style)
                                        .isWeChatStyle(true)
                                        .compress(true)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .isNotPreviewDownload(true)
                                        .openExternalPreview(position, selectList);
                            }
                        });

                        // The indicator grid uses one column per banner image, so all segments sit
                        // on a single row. An empty bannerList still gets one column.
                        othersBinding.banberIndicator.setLayoutManager(new GridLayoutManager(othersActivity, Math.max(1, bannerList.size())));
                        // The indicator grid reuses bannerList as its data, so it has one tappable
                        // segment per banner image.
                        EmptyIndicatorAdapter emptyIndicatorAdapter = new EmptyIndicatorAdapter();
                        othersBinding.banberIndicator.setAdapter(emptyIndicatorAdapter);
                        emptyIndicatorAdapter.setNewData(bannerList);

                        emptyIndicatorAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                                Log.e("TAG", "onItemClick: "+position );
                                // Segment position p is compared with and mapped to banner item p
                                // + 1, so segment 0 selects item 1. When the banner already shows
                                // that item, no move is made.
                                if (othersBinding.banner.getCurrentItem() != position+1) {
                                    Log.e("TAG", "onItemClick: "+othersBinding.banner.getCurrentItem()+"-"+othersBinding.banner.getRealCount() );
                                    othersBinding.banner.setCurrentItem(position+1);
                                }
                            }
                        });


                        // With both flags on, the text is "region · distance"; when the region is
                        // empty, only the fallback label is shown, without a distance. City alone
                        // shows the region or the fallback. Distance alone shows only the
                        // formatted distance. With neither flag, the view is hidden.
                        if (Constants.isOpenCity || Constants.isOpenDistance) {
                            othersBinding.tvReduceAddress.setVisibility(View.VISIBLE);
                            if (Constants.isOpenCity && Constants.isOpenDistance) {
                                othersBinding.tvReduceAddress.setText(StringUtil.isNotEmpty(userOtherBean.getData().getIpRegion()) ? userOtherBean.getData().getIpRegion() + " · " + StringUtil.kilometers(userOtherBean.getData().getDistance()) : "未知");
                            } else if (Constants.isOpenCity) {
                                othersBinding.tvReduceAddress.setText(StringUtil.isNotEmpty(userOtherBean.getData().getIpRegion()) ? userOtherBean.getData().getIpRegion() : "未知");
                            } else if (Constants.isOpenDistance) {
                                othersBinding.tvReduceAddress.setText(StringUtil.kilometers(userOtherBean.getData().getDistance()));
                            }
                        } else {
                            othersBinding.tvReduceAddress.setVisibility(View.GONE);
                        }

                        othersBinding.tvNick.setText( userOtherBean.getData().getUserName());
                        othersBinding.title.setText(userOtherBean.getData().getUserName());
                        othersBinding.tvReport.setText("举报"+userOtherBean.getData().getUserName());
                        // The value 男 (male) selects blue age and verification styling and the
                        // "his page" share label. Any other value, null excepted, selects pink and
                        // the "her page" label.
                        if (userOtherBean.getData().getSex().equals("男")) {
                            othersBinding.tvAge.setTextColor(othersActivity.getResources().getColor(R.color.base_blue_FF1A8CFF));
                            othersBinding.tvAge.setBackground(othersActivity.getResources().getDrawable(R.drawable.party_shape_fillet_4dp_blue_whole));
                            othersBinding.lvAuthentication.setBackground(othersActivity.getResources().getDrawable(R.drawable.base_shape_fillet_4dp_blue_whole));
                            othersBinding.tvShare.setText("分享他的个人主页");
                        } else {
                            othersBinding.tvAge.setTextColor(othersActivity.getResources().getColor(R.color.base_main));
                            othersBinding.lvAuthentication.setBackground(othersActivity.getResources().getDrawable(R.drawable.base_shape_fillet_4dp_pink_whole));
                            othersBinding.tvAge.setBackground(othersActivity.getResources().getDrawable(R.drawable.party_shape_fillet_4dp_pink_whole));
                            othersBinding.tvShare.setText("分享她的个人主页");
                        }
                        // Appending an empty string turns the age into text. A bare int passed to
                        // setText would be read as a string resource id.
                        othersBinding.tvAge.setText(userOtherBean.getData().getAge() + "");

                        // The verification badge appears only for verified users. Its background
                        // colour was already chosen by the sex branch above.
                        if (userOtherBean.getData().isVerified()) {
                            othersBinding.lvAuthentication.setVisibility(View.VISIBLE);
                        } else {
                            othersBinding.lvAuthentication.setVisibility(View.GONE);
                        }
                        // Hope and introduction sections are hidden when their text is empty.
                        // Nothing in this class makes them visible again.
                        if (StringUtil.isNotEmpty(userOtherBean.getData().getHopeful())) {
                            othersBinding.tvHope.setText(userOtherBean.getData().getHopeful());
                        } else {
                            othersBinding.lyHope.setVisibility(View.GONE);
                        }
                        if (StringUtil.isNotEmpty(userOtherBean.getData().getSign())) {
                            othersBinding.tvIntroduction.setText(userOtherBean.getData().getSign());
                        } else {
                            othersBinding.lyIntroduction.setVisibility(View.GONE);
                        }

                        // Builds the about-me chips in a fixed order: height, weight, origin,
                        // student status, hobby, star sign. value() maps "0" or empty to "", so a
                        // height of 0 produces no chip, while 175 becomes "175cm".
                        List<AboutMeBean> aboutMeList = new ArrayList<>();
                        if (StringUtil.isNotEmpty(value(String.valueOf(userOtherBean.getData().getHeight())))) {
                            AboutMeBean aboutMeBean = new AboutMeBean("height", String.valueOf(userOtherBean.getData().getHeight() + "cm"));
                            aboutMeList.add(aboutMeBean);
                        }
                        if (StringUtil.isNotEmpty(value(String.valueOf(userOtherBean.getData().getWeight())))) {
                            AboutMeBean aboutMeBean = new AboutMeBean("weight", String.valueOf(userOtherBean.getData().getWeight() + "kg"));
                            aboutMeList.add(aboutMeBean);
                        }
                        // At most one origin chip is added. City wins over province, and province
                        // is used only when city is empty.
                        if (StringUtil.isNotEmpty(userOtherBean.getData().getCity())) {
                            AboutMeBean aboutMeBean = new AboutMeBean("province", "来自" + userOtherBean.getData().getCity());
                            aboutMeList.add(aboutMeBean);
                        }else if(StringUtil.isNotEmpty(userOtherBean.getData().getProvince())){
                            AboutMeBean aboutMeBean = new AboutMeBean("province", "来自" + userOtherBean.getData().getProvince());
                            aboutMeList.add(aboutMeBean);
                        }
                        if (StringUtil.isNotEmpty(userOtherBean.getData().getStudentStatusDetail())) {
                            AboutMeBean aboutMeBean = new AboutMeBean("studentStatusDetail", userOtherBean.getData().getStudentStatusDetail());
                            aboutMeList.add(aboutMeBean);
                        }
                        if (StringUtil.isNotEmpty(userOtherBean.getData().getHobby())) {
                            AboutMeBean aboutMeBean = new AboutMeBean("hobby", userOtherBean.getData().getHobby());
                            aboutMeList.add(aboutMeBean);
                        }
                        if (StringUtil.isNotEmpty(userOtherBean.getData().getStarSign())) {
                            AboutMeBean aboutMeBean = new AboutMeBean("starSign", userOtherBean.getData().getStarSign());
                            aboutMeList.add(aboutMeBean);
                        }
                        // With no chips, the section is hidden. Otherwise the chips flow left to
                        // right, wrap onto new rows, and are centred vertically within each row.
                        if (aboutMeList.size() == 0) {
                            othersBinding.lyAboutMe.setVisibility(View.GONE);
                        } else {
                            AboutMeAdapter aboutMeAdapter = new AboutMeAdapter();
                            aboutMeAdapter.setNewData(aboutMeList);
                            othersBinding.ryAbout.setAdapter(aboutMeAdapter);

                            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(othersActivity);
                            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
                            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

                            othersBinding.ryAbout.setLayoutManager(flexboxLayoutManager);
                        }

                        // Music needs both a label and a URL. Playback starts at once, the icon is
                        // set to the stop image, and the banner auto-scrolls. Without music the
                        // section is hidden and auto-scrolling is turned off.
                        if (StringUtil.isNotEmpty(userOtherBean.getData().getBgmInfo()) && StringUtil.isNotEmpty(userOtherBean.getData().getBgmUrl())) {
                            othersBinding.lyBgm.setVisibility(View.VISIBLE);
                            othersBinding.tvMusic.setText(userOtherBean.getData().getBgmInfo());
                            isHaveBgm = true;
                            player.play(userOtherBean.getData().getBgmUrl());
                            othersBinding.igPlay.setImageResource(R.drawable.ic_bg_music_stop);
                            othersBinding.banner.isAutoLoop(true);
                        } else {
                            othersBinding.lyBgm.setVisibility(View.GONE);
                            othersBinding.banner.isAutoLoop(false);
                        }


                        // 自己查看自己，隐藏举报按钮   ，
                        // 不能和自己聊天
                        // 分享个人主页
                        if (userId.equals(userOtherBean.getData().getId())) {
                            // This runs after the sex-based styling, so on the user's own page it
                            // overrides the share label set earlier. The chat button is disabled
                            // and greyed, and the report entry is hidden.
                            othersBinding.tvNextStep.setText("无法和自己聊天");
                            othersBinding.tvNextStep.setClickable(false);
                            othersBinding.tvNextStep.setBackground(othersActivity.getResources().getDrawable(R.drawable.party_shape_fillet_24dp_grey_whole));
                            othersBinding.lyReport.setVisibility(View.GONE);
                            othersBinding.tvShare.setText("分享你的个人主页");
                        }
                        // The loading skeleton is removed only here, after every field of an
                        // unlocked profile has been set.
                        skeletonScreen.hide();

                    }
                }
            }
        });
    }


    /**
     * Requests the latest feed entry for toUserId. Failures are ignored, leaving the section as
     * the layout defines it.
     */
    public void userDynamic() {
        FeedPublishModel feedPublishModel = new FeedPublishModel();
        feedPublishModel.setUserId(toUserId);
        userRequest.feedMoment(feedPublishModel, new RequestResultListener<FeedMomentBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, FeedMomentBean feedMomentBean) {
                if (isSuccess) {
                    // isNotEmpty is used as "has content" throughout this file, so the negations
                    // here mean the feed has neither text nor photos. In that case the whole
                    // dynamic section is hidden.
                    if (!StringUtil.isNotEmpty(feedMomentBean.getData().getContent()) && !StringUtil.isNotEmpty(feedMomentBean.getData().getPhotos())) {
                        othersBinding.lyMyDynamic.setVisibility(View.GONE);
                    } else {
                        // Photos take priority over text. When photos exist, the text view is
                        // hidden even if content is present. The photos arrive as one
                        // comma-separated string.
                        if (StringUtil.isNotEmpty(feedMomentBean.getData().getPhotos())) {
                            othersBinding.lyMyDynamic.setVisibility(View.VISIBLE);
                            othersBinding.tvMyDynamic.setVisibility(View.GONE);
                            List<String> stringList = StringTwoUtil.str2List(feedMomentBean.getData().getPhotos(), ",");
                            // Up to six photos are shown. Above six, only the first six are passed
                            // and setIsshow(true) is set; for example, 8 photos show the first 6.
                            if (stringList.size() <= 6) {
                                myDynicImageAdapter.setNewData(stringList);
                            } else {
                                myDynicImageAdapter.setIsshow(true);
                                myDynicImageAdapter.setNewData(stringList.subList(0, 6));
                            }
                        } else {
                            // Text-only feed: the section and its text view are shown with the
                            // content.
                            if (StringUtil.isNotEmpty(feedMomentBean.getData().getContent())) {
                                othersBinding.lyMyDynamic.setVisibility(View.VISIBLE);
                                othersBinding.tvMyDynamic.setVisibility(View.VISIBLE);
                                othersBinding.tvMyDynamic.setText(feedMomentBean.getData().getContent());
                            }
                        }
                    }
                    // The feed count is added to the title only when it is 3 or more. Smaller
                    // counts leave the layout's title unchanged.
                    if (feedMomentBean.getData().getFeedCnt() >= 3) {
                        othersBinding.tvMyDynamicTitle.setText("我的动态 (" + feedMomentBean.getData().getFeedCnt() + ")");
                    }
                }
            }
        });
    }

    /**
     * Sends an attend request for the given id. The listener is called only on success, with
     * (true, true). On failure it is never called.
     */
    public void activityAttend5(String id, ResultListener resultListener) {
        userRequest.activityAttendRequest5(id, new RequestResultListener<CoupleActivityAttendBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, CoupleActivityAttendBean coupleActivityAttendBean) {
                if (isSuccess) {
                    resultListener.Result(true, true);
                }
            }
        });
    }


    /**
     * Runs up to two gate checks in order before an action: phone binding, when isAuthentication
     * is on, then face verification, when isAuthFaceVerified is on. The first check that fails
     * opens its screen, reports (false, false) and stops. Passing every enabled check reports
     * (true, true). Both checks read the first entry of userModelList, so that list must not be
     * empty.
     */
    public void authentication(ResultListener resultListener) {
        if (Constants.isAuthentication) {//实名认证
            PartyRouterSingleton.getInstance(0);
            if (PartyRouterSingleton.dbService.userModelList().get(0).getRequirePhone()) {
                // getInstance(1) is called before startService is used, in the same way that
                // getInstance(0) precedes each dbService read.
                PartyRouterSingleton.getInstance(1);
                PartyRouterSingleton.startService.startBindPhoneActivity(othersActivity);
                resultListener.Result(false, false);
                return;
            }
        }
        if (Constants.isAuthFaceVerified) { //人脸验证
            PartyRouterSingleton.getInstance(0);
            if (!PartyRouterSingleton.dbService.userModelList().get(0).getVerified()) {
                PartyRouterSingleton.getInstance(1);
                PartyRouterSingleton.startService.startCertificationActivity(othersActivity);
                resultListener.Result(false, false);
                return;
            }
        }
        resultListener.Result(true, true);
    }

    /**
     * Covers layout2 with the shimmering profile placeholder and keeps the returned handle. Both
     * branches of the profile callback depend on that handle to hide it.
     */
    public void skeletonScreen() {
        skeletonScreen = Skeleton.bind(othersBinding.layout2)
                .load(R.layout.skeleton_party_others)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();
    }

    /**
     * Treats empty text and the literal "0" as absent by returning "", and returns any other text
     * unchanged. For example, "0" gives "" and "170" gives "170". The about-me builder uses it to
     * skip zero heights and weights.
     */
    public String value(String content) {
        if (!StringUtil.isNotEmpty(content)) {
            return "";
        } else {
            if (content.equals("0")) {
                return "";
            } else {
                return content;
            }
        }

    }
}
