/*
 * Bridges callbacks from the Hyphenate call kit into the app and is registered with ARouter under
 * /impl/callkit/StartImpl. Message and wallet notifications become EventUtil info events with
 * numeric codes. Call cancellation and user actions are reported to the server through
 * UserRequest, with their responses ignored. The coin dialog is built on the current activity, and
 * failed ticket numbers are appended to a list kept in shared preferences. init must run first,
 * because it creates the request objects that cancelCall, actionStep and actionReceive use; before
 * that, those calls fail with a NullPointerException.
 */
package com.cylenex.norlaria.impl.callkit;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.callkit.CallKitClient;
import com.hyphenate.callkit.service.StartService;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.callback.ResultListener;
import com.hyphenate.easeui.domain.EaseUser;
import com.norlaria.base_model.bean.UserTicketBean;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringTwoUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.AuditTextBean;
import com.norlaria.http_model.bean.user.PrePayCDLetterBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserActionLogModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.mine_model.ui.dialog.MineCoinSelectDialog;
import com.norlaria.mine_model.ui.fragment.MineFragment;
import com.cylenex.norlaria.App;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/impl/callkit/StartImpl")
public class StartImpl implements StartService {


    /**
     * Null until init; every server call in this class goes through this field.
     */
    private UserRequest userRequest ;
    private SystemRequest systemRequest ;

    @Override
    public void sendMessageSuccess(EMMessage message) {
        // Posts info event 144 carrying the sent message; subscribers tell it apart from the other
        // events here only by that code.
        EventUtil.postInfoEvent(144,message);

    }

    @Override
    public void refreshMessage(EMMessage message) {
        // Same pattern as sendMessageSuccess but with code 145.
        EventUtil.postInfoEvent(145,message);

    }

    @Override
    public void freshWallet() {
        //我的 的 页面 刷新 余额
        MineFragment.isInBalance = true;

        // The flag is set before event 146 is posted, so a subscriber reacting to the event
        // already sees isInBalance as true. The payload is an empty string.
        EventUtil.postInfoEvent(146,"");
    }

    @Override
    public void sendGift() {
        //赠送礼物
    }

    @Override
    public void cancelCall() {
        //取消呼叫
        String chatUserId = CallKitClient.INSTANCE.getFromUserAppId();
        // The other party's id comes from CallKitClient, and the result is not inspected, so
        // nothing happens after the request either way.
        userRequest.breakVideoGiftTicket(chatUserId, new RequestResultListener<AuditTextBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int requestState, AuditTextBean result) {
            }
        });
    }

    @Override
    public void actionStep(String action,String desc) {
        String chatUserId = CallKitClient.INSTANCE.getFromUserAppId();
        UserActionLogModel userActionLogModel = new UserActionLogModel();
        userActionLogModel.setOtherUserId(chatUserId);
        // The reference id is the current millisecond timestamp as a string, so two calls in the
        // same millisecond share the same id.
        userActionLogModel.setRefMsgId(System.currentTimeMillis()+"");
        userActionLogModel.setActionType(action);
        userActionLogModel.setMsgContent(desc);

        // The response is discarded, so a failed log request goes unnoticed here.
        userRequest.userActionLog(userActionLogModel, new RequestResultListener<PrePayCDLetterBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int requestState, PrePayCDLetterBean result) {
            }
        });
    }

    @Override
    public void actionReceive(String uid, String action,String desc) {

        // A cached EaseUser is used when present; otherwise the user info is fetched. Both paths
        // log against the "uid" value parsed from the user's ext JSON rather than the uid
        // argument, and malformed JSON logs nothing.
        EaseUser easeUser =  EaseIM.getInstance().getUserProvider().getUser(uid);
        if (easeUser==null){
            // The fetch API takes an array, so the single id is wrapped in a one-element array.
            String[] userIds= {uid};
            EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(userIds, new EMValueCallBack<Map<String, EMUserInfo>>() {
                @Override
                public void onSuccess(Map<String, EMUserInfo> stringEMUserInfoMap) {
                    // The result map is keyed by user id; no entry for uid means nothing is
                    // logged.
                    EMUserInfo emUserInfo = stringEMUserInfoMap.get(uid);
                    if (emUserInfo!=null){
                        // Parses only when isNotEmpty returns true for ext. ext without a "uid"
                        // key is skipped and nothing is logged.
                        if (StringUtil.isNotEmpty(emUserInfo .getExt())){
                            String userid ;
                            try {
                                JSONObject jsonObject = new JSONObject(emUserInfo.getExt());
                                userid = jsonObject.getString("uid");
                            } catch (JSONException e) {
                                return;
                            }
                            // The log request is posted to the current activity's UI thread, so
                            // currentActivityRef must hold a live activity when the fetch callback
                            // fires.
                            App.instance.currentActivityRef.get().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    UserActionLogModel userActionLogModel = new UserActionLogModel();
                                    userActionLogModel.setOtherUserId(userid);
                                    userActionLogModel.setRefMsgId(System.currentTimeMillis()+"");
                                    userActionLogModel.setActionType(action);
                                    userActionLogModel.setMsgContent(desc);
                                    userRequest.userActionLog(userActionLogModel, new RequestResultListener<PrePayCDLetterBean>() {
                                        @Override
                                        public void onRequestResult(boolean isSuccess, int requestState, PrePayCDLetterBean result) {
                                        }
                                    });
                                }
                            });


                    }

                    }
                }
                // A failed fetch is dropped silently and no action is logged.
                @Override
                public void onError(int errorCode, String errorMsg) {

                }
            });




        }else {
            // Same parsing as the fetch path, but it runs directly on the caller's thread, without
            // posting to the UI thread.
            if (StringUtil.isNotEmpty(easeUser .getExt())){
                String userid ;
                try {
                    JSONObject jsonObject = new JSONObject(easeUser .getExt());
                    userid = jsonObject.getString("uid");
                } catch (JSONException e) {
                    return;
                }

                UserActionLogModel userActionLogModel = new UserActionLogModel();
                userActionLogModel.setOtherUserId(userid);
                userActionLogModel.setRefMsgId(System.currentTimeMillis()+"");
                userActionLogModel.setActionType(action);
                userActionLogModel.setMsgContent(desc);
                userRequest.userActionLog(userActionLogModel, new RequestResultListener<PrePayCDLetterBean>() {
                    @Override
                    public void onRequestResult(boolean isSuccess, int requestState, PrePayCDLetterBean result) {
                    }
                });
            }
        }

    }

    @Override
    public void showCoinSelectedDialog() {
        // The dialog is built on the current activity. getInstance(2) is called for its effect
        // before singletonModel is read, and its return value is discarded.
        MineCoinSelectDialog mineCoinSelectDialog = new MineCoinSelectDialog(App.instance.currentActivityRef.get());
        HttpRouterSingleton.getInstance(2);
        // The config price is turned into a string for display, and the listener dismisses the
        // dialog only on success.
        mineCoinSelectDialog.showOnClick(null, String.valueOf(HttpRouterSingleton.singletonModel.getConfigBean().getData().getPriceCoin()),new ResultListener() {
            @Override
            public void Result(boolean isSuccess, Object object) {
                if (isSuccess){
                    mineCoinSelectDialog.dismiss();

                }
            }
        });
        // The rule string is split on an escaped pipe, and the element at index 1 becomes the
        // message. The rule must therefore yield at least two parts: "a|b" gives message "b",
        // while "a" alone throws.
        List<String> s = StringTwoUtil.str2List(CallKitClient.INSTANCE.getVideoConfig().getDeductRule1Str(), "\\|");
        mineCoinSelectDialog.setMessageText(s.get(1));
    }

    @Override
    public void saveErrorTicketNo(String uid, String ticketNo) {
        // The stored list is read, extended and written back, and entries are never de-duplicated,
        // so saving the same uid and ticket twice stores two entries.
        UserTicketBean userErrorTicketBean = new UserTicketBean(uid,ticketNo);
        List<UserTicketBean> userTicketList = SharedPreferenceHelper.getUserTicketList(App.instance.getApplicationContext());
        userTicketList.add(userErrorTicketBean);
        SharedPreferenceHelper.saveUserTicketList(App.instance.getApplicationContext(), userTicketList);
    }

    @Override
    public void init(Context context) {
        // Creates the request objects that the other methods depend on; calling init again
        // replaces them.
        userRequest = new UserRequest();
        systemRequest = new SystemRequest();
    }
}
