/*
 * Fetches one page of the follow or fans list and publishes the result through a single LiveData
 * field that screens observe. Each call subscribes to its own request and posts whatever comes
 * back, so results reach observers in the order the responses arrive, not in the order of the
 * calls. A null value tells observers that no page body is available.
 */
package com.cylenex.norlaria.ui.nav.attention;

import androidx.lifecycle.MutableLiveData;

import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.UserAttentionBean;
import com.cylenex.norlaria.http.data.BaseResponse;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;

import io.reactivex.functions.Consumer;

/**
 * 我的关注列表和粉丝列表
 */
public class AttentionViewModel extends BaseViewModel {

    /**
     * Shared by every request this view model makes; the value is only the latest page, not the
     * accumulated list.
     */
    public MutableLiveData<UserAttentionBean> mutableLiveData = new MutableLiveData<>();

    /**
     * 获取关注列表
     *
     * @param pageNo
     * @param type
     */
    public void getFocusList(int pageNo, int type) {
        // A failed request posts null, as a response without data does.
        HttpRequest.getInstance().getFocusList(pageNo, type)
                .compose(HttpFactory.schedulers())
                .subscribe(new Consumer<BaseResponse<UserAttentionBean>>() {
                    @Override
                    public void accept(BaseResponse<UserAttentionBean> baseResponse) throws Exception {
                        // postValue is usable from any thread and hands the value to observers on
                        // the main thread.
                        mutableLiveData.postValue(baseResponse.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Observers get null here, the same signal as a response whose data is
                        // empty.
                        mutableLiveData.postValue(null);
                    }
                });
    }

}
