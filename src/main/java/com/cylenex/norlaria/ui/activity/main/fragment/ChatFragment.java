/*
 * Customizes the easeui chat screen: it styles the message list, requires runtime permissions
 * before extend-menu actions and voice recording, caches the current user's nickname and avatar,
 * and runs the challenge-invitation flow carried in custom messages. A challenge action
 * (onTalkabout, refuseChallenge, acceptChallenge) first stores the tapped message in the message
 * field and then calls a ChatViewModel request. The LiveData observers registered in initView
 * later read that same field, rewrite its isAction flag in the local conversation, and for invite
 * or accept send a challenge message back through sendOrderMessage. A failed send resets the flag
 * to 0.
 */
package com.cylenex.norlaria.ui.activity.main.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.bean.ChallengeBean;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;
import com.hyphenate.easeui.modules.chat.interfaces.OnRecallMessageResultListener;
import com.hyphenate.easeui.utils.MapToObj;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.common.utils.PreferenceManager;
import com.cylenex.norlaria.ui.activity.chat.model.ChatViewModel;
import com.cylenex.norlaria.ui.activity.main.ChallengeDetailsActivity;
import com.cylenex.norlaria.ui.activity.user.MytaskActivity;
import com.cylenex.norlaria.ui.dialog.IChallengeLaunchedDialog;

import java.util.HashMap;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Registers itself as the recall listener, but both recall callbacks are empty.
 */
public class ChatFragment extends EaseChatFragment implements OnRecallMessageResultListener {
  private static final int REQUEST_CODE_SELECT_USER_CARD = 20;
  /**
   * Request codes handed to EasyPermissions; checkIfHasPermissions also uses them to choose the
   * rationale text, so each permission needs its own value.
   */
  private static final int REQUEST_CODE_CAMERA = 110;
  private static final int REQUEST_CODE_STORAGE_PICTURE = 111;
  private static final int REQUEST_CODE_STORAGE_VIDEO = 112;
  private static final int REQUEST_CODE_STORAGE_FILE = 113;
  private static final int REQUEST_CODE_LOCATION = 114;
  private static final int REQUEST_CODE_VOICE = 115;
  /**
   * Last challenge parsed by onTalkabout; it is assigned before the null check, so it can hold
   * null.
   */
  ChallengeBean challengeBean;

  private ChatViewModel model;

  /**
   * onChatSuccess calls this callback after each successfully sent message, so the host should
   * supply it before the chat is used.
   */
  public void setchaLogimp(ChatLogimp chaLogimp) {
    this.chaLogimp = chaLogimp;
  }

  /**
   * Challenge message the user last acted on; it is written before each ViewModel request and read
   * when that request's result arrives in an observer or when a reply fails to send.
   */
  EMMessage message;
  private ChatLogimp chaLogimp;

  /**
   * Host callback fired from onChatSuccess.
   */
  public interface ChatLogimp {
    void onChatSucess();
  }

  @Override
  public void initView() {
    super.initView();
    model = new ChatViewModel();
    // The ViewModel is scoped to this fragment; it receives the host activity and joins the
    // fragment lifecycle as an observer.
    model = ViewModelProviders.of(this).get(ChatViewModel.class);
    model.setActivity(getActivity());
    if (model != null) getLifecycle().addObserver(model);
    EaseChatMessageListLayout chatMessageListLayout = chatLayout.getChatMessageListLayout();
    chatMessageListLayout.setAvatarDefaultSrc(
        ContextCompat.getDrawable(mContext, R.drawable.ease_default_avatar));
    // 设置RecyclerView的背景
    chatMessageListLayout.setBackground(
        getResources().getDrawable(R.color.color_transparent));
    // 设置消息接收者的气泡背景
    chatMessageListLayout.setItemReceiverBackground(
        getResources().getDrawable(R.drawable.shape_white_8dp));
    // 设置消息发送者的气泡背景
    chatMessageListLayout.setItemSenderBackground(
        getResources().getDrawable(R.drawable.shape_color_7459ff_8dp_s));
    // 设置头像形状
    chatMessageListLayout.setAvatarShapeType(1);

    // Starts the profile fetch, then registers the challenge observers once for this view.
    getCurrentUser();
    getinviteObserve();

  }

  /**
   * Registers one observer per challenge result. Each observer parses the stored message's params
   * into a ChallengeBean, sets isAction to 1 after invite or accept or to 2 after refuse, writes
   * the params back and persists the message. Invite replies with status 1 and accept with status
   * 2, both with isAction 0 and the record id delivered by the LiveData.
   */
  private void getinviteObserve() {
    model.inviteStatus.observe(
        this,
        new Observer<String>() {
          @Override
          public void onChanged(String challengeRecordId) {
            // Params are a string map, so the flag is changed through the bean and the bean is
            // converted back into a map.
            EMCustomMessageBody msg = (EMCustomMessageBody) message.getBody();
            ChallengeBean challengeBean = MapToObj.mapToObj(msg.getParams(), ChallengeBean.class);
            challengeBean.setIsAction("1");
            msg.setParams(MapToObj.beanToMap(challengeBean));
            message.setBody(msg);
            // Update in local DB
            EMMessage messages = message;
            // The conversation is found by the message's sender id, which for a received
            // one-to-one message is the conversation id; updateMessage persists the changed body
            // so the bubble keeps its new state after a reload.
            EMClient.getInstance().chatManager().getConversation(message.getFrom())
                .updateMessage(messages);
            // 发送消息

            sendOrderMessage("1", "0", challengeBean.getContent(), challengeBean.getCover(),
                challengeBean.getContributionId(), challengeRecordId, conversationId);
          }
        });
    // A refusal only marks the stored invitation with isAction 2; no reply message is sent.
    model.refuseLivedata.observe(
        this,
        new Observer<String>() {
          @Override
          public void onChanged(String challengeRecordId) {
            EMCustomMessageBody msg = (EMCustomMessageBody) message.getBody();
            ChallengeBean challengeBean = MapToObj.mapToObj(msg.getParams(), ChallengeBean.class);
            challengeBean.setIsAction("2");
            msg.setParams(MapToObj.beanToMap(challengeBean));
            message.setBody(msg);
            // Update in local DB
            EMMessage messages = message;
            EMClient.getInstance().chatManager().getConversation(message.getFrom())
                .updateMessage(messages);
          }
        });

    // Same steps as the invite observer, but the reply carries status 2 instead of 1.
    model.acceptLivdata.observe(
        this,
        new Observer<String>() {
          @Override
          public void onChanged(String challengeRecordId) {
            EMCustomMessageBody msg = (EMCustomMessageBody) message.getBody();
            ChallengeBean challengeBean = MapToObj.mapToObj(msg.getParams(), ChallengeBean.class);
            challengeBean.setIsAction("1");
            msg.setParams(MapToObj.beanToMap(challengeBean));
            message.setBody(msg);
            // Update in local DB
            EMMessage messages = message;
            EMClient.getInstance().chatManager().getConversation(message.getFrom())
                .updateMessage(messages);
            // 发送消息
            sendOrderMessage("2", "0", challengeBean.getContent(), challengeBean.getCover(),
                challengeBean.getContributionId(), challengeRecordId, conversationId);
          }
        });
  }

  @Override
  public void initData() {
    super.initData();
    // Announces a message change on the bus as the chat opens. It then refreshes the list on
    // contact events, with observers bound to the view lifecycle so they stop when the view is
    // destroyed.
    LiveDataBus.get().with("message_change")
        .postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
    LiveDataBus.get().with("contact_add", EaseEvent.class)
        .observe(getViewLifecycleOwner(), (event -> {
          if (event == null) {
            return;
          }
          if (event != null) {
            // refresh list
            chatLayout.getChatMessageListLayout().refreshMessages();
          }
        }));

    LiveDataBus.get().with("contact_update", EaseEvent.class)
        .observe(getViewLifecycleOwner(), (event -> {
          if (event == null) {
            return;
          }
          if (event != null) {
            // refresh list
            chatLayout.getChatMessageListLayout().refreshMessages();
            // A contact update also scrolls to the newest message, unlike a contact add.
            chatLayout.getChatMessageListLayout().refreshToLatest();
          }
        }));
  }

  public void refreshMessages() {
    chatLayout.getChatMessageListLayout().refreshMessages();
  }

  /**
   * Passes the value straight to the input menu's tip toggle.
   */
  public void setShowTip(int i) {
    chatLayout.getChatInputMenu().isShowTip(i);
  }

  /**
   * Hides the input menu's extend panel.
   */
  public void setShowExtendMenu() {
    chatLayout.getChatInputMenu().showExtendMenu(false);
  }

  /**
   * super.initListener is not called, so the layout receives only these six listeners from this
   * method.
   */
  @Override
  public void initListener() {
    chatLayout.setOnRecallMessageResultListener(this);
    chatLayout.setOnChatLayoutListener(this);
    chatLayout.setOnPopupWindowItemClickListener(this);
    chatLayout.setOnAddMsgAttrsBeforeSendEvent(this);
    chatLayout.setOnChatRecordTouchListener(this);
    chatLayout.setOnTranslateListener(this);
  }

  /**
   * The challenge item opens the launch dialog with the conversation id. The picture, camera and
   * location items proceed only when the permission is already granted; otherwise a permission
   * request is started. Ids not listed here are ignored, because the base handler is not called.
   */
  @Override
  public void onChatExtendMenuItemClick(View view, int itemId) {
    switch (itemId) {
      case R.id.extend_item_changel:
        Bundle bundle = new Bundle();
        bundle.putString("conversationId", conversationId);

        IChallengeLaunchedDialog launchedDialog = new IChallengeLaunchedDialog();
        launchedDialog.setArguments(bundle);
        launchedDialog.show(getChildFragmentManager(), "");
        break;
      case R.id.extend_item_picture:
        if (checkIfHasPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_CODE_STORAGE_PICTURE)) {
          selectPicFromLocal();
        }
        break;
      case R.id.extend_item_take_picture:
        if (checkIfHasPermissions(Manifest.permission.CAMERA, REQUEST_CODE_CAMERA)) {
          selectPicFromCamera();
        }
        break;

      case R.id.extend_item_location:
        if (checkIfHasPermissions(Manifest.permission.ACCESS_FINE_LOCATION, REQUEST_CODE_LOCATION)) {
          startMapLocation(1);
        }
        break;
    }
  }

  @Override
  public boolean onRecordTouch(View v, MotionEvent event) {
    // Without audio permission a request is started and false leaves the touch unconsumed, so
    // recording does not begin.
    if (!checkIfHasPermissions(Manifest.permission.RECORD_AUDIO, REQUEST_CODE_VOICE)) {
      return false;
    }
    return super.onRecordTouch(v, event);
  }

  /**
   * Returns true when the permission is already granted. Otherwise it asks EasyPermissions for it
   * with a rationale chosen by request code and returns false at once. Example: code 111 formats
   * the storage rationale with the photo string, while an unlisted code gets an empty rationale.
   */
  private boolean checkIfHasPermissions(String permission, int requestCode) {
    if (!EasyPermissions.hasPermissions(mContext, permission)) {
      String notifyContent;
      if (requestCode == REQUEST_CODE_CAMERA) {
        notifyContent = getString(R.string.demo_chat_request_camera_permission);
      } else if (requestCode == REQUEST_CODE_STORAGE_PICTURE) {
        notifyContent = getString(R.string.demo_chat_request_read_external_storage_permission,
            getString(R.string.demo_chat_photo));
      } else if (requestCode == REQUEST_CODE_STORAGE_VIDEO) {
        notifyContent = getString(R.string.demo_chat_request_read_external_storage_permission,
            getString(R.string.demo_chat_video));
      } else if (requestCode == REQUEST_CODE_STORAGE_FILE) {
        notifyContent = getString(R.string.demo_chat_request_read_external_storage_permission,
            getString(R.string.demo_chat_file));
      } else if (requestCode == REQUEST_CODE_LOCATION) {
        notifyContent = getString(R.string.demo_chat_request_location_permission);
      } else if (requestCode == REQUEST_CODE_VOICE) {
        notifyContent = getString(R.string.demo_chat_request_audio_permission);
      } else {
        notifyContent = "";
      }
      EasyPermissions.requestPermissions(
          this, notifyContent, requestCode, permission);
      return false;
    }
    return true;
  }

  @Override
  public void onChatSuccess(EMMessage message) {
    // Base handling runs first, then the host callback is notified.
    super.onChatSuccess(message);
    chaLogimp.onChatSucess();
  }

  @Override
  public void onChatError(int code, String errorMsg) {
    super.onChatError(code, errorMsg);
  }

  @Override
  public void onUserAvatarClick(String username) {
    super.onUserAvatarClick(username);
  }

  /**
   * Fetches the logged-in user's nickname and avatar URL and stores them in PreferenceManager on
   * the UI thread. A null or empty field leaves the cached value unchanged, and a fetch error is
   * ignored.
   */
  private void getCurrentUser() {
    String userId = EMClient.getInstance().getCurrentUser();
    String[] usrids = {userId};

    EMUserInfo.EMUserInfoType[] types = {
        EMUserInfo.EMUserInfoType.NICKNAME,
        EMUserInfo.EMUserInfoType.AVATAR_URL
    };

    EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(usrids, types, new EMValueCallBack<Map<String, EMUserInfo>>() {
      @Override
      public void onSuccess(Map<String, EMUserInfo> info) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            // The result map is keyed by user id, so the entry is read with the same id that was
            // requested.
            EMUserInfo currentUserInfo = info.get(EMClient.getInstance().getCurrentUser());
            if (currentUserInfo != null) {
              if (currentUserInfo.getNickName() != null && currentUserInfo.getNickName().length() > 0) {
                String nickname = currentUserInfo.getNickName();
                PreferenceManager.getInstance().setCurrentUserNick(nickname);
              }
              if (currentUserInfo.getAvatarUrl() != null && currentUserInfo.getAvatarUrl().length() > 0) {
                String avatarurl = currentUserInfo.getAvatarUrl();
                PreferenceManager.getInstance().setCurrentUserAvatar(avatarurl);
              }
            }
          }
        });
      }

      @Override
      public void onError(int errorCode, String error) {

      }

    });
  }


  /**
   * Tapping a custom chat_challenge_msg bubble opens the challenge details for its contributionId
   * with type 1. Base handling still runs afterwards, and its result is returned.
   */
  @Override
  public boolean onBubbleClick(EMMessage message) {
    if (message.getType() == EMMessage.Type.CUSTOM) {
      EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
      if ("chat_challenge_msg".equals(body.event())) {// 挑战消息
        ChallengeBean challengeBean = MapToObj.mapToObj(body.getParams(), ChallengeBean.class);
        Intent intent = new Intent(getContext(), ChallengeDetailsActivity.class);
        intent.putExtra("contributionId", challengeBean.getContributionId());
        intent.putExtra("type",1);
        getContext().startActivity(intent);
      }
    }

    return super.onBubbleClick(message);
  }

  /**
   * Stores the message, then acts on its status. Status 2 opens MytaskActivity with 0, and status
   * 0 calls postinvite with the record id, whose result reaches the invite observer. Other
   * statuses only reach the base handler. When parsing yields no bean, false is returned without
   * calling the base handler.
   */
  @Override
  public boolean onTalkabout(EMMessage message) {
    this.message = message;
    Map<String, String> params = ((EMCustomMessageBody) message.getBody()).getParams();
    ChallengeBean challengeBean = MapToObj.mapToObj(params, ChallengeBean.class);
    this.challengeBean = challengeBean;
    if (challengeBean == null) return false;

    String status = challengeBean.getStatus();
    if (status.equals("2")) {
      MytaskActivity.toMyTaskActivity(getContext(), 0);
    } else if (status.equals("0")) {

      model.postinvite(challengeBean.getChallengeRecordId());
    }

    return super.onTalkabout(message);
  }

  /**
   * Builds a one-to-one custom chat_challenge_msg addressed to the given id. It carries the given
   * fields plus the category challenge_message and is sent asynchronously, with the result
   * reported to the status callback.
   */
  private void sendOrderMessage(String status,
                                String isAction,
                                String content,
                                String cover,
                                String contributionId,
                                String challengeRecordId,
                                String to
  ) {
    // The invite is captured in a final local variable, so the error handler resets the message
    // that was acted on even if the field is overwritten before the send fails.
    final EMMessage invite = ChatFragment.this.message;
    EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
    EMCustomMessageBody body = new EMCustomMessageBody("chat_challenge_msg");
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
    message.setTo(to);
    message.setMessageStatusCallback(new EMCallBack() {
      @Override
      public void onSuccess() {
        // The list is refreshed on success. An error marks the stored invite as not acted on again
        // so the user can retry. Progress is ignored.
        chatLayout.getChatMessageListLayout().refreshToLatest();
      }

      @Override
      public void onError(int code, String error) {
        // Switches to the UI thread because the handler refreshes the list view after persisting
        // the reset flag.
        runOnUiThread(() -> {
          EMCustomMessageBody inviteBody = (EMCustomMessageBody) invite.getBody();
          ChallengeBean bean = MapToObj.mapToObj(inviteBody.getParams(), ChallengeBean.class);
          bean.setIsAction("0");
          inviteBody.setParams(MapToObj.beanToMap(bean));
          invite.setBody(inviteBody);
          EMClient.getInstance().chatManager().getConversation(invite.getFrom())
              .updateMessage(invite);
          chatLayout.getChatMessageListLayout().refreshMessages();
        });
      }

      @Override
      public void onProgress(int progress, String status) {

      }
    });

    // Sending returns immediately; success or failure arrives through the callback set above.
    EMClient.getInstance().chatManager().sendMessage(message);
  }


  @Override
  public void recallSuccess(EMMessage message) {

  }

  @Override
  public void recallFail(int code, String errorMsg) {

  }

  /**
   * Base handling runs first. Then the message is stored and appointmentRefuse is requested with
   * its record id, and the refuse observer later marks it with isAction 2.
   */
  @Override
  public void refuseChallenge(EMMessage message) {
    super.refuseChallenge(message);

    this.message = message;
    Map<String, String> params = ((EMCustomMessageBody) message.getBody()).getParams();
    ChallengeBean challengeBean = MapToObj.mapToObj(params, ChallengeBean.class);
    model.appointmentRefuse(challengeBean.getChallengeRecordId());
  }

  /**
   * Mirrors refuseChallenge, but appointmentAccept's result reaches the accept observer, which
   * marks the message and replies with status 2.
   */
  @Override
  public void acceptChallenge(EMMessage message) {
    super.acceptChallenge(message);
    this.message = message;
    Map<String, String> params = ((EMCustomMessageBody) message.getBody()).getParams();
    ChallengeBean challengeBean = MapToObj.mapToObj(params, ChallengeBean.class);
    model.appointmentAccept(challengeBean.getChallengeRecordId());
  }

}
