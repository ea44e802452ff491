/*
 * Lists the appointments the user has published, and lets the user manage each one and the people
 * who signed up for it. Network calls, paging and the adapter live in
 * PartyDateClassAcceptController; this fragment wires the controller's list to refresh,
 * long-press, tap and child-tap handlers. A child tap saves the tapped item and position in
 * contentDTO and mPosition, and later dialog, network and activity-result callbacks read them.
 * Results come back through onActivityResult, bus events handled in regionSelection, and
 * permission callbacks. Most of these paths end by reloading the list through the controller or by
 * editing adapter items in place and notifying the adapter.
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
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.callback.ResultThreeListener;
import com.norlaria.base_model.callback.ResultTwoListener;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.ui.dialog.BaseCurrencyDialog;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.http_model.bean.user.UptExpirationDateBean;
import com.norlaria.http_model.bean.user.UserMyCPAttendUserPageBean;
import com.norlaria.http_model.bean.user.UserMyPublishCPPageBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.ActivityCancelCpModel;
import com.norlaria.http_model.model.user.ActivityUptMeetAddressModel;
import com.norlaria.http_model.model.user.UptExpirationDateModel;
import com.norlaria.http_model.model.user.UserMyCPAttendUserPageModel;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseFragment;
import com.norlaria.party_model.controller.PartyDateClassAcceptController;
import com.norlaria.party_model.databinding.FragmentPartyDateClassAcceptBinding;
import com.norlaria.party_model.model.PartyReleaseAppointmentModel;
import com.norlaria.party_model.ui.activity.PartyApplicationTabulationActivity;
import com.norlaria.party_model.ui.activity.PartyDetailsActivity;
import com.norlaria.party_model.ui.activity.PartyInvitationActivity;
import com.norlaria.party_model.ui.activity.PartyReleaseAppointmentActivity;
import com.norlaria.party_model.ui.adapter.NewPartyDateClassAcceptAdapter;
import com.norlaria.party_model.ui.dialog.PartyDetailsWaitMoreDialog;
import com.norlaria.party_model.ui.dialog.PartyValidityPeriodDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Fragment for published appointments; it also receives EasyPermissions callbacks after
 * onRequestPermissionsResult forwards runtime-permission results to that library.
 */
public class PartyDateClassAcceptFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {

    /**
     * View binding inflated in getContentResourseId; the controller receives it in initData.
     */
    private FragmentPartyDateClassAcceptBinding binding = null;

    /**
     * Created in initData; it owns the adapter, the page counter, and the request objects used
     * throughout this fragment.
     */
    private PartyDateClassAcceptController controller;

    /**
     * Delete popup for a signed-up user; each long press builds a new one and replaces this
     * reference.
     */
    private PopupWindow mPopupWindow;

    /**
     * Menu opened from an item's more button; its result code picks the branch in the child-click
     * handler.
     */
    private PartyDetailsWaitMoreDialog waitMoreDialog;

    /**
     * Yes/no confirmation dialog reused for cancelling an appointment.
     */
    private BaseCurrencyDialog currencyDialog;

    private int effectivePosition = 0;

    /**
     * The item from the last child tap; dialog callbacks, setValidityPeriod,
     * userMyCPAttendUserPage and onActivityResult read it after the tap has returned.
     */
    private UserMyPublishCPPageBean.DataDTO.ContentDTO contentDTO;

    /**
     * Adapter position from the last child tap; onActivityResult passes it to the meet-address
     * update.
     */
    private int mPosition;
    /**
     * Page size for the signed-up-users request; a page shorter than this marks the item as fully
     * loaded.
     */
    private int size = 10;

    /**
     * initData has to run first, because initView attaches listeners to
     * controller.classAcceptAdapter, and the controller only exists after initData.
     */
    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        // 订阅
        EventUtil.register(this);

        //初始化
        controller = new PartyDateClassAcceptController();

        //绑定布局
        controller.viewModelController(binding, getActivity());

        // The more-menu dialog receives this fragment as well as the activity.
        waitMoreDialog = new PartyDetailsWaitMoreDialog(this, getActivity());
        currencyDialog = new BaseCurrencyDialog(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Registers all list interaction handlers; the first data load happens later, in
     * onFirstVisible.
     */
    public void initView() {

        // 下拉刷新布局点击事件
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh sets controller.page to 0 before fetching, so the request starts
            // again from page 0; load-more below calls the same method without resetting the page.
            controller.page = 0;
            controller.userMyPublishCPPage();
        });
        // A long press on a signed-up user inside an item opens the delete popup anchored to that
        // user's view.
        controller.classAcceptAdapter.setOnItemAdapterOnclick(new NewPartyDateClassAcceptAdapter.OnItemAdapterOnclick() {
            @Override
            public void onLongClick(View itemView, UserMyPublishCPPageBean.DataDTO.ContentDTO contentDTO, int positions, UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo attendUserInfo, int position) {
                showPopWindow(itemView, contentDTO, positions, attendUserInfo, position);
            }
        });

        // 上拉加载布局点击事件
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> controller.userMyPublishCPPage());

        // 条目点击事件
        controller.classAcceptAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the item itself opens its details screen, using the id of the item at
                // the tapped position.
                PartyDetailsActivity.start(getActivity(), controller.classAcceptAdapter.getData().get(position).getId());
            }
        });
        // The adapter only reports child clicks for views registered here, so a new clickable view
        // inside an item must be added to this list.
        controller.classAcceptAdapter.addChildClickViewIds(R.id.lvView, R.id.lvMore, R.id.lvAll);

        // 条目内控件点击事件
        controller.classAcceptAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // 记录当前条目位置和数据
                mPosition = position;
                // Saved before branching, because the dialog callbacks and the async requests
                // below run after this method has returned.
                contentDTO = controller.classAcceptAdapter.getData().get(position);

                // 报名列表（查看）
                if (view.getId() == R.id.lvView) {
                    // View branch: opens the application list for this appointment's id.
                    PartyApplicationTabulationActivity.start(getActivity(), controller.classAcceptAdapter.getData().get(position).getId());
                }

                // 相约更多
                if (view.getId() == R.id.lvMore) {
                    // 获取更多按钮
                    View lvMore = view.findViewById(R.id.lvMore);
                    // The menu reports a string code in v0; isType false means dismissed, and
                    // nothing is done.
                    waitMoreDialog.showOnClick(lvMore, new ResultTwoListener() {
                        @Override
                        public void Result(boolean isType, Object v0, Object v1) {
                            if (isType) {
                                // Code 1 edits validity, 3 cancels, 4 invites, and 5 republishes;
                                // no other code has a branch.
                                switch (v0.toString()) {
                                    case "1": // 修改有效期
                                        // Passes the item's current expiration number so the
                                        // validity dialog can preselect the matching option; the
                                        // more menu closes at once, before the dictionary request
                                        // returns.
                                        setValidityPeriod(contentDTO.getExpirationDateNum(), contentDTO.getId(), position);
                                        waitMoreDialog.dismiss();
                                        break;
                                    case "3": // 取消相约
                                        // 取消相约提示
                                        currencyDialog.showOnClick("温馨提示", "是否确认取消相约？", new ResultListener() {
                                            @Override
                                            public void Result(boolean isType, Object object) {
                                                // Declining closes only the confirmation, so the
                                                // more menu stays open for another choice.
                                                if (isType) {
                                                    // 下架接口
                                                    if (position >= controller.classAcceptAdapter.getData().size()) {
                                                        return;
                                                    }
                                                    ActivityCancelCpModel model = new ActivityCancelCpModel();
                                                    model.setId(contentDTO.getId());
                                                    // The cancel request gets the contentDTO saved at
                                                    // tap time, and the id comes from that same item.
                                                    controller.activityCancelCp(contentDTO, model);
                                                    currencyDialog.dismiss();
                                                    waitMoreDialog.dismiss();
                                                } else {
                                                    currencyDialog.dismiss();
                                                }
                                            }
                                        });
                                        break;
                                    case "4": // 邀请来访者
                                        // Opens the invitation screen for this appointment's id,
                                        // then closes the menu.
                                        PartyInvitationActivity.start(getActivity(), controller.classAcceptAdapter.getData().get(position).getId());
                                        // 操作成功后需要关闭弹窗
                                        waitMoreDialog.dismiss();
                                        break;
                                    case "5": // 重新发布相约
                                        // This local contentDTO hides the field; it is read fresh
                                        // from the adapter at position when the menu answers.
                                        UserMyPublishCPPageBean.DataDTO.ContentDTO contentDTO = controller.classAcceptAdapter.getData().get(position);
                                        PartyReleaseAppointmentModel model = new PartyReleaseAppointmentModel();
                                        model.setContent(contentDTO.getContent());
                                        model.setPicPersonThumb(contentDTO.getPicPersonThumb());
                                        model.setPicPerson(contentDTO.getPicPerson());
                                        model.setPicMeetAddress(contentDTO.getPicMeetAddress());
                                        model.setPicLife(contentDTO.getPicLife());
                                        model.setEnrollEndTime(contentDTO.getEnrollEndTime());
                                        model.setActiveId(contentDTO.getActiveId());
                                        model.setActiveName(contentDTO.getActiveName());
                                        // Copies the meeting coordinates from the item's meetGeo
                                        // object into the flat lat/lon fields of the release
                                        // model.
                                        model.setLat(contentDTO.getMeetGeo().getLat());
                                        model.setLon(contentDTO.getMeetGeo().getLon());
                                        model.setMeetShortAddress(contentDTO.getMeetShortAddress());
                                        model.setPublishAddress(contentDTO.getPublishAddress());
                                        model.setMeetTime(contentDTO.getMeetTime());
                                        model.setMeetAddress(contentDTO.getMeetAddress());
                                        model.setPicArr(contentDTO.getPicArr());
                                        model.setId(contentDTO.getId());
                                        model.setMeetSex(contentDTO.getMeetSex());
                                        model.setAttendUserCnt(contentDTO.getAttendUserCnt());
                                        model.setThingCode(contentDTO.getThingCode());
                                        model.setThingDetail(contentDTO.getThingDetail());
                                        model.setRequirementCode(contentDTO.getRequirementCode());
                                        model.setRequirementDetail(contentDTO.getRequirementDetail());
                                        model.setAppearancesNum(contentDTO.getAppearancesNum());
                                        model.setAppearancesValue(contentDTO.getAppearancesValue());
                                        model.setExpirationDateNum(contentDTO.getExpirationDateNum());
                                        model.setExpirationDateValue(contentDTO.getExpirationDateValue());
                                        model.setExplanation(contentDTO.getExplanation());
                                        model.setRequirementDetails(contentDTO.getRequirementDetails());
                                        model.setRequirementCodes(contentDTO.getRequirementCodes());
                                        model.setMeetHopeCode(contentDTO.getMeetHopeCode());
                                        model.setMeetHopeDetail(contentDTO.getMeetHopeDetail());
                                        // Starts the release screen from this fragment with mode
                                        // "1", carrying every field copied from the item, so its
                                        // result arrives in this fragment's onActivityResult.
                                        PartyReleaseAppointmentActivity.start(PartyDateClassAcceptFragment.this, mContext, model, "1");
                                        // 操作成功后需要关闭弹窗
                                        waitMoreDialog.dismiss();
                                        break;
                                }
                            }
                        }
                    });
                }

                //收起或加载更多已报名的用户
                if (view.getId() == R.id.lvAll) {
                    // isAll marks an item whose signed-up users are fully loaded, so this tap
                    // collapses it; any other tap loads the next page.
                    if (contentDTO.isAll()) {
                        // Collapsing keeps at most the first four users: with 13 loaded, min(4,
                        // 13) keeps indices 0–3; with 2 loaded, both stay.
                        List<UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo> newData = controller.classAcceptAdapter.getData().get(position).getAttendUserInfoBos()
                                .subList(0, Math.min(4, controller.classAcceptAdapter.getData().get(position).getAttendUserInfoBos().size()));
                        controller.classAcceptAdapter.getData().get(position).setAttendUserInfoBos(newData);
                        contentDTO.setAll(false);
                        // Resetting the item's page to 0 makes the next expansion request from
                        // page 0 again; duplicates from pages already merged are filtered out by
                        // userid.
                        contentDTO.page =0;
                        controller.classAcceptAdapter.notifyItemChanged(position);
                    } else {
                        // Expanding loads the next page for the item saved in contentDTO; the
                        // request keeps its own reference, so a late reply lands on that item.
                        userMyCPAttendUserPage();
                    }

                }
            }
        });
    }

    /**
     * 显示删除
     */
    private void showPopWindow(View itemView, UserMyPublishCPPageBean.DataDTO.ContentDTO contentDTO, int positions, UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo attendUserInfo, int position) {
        // Builds a one-line popup whose only action deletes the signed-up user that was
        // long-pressed.
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //使用TextView作为弹窗的内容布局
        TextView textView = new TextView(mContext);
        //设置PopupWindow内容  删除
        textView.setText("删除");
        //设置PopupWindow字体大小
        textView.setTextSize(14);
        //设置TextView字体颜色
        textView.setTextColor(0xff000000);
        //设置内容背景
        textView.setBackgroundResource(com.norlaria.base_model.R.drawable.vciv_paste_bg);
        //设置内边距
        textView.setPadding(30, 10, 30, 10);
        //设置PopupWindow内容点击事件
        textView.setOnClickListener((v) -> {
            // Deletes through the controller with the item and the position the long-press handler
            // received, then closes the popup.
            controller.OtherAttendDelete(contentDTO, position);
            mPopupWindow.dismiss();
        });
        //把内容布局设置给PopupWindow
        mPopupWindow.setContentView(textView);
        //设置宽高
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置焦点
        mPopupWindow.setFocusable(true);
        //设置可触摸
        mPopupWindow.setTouchable(true);
        //点击外部关闭
        mPopupWindow.setOutsideTouchable(true);
        //设置透明背景
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // The transparent drawable gives the popup a background while showing nothing; together
        // with outside touch enabled, a tap outside dismisses it.
        mPopupWindow.setBackgroundDrawable(dw);
        //以控件正下方为基准的偏移
        mPopupWindow.showAsDropDown(itemView, 0, 0);
    }

    //加载更多已报名的用户
    public void userMyCPAttendUserPage() {
        // Captured in a final local so the reply updates the item that was tapped, even if
        // contentDTO changes before the response arrives.
        final UserMyPublishCPPageBean.DataDTO.ContentDTO item = contentDTO;
        UserMyCPAttendUserPageModel model = new UserMyCPAttendUserPageModel();
        model.setPageSize(size);
        model.setPageNo(item.page);
        model.setCpId(item.getId());
        controller.userRequest.userMyCPAttendUserPageRequest(model, new RequestResultListener<UserMyCPAttendUserPageBean>() {
            @Override
            public void onRequestResult(boolean isType, int code, UserMyCPAttendUserPageBean requestBean) {
                if (isType) {
                    // Merges the returned users into the item and skips any userid already
                    // present; for example, if 3 of 10 returned users are already listed, only 7
                    // are appended.
                    for (int i = 0; i < requestBean.getData().getContent().size(); i++) {
                        UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo attendUserInfo = requestBean.getData().getContent().get(i);
                        boolean isEqual = false;
                        for (int j = 0; j < item.getAttendUserInfoBos().size(); j++) {
                            if (attendUserInfo.getUserid().equals(item.getAttendUserInfoBos().get(j).getUserid())) {
                                isEqual =true;
                            }
                        }
                        if (!isEqual) {
                            item.getAttendUserInfoBos().add(attendUserInfo);
                        }
                    }
                    // A short page means nothing remains: 7 results with size 10 set isAll, so the
                    // next lvAll tap collapses the item.
                    if (requestBean.getData().getContent().size()<size) {
                        item.setAll(true);
                    }
                    // The position is found again by identity, because the list may have been
                    // reloaded or reordered while the request ran; -1 means the item is gone, and
                    // no redraw is requested.
                    int itemPosition = controller.classAcceptAdapter.getData().indexOf(item);
                    if (itemPosition >= 0) {
                        controller.classAcceptAdapter.notifyItemChanged(itemPosition);
                    }
                    // The page advances only on success, so a failed request repeats the same page
                    // next time.
                    item.page =item.page+1;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled or failed results fall through with no
        // action.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // Request 100 returns a picked location; missing coordinates default to 0.
                    double latitude = data.getDoubleExtra("latitude", 0);
                    double longitude = data.getDoubleExtra("longitude", 0);
                    String address = data.getStringExtra("address");
                    String buildingName = data.getStringExtra("buildingName");

                    // The address update needs the item saved by an earlier child tap; without
                    // one, the result is dropped.
                    if (contentDTO == null) {
                        return;
                    }
                    ActivityUptMeetAddressModel model = new ActivityUptMeetAddressModel();
                    ActivityUptMeetAddressModel.MeetGeoDTO meetGeoDTO = new ActivityUptMeetAddressModel.MeetGeoDTO();
                    model.setId(contentDTO.getId());
                    model.setMeetAddress(address);
                    model.setMeetShortAddress(buildingName);
                    meetGeoDTO.setLat(latitude);
                    meetGeoDTO.setLon(longitude);
                    model.setMeetGeo(meetGeoDTO);
                    // mPosition and contentDTO both come from the same child tap, so the position
                    // and id sent here refer to one item.
                    controller.ActivityUptMeetAddress(mPosition, contentDTO, model);
                    break;
                // Request 103 shows the skeleton placeholder and reloads the list from page 0.
                case 103:
                    controller.skeletonScreen();
                    controller.page = 0;
                    controller.userMyPublishCPPage();
                    break;
            }
        }
    }

    /**
     * 设置有效期
     *
     * @param value    当前有效期编号
     * @param cpId     相约id
     * @param position 条目位置
     */
    public void setValidityPeriod(String value, String cpId, int position) {
        // Loads the appointment dictionary first; the validity options shown in the dialog come
        // from its reply.
        controller.systemRequest.coupleActivityDictRequest(new RequestResultListener<CoupleActivityBean>() {
            @Override
            public void onRequestResult(boolean isType, int code, CoupleActivityBean requestBean) {
                if (isType) {
                    // Uses the first dictionary entry that has an expiration-date list; if none
                    // does, index stays 0.
                    int index = 0;
                    for (int i = 0; i < requestBean.getData().getDictValue().size(); i++) {
                        if (requestBean.getData().getDictValue().get(i).getExpirationDate() != null) {
                            index = i;
                            break;
                        }
                    }
                    // Finds the option whose num equals the item's current value; for example,
                    // value "3" at i = 2 sets effectivePosition to 2. A "自定义" option maps to 0,
                    // and with no match the previous effectivePosition stays.
                    for (int i = 0; i < requestBean.getData().getDictValue().get(index).getExpirationDate().size(); i++) {
                        if (requestBean.getData().getDictValue().get(index).getExpirationDate().get(i).getNum().equals(value)) {
                            if (requestBean.getData().getDictValue().get(index).getExpirationDate().get(i).getValue().equals("自定义")) {
                                controller.effectivePosition = 0;
                            } else {
                                controller.effectivePosition = i;
                            }
                            break;
                        }
                    }
                    // The dialog opens on the option chosen above; its confirm callback supplies
                    // the picked option and its position as a string.
                    PartyValidityPeriodDialog dialog = new PartyValidityPeriodDialog(getActivity(), requestBean.getData().getDictValue().get(index).getExpirationDate(), controller.effectivePosition);
                    dialog.showOnClick(new ResultThreeListener<CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO, String>() {
                        @Override
                        public void Result(boolean isType, CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO type, String textView) {
                            if (isType) {
                                UptExpirationDateModel model = new UptExpirationDateModel();
                                model.setExpirationDateNum(type.getNum());
                                model.setExpirationDateValue(type.getValue());
                                model.setId(cpId);
                                controller.userRequest.uptExpirationDateRequest(model, new RequestResultListener<UptExpirationDateBean>() {
                                    @Override
                                    public void onRequestResult(boolean isType, int code, UptExpirationDateBean requestBean) {
                                        if (isType) {
                                            controller.expirationDateDTO = type;
                                            // The dialog's string is parsed as the new selected
                                            // position, so it must hold an integer.
                                            controller.effectivePosition = Integer.parseInt(textView);
                                            //刷新之前的bean
                                            contentDTO.setExpirationDateNum(type.getNum());
                                            contentDTO.setExpirationDateValue(type.getValue());
                                            contentDTO.setEnrollEndTime(requestBean.getData());
                                            // Puts that edited item back into the adapter at the
                                            // position captured when the menu was opened.
                                            controller.classAcceptAdapter.setData(position, contentDTO);

                                            KToast.showToast(1, "修改相约时间成功");
                                            // Posts event 100, which regionSelection answers by
                                            // reloading the list; the dialog closes only after the
                                            // update succeeds.
                                            EventUtil.postInfoEvent(100, null);
                                            dialog.dismiss();
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected View getContentResourseId() {
        // Inflates the binding here, so binding stays null until the base class calls this method.
        binding = FragmentPartyDateClassAcceptBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        Log.e("TAG", "onFirstVisible: 1");
        // The first load of published appointments waits until the fragment is first visible.
        controller.userMyPublishCPPage();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // EasyPermissions then calls onPermissionsGranted or onPermissionsDenied on this fragment.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将请求结果传递给EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 用户授权权限回调
     *
     * @param i    请求码
     * @param list 已授权的权限
     */
    @Override
    public void onPermissionsGranted(int i, @NonNull List<String> list) {
    }

    /**
     * 用户拒绝权限回调
     *
     * @param requestCode 请求码
     * @param perms       被拒绝的权限
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // 如果有任何一个权限被用户永久拒绝（勾选了“不再询问”），则显示一个对话框，提示用户需要手动前往应用的设置界面进行授权
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Shown only when a denied permission can no longer be requested, sending the user to
            // the app settings screen.
            new AppSettingsDialog.Builder(this).setTitle("需要手动设置权限").setRationale("存在永久拒绝的权限 , 需要手动前往设置界面为应用进行授权").setPositiveButton("前往设置界面").setNegativeButton("不使用该功能").build().show();
        }
    }

    /**
     * Receives bus events on the main thread, because every branch touches the adapter or starts a
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void regionSelection(InfoEvent infoEvent) {
        // Event 128 carries an AttentBean: action type "2" updates viewed flags in place, and any
        // other type or a null bean reloads the list.
        if (infoEvent.id == 128) {
            AttentBean attentBean = (AttentBean) infoEvent.obj;
            // The null checks come before equals, so a null bean or action type takes the reload
            // branch.
            if (attentBean != null && attentBean.getActionType() != null && attentBean.getActionType().equals("2")) {
                refreshList(attentBean);
            } else {
                controller.userMyPublishCPPage();
            }

        } else if (infoEvent.id == 134) {     //删除报名用户
            // Event 134 removes a signed-up user; the bean's type decides how many appointments it
            // affects.
            ChatAttendBean messageBean = (ChatAttendBean) infoEvent.obj;
            refreshList(messageBean);
        } else if (infoEvent.id == 100) {
            // Events 100 and 99 both reload the whole list through the controller.
            controller.userMyPublishCPPage();
        } else if (infoEvent.id == 99) {
            controller.userMyPublishCPPage();
        }
    }

    /**
     * 移除报名用户
     *
     * @param bean 要移除的报名信息
     */
    private void refreshList(ChatAttendBean bean) {
        //类型1从所有相约中删除，类型2只从对应相约中删除
        if (bean.getType() == 1) {
            // Type 1 removes the user from every appointment, matching on userCode.
            for (UserMyPublishCPPageBean.DataDTO.ContentDTO contentDTO : controller.classAcceptAdapter.getData()) {
                int pos = -1;
                // pos ends on the last match, so only one entry is removed per item; if a userCode
                // sits at indices 1 and 3, only index 3 goes.
                for (int i = 0; i < contentDTO.getAttendUserInfoBos().size(); i++) {
                    if (bean.getUserCode().equals(contentDTO.getAttendUserInfoBos().get(i).getUserCode())) {
                        pos = i;
                    }
                }
                // Removal happens after the scan ends, so the list is not changed while it is
                // being indexed.
                if (pos != -1) {
                    contentDTO.getAttendUserInfoBos().remove(pos);
                }
            }
        } else if (bean.getType() == 2) {
            // Type 2 limits the removal to the appointment whose id equals the bean's cpId.
            for (UserMyPublishCPPageBean.DataDTO.ContentDTO contentDTO : controller.classAcceptAdapter.getData()) {
                if (contentDTO.getId().equals(bean.getCpId())) {
                    int pos = -1;
                    for (int i = 0; i < contentDTO.getAttendUserInfoBos().size(); i++) {
                        if (bean.getUserCode().equals(contentDTO.getAttendUserInfoBos().get(i).getUserCode())) {
                            pos = i;
                        }
                    }
                    if (pos != -1) {
                        contentDTO.getAttendUserInfoBos().remove(pos);
                    }
                }
            }
        }
        // A full redraw, because any number of items may have changed; other types reach this line
        // with no removal.
        controller.classAcceptAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新数据显示最新的
     */
    private void refreshList(AttentBean bean) {
        // With a user id, each signed-up entry for that user has its new flag cleared before the
        // list is reloaded.
        if (bean.getUserId() != null) {
            for (UserMyPublishCPPageBean.DataDTO.ContentDTO contentDTO : controller.classAcceptAdapter.getData()) {
                boolean pos = false;
                for (UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo attendUserInfo : contentDTO.getAttendUserInfoBos()) {
                    if (attendUserInfo.getUserid().equals(bean.getUserId())) {
                        // Only a flag that was still set counts, so repeating the same event does
                        // not raise the count again.
                        if (attendUserInfo.isAttendNewFlag()) {
                            pos = true;
                        }
                        attendUserInfo.setAttendNewFlag(false);
                    }
                }
                if (pos) {
                    // lookOverNum is kept as a string, so it is parsed, incremented and turned
                    // back into text; "4" becomes "5".
                    contentDTO.setLookOverNum(Integer.valueOf(contentDTO.getLookOverNum()) + 1 + "");
                }
            }
            // Both branches end with a reload from the controller after the local edits.
            controller.userMyPublishCPPage();
        } else {
            controller.userMyPublishCPPage();
        }
    }

}
