/*
 * A bottom-sheet dialog that lists the challenges the current user has launched and lets them send
 * one into a chat conversation. init reads the target conversation id from arguments, sets up the
 * list, requests page 1 from MyChallengeModel and observes its live data. Each emitted page is
 * converted into ContributionBean items, which either replace the list or are appended, depending
 * on pageNo. Pull-to-refresh resets pageNo and load-more increments it, and the observer reads the
 * same counter to choose between replacing and appending. Tapping an item opens its details
 * screen; tapping its send button builds a custom chat message and dismisses the dialog once
 * sending succeeds.
 */
package com.cylenex.norlaria.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseDialogFragment;
import com.cylenex.norlaria.bean.ContentBean;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.bean.MyChallengeBean;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.databinding.DialogChallengeLaunchedBinding;
import com.cylenex.norlaria.ui.activity.main.ChallengeDetailsActivity;
import com.cylenex.norlaria.ui.adapter.MyChallengeAdapter;
import com.cylenex.norlaria.ui.dialog.model.MyChallengeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.verticaltablayout.util.DisplayUtil;

//我发起的挑战
public class IChallengeLaunchedDialog extends BaseDialogFragment<DialogChallengeLaunchedBinding, MyChallengeModel> {

    /**
     * The recipient of the challenge message, read from the "conversationId" argument. It stays
     * null when no arguments are given.
     */
    private String conversationId;

    /**
     * A 1-based page number shared by the request and the observer. Page 1 replaces the adapter
     * data, and any later page is appended.
     */
    private int pageNo = 1;

    MyChallengeAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_challenge_launched;
    }

    @Override
    protected void initViewModel() {
        // The ViewModel is scoped to this dialog fragment rather than to its activity.
        mViewModel = ViewModelProviders.of(this).get(MyChallengeModel.class);
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected void init() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            conversationId = bundle.getString("conversationId");
        }

        mDataBinding.rvChallengeLaunched.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        mDataBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        adapter = new MyChallengeAdapter(getContext());
        mDataBinding.rvChallengeLaunched.setAdapter(adapter);

        // The request is issued before the observer is registered. LiveData still delivers its
        // latest value once observation becomes active, so a response arriving first is not lost.
        initData();
        initEvent();
        getObserve();
    }

    private void getObserve() {
        mViewModel.liveData.observe(this, new Observer<MyChallengeBean>() {
            @Override
            public void onChanged(MyChallengeBean myChallengeBean) {

                if (myChallengeBean == null)
                    return;
                // Each entry's content becomes a ContributionBean by serializing it to JSON with
                // Gson and parsing that JSON back as the target class, keeping the page order.
                List<ContributionBean> list = new ArrayList<>();
                List<ContentBean> beanList = myChallengeBean.getContent();
                for (ContentBean bean : beanList) {
                    Gson gson = new Gson();
                    String json = gson.toJson(bean.getContent());
                    ContributionBean mChallengeBean = gson.fromJson(json, ContributionBean.class);
                    list.add(mChallengeBean);
                }
                // Page 1 clears and replaces the list and any other page appends. So after a
                // refresh the old rows are gone, and after a load-more they stay.
                if (pageNo == 1) {
                    adapter.getData().clear();
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }


            }
        });
    }

    private void initData() {
        mViewModel.mychallenge(pageNo);
    }

    private void initEvent() {
        mDataBinding.swRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter advances and the spinner stops right away, without waiting for the
                // response. The new rows arrive later through the observer.
                pageNo = pageNo + 1;
                initData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refreshing restarts from page 1, so the observer replaces the list instead of
                // appending to it.
                pageNo = 1;
                initData();
                refreshLayout.finishRefresh();
            }
        });


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter parameter shadows the field. Items are cast to ContributionBean,
                // which matches what the observer puts in.
                ContributionBean bean = (ContributionBean) adapter.getData().get(position);

                Intent intent = new Intent(getActivity(), ChallengeDetailsActivity.class);
                // The details screen receives the bean under "parm_data", with type set to 1.
                intent.putExtra("parm_data", bean);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });


        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ContributionBean bean = (ContributionBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btn_send:
                        //发送挑战消息
                        sendOrderMessage(bean.getContent(), bean.getCover(), bean.getId(), bean.getAppointmentBean().getId(), conversationId);
                        break;
                }
            }
        });
    }

    /**
     * Builds a one-to-one custom message with event "chat_challenge_msg". Its params carry the
     * contribution id, record id, cover and text, status and isAction both start at "0", and
     * category is "challenge_message". The status callback is attached before sending, so success
     * can close the dialog.
     */
    private void sendOrderMessage(String content, String cover, String id, String appointmentId, String toUser) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody messageBody = new EMCustomMessageBody("chat_challenge_msg");
        Map<String, String> paramss = new HashMap<String, String>();
        paramss.put("status", 0 + "");
        paramss.put("isAction", 0 + "");
        paramss.put("contributionId", id);
        paramss.put("challengeRecordId", appointmentId);
        paramss.put("cover", cover);
        paramss.put("content", content);
        paramss.put("category", "challenge_message");
        messageBody.setParams(paramss);
        message.setChatType(EMMessage.ChatType.Chat);
        message.addBody(messageBody);
        message.setTo(toUser);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                // On success a "contact_update" event is posted on the LiveDataBus to notify
                // observers of that key, and the dialog closes. Errors leave the dialog open with
                // no message.
                EaseEvent event = EaseEvent.create("contact_update", EaseEvent.TYPE.CONTACT);
                LiveDataBus.get().with("contact_update").postValue(event);
                dismiss();
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);

    }

    /**
     * A 300dp-tall, full-width bottom sheet with a rounded sheet background and a half-dimmed
     * backdrop.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = this.getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = DisplayUtil.dp2px(getContext(), 300);
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_sheet_dialog_22dp_bg));
        getDialog().getWindow().setDimAmount(0.5f);
    }
}
