package com.cylenex.norlaria.http.api.address;

import com.cylenex.norlaria.bean.media.CommentBean;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.bean.responsebean.PageBean;
import com.cylenex.norlaria.http.request.ApiFactory;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service for contributions and their comments. Every call returns a cold Observable, so
 * nothing is sent until it is subscribed, and each subscription sends the request again.
 */
@SuppressWarnings("JavadocReference")
public interface ApiContributionAddress extends ApiFactory {

    /**
     * 添加评论 不限制一级或二级评论
     *
     * @param args {@link com.cylenex.norlaria.http.api.vo.ApiAddCommentParam}
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("contribution/comment")
    Observable<ApiResponse<CommentBean>> addComment(@Body RequestBody args);

    /**
     * 删除投稿
     *
     * @param userId         {@link com.cylenex.norlaria.bean.user.UserInfo#userId}
     * @param contributionId {@link com.cylenex.norlaria.bean.media.ContributionInfo#id}
     * @return
     */
    @Headers("Content-Type: application/json")
    @DELETE("contribution")
    Observable<ApiResponse<Boolean>> removeContribution(@Query("id") String contributionId,
                                                        @Query("userId") String userId);

    /**
     * 撤回评论 前端无需关注什么级别评论
     *
     * @param commentId
     * @return
     */
    @Headers("Content-Type: application/json")
    @DELETE("contribution/comment/{commentId}")
    Observable<ApiResponse<Boolean>> revokeComment(@Path("commentId") String commentId);

    /**
     * 根据层级异步加载评论信息
     * 一级评论覆盖rootId自己
     * 二级评论从三级评论中回复
     *
     * @param contributionId {@link com.cylenex.norlaria.bean.media.ContributionInfo#id}
     * @param rootId         非二级评论 为覆盖的id
     * @param commentLevel   1:一级评论  2:二级评论  {@link CommentBean#LEVEL_ONE 顶级评论} {@link CommentBean#LEVEL_TWO 二级评论}
     * @param pageNo
     * @return
     */
    @Headers("Content-Type: application/json")
    @GET("contribution/comment")
    Observable<ApiResponse<PageBean<CommentBean>>> loadComment(@Query("contributionId") String contributionId,
                                                               @Query("rootId") String rootId,
                                                               @Query("commentLevel") Integer commentLevel,
                                                               @Query("pageNo") Integer pageNo);


    /**
     * 查询评论总数 一级评论用
     *
     * @param contributionId
     * @return
     */
    @Headers("Content-Type: application/json")
    @GET("contribution/comment/count")
    Observable<ApiResponse<Integer>> getCommentCount(@Query("contributionId") String contributionId);
}
