/*
 * Shows the signed-in user's collected parties in a paged, pull-to-refresh list and lets the user
 * attend one or open its author's profile. bindingXml inflates the layout, then init runs
 * initData, which registers for events, sets the title and hands the binding to a
 * PartyCollectController. That controller owns the adapter, the page counter and the requests, and
 * initView then wires listeners onto its adapter. Attending passes an authentication check, a
 * fine-location check and a talk-ban check before the controller's attend request. An event with
 * id 113 carrying a party id marks the matching row as attended.
 */
package com.norlaria.party_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.PermissionsUtils;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.ui.dialog.BaseCurrencyTwoDialog;
import com.norlaria.base_model.utils.BooleanBaseUtils;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.http_model.bean.user.ActivityCollectListBean;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.controller.PartyCollectController;
import com.norlaria.party_model.databinding.ActivityPartyCollectBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartyCollectActivity extends BaseActivity {

    /**
     * Created in initData; every listener in initView reads it, so initView has to run after
     * initData.
     */
    PartyCollectController controller;

    /**
     * Set by bindingXml; init and every step after it assume it is non-null.
     */
    ActivityPartyCollectBinding binding = null;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PartyCollectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected View bindingXml() {
        binding = ActivityPartyCollectBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public  void initData () {
        EventUtil.register(this);

        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "我的收藏", binding.Head.tvTitle);

        controller = new PartyCollectController();

        // Hands over the binding so the controller can fill the list; initView relies on
        // controller.partyCollectAdapter after this call.
        controller.viewModelController(binding,this);

    }

    public  void initView () {
        // Pull-to-refresh sets page back to 0 before fetching, so the list restarts from the first
        // page; load-more below fetches with page left as it is.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            controller.page = 0;
            controller.activityCollect();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            controller.activityCollect();
        });

        controller.partyCollectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // A row tap opens the party detail screen with the row's party id, which
                // PartyDetailsActivity.start passes on as the "id" extra.
                PartyDetailsActivity.start(PartyCollectActivity.this,controller.partyCollectAdapter.getData().get(i).getId());
            }
        });

        // Only these two child views raise onItemChildClick: the date area starts the attend flow
        // and the top area opens the author's profile.
        controller.partyCollectAdapter.addChildClickViewIds(R.id.rvDate, R.id.top_ry);

        controller.partyCollectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                if (view.getId() == R.id.rvDate) {

                    // Nothing else happens unless authentication reports success.
                    controller.authentication(new ResultListener() {
                        @Override
                        public void Result(boolean isSuccess, Object isData) {
                            if (isSuccess) {

                                // Without fine-location permission the tap is dropped, so the user
                                // has to tap again once it is granted.
                                if (!PermissionsUtils.checkIfHasPermissions(PartyCollectActivity.this, "android.permission.ACCESS_FINE_LOCATION", 100)) {
                                    return;
                                }


                                ActivityCollectListBean.DataDTO.ContentDTO contentDTO = controller.partyCollectAdapter.getData().get(position);

                                // Rows already flagged as attended do nothing, and so do rows
                                // whose meet status is anything other than "1".
                                if (!BooleanBaseUtils.isBoolean(contentDTO.isAttendFlag())) {
                                    if (!contentDTO.getMeetStatus().equals("1")) {
                                        return;
                                    }


                                    // getInstance(2) is called before each read of the static
                                    // singletonModel; a missing profile or missing profile data
                                    // skips the ban check and lets the attend request go ahead.
                                    HttpRouterSingleton.getInstance(2);
                                    if (HttpRouterSingleton.singletonModel.getUserProfileModel() != null) {
                                        HttpRouterSingleton.getInstance(2);
                                        if (HttpRouterSingleton.singletonModel.getUserProfileModel().getData() != null) {
                                            HttpRouterSingleton.getInstance(2);
                                            // A talk-banned user gets a one-button notice whose
                                            // button is restyled after showOnClick, and the attend
                                            // request is not sent.
                                            if (HttpRouterSingleton.singletonModel.getUserProfileModel().getData().isTalkBanned()) {

                                                BaseCurrencyTwoDialog currencyDialog = new BaseCurrencyTwoDialog(PartyCollectActivity.this);

                                                currencyDialog.showOnClick("提示", "尊敬的用户，您因违规言论已被禁言，期间会限制部分功能的使用，感谢您的理解与配合。", new ResultListener() {
                                                    @Override
                                                    public void Result(boolean isSuccess, Object isData) {
                                                        currencyDialog.dismiss();
                                                    }
                                                });

                                                currencyDialog.binding.tvComplaint.setText("好的");

                                                currencyDialog.binding.tvComplaint.setTextColor(Color.parseColor("#EF333333"));

                                                currencyDialog.binding.tvComplaint.setBackground(PartyCollectActivity.this.getDrawable(R.drawable.base_shape_fillet_20dp_grey_two_whole));

                                                return;
                                            }
                                        }
                                    }

                                    // The row's party id, user name and user code are read again
                                    // from the adapter by position.
                                    controller.activityAttend(controller.partyCollectAdapter.getData().get(position).getId(), controller.partyCollectAdapter.getData().get(position).getUserName(), controller.partyCollectAdapter.getData().get(position).getUserCode(), new ResultListener() {
                                        @Override
                                        public void Result(boolean isSuccess, Object isData) {
                                            if (isSuccess) {
                                                // On success the captured row is flagged attended
                                                // and written back at the same position so the
                                                // adapter rebinds it, then a chat with the row's
                                                // user code is opened.
                                                contentDTO.setAttendFlag(true);
                                                controller.partyCollectAdapter.setData(position, contentDTO);
                                                PartyRouterSingleton.getInstance(1);
                                                PartyRouterSingleton.startService.startChatActivity(PartyCollectActivity.this, controller.partyCollectAdapter.getData().get(position).getUserCode(), 0, "A105");
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
                }
                if (view.getId() == R.id.top_ry) {
                    PartyOthersActivity.start(PartyCollectActivity.this,controller.partyCollectAdapter.getData().get(position).getUserId());
                }
            }
        });

    }

    /**
     * Runs on the main thread for each InfoEvent, but only id 113 is handled, with obj expected to
     * be a party id String. Example: with rows A, B and C and obj equal to B's id, only B is
     * flagged attended and rebound, and the loop stops there; an unknown id leaves the list
     * untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void partyOthers(InfoEvent event){
        if (event.id == 113) {


            String id = (String) event.obj;

            for (int i = 0; i < controller.partyCollectAdapter.getData().size(); i++) {

                if (controller.partyCollectAdapter.getData().get(i).getId().equals(id)) {
                    ActivityCollectListBean.DataDTO.ContentDTO contentDTO = controller.partyCollectAdapter.getData().get(i);
                    contentDTO.setAttendFlag(true);
                    controller.partyCollectAdapter.setData(i,contentDTO);
                    break;
                }
            }
        }
    }
}
