package com.norlaria.base_model.event;

/**
 * Event codes must stay distinct, since receivers branch on the number alone.
 */
public interface EventCode {
    String UPLOAD_EVENT_NAME = "UPLOAD_SUCCESS";
    int FINISH = 0;
    int UPLOAD_SUCCESS = 3;//上传成功

    /**
     * 用于刷新 推荐fragment
     */
    int RECOMMEND_FRAGMENT_SELECTED = 11;//修改选中状态
    int RECOMMEND_SCROLL_TAG = 12;//RV滑动事件
    int RECOMMEND_FRAGMENT_LIKES = 15;//点赞
    int RECOMMEND_FRAGMENT_COLLECT = 16;//收藏


    int WX_LOGIN_SUCCESS = 17;//微信登录成功
    int ISFOCUS = 21;//修改关注
    int QQ_LOGIN_SUCCESS = 23;//QQ登陆成功

    /**
     * Code 20 sits apart from the numeric order; adding a new code needs a check for clashes.
     */
    int REMOVE_CONTRIIBUTION = 20;//清除投稿
    int UPDATA_CONTRIBUTION = 22;//更新投稿

    /**
     * 删除投稿
     */
    String CONTRIBUTION_DELETE_EVENT = "CONTRIBUTION_DELETE_EVENT";
}
