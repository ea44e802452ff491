/*
 * Shows the chat conversation list on top of the library's EaseConversationListFragment and adds
 * two dismissible agreement banners, a shimmer skeleton while loading, online-status lookups for
 * visible rows and a multi-select delete mode. initView wires the views, the view models and the
 * LiveData observers. After that, EventBus events (InfoEvent ids from two different InfoEvent
 * classes) drive most later behaviour: refreshes, status lookups and the delete dialog. Status
 * lookups go through userOnlineStatusRequest, which writes each result to the row and into the
 * conversation's JSON ext field. Selection state lives in static flags on EaseConversationDelegate
 * and EaseConversationListLayout, so every path that leaves selection mode resets them.
 */
package com.cylenex.norlaria.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easecallkit.livedatas.EaseLiveDataBus;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.bean.ExpireBean;
import com.hyphenate.easeui.bean.ExtFieldBean;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment;
import com.hyphenate.easeui.modules.conversation.EaseConversationListLayout;
import com.hyphenate.easeui.modules.conversation.delegate.EaseConversationDelegate;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationSetStyle;
import com.hyphenate.easeui.singleton.EaseRouterSingleton;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.MyViewPager;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.UserOnlineStatusListBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.system.UserOnlineStatusListModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.luck.picture.lib.tools.DoubleUtils;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.common.interfaceOrImplement.OnResourceParseCallback;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.common.net.Resource;
import com.cylenex.norlaria.section.chat.viewmodel.MessageViewModel;
import com.cylenex.norlaria.section.conversation.viewmodel.ConversationListViewModel;
import com.cylenex.norlaria.ui.activity.ChatVideoActivity;
import com.cylenex.norlaria.ui.activity.SystemMessageActivity;
import com.cylenex.norlaria.ui.dialog.DeleteDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * conversationListLayout, igSearch and mContext are not declared here, so they are inherited from
 * the base list fragment.
 */
public class ConversationListFragment extends EaseConversationListFragment implements View.OnClickListener {
    /**
     * Fragment-scoped view model; initViewModel observes its delete, read and conversation-info
     * streams.
     */
    private ConversationListViewModel mViewModel;
    /**
     * Created in initView. Events 3333 and 4444 change its select-all label, and event 2222 opens
     * it through showOnClick to drive selection and deletion.
     */
    DeleteDialog deleteDialog;
    private List<String> userCode, userCodeTwo;
    private ImageView ivMineClose, ivOthersClose;
    private TextView tvMineContent, tvNotPrompting, tvNotOthersPrompting, tvOthersContent;
    private LinearLayout lvOwnAgree, lvOthersAgree;
    /**
     * Network client used only by userOnlineStatusRequest.
     */
    private SystemRequest systemRequest;
    /**
     * Becomes true on the first 1111 event and is never cleared, so that handler posts event 122
     * at most once per fragment instance.
     */
    private boolean isTopRequest = false;
    /**
     * The host activity's pager. Swiping is turned off while selection mode is active and turned
     * back on whenever selection mode ends.
     */
    MyViewPager contentVp = null;
    /**
     * True while the own-side banner has prompt text to show or waiting to show. It is cleared by
     * that banner's close or not-prompting button.
     */
    private Boolean isMineAgreeComplete = false;
    /**
     * Same rule as isMineAgreeComplete, for the others-side banner.
     */
    private Boolean isOthersAgreeComplete = false;
    /**
     * Set by skeletonScreen. It is hidden and set to null by the first of these: the 2 s timer, a
     * 1111 event with null data, or a contact_update event. While it is non-null, the 1111 handler
     * also prefetches users for the top rows.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Shared parser for the conversation ext field in userOnlineStatusRequest; agree and think
     * build their own.
     */
    private Gson gson = new Gson();

    /**
     * The order of calls matters here. The no-arg initView must run before the banner block
     * because it looks up the banner views used there. initViewModel registers the LiveData
     * observers and ends by showing the skeleton, which the 2 s timer below later hides.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        userCode = new ArrayList<>();
        userCodeTwo = new ArrayList<>();
        deleteDialog = new DeleteDialog(getActivity());
        systemRequest = new SystemRequest();
        // Paired with the unregister in onDestroy. Both @Subscribe methods receive events only
        // between these two calls.
        EventUtil.register(this);
        // The adapter shows this layout when the conversation list is empty.
        conversationListLayout.getListAdapter().setEmptyLayoutId(R.layout.ease_layout_default_no_data);
        conversationListLayout.showUnreadDotPosition(EaseConversationSetStyle.UnreadDotPosition.RIGHT);
        addLiveDataObserver();
        initViewModel();
        initView();
        // Posts a message_change event so observers of that key react as they would after any
        // message change.
        LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
        conversationListLayout.loadDefaultData();
        // Taken from the host activity, not from this fragment's view. The postDelayed call and
        // the selection handlers use it without a null check, so the host layout must contain
        // content_vp.
        contentVp = getActivity().findViewById(R.id.content_vp);

        // The selection flags are static and outlive any single fragment instance. Clearing them
        // here makes the list start outside selection mode.
        if (conversationListLayout.getListAdapter() != null) {
            EaseConversationDelegate.setDefSelect(false);
            EaseConversationDelegate.setRevokeSelectAll(false);
            EaseConversationDelegate.setSelectAll(false);
            conversationListLayout.getListAdapter().notifyDataSetChanged();
            EaseConversationListLayout.isSelected = false;
        }

        //判断是我否提示过同意条款
        if (StringUtil.isNotEmpty(SharedPreferenceHelper.getMineAgreePrompt(getActivity())) && !StringUtil.isNotEmpty(SharedPreferenceHelper.getMineAgreeConclusion(getActivity()))) {
            // A banner is pending when its prompt text satisfies isNotEmpty and its conclusion
            // does not. The "not prompting" buttons store the conclusion "yes".
            isMineAgreeComplete = true;
        }
        if (StringUtil.isNotEmpty(SharedPreferenceHelper.getOthersAgreePrompt(getActivity())) && !StringUtil.isNotEmpty(SharedPreferenceHelper.getOthersAgreeConclusion(getActivity()))) {
            isOthersAgreeComplete = true;
        }
        // Both branches show the own banner when it is pending. The others banner is shown only
        // when the own banner is not pending, so at most one banner is visible at start. The close
        // handlers in initView() reveal the second one later.
        if (isMineAgreeComplete && isOthersAgreeComplete) {
            tvMineContent.setText(SharedPreferenceHelper.getMineAgreePrompt(getActivity()));
            lvOwnAgree.setVisibility(View.VISIBLE);
        } else {
            if (isMineAgreeComplete) {
                tvMineContent.setText(SharedPreferenceHelper.getMineAgreePrompt(getActivity()));
                lvOwnAgree.setVisibility(View.VISIBLE);
            }
            if (isOthersAgreeComplete) {
                tvOthersContent.setText(SharedPreferenceHelper.getOthersAgreePrompt(getActivity()));
                lvOthersAgree.setVisibility(View.VISIBLE);
            }
        }
        // After 2000 ms the skeleton is hidden whether or not data has arrived. Other paths may
        // have hidden it already, hence the null check.
        contentVp.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                    skeletonScreen = null;
                }
            }
        }, 2000);
        // Runs only when scrolling settles. It collects the ids of visible conversation rows whose
        // status is stale and asks for their status in one batch.
        conversationListLayout.getRvConversationList().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // The cast requires the RecyclerView to use a LinearLayoutManager.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) conversationListLayout.getRvConversationList().getLayoutManager();
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                        List<String> list = new ArrayList<>();
                        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                            // Skips positions past the end of the adapter's data list.
                            if (i < conversationListLayout.getListAdapter().getData().size()) {

                                EaseConversationInfo easeConversationInfo = conversationListLayout.getItem(i);
                                Object info = easeConversationInfo.getInfo();
                                if (info instanceof EMConversation) {
                                    // A conversation is queued for a status lookup only when its
                                    // stored check time is older than two minutes, or when
                                    // isNotEmpty does not hold for that time. The time is epoch
                                    // milliseconds written by userOnlineStatusRequest. A row
                                    // checked 90 s ago (90000 < 120000) is skipped, and one
                                    // checked 150 s ago is asked again.
                                    if (StringUtil.isNotEmpty(easeConversationInfo.getOnLineTime())) {
                                        Long timeOut = Long.valueOf(easeConversationInfo.getOnLineTime());
                                        if (System.currentTimeMillis() - timeOut > 2 * 60 * 1000) {
                                            EMConversation conversation = (EMConversation) info;
                                            list.add(conversation.conversationId());
                                        }
                                    } else {
                                        EMConversation conversation = (EMConversation) info;
                                        list.add(conversation.conversationId());
                                    }
                                }
                            }

                        }
                        // With no stale rows, no request is made.
                        if (list.size() == 0) {
                            return;
                        }
                        // The request may still be dropped if one is already running or
                        // DoubleUtils flags a fast repeat call.
                        userOnlineStatusRequest(list);
                        break;
                }
            }
        });
    }

    /**
     * Overlays the RecyclerView with 10 shimmering placeholder rows from
     * skeleton_conversation_list_item. The real adapter is restored when hide() is called.
     */
    private void skeletonScreen() {
        skeletonScreen = Skeleton.bind(conversationListLayout.getRvConversationList())
                .adapter(conversationListLayout.getListAdapter())
                .load(R.layout.skeleton_conversation_list_item)
                .count(10)
                .shimmer(true)
                .show();
    }

    /**
     * Counts of 1 to 98 are shown as the number; anything above 98 is capped. For example, 98
     * shows "98" and 99 or 150 shows "99+". Zero or negative makes the view INVISIBLE, so it keeps
     * its layout space.
     */
    public void setCount(int count, TextView textView) {
        if (count > 0) {
            textView.setVisibility(View.VISIBLE);
            if (count > 98) {
                textView.setText("99+");
            } else {
                textView.setText(count + "");
            }
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
    }

    public void showToast(String Msg) {

    }

    protected void addLiveDataObserver() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Reloads on every resume, so changes made in other screens, such as a chat, appear when the
     * user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        //刷新会话列表
        conversationListLayout.loadDefaultData();
    }

    /**
     * EventBus matches by runtime class and generic element types are erased. Any List posted on
     * the bus reaches this method, which ignores the contents and only reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDateMessageList(List<EMMessage> emMessages) {
        conversationListLayout.loadDefaultData();
    }

    /**
     * Handles the base_model InfoEvent. Id 127 carries an ExpireBean whose type "attend" feeds the
     * others banner and "publish" feeds the own banner; id 130 refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void agreePrompt(InfoEvent infoEvent) {
        if (infoEvent.id == 127) {

            // Requires obj of an id 127 event to be an ExpireBean; any other type throws
            // ClassCastException.
            ExpireBean bean = (ExpireBean) infoEvent.obj;
            switch (bean.getType()) {
                case "attend":
                    // The banner becomes visible at once only when neither banner is pending. If
                    // the own banner is showing, the second check still stores the text and marks
                    // the others banner pending, and the own banner's close handler reveals it
                    // later. A stored conclusion blocks both steps for good.
                    if (!isMineAgreeComplete && !isOthersAgreeComplete && !StringUtil.isNotEmpty(SharedPreferenceHelper.getOthersAgreeConclusion(getActivity()))) {
                        lvOthersAgree.setVisibility(View.VISIBLE);
                    }
                    if (!isOthersAgreeComplete && !StringUtil.isNotEmpty(SharedPreferenceHelper.getOthersAgreeConclusion(getActivity()))) {
                        isOthersAgreeComplete = true;
                        tvOthersContent.setText(bean.getContent());
                    }
                    break;
                case "publish":
                    //判断自己提示过同意条款
                    if (!isMineAgreeComplete && !isOthersAgreeComplete && !StringUtil.isNotEmpty(SharedPreferenceHelper.getMineAgreeConclusion(getActivity()))) {
                        lvOwnAgree.setVisibility(View.VISIBLE);
                    }
                    // Mirror of the attend case: a publish prompt is held as pending behind a
                    // visible others banner and then shown when that banner closes.
                    if (!isMineAgreeComplete && !StringUtil.isNotEmpty(SharedPreferenceHelper.getMineAgreeConclusion(getActivity()))) {
                        isMineAgreeComplete = true;
                        tvMineContent.setText(bean.getContent());
                    }

                    break;
            }
        }
        // Delegates to the base class refresh.
        if (infoEvent.id == 130) {

            onRefresh();
        }
    }


    /**
     * Unregisters so that no event reaches a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtil.unregister(this);
    }

    /**
     * 消息要操作的相关界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageListOperate(com.hyphenate.easeui.bean.InfoEvent infoEvent) {
        // Handles the library's own InfoEvent class, separate from the one agreePrompt takes, so
        // ids are matched only within each class. Id 130 refreshes here too.
        if (infoEvent.id == 130) {

            onRefresh();
        }
        // Id 1111 runs the same stale-status scan as the scroll listener. While the skeleton is
        // still up, it also calls the user provider for the top rows.
        if (infoEvent.id == 1111) {
            // With no data list there is nothing to scan, so the skeleton is dropped and the
            // handler stops.
            if (conversationListLayout.getListAdapter().getData() == null) {
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                    skeletonScreen = null;
                }
                return;
            }
            // Event 122 is sent only on the first 1111 event.
            if (!isTopRequest) {
                EventUtil.postInfoEvent(122, "");
            }
            isTopRequest = true;
            LinearLayoutManager layoutManager = (LinearLayoutManager) conversationListLayout.getRvConversationList().getLayoutManager();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            List<String> list = new ArrayList<>();
            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                if (i < conversationListLayout.getListAdapter().getData().size()) {

                    EaseConversationInfo easeConversationInfo = conversationListLayout.getItem(i);
                    Object info = easeConversationInfo.getInfo();
                    if (info instanceof EMConversation) {
                        if (StringUtil.isNotEmpty(easeConversationInfo.getOnLineTime())) {
                            Long timeOut = Long.valueOf(easeConversationInfo.getOnLineTime());
                            if (System.currentTimeMillis() - timeOut > 2 * 60 * 1000) {
                                EMConversation conversation = (EMConversation) info;
                                list.add(conversation.conversationId());
                            }
                        } else {
                            EMConversation conversation = (EMConversation) info;
                            list.add(conversation.conversationId());
                        }
                        if (skeletonScreen != null) {
                            // Only positions 0 to 8 call getUser, and only while the skeleton is
                            // still non-null; the returned user is discarded.
                            if (i < 9) {
                                EaseIM.getInstance().getUserProvider().getUser(((EMConversation) info).conversationId());
                            }
                        }
                    }
                }

            }
            if (list.size() == 0) {
                return;
            }
            userOnlineStatusRequest(list);
        }
        // Id 3333 restores the select-all label and clears the select-all flag. Id 4444 switches
        // the label to the revoke text.
        if (infoEvent.id == 3333) {

            deleteDialog.binding.tvSelectAll.setText("全选");
            EaseConversationDelegate.setSelectAll(false);
        }
        if (infoEvent.id == 4444) {

            deleteDialog.binding.tvSelectAll.setText("撤销");
        }
        // Id 2222 enters selection mode: it sets the default-select flag, marks the layout as
        // selected, hands the adapter to the delegate, locks the pager and opens the dialog. A
        // false result leaves the mode. A true result carries "0" to select all, "1" to clear all,
        // or "2" to delete the selected rows.
        if (infoEvent.id == 2222) {
            EaseConversationDelegate.setDefSelect(true);
            EaseConversationDelegate.setRevokeSelectAll(false);
            conversationListLayout.getListAdapter().notifyDataSetChanged();
            EaseConversationListLayout.isSelected = true;
            EaseConversationDelegate.adapter(conversationListLayout.getListAdapter());
            contentVp.setCanScroll(false);
            deleteDialog.showOnClick(new ResultListener() {
                @Override
                public void Result(boolean sign, Object object) {
                    if (sign) {
                        // When sign is true, the result object must be non-null because toString()
                        // is called on it.
                        if (object.toString().equals("0")) {
                            EaseConversationDelegate.setSelectAll(true);
                            EaseConversationDelegate.setRevokeSelectAll(false);
                            for (int i = 0; i < conversationListLayout.getListAdapter().getData().size(); i++) {

                                conversationListLayout.getListAdapter().getData().get(i).setSelect(true);
                            }


                            conversationListLayout.getListAdapter().notifyDataSetChanged();
                        }
                        if (object.toString().equals("1")) {

                            for (int i = 0; i < conversationListLayout.getListAdapter().getData().size(); i++) {
                                conversationListLayout.getListAdapter().getData().get(i).setSelect(false);

                            }
                            EaseConversationDelegate.setRevokeSelectAll(true);
                            EaseConversationDelegate.setSelectAll(false);

                            conversationListLayout.getListAdapter().notifyDataSetChanged();
                        }
                        // The delete pass keeps the unselected rows and sums their unread counts.
                        // Selected conversations are deleted through the SDK together with their
                        // messages. For example, kept rows with 3, 0 and 2 unread give num = 5,
                        // which is posted as event 123. Event 122 is posted once, at the first
                        // kept row that has unread messages.
                        if (object.toString().equals("2")) {

                            int num = 0;
                            List<EaseConversationInfo> mEaseConversaionInfoList = new ArrayList<>();
                            List<String> mIsNewAttend = new ArrayList<>();
                            // This local variable shadows the field. It only limits event 122 to
                            // once per delete pass and leaves the field unchanged.
                            boolean isTopRequest = true;
                            for (int i = 0; i < conversationListLayout.getListAdapter().getData().size(); i++) {
                                EaseConversationInfo easeConversationInfo = conversationListLayout.getItem(i);
                                if (!easeConversationInfo.isSelect()) {
                                    // Requires every row's info to be an EMConversation; unlike
                                    // the scan loops, there is no instanceof check here.
                                    int unreadMsgCount = ((EMConversation) easeConversationInfo.getInfo()).getUnreadMsgCount();
                                    if (unreadMsgCount > 0) {
                                        if (isTopRequest) {
                                            isTopRequest = false;
                                            EventUtil.postInfoEvent(122, "");
                                        }

                                    }
                                    num += unreadMsgCount;
                                    mEaseConversaionInfoList.add(easeConversationInfo);
                                } else {
                                    if (easeConversationInfo.isNewAttend()) {
                                        mIsNewAttend.add(((EMConversation) easeConversationInfo.getInfo()).conversationId());
                                    }
                                    //删除和某个user会话，如果需要保留聊天记录，传false
                                    EMClient.getInstance()
                                            .chatManager()
                                            .deleteConversation(((EMConversation) easeConversationInfo.getInfo()).conversationId(), true);


                                }
                            }
                            EventUtil.postInfoEvent(123, num);
                            // Replaces the adapter data with the kept rows, so the deleted rows
                            // disappear without a reload.
                            conversationListLayout.getListAdapter().setData(mEaseConversaionInfoList);
                            // Leaves selection mode: clears the static flags, redraws and unlocks
                            // the pager.
                            EaseConversationDelegate.setDefSelect(false);
                            EaseConversationDelegate.setRevokeSelectAll(false);
                            EaseConversationDelegate.setSelectAll(false);
                            conversationListLayout.getListAdapter().notifyDataSetChanged();
                            EaseConversationListLayout.isSelected = false;
                            contentVp.setCanScroll(true);
                        }

                    } else {


                        // Cancel path: nothing is deleted. Unlike the delete path, revokeSelectAll
                        // is left true here.
                        EaseConversationDelegate.setDefSelect(false);
                        EaseConversationDelegate.setSelectAll(false);
                        EaseConversationDelegate.setRevokeSelectAll(true);

                        conversationListLayout.getListAdapter().notifyDataSetChanged();
                        EaseConversationListLayout.isSelected = false;
                        contentVp.setCanScroll(true);
                    }
                }
            });


        }
        // Id 6666 posts event 122 and redraws every row.
        if (infoEvent.id == 6666) {
            EventUtil.postInfoEvent(122, "");
            conversationListLayout.getListAdapter().notifyDataSetChanged();
        }

    }

    /**
     * Set before each request and cleared in both callback branches. While it is true, new
     * requests are dropped rather than queued, so ids gathered during a running lookup are not
     * fetched until a later scan.
     */
    private boolean isRunning = false;

    /**
     * Takes a list of conversation ids and posts a single status request for all of them. On
     * success, every matching row gets its status and a fresh timestamp in both the row and the
     * ext field, and then the list is redrawn once.
     */
    private void userOnlineStatusRequest(List<String> list) {

        if (DoubleUtils.isFastDoubleClick() || isRunning) {
            return;
        }
        isRunning = true;
        UserOnlineStatusListModel userOnlineStatusListModel = new UserOnlineStatusListModel();
        userOnlineStatusListModel.setUserCode(list);
        systemRequest.userOnlineStatusListRequest(userOnlineStatusListModel, new RequestResultListener<UserOnlineStatusListBean>() {
            @Override
            public void onRequestResult(boolean isSuccsess, int retCode, UserOnlineStatusListBean userOnlineStatusListBean) {
                if (isSuccsess) {

                    // A raw Map keyed by conversation id; its values are cast to String below.
                    Map map = userOnlineStatusListBean.getData();

                    // Walks all rows but updates only those whose id was in the request.
                    for (int i = 0; i < conversationListLayout.getListAdapter().getData().size(); i++) {
                        EaseConversationInfo easeConversationInfo = conversationListLayout.getItem(i);
                        Object info = easeConversationInfo.getInfo();
                        if (info instanceof EMConversation) {
                            EMConversation conversation = (EMConversation) info;
                            if (list.contains(conversation.conversationId())) {
                                String ext = conversation.getExtField();
                                ExtFieldBean extFieldBean;
                                // The status is merged into the conversation's JSON ext field, so
                                // other keys in it, such as the thinking flag, are kept. When
                                // isNotEmpty does not hold, a fresh bean is started.
                                if (StringUtil.isNotEmpty(ext)) {
                                    extFieldBean = gson.fromJson(ext, ExtFieldBean.class);
                                } else {
                                    extFieldBean = new ExtFieldBean();
                                }
                                // An id missing from the response is stored with an empty status
                                // but a fresh time, so that row is also not queried again for two
                                // minutes.
                                if (map.get(conversation.conversationId()) != null) {
                                    easeConversationInfo.setOnLine((String) map.get(conversation.conversationId()));
                                    easeConversationInfo.setOnLineTime(System.currentTimeMillis() + "");
                                    extFieldBean.setIsOnLine((String) map.get(conversation.conversationId()));
                                    extFieldBean.setOnLineTime(System.currentTimeMillis() + "");
                                } else {
                                    easeConversationInfo.setOnLine("");
                                    easeConversationInfo.setOnLineTime(System.currentTimeMillis() + "");
                                    extFieldBean.setIsOnLine("");
                                    extFieldBean.setOnLineTime(System.currentTimeMillis() + "");
                                }

                                // Writes the merged JSON back to the conversation so the status
                                // survives list reloads.
                                conversation.setExtField(gson.toJson(extFieldBean));
                            }
                        }
                    }
                    // One redraw after all rows are updated, not one per row.
                    conversationListLayout.getListAdapter().notifyDataSetChanged();
                    isRunning = false;


                } else {
                    // On failure the row times are left as they were, so the next idle scroll or
                    // 1111 event asks again.
                    isRunning = false;
                }
            }
        });

    }

    /**
     * For conversation rows, handles unpin, delete and pin; anything else falls through to the
     * base class. Delete also posts conversation_delete so observers of that key can react.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item, int position) {
        EaseConversationInfo conversationInfo = conversationListLayout.getItem(position);

        Object info = conversationInfo.getInfo();
        if (info instanceof EMConversation) {
            if (item.getItemId() == R.id.action_con_cancel_top) {
                conversationListLayout.cancelConversationTop(position, conversationInfo);
                return true;
            } else if (item.getItemId() == R.id.action_con_delete) {
                conversationListLayout.deleteConversation(position, conversationInfo);
                List<String> mIsNewAttend = new ArrayList<>();
                mIsNewAttend.add(((EMConversation) info).conversationId());
                LiveDataBus.get().with("conversation_delete")
                        .postValue(new EaseEvent("conversation_delete", EaseEvent.TYPE.MESSAGE));
                return true;
            } else if (item.getItemId() == R.id.action_con_make_top) {
                conversationListLayout.makeConversationTop(position, conversationInfo);
                return true;
            }
        }

        return super.onMenuItemClick(item, position);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Binds the banner views and their buttons. The not-prompting buttons store the conclusion
     * "yes", which the startup check and agreePrompt both honour, so that banner does not return.
     * The close icons only clear the prompt text, so a later id 127 event can show that banner
     * again. Hiding one banner reveals the other if it is pending.
     */
    public void initView() {

        ivMineClose = findViewById(R.id.ivMineClose);
        lvOwnAgree = findViewById(R.id.lvOwnAgree);
        tvNotPrompting = findViewById(R.id.tvNotPrompting);
        tvMineContent = findViewById(R.id.tvMineContent);
        lvOthersAgree = findViewById(R.id.lvOthersAgree);
        tvNotOthersPrompting = findViewById(R.id.tvNotOthersPrompting);
        ivOthersClose = findViewById(R.id.ivOthersClose);
        tvOthersContent = findViewById(R.id.tvOthersContent);

        tvNotPrompting.setOnClickListener(v -> {
            lvOwnAgree.setVisibility(View.GONE);
            SharedPreferenceHelper.saveMineAgreeConclusion(getActivity(), "yes");
            SharedPreferenceHelper.saveMineAgreePrompt(getActivity(), "");
            isMineAgreeComplete = false;
            if (isOthersAgreeComplete) {
                lvOthersAgree.setVisibility(View.VISIBLE);
            }
        });
        ivMineClose.setOnClickListener(v -> {
            SharedPreferenceHelper.saveMineAgreePrompt(getActivity(), "");
            lvOwnAgree.setVisibility(View.GONE);
            isMineAgreeComplete = false;
            if (isOthersAgreeComplete) {
                lvOthersAgree.setVisibility(View.VISIBLE);
            }
        });
        tvNotOthersPrompting.setOnClickListener(v -> {
            SharedPreferenceHelper.saveOthersAgreePrompt(getActivity(), "");
            lvOthersAgree.setVisibility(View.GONE);
            SharedPreferenceHelper.saveOthersAgreeConclusion(getActivity(), "yes");
            isOthersAgreeComplete = false;
            if (isMineAgreeComplete) {
                lvOwnAgree.setVisibility(View.VISIBLE);
            }
        });
        ivOthersClose.setOnClickListener(v -> {
            SharedPreferenceHelper.saveOthersAgreePrompt(getActivity(), "");
            lvOthersAgree.setVisibility(View.GONE);
            isOthersAgreeComplete = false;
            if (isMineAgreeComplete) {
                lvOwnAgree.setVisibility(View.VISIBLE);
            }
        });
        igSearch.setOnClickListener(v -> {
            EaseRouterSingleton.getInstance(1);
            EaseRouterSingleton.startService.startSearchChatList(getContext());

        });

    }

    /**
     * init ViewModel
     */
    private void initViewModel() {
        // The view model is scoped to this fragment, and every observer is tied to the view
        // lifecycle, so callbacks stop once the view is destroyed. Delete and read successes
        // repost message_change and reload. Conversation info replaces the list data.
        ViewModelProvider provider = new ViewModelProvider(this);
        mViewModel = provider.get(ConversationListViewModel.class);
        mViewModel.getDeleteObservable().observe(getViewLifecycleOwner(), response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
                    conversationListLayout.loadDefaultData();
                }
            });
        });
        mViewModel.getReadObservable().observe(getViewLifecycleOwner(), response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
                    conversationListLayout.loadDefaultData();
                }
            });
        });
        mViewModel.getConversationInfoObservable().observe(getViewLifecycleOwner(), response -> {
            parseResource(response, new OnResourceParseCallback<List<EaseConversationInfo>>(true) {
                @Override
                public void onSuccess(List<EaseConversationInfo> data) {
                    conversationListLayout.setData(data);
                }
            });
        });
        // Most keys route to loadList. message_not_send goes to refreshList, and contact_think and
        // contact_agree pass a conversation id to think and agree.
        LiveDataBus messageChange = new ViewModelProvider(this).get(MessageViewModel.class).getMessageChange();
        messageChange.with("notify_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("message_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("group_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("chat_room_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("conversation_delete", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("conversation_read", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("contact_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("contact_update", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        // A user-info update is turned into a contact_update event so that loadList takes its
        // redraw-only path.
        EaseLiveDataBus.get().with("updateUserInfo").observe(getViewLifecycleOwner(), user -> loadList(EaseEvent.create("contact_update", EaseEvent.TYPE.CONTACT)));
        messageChange.with("message_not_send", Boolean.class).observe(getViewLifecycleOwner(), this::refreshList);
        messageChange.with("contact_think", String.class).observe(getViewLifecycleOwner(), this::think);
        messageChange.with("contact_agree", String.class).observe(getViewLifecycleOwner(), this::agree);

        // The skeleton is shown last, after all observers are registered.
        skeletonScreen();
    }

    /**
     * Looks up the conversation by id and ignores unknown ids. It clears the thinking flag in the
     * ext JSON while keeping the other keys, such as online status, and then reloads the list.
     */
    private void agree(String s) {
        Log.e("agreeagreeagree", "agree: " + s);
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(s);
        if (conversation == null) {
            return;
        }
        Gson gson = new Gson();
        String extField = conversation.getExtField();
        ExtFieldBean extFieldBean;
        if (StringUtil.isNotEmpty(extField)) {
            extFieldBean = gson.fromJson(extField, ExtFieldBean.class);
            extFieldBean.setThinking(false);
        } else {
            extFieldBean = new ExtFieldBean();
            extFieldBean.setThinking(false);
        }
        conversation.setExtField(gson.toJson(extFieldBean));
        conversationListLayout.loadDefaultData();
    }

    /**
     * Mirror of agree, except that the thinking flag is set to true.
     */
    private void think(String s) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(s);
        if (conversation == null) {
            return;
        }
        Gson gson = new Gson();
        String extField = conversation.getExtField();
        ExtFieldBean extFieldBean;
        if (StringUtil.isNotEmpty(extField)) {
            extFieldBean = gson.fromJson(extField, ExtFieldBean.class);
            extFieldBean.setThinking(true);
        } else {
            extFieldBean = new ExtFieldBean();
            extFieldBean.setThinking(true);
        }
        conversation.setExtField(gson.toJson(extFieldBean));
        conversationListLayout.loadDefaultData();
    }

    /**
     * A null or false value is ignored; only true reloads.
     */
    private void refreshList(Boolean event) {
        if (event == null) {
            return;
        }
        if (event) {
            conversationListLayout.loadDefaultData();
        }
    }

    /**
     * The contact_update branch hides any skeleton and only redraws rows, without loading data
     * again. Other events reload only if they are one of the listed kinds, and all remaining
     * events are ignored.
     */
    private void loadList(EaseEvent change) {
        if (change == null) {
            return;
        }
        if (change.event == "contact_update") {
            if (skeletonScreen != null) {
                skeletonScreen.hide();
                skeletonScreen = null;
            }
            conversationListLayout.getListAdapter().notifyDataSetChanged();
            return;
        }
        // 如果是其他界面发送的消息逻辑，刷新全部会话未读总数
        if (change != null && (change.isMessageChange() || change.isNotifyChange() || change.isGroupLeave()
                || change.isChatRoomLeave() || change.isContactChange() || change.type == EaseEvent.TYPE.CHAT_ROOM
                || change.isGroupChange())) {
            // 指定会话消息发生变化
            conversationListLayout.loadDefaultData();
        }

    }

    /**
     * Forwards to the host BaseActivity. If the host is some other activity, the response is
     * dropped and no onSuccess callback runs.
     */
    public <T> void parseResource(Resource<T> response, OnResourceParseCallback<T> callback) {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).parseResource(response, callback);
        }
    }

    /**
     * Any valid tap leaves selection mode and dismisses the delete dialog before routing. Interact
     * conversations stop there. App system conversations open SystemMessageActivity. All other
     * conversations open ChatVideoActivity with their chat type and the fixed code "A102".
     */
    @Override
    public void onItemClick(View view, int positionInList) {
        super.onItemClick(view, positionInList);
        // Out-of-range positions are ignored, which also covers the empty list.
        if (positionInList >= conversationListLayout.getListAdapter().getData().size() || positionInList < 0) {
            return;
        }
        EaseConversationInfo info = conversationListLayout.getItem(positionInList);
        Object info1 = info.getInfo();

        EaseConversationDelegate.setDefSelect(false);
        EaseConversationDelegate.setRevokeSelectAll(true);
        conversationListLayout.getListAdapter().notifyDataSetChanged();
        EaseConversationListLayout.isSelected = false;
        deleteDialog.dismiss();
        if (info1 instanceof EMConversation) {
            //系统消息
            if (EaseSystemMsgManager.getInstance().isInteractConversation((EMConversation) info1)) {
                return;
            }
            if (EaseSystemMsgManager.getInstance().isAppSystemConversation((EMConversation) info1)) {
                SystemMessageActivity.toSystemMessage(getContext(), ((EMConversation) info1).conversationId());
                return;
            }

            ChatVideoActivity.actionStart(mContext, ((EMConversation) info1).conversationId(), EaseCommonUtils.getChatType((EMConversation) info1), "A102");
        }
    }

    /**
     * After the base class updates the row, it posts message_change so observers of that key
     * react.
     */
    @Override
    public void notifyItemChange(int position) {
        super.notifyItemChange(position);
        LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
    }

    @Override
    public void notifyAllChange() {
        super.notifyAllChange();
    }
}
