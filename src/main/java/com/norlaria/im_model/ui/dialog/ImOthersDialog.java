/*
 * Shows a bottom-docked, undimmed dialog that lists another user's date activities in a paged,
 * pull-to-refresh list, where the viewer can open one or sign up for it. onCreate inflates the
 * view and requests the first page with the constructor id. showOnClick shows the window, builds
 * the adapter, and wires item taps, the sign-up button and refresh/load-more to activityOtherList
 * with its own code. The shared page field drives paging: refresh resets it to 0 and each
 * successful load increments it, so page 0 replaces the list and later pages append. Sign-up
 * passes through authentication, the location permission, and the self, already-attended and ban
 * checks, then activityAttend, and reports the updated item to the caller.
 */
package com.norlaria.im_model.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.R;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.PermissionsUtils;
import com.norlaria.base_model.ui.dialog.BaseCurrencyTwoDialog;
import com.norlaria.base_model.utils.BooleanBaseUtils;
import com.norlaria.http_model.bean.others.ActivityOtherListBean;
import com.norlaria.http_model.bean.user.CoupleActivityAttendBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.others.ActivityOtherListModel;
import com.norlaria.http_model.request.others.OthersRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.im_model.databinding.DialogImOthersBinding;
import com.norlaria.im_model.singleton.ImRouterSingleton;
import com.norlaria.im_model.ui.adapter.ImOthersAdapter;

// 他人的约会
public class ImOthersDialog extends AlertDialog {

    private DialogImOthersBinding binding = null;

    private Activity activity;

    private String mToUserId;
    private OthersRequest othersRequest;
    private UserRequest userRequest;
    private ImOthersAdapter imOthersAdapter;

    //开始页码
    public int page = 0;
    //每页大小
    public int size = 10;

    /**
     * The context must be an Activity because of the cast. toUserId is only used for the first
     * page load in onCreate. Later refreshes use the code given to showOnClick.
     */
    public ImOthersDialog(@NonNull Context context, String toUserId) {
        // Uses the base_model dialog style.
        super(context, R.style.base_dialog);
        activity = (Activity) context;
        mToUserId = toUserId;
        othersRequest = new OthersRequest();
        userRequest = new UserRequest();
    }

    public void showOnClick(String code, ResultListener clickListener) {
        // The first show() runs onCreate, which starts the first-page request. That request's
        // callback writes into imOthersAdapter, which is created a few lines below.
        show();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;


        // This assigns the flags rather than OR-ing them. FLAG_NOT_FOCUSABLE keeps the window from
        // taking focus and, under Android's rules, lets touches outside it reach the activity
        // behind.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
//        窗口后面的其余地方变暗程度
        window.setDimAmount(0f);
        //设置触摸其他地方不会消失
        setCanceledOnTouchOutside(false);

        //获取屏幕的宽度
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();
        int width = defaultDisplay.getWidth();
        layoutParams.width = width;

        window.setAttributes(layoutParams);
        // Together with a dim amount of 0, clearing FLAG_DIM_BEHIND leaves the screen behind at
        // full brightness.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Each call builds a new adapter and rebinds every listener below, so a second showOnClick
        // starts with an empty list.
        initAdapter();

        imOthersAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                ImRouterSingleton.getInstance(0);
                // Opens the details of the tapped activity by its id.
                ImRouterSingleton.startService.startPartyDetailsActivity(activity, imOthersAdapter.getData().get(position).getId());
            }
        });


        // Registering the button id is what makes the child-click listener fire for it. The id
        // check below ignores any other child view.
        imOthersAdapter.addChildClickViewIds(com.norlaria.im_model.R.id.tvNextStep);
        imOthersAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (view.getId() != com.norlaria.im_model.R.id.tvNextStep) {
                    return;
                }

                // authentication calls back at once, and with success only when no verification
                // step is still pending.
                authentication(new ResultListener() {
                    @Override
                    public void Result(boolean success, Object data) {
                        if (!success) {
                            return;
                        }

                        // Continues only when the helper reports the fine-location permission; 100
                        // is passed on as its request code.
                        if (PermissionsUtils.checkIfHasPermissions(activity, Manifest.permission.ACCESS_FINE_LOCATION, 100)) {
                            ActivityOtherListBean.DataDTO.ContentDTO dataDTO = imOthersAdapter.getData().get(position);
                            //不能报名自己的约会
                            HttpRouterSingleton.getInstance(1);
                            // If the stored user id matches the activity's owner, the tap does
                            // nothing, because users cannot sign up for their own activity.
                            if (HttpRouterSingleton.dbService.getUserId().equals(dataDTO.getUserId())) {
                                return;
                            }
                            //已报名
                            if (BooleanBaseUtils.isBoolean(dataDTO.getAttendFlag())) {
                                // Returns silently when the item's attend flag is already set.
                                return;
                            }
                            HttpRouterSingleton.getInstance(2);
                            // The ban check runs only when the profile model and its data are
                            // loaded; otherwise sign-up goes ahead.
                            if (HttpRouterSingleton.singletonModel.getUserProfileModel() != null && HttpRouterSingleton.singletonModel.getUserProfileModel().getData() != null) {
                                //如果被禁言
                                if (HttpRouterSingleton.singletonModel.getUserProfileModel().getData().isTalkBanned()) {
                                    // The notice dialog is restyled after its showOnClick so that
                                    // its binding exists. Its single button only closes it.
                                    BaseCurrencyTwoDialog baseCurrencyDialog = new BaseCurrencyTwoDialog(getContext());
                                    baseCurrencyDialog.showOnClick("提示", "尊敬的用户，您因违规言论已被禁言，期间会限制部分功能的使用，感谢您的理解与配合。", new ResultListener() {
                                        @Override
                                        public void Result(boolean success, Object data) {
                                            baseCurrencyDialog.dismiss();
                                        }
                                    });
                                    baseCurrencyDialog.binding.tvComplaint.setText("好的");
                                    baseCurrencyDialog.binding.tvComplaint.setTextColor(Color.parseColor("#EF333333"));
                                    baseCurrencyDialog.binding.tvComplaint.setBackground(getContext().getDrawable(com.norlaria.login_model.R.drawable.base_shape_fillet_20dp_grey_two_whole));
                                    return;
                                }
                            }
                            // Sends the item's id, user name and user code.
                            activityAttend(imOthersAdapter.getData().get(position).getId(),
                                    imOthersAdapter.getData().get(position).getUserName(),
                                    imOthersAdapter.getData().get(position).getUserCode(), new ResultListener() {
                                        @Override
                                        public void Result(boolean success, Object data) {
                                            if (success) {
                                                //选中了这个报名
                                                dataDTO.setAttendFlag(true);
                                                // Writing the flagged item back refreshes that row.
                                                // The caller then gets true and the item.
                                                imOthersAdapter.setData(position, dataDTO);
                                                clickListener.Result(true, dataDTO);
                                            }
                                        }
                                    });
                        }
                    }
                });

            }
        });

        //设置下拉刷新监听事件
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to 0 makes the response replace the list instead of appending to it.
            page = 0;
            activityOtherList(code);
        });
        //设置上拉加载更多监听事件
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Uses the current page, which the previous successful load already advanced.
            activityOtherList(code);
        });

    }

    // 初始化适配器
    public void initAdapter() {
        // A fresh adapter with no data and no listeners; showOnClick attaches the listeners right
        // after.
        imOthersAdapter = new ImOthersAdapter();
        //取消默认条目移动动画
        binding.rvDate.setItemAnimator(null);
        // Setting the item animator to null turns off the default move animation when rows change.
        binding.rvDate.setAdapter(imOthersAdapter);
    }

    // 报名
    public void activityAttend(String id, String userName, String userCode, ResultListener resultListener) {
        // Only a successful response calls the listener, so on failure the item and its flag stay
        // as they were.
        userRequest.activityAttendRequest(id, userName, userCode, new RequestResultListener<CoupleActivityAttendBean>() {
            @Override
            public void onRequestResult(boolean success, int errorCode, CoupleActivityAttendBean data) {
                if (success) {
                    resultListener.Result(true, true);
                }
            }
        });
    }

    // 认证
    public void authentication(ResultListener resultListener) {
        //如果手机认证没有完成
        if (Constants.isAuthentication) {
            // The user data read here is the first stored user model, so at least one must exist.
            HttpRouterSingleton.getInstance(1);
            // If a phone number is still required, opens the phone-binding screen and reports
            // failure.
            if (HttpRouterSingleton.dbService.userModelList().get(0).getRequirePhone()) {
                ImRouterSingleton.getInstance(0);
                ImRouterSingleton.startService.startBindPhoneActivity(activity);
                resultListener.Result(false, false);
                return;
            }
        }

        //如果上传人脸照片没有审核通过
        if (Constants.isAuthFaceVerified) {
            HttpRouterSingleton.getInstance(1);
            // If the user is not verified, opens the certification screen and reports failure.
            if (!HttpRouterSingleton.dbService.userModelList().get(0).getVerified()) {
                ImRouterSingleton.getInstance(0);
                ImRouterSingleton.startService.startCertificationActivity(activity);
                resultListener.Result(false, false);
                return;
            }
        }
        // Reached when both checks pass or their config switches are off.
        resultListener.Result(true, true);
    }

    // 拉取对方的约会列表
    public void activityOtherList(String code) {
        // The request is built from the current page and size on every call.
        ActivityOtherListModel activityOtherListModel = new ActivityOtherListModel();
        //对方的id
        activityOtherListModel.setToUserId(code);
        activityOtherListModel.setPageNo(page);
        activityOtherListModel.setPageSize(size);

        othersRequest.ActivityOtherListRequest(activityOtherListModel, new RequestResultListener<ActivityOtherListBean>() {
            @Override
            public void onRequestResult(boolean success, int errorCode, ActivityOtherListBean data) {
                if (success) {
                    // An empty page after the first one ends loading with no more data and leaves
                    // page unchanged.
                    if (data.getData().getContent().size() < 1 && page > 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }

                    // Page 0 replaces the list, scrolls back to the top and ends the refresh
                    // spinner.
                    if (page == 0) {
                        imOthersAdapter.setList(data.getData().getContent());
                        binding.rvDate.smoothScrollToPosition(0);
                        binding.refreshLayout.finishRefresh();
                    } else {
                        // Later pages append. For example, 7 items with a page size of 10 marks
                        // the list as having no more data.
                        imOthersAdapter.addData(data.getData().getContent());
                        binding.refreshLayout.finishLoadMore();
                        //已经加载完         如果没有列表没有达到每页大小就中断
                        binding.refreshLayout.setNoMoreData(data.getData().getContent().size() < size);
                    }

                    // If page 0 came back empty, load-more is disabled entirely.
                    if (imOthersAdapter.getItemCount() == 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    // For example, after the first page page becomes 1, so the next load-more asks
                    // for pageNo 1.
                    page++;
                } else {
                    // On failure both spinners end in the failed state, and page is unchanged, so
                    // a retry requests the same page.
                    binding.refreshLayout.finishRefresh(false);
                    binding.refreshLayout.finishLoadMore(false);
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // showOnClick's refresh listeners and onItemChildClick's notice use the binding, which is
        // why show() runs before them.
        binding = DialogImOthersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The first page loads with the constructor id. showOnClick uses its own code argument for
        // refresh and paging, so the two should match.
        activityOtherList(mToUserId);
    }

}
