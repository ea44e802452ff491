/*
 * Lists the users who can be invited to a party, page by page, and sends an invitation when a
 * row's button is tapped; tapping the row itself opens that user's profile. initData sets the
 * title and hands the binding to a PartyInvitationController. That controller holds the adapter,
 * the page counter, the party id (dataId) and the system request object, which initView's
 * listeners use.
 */
package com.norlaria.party_model.ui.activity;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.http_model.bean.others.MyCPInviteAbleUserPageBean;
import com.norlaria.http_model.bean.system.InviteAttendCPThresholdBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.system.InviteAttendCPThresholdModel;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.controller.PartyInvitationController;
import com.norlaria.party_model.databinding.ActivityPartyInvitationBinding;

public class PartyInvitationActivity extends BaseActivity {

    private ActivityPartyInvitationBinding binding = null;

    /**
     * Created in initData; initView reads its adapter, so initView has to follow initData.
     */
    private PartyInvitationController controller;

    public static void start(Context context,String id) {
    }

    @Override
    protected View bindingXml() {
        binding = ActivityPartyInvitationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {

        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "邀请他人", binding.Head.tvTitle);

        controller = new PartyInvitationController();

        controller.viewModelController(binding,this);
    }

    public void initView() {

        // Pull-to-refresh returns page to 0 before fetching; load-more fetches with the page left
        // as it is.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            controller.page = 0;
            controller.myCPInviteAbleUserPage();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            controller.myCPInviteAbleUserPage();
        });

        controller.partyInvitationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Opens the tapped user's profile by the row's id.
                PartyOthersActivity.start(PartyInvitationActivity.this,controller.partyInvitationAdapter.getData().get(position).getId());
            }
        });

        controller.partyInvitationAdapter.addChildClickViewIds(R.id.tvNextStep);

        controller.partyInvitationAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {

                if (view.getId() == R.id.tvNextStep) {

                    // Once authentication succeeds, an InviteAttendCPThresholdModel is built from
                    // the row's user id and controller.dataId.
                    controller.authentication(new ResultListener() {
                        @Override
                        public void Result(boolean isSuccess, Object isData) {
                            if (isSuccess) {
                                MyCPInviteAbleUserPageBean.DataDTO.ContentDTO contentDTO = controller.partyInvitationAdapter.getData().get(position);

                                InviteAttendCPThresholdModel inviteAttendCPThresholdModel = new InviteAttendCPThresholdModel();

                                inviteAttendCPThresholdModel.setInviteUserId(controller.partyInvitationAdapter.getData().get(position).getId());

                                inviteAttendCPThresholdModel.setCpId(controller.dataId);

                                // Rows already invited send nothing. After a successful request
                                // the row is flagged invited and rebound at the same position, so
                                // a second tap on it does nothing.
                                if (!contentDTO.isInvited()) {
                                    controller.systemRequest.inviteAttendCPThresholdRequest(inviteAttendCPThresholdModel, new RequestResultListener<InviteAttendCPThresholdBean>() {
                                        @Override
                                        public void onRequestResult(boolean isSuccess, int errorCode, InviteAttendCPThresholdBean response) {
                                            if (isSuccess) {
                                                contentDTO.setInvited(true);
                                                controller.partyInvitationAdapter.setData(position,contentDTO);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
                }
            }
        });
    }

}
