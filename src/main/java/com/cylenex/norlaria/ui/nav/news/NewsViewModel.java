/*
 * Provides the tab titles for the news screen and reports progress through the inherited
 * loadState. loadTitleList posts NO_NETWORK and stops when there is no connection. Otherwise it
 * posts LOADING, then a fixed list of two titles, then SUCCESS.
 */
package com.cylenex.norlaria.ui.nav.news;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.config.LoadState;
import com.cylenex.norlaria.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsViewModel extends BaseViewModel {
    public NewsViewModel() {
        super();
    }

    //我的数据源
    public MutableLiveData<List<String>> dataList = new MutableLiveData<>();

    public LiveData<List<String>> getDataList(){
        return dataList;
    }

    /**
     * 加载标题列表
     */
    public void loadTitleList(){
        if (!NetworkUtils.isConnected()){
            loadState.postValue(LoadState.NO_NETWORK);
            return;
        }
        loadState.postValue(LoadState.LOADING);
        List<String> test = new ArrayList<>();
        test.add("互动提醒");
        test.add("平台通知");

        // postValue hands the list to the main thread, so observers receive it asynchronously
        // rather than during this call.
        dataList.postValue(test);

        loadState.postValue(LoadState.SUCCESS);
    }
}
