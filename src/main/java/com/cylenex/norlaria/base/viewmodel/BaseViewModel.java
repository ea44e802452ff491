/*
 * Shared base for view models: LiveData for view readiness, load state and error text, a refresh
 * flag, and helpers for the stored login record and app resources. Subclasses post to the LiveData
 * and views observe them; reloadData does nothing unless overridden.
 */
package com.cylenex.norlaria.base.viewmodel;

import android.content.res.Resources;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.orhanobut.hawk.Hawk;
import com.cylenex.norlaria.bean.UserTokenBean;
import com.cylenex.norlaria.config.App;
import com.cylenex.norlaria.config.LoadState;

public abstract class BaseViewModel extends ViewModel implements DefaultLifecycleObserver {

    public Resources resources;
    //当View界面是否初始化数据完成 用于切换Tag等情况
    private MutableLiveData<Boolean> viewDataReady;
    //界面加载状态
    public MutableLiveData<LoadState> loadState = new MutableLiveData<>();
    public MutableLiveData<String> errorMsg = new MutableLiveData<>();
    public boolean mRefresh;


    public BaseViewModel() {
        viewDataReady = new MutableLiveData<>();
    }

    /**
     * 修改是否初始化完成
     */
    public void setViewDataReady(boolean ready) {
        // postValue works from any thread; observers get the value later on the main thread, and
        // if several posts land before then only the last is delivered.
        viewDataReady.postValue(ready);
    }

    /**
     * 是否初始化完成
     */
    public LiveData<Boolean> getViewDataReady() {
        return viewDataReady;
    }

    public void reloadData(){}
    //获取登录信息
    public UserTokenBean getLoginInfo() {
        return Hawk.get("login_data");
    }
    //获取用户id
    public String getUserId() {
        // Reads the stored login record up to three times and returns null when no record or no
        // user id is stored.
        if (getLoginInfo() != null && getLoginInfo().getUserId() != null) {
            return getLoginInfo().getUserId();
        }
        return null;
    }

    /**
     * 返回 Resources对象
     */
    public Resources getResources() {
        // Loaded from the application context on first use and kept; a value already assigned to
        // the public field is returned as is.
        if (resources == null) {
            resources = App.getContext().getResources();
        }
        return resources;
    }


    /**
     * 文章收藏 取消收藏
     */
    public void changeArticleCollect(String aid, int position) {
        readMessage(position);
    }

    private void readMessage(int position) {
    }

}
