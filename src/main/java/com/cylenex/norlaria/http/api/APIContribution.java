/*
 * Sends comment, contribution-removal, follow, like and collect requests. Each method gets a
 * service from HttpRequest, either the one for ApiContributionAddress or the default one, and
 * calls one endpoint. It then composes HttpFactory.schedulers() and subscribes the caller's
 * observer, so results arrive only through that observer and no method returns anything. Methods
 * that need a body serialize a map to JSON and send it with the UTF-8 JSON media type from
 * MimeType. The others pass their arguments straight to the endpoint method.
 */
package com.cylenex.norlaria.http.api;

import com.google.gson.Gson;
import com.cylenex.norlaria.bean.media.CommentBean;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.bean.responsebean.PageBean;
import com.cylenex.norlaria.common.utils.GsonTools;
import com.cylenex.norlaria.http.MimeType;
import com.cylenex.norlaria.http.api.address.ApiContributionAddress;
import com.cylenex.norlaria.http.data.BaseResponse;
import com.cylenex.norlaria.http.data.HttpDisposable;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.util.SessionUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class APIContribution extends BaseApi {

    private static APIContribution instance;

    public static APIContribution instance() {
        // The first call creates the shared instance, and every later call returns that same
        // object.
        if (instance == null) {
            instance = new APIContribution();
        }
        return instance;
    }

    /**
     * description 查询评论数量
     * @param contributionId 稿件ID
     */
    public void getCommentCount(String contributionId, HttpDisposable<ApiResponse<Integer>> apiResponseHttpDisposable){
        HttpRequest.getInstance(ApiContributionAddress.class)
                .getCommentCount(contributionId)
                .compose(HttpFactory.schedulers())
                .subscribe(apiResponseHttpDisposable);
    }

    /**
     * description 添加评论
     * @param commentContent 评论内容
     * @param contributionId 稿件id
     * @param id 来源评论id 如果不是给评论回复传null
     * @param rootId 根评论ID 如果不是给评论回复传null
     * @param commentLevel 评论等级
     */
    public  void addComment(String commentContent,
                                      String  contributionId,
                                      String id,
                                      String rootId,
                                      String commentLevel,
                                      HttpDisposable<ApiResponse<CommentBean>> apiResponseHttpDisposable){
        // A default Gson leaves out map entries whose value is null. For a top-level comment,
        // where id and rootId are null, the JSON carries only commentContent, contributionId and
        // commentLevel.
        Gson gson = new Gson();
        Map<String, Object> param = new HashMap<>();
        param.put("commentContent",commentContent);
        param.put("contributionId",contributionId);
        param.put("commentLevel",commentLevel);
        param.put("id",id);
        param.put("rootId",rootId);
        String json = gson.toJson(param);
        // OkHttp encodes the JSON string with the charset named in the media type, which here is
        // UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse(MimeType.APPLICATION_JSON_UTF8), json);
        HttpRequest.getInstance(ApiContributionAddress.class)
                .addComment(body)
                .compose(HttpFactory.schedulers())
                .subscribe(apiResponseHttpDisposable);
    }

    /**
     * description 加载评论
     * @param contributionId 稿件ID
     * @param rootId 回复ID 如果不是回复传null
     * @param pageNum 页码
     * @param pageSize 页数量
     */
    public void loadComment(String contributionId,
                            String rootId,
                            Integer pageNum,
                            Integer pageSize,
                            HttpDisposable<ApiResponse<PageBean<CommentBean>>> apiResponseHttpDisposable){
       // Arguments go to the endpoint unchanged; no default is applied when pageNum or pageSize is
       // null.
       HttpRequest.getInstance(ApiContributionAddress.class)
               .loadComment(contributionId,rootId,pageNum,pageSize)
               .compose(HttpFactory.schedulers()).subscribe(apiResponseHttpDisposable);
    }

    /**
     * description 删除评论
     * @param commentId 评论ID
     */
    public void revokeComment(String commentId, HttpDisposable<ApiResponse<Boolean>> httpDisposable){
        HttpRequest.getInstance(ApiContributionAddress.class)
                .revokeComment(commentId)
                .compose(HttpFactory.schedulers())
                .subscribe(httpDisposable);
    }


    /**
     * 删除稿件
     * @param contributionId
     * @param httpDisposable
     */
    public void removeContribution(String  contributionId, HttpDisposable<ApiResponse<Boolean>> httpDisposable){
        // The caller gives only the contribution id; the user id sent with it is read from
        // SessionUtil at call time.
        HttpRequest.getInstance(ApiContributionAddress.class)
                .removeContribution(contributionId, SessionUtil.getUserId())
                .compose(HttpFactory.schedulers())
                .subscribe(httpDisposable);
    }


    /**
     * description 关注或者取消关注作者
     * focus 是否关注 true = 是 false = 否
     * @param authorId 关注对象id
     */
    public void commitFocusAuthor(String authorId,boolean focus,HttpDisposable<ApiResponse<Integer>> disposable){
        Map<String,Object> map = new HashMap<>();
        map.put("id",authorId);
        // Follow state is sent as an integer: focus=true gives focus 1 and false gives 0, whereas
        // commitLike and commitCollect send a JSON boolean.
        map.put("focus",focus ? 1 : 0);
        RequestBody requestBody = RequestBody.create(MediaType.parse(MimeType.APPLICATION_JSON_UTF8), GsonTools.createGsonString(map));
        // Uses the default HttpRequest service rather than ApiContributionAddress, as commitLike
        // and commitCollect also do.
        HttpRequest.getInstance().focusUser(requestBody).compose(HttpFactory.schedulers()).subscribe(disposable);
    }


    /**
     * 提交点赞
     * @param id
     * @param like
     */
    public void commitLike(String id, boolean like, HttpDisposable<BaseResponse<Boolean>> disposable){
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        // Sent as a JSON boolean, e.g. like=false gives "like":false.
        map.put("like",like);
        RequestBody requestBody = RequestBody.create(MediaType.parse(MimeType.APPLICATION_JSON_UTF8), GsonTools.createGsonString(map));
        // The observer here is typed on BaseResponse, not on ApiResponse as in the comment calls
        // above.
        HttpRequest.getInstance().commitContributionLike(requestBody).compose(HttpFactory.schedulers()).subscribe(disposable);
    }

    /**
     * 提交收藏
     * @param id
     * @param collect
     * @param disposable
     */
    public void commitCollect (String id,boolean collect,HttpDisposable<BaseResponse<Boolean>> disposable){
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        map.put("collect",collect);
        RequestBody requestBody = RequestBody.create(MediaType.parse(MimeType.APPLICATION_JSON_UTF8), GsonTools.createGsonString(map));
        // Same body shape as commitLike, with the key collect in place of like.
        HttpRequest.getInstance().commitContributionCollect(requestBody).compose(HttpFactory.schedulers()).subscribe(disposable);
    }
}
