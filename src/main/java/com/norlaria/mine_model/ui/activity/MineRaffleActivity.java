/*
 * Blind-box raffle screen. MineRaffleController fills raffleAdapter with tasks and runs the draw;
 * a tap on a task's tvBringForward is routed by task type to a check-in, one of several share
 * dialogs, or the related activity's info dialog. Share tasks are credited later, either when
 * EventBus delivers event id 117 or when request 10103 or 10104 returns RESULT_OK. Both paths use
 * the currentTaskId and mPosition saved at the last tap. initData registers the activity with
 * EventUtil so that mineRaffle receives events.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.ui.dialog.WebDialog;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.http_model.bean.system.ActivityNormalInfoBean;
import com.norlaria.http_model.bean.system.ActivityTaskListBean;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.controller.MineRaffleController;
import com.norlaria.mine_model.databinding.ActivityMineRaffleBinding;
import com.norlaria.mine_model.ui.dialog.MineActivityDialog;
import com.norlaria.mine_model.ui.dialog.MineShareDateDialog;
import com.norlaria.mine_model.ui.dialog.MineShareDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineRaffleActivity extends BaseActivity {
    private ActivityMineRaffleBinding binding=null;
    private MineRaffleController controller;
    /**
     * Row of the last tapped task, passed to the controller when a share is credited.
     */
    private int mPosition;
    private WebDialog webDialog;
    /**
     * Id of the last tapped task. Each tap replaces it, so a later share credit always goes to the
     * most recent tap.
     */
    private String currentTaskId;
    /**
     * Read from the intent extra of the same name. invite and share-activity use it to load the
     * related activity.
     */
    private String relatedActivityId;

    public static void start(Context context,String activityid,String relatedActivityId) {
        Intent starter = new Intent();
        starter.setClass(context, MineRaffleActivity.class);
        starter.putExtra("activityid", activityid);
        starter.putExtra("relatedActivityId", relatedActivityId);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
         // The activityid extra that start puts is not read here; only relatedActivityId is taken
         // from the intent.
         relatedActivityId = getIntent().getStringExtra("relatedActivityId");
        webDialog =new WebDialog(this);
        EventUtil.register(this);
        ReturnTitleUtils.MineReturnTitle(this,binding.Head.rvReturn,true,"盲盒抽奖",binding.Head.tvTitle);
        controller = new MineRaffleController();
        controller.viewModelController(binding,this);
        // The child view id must be registered, or the adapter does not deliver its taps to the
        // listener below.
        controller.raffleAdapter.addChildClickViewIds(R.id.tvBringForward);
        controller.raffleAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
              if (view.getId() == R.id.tvBringForward){
                  // Row and task id are saved before the type and draws-left checks, so a tap that
                  // ends in the "no draws left" toast still replaces them.
                  mPosition = i;
                  currentTaskId = controller.raffleAdapter.getData().get(i).getId();
                  View viewById = view.findViewById(R.id.tvBringForward);
                  // Task types not listed do nothing. All listed types except invite first check
                  // the remaining count.
                  switch (controller.raffleAdapter.getData().get(i).getType()){
                      case "check-in":
                          // A remaining count of 0 means no more draws can be earned from this
                          // task, so the tap stops at the toast.
                          if (controller.raffleAdapter.getData().get(i).getResidueTally() == 0) {
                              KToast.showToast(0,"已经无法领取抽奖次数");
                              return;
                          }
                          // A check-in is credited at once, with the task id and row.
                          controller.activityTaskCheckIn(controller.raffleAdapter.getData().get(i).getId(), i);
                          break;
                      case "share-info":
                          if (controller.raffleAdapter.getData().get(i).getResidueTally() == 0) {
                              KToast.showToast(0,"已经无法领取抽奖次数");
                              return;
                          }
                          // The user's profile is fetched first because the share card is built
                          // from it. The credit comes later through the event or the activity
                          // result.
                          controller.userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
                              @Override
                              public void onRequestResult(boolean success, int code, UserUpBean data) {
                                  // A failed request gives no profile, so no card is shown.
                                  if (!success) return;
                                  new MineShareDialog(MineRaffleActivity.this,data).showOnClick(viewById, new ResultListener() {
                                      @Override
                                      public void Result(boolean b, Object o) {

                                      }
                                  });
                              }
                          });
                          break;
                      case "share-dating":
                          if (controller.raffleAdapter.getData().get(i).getResidueTally() == 0) {
                              KToast.showToast(0,"已经无法领取抽奖次数");
                              return;
                          }
                          // The dating share dialog opens straight away, with no request.
                          new MineShareDateDialog(MineRaffleActivity.this).showOnClick(viewById, new ResultListener() {
                              @Override
                              public void Result(boolean b, Object o) {

                              }
                          });
                          break;
                      case "invite":
                          // invite skips the remaining-count check but otherwise shows the same
                          // activity dialog as share-activity. A reply with no data shows nothing.
                          controller.systemRequest.activityNormalInfoRequest(relatedActivityId, new RequestResultListener<ActivityNormalInfoBean>() {
                              @Override
                              public void onRequestResult(boolean success, int code, ActivityNormalInfoBean data) {
                                   if (success){
                                       if (data.getData() == null) {
                                           return;
                                       }
                                       // This dialog takes the easeui ResultListener type, not the
                                       // base module's.
                                       new MineActivityDialog(data,MineRaffleActivity.this).showOnClick(new com.hyphenate.easeui.callback.ResultListener() {
                                           @Override
                                           public void Result(boolean b, Object o) {

                                           }
                                       });
                                   }
                              }
                          });
                        break;
                      case "share-activity":
                          if (controller.raffleAdapter.getData().get(i).getResidueTally() == 0) {
                              KToast.showToast(0,"已经无法领取抽奖次数");
                              return;
                          }
                          controller.systemRequest.activityNormalInfoRequest(relatedActivityId, new RequestResultListener<ActivityNormalInfoBean>() {
                              @Override
                              public void onRequestResult(boolean success, int code, ActivityNormalInfoBean data) {
                                  if (success){
                                      if (data.getData() == null) {
                                          return;
                                      }
                                      new MineActivityDialog(data,MineRaffleActivity.this).showOnClick(new com.hyphenate.easeui.callback.ResultListener() {
                                          @Override
                                          public void Result(boolean b, Object o) {

                                          }
                                      });
                                  }
                              }
                          });
                          break;

                  }
              }
            }
        });

    }

    public void initView() {
        binding.Head.tvComplete.setOnClickListener( view->{
            // The header's complete button opens the web dialog. Its result is ignored.
            webDialog.showOnClick(this, 5, new ResultListener() {
                @Override
                public void Result(boolean b, Object o) {

                }
            });
        });
        binding.tvRaffle.setOnClickListener( view->{
            // The draw uses controller.activityId and passes the raffle button to the controller.
            controller.activityLottery(binding.tvRaffle,controller.activityId);
        });
        binding.tvPrize.setOnClickListener( view->{
            MinePrizeActivity.start(this);
        });
    }

    /**
     * Runs on the main thread. Only event id 117 credits the saved share task; other ids are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mineRaffle(InfoEvent id){
        if (id.id == 117){
            controller.activityTaskShare(currentTaskId,mPosition);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request codes 10103 and 10104 reach the superclass, so any other result is dropped
        // here. A successful result from either code credits the saved share task.
        if (requestCode == 10103 || requestCode == 10104){
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == RESULT_OK) {
                controller.activityTaskShare(currentTaskId,mPosition);
            }
        }
    }

    @Override
    protected View bindingXml() {
        binding =ActivityMineRaffleBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
