package com.cylenex.norlaria.ui.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.MyStakTobeAcceptedBean;
import com.cylenex.norlaria.databinding.FragmentMystakBinding;
import com.cylenex.norlaria.ui.activity.main.ChallengeDetailsActivity;
import com.cylenex.norlaria.ui.activity.model.MystakModel;
import com.cylenex.norlaria.ui.adapter.MystakAdapter;
import com.cylenex.norlaria.ui.dialog.ContactServiceRewardDialog;
import com.cylenex.norlaria.ui.dialog.RegretfulDialog;
import com.cylenex.norlaria.ui.fragment.MystakDomain;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的挑战页面
 */

public class MytaskFragment extends BaseFragment<FragmentMystakBinding, MystakModel> implements MystakAdapter.onClickMyStakImp, RegretfulDialog.RegretfulImp {
    /**
     * Starts at 0, but initData always sets it to 1 before the first request.
     */
    private int pageNo;
    private MystakAdapter mystakAdapter;
    private MystakDomain domain;
    /**
     * Index of the row last acted on through btnLeft or btnRight; the result observer and
     * RegretfulSuccess read it later to remove that row.
     */
    private int postion;

    /**
     * The domain selects which challenge status this tab loads and which buttons act.
     */
    public MytaskFragment(MystakDomain domain) {
        this.domain = domain;
    }


    /**
     * 初始化viewmodel
     */
    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(MystakModel.class);
        mViewModel.setActivity(getActivity());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mystak;
    }

    @Override
    protected void bindViewModel() {
    }

    /**
     * 初始化UI
     */
    @Override
    protected void init() {
        mDataBinding.rvMystak.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mystakAdapter = new MystakAdapter(domain, getContext(), MytaskFragment.this);
        //设置空数据view
        View view = getLayoutInflater().inflate(R.layout.view_empty, null);
        mystakAdapter.setEmptyView(view);
        mDataBinding.rvMystak.setAdapter(mystakAdapter);
        initData();
        mViewModel.appointMent.observe(this, new Observer<MyStakTobeAcceptedBean>() {
            @Override
            public void onChanged(MyStakTobeAcceptedBean toBeAcceptedBean) {
                mDataBinding.mystakResultRefreshLayout.finishRefresh();
                mDataBinding.mystakResultRefreshLayout.finishLoadMore();
                // Page 1 replaces the adapter data; any other page is appended.
                if (pageNo == 1) {
                    mystakAdapter.setNewData(toBeAcceptedBean.getContent());
                } else {
                    mystakAdapter.addData(toBeAcceptedBean.getContent());
                }
                mystakAdapter.notifyDataSetChanged();
            }
        });
        mDataBinding.mystakResultRefreshLayout.finishRefresh();
        mystakAdapter.notifyDataSetChanged();
        mViewModel.booleanMutableLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Sends a chat notice for the row at postion, with s as challengeRecordId and the
                // row's code as recipient, then removes that row; postion must still point at the
                // row whose action produced s.
                sendOrderMessage("2", "0", mystakAdapter.getData().get(postion).getContent(), mystakAdapter.getData().get(postion).getCover(), mystakAdapter.getData().get(postion).getContributionId(), s,mystakAdapter.getData().get(postion).getCode());
                mystakAdapter.remove(postion);
                mystakAdapter.notifyDataSetChanged();
            }
        });

        mDataBinding.mystakResultRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // initData resets pageNo to 1 before it requests, so this increment never reaches
                // the request and load-more fetches page 1 again.
                ++pageNo;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                initData();
            }
        });

        mystakAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Expired challenges do not open the details screen.
                if(!domain.equals(MystakDomain.EXPIRED)){
                    MyStakTobeAcceptedBean.ContentBean item = (MyStakTobeAcceptedBean.ContentBean) adapter.getData().get(position);
                    Intent intent = new Intent(getContext(), ChallengeDetailsActivity.class);
                    intent.putExtra("contributionId", item.getContributionId());
                    intent.putExtra("type", 1);
                    getContext().startActivity(intent);
                }
            }
        });
    }

    /**
     * Maps the domain to the status code passed to getAppointMent: INPROGRESS 1, ACCEPTED 0,
     * SUCCESS 3, EXPIRED 5. Any other domain requests nothing.
     */
    public void initData() {
        pageNo = 1;
        if (domain.equals(MystakDomain.INPROGRESS)) {
            //除去待接受的挑战
            mViewModel.getAppointMent(1, pageNo);
        } else if (domain.equals(MystakDomain.ACCEPTED)) {
            //待接受的挑战
            mViewModel.getAppointMent(0, pageNo);
        } else if (domain.equals(MystakDomain.SUCCESS)) {
            //成功的挑战
            mViewModel.getAppointMent(3, pageNo);
        } else if (domain.equals(MystakDomain.EXPIRED)) {
            //失败的挑战
            mViewModel.getAppointMent(5, pageNo);
        }
    }

    /**
     * 结束或接受挑战
     */
    @Override
    public void btnRight(MystakDomain domainss, int postions) {
        // Kept so the booleanMutableLiveData observer can find this row when the finish or accept
        // result arrives.
        postion = postions;
        if (domainss.equals(MystakDomain.INPROGRESS)) {
            // Finishing an in-progress challenge passes "3" and an empty string to
            // appointmentFinish.
            mViewModel.appointmentFinish(mystakAdapter.getData().get(postion).getId(), "3", "");
        } else if (domainss.equals(MystakDomain.ACCEPTED)) {
            //接受挑战
            mViewModel.appointmentAccept(mystakAdapter.getData().get(postion).getId());
        }
    }

    /**
     * 发消息
     */
    private void sendOrderMessage(String status, String isAction, String content, String cover, String contributionId, String challengeRecordId,String huanxinId) {
        // Custom one-to-one chat message with event "chat_challenge_msg"; the receiver tells it
        // apart by the "category" value "challenge_message". All params are strings.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("chat_challenge_msg"); // 创建消息体，并填写自定义event
        Map<String, String> params = new HashMap<>();
        params.put("status", status);
        params.put("isAction", isAction);
        params.put("contributionId", contributionId);
        params.put("challengeRecordId", challengeRecordId);
        params.put("cover", cover);
        params.put("content", content);
        params.put("category", "challenge_message");
        body.setParams(params);
        message.setChatType(EMMessage.ChatType.Chat);
        message.addBody(body);
        message.setTo(huanxinId);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 不接受挑战或提前结束挑战
     */
    @Override
    public void btnLeft(MystakDomain domains, int postions) {
        postion = postions;
        if (domains.equals(MystakDomain.INPROGRESS)) {
            //提前结束挑战
            Bundle bundle=new Bundle();
            // The dialog gets the challenge id through its arguments under "id" and calls
            // RegretfulSuccess on this fragment when it is done.
            bundle.putString("id",mystakAdapter.getData().get(postion).getId());
            RegretfulDialog regretfulDialog=new RegretfulDialog();
            regretfulDialog.setregretfulImp(this);
            regretfulDialog.setArguments(bundle);
            regretfulDialog.show(getChildFragmentManager(),"mytask");
        } else if (domains.equals(MystakDomain.ACCEPTED)) {
            //不接受挑战
            mViewModel.appointmentRefuse(mystakAdapter.getData().get(postion).getId());
        }
    }

    @Override
    public void viewRewards() {
        ContactServiceRewardDialog contactServiceRewardDialog=new ContactServiceRewardDialog();
        contactServiceRewardDialog.show(getChildFragmentManager(),"MY-TASK-REWORD");

    }

    @Override
    public void RegretfulSuccess() {
        mystakAdapter.remove(postion);
        mystakAdapter.notifyDataSetChanged();
    }
}
