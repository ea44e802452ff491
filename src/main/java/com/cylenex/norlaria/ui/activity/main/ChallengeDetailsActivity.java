/*
 * Shows one challenge post: a map pinned at the challenge location, the cover image, the author,
 * like/collect/comment counters and an invite button. onCreate reads the launch intent in one of
 * three ways: a ready ContributionBean, an id that is fetched through the view model, or a feed
 * list of ContentBean from which the item at the given position is converted. Once bean is set,
 * location, initView, initData and initEvent run in that order, either at once or when
 * contentLivedata delivers the fetched post. Click handlers only send view-model requests; the
 * observers in getObserve then flip local state, redraw the views and broadcast the changed bean
 * on the "dynamic_actions" LiveDataBus channel. The MapView is created in onCreate and its
 * lifecycle is forwarded from onResume, onPause and onDestroy.
 */
package com.cylenex.norlaria.ui.activity.main;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseEvent;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.bean.ContentBean;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.bean.user.UserinfoObserverBean;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.databinding.ActivityChallengeDetailsBinding;
import com.cylenex.norlaria.ui.activity.ContributionVerticalActivity;
import com.cylenex.norlaria.ui.activity.login.LoginActivity;
import com.cylenex.norlaria.ui.activity.main.fragment.component.CommentWindow;
import com.cylenex.norlaria.ui.activity.main.model.ChallengeDetailsModel;
import com.cylenex.norlaria.ui.activity.map.MainMapActivity;
import com.cylenex.norlaria.ui.activity.user.RealnameActivity;
import com.cylenex.norlaria.ui.activity.user.UserInfoActivity;
import com.cylenex.norlaria.ui.dialog.InviteSuccessDialog;
import com.cylenex.norlaria.ui.dialog.ShareBottomDialog;
import com.cylenex.norlaria.ui.fragment.contribution.ContributionViewScene;
import com.cylenex.norlaria.util.DateTimeUtil;
import com.cylenex.norlaria.util.EventUtil;
import com.cylenex.norlaria.util.SessionUtil;
import com.cylenex.norlaria.view.CommonPopupWindow;
import com.cylenex.norlaria.view.HeadZoomScrollView;
import com.cylenex.norlaria.view.MapContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements MapContainer.OnMapClick so the map container set up in onCreate can report taps,
 * which open the full map screen.
 */
public class ChallengeDetailsActivity extends BaseActivity<ActivityChallengeDetailsBinding, ChallengeDetailsModel> implements MapContainer.OnMapClick {

    MapView mMapView = null;
    /**
     * Taken from mMapView once in onCreate; location() draws on it.
     */
    AMap aMap = null;

    private CommonPopupWindow commentPopupWindow;

    /**
     * Intent extra keys. PARM_DATA is also the key used when passing the bean on to
     * MainMapActivity and InviteSuccessDialog.
     */
    public static final String CHAllENGE_TYPE = "type";
    public static final String PARM_DATA = "parm_data";//挑战对象、推荐挑战、附近挑战
    public static final String POSTION = "postion";
    public static final String PAGE_NO = "page_no";
    public static final String BUTIONID = "contributionId";
    /**
     * The post on screen. It stays null until the intent or contentLivedata supplies it, and
     * nearly every handler and observer reads it without a null check.
     */
    private ContributionBean bean;
    private String contributionId;
    /**
     * isLike and isCollect are seeded from bean in initView and flipped only by the likeData and
     * collectData observers.
     */
    private boolean isLike;
    private boolean isCollect;
    /**
     * One of DEFULT, JIE_NEARBY or JIE_RECOMMEND; it decides how the intent is read and where
     * closing the header or tapping the cover leads.
     */
    private int challenge_type;
    /**
     * Index into beanList and contentBeanList; both lists hold the same items in the same order.
     */
    private int postion = 0;
    public static final int DEFULT = 1;//默认跳转对象
    public static final int JIE_NEARBY = 2;//附近
    public static final int JIE_RECOMMEND = 3;//推荐
    private List<ContributionBean> beanList = new ArrayList<>();
    private List<ContentBean> contentBeanList = new ArrayList<>();
    /**
     * Feed page number, handed back to ContributionVerticalActivity together with the list and
     * position.
     */
    private int pageNo;
    private ShareBottomDialog mShareBottomDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_challenge_details;
    }

    @Override
    protected void init() {
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the opening transition has no animation; finish() does
        // the same for the closing one.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        // A missing extra falls back to DEFULT, so callers that pass only a bean or an id need not
        // set the type.
        challenge_type = getIntent().getIntExtra(CHAllENGE_TYPE, DEFULT);
        if (challenge_type == DEFULT) {
            // An id extra takes priority over PARM_DATA; bean then stays null and the post is
            // fetched further down.
            if (getIntent().hasExtra(BUTIONID)) {
                contributionId = getIntent().getStringExtra(BUTIONID);
            } else {
                bean = (ContributionBean) getIntent().getSerializableExtra(PARM_DATA);
            }
        } else if (challenge_type == JIE_NEARBY || challenge_type == JIE_RECOMMEND) {
            pageNo = getIntent().getIntExtra(PAGE_NO, 0);
            // Unchecked cast: the caller must have put a serializable List of ContentBean under
            // PARM_DATA for these two types.
            contentBeanList = (List<ContentBean>) getIntent().getSerializableExtra(PARM_DATA);
            if (contentBeanList != null) {
                for (ContentBean mRecordBean : contentBeanList) {
                    // Each item's content is turned into JSON and parsed back as a
                    // ContributionBean, whatever type getContent returns. For example, a list of 5
                    // items yields 5 beans, and POSTION 2 selects the third.
                    Gson gson = new Gson();
                    String s = gson.toJson(mRecordBean.getContent());
                    ContributionBean beans = new Gson().fromJson(s, ContributionBean.class);
                    beanList.add(beans);
                }
                // The position must lie inside the list, or the get below throws.
                postion = getIntent().getIntExtra(POSTION, 0);
                bean = beanList.get(postion);
            }
        }
        // 设置用户已同意地图隐私政策
        // MapsInitializer.updatePrivacyShow(this, true, true); -- not in the served AMap 3D map SDK (8.0.0)
        // The map SDK privacy flags have to be set before the MapView is used.
        // MapsInitializer.updatePrivacyAgree(this, true); -- nor this
        mMapView = mDataBinding.viewMap;
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // The MapView must receive onCreate with the saved state before the map is shown.
        mMapView.onCreate(savedInstanceState);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Hands the scroll view and this activity (as the tap listener) to the map container.
        mDataBinding.map.setNestedScrollView(mDataBinding.scrollView, this);
        // With no bean yet, the post is requested by id and the contentLivedata observer later
        // runs the same four setup steps; otherwise they run here.
        if (bean == null) {
            mViewModel.getContribution(contributionId);
        } else {
            location(aMap);
            initView();
            initData();
            initEvent();
        }
        // Observers are registered on both paths, after the fetch request has been sent.
        getObserve();
    }

    private void getObserve() {
        mViewModel.collectData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Collects are stored as a numeric string. For example, "12" becomes "11" on
                // un-collect and "13" on collect. A shortened count containing "w" cannot be
                // parsed, so it is left unchanged and only the icon flips.
                if (isCollect) {
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_collection_theme);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    //图片置于控件的 左上右下 四个位置
                    mDataBinding.tvCollect.setCompoundDrawables(null, drawable2, null, null);
                    // The flag is flipped only after the server confirms; the click handler never
                    // changes it itself.
                    isCollect = false;
                    bean.setCollect(isCollect);
                    if (!bean.getCollects().contains("w")) {
                        int data = Integer.parseInt(bean.getCollects()) - 1;
                        bean.setCollects(String.valueOf(data));
                    }
                } else {
                    Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_collection_theme_true);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    //图片置于控件的 左上右下 四个位置
                    mDataBinding.tvCollect.setCompoundDrawables(null, drawable1, null, null);
                    isCollect = true;
                    bean.setCollect(isCollect);
                    if (!bean.getCollects().contains("w")) {
                        int data = Integer.parseInt(bean.getCollects()) + 1;
                        bean.setCollects(String.valueOf(data));
                    }
                }
                mDataBinding.tvCollect.setText(bean.getCollects());
                // Other screens listening on "dynamic_actions" receive the updated bean so their
                // copies show the same state and counts.
                LiveDataBus.get().with("dynamic_actions").postValue(EaseEvent.create("dynamic_actions", EaseEvent.TYPE.CONTRIBUTION, bean));
                EventUtil.postInfoEvent(16, isCollect);
            }
        });
        // The posted Boolean is ignored; any emission means the like request succeeded and the
        // state is toggled. Likes are kept as a numeric string, so "7" becomes "8" on like and "6"
        // on un-like, while a shortened count containing "w" stays as it is.
        mViewModel.likeData.observe(this, aBoolean -> {
            if (isLike) {
                isLike = false;
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_dianzan_defult);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                //图片置于控件的 左上右下 四个位置
                mDataBinding.tvLike.setCompoundDrawables(null, drawable, null, null);
                if (!bean.getLikes().contains("w")) {
                    int data = Integer.parseInt(bean.getLikes()) - 1;
                    bean.setLikes(String.valueOf(data));
                }
                bean.setLike(isLike);
            } else {
                isLike = true;
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_dianzhan);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                //图片置于控件的 左上右下 四个位置
                mDataBinding.tvLike.setCompoundDrawables(null, drawable, null, null);
                if (!bean.getLikes().contains("w")) {
                    int data = Integer.parseInt(bean.getLikes()) + 1;
                    bean.setLikes(String.valueOf(data));
                }
                bean.setLike(isLike);
            }
            LiveDataBus.get().with("dynamic_actions").postValue(EaseEvent.create("dynamic_actions", EaseEvent.TYPE.CONTRIBUTION, bean));
            // The label is set after the broadcast, from the same bean that was just updated.
            mDataBinding.tvLike.setText(bean.getLikes());
            EventUtil.postInfoEvent(15, isLike);
        });
        // A status of 0 shows the follow button; any other value hides it.
        mViewModel.findFocusStatus.observe(this, integer -> {
            if (integer == 0) {
                mDataBinding.btnConcern.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.btnConcern.setVisibility(View.GONE);
            }
        });
        // Runs when the invite succeeds. The posted string is sent to the author as
        // challengeRecordId in a chat message, and the button is then disabled so the same post
        // cannot be invited again from this screen.
        mViewModel.inviteStatus.observe(this, objectBaseBean -> {
            // Marks the task as taken so list screens receiving the broadcast also show it as
            // taken.
            bean.getAppointmentBean().setTaskStatus(true);
            LiveDataBus.get().with("dynamic_actions").postValue(EaseEvent.create("dynamic_actions", EaseEvent.TYPE.CONTRIBUTION, bean));
            sendOrderMessage("1", "0", bean.getContent(), bean.getCover(), bean.getId(), objectBaseBean, bean.getAuthor().getCode());
            btnInviteStyle();
            bindDialogView(objectBaseBean);
        });
        // Receives the post fetched by id. A null result is ignored, which leaves the page without
        // content.
        mViewModel.contentLivedata.observe(this, new Observer<ContentBean>() {
            @Override
            public void onChanged(ContentBean contentBean) {
                if (contentBean != null) {
                    // Same JSON round trip as in onCreate, converting the untyped content into a
                    // ContributionBean.
                    bean = new Gson().fromJson(new Gson().toJson(contentBean.getContent()), ContributionBean.class);
                    location(aMap);
                    initView();
                    initData();
                    initEvent();
                }

            }
        });
        // Result of the follow request. The button visibility follows the value the same way as
        // findFocusStatus.
        mViewModel.focusStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 0) {
                    mDataBinding.btnConcern.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.btnConcern.setVisibility(View.GONE);
                }
                // The author is marked as followed whatever value arrives, while the broadcast
                // carries the actual value.
                bean.getAuthor().setFocus(true);
                UserinfoObserverBean userinfoObserverBean = new UserinfoObserverBean();
                userinfoObserverBean.setUserId(bean.getAuthor().getId());
                userinfoObserverBean.setIsFocus(integer);
                // Sent as USER_INFO__CHANGE with the author id, so screens that show this user can
                // update its follow state.
                LiveDataBus.get().with("dynamic_actions").postValue(EaseEvent.create("dynamic_actions", EaseEvent.TYPE.USER_INFO__CHANGE, userinfoObserverBean));
            }
        });
    }

    /**
     * Each listener reads bean when clicked, so this must run only after bean is set.
     */
    private void initEvent() {
        mDataBinding.ivUser.setOnClickListener(view -> {
            UserInfoActivity.toUserInfoActivity(ChallengeDetailsActivity.this, bean.getAuthor().getId());
        });
        mDataBinding.btnClose.setOnClickListener(view -> finish());
        mDataBinding.btnInvite.setOnClickListener(view -> {
            // Inviting needs a logged-in user and then a verified real name; otherwise the
            // matching screen opens and no request is sent.
            if (!SessionUtil.isLogin()) {
                LoginActivity.start(this);
                return;
            }
            if (!SessionUtil.getUserInfo().isVerified()) {
                RealnameActivity.toRealName(this);
                return;
            }
            // Sends only the appointment id; success comes back through inviteStatus.
            mViewModel.invite(bean.getAppointmentBean().getId());
        });
        mDataBinding.tvLike.setOnClickListener(view -> {
            if (!SessionUtil.isLogin()) {
                LoginActivity.start(this);
                return;
            }
            // Requests the opposite of the current state. The icon and count change only when
            // likeData answers, not on the tap.
            if (isLike) {
                mViewModel.commitContributionLike(bean.getId(), false);
            } else {
                mViewModel.commitContributionLike(bean.getId(), true);
            }
        });
        mDataBinding.tvCollect.setOnClickListener(view -> {
            if (!SessionUtil.isLogin()) {
                LoginActivity.start(this);
                return;
            }
            if (isCollect) {
                mViewModel.commitContributionCollect(bean.getId(), false);
            } else {
                mViewModel.commitContributionCollect(bean.getId(), true);
            }
        });
        mDataBinding.tvComment.setOnClickListener(view -> {
            if (!SessionUtil.isLogin()) {
                LoginActivity.start(this);
                return;
            }
            // The comment window is built on first use and reused afterwards.
            initWindows();
        });
        // In the two feed modes this opens the vertical feed with the same list, position and
        // page; in DEFULT mode it just closes the page.
        mDataBinding.backgroundImg.setOnClickListener(v -> {
            if (challenge_type == JIE_NEARBY) {
                ContributionVerticalActivity.toContributionVertica(getBaseContext(), 0, contentBeanList, postion, pageNo, "", ContributionViewScene.JIENEARBY, null);
            } else if (challenge_type == JIE_RECOMMEND) {
                ContributionVerticalActivity.toContributionVertica(getBaseContext(), 0, contentBeanList, postion, pageNo, "", ContributionViewScene.JIERECOMMEND, null);
            } else {
                finish();
            }
        });
        mDataBinding.btnConcern.setOnClickListener(v -> {
            // Follows the author with the value 1; the result arrives through focusStatus.
            mViewModel.fouce(bean.getAuthor().getId(), 1);
        });
        mDataBinding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share dialog is created once and reused.
                if (mShareBottomDialog == null) {
                    mShareBottomDialog = new ShareBottomDialog();
                }
                // Skips show() while the dialog is already attached, since showing the same
                // fragment twice would fail.
                if (!mShareBottomDialog.isAdded()) {
                    mShareBottomDialog.setmContributionBean(bean, mViewModel.getMedias(), 1);
                    mShareBottomDialog.show(getSupportFragmentManager(), "tag");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        mMapView.onResume();
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(ChallengeDetailsModel.class);
    }

    @Override
    protected void bindViewModel() {
        mViewModel.setActivity(this);
    }

    /**
     * Copies the like and collect flags from bean and sets up the zooming header. Its close
     * callback chooses the same target as a tap on the cover.
     */
    private void initView() {
        isLike = bean.getLike();
        isCollect = bean.getCollect();
        mDataBinding.scrollView.setZoomView(mDataBinding.backgroundImg);
        mDataBinding.scrollView.setmScaleRatio(1);
        mDataBinding.scrollView.setmReplyRatio(1);
        mDataBinding.scrollView.setMoveDistance(1000);
        mDataBinding.scrollView.setTransverse(false);
        mDataBinding.scrollView.setOnZoomListener(new HeadZoomScrollView.OnZoomListener() {
            @Override
            public void onZoom(float rate) {

            }

            @Override
            public void close() {
                if (challenge_type == JIE_NEARBY) {
                    ContributionVerticalActivity.toContributionVertica(getBaseContext(), 0, contentBeanList, postion, pageNo, "", ContributionViewScene.JIENEARBY, null);
                } else if (challenge_type == JIE_RECOMMEND) {
                    ContributionVerticalActivity.toContributionVertica(getBaseContext(), 0, contentBeanList, postion, pageNo, "", ContributionViewScene.JIERECOMMEND, null);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Fills every view from bean. The invite button can be disabled by three checks in turn:
     * already taken or own post, a gender limit, and the due date; a later check can overwrite the
     * text set by an earlier one.
     */
    private void initData() {
        //是否关注
        mViewModel.getFindFocusStatus(bean.getAuthor().getId());
        //内容
        mDataBinding.tvTitle.setText(bean.getAppointmentBean().getTopic());
        mDataBinding.tvContent.setText(bean.getContent());
        Glide.with(getBaseContext()).asBitmap().fitCenter().load(SessionUtil.geOriginal(bean.getCover())).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(mDataBinding.backgroundImg);
        // limitUser "0" means open to everyone, "1" men only and "2" women only; any other value
        // leaves the label image unchanged.
        if (bean.getAppointmentBean().getLimitUser().equals("0")) {
            mDataBinding.ivLabel.setImageResource(R.mipmap.icon_sex_bx);
        } else if (bean.getAppointmentBean().getLimitUser().equals("1")) {
            mDataBinding.ivLabel.setImageResource(R.mipmap.icon_only_boy);
        } else if (bean.getAppointmentBean().getLimitUser().equals("2")) {
            mDataBinding.ivLabel.setImageResource(R.mipmap.icon_only_gril);
        }
        Glide.with(getBaseContext()).load(bean.getAuthor().getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.avatar).into(mDataBinding.ivUser);
        mDataBinding.tvUser.setText(bean.getAuthor().getName());
        if (bean.getAuthor() != null) {
            if (bean.getAuthor().getSign() == null || bean.getAuthor().getSign().equals("")) {
                mDataBinding.tvSign.setText("Ta还未设置简介");
            } else {
                mDataBinding.tvSign.setText(bean.getAuthor().getSign());
            }
        }
        // The button is greyed out when the task is already taken or when the viewer is the
        // author.
        if (bean.getAppointmentBean().isTaskStatus() || bean.getAuthor().getId().equals(SessionUtil.getUserId())) {
            btnInviteStyle();
        }
        if (SessionUtil.getUserInfo() != null) {
            // The user's sex is mapped to the same codes: "男" to "1", "女" to "2", anything else to
            // "0". For example, a user with "女" viewing a post limited to "1" gets the men-only
            // text and a disabled button; a user with no sex set is blocked by both limits.
            String sex = "男".equals(SessionUtil.getUserInfo().getSex()) ? "1" : "女".equals(SessionUtil.getUserInfo().getSex()) ? "2" :
                    "0";
            if (!"0".equals(bean.getAppointmentBean().getLimitUser()) && !sex.equals(bean.getAppointmentBean().getLimitUser())) {
                if ("1".equals(bean.getAppointmentBean().getLimitUser())) {
                    mDataBinding.btnInvite.setText("只限男生");
                } else if ("2".equals(bean.getAppointmentBean().getLimitUser())) {
                    mDataBinding.btnInvite.setText("只限女生");
                }
                btnInviteStyle();
            }
        }
        // When the current time is past the due-date value returned by DateTimeUtil, the button is
        // disabled and its text becomes "已过期", replacing any gender-limit text.
        if (Long.parseLong(DateTimeUtil.timeStamp()) > DateTimeUtil.dateToTimestampaddOneDay(bean.getAppointmentBean().getDueDate())) {
            btnInviteStyle();
            mDataBinding.btnInvite.setText("已过期");
        }
        mDataBinding.tvLike.setText(bean.getLikes());
        mDataBinding.tvComment.setText(bean.getComments());
        mDataBinding.tvCollect.setText(bean.getCollects());
        // The icons use the same drawables that the likeData and collectData observers switch
        // between.
        if (bean.getLike()) {
            Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_dianzhan);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            //图片置于控件的 左上右下 四个位置
            mDataBinding.tvLike.setCompoundDrawables(null, drawable2, null, null);
        } else {
            Drawable drawable3 = getResources().getDrawable(R.mipmap.icon_dianzan_defult);
            drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
            //图片置于控件的 左上右下 四个位置
            mDataBinding.tvLike.setCompoundDrawables(null, drawable3, null, null);
        }
        if (bean.getCollect()) {
            Drawable drawable3 = getResources().getDrawable(R.mipmap.icon_collection_theme_true);
            drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
            //图片置于控件的 左上右下 四个位置
            mDataBinding.tvCollect.setCompoundDrawables(null, drawable3, null, null);
        } else {
            Drawable drawable4 = getResources().getDrawable(R.mipmap.icon_collection_theme);
            drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
            //图片置于控件的 左上右下 四个位置
            mDataBinding.tvCollect.setCompoundDrawables(null, drawable4, null, null);
        }
        // The date range is shown as start date, "~", due date.
        mDataBinding.tvTimeDate.setText(bean.getAppointmentBean().getStartDate() + "" + "~" + bean.getAppointmentBean().getDueDate());
    }


    /**
     * 移动到挑战地点并标记
     */
    private void location(AMap aMap) {
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(0);
        // Without an appointment there is no location, so no marker is added and the camera is not
        // moved.
        if (bean.getAppointmentBean() == null) {
            return;
        }
        LatLng latLng = new LatLng(bean.getAppointmentBean().getLatitude(), bean.getAppointmentBean().getLongitude());
        // Centers on the challenge location with zoom 15 and no tilt or rotation.
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15, 0, 0));
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.draggable(false);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.mipmap.icon_address_location)));
        markerOption.setFlat(true);
        // The marker is added before the camera moves, so the first frame already shows it at the
        // center.
        aMap.addMarker(markerOption);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.moveCamera(mCameraUpdate);
        aMap.setMyLocationEnabled(true);
    }

    private void initWindows() {
        // Reused so comment state and the count callback stay attached to one window.
        if (commentPopupWindow == null) {
            commentPopupWindow = createCommentPopupWindow();
        }
        // window评论
        commentPopupWindow.getPopupWindow().setAnimationStyle(R.style.animTranslate);
        // Slides in from the bottom of the root layout using the animTranslate style.
        commentPopupWindow.showAtLocation(mDataBinding.clView, Gravity.BOTTOM, 0, 0);
    }


    private CommonPopupWindow createCommentPopupWindow() {
        // The callback gets the new comment count, stores it as a string on bean, broadcasts the
        // change and updates the label.
        return (new CommentWindow()).createPopupWindow(this, this, getDisplayWindowHeight(), mViewModel.getUserId(), bean.getId(), count -> {
            bean.setComments(String.valueOf(count));
            // 通知更新值
            LiveDataBus.get().with("dynamic_actions").postValue(EaseEvent.create("dynamic_actions", EaseEvent.TYPE.CONTRIBUTION, bean));
            commentIconDisplayOnChange();
        });
    }

    private void commentIconDisplayOnChange() {
        // 改变页面评论数
        mDataBinding.tvComment.setText(bean.getComments());
    }

    /**
     * Full screen height in pixels, which the comment window receives for its sizing.
     */
    private int getDisplayWindowHeight() {
        // 获取屏幕的高度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onMapClick() {
        Intent intent = new Intent(this,
                MainMapActivity.class);
        // MainMapActivity receives the whole bean under PARM_DATA.
        intent.putExtra(PARM_DATA, bean);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * 提示框
     */
    private void bindDialogView(String orderId) {
        // The dialog receives the current bean under PARM_DATA as its only argument.
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARM_DATA, bean);
        InviteSuccessDialog inviteSuccessDialog = new InviteSuccessDialog();
        inviteSuccessDialog.setArguments(bundle);
        inviteSuccessDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 改变按钮状态
     */
    private void btnInviteStyle() {
        // Greys the button out and disables it; nothing in this class enables it again.
        mDataBinding.btnInvite.setBackgroundResource(R.drawable.shape_bbadff_22dp);
        mDataBinding.btnInvite.setTextColor(getResources().getColor(R.color.color_8cffffff));
        mDataBinding.btnInvite.setEnabled(false);
    }

    /**
     * 向作者发送挑战自定义消息
     */
    private void sendOrderMessage(String status, String isAction, String content, String cover, String id,
                                  String challengeRecordId, String toUser) {
        // Message
        EMMessage msg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        // CustomMessage
        EMCustomMessageBody body = new EMCustomMessageBody("chat_challenge_msg");
        Map<String, String> params = new HashMap<String, String>();
        params.put("status", status);
        params.put("isAction", isAction);
        params.put("contributionId", id);
        params.put("challengeRecordId", challengeRecordId);
        params.put("cover", cover);
        params.put("content", content);
        params.put("category", "challenge_message");
        body.setParams(params);

        // chat
        msg.setChatType(EMMessage.ChatType.Chat);
        msg.addBody(body);
        msg.setTo(toUser);
        EMClient.getInstance().chatManager().sendMessage(msg);
    }

}
