/*
 * Event identifiers that senders and receivers share: distinct int codes plus string event names,
 * so both sides match on the same constant.
 */
package com.cylenex.norlaria.util.event;

public interface EventCode {


    int FINISH = 0;
    int UPLOAD_SUCCESS = 3;

    int RECOMMEND_FRAGMENT_SELECTED = 11; //推荐fragement的跳转事件
    int RECOMMEND_SCROLL_TAG = 12;

    int RECOMMEND_FRAGMENT_LIKES = 15; //点赞取消的时候的通知事件
    int RECOMMEND_FRAGMENT_COLLECT = 16; //收藏所用到的EventCode
    int WX_LOGIN_SUCCESS = 17; //微信登录成功的事件
    int REMOVE_CONTRIIBUTION = 20; //删除我的投稿
    int ISFOCUS = 21;
    int UPDATA_CONTRIBUTION = 22;

    String CONTRIBUTION_DELETE_EVENT = "CONTRIBUTION_DELETE_EVENT";

    /**
     * Its value is the text of the UPLOAD_SUCCESS name, not the int 3.
     */
    String UPLOAD_EVENT_NAME = "UPLOAD_SUCCESS"; //投稿成功


}
