/*
 * Issues the home-screen requests: recommendation paging, home lists, a user's posts, likes,
 * search, appointments and collections. Each method asks the default HttpRequest service for one
 * endpoint, composes HttpFactory.schedulers() and subscribes the given observer. Only
 * loadRecommendation builds a JSON body, and it starts from generateCommonParams. A single
 * instance is created lazily by instance() and then shared.
 */
package com.cylenex.norlaria.http.api;

import com.google.gson.Gson;
import com.cylenex.norlaria.bean.ContentBean;
import com.cylenex.norlaria.bean.MyFootMarkOrLikesBean;
import com.cylenex.norlaria.bean.media.ContributionInfo;
import com.cylenex.norlaria.bean.responsebean.ApiDataListResponse;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.bean.responsebean.ApiSimpleDataResponse;
import com.cylenex.norlaria.bean.user.DynamicListBean;
import com.cylenex.norlaria.bean.user.MyCollectionDynamicBean;
import com.cylenex.norlaria.bean.user.SearchTypeBean;
import com.cylenex.norlaria.http.MimeType;
import com.cylenex.norlaria.http.data.BaseResponse;
import com.cylenex.norlaria.http.data.HttpDisposable;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class APIHome extends BaseApi {

    private static APIHome apiHome;

    public static APIHome instance() {
        // Created on the first request and reused after that.
        if (apiHome == null) {
            apiHome = new APIHome();
        }
        return apiHome;
    }

    public void loadRecommendation(Integer page, Observer<ApiDataListResponse<ContributionInfo>> observer) {
        Map<String, Object> param = generateCommonParams();
        param.put("page", page);
        // userId is added only when a login id exists, so a signed-out request carries page and
        // the common params alone.
        if (getLoginUserId() != null) {
            param.put("userId", getLoginUserId());
        }

        String parameterJson = new Gson().toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.parse(MimeType.APPLICATION_JSON_UTF8), parameterJson);
        Observable<ApiDataListResponse<ContributionInfo>> homeVideoList = HttpRequest
                .getInstance()
                .getHomeVideoList(requestBody)
                .compose(HttpFactory.schedulers());
        // With a null observer, the Observable is built but never subscribed, so nothing is
        // delivered.
        if (observer != null) {
            homeVideoList.subscribe(observer);
        }
    }

    public void list(String type,int position, final HttpDisposable<ApiResponse<List<ContentBean>>> httpRequest){
        // type and position go to the endpoint unchanged.
        HttpRequest.getInstance().homeList(type,position)
                .compose(HttpFactory.schedulers())
                .subscribe(httpRequest);
    }


    public void userDynamic(String userId,String lastId,HttpDisposable<BaseResponse<DynamicListBean>> disposable){
        HttpRequest.getInstance().userDynamic(userId,lastId).compose(HttpFactory.schedulers()).subscribe(disposable);
    }

    public void likeList(int pageNum,HttpDisposable<BaseResponse<MyFootMarkOrLikesBean>> disposable){
        HttpRequest.getInstance().getLikes(pageNum).compose(HttpFactory.schedulers()).subscribe(disposable);
    }


    /**
     * 综合搜索
     * @param sortType -- 排序类型
     * @param name -- 搜索词汇
     * @param pageNO 页数
     * @param pageSize 页面大小
     * @param durationType -- 过滤类型
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param disposable
     */
    public void getComplex(int sortType, String name, int pageNO, int pageSize, int durationType, String startTime, String endTime, HttpDisposable<ApiSimpleDataResponse<SearchTypeBean>> disposable){
        // The search category is fixed to "contribute", and the arguments are reordered for the
        // endpoint. name, pageNO and pageSize come before sortType, durationType and the two time
        // strings, so sortType and durationType must not be swapped when editing.
        HttpRequest.getInstance().getSearch("contribute", name, pageNO, pageSize, sortType, durationType, startTime, endTime).compose(HttpFactory.schedulers()).subscribe(disposable);
    }

    /**
     * 预约接口
     * @param pageNum
     * @param startTime
     * @param endTime
     * @param disposable
     */
    public void getAppointmentList(int pageNum,String startTime,String endTime,HttpDisposable<BaseResponse<DynamicListBean>> disposable){
        // pageNum, startTime and endTime are forwarded unchanged; the response type is the same
        // one userDynamic uses.
        HttpRequest.getInstance().getAppointmentList(pageNum,startTime,endTime).compose(HttpFactory.schedulers()).subscribe(disposable);
    }

    public void getCollectsContribution(int pageNum,HttpDisposable<BaseResponse<MyCollectionDynamicBean>> disposable){
        // Takes only a page number; no user id is sent from here.
        HttpRequest.getInstance().getCollectsContribution(pageNum).compose(HttpFactory.schedulers()).subscribe(disposable);
    }

}
