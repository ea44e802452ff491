/*
 * Declares chat and matching endpoints as a Retrofit interface; Retrofit builds the
 * implementation, and each method returns an RxJava 1 Observable. No request is sent until that
 * Observable is subscribed, and it then emits the response body parsed into the named bean. Nearly
 * every call passes its ids as URL query parameters, even on POST, so those requests carry no
 * caller-built body. coupleChatRecordSaveMsg is the only call where the caller supplies a
 * RequestBody, and userDirectoryDecrease puts its id in the path instead. Many unrelated actions
 * share CoupleActivityAgreeBean as their response type.
 */
package com.norlaria.http_model.kservice;

import com.hyphenate.easeui.bean.PrologBean;
import com.norlaria.http_model.bean.im.ActivityGetIMCoupleActivityListBean;
import com.norlaria.http_model.bean.im.CoupleActivityAgreeBean;
import com.norlaria.http_model.bean.im.DecreaseBean;
import com.norlaria.http_model.bean.im.coupleActivityReConfirmBean;
import com.norlaria.http_model.bean.user.ActivityCanIMToUserBean;
import com.norlaria.http_model.bean.user.ActivityCanImToUserAndMatch;
import com.norlaria.http_model.bean.user.ActivityCanImToUserAndNoticeBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ImService {


    /**
     * 用户网线连接后收到当前活动的聊天信息
     */
    @POST("api/coupleActivity/getIMCoupleActivityList")
    Observable<ActivityGetIMCoupleActivityListBean> loginSmsCode(@Query("toUserId") String toUserId);

    /**
     * 平台拦截规则
     *
     * @param toUserId
     * @return
     */
    @GET("api/prolog")
    Observable<PrologBean> prolog(@Query("toUserId") String toUserId);

    /**
     * 活动再次确认
     * @param id           活动id
     * @return
     */
    @POST("api/coupleActivity/reConfirm")
    Observable<coupleActivityReConfirmBean> coupleActivityReConfirm(@Query("id") String id);

    /**
     * 同意发起聊天
     * @param attendUserId
     * @param agreeSource  来源
     * @return
     */
    @POST("api/user/agreeAttendChatting")
    Observable<CoupleActivityAgreeBean> userAgreeAttendChatting(@Query("attendUserId") String attendUserId, @Query("agreeSource") String agreeSource);

    /**
     * 记录触发IM是否可通知的次数
     * @param toUserId
     * @return
     */
    @POST("api/coupleActivity/canIMToUserAndNotice")
    Observable<ActivityCanImToUserAndNoticeBean> coupleActivityCanIMToUserAndNotice(@Query("toUserId") String toUserId);

    /**
     * 发来消息后调用查看可不可以发起聊天的接口
     * @param toUserId
     * @return
     */
    @POST("api/coupleActivity/canIMToUser")
    Observable<ActivityCanIMToUserBean> coupleActivityCanIMToUser(@Query("toUserId") String toUserId);


    /**
     *评论区  取消点赞
     * @param giftOrderNo
     * @return
     */
    @GET("api/accountInfo/gift/ungive2")
    Observable<CoupleActivityAgreeBean> accountInfoGiftUngive2(@Query("giveOrderNo") String giftOrderNo);


    /**
     *通道聊天     同意发起群聊
     * @param cpId 父帖子id  没有不传
     * @param coupleActivityId  活动id
     * @return
     */
    @POST("api/coupleActivity/agree")
    Observable<CoupleActivityAgreeBean> coupleActivityAgree(@Query("cpId") String cpId, @Query("attendId") String coupleActivityId);


    /**
     *通道聊天    拒绝发起群聊
     * @param cpId 父帖子id  没有不传
     * @param attendId  活动id
     * @return
     */
    @POST("api/coupleActivity/rejection")
    Observable<CoupleActivityAgreeBean> coupleActivityRejection(@Query("cpId") String cpId, @Query("attendId") String attendId);

    /**
     *通道聊天        同意继续聊天
     * @param cpId 父帖子id  没有不传
     * @param attendId  活动id
     * @return
     */
    @POST("api/coupleActivity/agreeChat")
    Observable<CoupleActivityAgreeBean> coupleActivityAgreeChat(@Query("cpId") String cpId, @Query("attendId") String attendId);

    /**
     * 发起视频聊天 调用成功了-发起
     *
     * @param userId
     * @return
     */
    @POST("api/coupleActivity/attendVideo")
    Observable<CoupleActivityAgreeBean> coupleActivityAttendVideo(@Query("userId") String userId);

    /**
     * 拒绝视频聊天
     *
     * @param userId
     * @return
     */
    @POST("api/coupleActivity/attendVideoReject")
    Observable<CoupleActivityAgreeBean> coupleActivityAttendVideoReject(@Query("userId") String userId);

    /**
     * 同意视频聊天
     *
     * @param userId
     * @return
     */
    @POST("api/coupleActivity/attendVideoAgree")
    Observable<CoupleActivityAgreeBean> coupleActivityAttendVideoAgree(@Query("userId") String userId);

    /**
     * 查看红娘和你带你可不可以发起聊天
     * @param toUserId
     * @return
     */
    @POST("api/coupleActivity/canIMToUserAndMatch")
    Observable<ActivityCanImToUserAndMatch> coupleActivityCanIMToUserAndMatch(@Query("toUserId") String toUserId);

    /**
     * 撤回消息
     */
    @POST("api/coupleChatRecord/undoMsg")
    Observable<CoupleActivityAgreeBean> coupleChatRecordUndoMsg(@Query("msgId") String msgId);

    /**
     * 发起继续聊天
     *
     * @param toUserId
     * @return
     */
    @POST("api/coupleDateLetter/applyContinueChat")
    Observable<CoupleActivityAgreeBean> coupleDateLetterApplyContinueChat(@Query("toUserId") String toUserId);

    /**
     *同意发起继续聊天
     * @param toUserId
     * @return
     */
    @POST("api/coupleDateLetter/agreeContinueChat")
    Observable<CoupleActivityAgreeBean> coupleDateLetterAgreeContinueChat(@Query("toUserId") String toUserId);

    /**
     * 保存消息
     * @return
     */
    @POST("api/coupleChatRecord/saveMsg")
    Observable<CoupleActivityAgreeBean> coupleChatRecordSaveMsg(@Body RequestBody body);

    @POST("api/userDirectory/decrease/{toUserId}")
    Observable<DecreaseBean> userDirectoryDecrease(@Path("toUserId") String toUserId);

}
