/*
 * Shows the signed-in user's own profile screen: a header with avatar, counts and profile details
 * sits above a paged list of the user's posts, and a side drawer holds account shortcuts.
 * MeViewModel is asked for the user info, the post count and the post pages. Observers registered
 * in initObserve write the results into the header views and the UserDynamicAdapter. LiveDataBus
 * channels named "userinfo", "publish", "dynamic_actions" and "remove_contribution" trigger
 * reloads or patch the list in place. Two lists are kept index for index: contentBeanList holds
 * the raw page items passed to the detail screen, and the adapter holds ContributionBean copies
 * for display.
 */
package com.cylenex.norlaria.ui.activity.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.flyjingfish.openimagelib.OpenImage;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.hyphenate.easeui.model.EaseEvent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.ContentBean;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.bean.user.DynamicListBean;
import com.cylenex.norlaria.bean.user.UserInfoDetailsBean;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.databinding.FragmentMeBinding;
import com.cylenex.norlaria.ui.activity.ContributionVerticalActivity;
import com.cylenex.norlaria.ui.activity.main.model.MeViewModel;
import com.cylenex.norlaria.ui.activity.user.MyCollectionActivity;
import com.cylenex.norlaria.ui.activity.user.MyLikeActivity;
import com.cylenex.norlaria.ui.activity.user.MySettingActivity;
import com.cylenex.norlaria.ui.activity.user.MyTwoCodeActivity;
import com.cylenex.norlaria.ui.activity.user.MytaskActivity;
import com.cylenex.norlaria.ui.activity.user.ReviseUserInfoActivity;
import com.cylenex.norlaria.ui.activity.user.ScanTheQRCodeActivity;
import com.cylenex.norlaria.ui.activity.user.UserInfoActivity;
import com.cylenex.norlaria.ui.adapter.UserDynamicAdapter;
import com.cylenex.norlaria.ui.fragment.contribution.ContributionViewScene;
import com.cylenex.norlaria.ui.nav.attention.MyUserAttentionActivity;
import com.cylenex.norlaria.util.DateTimeUtil;
import com.cylenex.norlaria.util.SessionUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import q.rorbin.verticaltablayout.util.DisplayUtil;

/**
 * The header views live in an inflated header layout rather than in the binding, so they are kept
 * as plain fields that are looked up once in init. The drawer entries and the two top buttons
 * share the onClick method of this class.
 */
public class MeFragment extends BaseFragment<FragmentMeBinding, MeViewModel> implements View.OnClickListener {

    private RoundedImageView author_icon;
    private RxPermissions rxPermissions;
    /**
     * Holds only the camera permission, so requestEach emits a single Permission and the consumer
     * runs once per request.
     */
    private static final String[] permissionsGroup = {Manifest.permission.CAMERA};
    /**
     * Shared by the scanner launch and the filter in onActivityResult; the two must stay equal or
     * scan results are ignored.
     */
    private static final int REQUEST_CODE = 1001;
    private UserDynamicAdapter meAdapter;
    /**
     * Page to request, starting at 1. Refresh and the "publish" event reset it to 1, and load-more
     * increments it. The list observer reads it to decide whether to replace the list or append to
     * it.
     */
    private int pageNo = 1;
    /**
     * Starts as an empty bean so drawer navigation and photo preview have an object before the
     * first reply arrives. Each non-null user-info emission replaces it.
     */
    private UserInfoDetailsBean userBean = new UserInfoDetailsBean();
    private TextView tv_age;
    private TextView tv_ipRegion;
    private TextView tv_attention_num;
    private TextView tv_fans;
    private TextView tv_liked_num;
    private TextView tv_address;
    private TextView tv_sign;
    private TextView tv_user_name;
    /**
     * Id of the drawer entry tapped most recently, with 0 meaning nothing is pending.
     * onDrawerClosed reads it and resets it after navigating.
     */
    private int onClickId;
    private ImageView iv_sex;
    private TextView tv_dynamic_num;
    private RelativeLayout rl_sex;
    /**
     * Raw page items, index-aligned with the adapter's data. It stays null until a reply arrives
     * while pageNo is 1.
     */
    private List<ContentBean> contentBeanList;
    /**
     * Inflated once and reused as the adapter footer whenever the list is empty.
     */
    private View emptyView;
    /**
     * Local copy of the post count so a deletion can lower the label without refetching.
     */
    private int dynamicCount;
    private TextView tv_realName;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(MeViewModel.class);
    }

    /**
     * Runs when the fragment is shown or hidden through a fragment transaction. When it becomes
     * visible again it reloads the profile and the count but not the posts. The isAdded check
     * avoids calling the view model while detached.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isAdded()) {
            mViewModel.getUserInfo(SessionUtil.getUserId());
            mViewModel.getDynamicCount(SessionUtil.getUserId());
        }
    }

    private static final int PRC_PHOTO_PREVIEW = 1;

    /**
     * Checks the storage permission first. If it is granted, a preview of the avatar URL opens
     * with a download folder under the external storage root. Otherwise it only asks for the
     * permission under PRC_PHOTO_PREVIEW, and no preview starts in this call.
     */
    private void photoPreviewWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            File downloadDir = new File(Environment.getExternalStorageDirectory(), "NORLARIAPhotoDownload");
            // 图片预览页面
            // 预览单张图片,大图资源；downloadDir 是保存图片的目录（所用的 BGAPhotoPicker 1.1.9 没有 IntentBuilder）
            startActivity(BGAPhotoPreviewActivity.newIntent(getContext(), downloadDir, userBean.getAvatar()));
        } else {
            EasyPermissions.requestPermissions(this, "图片预览需要以下权限:\n\n1.访问设备上的照片", PRC_PHOTO_PREVIEW, perms);
        }
    }

    /**
     * Opens a full-screen viewer that animates from the header avatar, with a download button. It
     * loads the URL returned by SessionUtil.geOriginal for the avatar and does nothing while the
     * avatar is null.
     */
    private void photoPreview() {
        if (userBean != null && userBean.getAvatar() != null) {
            OpenImage.with(getContext())
                    .setClickImageView(author_icon)
                    .setShowDownload()
                    .setNoneClickView()
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    .setImageUrl(SessionUtil.geOriginal(userBean.getAvatar()), MediaType.IMAGE)
                    .show();
        }
    }

    @Override
    protected void init() {
        // Bound to the host activity; requePermissions needs it, so it must be created before any
        // click can reach the scan button.
        rxPermissions = new RxPermissions(getActivity());
        meAdapter = new UserDynamicAdapter(getContext());
        mDataBinding.rvMe.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        mDataBinding.rvMe.setAdapter(meAdapter);
        //给Item添加 header
        View headView = getLayoutInflater().inflate(R.layout.me_head_layout, null);
        // A view inflated with a null parent has no layout params, so they are set here. The width
        // is MATCH_PARENT so the header spans the list.
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        emptyView =  getLayoutInflater().inflate(R.layout.view_empty, null);
        // The header is added before the lookups below; from here on the header scrolls with the
        // list.
        meAdapter.addHeaderView(headView);
        // A factor of 1f widens the drag edge of the right drawer to the full display width, so a
        // swipe that starts anywhere can open it.
        setDrawerLeftEdgeSize(getActivity(), mDataBinding.dlMe, 1f);
        // initEvent wires listeners on the header and on the adapter, so it runs only after both
        // exist.
        initEvent(headView);
        author_icon = headView.findViewById(R.id.author_icon);
        tv_age = headView.findViewById(R.id.tv_age);
        rl_sex = headView.findViewById(R.id.rl_sex);
        iv_sex = headView.findViewById(R.id.iv_sex);
        tv_ipRegion = headView.findViewById(R.id.tv_ipRegion);
        tv_attention_num = headView.findViewById(R.id.tv_attention_num);
        tv_fans = headView.findViewById(R.id.tv_fans);
        tv_liked_num = headView.findViewById(R.id.tv_liked_num);
        tv_address = headView.findViewById(R.id.tv_address);
        tv_user_name = headView.findViewById(R.id.tv_user_name);
        tv_dynamic_num = headView.findViewById(R.id.tv_dynamic_num);
        tv_sign = headView.findViewById(R.id.tv_sign);
        tv_realName = headView.findViewById(R.id.tv_realName);
        // The contribution count and the first page are requested at setup. The observers are registered right after, so
        // LiveData delivers the result when it arrives.
        mViewModel.getDynamicCount(SessionUtil.getUserId());
        // pageNo is still 1 here, so the list observer treats this reply as a fresh first page.
        mViewModel.userDynamic(SessionUtil.getUserId(), pageNo);
        initObserve();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile on every resume, for example after returning from the edit screen,
        // so that changed details show up.
        mViewModel.getUserInfo(SessionUtil.getUserId());
    }

    /**
     * Used by pull-to-refresh after pageNo is reset. It requests the profile, the count and the
     * first page together.
     */
    private void initData() {
        mViewModel.getUserInfo(SessionUtil.getUserId());
        mViewModel.getDynamicCount(SessionUtil.getUserId());
        mViewModel.userDynamic(SessionUtil.getUserId(), pageNo);
    }

    private void initObserve() {
        //监听用户个人信息修改的状态
        LiveDataBus.get().with("userinfo", EaseEvent.class).observe(this, new Observer<EaseEvent>() {
            @Override
            public void onChanged(EaseEvent medal) {
                if (medal == null) {
                    return;
                }
                // The event content is not read. Any non-null event triggers a refetch, and the
                // result arrives through getUserinfoStatus.
                mViewModel.getUserInfo(SessionUtil.getUserId());
            }
        });
        //监听用户发布动态
        LiveDataBus.get().with("publish", EaseEvent.class).observe(this, new Observer<EaseEvent>() {
            @Override
            public void onChanged(EaseEvent medal) {
                if (medal == null) {
                    return;
                }
                // Going back to page 1 makes the list observer replace the list instead of
                // appending. The count is refetched because a new post changes it.
                pageNo = 1;
                mViewModel.getDynamicCount(SessionUtil.getUserId());
                mViewModel.userDynamic(SessionUtil.getUserId(), pageNo);
            }
        });
        //监听动态的变更
        LiveDataBus.get().with("dynamic_actions", EaseEvent.class).observe(this, new Observer<EaseEvent>() {
            @Override
            public void onChanged(EaseEvent medal) {
                if (medal == null) {
                    return;
                }
                // Index i of the adapter data matches index i of contentBeanList because both are
                // filled from the same pages in the same order.
                List<ContributionBean> data = meAdapter.getData();
                if (medal.isContribution()) {
                    ContributionBean contributionBean = (ContributionBean) medal.object;
                    // Edits to other authors' posts are ignored, since this list holds only the
                    // current user's posts.
                    if (!contributionBean.getAuthor().getId().equals(SessionUtil.getUserId())) {
                        return;
                    }
                    for (int i = 0; i < data.size(); i++) {
                        if (contributionBean.getId().equals(data.get(i).getId())) {
                            // Both lists are updated at the same index so the detail screen also
                            // receives the edited content. The whole list is then redrawn.
                            contentBeanList.get(i).setContent(contributionBean);
                            meAdapter.getData().set(i, contributionBean);
                            meAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });

        //监听用户删除了动态
        LiveDataBus.get().with("remove_contribution", EaseEvent.class).observe(this, new Observer<EaseEvent>() {
            @Override
            public void onChanged(EaseEvent medal) {
                if (medal == null) {
                    return;
                }
                // Rows whose id equals the event's message string are removed.
                List<ContributionBean> data = meAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getId().equals(medal.message)) {
                        // Each match is removed from both lists at the same index, which keeps
                        // them aligned.
                        contentBeanList.remove(i);
                        meAdapter.removePostion(i);
                    }
                }
                // When the last row is gone, the empty view is shown as a footer.
                if (meAdapter.getData().size() == 0) {
                    meAdapter.addFooterView(emptyView);
                }
                // The count drops by one per event. For example, a label showing 5 becomes 4.
                dynamicCount--;
                tv_dynamic_num.setText("动态 (" +dynamicCount + ")");

            }
        });
        // Ignores null emissions. Otherwise it caches the bean with Hawk, replaces the userBean
        // field and fills every header and drawer view from it.
        mViewModel.getUserinfoStatus().observe(this, new Observer<UserInfoDetailsBean>() {
            @Override
            public void onChanged(UserInfoDetailsBean userBean) {
                if (userBean != null) {
                    // Stored under "user_info" so other code can read the latest profile without a
                    // request.
                    Hawk.put("user_info", userBean);
                    MeFragment.this.userBean = userBean;
                    if (userBean.getAvatar() != null) {
                        // The same avatar goes into the header icon and the binding's authorIcon.
                        // DiskCacheStrategy.ALL keeps both the source and the resized image on
                        // disk.
                        Glide.with(getContext()).load(userBean.getAvatar()).apply(RequestOptions.placeholderOf(R.mipmap.avatar)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(author_icon);
                        Glide.with(getContext()).load(userBean.getAvatar()).apply(RequestOptions.placeholderOf(R.mipmap.avatar)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(mDataBinding.authorIcon);
                    }

                    //用户是否已经实名制
                    if (userBean.isVerified()) {
                        // Visibility is set in both branches because the same view is reused for
                        // every emission.
                        tv_realName.setVisibility(View.VISIBLE);
                    }else {
                        tv_realName.setVisibility(View.GONE);
                    }

                    if (userBean.getSex() != null) {
                        // Only two sex values are matched. Any other value leaves the background
                        // and icon from before.
                        if (userBean.getSex().equals("男")) {
                            rl_sex.setBackgroundResource(R.drawable.shape_color_5533ff_4dp);
                            iv_sex.setImageResource(R.mipmap.icon_user_man);
                        } else if (userBean.getSex().equals("女")) {
                            rl_sex.setBackgroundResource(R.drawable.shape_color_ee6d87_4dp);
                            iv_sex.setImageResource(R.mipmap.icon_user_gril);
                        }
                    }
                    if (userBean.getBirthday() != null) {
                        // Age is computed from the birthday by DateTimeUtil. A null birthday
                        // leaves the earlier text.
                        tv_age.setText(String.valueOf(DateTimeUtil.getAgeByBirth(userBean.getBirthday())));
                    }
                    // A null or empty region falls back to a fixed "unknown" label.
                    if (userBean.getIpRegion() != null && !userBean.getIpRegion().equals("")) {
                        tv_ipRegion.setText("IP归属地:" + userBean.getIpRegion());
                    } else {
                        tv_ipRegion.setText("IP归属地:" + "未知");
                    }
                    if (userBean.getSign() != null && !userBean.getSign().equals("")) {
                        tv_sign.setText(userBean.getSign());
                    } else {
                        tv_sign.setText("暂未设置简介");
                    }
                    // The counts arrive as strings and are shown as received. Null or empty shows
                    // "0".
                    if (userBean.getFocus() != null && !userBean.getFocus().equals("")) {
                        tv_attention_num.setText(userBean.getFocus());
                    } else {
                        tv_attention_num.setText("0");
                    }
                    if (userBean.getFans() != null && !userBean.getFans().equals("")) {
                        tv_fans.setText(userBean.getFans());
                    } else {
                        tv_fans.setText("0");
                    }
                    if (userBean.getObtainLikes() != null && !userBean.getObtainLikes().equals("")) {
                        tv_liked_num.setText(userBean.getObtainLikes());
                    } else {
                        tv_liked_num.setText("0");
                    }
                    // The address is written only when both province and city are present;
                    // otherwise the old text stays.
                    if (userBean.getProvince() != null && userBean.getCity() != null) {
                        tv_address.setText(userBean.getProvince() + " " + userBean.getCity());
                    }
                    tv_user_name.setText(userBean.getUserName());
                    // The name appears in both the header and the binding's tvName.
                    mDataBinding.tvName.setText(userBean.getUserName());
                }
            }
        });

        mViewModel.contentBeanMutableLiveData.observe(this, new Observer<DynamicListBean>() {
            @Override
            public void onChanged(DynamicListBean dynamicListBean) {
                // Load-more is finished first so the footer spinner stops whether or not data came
                // back.
                mDataBinding.refreshLayout.finishLoadMore();
                if (dynamicListBean != null) {
                    List<ContentBean> content = dynamicListBean.getContent();
                    List<ContributionBean> list = new ArrayList<>();
                    for (ContentBean contentBean : content) {
                        // Each item's content is serialised to JSON and parsed back as a
                        // ContributionBean. This converts whatever type getContent holds into the
                        // type the adapter displays, using a new Gson each time.
                        list.add(new Gson().fromJson(new Gson().toJson(contentBean.getContent()), ContributionBean.class));
                    }
                    // On page 1 the raw list reference is swapped for this page, and the adapter
                    // is cleared before setNewData.
                    if (pageNo == 1) {
                        contentBeanList = content;
                        meAdapter.getData().clear();
                        meAdapter.setNewData(list);
                        // Removes the empty footer once the first page has at least one row.
                        if (meAdapter.getData().size() > 0) {
                            meAdapter.removeFooterView(emptyView);
                        }
                    } else {
                        // Later pages are appended to both lists in the same order, so indices
                        // stay aligned.
                        contentBeanList.addAll(content);
                        meAdapter.addData(list);
                    }
                } else {
                    // A null reply on page 1 shows the empty view. A null reply on a later page
                    // leaves the list as it is while pageNo stays incremented.
                    if (pageNo == 1) {
                        meAdapter.setFooterView(emptyView);
                    }
                }
            }
        });

        mViewModel.getDynamicCountStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The Integer is unboxed here and kept for the decrement on deletion.
                dynamicCount = integer;
                tv_dynamic_num.setText("动态 (" + integer + ")");
            }
        });
    }

    private void initEvent(View headView) {
        // The following counter and label open the attention screen with 1, and the fans counter
        // and label with 2, as toAttention documents.
        headView.findViewById(R.id.tv_attention_num).setOnClickListener((v) -> toAttention(1));
        headView.findViewById(R.id.tv_attention).setOnClickListener((v) -> toAttention(1));
        // The two task rows open the same screen with argument 0 or 1.
        headView.findViewById(R.id.rl_inprigress).setOnClickListener(v -> {
            MytaskActivity.toMyTaskActivity(getContext(), 0);
        });
        headView.findViewById(R.id.rl_tobereceived).setOnClickListener(v -> {
            MytaskActivity.toMyTaskActivity(getContext(), 1);
        });
        headView.findViewById(R.id.tv_be_attention).setOnClickListener((v) -> toAttention(2));
        headView.findViewById(R.id.tv_fans).setOnClickListener((v) -> toAttention(2));
        headView.findViewById(R.id.author_icon).setOnClickListener((v) -> photoPreview());

        // The drawer entries and the two top buttons all go to onClick, which tells them apart by
        // view id.
        mDataBinding.lyUpdateUserinfo.setOnClickListener(this);
        mDataBinding.lyMyTwocode.setOnClickListener(this);
        mDataBinding.lyMyFottprint.setOnClickListener(this);
        mDataBinding.lyDianzan.setOnClickListener(this);
        mDataBinding.lyShouchang.setOnClickListener(this);
        mDataBinding.lyMySetting.setOnClickListener(this);
        mDataBinding.btnTwocode.setOnClickListener(this);
        mDataBinding.btnManger.setOnClickListener(this);
        mDataBinding.rvMe.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取滑动距离
                int distance = recyclerView.computeVerticalScrollOffset();
                // The 80dp threshold is turned into pixels for the current screen density.
                int filedHeight = DisplayUtil.dp2px(getContext(), 80);

                //根据滑动距离来改变View的透明度
                if (distance > filedHeight) {
                    // Example with a 240px threshold: a distance of 300 gives alpha 1, 150 gives
                    // 0.6 (above 120), 90 gives 0.3 (above 80), and 0 gives 0. Distances from 1 to
                    // 80 leave the alpha as it was.
                    mDataBinding.viewAlpha.setAlpha(1f);
                } else if (distance > (filedHeight / 2)) {
                    mDataBinding.viewAlpha.setAlpha(0.6f);
                } else if (distance > (filedHeight / 3)) {
                    mDataBinding.viewAlpha.setAlpha(0.3f);
                } else if (distance == 0) {
                    mDataBinding.viewAlpha.setAlpha(0f);
                }

            }
        });
        mDataBinding.dlMe.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Navigation waits until the drawer has fully closed. Each case resets onClickId
                // to 0 so a later close, such as from a swipe, does not navigate again.
                switch (onClickId) {
                    case R.id.ly_update_userinfo:
                        //編輯資料
                        ReviseUserInfoActivity.startActivity(getContext());
                        onClickId = 0;
                        break;
                    case R.id.ly_my_twocode:
                        // Reads the name from userBean, which is still the empty initial bean if
                        // no profile reply has arrived yet.
                        MyTwoCodeActivity.toMyTwoCodeActivity(getContext(), userBean.getUserName());
                        onClickId = 0;
                        break;
                    case R.id.ly_my_fottprint:
                        //我的足跡
                        MyLikeActivity.toMyLikeActivity(getContext(), 1);
                        onClickId = 0;
                        break;
                    case R.id.ly_dianzan:
                        MyLikeActivity.toMyLikeActivity(getContext(), 0);
                        onClickId = 0;
                        break;
                    case R.id.ly_shouchang:
                        MyCollectionActivity.toMyCollectionActivity(getContext());
                        onClickId = 0;
                        break;
                    case R.id.ly_my_setting:
                        MySettingActivity.toMySettingActivity(getContext());
                        onClickId = 0;
                        break;
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request, so the observer sees pageNo greater
                // than 1 and appends.
                pageNo++;
                mViewModel.userDynamic(SessionUtil.getUserId(), pageNo);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                // The refresh indicator is stopped after 200 ms without waiting for the data.
                mDataBinding.refreshLayout.finishRefresh(200);
                // pageNo is already 1, so the page reply from initData replaces the list.
                initData();

            }
        });

        meAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Passes the raw contentBeanList with the position and current pageNo, not the
            // adapter's converted copies.
            ContributionVerticalActivity.toContributionVertica(getContext(), 1, contentBeanList, position, pageNo, SessionUtil.getUserId(), ContributionViewScene.PORTFOLIO, null);
        });

    }

    /**
     * Left empty because all observers are registered in initObserve, which init calls.
     */
    @Override
    protected void bindViewModel() {

    }

    private void requePermissions() {
        rxPermissions.requestEach(permissionsGroup)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // If the permission is granted, the scanner starts. If it is denied but
                        // can be asked again, nothing happens. If it is denied permanently, a
                        // toast asks the user to enable the camera.
                        if (permission.granted) {
                            // `permission.name` is granted ! 当用户授予此权限
                            intentTwoCode();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again 当用户拒绝授权，未勾选：never ask again
                        } else {
                            // Denied permission with ask never again 用户拒绝授权，并勾选了never ask again
                            // Need to go to the settings
                            Toast.makeText(getContext(), "请开启相机权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void intentTwoCode() {
        // forSupportFragment sends the scan result back to this fragment's onActivityResult rather
        // than to the activity.
        IntentIntegrator integrator = IntentIntegrator.forSupportFragment(MeFragment.this);
        // 自定义扫描活动
        integrator.setOrientationLocked(false);
        // The scan screen is ScanTheQRCodeActivity, and the orientation is left unlocked.
        integrator.setCaptureActivity(ScanTheQRCodeActivity.class);
        // 设置请求码
        integrator.setRequestCode(REQUEST_CODE);
        // 设置扩展
        integrator.addExtra("SCAN_TYPE", 2);
        // 设置扫描界面的提示文本
        integrator.setPrompt("请将扫描的二维码置于上面的框内");
        // 启动扫描界面
        integrator.initiateScan();
    }


    @Override
    public void onClick(View v) {
        // The manage button opens the rlRight drawer, and the scan button starts the permission
        // flow. Every other registered view records its id and closes the END drawer, and
        // onDrawerClosed then navigates.
        switch (v.getId()) {
            case R.id.btn_manger:
                //管理
                mDataBinding.dlMe.openDrawer(mDataBinding.rlRight);
                break;
            case R.id.btn_twocode:
                requePermissions();
                break;
            default:
                onClickId = v.getId();
                mDataBinding.dlMe.closeDrawer(Gravity.END);
                break;

        }

    }

    /**
     * Reflects into DrawerLayout's private mRightDragger, the right-side helper despite the method
     * name. It raises mEdgeSize to the larger of its current value and the display width times the
     * factor. It then swaps the right callback's mPeekRunnable for a no-op so touching the edge no
     * longer peeks the drawer. If a field is missing or inaccessible, the exception is swallowed
     * and the default behaviour stays.
     */
    private void setDrawerLeftEdgeSize(Activity activity, DrawerLayout drawerLayout, float displayWidthPercentage) {
        // The activity is null when the fragment is not attached; the method then returns without
        // changing anything.
        if (activity == null || drawerLayout == null) return;
        try {
            // 找到 ViewDragHelper 并设置 Accessible 为true
            Field leftDraggerField = drawerLayout.getClass().getDeclaredField("mRightDragger");//Right
            leftDraggerField.setAccessible(true);
            ViewDragHelper leftDragger = (ViewDragHelper) leftDraggerField.get(drawerLayout);

            // 找到 edgeSizeField 并设置 Accessible 为true
            Field edgeSizeField = leftDragger.getClass().getDeclaredField("mEdgeSize");
            edgeSizeField.setAccessible(true);
            int edgeSize = edgeSizeField.getInt(leftDragger);

            // 设置新的边缘大小
            Point displaySize = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(displaySize);
            // Example: with a width of 1080px and a factor of 1f, the edge becomes 1080 unless the
            // current value is larger.
            edgeSizeField.setInt(leftDragger, Math.max(edgeSize, (int) (displaySize.x * displayWidthPercentage)));

            Field edgePeekField = drawerLayout.getClass().getDeclaredField("mRightCallback");
            edgePeekField.setAccessible(true);
            ViewDragHelper.Callback rightCallback = (ViewDragHelper.Callback) edgePeekField.get(drawerLayout);
            Field peekRunnableField = rightCallback.getClass().getDeclaredField("mPeekRunnable");
            peekRunnableField.setAccessible(true);
            // An empty Runnable means the peek step runs but does nothing.
            peekRunnableField.set(rightCallback, (Runnable) () -> {
            });
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException ignore) {
        }
    }


    /**
     * 扫码获取到的二维码,跳转到用户详情里面
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent outIntent) {
        // Only a successful result with this scanner's request code is handled; cancelled scans
        // and other requests are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            // 使用扫码库提供的方法解析结果
            IntentResult result = IntentIntegrator.parseActivityResult(resultCode, outIntent);
            String contents = result.getContents();
            // The scanned text is passed unchanged to UserInfoActivity as the user to open.
            UserInfoActivity.toUserInfoActivity(getContext(), contents);
        }
    }

    /**
     * 跳转到我的关注、以及粉丝页面
     *
     * @param postion 1:关注  2:粉丝
     */
    public void toAttention(int postion) {
        MyUserAttentionActivity.start(getContext(), postion);
    }
}
