/*
 * Declares Retrofit endpoints for home feeds, search, other users' profiles, like and dislike
 * toggles, blacklisting and invite lists; each returns an RxJava 1 Observable that issues the
 * request on subscription. Feed and search calls take a caller-built RequestBody, while lookups
 * and toggles pass ids and flags as query parameters. Several feed endpoints share
 * NewPartyRecommendBean, and two lookups of another user's profile share UserOtherBean. The
 * blacklist body holds toUserId and a type string where 1 blocks and 0 unblocks.
 */
package com.norlaria.http_model.kservice;

import com.norlaria.http_model.bean.others.ActivityOtherListBean;
import com.norlaria.http_model.bean.others.CoupleActivityCollectBean;
import com.norlaria.http_model.bean.others.CoupleActivityDisgustBean;
import com.norlaria.http_model.bean.others.GiftTicketRefundRuleBean;
import com.norlaria.http_model.bean.others.HomeDetailBean;
import com.norlaria.http_model.bean.others.HomeSearchBean;
import com.norlaria.http_model.bean.others.MyCPInviteAbleUserPageBean;
import com.norlaria.http_model.bean.others.NewPartyRecommendBean;
import com.norlaria.http_model.bean.others.PartyRecommendBean;
import com.norlaria.http_model.bean.others.UserOtherBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 其它
 */

public interface OthersService {



    /**
     * 卡券能退的规则
     * @return
     *
     */
    @GET("api/openapi/giftTicketRefundRule")
    Observable<GiftTicketRefundRuleBean> giftTicketRefundRule();


    /**
     * 分享活动的其他列表
     *
     * @param
     * @return
     */
    @POST("api/coupleActivity/other/list")
    Observable<ActivityOtherListBean> coupleActivityOtherList(@Body RequestBody body);

    /**
     * 点击对方首页记录详情
     *
     * @param userId
     * @return
     */
    @GET("api/user/otherUserInfo")
    Observable<UserOtherBean> otherUserInfo(@Query("userId") String userId);

    /**
     * 其它人首页记录 查看
     *
     * @param toUserId
     * @return
     */
    @GET("api/user/other/{toUserId}")
    Observable<UserOtherBean> userOther(@Path("toUserId") String toUserId);

    /**
     * 拉黑名单
     * @param body "toUserId": "string",
     *   "type": " string  1拉黑 0取消拉黑 "
     * @return
     */
    @POST("api/user/blacklist")
    Observable<CoupleActivityCollectBean> userBlackList(@Body RequestBody body);

    /**
     * 喜欢 或取消喜欢
     *
     * @param coupleActivityId
     * @param collect
     * @return
     */
    @GET("api/coupleActivity/collect")
    Observable<CoupleActivityCollectBean> coupleActivityCollect(@Query("coupleActivityId") String coupleActivityId, @Query("collect") String collect);

    /**
     * 活动类型0活动   1游戏
     *
     * @param page
     * @return
     */
    @POST("api/home/list")
    Observable<PartyRecommendBean> homeList(@Body RequestBody page);

    /**
     * 活动类型  type 1家庭背景  2休闲养生
     *
     * @param page
     * @return
     */
    @POST("api/home/recentlyList")
    Observable<NewPartyRecommendBean> homeRecentlyList(@Body RequestBody page);


    /**
     * 活动分页
     *
     * @param page
     * @return
     */
    @POST("api/home/homeSearch")
    Observable<NewPartyRecommendBean> homePageList(@Body RequestBody page);

    /**
     * 不喜欢 或取消 不喜欢
     *
     * @param coupleActivityId
     * @param disgust
     * @return
     */
    @GET("api/coupleActivity/disgust")
    Observable<CoupleActivityDisgustBean> coupleActivityDisgust(@Query("coupleActivityId") String coupleActivityId, @Query("disgust") String disgust);


    /**
     * Posts to homeSearch2 and parses the result as HomeSearchBean, whereas homePageList posts to
     * homeSearch and parses NewPartyRecommendBean. The caller must pick the method whose response
     * shape it expects.
     */
    @POST("api/home/homeSearch2")
    Observable<HomeSearchBean> homeSearch2(@Body RequestBody body);

    /**
     * 详情
     */
    @GET("api/home/detail")
    Observable<HomeDetailBean> homeDetail(@Query("id") String id);

    /**
     * Shares NewPartyRecommendBean with homeRecentlyList and homePageList, so one parsing and
     * display path can handle all three results. Only the path and the body the caller builds
     * differ.
     */
    @POST("api/home/recentlyCpList")
    Observable<NewPartyRecommendBean> homeRecentlyCpList(@Body RequestBody body);

    /**
     * 我的招募邀请列表
     *
     * @param
     * @return
     */
    @POST("api/user/myCPInviteableUserPage")
    Observable<MyCPInviteAbleUserPageBean> myCPInviteAbleUserPage(@Body RequestBody body);


    /***
     * 首页活动推荐的记录详情
     */
    @POST("api/home/homePageUserViewRecord")
    Observable<CoupleActivityDisgustBean> homeHomePageUserViewRecord(@Body RequestBody body);


}
