/*
 * Shows the current user's own party posts in a paged, pull-to-refresh bottom sheet. The
 * constructor reads the first stored user's id, and onCreate, run inside the first show(),
 * requests page 0 for that id. showOnClick sizes the window and creates the adapter once. It wires
 * item taps to party details, the next-step button to a share dialog, refresh and load-more to
 * activityOtherList, and close to dismiss. activityOtherList is the single loader: the shared page
 * field decides whether a response replaces or extends the list, and it advances after each
 * successful load that does not return early.
 */
package com.norlaria.mine_model.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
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
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.model.PartyShareModel;
import com.norlaria.http_model.bean.others.ActivityOtherListBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.others.ActivityOtherListModel;
import com.norlaria.http_model.request.others.OthersRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.DialogMineShareDateBinding;
import com.norlaria.mine_model.singleton.MineRouterSingleton;
import com.norlaria.mine_model.ui.adapter.MineShareDateAdapter;

import java.util.List;

/**
 * 我的分享弹框
 */
public class MineShareDateDialog extends AlertDialog {
    DialogMineShareDateBinding binding = null;
    private Activity activity;
    private String mToUserId;
    MineShareDateAdapter mineShareDateAdapter;          //我的分享适配器
    public int page = 0;
    public int size = 10;
    OthersRequest othersRequest;
    UserRequest userRequest;
    public MineShareDateDialog(@NonNull Context context) {
        super(context);
        activity = (Activity) context;
        // MineRouterSingleton.getInstance is called with an index before each static service is
        // used: 0 before dbService here, 1 before startService and 3 before methodService.
        MineRouterSingleton.getInstance(0);
        List<BaseUserModel> userModels = MineRouterSingleton.dbService.userModelList();
        // get(0) throws IndexOutOfBoundsException if no user is stored; the id is fixed for the
        // dialog's lifetime.
        mToUserId = userModels.get(0).getUserId();
        othersRequest = new OthersRequest();
        userRequest = new UserRequest();
    }

    /**
     * 弹出
     */
    public void showOnClick(View view, @NonNull ResultListener listener) {
        Window m_Window = getWindow();
        m_Window.setBackgroundDrawable(new BitmapDrawable());
        // onCreate runs inside this first show(), which inflates the binding and sends the page-0
        // request before the adapter below is created.
        show();

        WindowManager.LayoutParams params = m_Window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        params.width=defaultDisplay.getWidth();
        m_Window.setAttributes(params);
        m_Window.setWindowAnimations(R.style.BaseDialog);

        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Re-enables the caller's view 500 ms after the sheet appears.
                view.setClickable(true);
            }
        },500);

        // The adapter is created on the first show and kept, so later shows keep the loaded list.
        if (mineShareDateAdapter == null) {
            initAdapter();
        }

        mineShareDateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MineRouterSingleton.getInstance(1);
                // Opens the party details screen for the id of the tapped post.
                MineRouterSingleton.startService.startPartyDetailsActivity(activity, mineShareDateAdapter.getData().get(position).getId());
            }
        });

        //开始下一场
        mineShareDateAdapter.addChildClickViewIds(R.id.tvNextStep);
        mineShareDateAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tvNextStep){
                    // findViewById matches the view itself first, so clickView is the tapped
                    // tvNextStep button, which is passed on to showPartyShareDialog.
                    View clickView = view.findViewById(R.id.tvNextStep);
                    PartyShareModel partyShareModel = new PartyShareModel();
                    // Each text field is built by concatenating with an empty string, so a null
                    // value reaches the share model as the text null; meetSex is copied unchanged.
                    partyShareModel.setId(mineShareDateAdapter.getData().get(position).getId() + "");
                    partyShareModel.setContent(mineShareDateAdapter.getData().get(position).getContent() + "");
                    partyShareModel.setMeetAddress(mineShareDateAdapter.getData().get(position).getMeetAddress() + "");
                    partyShareModel.setMeetTime(mineShareDateAdapter.getData().get(position).getMeetTime() + "");
                    partyShareModel.setPicPerson(mineShareDateAdapter.getData().get(position).getPicPerson() + "");
                    partyShareModel.setPicPersonThumb(mineShareDateAdapter.getData().get(position).getPicPersonThumb() + "");
                    partyShareModel.setEnrollEndTime(mineShareDateAdapter.getData().get(position).getEnrollEndTime() + "");
                    partyShareModel.setMeetSex(mineShareDateAdapter.getData().get(position).getMeetSex());
                    MineRouterSingleton.getInstance(3);
                    // The callback given here does nothing with the share dialog's result.
                    MineRouterSingleton.methodService.showPartyShareDialog(clickView,activity, partyShareModel, new ResultListener() {
                        @Override
                        public void Result(boolean success, Object userId) {
                        }
                    });
                }
            }
        });

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts from page 0, so the response replaces the whole list instead of
            // appending to it.
            page = 0;
            activityOtherList(mToUserId);
        });

        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> activityOtherList(mToUserId));
        //关闭
        binding.vClose.setOnClickListener(v -> dismiss());
    }

    //我的聚会列表
    public void activityOtherList(String mToUserId){
        // page selects both which page is requested and, in the callback, whether the result
        // replaces or extends the list.
        ActivityOtherListModel model = new ActivityOtherListModel();
        model.setToUserId(mToUserId);
        model.setPageNo(page);
        model.setPageSize(size);
        othersRequest.ActivityOtherListRequest(model, new RequestResultListener<ActivityOtherListBean>() {
            @Override
            public void onRequestResult(boolean httpResultState, int httpCode, ActivityOtherListBean activityOtherListBean) {
                if (httpResultState){
                    // An empty later page marks the end of the list and returns before page++, so
                    // page keeps that empty index and any further load-more asks for it again.
                    if (activityOtherListBean.getData().getContent().size() < 1 && page > 0){
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    // Page 0 comes from the first load or a refresh: the list is replaced and
                    // scrolled to the top, and the no-data view shows only when the page is empty.
                    if (page == 0) {
                        mineShareDateAdapter.setList(activityOtherListBean.getData().getContent());
                        binding.rvDate.smoothScrollToPosition(0);
                        binding.refreshLayout.finishRefresh();
                        if (activityOtherListBean.getData().getContent().size() > 0){
                            binding.lvNoData.setVisibility(View.GONE);
                        } else {
                            binding.lvNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mineShareDateAdapter.addData(activityOtherListBean.getData().getContent());
                        binding.refreshLayout.finishLoadMore();
                        // A short page ends paging: with size 10, a page of 7 items sets
                        // no-more-data, while a full page of 10 keeps load-more enabled.
                        binding.refreshLayout.setNoMoreData(activityOtherListBean.getData().getContent().size() < size);
                    }
                    // An empty list after a page-0 load also turns load-more off.
                    if (mineShareDateAdapter.getItemCount() == 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    // Advances after each successful load that did not return early, so the next
                    // load-more asks for the following page.
                    page++;
                }  else {
                    // On failure both indicators stop as failed and page stays unchanged, so a
                    // retry asks for the same page again.
                    binding.refreshLayout.finishRefresh(false);
                    binding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    //配置Adapter
    public void initAdapter() {
        mineShareDateAdapter = new MineShareDateAdapter();
        binding.rvDate.setItemAnimator(null); //     禁止闪烁
        binding.rvDate.setAdapter(mineShareDateAdapter);
    }

    /**
     * 初始化
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogMineShareDateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The first page request is sent from here, once per dialog instance, using the user id
        // read in the constructor.
        activityOtherList(mToUserId);
    }
}
