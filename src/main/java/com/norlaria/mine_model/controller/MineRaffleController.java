/*
 * Runs the raffle screen for one activity whose id arrives as the intent extra "activityid".
 * viewModelController must run first; it creates the request objects and adapter, then requests
 * the task list and the remaining draw count. Check-in and share tasks lower a task's remaining
 * tally locally, and activityRaffleInfo serves as the shared refresh of the draw count after each
 * successful task or draw. activityLottery performs a draw, shows a prize dialog on a win, and can
 * repeat the draw from that dialog.
 */
package com.norlaria.mine_model.controller;

import android.view.View;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.http_model.bean.system.ActivityLotteryBean;
import com.norlaria.http_model.bean.system.ActivityRaffleInfoBean;
import com.norlaria.http_model.bean.system.ActivityTaskCheckInBean;
import com.norlaria.http_model.bean.system.ActivityTaskListBean;
import com.norlaria.http_model.bean.user.ActivityTaskShareBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.mine_model.databinding.ActivityMineRaffleBinding;
import com.norlaria.mine_model.ui.adapter.MineRaffleAdapter;
import com.norlaria.mine_model.ui.dialog.MinePrizeDialog;

public class MineRaffleController {

    private ActivityMineRaffleBinding mineRaffleBinding = null;

    private BaseActivity mineRaffleActivity = null;

    public SystemRequest systemRequest;

    public UserRequest userRequest;

    public MineRaffleAdapter raffleAdapter;

    /**
     * Null when the extra is missing; used by the task list and count requests, while
     * activityLottery takes its own id argument.
     */
    public String activityId;

    public MineRaffleController() {

    }

    public void viewModelController(ActivityMineRaffleBinding binding, BaseActivity activity) {
        this.mineRaffleBinding = binding;
        this.mineRaffleActivity = activity;
        userRequest = new UserRequest();
        systemRequest = new SystemRequest();
        //拿到上个页面传来的 activityId
        activityId = activity.getIntent().getStringExtra("activityid");
        // The adapter is attached to rvTask only once a task list has arrived successfully.
        raffleAdapter = new MineRaffleAdapter();
        // The two requests are independent and each updates its own view when it answers.
        activityTaskList();
        activityRaffleInfo();
    }

    /**
     * 获取任务列表
     */
    public void activityTaskList(){
        systemRequest.activityTaskListRequest(activityId, new RequestResultListener<ActivityTaskListBean>() {
            @Override
            public void onRequestResult(boolean success, int request, ActivityTaskListBean obj) {
                if (success){
                    raffleAdapter.setNewData(obj.getData());
                    mineRaffleBinding.rvTask.setAdapter(raffleAdapter);
                }
            }
        });
    }

    /**
     * 获取可以抽奖次数
     */
    public void activityRaffleInfo(){
        systemRequest.activityRaffleInfoRequest(activityId, new RequestResultListener<ActivityRaffleInfoBean>() {
            @Override
            public void onRequestResult(boolean success, int request, ActivityRaffleInfoBean obj) {
                if (success){
                    // E.g. data 3 shows "剩余3次".
                    mineRaffleBinding.tvFrequency.setText("剩余" + obj.getData() + "次");
                }
            }
        });
    }

    /**
     * 任务签到
     */
    public void activityTaskCheckIn(String activityTaskId,int position){
        systemRequest.activityTaskCheckInRequest(activityTaskId, new RequestResultListener<ActivityTaskCheckInBean>() {
            @Override
            public void onRequestResult(boolean success, int request, ActivityTaskCheckInBean obj) {
                if (success){
                    // position indexes the adapter data; the tally is reduced by one locally
                    // instead of reloading the list, e.g. 2 becomes 1, and the draw count is then
                    // fetched again.
                    ActivityTaskListBean.DataDTO dataDTO = raffleAdapter.getData().get(position);
                    dataDTO.setResidueTally(dataDTO.getResidueTally() - 1);
                    raffleAdapter.setData(position,dataDTO);
                    activityRaffleInfo();
                    KToast.showToast(1,"签到成功");
                }
            }
        });
    }


    /**
     * 任务分享
     */
    public void activityTaskShare(String activityTaskId,int position){
        systemRequest.activityTaskShareRequest(activityTaskId, new RequestResultListener<ActivityTaskShareBean>() {
            @Override
            public void onRequestResult(boolean success, int request, ActivityTaskShareBean obj) {
                if (success){
                    // Same local update as check-in, without a toast.
                    ActivityTaskListBean.DataDTO dataDTO = raffleAdapter.getData().get(position);
                    dataDTO.setResidueTally(dataDTO.getResidueTally() - 1);
                    raffleAdapter.setData(position, dataDTO);
                    activityRaffleInfo();
                }
            }
        });
    }

    /**
     * 每日抽奖
     */
    public void activityLottery(View view,String activityId){
        // Uses the activityId argument, not the field, so the repeat draw below keeps the same id.
        systemRequest.activityLotteryRequest(activityId, new RequestResultListener<ActivityLotteryBean>() {
            @Override
            public void onRequestResult(boolean success, int request, ActivityLotteryBean obj) {
                if (success){
                   // The draw count is refreshed after every successful draw, win or not.
                   activityRaffleInfo();
                }

                // getData() is read only on success; a failed request shows nothing.
                if (success && obj.getData().isWin()){
                    MinePrizeDialog minePrizeDialog = new MinePrizeDialog(mineRaffleActivity,obj);
                    // When the dialog reports success it is dismissed and another draw starts with
                    // the same view and id, so repeated wins chain through callbacks.
                    minePrizeDialog.showOnClick(view, new ResultListener() {
                        @Override
                        public void Result(boolean success, Object object) {
                            if (success){
                                minePrizeDialog.dismiss();
                                //抽奖再来一次
                                activityLottery(view,activityId);
                            }
                        }
                    });//控件及需要的监听
                } else if (success && !obj.getData().isWin()) {
                    KToast.showToast(1,"很遗憾，没有中奖");
                }
            }
        });
    }
}
