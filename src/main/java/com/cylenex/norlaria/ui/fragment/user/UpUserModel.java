/*
 * Holds the profile data for one user page. The page must call setmUid before loadUserInfo.
 * loadUserInfo asks for the signed-in user's own detail when the uid matches the session user, and
 * for another user's detail otherwise. A response is published only when its return code is "0000"
 * and it carries data, in which case the user and three count LiveData values are posted together.
 * The model also keeps a growing list of contribution uuids, exposed as LiveData.
 */
package com.cylenex.norlaria.ui.fragment.user;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.bean.user.UserInfo;
import com.cylenex.norlaria.http.api.ApiUpUser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class UpUserModel extends BaseViewModel {
    /**
     * Public and mutable, so fragments can read the current value directly, as
     * UpUserPrincipalFragment does for its title.
     */
    public MutableLiveData<UserInfo> mUserInfo = new MutableLiveData<>();
    private MutableLiveData<String> mUserContributionCounts = new MutableLiveData<>();
    private MutableLiveData<String> mUserLikeCounts = new MutableLiveData<>();
    private MutableLiveData<String> mUserCollectionCounts = new MutableLiveData<>();
    private MutableLiveData<ArrayList<String>> mContributionRemoveWhenReturn = new MutableLiveData<>();
    /**
     * The backing list used when the removal LiveData has no value yet. After the first add, the
     * same instance is mutated and re-posted on every later add.
     */
    private final ArrayList<String> mContributionRemoveList = new ArrayList<>();
    private String mUid;


    public LiveData<UserInfo> getUserInfoBean() {
        return mUserInfo;
    }

    public LiveData<String> getmUserContributionCounts() {
        return mUserContributionCounts;
    }

    public LiveData<String> getmUserLikeCounts() {
        return mUserLikeCounts;
    }

    public LiveData<String> getmUserCollectionCounts() {
        return mUserCollectionCounts;
    }

    public LiveData<ArrayList<String>> getmContributionRemoveWhenReturn() {
        return mContributionRemoveWhenReturn;
    }


    public void loadUserInfo() {
        // In the other-user branch mUid is parsed as a long, so it must be numeric. A null or
        // non-numeric uid throws NumberFormatException here.
        if (getUserId().equals(mUid)) {
            ApiUpUser.instance().getMyDetail(getUserInfoRequestObserver());
        } else {
            ApiUpUser.instance().getUpUserDetail(Long.parseLong(mUid), getUserInfoRequestObserver());
        }
    }

    /**
     * Each load gets a new observer. postValue lets the network callback publish, and observers
     * receive the values on the main thread.
     */
    private Observer<ApiResponse<UserInfo>> getUserInfoRequestObserver() {
        return new Observer<ApiResponse<UserInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiResponse<UserInfo> result) {
                // A non-"0000" code or null data is ignored, so any earlier values stay published.
                if ("0000".equals(result.getReturnCode()) && result.getData() != null) {
                    mUserInfo.postValue(result.getData());
                    mUserContributionCounts.postValue(result.getData().getOwnContributions());
                    mUserLikeCounts.postValue(result.getData().getOwnLikes());
                    mUserCollectionCounts.postValue(result.getData().getOwnCollections());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged, and no LiveData changes.
                Log.d("TAG", "e:" + e);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * A null uuid is ignored. For example, adding "a" first finds no value, uses
     * mContributionRemoveList and posts [a]. Adding "b" then appends to that same list, giving [a,
     * b]. Because postValue is asynchronous, getValue can still be null on a quick second call,
     * but the fallback is the same list, so no uuid is lost.
     */
    public void addContributionRemoveWhenReturn(String uuid) {
        if (uuid != null) {
            ArrayList<String> arrayList = mContributionRemoveWhenReturn.getValue();
            if (arrayList == null) {
                arrayList = mContributionRemoveList;
            }
            arrayList.add(uuid);
            mContributionRemoveWhenReturn.postValue(arrayList);
        }
    }

    public String getmUid() {
        return mUid;
    }

    public void setmUid(String uid) {
        this.mUid = uid;
    }
}
