/*
 * Fills the personal-center screen from several network calls and keeps its paging state for the
 * user's own feed posts. `viewModelController` must run first, since it stores the binding and
 * activity and creates the adapters and request objects that every other method uses. The `userUp`
 * callback fills the profile header, records the user id, resets `page` to 0 and loads the first
 * feed page. `myPublishDynamicList` then advances `page` for later load-more calls. Other methods
 * update the wallet figures, the activity list, the visibility of the stealth entry and the online
 * status. `authentication` checks phone binding and face verification against the first stored
 * user record.
 */
package com.norlaria.mine_model.controller;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.ArithmeticUtils;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.GlideCircleTransform;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.ActivityListBean;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.http_model.bean.user.AuditTextBean;
import com.norlaria.http_model.bean.user.FeedPageListBean;
import com.norlaria.http_model.bean.user.UserProfileBean;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.bean.wallet.UserMyWalletBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.FeedPageModel;
import com.norlaria.http_model.model.user.FeedPublishModel;
import com.norlaria.http_model.model.user.UserProfileModel;
import com.norlaria.http_model.request.others.OthersRequest;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.request.wallet.WalletRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.FragmentMineBinding;
import com.norlaria.mine_model.singleton.MineRouterSingleton;
import com.norlaria.mine_model.ui.adapter.MineActivityAdapter;
import com.norlaria.mine_model.ui.adapter.MyPublishAdapter;
import com.norlaria.mine_model.ui.dialog.MineOnLineDialog;

public class MineController {
    private FragmentMineBinding mineBinding;
    private Activity mineActivity;
    /**
     * Public so the host screen can reach the adapter directly; it is only attached to the
     * RecyclerView when the activity list comes back non-empty.
     */
    public MineActivityAdapter activityAdapter;
    public MyPublishAdapter publishAdapter;
    private UserRequest userRequest;
    private WalletRequest walletRequest;
    private SystemRequest systemRequest;
    public OthersRequest othersRequest;
    /**
     * Holds the index of the next page to request; `userUp` resets it to 0 and each successful
     * feed response increments it.
     */
    public int page = 0;//我的动态当前页
    public int pageSize = 10;//我的动态每页中条数
    /**
     * Sent as the user id of every feed page request; it is filled in by `userUp` just before the
     * first page is loaded.
     */
    private String userId = "";//动态信息的用户id

    /**
     * 页面初始化
     */
    public void viewModelController(FragmentMineBinding mineBinding, Activity mineActivity) {
        this.mineBinding = mineBinding;
        this.mineActivity = mineActivity;
        activityAdapter = new MineActivityAdapter();
        publishAdapter = new MyPublishAdapter();
        userRequest = new UserRequest();
        walletRequest = new WalletRequest();
        systemRequest = new SystemRequest();
        othersRequest = new OthersRequest();

        //我的活动
        activityList();

    }

    /**
     * 用户查询本人信息接口
     */
    public void userUp() {
        userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
            @Override
            public void onRequestResult(boolean isOk, int code, UserUpBean o) {
                if (isOk) {

                    //头像
                    Glide.with(mineActivity).load(o.getData().getAvatar()).override(DensityUtil.dip2px(mineActivity, 50)).transform(new GlideCircleTransform(mineActivity)).into(mineBinding.Head.ivPicture);
                    Glide.with(mineActivity).load(o.getData().getAvatar()).override(DensityUtil.dip2px(mineActivity, 40)).transform(new GlideCircleTransform(mineActivity)).into(mineBinding.igHead);
                    //昵称
                    mineBinding.Head.tvNickname.setText(o.getData().getUserName());
                    mineBinding.tvNick.setText(o.getData().getUserName());
                    //定位
                    if (StringUtil.isNotEmpty(o.getData().getProvince())) {
                        mineBinding.Head.lvVenue.setVisibility(View.VISIBLE);
                        // If the province is present, the city is appended after a space, or
                        // nothing if the city is empty, giving e.g. "P C" or "P ". With no
                        // province, the city is shown alone. If both are empty, `lvVenue` keeps
                        // whatever visibility it already had.
                        mineBinding.Head.tvAddress.setText(o.getData().getProvince() + " " + (StringUtil.isNotEmpty(o.getData().getCity()) ? o.getData().getCity() : ""));
                    } else {
                        if (StringUtil.isNotEmpty(o.getData().getCity())) {
                            mineBinding.Head.lvVenue.setVisibility(View.VISIBLE);
                            mineBinding.Head.tvAddress.setText(o.getData().getCity());
                        }

                    }

                    //IP归属地
                    if (StringUtil.isNotEmpty(o.getData().getIpRegion())) {
                        mineBinding.Head.tvIpCity.setVisibility(View.VISIBLE);
                        mineBinding.Head.tvIpCity.setText(o.getData().getIpRegion());
                    } else {
                        mineBinding.Head.tvIpCity.setVisibility(View.GONE);
                    }

                    //性别年龄
                    if (o.getData().getSex().equals("男")) {
                        mineBinding.Head.tvAge.setText(o.getData().getAge() + "");
                        mineBinding.Head.lvAuthentication.setBackground(mineActivity.getResources().getDrawable(R.drawable.base_shape_fillet_4dp_blue_whole));
                        mineBinding.Head.tvAge.setTextColor(mineActivity.getResources().getColor(R.color.base_blue_FF1A8CFF));
                        mineBinding.Head.ivSex.setBackground(mineActivity.getResources().getDrawable(R.drawable.ic_mine_boy));
                        mineBinding.Head.lvSex.setBackground(mineActivity.getResources().getDrawable(R.drawable.mine_shape_fillet_4dp_blue_whole));
                        mineBinding.ivBackground.setBackground(mineActivity.getResources().getDrawable(R.drawable.mine_shape_fillet_0dp_bluegradient_whole));
                    } else {
                        mineBinding.Head.tvAge.setText(o.getData().getAge() + "");
                        mineBinding.Head.lvAuthentication.setBackground(mineActivity.getResources().getDrawable(R.drawable.base_shape_fillet_4dp_pink_whole));
                        mineBinding.Head.tvAge.setTextColor(mineActivity.getResources().getColor(R.color.base_main));
                        mineBinding.Head.ivSex.setBackground(mineActivity.getResources().getDrawable(R.drawable.ic_mine_female));
                        mineBinding.Head.lvSex.setBackground(mineActivity.getResources().getDrawable(R.drawable.mine_shape_fillet_4dp_pink_whole));
                        mineBinding.ivBackground.setBackground(mineActivity.getResources().getDrawable(R.drawable.mine_shape_fillet_0dp_redgradient_whole));
                    }

                    //是否认证
                    if (o.getData().isVerified()) {
                        mineBinding.Head.lvAuthentication.setVisibility(View.VISIBLE);
                    } else {
                        mineBinding.Head.lvAuthentication.setVisibility(View.GONE);
                    }

                    //个性标签
                    if (StringUtil.isNotEmpty(o.getData().getSign())) {
                        mineBinding.Head.tvLabel.setText(o.getData().getSign());
                        mineBinding.Head.rvLabel.setVisibility(View.VISIBLE);
                    } else {
                        mineBinding.Head.rvLabel.setVisibility(View.GONE);
                    }

                    //身份类型
                    if (StringUtil.isNotEmpty(o.getData().getStudentStatusDetail())) {
                        mineBinding.Head.rvSchool.setVisibility(View.VISIBLE);
                        mineBinding.Head.tvSchool.setText(o.getData().getStudentStatusDetail());
                        mineBinding.Head.tvSchool.setTextColor(mineActivity.getResources().getColor(R.color.base_black_FF1A0C0A));
                    } else {
                        // `rvSchool` stays visible in both branches; an empty status shows the 待完善
                        // placeholder in a fixed color instead of hiding the row.
                        mineBinding.Head.rvSchool.setVisibility(View.VISIBLE);
                        mineBinding.Head.tvSchool.setText("待完善");
                        mineBinding.Head.tvSchool.setTextColor(Color.parseColor("#9A9A9A9A"));
                    }
                    //我的爱好
                    if (StringUtil.isNotEmpty(o.getData().getHobby())) {
                        mineBinding.Head.rvLike.setVisibility(View.VISIBLE);
                        mineBinding.Head.tvLike.setText(o.getData().getHobby());
                    } else {
                        mineBinding.Head.rvLike.setVisibility(View.GONE);
                    }
                    //是否在线 是否隐身
                    if (o.getData().getShowOnlineStatus() != null) {
                        if (o.getData().getShowOnlineStatus().equals("online")) {
                            mineBinding.Head.tvOnLine.setText("在线");
                            mineBinding.Head.ivOffline.setBackground(mineActivity.getDrawable(R.drawable.mine_shape_fillet_361dp_green_whole));
                        } else if (o.getData().getShowOnlineStatus().equals("offline")) {
                            mineBinding.Head.ivOffline.setBackground(mineActivity.getDrawable(R.drawable.mine_shape_fillet_361dp_grey_two_whole));
                            mineBinding.Head.tvOnLine.setText("隐身");
                        }
                        Constants.isPresence = o.getData().getShowOnlineStatus();

                    }

                    // Order matters: `userId` must be set and `page` reset before
                    // `myPublishDynamicList` builds its request, so the list restarts at page 0
                    // for this user.
                    userId = o.getData().getId();
                    page = 0;
                    myPublishDynamicList();
                }


            }
        });

    }

    /**
     * 我的余额
     */
    public void userMyWallet() {
        walletRequest.userMyWalletRequest(new RequestResultListener<UserMyWalletBean>() {
            @Override
            public void onRequestResult(boolean isOk, int code, UserMyWalletBean o) {
                if (isOk) {

                    // Only the `JjAccountInfoBo` balance is shown here, formatted by `StringUtil`
                    // with the 接币 suffix appended.
                    mineBinding.tvBalance.setText(StringUtil.formatDouble(o.getData().getJjAccountInfoBo().getBalance()) + "接币");
                    // Converts the Dou balance to yuan by its RMB rate, then adds the gift
                    // balance. For example, 100 × 0.1 = 10, plus a gift balance of 5, is shown as
                    // about 15 with the 元 suffix.
                    double donRmb = ArithmeticUtils.multiply(o.getData().getDouAccountInfoBo().getBalance(), o.getData().getDouAccountInfoBo().getRmbPrize());
                    mineBinding.tvGiftAmount.setText(ArithmeticUtils.add(o.getData().getGiftAccountInfoBo().getBalance(), donRmb) + "元");
                }
            }
        });
    }

    /**
     * 我的活动列表
     */
    public void activityList() {
        systemRequest.activityListRequest(new RequestResultListener<ActivityListBean>() {
            @Override
            public void onRequestResult(boolean isOk, int code, ActivityListBean o) {
                if (isOk) {
                    // The section is shown first and hidden again when the list is empty. The
                    // adapter is attached only when there is data, and a failed call changes
                    // nothing.
                    mineBinding.lvActivity.setVisibility(View.VISIBLE);

                    if (o.getData().size() > 0) {
                        activityAdapter.setNewData(o.getData());
                        mineBinding.rvActivity.setAdapter(activityAdapter);
                    } else {
                        mineBinding.lvActivity.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 查询隐身入口是否开启
     * 已有全局配置时直接使用，不再请求
     */
    public void homeGlobalConfig() {
        // The `getInstance` call is made before `singletonModel` is read, so the static field is
        // in place when it is dereferenced.
        HttpRouterSingleton.getInstance(2);
        // Uses the cached global config when both it and its data exist. Otherwise it fetches the
        // config, and the response only sets the view; it is not written back here.
        if (HttpRouterSingleton.singletonModel.getHomeGlobalConfigModel() != null &&
            HttpRouterSingleton.singletonModel.getHomeGlobalConfigModel().getData() != null) {
            //隐身入口是否开启
            boolean isOnLine = HttpRouterSingleton.singletonModel.getHomeGlobalConfigModel().getData().isONLINE();
            boolean isOffLine = !isOnLine;
            // `lvStealth` is visible exactly when the ONLINE flag is true and hidden when it is
            // false. The same rule is applied in the network callback below.
            if (isOnLine) {
                mineBinding.Head.lvStealth.setVisibility(View.VISIBLE);
            } else {
                if (isOffLine) {
                    mineBinding.Head.lvStealth.setVisibility(View.GONE);
                }

            }
        } else {
            systemRequest.homeGlobalConfigRequest(new RequestResultListener<HomeGlobalConfigBean>() {
                @Override
                public void onRequestResult(boolean isOk, int code, HomeGlobalConfigBean o) {
                    if (isOk) {
                        //隐身入口是否开启
                        boolean isOnLine = o.getData().isONLINE();
                        boolean isOffLine = !isOnLine;
                        if (isOnLine) {
                            mineBinding.Head.lvStealth.setVisibility(View.VISIBLE);
                        } else {
                            if (isOffLine) {
                                mineBinding.Head.lvStealth.setVisibility(View.GONE);
                            }

                        }
                    }
                }
            });
        }

    }

    /**
     * 个人中心发布动态
     */
    public void myPublishDynamicList() {
        // The request uses the current `page`, so callers decide between a first load (page 0 via
        // `userUp`) and a load-more (page > 0).
        FeedPageModel feedPageModel = new FeedPageModel();
        feedPageModel.setPageNo(page);
        feedPageModel.setPageSize(pageSize);
        feedPageModel.setUserId(userId);

        userRequest.feedPage(feedPageModel, new RequestResultListener<FeedPageListBean>() {
            @Override
            public void onRequestResult(boolean isOk, int code, FeedPageListBean o) {
                if (isOk) {

                    //第一页
                    if (page == 0) {
                        // The first page replaces the adapter data, re-attaches the adapter and
                        // scrolls to the top. Later pages append and close the refresh layout's
                        // load-more state.
                        publishAdapter.setNewData(o.getData().getContent());

                        mineBinding.ryMyPublish.setAdapter(publishAdapter);

                        mineBinding.ryMyPublish.smoothScrollToPosition(0);
                    } else {
                        publishAdapter.addData(o.getData().getContent());
                        mineBinding.refreshLayout.finishLoadMore();
                    }

                    // Incremented only on success, so a failed load-more retries the same page
                    // next time.
                    page++;//刷新下一页
                    //是否还有下一页数据：本页条数不足每页条数即没有更多
                    if (o.getData().getContent().size() < pageSize) {
                        mineBinding.refreshLayout.setNoMoreData(true);
                    } else {
                        mineBinding.refreshLayout.setNoMoreData(false);
                    }

                    // The empty state and the `view` overlay are driven by the adapter's total
                    // data, not by the size of this page.
                    if (publishAdapter.getData().size() == 0) {
                        mineBinding.lvNoData.setVisibility(View.VISIBLE);
                        mineBinding.view.setVisibility(View.VISIBLE);
                    } else {
                        mineBinding.lvNoData.setVisibility(View.GONE);
                        mineBinding.view.setVisibility(View.GONE);
                    }
                } else if (page > 0) {
                    mineBinding.refreshLayout.finishLoadMore();
                }
            }
        });

    }

    /**
     * Deletes one of the user's posts by its id and owner id. On success the item is removed
     * locally rather than reloading the list, and the empty-state view is re-evaluated.
     */
    public void deleteMyPublish(FeedPageListBean.DataDTO.ContentDTO contentDTO) {
        FeedPublishModel feedPublishModel = new FeedPublishModel();
        feedPublishModel.setUfId(contentDTO.getId());
        feedPublishModel.setUserId(contentDTO.getUserId());

        userRequest.feedDel(feedPublishModel, new RequestResultListener<AuditTextBean>() {
            @Override
            public void onRequestResult(boolean isOk, int code, AuditTextBean o) {
                if (isOk) {
                    publishAdapter.remove(contentDTO);
                    KToast.showToast(1, "动态删除成功");
                    if (publishAdapter.getData().size() == 0) {
                        mineBinding.lvNoData.setVisibility(View.VISIBLE);
                    } else {
                        mineBinding.lvNoData.setVisibility(View.GONE);
                    }
                }
            }
        });


    }

    /**
     * 设置在线状态
     * 隐身状态接口
     * online
     * offline
     */
    public void setProfile(UserProfileModel userProfileModel, MineOnLineDialog dialog) {
        userRequest.setProfileRequest(userProfileModel, new RequestResultListener<UserProfileBean>() {
            @Override
            public void onRequestResult(boolean isOk, int code, UserProfileBean o) {
                if (isOk) {
                    // Switches on the status that was requested rather than on the response.
                    // Values other than online or offline update no label but are still stored in
                    // `Constants.isPresence`.
                    switch (userProfileModel.getShowOnlineStatus()) {
                        case "online":
                            //在线
                            mineBinding.Head.tvOnLine.setText("在线");
                            mineBinding.Head.ivOffline.setBackground(mineActivity.getDrawable(R.drawable.mine_shape_fillet_361dp_green_whole));
                            break;
                        case "offline":
                            //隐身
                            mineBinding.Head.ivOffline.setBackground(mineActivity.getDrawable(R.drawable.mine_shape_fillet_361dp_grey_two_whole));
                            mineBinding.Head.tvOnLine.setText("隐身");
                            break;
                    }
                    Constants.isPresence = userProfileModel.getShowOnlineStatus();
                    // The dialog is dismissed only on success; after a failure it stays open so
                    // the user can choose again.
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 流程  1是否绑定了手机号  2 是否 做了人脸认证   以上都没有就直接 返回 true就直接回调isAuthentication True()
     */
    public void authentication(ResultListener isAuthenticationListener) {
        if (Constants.isAuthentication) {
            //判断手机号是否已经绑定
            MineRouterSingleton.getInstance(0);
            // Reads only the first stored user record; `getRequirePhone` being true means the
            // phone still has to be bound.
            if (MineRouterSingleton.dbService.userModelList().get(0).getRequirePhone()) {
                //手机号未绑定--->去绑定手机号界面
                MineRouterSingleton.getInstance(1);
                MineRouterSingleton.startService.startBindPhoneActivity(mineActivity);
                isAuthenticationListener.Result(false, false);
                return;
            }
        }

        if (Constants.isAuthFaceVerified) {
            //判断是否是否人脸认证
            MineRouterSingleton.getInstance(0);
            if (!MineRouterSingleton.dbService.userModelList().get(0).getVerified()) {
                //未认证--->去认证界面
                MineRouterSingleton.getInstance(1);
                MineRouterSingleton.startService.startCertificationActivity(mineActivity);
                isAuthenticationListener.Result(false, false);
                return;
            }
        }
        //真认证了
        isAuthenticationListener.Result(true, true);


    }


}
