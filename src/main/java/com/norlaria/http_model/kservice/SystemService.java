/*
 * Declares the app's system-level Retrofit endpoints: global, home and search configuration,
 * popups, location upload, reports, feedback, version checks, activity tasks, lotteries and
 * prizes. Each method returns an RxJava 1 Observable whose request is sent on subscription and
 * whose response body is parsed into the named bean. Parameterless calls send a fixed URL, and
 * query arguments are appended to the URL; when a @Query value is null, Retrofit omits that
 * parameter. Body-taking calls post whatever RequestBody the caller built. Some paths are reused
 * with a different HTTP method, and some response beans are shared between endpoints.
 */
package com.norlaria.http_model.kservice;

import com.norlaria.http_model.bean.system.ActivityListBean;
import com.norlaria.http_model.bean.system.ActivityLotteryBean;
import com.norlaria.http_model.bean.system.ActivityNormalInfoBean;
import com.norlaria.http_model.bean.system.ActivityRaffleInfoBean;
import com.norlaria.http_model.bean.system.ActivityTaskCheckInBean;
import com.norlaria.http_model.bean.system.ActivityTaskListBean;
import com.norlaria.http_model.bean.system.AndEnrollEndTimeBean;
import com.norlaria.http_model.bean.system.AppHbPingBean;
import com.norlaria.http_model.bean.system.AskOhterBean;
import com.norlaria.http_model.bean.system.CPThingsListBean;
import com.norlaria.http_model.bean.system.ClockRecordBean;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.http_model.bean.system.CoupleActivityCpGeoBean;
import com.norlaria.http_model.bean.system.CoupleActivityDictByNameBean;
import com.norlaria.http_model.bean.system.CoupleDateLetterQuestionBean;
import com.norlaria.http_model.bean.system.FeedbackSubmitBean;
import com.norlaria.http_model.bean.system.GetPostAccusationBean;
import com.norlaria.http_model.bean.system.GiftVideoConfigBean;
import com.norlaria.http_model.bean.system.HbrTokeBean;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.http_model.bean.system.HomePopupBean;
import com.norlaria.http_model.bean.system.HomePopupListBean;
import com.norlaria.http_model.bean.system.HomeRotationBean;
import com.norlaria.http_model.bean.system.HomeSearchConfigBean;
import com.norlaria.http_model.bean.system.HomeShowActiveBean;
import com.norlaria.http_model.bean.system.InviteAttendCPThresholdBean;
import com.norlaria.http_model.bean.system.InviteUserInfoByCPBean;
import com.norlaria.http_model.bean.system.PicturePersonBean;
import com.norlaria.http_model.bean.system.PostPostAccusationBean;
import com.norlaria.http_model.bean.system.ReadCPAttendInfoBean;
import com.norlaria.http_model.bean.system.RefreshSayHiTalkBean;
import com.norlaria.http_model.bean.system.SchoolListBean;
import com.norlaria.http_model.bean.system.StartUpBean;
import com.norlaria.http_model.bean.system.StaticDataSchoolBean;
import com.norlaria.http_model.bean.system.UserAddressLastBean;
import com.norlaria.http_model.bean.system.UserGeoAddRecodeBean;
import com.norlaria.http_model.bean.system.UserGuideBean;
import com.norlaria.http_model.bean.system.UserOnlineStatusListBean;
import com.norlaria.http_model.bean.system.UserPrizeBean;
import com.norlaria.http_model.bean.system.UserPrizeReceiveBean;
import com.norlaria.http_model.bean.system.UserPrizeReceiveEntityBean;
import com.norlaria.http_model.bean.system.WaiterContactBean;
import com.norlaria.http_model.bean.user.ActivityInviteAttendCPBean;
import com.norlaria.http_model.bean.user.ActivityTaskShareBean;
import com.norlaria.http_model.bean.user.AppVersionLatestBean;
import com.norlaria.http_model.bean.user.AuditTextBean;
import com.norlaria.http_model.bean.user.RefreshZxhBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/***
 * 用户相关的网络服务Retrofit的接口
 */

public interface SystemService {


    /**
     * Takes no arguments, so the request URL is the same on every call.
     */
    @GET("api/home/global/config")
    Observable<HomeGlobalConfigBean> homeGlobalConfig();

    /**
     * Returns a list bean, while homePopup on the next path returns a single popup bean.
     */
    @GET("api/home/popup/list")
    Observable<HomePopupListBean> homePopupList();

    /**
     * Same prefix as homePopupList, but it fetches and parses a single popup.
     */
    @GET("api/home/popup")
    Observable<HomePopupBean> homePopup();

    /**
     * Takes no arguments and sends no user id in the URL.
     */
    @GET("api/user/address/last")
    Observable<UserAddressLastBean> userAddressLast();

    /**
     * Parameterless fetch of the search configuration.
     */
    @GET("api/home/search/config")
    Observable<HomeSearchConfigBean> homeSearchConfig();

    @POST("api/coupleDateLetter/getQuestion")
    Observable<CoupleDateLetterQuestionBean> getQuestion(@Query("toUserId") String toUserId);


    /**
     * Sends one opaque string as the "param" query value; a null value drops the parameter.
     */
    @GET("api/clock/record")
    Observable<ClockRecordBean> clockRecord(@Query("param") String param);

    /**
     * Parameterless POST to the fixed ping path.
     */
    @POST("api/app/hb/ping")
    Observable<AppHbPingBean> appHbPing();

    /**
     * cpId goes in the query string, not in a body.
     */
    @POST("api/coupleActivity/cpGeo")
    Observable<CoupleActivityCpGeoBean> coupleActivityCpGeo(@Query("cpId") String cpId);


    /**
     * The Java method name differs from the path it posts to, uptMeetTimeAndEnrollEndTime; callers
     * supply the whole body.
     */
    @POST("api/coupleActivity/uptMeetTimeAndEnrollEndTime")
    Observable<AndEnrollEndTimeBean> andEnrollEndTime(@Body RequestBody body);


    /**
     * Body is caller-built; the result is parsed as InviteAttendCPThresholdBean.
     */
    @POST("api/coupleActivity/inviteAttendCPThreshold")
    Observable<InviteAttendCPThresholdBean> inviteAttendCPThreshold(@Body RequestBody body);

    /**
     * Posts a caller-built body and parses InviteUserInfoByCPBean.
     */
    @POST("api/coupleActivity/getInviteUserInfoByCP")
    Observable<InviteUserInfoByCPBean> getInviteUserInfoByCP(@Body RequestBody body);

    /**
     * The dictionary to fetch is chosen by the dictName query value.
     */
    @GET("api/coupleActivity/getDictByName")
    Observable<CoupleActivityDictByNameBean> getDictByName(@Query("dictName") String dictName);


    /**
     * Returns a bean from the user package, although it is declared in this system interface.
     */
    @POST("api/coupleActivity/inviteAttendCP")
    Observable<ActivityInviteAttendCPBean> coupleActivityInviteAttendCP(@Body RequestBody body);

    /**
     * Shares the path api/accusation with getAccusation; only the HTTP method, POST with a body
     * here, tells them apart.
     */
    @POST("api/accusation")
    Observable<PostPostAccusationBean> postAccusation(@Body RequestBody body);

    /**
     * GET on the same path as postAccusation, filtered by the type query value.
     */
    @GET("api/accusation")
    Observable<GetPostAccusationBean> getAccusation(@Query("type") String type);


    /**
     * POST with no parameters to a fixed gift path; the response is parsed as GiftVideoConfigBean.
     */
    @POST("api/gift/C000012")
    Observable<GiftVideoConfigBean> videoConfig();

    /**
     * Parameterless GET parsed into PicturePersonBean.
     */
    @GET("api/coupleActivity/picture/person")
    Observable<PicturePersonBean> picturePerson();

    /**
     * Parses into CoupleActivityBean, the same type that coupleActivityDict returns.
     */
    @GET("api/coupleActivity/config")
    Observable<CoupleActivityBean> coupleActivityConfig();

    /**
     * Parses into the same CoupleActivityBean type as coupleActivityConfig, from a different path.
     */
    @GET("api/coupleActivity/dict")
    Observable<CoupleActivityBean> coupleActivityDict();


    /**
     * The first argument is sent under the query name "name". The page arguments are primitive
     * ints, so they are always present. For example, ("a", 1, 20) becomes
     * ?name=a&pageNo=1&pageSize=20, and a null first argument drops only the name parameter.
     */
    @GET("api/static/data/school")
    Observable<SchoolListBean> staticDataSchool(@Query("name") String reasonChoice, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Feedback content is whatever RequestBody the caller builds.
     */
    @POST("api/feedback/submit")
    Observable<FeedbackSubmitBean> feedbackSubmit(@Body RequestBody body);


    /**
     * Parameterless GET, used exactly as the path is written.
     */
    @GET("api//CPThings/list")
    Observable<CPThingsListBean> CPThingsList();

    /**
     * Returns UserOnlineStatusListBean, the same type as userOnlineStatusList, but from the card
     * status path.
     */
    @POST("api/user/card/status/list")
    Observable<UserOnlineStatusListBean> userCardStatusList(@Body RequestBody body);

    /**
     * Shares its response type with userCardStatusList, from the online status path.
     */
    @POST("api/user/online/status/list")
    Observable<UserOnlineStatusListBean> userOnlineStatusList(@Body RequestBody body);

    /**
     * Parameterless fetch of the customer-service contact.
     */
    @GET("api/customer-service/contact")
    Observable<WaiterContactBean> customerServiceContact();

    /**
     * band fills the {band} path segment; a null value is rejected by Retrofit, not omitted.
     */
    @GET("api/app/version/latest/{band}")
    Observable<AppVersionLatestBean> appVersionLatest(@Path("band") String band);

    /**
     * Same path as staticDataSchool, but as a POST with a caller-built body, and it parses a
     * different bean, StaticDataSchoolBean.
     */
    @POST("api/static/data/school")
    Observable<StaticDataSchoolBean> staticDataSchoolPost(@Body RequestBody body);

    /**
     * The text under review travels URL-encoded in the query string, so longer text means a longer
     * URL.
     */
    @GET("api/user/auditText")
    Observable<AuditTextBean> auditText(@Query("auditText") String auditText, @Query("type") String type);

    /**
     * The argument named coupleActivityId is sent under the query name otherUserId.
     */
    @POST("api/coupleActivity/refreshSayHiTalkTopic")
    Observable<RefreshSayHiTalkBean> refreshSayHiTalkTopic(@Query("otherUserId") String coupleActivityId);

    /**
     * Parameterless POST parsed into HbrTokeBean.
     */
    @POST("api/app/hb/rToke")
    Observable<HbrTokeBean> hbrToke();

    /**
     * Parameterless POST parsed into ReadCPAttendInfoBean.
     */
    @POST("api/coupleActivity/unReadCPAttendInfo")
    Observable<ReadCPAttendInfoBean> unReadCPAttendInfo();


    /**
     * @param body
     * @return
     */
    @POST("api/zxh/clickZxh")
    Observable<AuditTextBean> clickZxh(@Body RequestBody body);

    /**
     * 获取极简洁动态
     *
     * @param toUserId
     * @return
     */
    @GET("api/zxh/refreshZxh")
    Observable<RefreshZxhBean> refreshZxh(@Query("userId") String toUserId);

    /**
     * 启动回调API
     */
    @POST("api/start-up")
    Observable<StartUpBean> startUp();

    /**
     * 首页功能展示的活动弹窗
     */
    @GET("api/home/showActive")
    Observable<HomeShowActiveBean> homeShowActive();

    /**
     * 活动列表
     * @return
     */
    @GET("api/activity/list")
    Observable<ActivityListBean> activityList();

    /**
     * 小红点
     * @param body
     */
    @POST("api/user/guide")
    Observable<UserGuideBean> userGuide(@Body RequestBody body);

    /**
     * 首页轮播图
     * @return
     */
    @POST("api/home/rotation")
    Observable<HomeRotationBean> homeRotation();

    /**
     * 定位上传
     *
     * @param body
     * @return
     */
    @POST("api/userGeo/addRecode")
    Observable<UserGeoAddRecodeBean> userGeoAddRecode(@Body RequestBody body);

    /**
     * 获奖任务签到
     * @param taskId
     * @return
     */
    @GET("api/activity/task/checkIn")
    Observable<ActivityTaskCheckInBean> activityTaskCheckIn(@Query("taskId")String taskId);

    /**
     * 获奖任务列表
     * @param activityId
     * @return
     */
    @GET("api/activity/task/list")
    Observable<ActivityTaskListBean> activityTaskList(@Query("activityId")String activityId);

    /**
     * 获奖任务分享
     * @param taskId
     * @return
     */
    @GET("api/activity/task/share")
    Observable<ActivityTaskShareBean> activityTaskShare(@Query("taskId")String taskId);

    /**
     * 普通活动信息：
     * @param activityId
     * @return
     */
    @GET("api/activity/normal/info")
    Observable<ActivityNormalInfoBean> activityNormalInfo(@Query("activityId")String activityId);

    /**
     * 抽奖活动信息
     * @param activityId
     * @return
     */
    @GET("api/activity/raffle/info")
    Observable<ActivityRaffleInfoBean> activityRaffleInfo(@Query("activityId")String activityId);

    /**
     * 抽奖
     * @param activityId
     * @return
     */
    @GET("api/activity/lottery")
    Observable<ActivityLotteryBean> activityLottery(@Query("activityId")String activityId);

    /**
     * 我的奖品信息
     * @param status
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("api/user/prize")
    Observable<UserPrizeBean> userPrize(@Query("status")String status, @Query("pageNo")int pageNo, @Query("pageSize")int pageSize);

    /**
     * 我的奖品信息详情：
     * @param id
     * @return
     */
    @GET("api/user/prize/receive")
    Observable<UserPrizeReceiveBean> userPrizeReceive(@Query("id")String id);

    /**
     * Shares AskOhterBean with askOther; only the path and the caller-built body differ.
     */
    @POST("api/coupleDateLetter/recordAddress")
    Observable<AskOhterBean> recordAddress(@Body RequestBody body);

    /**
     * Same response type as recordAddress, posted to the askOther path.
     */
    @POST("api/coupleDateLetter/askOther")
    Observable<AskOhterBean> askOther(@Body RequestBody body);

    /**
     * 邀约-领取奖品
     * @param body
     * @return
     */
    @POST("api/user/prize/receive/entity")
    Observable<UserPrizeReceiveEntityBean> userPrizeReceiveEntity( @Body RequestBody body);

}
