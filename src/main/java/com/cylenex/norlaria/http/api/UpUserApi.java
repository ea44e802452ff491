/*
 * Creator and user-profile requests against the default HttpRequest service. Requests with a body
 * build a map, serialize it with Gson and post it as UTF-8 JSON. Most of them start from
 * generateCommonParams, while fouce and cancelMyAccount build their own map. Several methods read
 * the current user from getLoginUserId and return early when it is null, while updateUserFocus and
 * recordViewHistory send the request without a userId instead. Each call composes
 * HttpFactory.schedulers() and then subscribes the given observer, or subscribes bare when the
 * observer is null.
 */
package com.cylenex.norlaria.http.api;

import com.google.gson.Gson;
import com.cylenex.norlaria.bean.media.ContributionInfo;
import com.cylenex.norlaria.bean.responsebean.ApiDataListResponse;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.bean.responsebean.ApiSimpleDataResponse;
import com.cylenex.norlaria.bean.responsebean.PageBean;
import com.cylenex.norlaria.bean.responsebean.UserInfoBean;
import com.cylenex.norlaria.bean.user.UserInfo;
import com.cylenex.norlaria.http.data.BaseResponse;
import com.cylenex.norlaria.http.data.HttpDisposable;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.util.SessionUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpUserApi extends BaseApi {

    /**
     * Shared instance, set by the first instance() call and reused after that.
     */
    private static UpUserApi instance;

    public static UpUserApi instance() {
        if (instance == null) {
            instance = new UpUserApi();
        }
        return instance;
    }

    /**
     * Sends no user or page parameter. With a null observer the request still runs and its result
     * is dropped.
     */
    public void loadMyNewUpload(Observer<ApiDataListResponse<ContributionInfo>> disposable) {
        Observable<ApiDataListResponse<ContributionInfo>> observable = HttpRequest.getInstance().loadMyNewUpload().compose(HttpFactory.<ApiDataListResponse<ContributionInfo>>schedulers());
        if (disposable != null) {
            observable.subscribe(disposable);
        } else {
            // Unlike ApiUpUser, the Disposable from the bare subscribe() is not disposed. With no
            // onError handler, errors are routed to RxJavaPlugins.onError.
            observable.subscribe();
        }
    }


    /**
     * 获取顶部作者信息
     *
     * @param userId     userId
     * @param disposable 回调
     */
    public void getUpUserInfo(String userId, Observer<UserInfoBean> disposable) {
        Gson gson = new Gson();
        // Body example for userId "42": the three common fields plus "userId":"42", serialized by
        // Gson and posted as application/json to getTopInfo.
        HashMap<String, Object> map = generateCommonParams();
        map.put("userId", userId);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<UserInfoBean> observable = HttpRequest.getInstance().getTopInfo(body).compose(HttpFactory.<UserInfoBean>schedulers());
        if (disposable != null) {
            observable.subscribe(disposable);
        } else {
            observable.subscribe();
        }
    }

    /**
     * 获取自己个人信息
     */
    public void getMyProfile(Observer<UserInfoBean> disposable) {
        // With no logged-in id it returns with no request and no callback. Otherwise it reuses
        // getUpUserInfo with the user's own id, so the body has the same form as a creator lookup.
        if (getLoginUserId() == null) return;
        getUpUserInfo(getLoginUserId().toString(),disposable);
    }

    public void updateUserFocus(String upUserId, boolean isFocus, Observer<BaseResponse<Boolean>> disposable) {
        // userId is added only when someone is logged in. otherUserId is the creator being
        // followed or unfollowed.
        HashMap<String, Object> params = generateCommonParams();
        if(getLoginUserId() != null)
            params.put("userId", getLoginUserId().toString());
        params.put("otherUserId", upUserId);
        // true becomes "add" and false becomes "cancel". The reply is read as
        // BaseResponse<Boolean>.
        params.put("operation", isFocus ? "add" : "cancel");
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<BaseResponse<Boolean>> observable = HttpRequest.getInstance().newFocus(body).compose(HttpFactory.<BaseResponse<Boolean>>schedulers());
        if (disposable != null) {
            observable.subscribe(disposable);
        } else {
            observable.subscribe();
        }
    }

    /**
     * Posts only id and focus, with no common parameters. Both values are strings, so isFocus 1 is
     * sent as "focus":"1" to the focus endpoint.
     */
    public void fouce(String upUserId, int isFocus, Observer<BaseResponse<Integer>> disposable) {
        Gson gson = new Gson();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", upUserId);
        map.put("focus", String.valueOf(isFocus));
        String json = gson.toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<BaseResponse<Integer>> observable = HttpRequest.getInstance().focus(body).compose(HttpFactory.<BaseResponse<Integer>>schedulers());
        if (disposable != null) {
            observable.subscribe(disposable);
        } else {
            observable.subscribe();
        }
    }

    /**
     * 查询个人作品
     * @param pageNo  页码
     * @param userId  userId
     */
    public void getUpUserContributions(int pageNo, String userId, Observer<ApiDataListResponse<ContributionInfo>> disposable) {
        // A null userId returns with no request and no callback. getMyOwnContributions relies on
        // this guard when no one is logged in.
        if (userId == null) {
            return;
        }
        // The service takes userId first and then the page, the reverse of this method's parameter
        // order.
        Observable<ApiDataListResponse<ContributionInfo>> observable = HttpRequest.getInstance().getMyContribution(String.valueOf(userId), pageNo).compose(HttpFactory.<ApiDataListResponse<ContributionInfo>>schedulers());
        if (disposable != null) {
            observable.subscribe(disposable);
        } else {
            observable.subscribe();
        }
    }


    /**
     * 查询自己 作品
     *
     * @param pageNo     页码
     * @param disposable 回调
     */
    public void getMyOwnContributions(int pageNo, Observer<ApiDataListResponse<ContributionInfo>> disposable) {
        // This method has no null check of its own; the guard in getUpUserContributions covers a
        // missing login.
        getUpUserContributions(pageNo, getLoginUserId(),disposable);
    }

    /**
     * 查询喜欢的作品
     *
     * @param pageNo     页码
     * @param disposable 回调
     */
    public void getMyLikes(int pageNo, Observer<ApiDataListResponse<ContributionInfo>> disposable) {
        String userId = getLoginUserId();
        // The login check happens here, before delegating to getUpUserLikes with the user's own
        // id.
        if (userId == null) return;
        getUpUserLikes(pageNo, userId, disposable);
    }

    /**
     * 查询创作者喜欢的作品
     *
     * @param pageNo     页码
     * @param userId  userId
     * @param disposable 回调
     */
    public void getUpUserLikes(int pageNo, String userId, Observer<ApiDataListResponse<ContributionInfo>> disposable) {
        if (userId == null) {
            return;
        }
        Observable<ApiDataListResponse<ContributionInfo>> observable = HttpRequest.getInstance().getUserLikes(String.valueOf(userId), pageNo).compose(HttpFactory.<ApiDataListResponse<ContributionInfo>>schedulers());
        if (disposable != null) {
            observable.subscribe(disposable);
        } else {
            observable.subscribe();
        }
    }


    /**
     * 查询收藏作品
     *
     * @param pageNo     页码
     * @param disposable 回调
     */
    public void getMyCollects(int pageNo, Observer<ApiDataListResponse<ContributionInfo>> disposable) {
        String userId = getLoginUserId();
        if (userId == null) {
            return;
        }
        // Only the logged-in id is sent; this class has no variant of this request that takes
        // another user's id.
        Observable<ApiDataListResponse<ContributionInfo>> observable = HttpRequest.getInstance().getUserCollect(String.valueOf(userId), pageNo).compose(HttpFactory.<ApiDataListResponse<ContributionInfo>>schedulers());
        if (disposable != null) {
            observable.subscribe(disposable);
        } else {
            observable.subscribe();
        }
    }

    public void getUserHistory(int pageNo, String userId, Observer<ApiDataListResponse<ContributionInfo>> disposable) {
        // The caller supplies userId here, unlike getMyCollects. A null id returns early with no
        // callback.
        if (userId == null) {
            return;
        }
        Observable<ApiDataListResponse<ContributionInfo>> observable = HttpRequest.getInstance().queryMyHistory(userId, pageNo).compose(HttpFactory.<ApiDataListResponse<ContributionInfo>>schedulers());
        if (disposable != null) {
            observable.subscribe(disposable);
        } else {
            observable.subscribe();
        }
    }

    public void cancelMyAccount(String reason, Observer<ApiSimpleDataResponse<Boolean>> disposable) {
        // Reads the id from SessionUtil instead of getLoginUserId. With no session id, nothing is
        // sent and the observer is not called.
        if (SessionUtil.getUserId() == null) return;
        // The body holds only userId and reason, without the common parameters.
        HashMap<String, Object> params = new HashMap<>();
        if (SessionUtil.getUserId() != null) {
            params.put("userId", SessionUtil.getUserId());
        }
        params.put("reason", reason);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<ApiSimpleDataResponse<Boolean>> observable = HttpRequest.getInstance().closeUser(body).compose(HttpFactory.<ApiSimpleDataResponse<Boolean>>schedulers());
        if (disposable != null) {
            observable.subscribe(disposable);
        } else {
            observable.subscribe();
        }
    }

    /**
     * 记录浏览记录
     */

    public void recordViewHistory(Long id, Observer<ApiSimpleDataResponse<Boolean>> disposable) {
        // Common params plus contributionId. userId is added only for a logged-in user, so a view
        // with no login is still posted.
        HashMap<String, Object> param = generateCommonParams();
        if (getLoginUserId() != null)
            param.put("userId", getLoginUserId());
        param.put("contributionId", id);

        String json = new Gson().toJson(param);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<ApiSimpleDataResponse<Boolean>> observable = HttpRequest.getInstance().recordViewHistory(body).compose(HttpFactory.<ApiSimpleDataResponse<Boolean>>schedulers());
        if (disposable != null) {
            observable.subscribe(disposable);
        } else {
            observable.subscribe();
        }
    }


    //=========================创造者订阅===================================================================================

    /**
     * 获取我的关注列表
     */
    public void getMyFollows(int page, HttpDisposable<ApiResponse<PageBean<UserInfo>>> httpDisposable) {
        // Requires a login, yet only the page is passed to getMyFollows; no user id appears in the
        // call built here.
        if (getLoginUserId() == null) return;
        Observable<ApiResponse<PageBean<UserInfo>>> observable = HttpRequest.getInstance().getMyFollows(page).compose(HttpFactory.<ApiResponse<PageBean<UserInfo>>>schedulers());

        if (httpDisposable != null) {
            // The HttpDisposable is handed to subscribe as the Observer that receives the reply.
            observable.subscribe(httpDisposable);
        } else {
            observable.subscribe();
        }
    }

    /**
     * 获取我的订阅
     */
    public void getMySubscribes(int page, HttpDisposable<ApiResponse<PageBean<UserInfo>>> httpDisposable) {
        // Same login guard and page-only call as getMyFollows, but sent to getMySubscribes.
        if (getLoginUserId() == null) return;
        Observable<ApiResponse<PageBean<UserInfo>>> observable = HttpRequest.getInstance().getMySubscribes(page).compose(HttpFactory.<ApiResponse<PageBean<UserInfo>>>schedulers());
        if (httpDisposable != null) {
            observable.subscribe(httpDisposable);
        } else {
            observable.subscribe();
        }
    }
}
