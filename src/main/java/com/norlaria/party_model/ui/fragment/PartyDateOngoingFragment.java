/*
 * Shows the user's own ongoing published date cards in a list that the controller loads and the
 * adapter renders, with pull-to-refresh, load-more and a tap that opens a card's details. Child
 * clicks on a card store that card and its position in contentDTO and mPosition, and the menu,
 * attendee paging, location result and validity-period callbacks all read them later, so they act
 * on whichever card was clicked last. The more menu either deletes the card or copies its fields
 * into a new release form. Attendees are expanded page by page and collapsed back to four. A
 * long-press popup deletes one attendee, and EventBus events either reload the list or edit cards
 * in place.
 */
package com.norlaria.party_model.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.bean.AttentBean;
import com.norlaria.base_model.bean.ChatAttendBean;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.callback.ResultThreeListener;
import com.norlaria.base_model.callback.ResultTwoListener;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.http_model.bean.user.UptExpirationDateBean;
import com.norlaria.http_model.bean.user.UserMyCPAttendUserPageBean;
import com.norlaria.http_model.bean.user.UserMyPublishCPPageBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.ActivityUptMeetAddressModel;
import com.norlaria.http_model.model.user.UptExpirationDateModel;
import com.norlaria.http_model.model.user.UserMyCPAttendUserPageModel;
import com.norlaria.http_model.model.user.coupleActivityDeleteCpModel;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseFragment;
import com.norlaria.party_model.controller.PartyDateOngoingController;
import com.norlaria.party_model.databinding.FragmentPartyDateOngoingBinding;
import com.norlaria.party_model.model.PartyReleaseAppointmentModel;
import com.norlaria.party_model.ui.activity.PartyDetailsActivity;
import com.norlaria.party_model.ui.activity.PartyReleaseAppointmentActivity;
import com.norlaria.party_model.ui.adapter.NewPartyDateClassAcceptAdapter;
import com.norlaria.party_model.ui.dialog.PartyDetailsEndedDialog;
import com.norlaria.party_model.ui.dialog.PartyValidityPeriodDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class PartyDateOngoingFragment extends BaseFragment implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks{
    /**
     * Created in initData and holds the adapter, the list page counter and the request objects, so
     * every other member depends on initData having run first.
     */
    private PartyDateOngoingController controller;
    /**
     * Null until getContentResourseId inflates it; initData hands it to the controller, so
     * inflation has to come before init.
     */
    private FragmentPartyDateOngoingBinding binding = null;
    /**
     * Page size for the per-card attendee requests, and also the threshold for the last page: a
     * reply with fewer than 10 attendees marks the card as fully loaded.
     */
    private int size = 10;
    /**
     * The card from the most recent child click, overwritten on every such click and read later by
     * the location result, the validity dialog and attendee paging.
     */
    private UserMyPublishCPPageBean.DataDTO.ContentDTO contentDTO;
    private PopupWindow mPopupWindow;
    /**
     * Adapter position paired with contentDTO, set in the same click handler.
     */
    private int mPosition;

    @Override
    protected void init() {
        // initView dereferences controller and its adapter, which only exist once initData has
        // run.
        initData();
        initView();
    }

    public void initData() {
        // Registration lets regionSelection receive InfoEvent posts on the main thread.
        EventUtil.register(this);
        controller = new PartyDateOngoingController();
        controller.viewModelController(binding,getActivity());
    }

    public void initView() {
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Pull-to-refresh resets the controller's page counter to 0 before reloading; the
            // load-more listener below calls the same method without a reset, so it continues from
            // the current counter.
            controller.page = 0;
            controller.userMyPublishCPPage();
        });

        controller.dateOngoingAdapter.setOnItemAdapterOnclick(new NewPartyDateClassAcceptAdapter.OnItemAdapterOnclick() {
            @Override
            public void onLongClick(View view, UserMyPublishCPPageBean.DataDTO.ContentDTO contentDTO, int position, UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo attendUserInfo, int attendPosition) {
                // The adapter reports which attendee inside which card was long-pressed; the popup
                // needs the card and the attendee's index to delete it.
                showPopWindow(view, contentDTO, position, attendUserInfo, attendPosition);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshlayout -> controller.userMyPublishCPPage());

        controller.dateOngoingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The tapped card's id is all the details screen receives.
                PartyDetailsActivity.start(getActivity(),controller.dateOngoingAdapter.getData().get(position).getId());
            }
        });

        controller.dateOngoingAdapter.addChildClickViewIds(R.id.lvMore, R.id.tvClose, R.id.lvAll);
        controller.dateOngoingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Stored before branching because the dialogs and async callbacks that follow read
                // these fields instead of the local position.
                contentDTO = controller.dateOngoingAdapter.getData().get(position);
                mPosition = position;
                if (view.getId() == R.id.lvMore) {
                    View viewLv = view.findViewById(R.id.lvMore);
                    PartyDetailsEndedDialog detailsEndedDialog = new PartyDetailsEndedDialog(getActivity(),PartyDateOngoingFragment.this);
                    detailsEndedDialog.showOnClick(viewLv, new ResultTwoListener() {
                        @Override
                        public void Result(boolean isSuccess, Object o, Object o2) {
                            // The dialog passes the chosen action as o; only "1" (delete) and "2"
                            // (re-publish as a copy) are acted on, and any other value leaves the
                            // dialog open.
                            if (isSuccess) {
                                switch (o.toString()) {
                                    case "1":
                                        // Deleting sends only the card id, and the controller is
                                        // given the card itself so it can update the list.
                                        coupleActivityDeleteCpModel model = new coupleActivityDeleteCpModel();
                                        model.setId(controller.dateOngoingAdapter.getData().get(position).getId());
                                        controller.ActivityDeleteCp(controller.dateOngoingAdapter.getData().get(position),model);
                                        detailsEndedDialog.dismiss();
                                        break;
                                    case "2":
                                        detailsEndedDialog.dismiss();
                                        // Every editable field of the existing card is copied into
                                        // a fresh release model, so the release screen opens
                                        // pre-filled with this card's content.
                                        UserMyPublishCPPageBean.DataDTO.ContentDTO dto = controller.dateOngoingAdapter.getData().get(position);
                                        PartyReleaseAppointmentModel model1 = new PartyReleaseAppointmentModel();
                                        model1.setContent(dto.getContent());
                                        model1.setPicPersonThumb(dto.getPicPersonThumb());
                                        model1.setPicPerson(dto.getPicPerson());
                                        model1.setPicMeetAddress(dto.getPicMeetAddress());
                                        model1.setPicLife(dto.getPicLife());
                                        model1.setEnrollEndTime(dto.getEnrollEndTime());
                                        model1.setActiveId(dto.getActiveId());
                                        model1.setActiveName(dto.getActiveName());
                                        // getMeetGeo must be non-null here, since its lat and lon
                                        // are read without a check.
                                        model1.setLat(dto.getMeetGeo().getLat());
                                        model1.setLon(dto.getMeetGeo().getLon());
                                        model1.setMeetShortAddress(dto.getMeetShortAddress());
                                        model1.setPublishAddress(dto.getPublishAddress());
                                        model1.setMeetTime(dto.getMeetTime());
                                        model1.setMeetAddress(dto.getMeetAddress());
                                        model1.setPicArr(dto.getPicArr());
                                        model1.setMeetSex(dto.getMeetSex());
                                        model1.setThingCode(dto.getThingCode());
                                        model1.setThingDetail(dto.getThingDetail());
                                        model1.setRequirementCode(dto.getRequirementCode());
                                        model1.setRequirementDetail(dto.getRequirementDetail());
                                        model1.setAppearancesNum(dto.getAppearancesNum());
                                        model1.setAppearancesValue(dto.getAppearancesValue());
                                        model1.setExpirationDateNum(dto.getExpirationDateNum());
                                        model1.setExpirationDateValue(dto.getExpirationDateValue());
                                        model1.setExplanation(dto.getExplanation());
                                        model1.setRequirementDetails(dto.getRequirementDetails());
                                        model1.setRequirementCodes(dto.getRequirementCodes());
                                        model1.setMeetHopeCode(dto.getMeetHopeCode());
                                        model1.setMeetHopeDetail(dto.getMeetHopeDetail());
                                        // The fragment is passed as the starter along with the
                                        // context and the filled model.
                                        PartyReleaseAppointmentActivity.start(PartyDateOngoingFragment.this,mContext,model1);
                                        break;
                                }
                            }
                        }
                    });
                }
                if (view.getId() == R.id.lvAll) {
                    // isAll true means the whole attendee list is showing, so this click collapses
                    // it; otherwise it fetches the next page for this card.
                    if (contentDTO.isAll()) {
                        List<UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo> attendUserInfoBos = controller.dateOngoingAdapter.getData().get(position).getAttendUserInfoBos();
                        // Collapsing the expanded list keeps at most its first four attendees, and
                        // the nested page counter restarts at 0 so the next expand fetches from
                        // the beginning again.
                        List<UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo> subList = attendUserInfoBos.subList(0, Math.min(4, attendUserInfoBos.size()));
                        controller.dateOngoingAdapter.getData().get(position).setAttendUserInfoBos(subList);
                        contentDTO.setAll(false);
                        contentDTO.page = 0;
                        // Rebinds only this card's row so the shortened list and the expand state
                        // are redrawn.
                        controller.dateOngoingAdapter.notifyItemChanged(position);
                    } else {
                        userMyCPAttendUserPage();
                    }
                }
            }
        });
    }

    @Override
    protected View getContentResourseId() {
        // Inflating here assigns the binding field that initData later passes to the controller.
        binding = FragmentPartyDateOngoingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 100 is handled; any other code or a cancel is
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // Missing coordinate extras default to 0.
            double lat = data.getDoubleExtra("latitude", 0);
            double lon = data.getDoubleExtra("longitude", 0);
            String address = data.getStringExtra("address");
            String name = data.getStringExtra("buildingName");
            ActivityUptMeetAddressModel model = new ActivityUptMeetAddressModel();
            ActivityUptMeetAddressModel.MeetGeoDTO meetGeoDTO = new ActivityUptMeetAddressModel.MeetGeoDTO();
            // The update targets contentDTO, the card from the last child click, and mPosition is
            // passed along so the controller can refresh that row.
            model.setId(contentDTO.getId());
            model.setMeetAddress(address);
            model.setMeetShortAddress(name);
            meetGeoDTO.setLat(lat);
            meetGeoDTO.setLon(lon);
            model.setMeetGeo(meetGeoDTO);
            controller.ActivityUptMeetAddress(mPosition, contentDTO,model);
        }
    }

    /**
     * Fetches the activity dictionary, preselects the validity option that matches num, then shows
     * a picker and saves the chosen period for the card id.
     */
    public void setValidityPeriod(String num, String id, int position) {
        controller.systemRequest.coupleActivityDictRequest(new RequestResultListener<CoupleActivityBean>() {
            @Override
            public void onRequestResult(boolean success, int code, CoupleActivityBean bean) {
                // Scans for the first dictionary entry that carries an expiration-date list; if
                // none does, j stays 0.
                int j = 0;
                for (int i = 0; i < bean.getData().getDictValue().size(); i++) {
                    if (bean.getData().getDictValue().get(i).getExpirationDate() != null) {
                        j = i;
                        break;
                    }
                }
                for (int i = 0; i < bean.getData().getDictValue().get(j).getExpirationDate().size(); i++) {
                    // Example: options with nums "1", "3", "7" and num "3" give effectivePosition
                    // 1; if nothing matches, the previous effectivePosition is kept.
                    if (bean.getData().getDictValue().get(j).getExpirationDate().get(i).getNum().equals(num)) {
                        // An option whose value is the literal "自定义" is preselected at index 0
                        // instead of its own index.
                        if (bean.getData().getDictValue().get(j).getExpirationDate().get(i).getValue().equals("自定义")) {
                            controller.effectivePosition = 0;
                        } else {
                            controller.effectivePosition = i;
                        }
                        break;
                    }
                }
                PartyValidityPeriodDialog validityPeriodDialog = new PartyValidityPeriodDialog(getActivity(),
                        bean.getData().getDictValue().get(j).getExpirationDate(), controller.effectivePosition);
                // The dialog returns the picked option plus its index as a string, which is later
                // parsed with Integer.parseInt and so must be numeric.
                validityPeriodDialog.showOnClick(new ResultThreeListener<CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO,String>() {

                    @Override
                    public void Result(boolean isSuccess, CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO expirationDateDTO, String s) {
                        if (isSuccess) {
                            UptExpirationDateModel model = new UptExpirationDateModel();
                            model.setExpirationDateNum(expirationDateDTO.getNum());
                            model.setExpirationDateValue(expirationDateDTO.getValue());
                            model.setId(id);
                            controller.userRequest.uptExpirationDateRequest(model, new RequestResultListener<UptExpirationDateBean>() {
                                @Override
                                public void onRequestResult(boolean b, int i, UptExpirationDateBean bean) {
                                    // On failure nothing changes and the dialog stays open; on
                                    // success the controller remembers the pick, and contentDTO
                                    // takes the new num, value and the enroll end time the server
                                    // returned.
                                    if (b) {
                                        controller.expirationDateDTO = expirationDateDTO;
                                        controller.effectivePosition = Integer.parseInt(s);
                                        contentDTO.setExpirationDateNum(expirationDateDTO.getNum());
                                        contentDTO.setExpirationDateValue(expirationDateDTO.getValue());
                                        contentDTO.setEnrollEndTime(bean.getData());
                                        // contentDTO, the last clicked card, replaces the item at
                                        // the position argument.
                                        controller.dateOngoingAdapter.setData(position, contentDTO);
                                        KToast.showToast(1,"修改相约时间成功");
                                        validityPeriodDialog.dismiss();
                                    }
                                }
                            });

                        }
                    }
                });
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将结果转发给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A plain denial shows nothing; only a permanent denial offers the system settings dialog.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("需要手动设置权限")
                    .setRationale("存在永久拒绝的权限 , 需要手动前往设置界面为应用进行授权")
                    .setPositiveButton("前往设置界面")
                    .setNegativeButton("不使用该功能")
                    .build()
                    .show();
        }
    }

    /**
     * Loads one page of attendees for contentDTO and merges it into that card's attendee list,
     * skipping users already listed.
     */
    public void userMyCPAttendUserPage() {
        UserMyCPAttendUserPageModel model = new UserMyCPAttendUserPageModel();
        model.setPageSize(size);
        model.setPageNo(contentDTO.page);
        model.setCpId(contentDTO.getId());
        final UserMyPublishCPPageBean.DataDTO.ContentDTO card = contentDTO;
        final int cardPosition = mPosition;
        controller.userRequest.userMyCPAttendUserPageRequest(model, new RequestResultListener<UserMyCPAttendUserPageBean>() {
            @Override
            public void onRequestResult(boolean b, int i, UserMyCPAttendUserPageBean bean) {
                if (b) {
                    // The results merge into the card the request was made for, captured
                    // together with its position when the request was sent.
                    // The page number and the cp id come from that same card.
                    for (int j = 0; j < bean.getData().getContent().size(); j++) {
                        // Duplicates are matched by userid, so attendees already showing from the
                        // collapsed first four are not added twice.
                        UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo attendUserInfo =
                                bean.getData().getContent().get(j);
                        boolean isAttent = false;
                        for (int k = 0; k < card.getAttendUserInfoBos().size(); k++) {
                            if (attendUserInfo.getUserid()
                                    .equals(card.getAttendUserInfoBos().get(k).getUserid())) {
                                isAttent = true;
                            }
                        }
                        if (!isAttent) {
                            card.getAttendUserInfoBos().add(attendUserInfo);
                        }

                    }
                    // Example: with size 10, a reply of 7 attendees sets isAll, so the next click
                    // on the expand control collapses the list instead of fetching.
                    if (bean.getData().getContent().size() < size) {
                        card.setAll(true);
                    }
                    controller.dateOngoingAdapter.notifyItemChanged(cardPosition);
                    // The counter advances only after a successful reply, so a failed request
                    // retries the same page next time.
                    card.page++;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onFirstVisible() {
        // The first list load happens when the fragment first becomes visible, not in init.
        super.onFirstVisible();
        Log.e("TAG", "onFirstVisible: 2");
        controller.userMyPublishCPPage();
    }

    private void showPopWindow(View mView, UserMyPublishCPPageBean.DataDTO.ContentDTO contentDTO1,
                               int position, UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo info, int attendPosition) {
        // A new popup is built on every long-press, and its single text view deletes the attendee
        // at attendPosition of the pressed card.
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(mContext);
        textView.setText("删除");
        textView.setTextSize(14);
        textView.setTextColor(Color.BLACK);
        textView.setBackgroundResource(com.norlaria.base_model.R.drawable.vciv_paste_bg);
        textView.setPadding(30, 10, 30, 10);
        textView.setOnClickListener(v -> {
            controller.OtherAttendDelete(contentDTO1, attendPosition);
            mPopupWindow.dismiss();
        });

        mPopupWindow.setContentView(textView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, together with the transparent background drawable, let
        // a tap outside the popup dismiss it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        mPopupWindow.setBackgroundDrawable(dw);
        // The popup is anchored directly under the long-pressed view with no offset.
        mPopupWindow.showAsDropDown(mView, 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void regionSelection(InfoEvent event) {
        // Event id 128 carries an AttentBean, 134 a ChatAttendBean, and 100 and 99 only trigger a
        // reload; event.obj is cast without a type check, so it must match the id.
        if (event.id == 128) {
            AttentBean attentBean = (AttentBean) event.obj;
            // A null bean, a null action type or any action other than "2" falls back to a full
            // reload.
            if (attentBean == null || attentBean.getActionType() == null || !attentBean.getActionType().equals("2")) {
                controller.userMyPublishCPPage();
            } else {
                refreshList(attentBean);
            }
        } else if (event.id == 134) {
            ChatAttendBean chatAttendBean = (ChatAttendBean) event.obj;
            refreshList(chatAttendBean);
        } else if (event.id == 100) {
            controller.userMyPublishCPPage();
        } else if (event.id == 99) {
            controller.userMyPublishCPPage();
        }
    }

    /**
     * Type 1 removes the user, matched by userCode, from every card; type 2 removes them only from
     * the card whose id equals cpId. Other types remove nothing but still redraw.
     */
    private void refreshList(ChatAttendBean chatAttendBean) {
        if (chatAttendBean.getType() == 1) {
            for (UserMyPublishCPPageBean.DataDTO.ContentDTO contentDTO : controller.dateOngoingAdapter.getData()) {
                int id = -1;
                for (int i = 0; i < contentDTO.getAttendUserInfoBos().size(); i++) {
                    if (chatAttendBean.getUserCode().equals(contentDTO.getAttendUserInfoBos().get(i).getUserCode())) {
                        // The scan keeps the last matching index, so at most one entry per card is
                        // removed.
                        id = i;
                    }
                }
                if (id != -1) {
                    contentDTO.getAttendUserInfoBos().remove(id);
                }
            }
        } else if (chatAttendBean.getType() == 2) {
            for (UserMyPublishCPPageBean.DataDTO.ContentDTO contentDTO : controller.dateOngoingAdapter.getData()) {
                if (contentDTO.getId().equals(chatAttendBean.getCpId())) {
                    int id = -1;
                    for (int i = 0; i < contentDTO.getAttendUserInfoBos().size(); i++) {
                        if (chatAttendBean.getUserCode().equals(contentDTO.getAttendUserInfoBos().get(i).getUserCode())) {
                            id = i;
                        }
                    }
                    if (id != -1) {
                        contentDTO.getAttendUserInfoBos().remove(id);
                    }
                }
            }
        }
        // A full redraw is used because several cards may have changed.
        controller.dateOngoingAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the new-attendee flag for every entry with this userId and bumps lookOverNum on each
     * card where one was set, then reloads the list anyway.
     */
    private void refreshList(AttentBean attentBean) {
        if (attentBean.getUserId() != null) {
            for (UserMyPublishCPPageBean.DataDTO.ContentDTO contentDTO : controller.dateOngoingAdapter.getData()) {
                boolean isNew = false;
                for (UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo attendUserInfo : contentDTO.getAttendUserInfoBos()) {
                    if (attendUserInfo.getUserid().equals(attentBean.getUserId())) {
                        if (attendUserInfo.isAttendNewFlag()) {
                            isNew = true;
                        }
                        attendUserInfo.setAttendNewFlag(false);
                    }
                }
                if (isNew) {
                    // lookOverNum is stored as a string and must parse as an integer; for example
                    // "3" becomes "4".
                    contentDTO.setLookOverNum(Integer.valueOf(contentDTO.getLookOverNum()) + 1 + "");
                }
            }
            controller.userMyPublishCPPage();
        } else {
            // Without a userId nothing is edited locally and only the reload runs.
            controller.userMyPublishCPPage();
        }
    }
}
