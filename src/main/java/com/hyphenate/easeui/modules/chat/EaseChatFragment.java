/*
 * Reads the conversation from its arguments in onViewCreated, then finds the chat layout,
 * registers itself for all five of the layout's callback roles, and only then opens and loads the
 * conversation. Sending goes back through the layout: text and voice arrive here and are handed
 * back, and pictures and places come back through onActivityResult, told apart by three request
 * codes. cameraFile is the state shared between launching the camera and reading its result. Most
 * row and menu callbacks do nothing or return false, which lets the layout fall back to its own
 * default.
 */
package com.hyphenate.easeui.modules.chat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.LocationBean;
import com.hyphenate.easeui.bean.StickerUserAllListBean;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.modules.chat.interfaces.EaseEmojiconMenuListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnAddMsgAttrsBeforeSendEvent;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatRecordTouchListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnMenuChangeListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnTranslateMessageListener;
import com.hyphenate.easeui.modules.menu.EasePopupMenuHelper;
import com.hyphenate.easeui.ui.EaseGaoDeMapActivity;
import com.hyphenate.easeui.ui.base.EaseBaseFragment;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.io.File;

/**
 * A one-to-one chat screen: the conversation named by the arguments "conversationId" and
 * "chatType". It answers what the chat layout reports with the kit's default behaviour (send
 * what the input gives, resend on the failed mark, camera / album / location from the extend
 * menu); the app's chat screen overrides the steps it does its own way.
 */
public class EaseChatFragment extends EaseBaseFragment implements OnChatLayoutListener, OnMenuChangeListener,
        OnAddMsgAttrsBeforeSendEvent, OnChatRecordTouchListener, OnTranslateMessageListener, EaseEmojiconMenuListener {

    /**
     * The three request codes tell onActivityResult which launched activity is returning: map,
     * camera or album.
     */
    protected static final int REQUEST_CODE_MAP = 1;
    protected static final int REQUEST_CODE_CAMERA = 2;
    protected static final int REQUEST_CODE_LOCAL = 3;

    public EaseChatLayout chatLayout;
    public String conversationId;
    /**
     * Stays single when there are no arguments or the "chatType" key is absent.
     */
    protected int chatType = EaseCommonUtils.CHATTYPE_SINGLE;
    /** A chat with the publisher of the user's own party: messages cost nothing. */
    protected boolean isPublishFlag;
    /** The chat shows its teaching steps. */
    protected boolean isTeach;
    /**
     * Set when the camera is launched and read when its result comes back; it is null until the
     * first photo is taken.
     */
    protected File cameraFile;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_chat_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments conversationId stays null, and the layout is initialised with null.
        Bundle args = getArguments();
        if (args != null) {
            conversationId = args.getString("conversationId");
            chatType = args.getInt("chatType", EaseCommonUtils.CHATTYPE_SINGLE);
        }
        // The order matters: initView finds chatLayout, which initListener needs, and listeners
        // are set before initData loads the messages they may react to.
        initView();
        initListener();
        initData();
    }

    public void initView() {
        chatLayout = findViewById(R.id.layout_chat);
        // the panel has its pages only in a host that provides their fragment manager
        if (mContext instanceof NewEaseEmojiconMenu.FragmentManagerProvider) {
            chatLayout.inputMenu.getEmojiconMenu().setEmojiconMenuListener(this);
        }
    }

    public void initListener() {
        // The same fragment fills all five roles, so one subclass can override any of them.
        chatLayout.setOnChatLayoutListener(this);
        chatLayout.setOnPopupWindowItemClickListener(this);
        chatLayout.setOnAddMsgAttrsBeforeSendEvent(this);
        chatLayout.setOnChatRecordTouchListener(this);
        chatLayout.setOnTranslateListener(this);
    }

    public void initData() {
        // init must come first, because it hands the conversation to the list that loadDefaultData
        // then fills.
        chatLayout.init(conversationId, chatType);
        chatLayout.loadDefaultData();
    }

    /**
     * Only stored here; nothing in this class reads it.
     */
    public void setPublishFlag(boolean publishFlag) {
        isPublishFlag = publishFlag;
    }

    /**
     * Only stored here; nothing in this class reads it.
     */
    public void setTeach(boolean teach) {
        isTeach = teach;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick sends nothing, whatever the request code was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA) {
            onActivityResultForCamera(data);
        } else if (requestCode == REQUEST_CODE_LOCAL) {
            onActivityResultForLocalPhotos(data);
        } else if (requestCode == REQUEST_CODE_MAP) {
            onActivityResultForMapLocation(data);
        }
    }

    public void onActivityResultForCamera(Intent data) {
        // The photo was written to cameraFile through EXTRA_OUTPUT, so data is not read; nothing
        // is sent when no file is there.
        if (cameraFile != null && cameraFile.exists()) {
            chatLayout.sendMessage(EMMessage.createImageSendMessage(Uri.fromFile(cameraFile), false, conversationId));
        }
    }

    public void onActivityResultForLocalPhotos(Intent data) {
        // An album pick returns the chosen picture's content Uri as the intent's data; the message
        // is sent only when that Uri is present.
        if (data != null && data.getData() != null) {
            chatLayout.sendMessage(EMMessage.createImageSendMessage(data.getData(), false, conversationId));
        }
    }

    /** The place picked on the map goes out as a location message. */
    protected void onActivityResultForMapLocation(Intent data) {
        // Returns quietly when there is no intent or no "locationBean" extra.
        LocationBean bean = data == null ? null : (LocationBean) data.getSerializableExtra("locationBean");
        if (bean == null) {
            return;
        }
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.LOCATION);
        message.addBody(new EMLocationMessageBody(bean.getAddress(), bean.getLatitude(), bean.getLatLonPoint(), bean.getName()));
        // Only the receiver is set here; the layout's sendMessage sets the chat type and adds the
        // host's attributes.
        message.setTo(conversationId);
        chatLayout.sendMessage(message);
    }

    /** Takes a photo into a file of the app's image folder. */
    protected void selectPicFromCamera() {
        // The folder must lie among the file provider's configured paths, or getUriForFile throws
        // IllegalArgumentException.
        File dir = new File(requireContext().getFilesDir(), "images");
        dir.mkdirs();
        // The name joins the conversation id and the current millis, e.g. "user1" and 1234 give
        // "user11234.jpg", so later photos do not overwrite earlier ones.
        cameraFile = new File(dir, conversationId + System.currentTimeMillis() + ".jpg");
        // The authority is the app's package name plus ".easeui.fileprovider", and it must match
        // the provider the app declares.
        Uri output = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".easeui.fileprovider", cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    protected void selectPicFromLocal() {
        // ACTION_PICK over external images returns the chosen picture's Uri to
        // onActivityResultForLocalPhotos.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_CODE_LOCAL);
    }

    /** Opens the map to pick a place to send. */
    protected void startMapLocation(int type) {
        startActivityForResult(EaseGaoDeMapActivity.createIntent(requireContext(), type), REQUEST_CODE_MAP);
    }

    public void resendMessage(EMMessage message) {
        chatLayout.resendMessage(message);
    }

    // ---- what the chat layout reports ----

    @Override
    public void onSendMessage(String content, EMMessage quoteMessage) {
        // The layout has already checked isChat, and it clears the input and the quote after this
        // returns.
        chatLayout.sendTextMessage(content);
    }

    @Override
    public void onSendVoiceMessage(Uri filePath, int length) {
        chatLayout.sendVoiceMessage(filePath, length);
    }

    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {
        // The item ids are the three extend-menu items that the input menu reports by their view
        // ids.
        if (itemId == R.id.extend_item_take_picture) {
            selectPicFromCamera();
        } else if (itemId == R.id.extend_item_picture) {
            selectPicFromLocal();
        } else if (itemId == R.id.extend_item_location) {
            startMapLocation(1);
        }
    }

    @Override
    public void onOtherTyping(String action) {
    }

    @Override
    public void onChatSuccess(EMMessage message) {
    }

    @Override
    public void onChatError(int code, String errorMsg) {
    }

    @Override
    public boolean onRecordTouch(View v, MotionEvent event) {
        // Returning true lets the layout run its own recording; false would make the layout ignore
        // the touch and record nothing.
        return true;
    }

    @Override
    public void addMsgAttrsBeforeSend(EMMessage message) {
    }

    @Override
    public void onPreMenu(EasePopupMenuHelper helper, EMMessage message) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item, EMMessage message) {
        // Only "keep" is handled here; returning false for any other item lets the layout do copy
        // or quote.
        if (item.getItemId() == R.id.action_chat_collect) {
            addEmojiMessage(message);
            return true;
        }
        return false;
    }

    /** "Keep this sticker" was chosen on a received sticker. */
    public void addEmojiMessage(EMMessage message) {
    }

    // ---- the rows ----

    @Override
    public boolean onBubbleClick(EMMessage message) {
        // False lets the layout open the picture, play the voice or show the map.
        return false;
    }

    @Override
    public boolean onBubbleLongClick(View v, EMMessage message) {
        // False lets the layout build its own long-press menu.
        return false;
    }

    @Override
    public void onUserAvatarClick(String username) {
    }

    @Override
    public void onResendClick(EMMessage message) {
        // Resends through the layout, which resets the message's status and times first.
        resendMessage(message);
    }

    @Override
    public void onReplyClick(int type, String reply, EMMessage message) {
    }

    @Override
    public void onCardClick(EMMessage message) {
    }

    @Override
    public void businessCardOperateOk(EMMessage message) {
    }

    @Override
    public void businessCardOperateCancel(EMMessage message) {
    }

    @Override
    public void appRenew(EMMessage message) {
    }

    @Override
    public void agreeRefundChatTicket(EMMessage message) {
    }

    @Override
    public void rejectRefundChatTicket(EMMessage message) {
    }

    @Override
    public void onclickRefreshQuestion(View view, EMMessage message) {
    }

    @Override
    public void onTipMessageClick(String dictName) {
    }

    /** The card's meeting place was confirmed. */
    public void determineAddress(EMMessage message) {
    }

    public void sayHiCardAgree(EMMessage message) {
    }

    public void sayHiCardThinking(EMMessage message) {
    }

    public void onclickKeepChatting(EMMessage message) {
    }

    public void onclickAgreeChat(EMMessage message) {
    }

    public void onClickQuestion(String question, String questionNum) {
    }

    public boolean onTalkabout(EMMessage message) {
        return false;
    }

    public void acceptChallenge(EMMessage message) {
    }

    public void refuseChallenge(EMMessage message) {
    }

    // ---- the emoji panel ----

    @Override
    public void onExpressionClicked(EaseEmojicon emojicon) {
        // Inserts the clicked emoji's icon into the input row.
        chatLayout.inputMenu.getPrimaryMenu().onEmojiconInputEvent(emojicon.getIcon());
    }

    @Override
    public void onDeleteImageClicked() {
        // Deletes from the input row, as the backspace of the emoji panel.
        chatLayout.inputMenu.getPrimaryMenu().onEmojiconDeleteEvent();
    }

    @Override
    public void onCollectEmojiClicked(StickerUserAllListBean stickerUserAllListBean) {
    }

    @Override
    public void onCollectEmojiAction(StickerUserAllListBean stickerUserAllListBean, int action) {
    }
}
