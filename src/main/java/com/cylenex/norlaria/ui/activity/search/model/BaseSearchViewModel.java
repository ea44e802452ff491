/*
 * Wraps three search requests made through the shared HttpRequest client. Each applies the
 * HttpFactory.schedulers() transformer and hands results to the Observer the caller passes in.
 * Subscribing is what starts the request. The two paged searches take the user id from the base
 * view model. getSearch takes every filter value from its caller. An Activity reference can also
 * be stored and read back.
 */
package com.cylenex.norlaria.ui.activity.search.model;

import android.app.Activity;

import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.media.ContributionInfo;
import com.cylenex.norlaria.bean.responsebean.ApiDataListResponse;
import com.cylenex.norlaria.bean.responsebean.ApiSimpleDataResponse;
import com.cylenex.norlaria.bean.responsebean.UpUserBean;
import com.cylenex.norlaria.bean.user.SearchTypeBean;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;

import io.reactivex.Observer;

public class BaseSearchViewModel extends BaseViewModel {
    private Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Searches contributions for the current user, matching the condition text, one page at a
     * time; results reach the caller only through the observer.
     */
    public void complexSearch(String condition, int page, Observer<ApiDataListResponse<ContributionInfo>> observer) {
        HttpRequest.getInstance().complexSearch(getUserId(), condition, page)
                .compose(HttpFactory.schedulers()).subscribe(observer);
    }

    /**
     * Same flow as complexSearch, but for up-user results.
     */
    public void upUserSearch(String condition, int page, Observer<ApiDataListResponse<UpUserBean>> observer) {
        HttpRequest.getInstance().upUserSearch(getUserId(), condition, page)
                .compose(HttpFactory.schedulers()).subscribe(observer);
    }

    /**
     * Passes every argument straight through in the same order, so the caller decides user,
     * language, paging and the date range.
     */
    public void getSearch(String phrase, String category, int userId, int langId, int page,int line, String startDate, String endDate, Observer<ApiSimpleDataResponse<SearchTypeBean>> observer) {
        HttpRequest.getInstance().getSearch(phrase, category, userId, langId, page,line, startDate, endDate)
                .compose(HttpFactory.schedulers()).subscribe(observer);
    }

}
