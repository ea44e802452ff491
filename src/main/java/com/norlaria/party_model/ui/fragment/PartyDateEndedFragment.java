/*
 * Shows the current user's ended dates in a paged, refreshable list whose adapter, paging state
 * and network calls belong to PartyDateEndedController, while this fragment wires up the gestures
 * and clicks. A child click first records the tapped item in contentDTO, and
 * userMyCPAttendUserPage later reads that field to load more attendees for the item. The first
 * load runs in onFirstVisible, and pull-to-refresh and load-more reload through the controller.
 * EventBus events received in MessageListOperate either reload the list or edit attendee lists in
 * place. A long press on an attendee opens a small popup whose only action deletes that attendee.
 */
package com.norlaria.party_model.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.easeui.callback.ResultListener;
import com.norlaria.base_model.bean.AttentBean;
import com.norlaria.base_model.bean.ChatAttendBean;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.bean.OthersInformationBean;
import com.norlaria.base_model.callback.ResultTwoListener;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.ListUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.UserMyCPAttendUserPageBean;
import com.norlaria.http_model.bean.user.UserMyPublishCPPageBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserMyCPAttendUserPageModel;
import com.norlaria.http_model.model.user.coupleActivityDeleteCpModel;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseFragment;
import com.norlaria.party_model.controller.PartyDateEndedController;
import com.norlaria.party_model.databinding.FragmentPartyDateEndedBinding;
import com.norlaria.party_model.model.PartyReleaseAppointmentModel;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.activity.PartyApplicationTabulationActivity;
import com.norlaria.party_model.ui.activity.PartyDetailsActivity;
import com.norlaria.party_model.ui.activity.PartyReleaseAppointmentActivity;
import com.norlaria.party_model.ui.adapter.NewPartyDateClassAcceptAdapter;
import com.norlaria.party_model.ui.dialog.PartyDetailsEndedDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartyDateEndedFragment extends BaseFragment {

    /**
     * Assigned only in getContentResourseId; initData hands it to the controller and initView
     * reads it, so inflation must have happened before init runs.
     */
    private FragmentPartyDateEndedBinding binding = null;
    private PartyDateEndedController controller;
    /**
     * Item whose child view was tapped last; null until the first child click, and the attendee
     * paging in userMyCPAttendUserPage depends on it being set.
     */
    private UserMyPublishCPPageBean.DataDTO.ContentDTO contentDTO;
    /**
     * Adapter position of contentDTO at the time of the tap; it can go stale once the list
     * reloads.
     */
    private int mPosition;

    @Override
    protected void init() {
        // initData must run first because it creates the controller whose adapter initView
        // attaches listeners to.
        initData();
        initView();
    }

    public void initData() {
        // Registers this fragment so that the @Subscribe method MessageListOperate receives
        // InfoEvent posts.
        EventUtil.register(this);
        controller = new PartyDateEndedController();
        controller.viewModelController(binding, getActivity());
    }

    public void initView() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh resets the controller's page to 0 so the reload starts from the
            // first page; load-more leaves the page as it is so the controller continues from
            // where it stopped.
            controller.page = 0;
            controller.userMyPublishCPPage();
        });
        controller.dateEndedAdapter.setOnItemAdapterOnclick(new NewPartyDateClassAcceptAdapter.OnItemAdapterOnclick() {
            @Override
            public void onLongClick(View view, UserMyPublishCPPageBean.DataDTO.ContentDTO dataDTO, int position, UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo attendUserInfo, int LongPosition) {
                // LongPosition is the index of the pressed attendee inside the item's attendee
                // list, and the popup's delete action passes it on to the controller.
                showPopWindow(view, dataDTO, position, attendUserInfo, LongPosition);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            controller.userMyPublishCPPage();
        });
        controller.dateEndedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tap on the row itself opens the details screen for that item's id.
                PartyDetailsActivity.start(getActivity(), controller.dateEndedAdapter.getData().get(position).getId());
            }
        });
        // Child clicks are delivered only for views registered here; the handler below tests
        // view.getId() in separate if blocks, and since a view has one id, at most one branch
        // runs.
        controller.dateEndedAdapter.addChildClickViewIds(R.id.lvMore, R.id.tvClose,
                R.id.lvChat, R.id.rvGivingGifts, R.id.lyEnrollment, R.id.rvEnrollment, R.id.lvAll
        );
        controller.dateEndedAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Stored before any branch runs so that the lvAll branch, through
                // userMyCPAttendUserPage, works on this item.
                contentDTO = controller.dateEndedAdapter.getData().get(position);
                mPosition = position;
                if (view.getId() == R.id.lvMore) {
                    // findViewById returns the view itself when its own id matches, so lvMore is
                    // the clicked view and serves as the dialog's anchor.
                    View lvMore = view.findViewById(R.id.lvMore);
                    PartyDetailsEndedDialog dialog = new PartyDetailsEndedDialog(getActivity(), PartyDateEndedFragment.this);
                    dialog.showOnClick(lvMore, new ResultTwoListener() {
                        @Override
                        public void Result(boolean res, Object id, Object content) {
                            // Only a positive result acts: id "1" deletes the item, id "2" opens
                            // the release screen prefilled from it, and any other id does nothing.
                            if (res) {
                                String mid = id.toString();
                                switch (mid) {
                                    case "1":
                                        // The delete request carries only the item id; the
                                        // controller also receives the item itself along with the
                                        // request.
                                        coupleActivityDeleteCpModel activityDeleteCpModel = new coupleActivityDeleteCpModel();
                                        activityDeleteCpModel.setId(controller.dateEndedAdapter.getData().get(position).getId());
                                        controller.ActivityDeleteCp(controller.dateEndedAdapter.getData().get(position), activityDeleteCpModel);
                                        dialog.dismiss();
                                        break;
                                    case "2":
                                        dialog.dismiss();
                                        // This local shadows the contentDTO field, so the field
                                        // keeps whatever the child click stored.
                                        UserMyPublishCPPageBean.DataDTO.ContentDTO contentDTO = controller.dateEndedAdapter.getData().get(position);
                                        PartyReleaseAppointmentModel appointmentModel = new PartyReleaseAppointmentModel();
                                        appointmentModel.setContent(contentDTO.getContent());
                                        appointmentModel.setPicPersonThumb(contentDTO.getPicPersonThumb());
                                        appointmentModel.setPicPerson(contentDTO.getPicPerson());
                                        appointmentModel.setPicMeetAddress(contentDTO.getPicMeetAddress());
                                        appointmentModel.setPicLife(contentDTO.getPicLife());
                                        appointmentModel.setEnrollEndTime(contentDTO.getEnrollEndTime());
                                        appointmentModel.setActiveId(contentDTO.getActiveId());
                                        appointmentModel.setActiveName(contentDTO.getActiveName());
                                        // meetGeo is read directly for lat and lon, so it must be
                                        // non-null for the prefill to complete.
                                        appointmentModel.setLat(contentDTO.getMeetGeo().getLat());
                                        appointmentModel.setLon(contentDTO.getMeetGeo().getLon());
                                        appointmentModel.setMeetShortAddress(contentDTO.getMeetShortAddress());
                                        appointmentModel.setPublishAddress(contentDTO.getPublishAddress());
                                        appointmentModel.setMeetTime(contentDTO.getMeetTime());
                                        appointmentModel.setMeetAddress(contentDTO.getMeetAddress());
                                        appointmentModel.setPicArr(contentDTO.getPicArr());
                                        appointmentModel.setMeetSex(contentDTO.getMeetSex());
                                        appointmentModel.setThingCode(contentDTO.getThingCode());
                                        appointmentModel.setThingDetail(contentDTO.getThingDetail());
                                        appointmentModel.setRequirementCode(contentDTO.getRequirementCode());
                                        appointmentModel.setRequirementDetail(contentDTO.getRequirementDetail());
                                        appointmentModel.setAppearancesNum(contentDTO.getAppearancesNum());
                                        appointmentModel.setAppearancesValue(contentDTO.getAppearancesValue());
                                        appointmentModel.setExpirationDateNum(contentDTO.getExpirationDateNum());
                                        appointmentModel.setExpirationDateValue(contentDTO.getExpirationDateValue());
                                        appointmentModel.setExplanation(contentDTO.getExplanation());
                                        appointmentModel.setRequirementDetails(contentDTO.getRequirementDetails());
                                        appointmentModel.setRequirementCodes(contentDTO.getRequirementCodes());
                                        appointmentModel.setMeetHopeCode(contentDTO.getMeetHopeCode());
                                        appointmentModel.setMeetHopeDetail(contentDTO.getMeetHopeDetail());
                                        // Started with the fragment as the first argument, next to
                                        // the context, and the prefilled model is passed along.
                                        PartyReleaseAppointmentActivity.start(PartyDateEndedFragment.this, mContext, appointmentModel);
                                        break;
                                }
                            }
                        }
                    });
                }
                if (view.getId() == R.id.lvChat) {
                    // getInstance(1) is called before startService is used, so that static field
                    // has to be filled by that call.
                    PartyRouterSingleton.getInstance(1);
                    // The chat is opened with the attendee's user code, not with the item id.
                    PartyRouterSingleton.startService.startChatActivity(getActivity(), controller.dateEndedAdapter.getData().get(position).getAttendUserCode(), 0, "A104");
                }
                if (view.getId() == R.id.rvGivingGifts) {
                    View rvGivingGifts = view.findViewById(R.id.rvGivingGifts);
                    // The branch is chosen by StringUtil.isNotEmpty on the attendee id; the else
                    // branch tells the user that nobody attended this date.
                    if (StringUtil.isNotEmpty(controller.dateEndedAdapter.getData().get(position).getAttendUserId())) {
                        // Builds a profile bean from the item's attendee fields for the gift
                        // dialog; the dialog's result callback is empty, so its outcome is
                        // ignored.
                        OthersInformationBean othersInformationBean = new OthersInformationBean();
                        othersInformationBean.setUserId(controller.dateEndedAdapter.getData().get(position).getAttendUserId());
                        othersInformationBean.setUserName(controller.dateEndedAdapter.getData().get(position).getAttendUserName());
                        othersInformationBean.setUserPhoto(controller.dateEndedAdapter.getData().get(position).getAttendUserAvatar());
                        othersInformationBean.setUserCode(controller.dateEndedAdapter.getData().get(position).getAttendUserCode());
                        // As with getInstance(1) above, this call comes before methodService is
                        // read.
                        PartyRouterSingleton.getInstance(2);
                        PartyRouterSingleton.methodService.showGivingGiftsDialog(rvGivingGifts, getActivity(), othersInformationBean, new ResultListener() {
                            @Override
                            public void Result(boolean res, Object content) {
                            }
                        });
                    } else {
                        KToast.showToast(0, "无人赴约你的相约");
                    }
                }
                if (view.getId() == R.id.lyEnrollment) {
                    // With an attendee, the enrollment area opens a chat; without one, it opens
                    // the application list only when the avatar list is non-empty, and otherwise
                    // the tap does nothing.
                    if (StringUtil.isNotEmpty(controller.dateEndedAdapter.getData().get(position).getAttendUserId())) {
                        PartyRouterSingleton.getInstance(1);
                        PartyRouterSingleton.startService.startChatActivity(getActivity(), controller.dateEndedAdapter.getData().get(position).getAttendUserCode(), 0, "A104");
                    } else {
                        if (!ListUtils.isBlank(controller.dateEndedAdapter.getData().get(position).getAttendAvatarList())) {
                            PartyApplicationTabulationActivity.start(getActivity(), controller.dateEndedAdapter.getData().get(position).getId());
                        }
                    }
                }
                if (view.getId() == R.id.lvAll) {
                    // lvAll works as a toggle: when every attendee has been loaded (isAll is true)
                    // it collapses the list, otherwise it fetches the next attendee page.
                    if (contentDTO.isAll()) {
                        // Collapsing back to the short list keeps at most the first four attendees;
                        // the kept list is a view backed by the previous list, not a fresh copy.
                        List<UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo> allAttendUserInfoBos = controller.dateEndedAdapter.getData().get(position).getAttendUserInfoBos();
                        List<UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo> attendUserInfoBos = allAttendUserInfoBos.subList(0, Math.min(4, allAttendUserInfoBos.size()));
                        controller.dateEndedAdapter.getData().get(position).setAttendUserInfoBos(attendUserInfoBos);
                        contentDTO.setAll(false);
                        // Resetting the item's own page to 0 makes the next expand start from the
                        // first page again; attendees that are already kept are skipped by the
                        // userid check when that page comes back.
                        controller.dateEndedAdapter.getData().get(position).page = 0;
                        controller.dateEndedAdapter.notifyItemChanged(position);
                    } else {
                        userMyCPAttendUserPage();
                    }
                }
            }
        });
    }

    /**
     * Page size for attendee requests, also used as the threshold that marks the last page.
     */
    private int size = 10;

    /**
     * Requests one attendee page for contentDTO, using that item's own page counter and id, and
     * merges the result into its attendee list; contentDTO must already be set by a child click.
     */
    public void userMyCPAttendUserPage() {
        UserMyCPAttendUserPageModel model = new UserMyCPAttendUserPageModel();
        model.setPageSize(size);
        model.setPageNo(contentDTO.page);
        model.setCpId(contentDTO.getId());
        // Captured in a final local so that the callback updates the tapped item even if another
        // child click reassigns contentDTO before the response arrives.
        final UserMyPublishCPPageBean.DataDTO.ContentDTO item = contentDTO;
        controller.userRequest.userMyCPAttendUserPageRequest(model, new RequestResultListener<UserMyCPAttendUserPageBean>() {
            @Override
            public void onRequestResult(boolean res, int code, UserMyCPAttendUserPageBean bean) {
                if (res) {
                    // The response is applied to the item that was tapped when the request was
                    // made, wherever that item now sits in the list.
                    for (int i = 0; i < bean.getData().getContent().size(); i++) {
                        // Each returned attendee is compared by userid with the item's current
                        // list and appended only if absent; for example, with A–D present and a
                        // page of C, D, E, only E is added.
                        boolean isAdd = false;
                        UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo attendUserInfo = bean.getData().getContent().get(i);
                        for (int j = 0; j < item.getAttendUserInfoBos().size(); j++) {
                            if (attendUserInfo.getUserid().equals(item.getAttendUserInfoBos().get(j).getUserid())) {
                                isAdd = true;
                            }
                        }
                        if (!isAdd) {
                            item.getAttendUserInfoBos().add(attendUserInfo);
                        }
                    }
                    // A page shorter than size marks the list complete: 7 results set isAll, so
                    // the next lvAll tap collapses the list, while exactly 10 leave isAll false
                    // and the next tap requests another page.
                    if (bean.getData().getContent().size() < size) {
                        item.setAll(true);
                    }
                    // The item is looked up again because its position may have moved; when a
                    // reload has dropped it, indexOf gives -1 and no row is redrawn, though the
                    // item object is still updated.
                    int itemPosition = controller.dateEndedAdapter.getData().indexOf(item);
                    if (itemPosition != -1) {
                        controller.dateEndedAdapter.notifyItemChanged(itemPosition);
                    }
                    // The page counter advances only on success, so after a failed request the
                    // next tap asks for the same page again.
                    item.page++;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageListOperate(InfoEvent infoEvent) {
        // Events are dispatched on their numeric id, on the main thread because the adapter is
        // touched; ids that match no branch are ignored.
        if (infoEvent.id == 99) {
            controller.userMyPublishCPPage();
        } else if (infoEvent.id == 128) {
            // obj must be an AttentBean or null, because the cast would throw otherwise; null, a
            // missing action type or any action type other than "2" lead to a full reload.
            AttentBean attentBean = (AttentBean) infoEvent.obj;
            if (attentBean != null && attentBean.getActionType() != null && attentBean.getActionType().equals("2")) {
                refreshList(attentBean);
            } else {
                controller.userMyPublishCPPage();
            }
        } else if (infoEvent.id == 134) {
            // obj is cast to ChatAttendBean without a null check, and refreshList dereferences it
            // right away.
            ChatAttendBean chatAttendBean = (ChatAttendBean) infoEvent.obj;
            refreshList(chatAttendBean);
        } else if (infoEvent.id == 100) {
            controller.userMyPublishCPPage();
        }
    }

    /**
     * Type 1 removes the attendee with the given user code from every item, type 2 removes it only
     * from the item whose id equals cpId, and other types remove nothing. Only the last matching
     * entry per item is removed, so a user code listed twice leaves one copy.
     */
    private void refreshList(ChatAttendBean chatAttendBean) {
        if (chatAttendBean.getType() == 1) {
            for (UserMyPublishCPPageBean.DataDTO.ContentDTO dataDTO : controller.dateEndedAdapter.getData()) {
                int index = -1;
                for (int j = 0; j < dataDTO.getAttendUserInfoBos().size(); j++) {
                    if (chatAttendBean.getUserCode().equals(dataDTO.getAttendUserInfoBos().get(j).getUserCode())) {
                        index = j;
                    }
                }
                if (index != -1) {
                    dataDTO.getAttendUserInfoBos().remove(index);
                }
            }
        } else if (chatAttendBean.getType() == 2) {
            for (UserMyPublishCPPageBean.DataDTO.ContentDTO dataDTO : controller.dateEndedAdapter.getData()) {
                if (dataDTO.getId().equals(chatAttendBean.getCpId())) {
                    int index = -1;
                    for (int j = 0; j < dataDTO.getAttendUserInfoBos().size(); j++) {
                        if (chatAttendBean.getUserCode().equals(dataDTO.getAttendUserInfoBos().get(j).getUserCode())) {
                            index = j;
                        }
                    }
                    if (index != -1) {
                        dataDTO.getAttendUserInfoBos().remove(index);
                    }
                }
            }
        }
        // Runs for every type and redraws all rows, because more than one item may have changed.
        controller.dateEndedAdapter.notifyDataSetChanged();
    }


    /**
     * For a known userId, clears attendNewFlag on that user's attendee entries and, for each item
     * where a flag was set, raises lookOverNum by one (for example "3" becomes "4"); a full reload
     * follows in both branches.
     */
    private void refreshList(AttentBean infoEvent) {
        if (infoEvent.getUserId() != null) {
            for (UserMyPublishCPPageBean.DataDTO.ContentDTO dataDTO : controller.dateEndedAdapter.getData()) {
                boolean attend = false;
                for (UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo attendUserInfo : dataDTO.getAttendUserInfoBos()) {
                    if (attendUserInfo.getUserid().equals(infoEvent.getUserId())) {
                        if (attendUserInfo.isAttendNewFlag()) {
                            attend = true;
                        }
                        attendUserInfo.setAttendNewFlag(false);
                    }
                }
                if (attend) {
                    // lookOverNum is stored as a string, so it must parse as an integer or
                    // Integer.valueOf throws NumberFormatException.
                    int oldCount = Integer.valueOf(dataDTO.getLookOverNum());
                    dataDTO.setLookOverNum("" + (oldCount + 1));
                }
            }
            controller.userMyPublishCPPage();
        } else {
            controller.userMyPublishCPPage();
        }
    }


    /**
     * Kept in a field so that the click lambda can dismiss it; each long press replaces it with a
     * new popup.
     */
    private PopupWindow mPopupWindow;

    private void showPopWindow(View v, UserMyPublishCPPageBean.DataDTO.ContentDTO dataDTO, int position, UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo attendUserInfo, int LongPosition) {
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // a single "delete" text view serves as the popup content
        TextView layout = new TextView(mContext);
        layout.setText("删除");
        layout.setTextSize(14);
        layout.setTextColor(Color.BLACK);
        layout.setBackgroundResource(com.norlaria.base_model.R.drawable.vciv_paste_bg);
        layout.setPadding(30, 10, 30, 10);
        // Deletes the attendee at LongPosition from dataDTO through the controller, then closes
        // the popup.
        layout.setOnClickListener(v1 -> {
            controller.OtherAttendDelete(dataDTO, LongPosition);
            mPopupWindow.dismiss();
        });
        mPopupWindow.setContentView(layout);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, outside-touchable and a background drawable together let a touch outside
        // close the popup; the drawable is transparent so only the text view's own background
        // shows.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        mPopupWindow.setBackgroundDrawable(dw);
        // Anchored just below the long-pressed view, with no offset.
        mPopupWindow.showAsDropDown(v, 0, 0);
    }

    @Override
    protected View getContentResourseId() {
        // Inflated from the fragment's own layout inflater; its root becomes the content view
        // handed to the base class.
        binding = FragmentPartyDateEndedBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        Log.e("TAG", "onFirstVisible: 3");
        // The first page is requested only when the fragment first becomes visible, not in init,
        // so a fragment that is never shown makes no request.
        controller.userMyPublishCPPage();
    }

    @Override
    public void onResume() {
        // Adds nothing to the base behaviour; the list reloads only through onFirstVisible, the
        // refresh gestures and events.
        super.onResume();
    }


}
