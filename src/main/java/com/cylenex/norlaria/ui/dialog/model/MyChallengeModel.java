/*
 * Loads challenge data for a type and publishes it through liveData for observers. The request
 * runs with HttpFactory's shared schedulers. On failure the stack trace is only printed, so
 * liveData keeps its previous value.
 */
package com.cylenex.norlaria.ui.dialog.model;

import androidx.lifecycle.MutableLiveData;

import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.MyChallengeBean;
import com.cylenex.norlaria.http.data.BaseResponse;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;

import io.reactivex.functions.Consumer;

public class MyChallengeModel extends BaseViewModel {
    public MutableLiveData<MyChallengeBean> liveData = new MutableLiveData<>();

    public void mychallenge(int type) {
        HttpRequest.getInstance().mychallenge(type)
                .compose(HttpFactory.schedulers())
                .subscribe(new Consumer<BaseResponse<MyChallengeBean>>() {
                    @Override
                    public void accept(BaseResponse<MyChallengeBean> myChallengeBeanBaseResponse) throws Exception {
                        MyChallengeBean data = myChallengeBeanBaseResponse.getData();
                        // postValue can be called from any thread, and whatever getData returns,
                        // null included, reaches observers.
                        liveData.postValue(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }
}
