/*
 * Declares the Retrofit HTTP contract for the user side of the app. It covers sign-in and phone
 * binding, profiles and visitor views, account closing, stickers, feed posts, video gift tickets,
 * date letters and couple activities. Each annotated method becomes one request against a path
 * that Retrofit resolves against the base URL of the Retrofit instance. Each returns an
 * rx.Observable that emits the result bean, built by whatever converter that instance uses. A
 * RequestBody argument is sent as-is, so callers build and encode the body themselves. @Query
 * values go into the URL query string and @Path values fill the braces in the path. The interface
 * holds no state, and any order between calls is left to its callers.
 */
package com.norlaria.http_model.kservice;

import com.norlaria.http_model.bean.user.ActivityCollectListBean;
import com.norlaria.http_model.bean.user.ActivityNormalBean;
import com.norlaria.http_model.bean.user.ActivityNormalListBean;
import com.norlaria.http_model.bean.user.ActivityPublishBean;
import com.norlaria.http_model.bean.user.ActivityUptMeetAddressBean;
import com.norlaria.http_model.bean.user.AppHbRTokenBean;
import com.norlaria.http_model.bean.user.AppointmentRegisterBean;
import com.norlaria.http_model.bean.user.AuditTextBean;
import com.norlaria.http_model.bean.user.AuthIdCardBean;
import com.norlaria.http_model.bean.user.BindPhoneBean;
import com.norlaria.http_model.bean.user.CoupleActivityAttendBean;
import com.norlaria.http_model.bean.user.CoupleActivityCancelCpBean;
import com.norlaria.http_model.bean.user.CoupleActivityDeleteCpBean;
import com.norlaria.http_model.bean.user.CoupleActivityDeleteOtherAttendCpBean;
import com.norlaria.http_model.bean.user.CoupleActivityEditCpBean;
import com.norlaria.http_model.bean.user.CoupleActivityUptEnrollEndTimeBean;
import com.norlaria.http_model.bean.user.CoupleActivityUptMeetTimeBean;
import com.norlaria.http_model.bean.user.CoupleDateLetterPageBean;
import com.norlaria.http_model.bean.user.FeedMomentBean;
import com.norlaria.http_model.bean.user.FeedPageListBean;
import com.norlaria.http_model.bean.user.InitPreOrderNoBean;
import com.norlaria.http_model.bean.user.InviteCardDetailBean;
import com.norlaria.http_model.bean.user.Ip2geoBean;
import com.norlaria.http_model.bean.user.OtherUserInfo;
import com.norlaria.http_model.bean.user.PrePayCDLetterBean;
import com.norlaria.http_model.bean.user.RegisterSingle3Data;
import com.norlaria.http_model.bean.user.SmsCaptchaBean;
import com.norlaria.http_model.bean.user.StickerCotBean;
import com.norlaria.http_model.bean.user.StickerSearchBean;
import com.norlaria.http_model.bean.user.StickerUserAllBean;
import com.norlaria.http_model.bean.user.UptExpirationDateBean;
import com.norlaria.http_model.bean.user.UserAccountCloseBean;
import com.norlaria.http_model.bean.user.UserAiPicBean;
import com.norlaria.http_model.bean.user.UserDeleteAttendCpRecordBean;
import com.norlaria.http_model.bean.user.UserInviteUserListBean;
import com.norlaria.http_model.bean.user.UserMyAttendCPPageBean;
import com.norlaria.http_model.bean.user.UserMyCPAttendUserPageBean;
import com.norlaria.http_model.bean.user.UserMyPublishCPPageBean;
import com.norlaria.http_model.bean.user.UserProfileBean;
import com.norlaria.http_model.bean.user.UserSeeMeBean;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.bean.wallet.AppPayChannelListBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface UserService {
    //唯一id登录
    @POST("api/user/registerSingle2")
    Observable<ActivityPublishBean> userRegisterSingle(@Body RequestBody requestBody);

    //唯一id登录3
    @POST("api/user/registerSingle3")
    Observable<RegisterSingle3Data> userRegisterSingle3(@Body RequestBody requestBody);

    //获取预下单号
    @POST("api/pay/initPreOrderNo")
    Observable<InitPreOrderNoBean> initPreOrderNo();

    //身份证认证
    @POST("api/passport/tysj/auth/idCard")
    Observable<AuthIdCardBean> authIdCard(@Body RequestBody requestBody);

    //绑定手机号
    @POST("api/passport/bind/phone")
    Observable<BindPhoneBean> bindPhone(@Body RequestBody requestBody);


    //IP获取地址
    @GET("api/static/data/ip2geo")
    Observable<Ip2geoBean> ip2geo();



    //用户行为日志
    @POST("api/user/action/log")
    Observable<PrePayCDLetterBean> userActionLog(@Body RequestBody requestBody);

    //更新用户注册进程
    @POST("api/user/action/registerStep")
    Observable<PrePayCDLetterBean> userActionRegisterStep(@Body RequestBody requestBody);

    //更新用户注册进程（路径中带用户id类型）
    @POST("api/user/action/registerStep/{userIdType}")
    Observable<PrePayCDLetterBean> userActionRegisterStep2(@Path("userIdType") String  userIdType,
                                                           @Body RequestBody requestBody);


    //审核（敏感词验证）文本
    @GET("api/user/auditText")
    Observable<AuditTextBean> auditText(@Query("auditText") String auditText,
                                        @Query("type") String type);


    /**************************************登录**********************************************/

    //一键登录验证
    @POST("api/passport/cl/auth/match")
    Observable<AuditTextBean> passportClAuthMatch(@Body RequestBody requestBody);
    //获取token
    @POST("api/passport/cl/auth/token2")
    Observable<AuditTextBean> passportClAuthToken(@Body RequestBody requestBody);

    //短信验证码
    @GET("api/passport/bind-phone/sms/captcha")
    Observable<SmsCaptchaBean> smsCaptcha(@Query("phoneNumber") String phoneNumber);




    /**17、用户相关接口（用户信息、个人隐私配置）**/
    //17-1、获取用户及相关信息
    @POST("api/user/profile")
    Observable<UserProfileBean> userProfile(@Body RequestBody requestBody);

    //17-12、更新头像，昵称和签名风格
    @POST("api/user/patchProfile")
    Observable<UserProfileBean> userPatchProfile(@Body RequestBody requestBody);

    //谁看过我
    @POST("api/user/seeMePageView")
    Observable<UserSeeMeBean> userSeeMePageView(@Body RequestBody requestBody);

    //我看过的用户
    @POST("api/user/seeOtherUserPageView")
    Observable<UserSeeMeBean> userSeeOtherUserPageView(@Body RequestBody requestBody);



    //17-2、用户注册
    @POST("api/user/registerProfile")
    Observable<ActivityPublishBean> userRegisterProfile(@Body RequestBody requestBody);

    //17-3、用户注册获取地址
    @POST("api/user/registerProfileGeo")
    Observable<ActivityPublishBean> registerProfileGeo(@Body RequestBody requestBody);


    //获取应用支付渠道开关
    @POST("api/pay/conf/cdlPayChannelList")
    Observable<AppPayChannelListBean> cdlPayChannelList(@Query("osChannel") String osChannel);


    //邀请码
    @POST("api/user/invitePage")
    Observable<UserInviteUserListBean> userInviteCode(@Body RequestBody requestBody);

    //有效期
    @POST("api/coupleActivity/uptExpirationDate")
    Observable<UptExpirationDateBean> coupleActivityUptExpirationDate(@Body RequestBody requestBody);

    //获取参与我的活动的用户列表
    @POST("api/user/myCPAttendUserPageNew")
    Observable<UserMyCPAttendUserPageBean> userMyCPAttendUserPage(@Body RequestBody requestBody);


    //11-3、获取CP关联的用户
    @POST("api/user/myPublishCPPage")
    Observable<UserMyPublishCPPageBean> userMyPublishCPPage(@Body RequestBody requestBody);

    //11-3-new、获取CP关联的用户-新-自己
    @POST("api/user/myPublishCPPageNew")
    Observable<UserMyPublishCPPageBean> userMyPublishCPPageNew(@Body RequestBody requestBody);

    //11-3-new、获取CP关联的用户-新-男 女 双方
    @POST("api/user/myPublishCPPageDoubleNew")
    Observable<UserMyPublishCPPageBean> userMyPublishCPPageDouble(@Body RequestBody requestBody);

    //11-4、获取我参与的CP
    @POST("api/user/myAttendCPPageNew")
    Observable<UserMyAttendCPPageBean> userMyAttendCPPage(@Body RequestBody requestBody);



    //删除当前用户参与活动的记录
    @POST("api/user/deleteAttendCpRecord")
    Observable<UserDeleteAttendCpRecordBean> userDeleteAttendCpRecord(@Query("cpId") String cpId);


    //22、匹配在线女用户
    @POST("api/user/autoMatchOnlineFemaleUser")
    Observable<OtherUserInfo> userAutoMatchOnlineFemaLeUser();

    //23、匹配在线男用户
    @POST("api/user/autoMatchOnlineMaleUser")
    Observable<OtherUserInfo>  userAutoMatchOnlineMaleUser();


    //用户注销账户
    @POST("api/user/account/close")
    Observable<UserAccountCloseBean> userAccountClose(@Body RequestBody requestBody);

    //用户注销账户-识别用户状态
    @POST("api/user/account/close/recognize")
    Observable<UserAccountCloseBean> userAccountCloseRecognize();



    //用户up
    @GET("api/user/up/{userId}")
    Observable<UserUpBean> userUp(@Path("userId") String userId);

    //增加女性免费礼物窗口
    @GET("api/user/incFemaleFreeGiftWindow")
    Observable<UserUpBean> userIncFemaleFreeGiftWindow();

    //AI头像
    @POST("api/user/aiPic")
    Observable<UserAiPicBean> userAiPic(@Query("size") int size,  @Query("sex") String sex);
    //添加贴纸
    @POST("api/sticker/cot")
    Observable<StickerCotBean> stickerCot(@Query("stickerId") String stickerId);
    //删除贴纸
    @POST("api/sticker/del")
    Observable<StickerCotBean> stickerDel(@Query("stickerId") String stickerId);
    //贴纸置顶
    @POST("api/sticker/top")
    Observable<StickerCotBean> stickerTop(@Query("stickerId") String stickerId);
    //搜索符合条件的的贴纸列表 keyWord
    @POST("api/sticker/search")
    Observable<StickerSearchBean> stickerSearch(@Body RequestBody requestBody);
    //获取当前用户的所有贴纸列表
    @POST("api/sticker/userAll")
    Observable<StickerUserAllBean> stickerUserAll(@Query("maxSeqNo") int maxSeqNo);


    //退出登录
    @POST("api/passport/sign-out")
    Observable<AppHbRTokenBean> logout();


    //动态
    @POST("api/feed/publish")
    Observable<AuditTextBean> feedPublish(@Body RequestBody requestBody);//发布
    @POST("api/feed/page")
    Observable<FeedPageListBean> feedPage(@Body RequestBody requestBody);//分页
    /**
     * Like feedPage, this call sends only a prebuilt body and has its own result type,
     * FeedMomentBean. The caller must match the body's fields to what the moment endpoint expects.
     */
    @POST("api/feed/moment")
    Observable<FeedMomentBean> feedMoment(@Body RequestBody requestBody);
    /**
     * Deleting a feed entry is read into AuditTextBean, the same type as feedPublish, auditText
     * and the gift-ticket calls. Callers can therefore handle publish and delete results with one
     * code path.
     */
    @POST("api/feed/del")
    Observable<AuditTextBean> feedDel(@Body RequestBody requestBody);//删除

    //取票唯一单号
    @POST("api/pay/initTicketOrderNo")
    Observable<AuditTextBean> initTicketOrderNo();

    //校验礼物票
    @GET("api/accountInfo/gift/checkVideoGiftTicket")
    Observable<AuditTextBean> checkVideoGiftTicket(@Query("giftId") String giftId, @Query("num") int num,  @Query("userId") String userId);
    //赠送
    @GET("api/accountInfo/gift/giveVideoGiftTicket2")
    Observable<AuditTextBean> giveVideoGiftTicket(@Query("userId") String userId, @Query("ticketOrderNo") String ticketOrderNo);

    //重赠
    @GET("api/accountInfo/gift/reGiveVideoGiftTicket")
    Observable<AuditTextBean> reGiveVideoGiftTicket(@Query("userId") String userId, @Query("ticketOrderNo") String ticketOrderNo);


    //中断
    @GET("api/accountInfo/gift/breakVideoGiftTicket")
    Observable<AuditTextBean> breakVideoGiftTicket(@Query("userId") String userId, @Query("videoUserType") String videoUserType);

    //退票
    @POST("api/accountInfo/gift/breakVideoRefundGiftTicket")
    Observable<AuditTextBean> breakVideoRefundGiftTicket(@Body RequestBody requestBody);

    /**************************CP相关业务****************************/


    //获取邀请卡详情
    @POST("api/coupleDateLetter/inviteCardDetail")
    Observable<InviteCardDetailBean> inviteCardDetail(@Query("cardId") String cardId);


    //支付预下单(Pay相关业务)
    @POST("api/coupleDateLetter/prePayCDLetter")
    Observable<PrePayCDLetterBean> prePayCDLetter(@Body RequestBody requestBody);
    //拒绝邀请卡
    @POST("api/coupleDateLetter/rejectionCard/{cdlId}")
    Observable<PrePayCDLetterBean> rejectionCard(@Path("cdlId") String cdlId);
    //自己撤单
    @POST("api/coupleDateLetter/refundSelf/{cdlId}")
    Observable<PrePayCDLetterBean> refundSelf(@Path("cdlId") String cdlId);
    //标记举证接口
    @POST("api/coupleDateLetter/dispute")
    Observable<PrePayCDLetterBean> dispute(@Body RequestBody requestBody);
    //回应举证
    @POST("api/coupleDateLetter/respDispute")
    Observable<PrePayCDLetterBean> respDispute(@Body RequestBody requestBody);
    /**************************CP相关业务jieshu****************************/


    /****************************发布CP流程 start****************************************/
    //发布活动
    @POST("api/coupleActivity/publish")
    Observable<ActivityPublishBean> coupleActivityPublish(@Body RequestBody requestBody);



    //获取常规活动
    @GET("api/activity/normal")
    Observable<ActivityNormalBean> activityNormal();

    //常规活动列表
    @GET("api/activity/normal/list")
    Observable<ActivityNormalListBean> activityNormalList();




    /*****************************发布CP流程 end**************************************/
    /***********************地址管理接口 start****************************************/
    //更新活动见面地址
    @POST("api/coupleActivity/uptMeetAddress")
    Observable<ActivityUptMeetAddressBean> coupleActivityUptMeetAddress(@Body RequestBody requestBody);
    /*****************************地址管理接口 end**************************************/

    /**********************活动管理 start**********************************************/
    //活动收藏列表
    @POST("api/coupleActivity/collect/list")
    Observable<ActivityCollectListBean> coupleActivityCollect(@Body RequestBody requestBody);



    /********************************活动管理 end********************************************/

    /**************************发布时间 start  更新时间*****************************************/
    @POST("api/coupleActivity/uptMeetTime")
    Observable<CoupleActivityUptMeetTimeBean> coupleActivityUptMeetTime(@Body RequestBody requestBody);
    /****************************发布时间 END**************************************************/
    /**************************报名截止时间 start  更新时间*****************************************/
    //报名截止时间
    @POST("api/coupleActivity/uptEnrollEndTime")
    Observable<CoupleActivityUptEnrollEndTimeBean> coupleActivityUptEnrollEndTime(@Body RequestBody requestBody);
    /****************************报名截止时间 END**************************************************/
    /**************************编辑活动 START********************************************/
    //编辑活动
    @POST("api/coupleActivity/editCp")
    Observable<CoupleActivityEditCpBean> coupleActivityEditCp(@Body RequestBody requestBody);
    /*************************编辑活动 END*********************************************/
    /**************************发布登记 START********************************************/
    //发布活动登记
    @POST("api/coupleActivity/publishRegister")
    Observable<AppointmentRegisterBean> coupleActivityPublishRegister(@Body RequestBody requestBody);
    /*************************发布登记 END*********************************************/
    /**************************取消发布活动 START********************************************/
    @POST("api/coupleActivity/cancelCp")
    Observable<CoupleActivityCancelCpBean> coupleActivityCancelCp(@Body RequestBody requestBody);
    /*************************取消发布 END*********************************************/
    /**************************删除其他用户的申请 START********************************************/
    @POST("api/coupleActivity/deleteOtherAttend")
    Observable<CoupleActivityDeleteOtherAttendCpBean> coupleActivityDeleteOtherAttend(@Body RequestBody requestBody);
    /*************************删除其他用户的申请 END*********************************************/
    /**************************删除cp START********************************************/
    @POST("api/coupleActivity/deleteCp")
    Observable<CoupleActivityDeleteCpBean> coupleActivityDeleteCp(@Body RequestBody requestBody);
    /*************************删除cp END*********************************************/
    /**************************获取活动邀请函页面数据 START********************************************/
    @POST("api/coupleDateLetter/cdlPage")
    Observable<CoupleDateLetterPageBean> coupleDateLetter(@Body RequestBody requestBody);
    /*************************获取活动邀请函页面数据 END*********************************************/
    /*************************参与活动 START********************************************/
    @POST("api/coupleActivity/attend4")
    Observable<CoupleActivityAttendBean> coupleActivityAttend(@Query("id") String id);
    /**
     * Both attend endpoints parse into CoupleActivityAttendBean but are keyed differently.
     * coupleActivityAttend sends an id query value, while this one sends userId. Because a null
     * String query value is dropped, passing null here sends attend8 with no userId at all instead
     * of failing in the client.
     */
    @POST("api/coupleActivity/attend8")
    Observable<CoupleActivityAttendBean> coupleActivityAttend5(@Query("userId") String userId);
    /*************************参与活动 END**********************************************/



    //获取rToken
    @POST("api/app/hb/rToken")
    Observable<AppHbRTokenBean> appHbRToken();





}
