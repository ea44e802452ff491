/*
 * Keeps one shared instance of chat UI state and two statically cached ARouter service providers,
 * which getInstance resolves by route path. Callers read and write the public fields directly, so
 * every holder of the instance shares the same values.
 */
package com.hyphenate.easeui.singleton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.bean.AskQuestionBean;
import com.hyphenate.easeui.service.DBService;
import com.hyphenate.easeui.service.StartService;

import java.util.ArrayList;
import java.util.List;

public class EaseRouterSingleton {

    private static EaseRouterSingleton easeRouterSingleton;
    public static DBService dbService;
    public static StartService startService;

    public String waiterId = "";
    public String foreignFlag;

    private List<AskQuestionBean> askQuestionBeans = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so a caller's changes reach every other user of the
     * singleton.
     */
    public List<AskQuestionBean> getAskQuestionBeans(){
        return askQuestionBeans;
    }
    public String lastMessageId = "";

    // 是否能发送文本
    public boolean isCanImChat = true;
    // 邀请函卡片
    public String invitationCardBackUrl = "";
    public String invitationCardBackUrl2 = "";
    public String SYSTEM_IM_0001 = "";

    public StringBuffer reply = new StringBuffer();
    public StringBuilder cardReply = new StringBuilder();

    public List<EMConversation> newEMConversationList = new ArrayList<>();

    public boolean isFirst =true;

    public int recall_time=0;

    public int emojiIconPosition=0;

    public int totalElements;

    /**
     * 单例获取；0 时加载 DBService，1 时加载 StartService
     */
    public static EaseRouterSingleton getInstance(int singleOrCompile){
        if (easeRouterSingleton ==null){
            easeRouterSingleton =new EaseRouterSingleton();
        }
        // The argument only chooses which provider to resolve: getInstance(1) looks up
        // StartService on first use and reuses it later. Any value other than 0 or 1 returns the
        // instance untouched.
        switch (singleOrCompile){
            case 0:
                // A null result is not cached, so the lookup runs again on the next call.
                if (dbService ==null){
                    dbService = (DBService) ARouter.getInstance().build("/impl/easeim/DBImpl").navigation();
                }
                break;
            case 1:
                if (startService ==null){
                    startService = (StartService) ARouter.getInstance().build("/impl/easeim/StartImpl").navigation();
                }
                break;
        }

        return easeRouterSingleton;
    }
}
