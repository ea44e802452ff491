/*
 * Shows the user's own published meetups with status "2" in the binding's RecyclerView, placing a
 * shimmer placeholder over the list until the first successful load. viewModelController must run
 * before any other method, because it stores the binding and activity and creates the request
 * objects, the adapter and the placeholder that the rest use. The list is fetched in pages of up
 * to 100. A page-0 reload merges the server reply into the rows already shown instead of replacing
 * them. The edit, cancel and delete methods change rows only after their request reports success.
 * Address and time edits also send a custom chat message to the attendee.
 */
package com.norlaria.party_model.controller;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.http_model.bean.user.ActivityUptMeetAddressBean;
import com.norlaria.http_model.bean.user.CoupleActivityCancelCpBean;
import com.norlaria.http_model.bean.user.CoupleActivityDeleteCpBean;
import com.norlaria.http_model.bean.user.CoupleActivityDeleteOtherAttendCpBean;
import com.norlaria.http_model.bean.user.CoupleActivityUptMeetTimeBean;
import com.norlaria.http_model.bean.user.UserMyPublishCPPageBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.ActivityCancelCpModel;
import com.norlaria.http_model.model.user.ActivityUptMeetAddressModel;
import com.norlaria.http_model.model.user.CoupleActivityUptMeetTimeModel;
import com.norlaria.http_model.model.user.UserMyPublishCPPageModel;
import com.norlaria.http_model.model.user.coupleActivityDeleteCpModel;
import com.norlaria.http_model.model.user.coupleActivityDeleteOtherAttendModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.party_model.R;
import com.norlaria.party_model.databinding.FragmentPartyDateOngoingBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.adapter.NewPartyDateClassAcceptAdapter;
import com.norlaria.party_model.ui.dialog.PartyDetailsComplaintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartyDateOngoingController {
    /**
     * Both fields stay null until viewModelController assigns them, so any other method called
     * before it fails when it reaches the binding or activity.
     */
    private FragmentPartyDateOngoingBinding dateOngoingBinding = null;
    private Activity PartyDateOngoingActivity = null;

    public UserRequest userRequest;
    public SystemRequest systemRequest;
    public NewPartyDateClassAcceptAdapter dateOngoingAdapter;
    /**
     * Page 0 takes the refresh and merge path in userMyPublishCPPage, and any other value appends.
     * In this class only OtherAttendDelete writes it, resetting it to 0.
     */
    public int page = 0;
    /**
     * Sent as the page size. A reply shorter than this marks the list as having no more data, so a
     * reply of 37 items turns load-more off.
     */
    public int size = 100;
    public int effectivePosition = 0;
    /**
     * Set to null after the first successful page-0 reply hides it, so hide runs once and later
     * refreshes skip it.
     */
    private SkeletonScreen skeletonScreen;//骨架屏
    public CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO expirationDateDTO;


    /**
     * initAdapter must come before skeletonScreen, because Skeleton.bind is handed the real
     * adapter to put back when the placeholder is hidden.
     */
    public void viewModelController(FragmentPartyDateOngoingBinding binding, Activity activity) {
        dateOngoingBinding = binding;
        PartyDateOngoingActivity = activity;
        userRequest = new UserRequest();
        systemRequest = new SystemRequest();
        initAdapter();
        skeletonScreen();

    }

    /**
     * Covers the list with 10 shimmering placeholder rows of the skeleton layout until
     * userMyPublishCPPage hides it.
     */
    public void skeletonScreen(){
        //骨架屏
        skeletonScreen = Skeleton.bind(dateOngoingBinding.rvDate)
                .adapter(dateOngoingAdapter)
                .load(R.layout.skeleton_party_details)
                .count(10)
                .shimmer(true)
                .show();
    }

    public void initAdapter() {
        dateOngoingAdapter = new NewPartyDateClassAcceptAdapter();
        // With the item animator removed, in-place setData calls and the full notifyDataSetChanged
        // after a merge redraw rows without running change animations.
        dateOngoingBinding.rvDate.setItemAnimator(null);
        dateOngoingBinding.rvDate.setAdapter(dateOngoingAdapter);
        dateOngoingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
    }

    //删除相约
    public void ActivityDeleteCp(UserMyPublishCPPageBean.DataDTO.ContentDTO item,coupleActivityDeleteCpModel model){
        // Nothing changes locally unless the server reports success, so a failed delete leaves the
        // list and the empty view as they were.
        userRequest.ActivityDeleteCpRequest(model, new RequestResultListener<CoupleActivityDeleteCpBean>() {
            @Override
            public void onRequestResult(boolean t, int code, CoupleActivityDeleteCpBean coupleActivityDeleteCpBean) {
                if(t){
                    dateOngoingAdapter.remove(item);
                    KToast.showToast(1,"相约删除成功");
                    // Event code 100 is posted with no payload after the row is dropped.
                    EventUtil.postInfoEvent(100,null);
                    // When the last row goes, the no-data view is shown in place of the empty
                    // list.
                    if(dateOngoingAdapter.getData().size()>0){
                        dateOngoingBinding.lvNoData.setVisibility(View.GONE);
                    }else {
                        dateOngoingBinding.lvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    /**
     * Requests one page using the current page and size and status "2". The reply is handled in
     * three ways: a page-0 merge, a later-page append, or on failure, stopping both refresh and
     * load-more.
     */
    public void userMyPublishCPPage() {
        UserMyPublishCPPageModel model = new UserMyPublishCPPageModel();
        model.setPageSize(size);
        model.setPageNo(page);
        model.setCpStatus("2");
        userRequest.userMyPublishCPPageRequest(model, new RequestResultListener<UserMyPublishCPPageBean>() {

            @Override
            public void onRequestResult(boolean t, int code, UserMyPublishCPPageBean bean) {
                if (t) {
                    // The reply's items are copied into a fresh list, so the merge below adds to
                    // and reads from its own list rather than the reply's.
                    List<UserMyPublishCPPageBean.DataDTO.ContentDTO> dataContent = new ArrayList<>();
                    if (bean.getData().getContent().size() > 0) {
                        for (int i = 0; i < bean.getData().getContent().size(); i++) {
                            dataContent.add(bean.getData().getContent().get(i));
                        }
                    }
                    // An empty reply on a later page only ends load-more. An empty reply on page 0
                    // carries on, so every current row falls into delData and the no-data view is
                    // shown.
                    if (dataContent.size() < 1) {
                        if (page > 0) {
                            dateOngoingBinding.refreshLayout.finishLoadMoreWithNoMoreData();//提示没有了
                            return;
                        }
                    }
                    if (page == 0) {
                        if (skeletonScreen != null) {
                            skeletonScreen.hide();
                            skeletonScreen = null;
                        }

                        // The merge keeps the rows on screen. Example: local rows A(u1,u2) and B,
                        // server rows A(u2,u3) and C. A is replaced by the server's A with u1
                        // appended, giving u2,u3,u1. B has no match and is removed. C is new and
                        // inserted at the top, leaving C, A.
                        if(dateOngoingAdapter.getData().size() != 0){
                            List<UserMyPublishCPPageBean.DataDTO.ContentDTO> delData = new ArrayList<>();
                            for (int i = 0; i < dateOngoingAdapter.getData().size(); i++) {
                                UserMyPublishCPPageBean.DataDTO.ContentDTO dataDTO = dateOngoingAdapter.getData().get(i);
                                // isErgodic records whether local row i has a matching id anywhere
                                // in the reply. If not, the row is queued for removal.
                                boolean isErgodic = false ;
                                for (int j = 0; j < dataContent.size(); j++) {
                                    UserMyPublishCPPageBean.DataDTO.ContentDTO dataDTO1 = dataContent.get(j);
                                    if(dataDTO.getId().equals(dataDTO1.getId())){
                                        //id相同时，把本地已有但新数据中没有的参与人合并进新数据
                                        for (int k = 0; k < dataDTO.getAttendUserInfoBos().size(); k++) {
                                            UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo attendUserInfoBo = dataDTO.getAttendUserInfoBos().get(k);
                                            // Attendees are matched by userid, so one the server
                                            // already returned is not added a second time.
                                            boolean hasRepeat = false;
                                            for (int l = 0; l < dataDTO1.getAttendUserInfoBos().size(); l++) {
                                                UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo attendUserInfoBo1 = dataDTO1.getAttendUserInfoBos().get(l);
                                                if(attendUserInfoBo.getUserid().equals(attendUserInfoBo1.getUserid())){
                                                    hasRepeat = true;
                                                }
                                            }
                                            if(hasRepeat==false)
                                            {
                                                dataDTO1.getAttendUserInfoBos().add(attendUserInfoBo);
                                            }
                                        }
                                        // This writes straight into the adapter's backing list
                                        // without notifying it. The notifyDataSetChanged at the
                                        // end of the merge is what redraws these rows.
                                        dateOngoingAdapter.getData().set(i,dataDTO1);
                                        isErgodic = true;
                                    }
                                }
                                if(!isErgodic){
                                    delData.add(dataDTO);
                                }
                            }

                            // Server items whose id is still absent after the replacements above
                            // are new and are gathered for insertion.
                            List<UserMyPublishCPPageBean.DataDTO.ContentDTO> insertData = new ArrayList<>();
                            for (UserMyPublishCPPageBean.DataDTO.ContentDTO b: dataContent){
                                boolean result = false;
                                for (UserMyPublishCPPageBean.DataDTO.ContentDTO a: dateOngoingAdapter.getData()){
                                    if (b.getId().equals(a.getId())){
                                        result = true ;
                                    }
                                }
                                if(!result){
                                    insertData.add(b);
                                }
                            }

                            // Removals run before inserts, so the insert indexes count from the
                            // top of the surviving rows.
                            for (int i = 0; i < delData.size(); i++) {
                                dateOngoingAdapter.remove(delData.get(i));
                            }

                            for (int i = 0; i < insertData.size() ; i++) {
                                 // The n-th new item goes to index n. New items therefore sit
                                 // above the existing rows in server order: the first at 0, the
                                 // second at 1.
                                 dateOngoingAdapter.addData(i,insertData.get(i));
                            }
                            dateOngoingAdapter.notifyDataSetChanged();
                        }else {
                            // With nothing on screen there is nothing to merge, so the reply
                            // becomes the list directly.
                            dateOngoingAdapter.setNewData(dataContent);
                        }
                        dateOngoingBinding.refreshLayout.finishRefresh();
                        if (dataContent.size()>0){
                            dateOngoingBinding.lvNoData.setVisibility(View.GONE);
                        }else {
                            dateOngoingBinding.lvNoData.setVisibility(View.VISIBLE);
                        }
                        // The no-more-data flag compares the raw reply count against size. For
                        // example, a reply of 100 items leaves load-more enabled.
                        dateOngoingBinding.refreshLayout.setNoMoreData(bean.getData().getContent().size() < size);
                    } else {
                        // Later pages are appended without merging, so an item already shown could
                        // appear twice if the server returns it again.
                        dateOngoingAdapter.addData(dataContent);
                        dateOngoingBinding.refreshLayout.finishLoadMore();
                        dateOngoingBinding.refreshLayout.setNoMoreData(dataContent.size() < size);
                    }
                    // Whichever path ran, an empty adapter at this point also switches the footer
                    // to its no-more-data state.
                    if (dateOngoingAdapter.getItemCount() == 0) {
                        dateOngoingBinding.refreshLayout.finishLoadMoreWithNoMoreData();//提示没有了
                    }
                } else {
                    // Both are finished with failure because the caller may have started either a
                    // refresh or a load-more, and this stops whichever indicator is active.
                    dateOngoingBinding.refreshLayout.finishRefresh(false);
                    dateOngoingBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    //相约改地址
    public void ActivityUptMeetAddress(int position,UserMyPublishCPPageBean.DataDTO.ContentDTO item, ActivityUptMeetAddressModel model) {
        // position must be the row that holds item. setData replaces that row with the updated
        // item.
        userRequest.ActivityUptMeetAddressRequest(model, new RequestResultListener<ActivityUptMeetAddressBean>() {
            @Override
            public void onRequestResult(boolean t, int code, ActivityUptMeetAddressBean activityUptMeetAddressBean) {
                if(t){
                    // Only the short address from the request model is stored on the row.
                    item.setMeetAddress(model.getMeetShortAddress());
                    dateOngoingAdapter.setData(position,item);
                    KToast.showToast(1,"修改地址成功");
                    //发送自定义消息，聊天框显示修改后的地点
                    EMMessage msg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                    EMCustomMessageBody body = new EMCustomMessageBody("dating_msg");
                    Map<String,String> params = new HashMap<>();
                    PartyRouterSingleton.getInstance(0);
                    // The tip text quotes the user name from the first entry of
                    // dbService.userModelList() and the new short address, so that list is
                    // expected to hold at least one entry.
                    params.put("content","\""+ PartyRouterSingleton.dbService.userModelList().get(0).getUserName()+"\"修改地点为："+"\""+model.getMeetShortAddress()+"\"");
                    params.put("category","tip_message");
                    body.setParams(params);
                    msg.setChatType(EMMessage.ChatType.Chat);
                    msg.addBody(body);
                    // The tip is sent as a one-to-one chat to the item's attendee user code. The
                    // "tip_message" category is the one param that marks its kind.
                    msg.setTo(item.getAttendUserCode());
                    EMClient.getInstance().chatManager().sendMessage(msg);
                }
            }
        });
    }

    //相约改时间
    public void activityUptMeetTime(int position,UserMyPublishCPPageBean.DataDTO.ContentDTO item,CoupleActivityUptMeetTimeModel model) {
        // Works the same way as ActivityUptMeetAddress: the row and chat tip change only after the
        // server confirms the new time.
        userRequest.activityUptMeetTimeRequest(model, new RequestResultListener<CoupleActivityUptMeetTimeBean>() {
            @Override
            public void onRequestResult(boolean t, int code, CoupleActivityUptMeetTimeBean bean) {
                if(t){
                    item.setMeetTime(model.getMeetTime());
                    dateOngoingAdapter.setData(position,item);
                    KToast.showToast(1,"修改相约时间成功");
                    //发送自定义消息，聊天框显示修改后的相约时间
                    EMMessage msg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                    EMCustomMessageBody body = new EMCustomMessageBody("dating_msg");
                    Map<String,String> params = new HashMap<>();
                    PartyRouterSingleton.getInstance(0);
                    // The tip quotes the meet time exactly as it was sent in the request model.
                    params.put("content","\""+ PartyRouterSingleton.dbService.userModelList().get(0).getUserName()+"\"修改相约时间为："+"\""+model.getMeetTime()+"\"");
                    params.put("category","tip_message");
                    body.setParams(params);
                    msg.setChatType(EMMessage.ChatType.Chat);
                    msg.addBody(body);
                    msg.setTo(item.getAttendUserCode());
                    EMClient.getInstance().chatManager().sendMessage(msg);
                }
            }
        });
    }

    //取消约会
    public void activityCancelCp(UserMyPublishCPPageBean.DataDTO.ContentDTO item, ActivityCancelCpModel model) {
        // On success the row is removed and the empty view is toggled. A complaint dialog is then
        // offered for the attendee of the cancelled meetup.
        userRequest.activityCancelCpRequest(model, new RequestResultListener<CoupleActivityCancelCpBean>() {
            @Override
            public void onRequestResult(boolean t, int code, CoupleActivityCancelCpBean bean) {
                if(t){
                    dateOngoingAdapter.remove(item);
                    if(dateOngoingAdapter.getData().size()>0){
                        dateOngoingBinding.lvNoData.setVisibility(View.GONE);
                    }else {
                        dateOngoingBinding.lvNoData.setVisibility(View.VISIBLE);
                    }
                    // 取消后弹出举报提示
                    PartyDetailsComplaintDialog complaintDialog = new PartyDetailsComplaintDialog(PartyDateOngoingActivity);
                    complaintDialog.showOnClick(new ResultListener() {
                        @Override
                        public void Result(boolean isAgree, Object o) {
                            // Agreeing opens the report screen with type "user" and the attendee's
                            // user id. Both choices close the dialog.
                            if(isAgree){
                                PartyRouterSingleton.getInstance(1);
                                PartyRouterSingleton.startService.startMineReportActivity(PartyDateOngoingActivity,"user",item.getAttendUserId());
                                complaintDialog.dismiss();
                            }else {
                                complaintDialog.dismiss();
                            }
                        }
                    });
                }
            }
        });
    }

    //删除其他嘉宾
    public void OtherAttendDelete(UserMyPublishCPPageBean.DataDTO.ContentDTO item,int otherPosition) {
        // otherPosition must be a valid index into the item's attendee list, because it picks the
        // userid sent to the server.
        coupleActivityDeleteOtherAttendModel model = new coupleActivityDeleteOtherAttendModel();
        model.setCpId(item.getId());
        model.setAttendUserId(item.getAttendUserInfoBos().get(otherPosition).getUserid());
        userRequest.OtherAttendDeleteCpRequest(model, new RequestResultListener<CoupleActivityDeleteOtherAttendCpBean>() {
            @Override
            public void onRequestResult(boolean t, int code, CoupleActivityDeleteOtherAttendCpBean coupleActivityDeleteOtherAttendCpBean) {
                if(t){
                    // The attendee is removed locally before the reload because the page-0 merge
                    // appends attendees held locally but missing from the reply. A stale local
                    // copy would otherwise come back.
                    item.getAttendUserInfoBos().remove(otherPosition);
                    // Resetting page to 0 makes the reload take the merge path, so the edited row
                    // is replaced in place rather than appended.
                    page = 0;
                    userMyPublishCPPage();
                }
            }
        });
    }
}
