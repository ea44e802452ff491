/*
 * Shows the profile of the user id from the intent, with a header of profile fields and a pageable
 * list of that user's dynamics below it. init builds the adapter and header, then initData asks
 * MeViewModel for the profile, the first dynamics page and the dynamics count, and initObserve
 * renders each result as it arrives. Several pieces of state are shared across handlers: pageNo
 * decides whether a result replaces the list or is appended to it; isFouce holds the focus status
 * that the toggle reads; and contentBeanList stays index-aligned with the adapter's
 * ContributionBean list. LiveDataBus events for edited or removed contributions patch both lists
 * in place.
 */
package com.cylenex.norlaria.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyjingfish.openimagelib.OpenImage;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.google.gson.Gson;
import com.hyphenate.easeui.model.EaseEvent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.bean.ContentBean;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.bean.user.DynamicListBean;
import com.cylenex.norlaria.bean.user.UserInfoDetailsBean;
import com.cylenex.norlaria.bean.user.UserinfoObserverBean;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.databinding.ActivityUserinfoBinding;
import com.cylenex.norlaria.ui.activity.ContributionVerticalActivity;
import com.cylenex.norlaria.ui.activity.chat.ChatActivity;
import com.cylenex.norlaria.ui.activity.login.LoginActivity;
import com.cylenex.norlaria.ui.activity.main.model.MeViewModel;
import com.cylenex.norlaria.ui.adapter.UserDynamicAdapter;
import com.cylenex.norlaria.ui.fragment.contribution.ContributionViewScene;
import com.cylenex.norlaria.util.DateTimeUtil;
import com.cylenex.norlaria.util.SessionUtil;
import com.cylenex.norlaria.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.util.DisplayUtil;

/**
 * 个人资料详情  主要就是展示个人的数据信息和展示自己的稿件
 * 私聊和关注
 */
public class UserInfoActivity extends BaseActivity<ActivityUserinfoBinding, MeViewModel> implements View.OnClickListener {


    /**
     * Intent extra key, written by toUserInfoActivity and read by initData.
     */
    private static final String USER_ID = "USER_ID";

    private RoundedImageView author_icon;
    private TextView tv_age, tv_ipRegion, tv_attention_num, tv_fans, tv_liked_num, tv_address, tv_user_name, tv_sign;
    private TextView tv_dynamic_num, tv_renwu, tv_realName;
    private ImageView iv_sex;
    private String userId;
    /**
     * The server's dynamics count, decremented locally when a removal event matches an item in
     * this list.
     */
    private int dynamicCount;


    private UserDynamicAdapter meAdapter;
    private RelativeLayout rl_sex;
    private Button rl_concern;
    private Button rl_private_msg;
    private RelativeLayout rl_inprigress;
    private RelativeLayout rl_tobereceived;
    /**
     * One-based page index; 1 makes the dynamics observer replace the list, and higher values make
     * it append.
     */
    private int pageNo = 1;
    /**
     * Mirrors focusStatus: 0 none, 1 focused, 2 mutual; setFocus reads it to decide which request
     * to send.
     */
    private int isFouce;
    /**
     * Starts as an empty bean so privateMessage and photoPreview can read it before the first
     * profile response.
     */
    private UserInfoDetailsBean userBean = new UserInfoDetailsBean();


    /**
     * Raw items kept at the same indexes as meAdapter's data; the edit, removal and setFouce
     * handlers all address both lists with one index.
     */
    private List<ContentBean> contentBeanList = new ArrayList<>();
    /**
     * Shown as the adapter footer when the first page comes back null or every item has been
     * removed.
     */
    private View emptyView;


    @Override
    protected void initViewModel() {
        // The model is scoped to this activity and given a reference to it through setActivity.
        mViewModel = ViewModelProviders.of(this).get(MeViewModel.class);
        mViewModel.setActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public static void toUserInfoActivity(Context context, String userId) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        // NEW_TASK lets callers pass a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(USER_ID, userId);
        context.startActivity(intent);
    }


    @Override
    protected void init() {
        meAdapter = new UserDynamicAdapter(this);
        mDataBinding.rvInfo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDataBinding.rvInfo.setAdapter(meAdapter);

        // Inflating with a null parent drops the root's layout params from XML, so explicit
        // MATCH_PARENT/WRAP_CONTENT params are set next.
        View headView = getLayoutInflater().inflate(R.layout.item_userinfo_head, null);
        emptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        meAdapter.addHeaderView(headView);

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
        rl_concern = headView.findViewById(R.id.rl_concern);
        rl_private_msg = headView.findViewById(R.id.rl_private_msg);
        tv_dynamic_num = headView.findViewById(R.id.tv_dynamic_num);
        tv_sign = headView.findViewById(R.id.tv_sign);
        rl_inprigress = headView.findViewById(R.id.rl_inprigress);
        rl_tobereceived = headView.findViewById(R.id.rl_tobereceived);
        tv_renwu = headView.findViewById(R.id.tv_renwu);
        tv_realName = headView.findViewById(R.id.tv_realName);

        // initData toggles the header views found above, so it has to run after them. Its requests
        // start before the observers exist, but LiveData hands its latest value to an observer
        // once the activity is active.
        initData();
        initEvent();
        initObserve();

    }

    private void initEvent() {
        author_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPreview();
            }
        });

        // Requires login, like the toolbar copy of this button in onClick; logged-out users are
        // sent to LoginActivity instead.
        rl_concern.setOnClickListener(v -> {

            if (!SessionUtil.isLogin()) {
                LoginActivity.start(UserInfoActivity.this);
                return;
            }
            setFocus();

        });


        rl_private_msg.setOnClickListener(v -> {

            if (!SessionUtil.isLogin()) {
                LoginActivity.start(UserInfoActivity.this);
                return;
            }

            privateMessage();

        });
        // These task entries are only made visible on the user's own profile, in initData.
        rl_inprigress.setOnClickListener(v -> {

            MytaskActivity.toMyTaskActivity(getBaseContext(), 0);

        });
        rl_tobereceived.setOnClickListener(v -> {

            MytaskActivity.toMyTaskActivity(getBaseContext(), 1);

        });
        mDataBinding.rvInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollDistance = recyclerView.computeVerticalScrollOffset();//从顶部已经滚动的高度
                // With top = 80dp (240px at density 3), an offset above 240 gives alpha 1, above
                // 120 gives 0.6, and above 80 gives 0.3 and visible; 0 hides the view. Offsets
                // from 1 to 80 keep whatever alpha was last set.
                int top = DisplayUtil.dp2px(UserInfoActivity.this.getBaseContext(), 80);
                if (scrollDistance > top) {
                    mDataBinding.viewAlpha.setAlpha(1f);
                } else {
                    if (scrollDistance > top / 2) {
                        mDataBinding.viewAlpha.setAlpha(0.6f);
                    } else {
                        if (scrollDistance > top / 3) {
                            mDataBinding.viewAlpha.setAlpha(0.3f);
                            mDataBinding.viewAlpha.setVisibility(View.VISIBLE);
                        } else if (scrollDistance == 0) {
                            mDataBinding.viewAlpha.setVisibility(View.GONE);
                            mDataBinding.viewAlpha.setAlpha(0f);
                        }
                    }
                }
            }

        });
        mDataBinding.swRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is bumped before the request, so the observer sees pageNo > 1
                // and appends.
                pageNo++;
                getDynamic();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next result replace both lists. The spinner is closed
                // after 200ms without waiting for the response, and initData re-reads the intent
                // and re-requests the profile, page 1 and the count.
                pageNo = 1;
                mDataBinding.swRefreshlayout.finishRefresh(200);
                initData();
            }
        });
        meAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Passes the raw list, the clicked position, the current page number and userId
                // with the PORTFOLIO scene.
                ContributionVerticalActivity.toContributionVertica(UserInfoActivity.this.getBaseContext(), 1, contentBeanList, position, pageNo, userId, ContributionViewScene.PORTFOLIO, null);
            }
        });
        mDataBinding.btnBack.setOnClickListener(this);
        mDataBinding.btnInprigress.setOnClickListener(this);
        mDataBinding.btnTobereceived.setOnClickListener(this);

    }

    private void initData() {
        // With no USER_ID extra nothing is requested, and the header keeps its layout defaults.
        userId = getIntent().getStringExtra(USER_ID);
        if (userId != null) {
            // On the user's own profile, the task entries appear and the focus and chat buttons
            // are hidden, both in the header and in the toolbar.
            if (userId.equals(SessionUtil.getUserId())) {
                rl_inprigress.setVisibility(View.VISIBLE);
                rl_tobereceived.setVisibility(View.VISIBLE);
                tv_renwu.setVisibility(View.VISIBLE);
                rl_concern.setVisibility(View.GONE);
                rl_private_msg.setVisibility(View.GONE);
                mDataBinding.btnInprigress.setVisibility(View.GONE);
                mDataBinding.btnTobereceived.setVisibility(View.GONE);
            }
            //获取用户详情
            mViewModel.getUserInfo(userId);
            //获取动态列表
            mViewModel.userDynamic(userId, pageNo);
            //获取动态条数
            mViewModel.getDynamicCount(userId);
        }

    }

    private void getDynamic() {
        //获取动态列表
        mViewModel.userDynamic(userId, pageNo);
    }


    private void initObserve() {
        mViewModel.getUserinfoStatus().observe(this, new Observer<UserInfoDetailsBean>() {
            @Override
            public void onChanged(UserInfoDetailsBean userInfoDetailsBean) {
                // A null profile is ignored; otherwise it replaces userBean, which privateMessage
                // and photoPreview read later.
                if (userInfoDetailsBean != null) {
                    UserInfoActivity.this.userBean = userInfoDetailsBean;
                    if (userInfoDetailsBean.getAvatar() != null) {
                        // The same avatar goes into both the header icon and the toolbar icon,
                        // with a placeholder shown while loading.
                        Glide.with(getBaseContext()).load(userInfoDetailsBean.getAvatar()).apply(RequestOptions.placeholderOf(R.mipmap.avatar).diskCacheStrategy(DiskCacheStrategy.ALL)
                        ).into(author_icon);
                        Glide.with(getBaseContext()).load(userInfoDetailsBean.getAvatar()).apply(RequestOptions.placeholderOf(R.mipmap.avatar).diskCacheStrategy(DiskCacheStrategy.ALL)
                        ).into(mDataBinding.authorIcon);
                    }

                    if (userInfoDetailsBean.isVerified()) {
                        tv_realName.setVisibility(View.VISIBLE);
                    } else {
                        tv_realName.setVisibility(View.GONE);
                    }

                    // Sex values other than the two literals leave the layout's default badge.
                    if (userInfoDetailsBean.getSex() != null) {
                        if (userInfoDetailsBean.getSex().equals("男")) {
                            rl_sex.setBackgroundResource(R.drawable.shape_color_5533ff_4dp);
                            iv_sex.setImageResource(R.mipmap.icon_user_man);
                        } else if (userInfoDetailsBean.getSex().equals("女")) {
                            rl_sex.setBackgroundResource(R.drawable.shape_color_ee6d87_4dp);
                            iv_sex.setImageResource(R.mipmap.icon_user_gril);
                        }
                    }

                    if (userInfoDetailsBean.getBirthday() != null) {
                        tv_age.setText(String.valueOf(DateTimeUtil.getAgeByBirth(userInfoDetailsBean.getBirthday())));
                    }

                    if (userInfoDetailsBean.getIpRegion() != null) {
                        tv_ipRegion.setText("IP归属地:" + userInfoDetailsBean.getIpRegion());
                    } else {
                        tv_ipRegion.setText("IP归属地:未知");
                    }

                    if (userInfoDetailsBean.getSign() != null) {
                        tv_sign.setText(userInfoDetailsBean.getSign());
                    } else {
                        tv_sign.setText("暂未设置简介");
                    }

                    // A null or empty count shows "0"; any other string is shown as is, unparsed.
                    if (userInfoDetailsBean.getFocus() != null && !userInfoDetailsBean.getFocus().equals("")) {
                        tv_attention_num.setText(userInfoDetailsBean.getFocus());
                    } else {
                        tv_attention_num.setText("0");
                    }

                    if (userInfoDetailsBean.getFans() != null && !userInfoDetailsBean.getFans().equals("")) {
                        tv_fans.setText(userInfoDetailsBean.getFans());
                    } else {
                        tv_fans.setText("0");
                    }

                    if (userInfoDetailsBean.getObtainLikes() != null && !userInfoDetailsBean.getObtainLikes().equals("")) {
                        tv_liked_num.setText(userInfoDetailsBean.getObtainLikes());
                    } else {
                        tv_liked_num.setText("0");
                    }
                    // The address is set only when both province and city are non-null, and is
                    // otherwise left untouched.
                    if (userInfoDetailsBean.getProvince() != null && userInfoDetailsBean.getCity() != null) {
                        tv_address.setText(userInfoDetailsBean.getProvince() + " " + userInfoDetailsBean.getCity());
                    }

                    tv_user_name.setText(userInfoDetailsBean.getUserName());
                    mDataBinding.tvName.setText(userInfoDetailsBean.getUserName());

                    // A focusStatus outside 0..2 leaves both buttons' text and isFouce unchanged.
                    if (userInfoDetailsBean.getFocusStatus() == 0) {
                        rl_concern.setText("关注");
                        mDataBinding.btnInprigress.setText("关注");
                        isFouce = 0;
                    } else if (userInfoDetailsBean.getFocusStatus() == 1) {
                        rl_concern.setText("已关注");
                        mDataBinding.btnInprigress.setText("已关注");
                        isFouce = 1;
                    } else if (userInfoDetailsBean.getFocusStatus() == 2) {
                        rl_concern.setText("互相关注");
                        mDataBinding.btnInprigress.setText("互相关注");
                        isFouce = 2;
                    }

                }
            }
        });


        mViewModel.getFocusStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Handles the result of a focus request and relabels both buttons the same way the
                // profile observer does.
                isFouce = integer;
                if (isFouce == 0) {
                    rl_concern.setText("关注");
                    mDataBinding.btnInprigress.setText("关注");
                } else if (isFouce == 1) {
                    rl_concern.setText("已关注");
                    mDataBinding.btnInprigress.setText("已关注");
                } else if (isFouce == 2) {
                    rl_concern.setText("互相关注");
                    mDataBinding.btnInprigress.setText("互相关注");
                }
                //发送关注变化的通知
                UserinfoObserverBean bean = new UserinfoObserverBean();
                bean.setUserId(userId);
                bean.setIsFocus(isFouce);

                // Broadcasts USER_INFO__CHANGE on "dynamic_actions" with this userId and the new
                // status, so other observers of that channel can update.
                LiveDataBus.get().with("dynamic_actions").postValue(EaseEvent.create("dynamic_actions", EaseEvent.TYPE.USER_INFO__CHANGE, bean));

                // Also rewrites the author focus flag on every loaded item to match.
                setFouce(isFouce);

            }
        });

        mViewModel.contentBeanMutableLiveData.observe(this, new Observer<DynamicListBean>() {
            @Override
            public void onChanged(DynamicListBean dynamicListBean) {
                // Load-more is finished on every result, including first-page and null results.
                mDataBinding.swRefreshlayout.finishLoadMore();
                if (dynamicListBean != null) {
                    List<ContentBean> dynamicList = dynamicListBean.getContent();
                    List<ContributionBean> ContributionList = new ArrayList<>();

                    if (dynamicListBean != null) {
                        for (ContentBean contentBean : dynamicList) {
                            // Each item's content is serialized with Gson and parsed back as
                            // ContributionBean, so its fields carry over by JSON name.
                            ContributionBean ben = new Gson().fromJson(new Gson().toJson(contentBean.getContent()), ContributionBean.class);
                            ContributionList.add(ben);
                        }
                    }
                    // Page 1 replaces both lists, adopting the response's own list as
                    // contentBeanList; later pages append to both.
                    if (pageNo == 1) {
                        contentBeanList = dynamicList;
                        meAdapter.getData().clear();
                        meAdapter.setNewData(ContributionList);
                        // The footer is removed only when data arrived. A non-null but empty first
                        // page leaves the footer as it was.
                        if (meAdapter.getData().size() > 0) {
                            meAdapter.removeFooterView(emptyView);
                        }
                    } else {
                        contentBeanList.addAll(dynamicList);
                        meAdapter.addData(ContributionList);
                    }
                } else {
                    // A null result on a later page changes nothing beyond ending the load-more.
                    if (pageNo == 1)
                        meAdapter.setFooterView(emptyView);
                }


            }
        });

        mViewModel.getDynamicCountStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Kept so that removal events can decrement it without asking the server again.
                dynamicCount = integer;
                tv_dynamic_num.setText("动态 (" + integer + ")");
            }
        });

        //投稿修改信息
        LiveDataBus.get().with("dynamic_actions", EaseEvent.class).observe(this, new Observer<EaseEvent>() {
            @Override
            public void onChanged(EaseEvent easeEvent) {
                if (easeEvent == null)
                    return;
                // Match by id. The matched index replaces the item in both contentBeanList and the
                // adapter, and the whole adapter is then refreshed.
                List<ContributionBean> data2 = meAdapter.getData();
                if (easeEvent.isContribution()) {
                    ContributionBean object = (ContributionBean) easeEvent.object;
                    for (int i = 0; i < data2.size(); i++) {
                        if (object.getId().equals(data2.get(i).getId())) {
                            contentBeanList.get(i).setContent(object);
                            meAdapter.getData().set(i, object);
                            meAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });

        //删除投稿
        LiveDataBus.get().with("remove_contribution", EaseEvent.class).observe(this, new Observer<EaseEvent>() {
            @Override
            public void onChanged(EaseEvent easeEvent) {
                if (easeEvent == null)
                    return;
                boolean removed = false;
                // An item is matched when its id equals easeEvent.message, and each match removes
                // that index from both lists.
                for (int i = 0; i < meAdapter.getData().size(); i++) {
                    List<ContributionBean> data = meAdapter.getData();
                    if (data.get(i).getId().equals(easeEvent.message)) {
                        contentBeanList.remove(i);
                        meAdapter.removePostion(i);
                        removed = true;
                    }
                }
                // Once the list is empty the empty view becomes a footer again.
                if (meAdapter.getData().size() == 0) {
                    meAdapter.addFooterView(emptyView);
                }
                // The count is decremented once per removal event that matched an item in this
                // list, without a new request to the server.
                if (removed) {
                    dynamicCount--;
                    tv_dynamic_num.setText("动态 (" + dynamicCount + ")");
                }
            }

        });
    }

    //进行私聊
    private void privateMessage() {
        // A null code means no profile has arrived yet (userBean starts empty) or the profile has
        // no code, so a toast is shown instead.
        if (userBean.getCode() == null) {
            ToastUtil.showMessage("该用户不存在");
            return;
        }
        ChatActivity.actionStart(mContext, userBean.getCode(), 1);
    }

    //设置关注
    private void setFocus() {
        // Status 0 sends 1; status 1 or 2 sends 0, so a mutual focus is also cancelled.
        if (isFouce == 0) {
            mViewModel.focus(userId, 1);
        } else {
            mViewModel.focus(userId, 0);
        }
    }


    private void photoPreview() {

        // With no avatar URL there is nothing to preview, and the tap is ignored.
        if (userBean == null || userBean.getAvatar() == null || userBean.getAvatar().equals("")) {
            return;
        }


        // The preview opens from author_icon with center-crop and download enabled, using the URL
        // after SessionUtil.geOriginal.
        OpenImage.with(this)
                .setClickImageView(author_icon)
                .setShowDownload().setNoneClickView()
                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                .setImageUrl(SessionUtil.geOriginal(userBean.getAvatar()), MediaType.IMAGE)
                .show();

    }


    @Override
    public void onClick(View view) {
        // These are the toolbar copies of the header buttons, with the same login gate before
        // focusing or chatting.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_inprigress:
                if (!SessionUtil.isLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                setFocus();
                break;
            case R.id.btn_tobereceived:
                if (!SessionUtil.isLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                privateMessage();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected void bindViewModel() {

    }

    /**
     * Every loaded item belongs to this profile's user, so each author's focus flag becomes false
     * for status 0 and true for 1 or 2. Each bean is then written back at the same index in both
     * lists, which assumes contentBeanList is at least as long as the adapter data.
     */
    private void setFouce(int isFouce) {
        List<ContributionBean> data2 = meAdapter.getData();
        for (int i = 0; i < data2.size(); i++) {
            ContributionBean bean = data2.get(i);
            if (isFouce == 0) {
                bean.getAuthor().setFocus(false);
            } else {
                bean.getAuthor().setFocus(true);
            }
            meAdapter.getData().set(i, bean);
            contentBeanList.get(i).setContent(bean);
        }
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }


}
