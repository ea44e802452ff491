/*
 * Shows the list of chat conversations that were set aside as "thinking", and lets the user agree
 * to chat, batch-delete conversations or open them. Loading goes through the conversation list
 * view's loadThinkData, which calls back loadDataFinish and then finishRefresh to stop the
 * pull-to-refresh spinner. Selection state is kept in static flags on EaseThinkingMsgDelegate,
 * which is shared by every list row, so each path that leaves selection mode resets the same three
 * flags and notifies the adapter. EventBus InfoEvents trigger online-status lookups and dialog
 * label changes, and agreeing rewrites the conversation's stored messages and its JSON ext field
 * before reloading.
 */
package com.cylenex.norlaria.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMPushManager;
import com.hyphenate.chat.EMSilentModeParam;
import com.hyphenate.chat.EMSilentModeResult;
import com.hyphenate.easecallkit.livedatas.EaseLiveDataBus;
import com.hyphenate.easeui.bean.ChatCusttomBoardMsg;
import com.hyphenate.easeui.bean.ExtFieldBean;
import com.hyphenate.easeui.bean.InfoEvent;
import com.hyphenate.easeui.bean.SayHiMsgCardBean;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.interfaces.onAgreeClickListener;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.conversation.delegate.EaseThinkingMsgDelegate;
import com.hyphenate.easeui.modules.conversation.interfaces.OnConversationChangeListener;
import com.hyphenate.easeui.modules.conversation.interfaces.OnConversationLoadListener;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.modules.menu.EasePopupMenuHelper;
import com.hyphenate.easeui.modules.menu.OnPopupMenuItemClickListener;
import com.hyphenate.easeui.modules.menu.OnPopupMenuPreShowListener;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.utils.MapToObj;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.bean.ChatAttendBean;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.im.CoupleActivityAgreeBean;
import com.norlaria.http_model.bean.system.UserOnlineStatusListBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.system.UserOnlineStatusListModel;
import com.norlaria.http_model.request.im.ImRequest;
import com.norlaria.http_model.request.system.SystemRequest;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.databinding.ActivityChatThinkAgainBinding;
import com.cylenex.norlaria.section.chat.viewmodel.MessageViewModel;
import com.cylenex.norlaria.ui.dialog.DeleteDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatThinkAgainActivity extends BaseActivity implements OnItemClickListener,
        OnPopupMenuItemClickListener, OnPopupMenuPreShowListener,
        OnConversationLoadListener, OnConversationChangeListener, SwipeRefreshLayout.OnRefreshListener, onAgreeClickListener {

    /**
     * Set in bindingXml; every other method reads views through it, so it must be inflated before
     * init runs.
     */
    private ActivityChatThinkAgainBinding binding;
    /**
     * Created in initView and set to null in onDestroy; the batch-select menu and the InfoEvent
     * handlers use it in between.
     */
    DeleteDialog deleteDialog;
    /**
     * True until the first finished load has scheduled its delayed second refreshList, so that
     * extra refresh happens only once per instance.
     */
    private boolean isFirst = true;
    /**
     * Shared parser for the conversation ext field in the agree flow; the contact_agree observer
     * builds its own local instance instead.
     */
    private Gson gson = new Gson();
    /**
     * Set once the online-status request has been sent; nothing in this class resets it, so id
     * 1111 events request status at most once per instance.
     */
    private boolean isOnLine = false;
    private ImRequest imRequest;
    private SystemRequest systemRequest;
    /**
     * Reused buffer of conversation ids for the online-status request; it is cleared only after a
     * successful response.
     */
    private List<String> userCode;
    /**
     * Makes sure event 122 is posted only for the first online-status trigger.
     */
    private boolean isTopRequest = false;

    /**
     * Opens this screen with no extras; the list loads its own data and needs no arguments.
     */
    public static void toChatThinkAgainActivity(Context context) {
        Intent intent = new Intent(context, ChatThinkAgainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // Sets up the back button and header title.
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "暂不考虑", binding.Head.tvTitle);

        // When user info changes elsewhere, the list is redrawn, but only once the adapter has
        // data, so an unloaded list is left alone.
        EaseLiveDataBus.get()
                .with("updateUserInfo")
                .observe(this, new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        if (binding.listConversation.getListAdapter().getData() != null) {
                            binding.listConversation.refreshList();
                        }
                    }
                });

        MessageViewModel viewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        // A contact_agree message carries a conversation id; an unknown id is ignored.
        viewModel.getMessageChange().with("contact_agree", String.class).observe(this, s -> {

            EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(s);
            if (emConversation == null) {
                return;
            }
            Gson gson = new Gson();
            String extField = emConversation.getExtField();
            ExtFieldBean extFieldBean;
            // An existing ext field is parsed so its other values survive; with an empty one a new
            // bean is made, so either way only thinking and hidden change.
            if (StringUtil.isNotEmpty(extField)) {
                extFieldBean = gson.fromJson(extField, ExtFieldBean.class);
                extFieldBean.setThinking(false);

            } else {
                extFieldBean = new ExtFieldBean();
                extFieldBean.setThinking(false);
            }
            // Clearing both flags takes the conversation out of this list, and saving it back to
            // the conversation before onRefresh lets the reload drop it.
            extFieldBean.setHidden(false);
            emConversation.setExtField(gson.toJson(extFieldBean));
            onRefresh();


        });


        // initData must run before initView because initView reads the list adapter that loading
        // fills.
        initData();
        initView();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads again after base setup; the base class inflates the view, so the binding exists
        // here.
        binding.listConversation.loadThinkData();

        // Tells other observers of message_change that the message state may have changed now that
        // this screen is open.
        LiveDataBus
                .get()
                .with("message_change")
                .postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
    }

    @Override
    protected void onPause() {
        // Leaving the screen always ends selection mode; since these flags are static, leaving
        // them set would show checkboxes the next time any list using the delegate is drawn.
        EaseThinkingMsgDelegate.setDefSelect(false);
        EaseThinkingMsgDelegate.setRevokeSelectAll(false);
        EaseThinkingMsgDelegate.setSelectAll(false);
        binding.listConversation.getListAdapter().notifyDataSetChanged();
        binding.listConversation.isSelected = false;
        super.onPause();
    }

    private void initView() {
        EventUtil.register(this);
        deleteDialog = new DeleteDialog(ChatThinkAgainActivity.this);
        binding.listConversation.init();
        // Same reset as in onPause, so a new instance never starts with selection flags left over
        // from an earlier one.
        if (binding.listConversation.getListAdapter() != null) {
            EaseThinkingMsgDelegate.setDefSelect(false);
            EaseThinkingMsgDelegate.setRevokeSelectAll(false);
            EaseThinkingMsgDelegate.setSelectAll(false);
            binding.listConversation.getListAdapter().notifyDataSetChanged();
            binding.listConversation.isSelected = false;
        }

        // Layout shown when the list has no conversations.
        binding.listConversation.getListAdapter().setEmptyLayoutId(R.layout.ease_layout_default_no_data);

        initListener();


    }

    public void initListener() {
        // Hands this activity to the static delegate as its agree listener, which reaches
        // onItemClick(EMConversation); onDestroy clears it again.
        EaseThinkingMsgDelegate.setmListener(this);
        binding.listConversation.setOnItemClickListener(this);

        binding.listConversation.setOnPopupMenuItemClickListener(new OnPopupMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item, int position) {
                // Ignores menu clicks that arrive while the activity is closing.
                if (isFinishing()) {
                    return false;
                }

                if (item.getItemId() == R.id.action_con_choice) {
                    //全选  显示全选dialog

                    EaseThinkingMsgDelegate.setDefSelect(true);
                    // The choice action turns on per-row checkboxes and gives the delegate the
                    // adapter, then the dialog decides what happens to the selection.
                    binding.listConversation.getListAdapter().notifyDataSetChanged();
                    binding.listConversation.isSelected = true;
                    EaseThinkingMsgDelegate.adapter(binding.listConversation.getListAdapter());
                    //点击dialog各条目的监听
                    deleteDialog.showOnClick(new ResultListener() {
                        @Override
                        public void Result(boolean result, Object msg) {

                            // A true result carries an action code in msg: "0" selects all, "1"
                            // clears all, "2" deletes the selected rows; false cancels selection
                            // mode.
                            if (result) {
                                // Select all marks each row and sets the select-all flag while
                                // clearing the revoke flag, so the two flags never both hold.
                                if (msg.toString().equals("0")) {
                                    // 全选
                                    EaseThinkingMsgDelegate.setSelectAll(true);
                                    EaseThinkingMsgDelegate.setRevokeSelectAll(false);
                                    for (int i = 0; i < binding.listConversation.getListAdapter().getData().size(); i++) {
                                        binding.listConversation.getListAdapter().getData().get(i).setSelect(true);
                                    }
                                    binding.listConversation.getListAdapter().notifyDataSetChanged();
                                }
                                // Clearing all unmarks each row and sets the revoke flag, the
                                // reverse of the "0" branch.
                                if (msg.toString().equals("1")) {
                                    //   取消全选
                                    for (int i = 0; i < binding.listConversation.getListAdapter().getData().size(); i++) {
                                        binding.listConversation.getListAdapter().getData().get(i).setSelect(false);
                                    }
                                    EaseThinkingMsgDelegate.setRevokeSelectAll(true);
                                    EaseThinkingMsgDelegate.setSelectAll(false);
                                    binding.listConversation.getListAdapter().notifyDataSetChanged();
                                }
                                if (msg.toString().equals("2")) {
                                    //删除后，目前未选中的item
                                    boolean isFirstPostUnreadCount = true;
                                    // Unselected rows are kept and selected ones are deleted.
                                    // Example: A selected, B with 2 unread, C with 3 unread; A is
                                    // deleted, 122 is posted once when B is reached, 123 is posted
                                    // with 5, and the list becomes [B, C].
                                    int unreadDefCount = 0;
                                    List<EaseConversationInfo> lost = new ArrayList<>();
                                    for (int i = 0; i < binding.listConversation.getListAdapter().getData().size(); i++) {
                                        EaseConversationInfo easeConversationInfo = binding.listConversation.getItem(i);
                                        if (!easeConversationInfo.isSelect()) {
                                            //未选中的item
                                            EMConversation conversation = (EMConversation) easeConversationInfo.getInfo();
                                            int unreadCount = (conversation.getUnreadMsgCount());
                                            // The boolean stops 122 being posted more than once
                                            // per delete, however many kept rows have unread
                                            // messages.
                                            if (unreadCount > 0 && isFirstPostUnreadCount) {
                                                EventUtil.postInfoEvent(122, "");
                                                isFirstPostUnreadCount = false;
                                            }
                                            // Adds up the unread counts of all kept rows,
                                            // including rows with zero unread.
                                            unreadDefCount += unreadCount;
                                            lost.add(easeConversationInfo);
                                        } else {
                                            //删除
                                            EMClient.getInstance().chatManager().deleteConversation(((EMConversation) easeConversationInfo.getInfo()).conversationId(), true);
                                        }
                                    }
                                    // Posted even when the sum is 0, so listeners always get the
                                    // new total after a delete.
                                    EventUtil.postInfoEvent(123, unreadDefCount);
                                    //刷新list，重点
                                    binding.listConversation.getListAdapter().setData(lost);
                                    // Installing the kept list before leaving selection mode means
                                    // the rows drawn next have no deleted entries.
                                    EaseThinkingMsgDelegate.setDefSelect(false);
                                    EaseThinkingMsgDelegate.setRevokeSelectAll(false);
                                    EaseThinkingMsgDelegate.setSelectAll(false);
                                    binding.listConversation.getListAdapter().notifyDataSetChanged();
                                    binding.listConversation.isSelected = false;


                                }

                            } else {
                                // On cancel the revoke flag is set rather than cleared, so rows
                                // draw as unselected, while select-all is left unchanged.
                                EaseThinkingMsgDelegate.setDefSelect(false);
                                EaseThinkingMsgDelegate.setRevokeSelectAll(true);
                                binding.listConversation.getListAdapter().notifyDataSetChanged();
                                binding.listConversation.isSelected = false;

                            }
                        }
                    });


                    return true;
                }

                return false;
            }

        });


        // The list view needs a pre-show listener, and this one does nothing before the popup menu
        // opens.
        binding.listConversation.setOnPopupMenuPreShowListener(new OnPopupMenuPreShowListener() {
            @Override
            public void onMenuPreShow(EasePopupMenuHelper menuHelper, int position) {
            }
        });
        binding.listConversation.setOnConversationLoadListener(this);
        binding.listConversation.setOnConversationChangeListener(this);
        binding.srlRefresh.setOnRefreshListener(this);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDateMessageList(List<EMMessage> change) {


        // Any posted list of EMMessage reloads the thinking list on the main thread; the list's
        // contents are not read.
        binding.listConversation.loadThinkData();

    }

    private void initData() {
        // The request objects and userCode buffer are created here, after loadThinkData has been
        // called, so they must exist before any load callback or event uses them.
        userCode = new ArrayList<>();
        binding.listConversation.loadThinkData();
        imRequest = new ImRequest();
        systemRequest = new SystemRequest();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageListOperate(InfoEvent infoEvent) {


        // The online-status lookup runs only for event 1111 and only while isOnLine is false, and
        // it waits until the adapter has data to read ids from.
        if (infoEvent.id == 1111 && !isOnLine) {
            if (binding.listConversation.getListAdapter().getData() == null) {
                return;
            }
            // isTopRequest is set right after this check, so 122 goes out only on the first
            // trigger.
            if (!isTopRequest) {
                EventUtil.postInfoEvent(122, "");
            }
            isTopRequest = true;
            UserOnlineStatusListModel requestModel = new UserOnlineStatusListModel();

            // Only rows that hold an EMConversation give an id; other row types are skipped, so
            // the request may list fewer ids than there are rows.
            for (int i = 0; i < binding.listConversation.getListAdapter().getData().size(); i++) {
                EaseConversationInfo easeConversationInfo = binding.listConversation.getItem(i);
                Object info = easeConversationInfo.getInfo();
                if (info instanceof EMConversation) {
                    userCode.add(((EMConversation) info).conversationId());
                }
            }
            // Set before the request returns, so a second 1111 arriving meanwhile sends no
            // duplicate request.
            isOnLine = true;
            requestModel.setUserCode(userCode);
            systemRequest.userOnlineStatusListRequest(requestModel, new RequestResultListener<UserOnlineStatusListBean>() {
                @Override
                public void onRequestResult(boolean isSuccess, int requestState, UserOnlineStatusListBean userOnlineStatusListBean) {
                    // On failure nothing changes and userCode keeps its ids.
                    if (isSuccess) {
                        Map<String, String> data = userOnlineStatusListBean.getData();
                        List<EaseConversationInfo> data1 = new ArrayList<>();

                        for (int i = 0; i < binding.listConversation.getListAdapter().getData().size(); i++) {
                            EaseConversationInfo easeConversationInfo = binding.listConversation.getItem(i);
                            Object info = easeConversationInfo.getInfo();
                            if (info instanceof EMConversation) {
                                // The response maps conversation id to status; a row with no entry
                                // keeps its old online value and is still added to the rebuilt
                                // list.
                                if (data.get(((EMConversation) info).conversationId()) != null) {
                                    easeConversationInfo.setOnLine(data.get(((EMConversation) info).conversationId()));
                                }
                            }
                            data1.add(easeConversationInfo);
                        }

                        binding.listConversation.getListAdapter().setData(data1);
                        binding.listConversation.refreshList();
                        // Clearing after success keeps ids from piling up if another status lookup
                        // is made.
                        userCode.clear();
                    }

                }
            });
        }


        // Events 3333 and 4444 only change the dialog's select-all label; they assume deleteDialog
        // exists, which holds between initView and onDestroy.
        if (infoEvent.id == 3333) {
            deleteDialog.binding.tvSelectAll.setText("全选");
        }
        if (infoEvent.id == 4444) {
            deleteDialog.binding.tvSelectAll.setText("撤销");

        }
        // 6666 posts 122 and redraws the rows with no reload.
        if (infoEvent.id == 6666) {
            EventUtil.postInfoEvent(122, "");
            binding.listConversation.getListAdapter().notifyDataSetChanged();
        }


    }

    @Override
    protected View bindingXml() {
        // Inflates the view binding; the base class uses the returned root as the content view.
        binding = ActivityChatThinkAgainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item, int position) {
        // The listener the list actually uses is the anonymous one set in initListener, so this
        // interface method only returns false.
        return false;
    }

    @Override
    public void onMenuPreShow(EasePopupMenuHelper menuHelper, int position) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions outside the current data are ignored, which covers clicks that arrive after
        // the list has shrunk.
        if (position < binding.listConversation.getListAdapter().getData().size() && position >= 0) {
            EaseConversationInfo easeConversationInfo = binding.listConversation.getItem(position);
            Object info = easeConversationInfo.getInfo();


            // Opening a conversation ends selection mode first, the same way cancelling the dialog
            // does.
            EaseThinkingMsgDelegate.setDefSelect(false);
            EaseThinkingMsgDelegate.setRevokeSelectAll(true);

            binding.listConversation.getListAdapter().notifyDataSetChanged();
            binding.listConversation.isSelected = false;

            if (info instanceof EMConversation) {

                // The order of checks matters: interaction conversations do nothing, app system
                // conversations open the system message screen, and all others open a normal chat.
                if (EaseSystemMsgManager.getInstance().isInteractConversation((EMConversation) info)) {
                    // interaction conversations are not opened from here

                } else if (EaseSystemMsgManager.getInstance().isAppSystemConversation((EMConversation) info)) {
                    SystemMessageActivity.toSystemMessage(this, ((EMConversation) info).conversationId());

                } else {
                    // The chat type comes from the conversation itself, so group and single chats
                    // open with the right mode.
                    ChatActivity.actionStart(this, ((EMConversation) info).conversationId(), EaseCommonUtils.getChatType((EMConversation) info), "A102");

                }
            }
        }
    }

    @Override
    public void onRefresh() {

        // A refresh only reloads; the spinner stops later in finishRefresh when loadDataFinish is
        // called.
        Log.e(TAG, "onRefresh: 1");


        binding.listConversation.loadThinkData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering from EventBus and clearing the static listener stops a destroyed instance
        // from getting events or agree clicks.
        EventUtil.unregister(this);
        EaseThinkingMsgDelegate.setmListener(null);
        deleteDialog = null;

    }


    public void finishRefresh() {
        // Skips work when the activity is closing or the refresh layout is missing; the rest runs
        // on the UI thread because the load callback may come from another thread.
        if (isFinishing() || binding.srlRefresh == null) {
            return;
        }
        runOnUiThread(() -> {
            binding.srlRefresh.setRefreshing(false);
            // After the first load, one more refreshList runs 1000 ms later, and isFirst set to
            // false stops it from repeating on later loads.
            if (isFirst) {
                binding.listConversation.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        isFirst = false;
                        binding.listConversation.refreshList();
                    }
                }, 1000);
            }
        });
    }


    @Override
    public void loadDataFinish(List<EaseConversationInfo> list) {

        // Each finished load, including the one from onResume, stops the refresh spinner.
        finishRefresh();
    }

    @Override
    public void notifyItemChange(int position) {

        // Row changes are only logged here; redraws come from the explicit notify and refresh
        // calls elsewhere in this class.
        Log.e(TAG, "notifyItemChange: 1");

    }

    @Override
    public void notifyAllChange() {

        Log.e(TAG, "notifyItemChange: 2");

    }

    @Override
    public void notifyItemRemove(int position) {


        // Passes row removals straight to the adapter so the removal animates instead of reloading
        // the whole list.
        binding.listConversation.getListAdapter().notifyItemRemoved(position);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes to the front, so conversations agreed to or deleted
        // elsewhere drop out.
        onRefresh();
    }

    @Override
    public void onItemClick(EMConversation emConversation) {

        String extField = emConversation.getExtField();

        // The ext field must hold the cpId and attendId that decide below whether agreeing is
        // allowed.
        ExtFieldBean extFieldBean = gson.fromJson(extField, ExtFieldBean.class);

        // Up to 88 say_hi_msg_mixture cards are found before the request is sent and kept for the
        // success callback, which rewrites them.
        List<EMMessage> emMessages = emConversation.searchCustomMsgFromDB("say_hi_msg_mixture", -1, 88, emConversation.conversationId(), EMConversation.EMSearchDirection.UP);
        Log.e("onItemClick", "onItemClick: " + emMessages.size()
        );

        // Agreeing needs both cpId and attendId; if either is empty a toast is shown and nothing
        // is changed.
        if (StringUtil.isNotEmpty(extFieldBean.getCpId()) && StringUtil.isNotEmpty(extFieldBean.getAttendId())) {

            imRequest.coupleActivityAgreeChatRequest(extFieldBean.getCpId(), extFieldBean.getAttendId(), "", "", new RequestResultListener<CoupleActivityAgreeBean>() {
                @Override
                public void onRequestResult(boolean isSuccess, int requestState, CoupleActivityAgreeBean coupleActivityAgreeBean) {
                    if (isSuccess) {

                        // Each found card is marked agreed and not thinking, and its body is
                        // replaced with one using the say_hi_msg event, so it is no longer found
                        // by the earlier search.
                        for (int i = 0; i < emMessages.size(); i++) {
                            EMMessage emMessage = emMessages.get(i);
                            EMCustomMessageBody body1 = (EMCustomMessageBody) emMessages.get(i).getBody();
                            SayHiMsgCardBean sayHiMsgCardBean = MapToObj.mapToObj(body1.getParams(), SayHiMsgCardBean.class);
                            sayHiMsgCardBean.setUserAgreedStatus("1");
                            sayHiMsgCardBean.setAgreeFlag("true");
                            sayHiMsgCardBean.setUserThinkStatus("0");
                            Map<String, String> stringStringMap = MapToObj.beanToMap(sayHiMsgCardBean);
                            // A new custom body is built instead of editing the old params, and
                            // updateMessage saves that change to local storage.
                            EMCustomMessageBody msgBody = new EMCustomMessageBody("say_hi_msg");
                            msgBody.setParams(stringStringMap);
                            emMessage.setBody(msgBody);
                            emConversation.updateMessage(emMessages.get(i));
                        }


                        // Up to 10 chat_custom_board_msg messages have their board hidden, using
                        // the same rebuild-and-update steps as the cards.
                        List<EMMessage> emMessages1 = emConversation.searchCustomMsgFromDB("chat_custom_board_msg", -1, 10, "", EMConversation.EMSearchDirection.UP);

                        for (int i = 0; i < emMessages1.size(); i++) {
                            EMMessage emMessage = emMessages1.get(i);
                            EMCustomMessageBody body1 = (EMCustomMessageBody) emMessages1.get(i).getBody();
                            ChatCusttomBoardMsg chatCusttomBoardMsg = MapToObj.mapToObj(body1.getParams(), ChatCusttomBoardMsg.class);
                            chatCusttomBoardMsg.setIsShowBoard("false");
                            Map<String, String> stringStringMap = MapToObj.beanToMap(chatCusttomBoardMsg);
                            EMCustomMessageBody msgBody = new EMCustomMessageBody("chat_custom_board_msg");
                            msgBody.setParams(stringStringMap);
                            emMessage.setBody(msgBody);
                            emConversation.updateMessage(emMessages1.get(i));
                        }


                        // A local tip message with a fresh id and the current time, saved as
                        // already sent so it shows in the chat without being delivered.
                        EMMessage emTipsMsg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                        emTipsMsg.setMsgId(UUID.randomUUID().toString());
                        emTipsMsg.setTo(emConversation.conversationId());
                        emTipsMsg.setMsgTime(System.currentTimeMillis());
                        emTipsMsg.setLocalTime(System.currentTimeMillis());
                        emTipsMsg.setStatus(EMMessage.Status.SUCCESS);
                        EaseUser userInfo = EaseUserUtils.getUserInfo(emConversation.conversationId());

                        EMCustomMessageBody body = new EMCustomMessageBody("dating_msg");
                        Map<String, String> params = new HashMap<>();
                        params.put("category", "tip_message");
                        params.put("content", "你已同意了" + userInfo.getNickname() + "，现在可以开始聊天了。");
                        body.setParams(params);
                        emTipsMsg.setBody(body);

                        // saveMessage only stores the message locally.
                        EMClient.getInstance().chatManager().saveMessage(emTipsMsg);


                        //通知栏设置推送提醒为ALL模式
                        EMSilentModeParam param = new EMSilentModeParam(EMSilentModeParam.EMSilentModeParamType.REMIND_TYPE);
                        // Turns on the ring for this conversation and sets its push remind type to
                        // ALL; the server callbacks ignore both success and error.
                        param.setRemindType(EMPushManager.EMPushRemindType.ALL);
                        EaseCommonUtils.setEnableMsgRing(ChatThinkAgainActivity.this, EMClient.getInstance().getCurrentUser(), emConversation.conversationId(), true);
                        EMClient.getInstance().pushManager().setSilentModeForConversation(emConversation.conversationId(), EMConversation.EMConversationType.Chat, param, new EMValueCallBack<EMSilentModeResult>() {
                            @Override
                            public void onSuccess(EMSilentModeResult value) {
                            }

                            @Override
                            public void onError(int error, String errorMessage) {
                            }
                        });
                        // Clearing thinking and hidden, marking all read and saving the ext field
                        // before onRefresh makes the reload drop this conversation and its unread
                        // count.
                        extFieldBean.setThinking(false);
                        extFieldBean.setHidden(false);
                        emConversation.markAllMessagesAsRead();
                        emConversation.setExtField(gson.toJson(extFieldBean));
                        onRefresh();
                        //考虑
                        ChatAttendBean chatAttendBean = new ChatAttendBean();
                        chatAttendBean.setCpId(extFieldBean.getCpId());
                        chatAttendBean.setUserCode(emConversation.conversationId());
                        // Event 134 carries the cpId, peer id and type 1 to listeners elsewhere.
                        chatAttendBean.setType(1);

                        EventUtil.postInfoEvent(134, chatAttendBean);

                    }
                }
            });
        } else {
            // Shown when the conversation's ext field lacks the ids needed to agree.
            showToast(0, "测试阶段的历史数据，不接受点击");
        }
    }
}
