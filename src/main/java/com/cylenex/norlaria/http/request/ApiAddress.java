/*
 * Declares the Retrofit service for the app's backend. Each method maps one HTTP call to a path
 * relative to the base URL and returns an RxJava Observable; with Retrofit's RxJava adapter the
 * request is sent on subscription. Most writes send a ready-built JSON RequestBody, while a few
 * older overloads post form fields and the uploads send a multipart file plus query parameters.
 * Replies are parsed into several wrapper types (BaseResponse, ApiResponse, ApiDataListResponse,
 * ApiSimpleDataResponse, raw Retrofit Response, or a bare bean), so the declared type decides how
 * a caller reads the result. HttpRequest obtains implementations of this interface through
 * HttpFactory.
 */
package com.cylenex.norlaria.http.request;

import com.cylenex.norlaria.bean.AccusationBean;
import com.cylenex.norlaria.bean.AppVersionBean;
import com.cylenex.norlaria.bean.ContentBean;
import com.cylenex.norlaria.bean.MyChallengeBean;
import com.cylenex.norlaria.bean.MyFootMarkOrLikesBean;
import com.cylenex.norlaria.bean.MyStakTobeAcceptedBean;
import com.cylenex.norlaria.bean.PlayFileBean;
import com.cylenex.norlaria.bean.ProLogBean;
import com.cylenex.norlaria.bean.RegretBean;
import com.cylenex.norlaria.bean.SchoolListBean;
import com.cylenex.norlaria.bean.ThemeAppointmentThemeBean;
import com.cylenex.norlaria.bean.UserAttentionBean;
import com.cylenex.norlaria.bean.UserTokenBean;
import com.cylenex.norlaria.bean.media.ContributionInfo;
import com.cylenex.norlaria.bean.responsebean.ApiDataListResponse;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.bean.responsebean.ApiSimpleDataResponse;
import com.cylenex.norlaria.bean.responsebean.AvatarBean;
import com.cylenex.norlaria.bean.responsebean.BaseBean;
import com.cylenex.norlaria.bean.responsebean.CollectVideoBean;
import com.cylenex.norlaria.bean.responsebean.DownLoadBean;
import com.cylenex.norlaria.bean.responsebean.LikeBean;
import com.cylenex.norlaria.bean.responsebean.LikeVideoBean;
import com.cylenex.norlaria.bean.responsebean.PageBean;
import com.cylenex.norlaria.bean.responsebean.RegisterBean;
import com.cylenex.norlaria.bean.responsebean.ShareBeanList;
import com.cylenex.norlaria.bean.responsebean.SystemMessageBean;
import com.cylenex.norlaria.bean.responsebean.UpUserBean;
import com.cylenex.norlaria.bean.responsebean.UserInfoBean;
import com.cylenex.norlaria.bean.responsebean.VideoReviewBean;
import com.cylenex.norlaria.bean.responsebean.WorksBean;
import com.cylenex.norlaria.bean.user.DynamicListBean;
import com.cylenex.norlaria.bean.user.MyCollectionDynamicBean;
import com.cylenex.norlaria.bean.user.MyCollectsThemeBean;
import com.cylenex.norlaria.bean.user.SearchTypeBean;
import com.cylenex.norlaria.bean.user.UserInfo;
import com.cylenex.norlaria.bean.user.UserInfoDetailsBean;
import com.cylenex.norlaria.http.api.upload.response.UploadBgmResponse;
import com.cylenex.norlaria.http.api.upload.response.UploadPhotoResponse;
import com.cylenex.norlaria.http.data.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Extends the empty ApiFactory marker so that this service also satisfies the type bound of
 * HttpRequest.getInstance(Class).
 */
public interface ApiAddress extends ApiFactory {

    @POST("passport/login/wechat")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<UserTokenBean>> wxAuth(@Body RequestBody requestBody);

    //注册
    @FormUrlEncoded
    @POST("passport/registered")
    Observable<RegisterBean> register(@Field("appID") String appID,
                                      @Field("timeStamp") String timeStamp,
                                      @Field("langID") String langID,
                                      @Field("userName") String userName,
                                      @Field("userPassword") String userPassword,
                                      @Field("source") String source,
                                      @Field("verifyCode") String verifyCode);

    /**
     * JSON overload of the form-encoded register above. It uses the same path and is picked by
     * argument type, and it returns RegisterBean inside BaseResponse instead of bare.
     */
    @POST("passport/registered")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<RegisterBean>> register(@Body RequestBody requestBody);

    //发送验证码
    @GET("passport/bind-phone/sms/captcha")
    Observable<BaseResponse<String>> getBindPhoneSms(@Query("phoneNumber") String phoneNumber);

    /**
     * The phone number goes in the query string, and a null value drops the parameter instead of
     * sending it empty. The payload type is Object, so no bean is mapped for its content.
     */
    @GET("passport/sms/captcha")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Object>> authCode(@Query("phoneNumber") String phoneNumber);

    //绑定手机号码
    @POST("passport/bind/phone")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Boolean>> bindPhone(@Body RequestBody requestBody);

    /**
     * Returns a bare BaseBean, not a BaseResponse wrapper, so callers read this reply differently
     * from the neighbouring passport calls.
     */
    @POST("passport/resetPassword")
    @Headers("Content-Type: application/json")
    Observable<BaseBean> resetPassword(@Body RequestBody requestBody);

    /**
     * The path has no passport/ prefix, so it resolves directly under the base URL.
     */
    @POST("confirmVerifycode")
    @Headers("Content-Type: application/json")
    Observable<BaseBean> confirmVerifyCode(@Body RequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("my/putUserDetailInfo")
    Observable<BaseResponse<Object>> modifyInfo(@Body RequestBody requestBody);

    @POST("my/getSystemMessageList")
    @Headers("Content-Type: application/json")
    Observable<SystemMessageBean> getSystemMessageList(@Body RequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("start-up")
    Observable<BaseResponse<Object>> getIpAddress();

    @Headers("Content-Type: application/json")
    @POST("passport/ali/auth")
    Observable<BaseResponse<String>> getCertifyId(@Body RequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("passport/ali/certify/user")
    Observable<BaseResponse<Boolean>> certifyUser(@Body RequestBody info);

    @Headers("Content-Type: application/json")
    @POST("home/getVideoReviewList")
    Observable<VideoReviewBean> getVideoReviewList(@Body RequestBody info);

    @Headers("Content-Type: application/json")
    @POST("recommend/disgust")
    Observable<BaseResponse<Object>> disgust(@Body RequestBody info);

    /**
     * Uses the same endpoint as focusUser further down. This variant parses the reply as
     * BaseResponse and focusUser parses it as ApiResponse, so use the one whose wrapper the caller
     * handles.
     */
    @Headers("Content-Type: application/json")
    @POST("user/focus")
    Observable<BaseResponse<Integer>> focus(@Body RequestBody body);

    /**
     * The userId is URL-encoded into the path segment. A null value makes Retrofit throw
     * IllegalArgumentException when the request is built.
     */
    @GET("user/focus/chat/status/{userId}")
    Observable<ApiResponse<Integer>> focusChatstatus(@Path("userId") String userId);

    @GET("accusation")
    Observable<ApiDataListResponse<AccusationBean>> getAccusation(@Query("type") String type);

    /**
     * The file travels as the only multipart part, and every other parameter goes into the URL
     * query string through the map. A null key or value in the map makes Retrofit throw
     * IllegalArgumentException.
     */
    @POST("accusation/upload")
    @Multipart
    Observable<ApiResponse<UploadPhotoResponse>> uploadAcusation(@Part MultipartBody.Part file,
                                                                 @QueryMap Map<String, Object> map);

    /**
     * Same multipart-plus-query layout as uploadAcusation; only the path and the reply type
     * differ.
     */
    @POST("contribution/publish/upload")
    @Multipart
    Observable<ApiResponse<UploadPhotoResponse>> uploadPhoto(@Part MultipartBody.Part file,
                                                             @QueryMap Map<String, Object> map);

    /**
     * Variant of uploadPhoto at its own sub-path that answers with UploadBgmResponse.
     */
    @POST("contribution/publish/upload/bgm")
    @Multipart
    Observable<ApiResponse<UploadBgmResponse>> uploadBgm(@Part MultipartBody.Part file,
                                                         @QueryMap Map<String, Object> map);

    @GET("prolog")
    Observable<ApiDataListResponse<ProLogBean>> getProlog();

    @Headers("Content-Type: application/json")
    @POST("my/updateCollect")
    Observable<DownLoadBean> setNewVideoCollect(@Body RequestBody getVideoUrl);

    @Headers("Content-Type: application/json")
    @POST("my/getCollect")
    Observable<CollectVideoBean> getCollect(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("home/newVideoLike")
    Observable<LikeBean> setNewVideoLike(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("my/getLikeVideoList")
    Observable<LikeVideoBean> getLikeVideoList(@Body RequestBody body);

    /**
     * Posts to the user detail endpoint and returns a bare UserInfoBean with no BaseResponse
     * wrapper.
     */
    @Headers("Content-Type: application/json")
    @POST("my/getUserDetailInfo")
    Observable<UserInfoBean> getTopInfo(@Body RequestBody body);

    //获取等待分享list
    @FormUrlEncoded
    @POST("home/waitShareList")
    Observable<ShareBeanList> waitShareList(@Field("appID") String appID,
                                            @Field("timeStamp") String timeStamp,
                                            @Field("langID") String langID,
                                            @Field("userId") String userId,
                                            @Field("page") String page);

    @Headers("Content-Type: application/json")
    @POST("my/getUserWorksVideoList")
    Observable<WorksBean> worksList(@Body RequestBody req);

    @POST("my/avatar")
    Observable<AvatarBean> uploadAvatar(@Body RequestBody req);

    /**
     * Form overload of logout. The int user_id is sent as decimal text in the userId field, and
     * the parameter named addr fills the langID field.
     */
    @FormUrlEncoded
    @POST("passport/logout")
    Observable<BaseResponse<Object>> logout(@Field("appID") String AppId,
                                            @Field("timeStamp") String timeStamp,
                                            @Field("langID") String addr,
                                            @Field("userId") int user_id);

    /**
     * JSON overload at the same path as the form logout above; the argument type selects which one
     * Retrofit uses.
     */
    @Headers("Content-Type: application/json")
    @POST("passport/logout")
    Observable<BaseResponse<Object>> logout(@Body RequestBody body);

    /**
     * Wrapping the result in Retrofit's Response means non-2xx replies are emitted with their
     * status code and headers, instead of ending the Observable with an HttpException.
     */
    @Headers("Content-Type: application/json")
    @POST("my/deleteUserVideo")
    Observable<Response<Object>> DeleteUserVideo(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("my/newFocus")
    Observable<BaseResponse<Boolean>> newFocus(@Body RequestBody body);

    @POST("home/getHomeVideoList")
    @Headers("Content-Type: application/json")
    Observable<ApiDataListResponse<ContributionInfo>> getHomeVideoList(@Body RequestBody body);

    /**
     * Both ids are query parameters, and either one is left out of the URL when null.
     */
    @GET("contribution/query")
    Observable<ApiSimpleDataResponse<ContributionInfo>> queryContributionById(@Query("vid") String vid,
                                                                              @Query("uid") String uid);

    @POST("home/review")
    @Headers("Content-Type: application/json")
    Observable<BaseBean> review(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("contribution/collect")
    Observable<BaseResponse<Boolean>> commitContributionCollect(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("contribution/like")
    Observable<BaseResponse<Boolean>> commitContributionLike(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("track/contribution/watch")
    Observable<BaseResponse<Boolean>> postContributionWatch(@Body RequestBody body);

    /**
     * The int filters and paging values are always sent because primitives cannot be null.
     * Longitude and latitude are strings, so they disappear from the URL when null.
     */
    @GET("search")
    Observable<ApiSimpleDataResponse<SearchTypeBean>> getSearch(@Query("searchType") String searchType,
                                                                @Query("keyword") String keyword,
                                                                @Query("priorDistance") int priorDistance,
                                                                @Query("priorSex") int priorSex,
                                                                @Query("pageNo") int pageNo,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("longitude") String longitude,
                                                                @Query("latitude") String latitude);

    /**
     * Like DeleteUserVideo, this returns the raw Retrofit Response, so the caller checks the HTTP
     * status itself.
     */
    @Headers("Content-Type: application/json")
    @POST("home/updateViewingRights")
    Observable<Response<Object>> updateViewingRights(@Body RequestBody body);

    @GET("user/up/{userId}")
    Observable<ApiResponse<UserInfoDetailsBean>> getUerinfo(@Path("userId") String userId);

    /**
     * The like, collect and contribution lists below share one shape: a user id plus a cur page
     * index, each answered with ContributionInfo items in ApiDataListResponse.
     */
    @GET("my/like")
    @Headers("Content-Type: application/json")
    Observable<ApiDataListResponse<ContributionInfo>> getUserLikes(@Query("uid") String uid,
                                                                   @Query("cur") int cur);

    @GET("my/collect")
    @Headers("Content-Type: application/json")
    Observable<ApiDataListResponse<ContributionInfo>> getUserCollect(@Query("uid") String uid,
                                                                     @Query("cur") int cur);

    @GET("my/contribution")
    @Headers("Content-Type: application/json")
    Observable<ApiDataListResponse<ContributionInfo>> getMyContribution(@Query("uid") String uid,
                                                                        @Query("cur") int cur);

    @POST("record")
    @Headers("Content-Type: application/json")
    Observable<ApiSimpleDataResponse<Boolean>> recordViewHistory(@Body RequestBody body);

    /**
     * Here cur is a boxed Integer, so passing null omits it from the query, unlike the int cur of
     * the neighbouring list calls.
     */
    @GET("record/query")
    @Headers("Content-Type: application/json")
    Observable<ApiDataListResponse<ContributionInfo>> queryMyHistory(@Query("uid") String uid,
                                                                      @Query("cur") Integer cur);

    @GET("q/complex")
    Observable<ApiDataListResponse<ContributionInfo>> complexSearch(@Query("uid") String uid,
                                                                    @Query("keyword") String keyword,
                                                                    @Query("cur") int cur);

    @POST("contribution/del")
    @Headers("Content-Type: application/json")
    Observable<ApiSimpleDataResponse<Boolean>> contributionDeletion(@Body RequestBody body);

    /**
     * Posts to a different endpoint from closeUser below, and both return a Boolean inside
     * ApiSimpleDataResponse.
     */
    @POST("up/user/cancellation")
    @Headers("Content-Type: application/json")
    Observable<ApiSimpleDataResponse<Boolean>> cancelAccount(@Body RequestBody body);

    @POST("user/account/close")
    @Headers("Content-Type: application/json")
    Observable<ApiSimpleDataResponse<Boolean>> closeUser(@Body RequestBody body);

    @POST("contribution/submission")
    Observable<ApiSimpleDataResponse<Long>> contributionSubmission(@Body RequestBody body);

    @GET("customer-service/contact")
    @Headers("Content-Type: application/json")
    Observable<ApiResponse<UserInfoDetailsBean>> getMyContactService();

    /**
     * The band value becomes one URL-encoded path segment after latest/.
     */
    @GET("app/version/latest/{band}")
    Observable<BaseResponse<AppVersionBean>> getVersionLast(@Path("band") String band);

    @GET("regret")
    Observable<ApiDataListResponse<RegretBean>> getRegret();

    /**
     * The payload is a whole list of PlayFileBean inside one ApiResponse, not a paged wrapper.
     */
    @GET("contribution/play/files")
    @Headers("Content-Type: application/json")
    Observable<ApiResponse<List<PlayFileBean>>> getContributionMedia(@Query("publishId") final String publishId);

    @Headers("Content-Type: application/json")
    @POST("contribution/publish")
    Observable<ApiResponse<Object>> publish(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("user/profile")
    Observable<BaseResponse<Object>> upUserProfile(@Body RequestBody requestBody);

    /**
     * Pages with pageNo, while the ContributionInfo lists above page with cur. The boxed cur is
     * sent as pageNo and is omitted when null.
     */
    @GET("list")
    Observable<ApiResponse<List<ContentBean>>> homeList(@Query("channelType") String channelType,
                                                        @Query("pageNo") Integer cur);

    /**
     * nearBy is sent as the nearby query parameter. Both values are boxed, so either one is
     * dropped from the URL when null.
     */
    @GET("jie")
    Observable<ApiDataListResponse<ContentBean>> getjie(@Query("nearby") Integer nearBy, @Query("pageNo") Integer cur);


    @GET("user/collects/theme")
    Observable<BaseResponse<MyCollectsThemeBean>> getCollectsTheme(@Query("pageNo") Integer pageNo);

    @GET("user/collects/contribution")
    Observable<BaseResponse<MyCollectionDynamicBean>> getCollectsContribution(@Query("pageNo") Integer pageNo);

    //个性签名，兴趣爱好
    @Headers("Content-Type: application/json")
    @POST("user/perfect/information")
    Observable<BaseResponse<Boolean>> information(@Body RequestBody requestBody);

    // 移动我的上传的视频
    @GET("up/user/mine/collection/newList")
    Observable<ApiDataListResponse<ContributionInfo>> loadMyNewUpload();

    // 举报
    @Headers("Content-Type: application/json")
    @POST("accusation")
    Observable<BaseResponse<Boolean>> postAccusation(@Body RequestBody requestBody);

    //我的约会（投稿）
    @GET("appointment/mine")
    Observable<BaseResponse<MyStakTobeAcceptedBean>> getAppointment(@Query("type") Integer taskId, @Query("pageNo") Integer cur);


    //我的关注和粉丝
    @GET("user/focus/list")
    Observable<BaseResponse<UserAttentionBean>> getFocusList(@Query("pageNo") Integer pageNo, @Query("focus") Integer type);

    /**
     * Posts JSON to the chat log path under user/focus and returns an Integer payload.
     */
    @POST("user/focus/chat/log")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Integer>> getChatlog(@Body RequestBody body);

    /**
     * The argument useId fills the userId query parameter, and the page number is passed as a
     * String.
     */
    @GET("contribution/dynamic")
    Observable<BaseResponse<DynamicListBean>> userDynamic(@Query("userId") String useId, @Query("pageNo") String pageNo);


    //动态接口
    @GET("contribution/comment")
    Observable<BaseResponse<DynamicListBean>> getcomment(@Query("pageNo") int pageNo,
                                                         @Query("name") String name,
                                                         @Query("contentType") String contentType);

    /**
     * Takes the same three query parameters as getcomment above but reads the appointment list
     * path.
     */
    @GET("appointment/list")
    Observable<BaseResponse<DynamicListBean>> getAppointmentList(@Query("pageNo") int pageNo,
                                                                 @Query("name") String name,
                                                                 @Query("contentType") String contentType);

    @GET("appointment/theme/{themeId}")
    Observable<BaseResponse<ThemeAppointmentThemeBean>> getAppointmentThemt(@Path("themeId") String themeId);

    @Headers("Content-Type: application/json")
    @POST("appointment/collect")
    Observable<BaseResponse<Boolean>> Appointmentcollect(@Body RequestBody body);


    //初始化主题
    @Headers("Content-Type: application/json")
    @POST("appointment/topic")
    Observable<BaseResponse<Object>> upTopic(@Body RequestBody body);

    /**
     * The accept, refuse, invite and finish calls below each post a JSON body to their own
     * appointment path and receive a String payload.
     */
    @Headers("Content-Type: application/json")
    @POST("appointment/accept")
    Observable<BaseResponse<String>> appointmentAccept(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("appointment/refuse")
    Observable<BaseResponse<String>> appointmentRefuse(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("appointment/invite")
    Observable<BaseResponse<String>> postinvite(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("appointment/finish")
    Observable<BaseResponse<String>> appointmentFinish(@Body RequestBody body);

    /**
     * cur and size travel as the pageNo and pageSize strings. putSchool writes to this same path
     * with POST.
     */
    @GET("static/data/school")
    Observable<BaseResponse<SchoolListBean>> getSchoolList(@Query("name") String name, @Query("pageNo") String cur, @Query("pageSize") String size);


    //移动版本我的挑战
    @GET("appointment/challenge")
    Observable<BaseResponse<MyChallengeBean>> mychallenge(@Query("pageNo") int pageNo);


    //我的足迹
    @GET("user/footmarks")
    Observable<BaseResponse<MyFootMarkOrLikesBean>> getFootMarks(@Query("pageNo") Integer pageNo);

    //我的喜欢
    @GET("user/likes")
    Observable<BaseResponse<MyFootMarkOrLikesBean>> getLikes(@Query("pageNo") Integer pageNo);

    //上传头像
    @POST("user/avatar")
    Observable<BaseResponse<String>> upUserAvatar(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("static/data/school")
    Observable<BaseResponse<Object>> putSchool(@Body RequestBody body);

    /**
     * Same endpoint as focus above, but the reply is parsed as ApiResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("user/focus")
    Observable<ApiResponse<Integer>> focusUser(@Body RequestBody body);

    /**
     * Reads a different path from focusChatstatus even though both return an Integer in
     * ApiResponse for one userId.
     */
    @GET("user/focus/status/{userId}")
    Observable<ApiResponse<Integer>> getFocusStatus(@Path("userId") String userId);


    @GET("contribution/count")
    Observable<BaseResponse<Integer>> getDynamicCount(@Query("userId") String userId);

    @GET("up/user")
    Observable<ApiDataListResponse<UpUserBean>> upUserSearch(@Query("uid") String uid,
                                                             @Query("keyword") String keyword,
                                                             @Query("cur") int cur);


    /**
     * Paged by cur, and the payload is a PageBean of UserInfo. getMyFollows below reads the
     * mine/fans path with the same shape.
     */
    @GET("up/user/mine/subscribe")
    Observable<ApiResponse<PageBean<UserInfo>>> getMySubscribes(@Query("cur") Integer cur);

    @GET("up/user/mine/fans")
    Observable<ApiResponse<PageBean<UserInfo>>> getMyFollows(@Query("cur") Integer cur);

    @POST("contribution/disgust")
    Observable<BaseResponse<Boolean>> disgusetContribution(@Body RequestBody body);

    /**
     * The contribution id becomes one URL-encoded path segment, and a null id makes Retrofit throw
     * when the request is built.
     */
    @GET("contribution/{contributionId}")
    Observable<BaseResponse<ContentBean>> getContribution(@Path("contributionId") String contributionId);

}
