package com.cylenex.norlaria.http.api.address;

import com.cylenex.norlaria.bean.media.ContributionInfo;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.bean.responsebean.PageBean;
import com.cylenex.norlaria.bean.user.UserInfo;
import com.cylenex.norlaria.http.request.ApiFactory;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Profile and paging endpoints. The "mine" calls identify the user only through the request
 * headers added by the interceptor, since they take no user id.
 */
@SuppressWarnings("JavadocReference")
public interface ApiUpUserAddress extends ApiFactory {


    /**
     * 当前用户的基本信息
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @GET("up/user/mine/info")
    Observable<ApiResponse<UserInfo>> getMyDetail();


    /**
     * 获取我的投稿
     *
     * @param cur {@link PageBean#cur}
     * @return {@link com.cylenex.norlaria.bean.media.ContributionInfo}
     */
    @Headers("Content-Type: application/json")
    @GET("contribution/mine")
    Observable<ApiResponse<PageBean<ContributionInfo>>> getMyContribution(@Query("cur") int cur);


    /**
     * 获取我喜欢的作品
     *
     * @param cur {@link PageBean#cur}
     * @return
     */
    @Headers("Content-Type: application/json")
    @GET("up/user/mine/like")
    Observable<ApiResponse<PageBean<ContributionInfo>>> getMyLikes(@Query("cur") int cur);


    /**
     * 获取我的浏览记录
     *
     * @param cur {@link PageBean#cur}
     * @return
     */
    @Headers("Content-Type: application/json")
    @GET("record/mine")
    Observable<ApiResponse<PageBean<ContributionInfo>>> getMyViewLog(@Query("cur") int cur);


    /**
     * 获取我的收藏记录
     *
     * @param cur {@link PageBean#cur}
     * @return
     */
    @Headers("Content-Type: application/json")
    @GET("up/user/mine/collection")
    Observable<ApiResponse<PageBean<ContributionInfo>>> getMyCollections(@Query("cur") int cur);


    /**
     * 获取某个用户投稿
     *
     * @param uid {@link UserInfo#userId} 某个UP主
     * @param cur {@link PageBean#cur}
     * @return
     */
    @Headers("Content-Type: application/json")
    @GET("up/user/contribution")
    Observable<ApiResponse<PageBean<ContributionInfo>>> getUpUserContribution(@Query("cur") int cur,
                                                                              @Query("upUser") Long uid);

    /**
     * 获取某个用户喜欢的作品
     *
     * @param uid {@link UserInfo#userId} 某个UP主
     * @param cur {@link PageBean#cur}
     * @return
     */
    @Headers("Content-Type: application/json")
    @GET("up/user/like")
    Observable<ApiResponse<PageBean<ContributionInfo>>> getUpUserLikes(@Query("cur") int cur,
                                                                       @Query("uid") Long uid);

    /**
     * 某个用户的基本信息
     *
     * @param uid {@link UserInfo#userId}
     * @return
     */
    @Headers("Content-Type: application/json")
    @GET("up/user/info")
    Observable<ApiResponse<UserInfo>> getUpUserDetail(@Query("uid") Long uid);
}
