/*
 * Loads the shared-items list page by page and publishes it through datalist. It reports progress
 * through loadState and errors through errorMsg, both from BaseViewModel. loadData and refreshData
 * set mPage and mRefresh, then call loadShareList. That method checks connectivity and the stored
 * login before requesting page mPage + 1. Results gather in mList: a page-0 result replaces it,
 * and later pages append, so observers get every item loaded so far.
 */
package com.cylenex.norlaria.ui.activity.share;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.orhanobut.hawk.Hawk;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.responsebean.LoginBean;
import com.cylenex.norlaria.bean.responsebean.ShareBeanList;
import com.cylenex.norlaria.config.LoadState;
import com.cylenex.norlaria.http.data.HttpDisposable;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.http.request.ParameterUtil;
import com.cylenex.norlaria.util.CommonUtils;
import com.cylenex.norlaria.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareListViewModel extends BaseViewModel {
    /**
     * Zero-based page index; the request sends it plus one.
     */
    private int mPage = 0;
    public MutableLiveData<ShareBeanList> datalist = new MutableLiveData<>();

    public LiveData<ShareBeanList> getDataList() {
        return datalist;
    }

    /**
     * 下拉或上拉刷新数据
     */
    public void refreshData(Boolean isRefresh) {
        // For example, two load-mores after a refresh leave mPage at 2, and the request then asks
        // for page "3".
        if (isRefresh) {
            mPage = 0;
        } else {
            mPage += 1;
        }
        // Marks a gesture-driven load; loadData clears it instead.
        mRefresh = true;
        loadShareList();
    }


    /**
     * 重新加载数据
     */
    @Override
    public void reloadData() {
        loadData();
    }

    public void loadData() {
        // Only this entry point posts LOADING; gesture refreshes go straight to the request.
        loadState.postValue(LoadState.LOADING);
        mPage = 0;
        mRefresh = false;
        loadShareList();
    }

    /**
     * Holds all items across pages. It is cleared only when a page-0 response arrives, so the old
     * items stay visible until then.
     */
    private List<ShareBeanList.ShareBean> mList=new ArrayList<>();
    public void loadShareList(){
        // With no connection, NO_NETWORK is posted and no request is sent.
        if (!NetworkUtils.isConnected()) {
            loadState.postValue(LoadState.NO_NETWORK);
            return;
        }
        LoginBean data = (LoginBean) Hawk.get("login_data");
        // Without stored login data nothing is requested and the error state is posted.
        if(data==null){
            loadState.postValue(LoadState.ERROR);
            return;
        }
        // mPage counts from 0 while the home/ requests count pages from 1, so page 0 goes out as "1".
        HttpRequest.getInstance().waitShareList(ParameterUtil.APPID,ParameterUtil.TIMES_TAMP,ParameterUtil.LAND_ID,data.getUserId()+"",String.valueOf(mPage + 1))
                .compose(HttpFactory.schedulers())
                .subscribe(new HttpDisposable<ShareBeanList>() {
                    @Override
                    public void success(ShareBeanList data) {
                        if (data != null) {
                            // SUCCESS is posted before the empty check, so an empty page yields
                            // SUCCESS then NO_DATA, and datalist keeps its earlier items; a
                            // load-more past the end shows NO_DATA over the existing list.
                            loadState.postValue(LoadState.SUCCESS);
                            if (CommonUtils.isListEmpty(data.getShareBeanList())) {
                                loadState.postValue(LoadState.NO_DATA);
                                return;
                            }else{
                                // mPage is read when the response arrives, so it reflects the
                                // latest refreshData or loadData call.
                                if (mPage == 0) {
                                    mList.clear();
                                    mList.addAll(data.getShareBeanList());
                                    datalist.postValue(data);
                                } else {
                                    // The new page is appended and the response's list is replaced
                                    // with mList. If page 0 gave 10 items and page 1 gives 10, the
                                    // posted bean holds 20.
                                    mList.addAll(data.getShareBeanList());
                                    data.setShareBeanList(mList);
                                    datalist.postValue(data);
                                }
                            }


                        } else {
                            // A null response body counts as an error.
                            loadState.postValue(LoadState.ERROR);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures post ERROR and pass the exception message
                        // to errorMsg.
                        loadState.postValue(LoadState.ERROR);
                        errorMsg.postValue(e.getMessage());
                    }
                });
    }

}
