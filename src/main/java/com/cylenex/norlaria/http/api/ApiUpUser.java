/*
 * Wraps the creator endpoints of the ApiUpUserAddress service. Each public method builds the
 * service call, applies HttpFactory's scheduler transformer and hands the stream to the caller's
 * Observer. Callers reach the class through the shared instance, which is created lazily. Paged
 * methods pass the page number through unchanged, and the creator variants also pass the creator
 * id. A null observer still subscribes, but nothing is reported back.
 */
package com.cylenex.norlaria.http.api;

import com.cylenex.norlaria.bean.media.ContributionInfo;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.bean.responsebean.PageBean;
import com.cylenex.norlaria.bean.user.UserInfo;
import com.cylenex.norlaria.http.api.address.ApiUpUserAddress;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * 创作者 接口
 */
public class ApiUpUser extends BaseApi {
    /**
     * Shared instance, created on the first instance() call and returned by every later one.
     */
    private static ApiUpUser api;

    public static ApiUpUser instance() {
        if (api == null) {
            api = new ApiUpUser();
        }
        return api;
    }

    public void getMyDetail(Observer<ApiResponse<UserInfo>> observer) {
        // Passing the ApiUpUserAddress interface selects the service, so this request uses its
        // getMyDetail. HttpFactory.schedulers() is composed before subscribing so its transformer
        // wraps the whole call.
        Observable<ApiResponse<UserInfo>> observable = HttpRequest.getInstance(ApiUpUserAddress.class).getMyDetail().compose(HttpFactory.<ApiResponse<UserInfo>>schedulers());
        if (observer != null) {
            observable.subscribe(observer);
        } else {
            // With no observer, the bare subscribe() starts the chain and its Disposable is
            // disposed at once. No result reaches the caller, and in RxJava 2 an error on a
            // subscriber without onError goes to RxJavaPlugins.onError.
            observable.subscribe().dispose();
        }

    }

    /**
     * page is passed through unchanged. The reply is an ApiResponse wrapping a PageBean of
     * ContributionInfo, the same shape as the other list methods in this class.
     */
    public void getMyContribution(int page, Observer<ApiResponse<PageBean<ContributionInfo>>> observer) {
        Observable<ApiResponse<PageBean<ContributionInfo>>> observable = HttpRequest.getInstance(ApiUpUserAddress.class).getMyContribution(page).compose(HttpFactory.<ApiResponse<PageBean<ContributionInfo>>>schedulers());
        if (observer != null) {
            observable.subscribe(observer);
        } else {
            observable.subscribe().dispose();
        }
    }

    public void getMyLikes(int page, Observer<ApiResponse<PageBean<ContributionInfo>>> observer) {
        Observable<ApiResponse<PageBean<ContributionInfo>>> observable = HttpRequest.getInstance(ApiUpUserAddress.class).getMyLikes(page).compose(HttpFactory.<ApiResponse<PageBean<ContributionInfo>>>schedulers());
        if (observer != null) {
            observable.subscribe(observer);
        } else {
            observable.subscribe().dispose();
        }
    }

    public void getCollections(int page, Observer<ApiResponse<PageBean<ContributionInfo>>> observer) {
        Observable<ApiResponse<PageBean<ContributionInfo>>> observable = HttpRequest.getInstance(ApiUpUserAddress.class).getMyCollections(page).compose(HttpFactory.<ApiResponse<PageBean<ContributionInfo>>>schedulers());
        if (observer != null) {
            observable.subscribe(observer);
        } else {
            observable.subscribe().dispose();
        }
    }

    public void getMyViewLog(int page, Observer<ApiResponse<PageBean<ContributionInfo>>> observer) {
        Observable<ApiResponse<PageBean<ContributionInfo>>> observable = HttpRequest.getInstance(ApiUpUserAddress.class).getMyViewLog(page).compose(HttpFactory.<ApiResponse<PageBean<ContributionInfo>>>schedulers());
        if (observer != null) {
            observable.subscribe(observer);
        } else {
            observable.subscribe().dispose();
        }
    }

    /**
     * upUserId is passed with page and has no null check, unlike in getUpUserDetail.
     */
    public void getUpUserContribution(int page, Long upUserId, Observer<ApiResponse<PageBean<ContributionInfo>>> observer) {
        Observable<ApiResponse<PageBean<ContributionInfo>>> observable = HttpRequest.getInstance(ApiUpUserAddress.class).getUpUserContribution(page, upUserId).compose(HttpFactory.<ApiResponse<PageBean<ContributionInfo>>>schedulers());
        if (observer != null) {
            observable.subscribe(observer);
        } else {
            observable.subscribe().dispose();
        }
    }

    public void getUpUserLikes(int page, Long upUserId, Observer<ApiResponse<PageBean<ContributionInfo>>> observer) {
        Observable<ApiResponse<PageBean<ContributionInfo>>> observable = HttpRequest.getInstance(ApiUpUserAddress.class).getUpUserLikes(page, upUserId).compose(HttpFactory.<ApiResponse<PageBean<ContributionInfo>>>schedulers());
        if (observer != null) {
            observable.subscribe(observer);
        } else {
            observable.subscribe().dispose();
        }
    }

    public void getUpUserDetail(Long upUserId, Observer<ApiResponse<UserInfo>> observer) {
        // A null id ends the call before any request, and the observer gets no callback at all.
        if (upUserId == null) {
            return;
        }
        Observable<ApiResponse<UserInfo>> observable = HttpRequest.getInstance(ApiUpUserAddress.class).getUpUserDetail(upUserId).compose(HttpFactory.<ApiResponse<UserInfo>>schedulers());
        if (observer != null) {
            observable.subscribe(observer);
        } else {
            observable.subscribe().dispose();
        }

    }
}
