/*
 * Shows party search results for one query and lets the user join a party, open a poster's profile
 * or open a party's details. init depends on the binding that getContentResourseId inflates. It
 * restores the host activity and query, then builds a PartySearchRecordController around that
 * binding. The controller owns the result adapter and page counter and does the network calls, and
 * this fragment wires the list, refresh and button listeners to it. EventBus events with id 103
 * replace the query and search again, and id 113 marks a listed party as attended.
 */
package com.norlaria.party_model.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.bean.InfoTwoEvent;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.AbScreenUtils;
import com.norlaria.base_model.kutils.PermissionsUtils;
import com.norlaria.base_model.ui.dialog.BaseCurrencyTwoDialog;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.others.PartyRecommendBean;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseFragment;
import com.norlaria.party_model.controller.PartySearchRecordController;
import com.norlaria.party_model.databinding.FragmentPartyContentSearchBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.activity.PartyDetailsActivity;
import com.norlaria.party_model.ui.activity.PartyOthersActivity;
import com.norlaria.party_model.ui.activity.PartySearchActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartyContentSearchFragment extends BaseFragment {
    private FragmentPartyContentSearchBinding binding = null;
    PartySearchRecordController controller;
    /**
     * Despite its name this holds the hosting Activity; the click handlers cast it to
     * PartySearchActivity, so any other host throws ClassCastException there.
     */
    private Activity partySearchFragment;
    /**
     * The query passed to every homeSearch call and to events 104 and 106, and kept across
     * re-creation under the "content" key.
     */
    private String mContent;


    /**
     * Android re-creates fragments through this constructor, so both fields start null and init
     * has to fill them.
     */
    public PartyContentSearchFragment() {


    }

    /**
     * Both fields are set here. With the no-arg constructor, init takes partySearchFragment from
     * getActivity() and mContent from the saved state.
     */
    public PartyContentSearchFragment(Activity partySearchFragment, String mContent) {

        this.partySearchFragment = partySearchFragment;
        this.mContent = mContent;
    }


    @Override
    protected void init() {
        if (partySearchFragment == null) {
            partySearchFragment = getActivity();
        }
        // This runs after any constructor, so a saved query replaces the one passed in.
        if (savedInstanceState != null) {
            mContent = savedInstanceState.getString("content");
        }
        // initData must come first: it creates controller, and initView dereferences
        // controller.partySearchAdapter right away.
        initData();
        initView();
    }

    public void initData() {

        // An initial search is started only when the query passes StringUtil.isNotEmpty.
        // autoRefresh fires the refresh listener, which initView registers later in the same init
        // call.
        if (StringUtil.isNotEmpty(mContent)) {

            binding.tvContent.setText(mContent);
            binding.refreshLayout.autoRefresh();


        }


        // Listeners below read and reset the controller's page field and use its
        // partySearchAdapter as the list's data source.
        controller = new PartySearchRecordController();
        controller.viewModelController(binding, getActivity());

        //注册订阅者
        EventUtil.register(this);

    }

    public void initView() {
        binding.rvDate.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pixels scrolled from the top of the list.
                int verticalOffset = recyclerView.computeVerticalScrollOffset();//获取当前滑动距离


                if (verticalOffset == 0) {//滑倒顶部
                    Log.e("=====", "滑倒顶部");
                    binding.ivTop.setVisibility(View.GONE);

                }

                // The back-to-top button shows once the offset passes screen height minus 320 px,
                // e.g. beyond 1600 px on a 1920 px screen. It hides only at offset 0, so between
                // those values its visibility is left as it was.
                if (verticalOffset > (AbScreenUtils.getScreenHeight(getActivity(), false) - 320)) {//滑到底部
                    Log.e("=====", "滑倒底部");
                    binding.ivTop.setVisibility(View.VISIBLE);

                }

            }
        });


        binding.ivTop.setOnClickListener((View v) -> {

            binding.rvDate.smoothScrollToPosition(0);
            // Hidden at once rather than waiting for the scroll to reach offset 0.
            binding.ivTop.setVisibility(View.GONE);

        });


        binding.ivEmpty.setOnClickListener((View v) -> {

            // Hands the query back to the host as event 104, then switches it to tab 0.
            EventUtil.postInfoTwoEvent(104, mContent);
            ((PartySearchActivity) partySearchFragment).setTabSelection(0, mContent);


        });

        binding.refreshLayout.setOnRefreshListener((RefreshLayout) -> {
            // A refresh starts again from page 0, while load-more keeps whatever page value the
            // controller holds.
            controller.page = 0;
            controller.homeSearch(mContent);

        });
        binding.refreshLayout.setOnLoadMoreListener((RefreshLayout) -> {

            controller.homeSearch(mContent);

        });

        // Only views registered here are routed to the child click listener.
        controller.partySearchAdapter.addChildClickViewIds(R.id.tvNextStep, R.id.top_ry);

        controller.partySearchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                if (view.getId() == R.id.tvNextStep) {

                    // Joining proceeds only after the controller's authentication check reports
                    // success.
                    controller.authentication(new ResultListener() {

                        @Override
                        public void Result(boolean success, Object object) {
                            if (success) {
                                // Requests fine location with request code 100 when it is missing;
                                // in that case this tap does nothing further.
                                if (PermissionsUtils.checkIfHasPermissions(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION, 100)) {

                                    PartyRecommendBean.DataDTO dataDTO = controller.partySearchAdapter.getData().get(position);
                                    // Tapping join on the user's own party is ignored.
                                    if (PartyRouterSingleton.getInstance(1).dbService.userId().equals(dataDTO.getUserId())) {

                                        return;
                                    }

                                    // A talk-banned user gets a one-button notice dialog instead
                                    // of joining; each link of the profile chain is null-checked
                                    // first.
                                    if (HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel() != null && HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData() != null && HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData().isTalkBanned()) {

                                        BaseCurrencyTwoDialog currencyDialog = new BaseCurrencyTwoDialog(getContext());
                                        currencyDialog.showOnClick("提示", "尊敬的用户，您因违规言论已被禁言，期间会限制部分功能的使用，感谢您的理解与配合。", new ResultListener() {
                                            @Override
                                            public void Result(boolean success, Object object) {

                                                currencyDialog.dismiss();
                                            }
                                        });

                                        // Restyles the dialog's button as a plain grey
                                        // acknowledgement.
                                        currencyDialog.binding.tvComplaint.setText("好的");
                                        currencyDialog.binding.tvComplaint.setTextColor(Color.parseColor("#EF333333"));
                                        currencyDialog.binding.tvComplaint.setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_20dp_grey_two_whole));
                                        return;

                                    }

                                    // An item already flagged as attended does nothing; a null
                                    // flag counts as not attended.
                                    if (controller.partySearchAdapter.getData().get(position).getAttendFlag() != null && controller.partySearchAdapter.getData().get(position).getAttendFlag()) {


                                    } else {
                                        // On success the item is marked attended and rebound at
                                        // the same position, then a chat opens with the poster's
                                        // user code.
                                        controller.activityAttend(controller.partySearchAdapter.getData().get(position).getId(), controller.partySearchAdapter.getData().get(position).getUserName(), controller.partySearchAdapter.getData().get(position).getUserCode(), new ResultListener() {

                                            @Override
                                            public void Result(boolean success, Object object) {
                                                if (success) {
                                                    dataDTO.setAttendFlag(true);
                                                    controller.partySearchAdapter.setData(position, dataDTO);

                                                    PartyRouterSingleton.getInstance(1).startService.startChatActivity(getActivity(), controller.partySearchAdapter.getData().get(position).getUserCode(), 0, "A105");

                                                }
                                            }
                                        });

                                    }
                                }

                            }
                        }
                    });


                }


                // Checked independently of tvNextStep, so a top_ry tap opens the poster's profile
                // by user id.
                if (view.getId() == R.id.top_ry) {


                    PartyOthersActivity.start(getActivity(), controller.partySearchAdapter.getData().get(position).getUserId());

                }


            }
        });


        controller.partySearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Only item type 0 opens party details; taps on any other type are ignored.
                if (controller.partySearchAdapter.getData().get(position).getItemType() != 0) {

                    return;
                }

                PartyDetailsActivity.start(getActivity(), controller.partySearchAdapter.getData().get(position).getId());


            }
        });

        binding.tvContent.setOnClickListener((View v) -> {
            // Same hand-back to tab 0 as the empty-state tap, but posted as event 106.
            EventUtil.postInfoTwoEvent(106, mContent);
            ((PartySearchActivity) partySearchFragment).setTabSelection(0, mContent);


        });


        binding.igReturn.setOnClickListener((View v) -> {

            getActivity().finish();

        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // init reads this value back under the same key.
        outState.putString("content", mContent);
    }

    @Override
    protected View getContentResourseId() {
        // The binding is created here, so it stays null until this runs, and init assumes it
        // already has.
        binding = FragmentPartyContentSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();

    }


    /**
     * InfoTwoEvent 事件订阅者，在主线程中调用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(InfoTwoEvent event) {

        // Event 103 carries a new query string. page is reset and mContent updated before
        // autoRefresh, so the refresh listener searches for the new text from page 0.
        if (event.id == 103) {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    String content = (String) event.obj;

                    // The empty-string concatenation makes a null query display as "null".
                    binding.tvContent.setText("" + content);

                    controller.page = 0;

                    mContent = content;
                    binding.refreshLayout.autoRefresh();

                }
            });
        }
        if (event.id == 113) {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    String id = (String) event.obj;


                    // Event 113 carries a party id. The first item with that id is flagged
                    // attended and rebound, and the loop stops. If no item matches, nothing
                    // changes.
                    for (int i = 0; i < controller.partySearchAdapter.getData().size(); i++) {

                        if (controller.partySearchAdapter.getData().get(i).getId().equals(id)) {

                            PartyRecommendBean.DataDTO dto = controller.partySearchAdapter.getData().get(i);
                            dto.setAttendFlag(true);
                            controller.partySearchAdapter.setData(i, dto);

                            break;

                        }

                    }
                }
            });
        }

    }


}
