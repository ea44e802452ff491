/*
 * Loads a paged message list for one type and id, and exposes the accumulated rows as LiveData.
 * loadData starts over and posts LOADING, while refreshData reloads page 1 or fetches the next
 * page. Both go through loadList, which checks the network and then, for type 0, sends a JSON POST
 * built from the stored login and the page counter. Each response or failure posts a bean to
 * mNewsList, and loadState carries SUCCESS, NO_DATA, ERROR or NO_NETWORK.
 */
package com.cylenex.norlaria.ui.newslist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.responsebean.LoginBean;
import com.cylenex.norlaria.bean.responsebean.SystemMessageBean;
import com.cylenex.norlaria.config.LoadState;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.http.request.ParameterUtil;
import com.cylenex.norlaria.util.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewsListViewModel extends BaseViewModel {

    private MutableLiveData<SystemMessageBean> mNewsList;
    /**
     * Every row loaded since the last page-1 response; later pages are appended here, and later
     * posts carry this list.
     */
    private List<SystemMessageBean.SystemMessageListBean> mList;
    private int mType = 0;
    /**
     * Number of the last page requested; 0 means none yet, so the next request asks for page 1.
     */
    private int mPage = 0;
    private int mId = 0;
    private LoginBean loginBean;

    public NewsListViewModel() {
        mNewsList = new MutableLiveData<>();
        mList = new ArrayList<>();
        // Read once when the view model is created; its user id goes into every request this
        // instance sends.
        loginBean = Hawk.get("login_data");
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public LiveData<SystemMessageBean> getNewsList() {
        return mNewsList;
    }


    public void refreshData(Boolean isRefresh) {
        // Example: refreshData(true) sets the counter to 0, so the request asks for page 1 and its
        // rows replace mList instead of being appended.
        if (isRefresh) {
            //加载最新数据
            mPage = 0;
        }
        // loadNewMessageList advances the page itself
        mRefresh = true;
        loadList();
    }

    @Override
    public void reloadData() {
        loadData();
    }

    public void loadData() {
        loadState.postValue(LoadState.LOADING);
        // Unlike refreshData, this also posts LOADING and clears mRefresh before the request.
        mPage = 0;
        mRefresh = false;
        loadList();
    }

    /**
     * 加载新闻列表
     */
    private void loadList() {
        if (!NetworkUtils.isConnected()) {
            loadState.postValue(LoadState.NO_NETWORK);
            // The rows already shown are posted again, so the refresh and load-more spinners stop.
            SystemMessageBean newsBean = new SystemMessageBean();
            newsBean.setSystemMessageList(mList);
            mNewsList.postValue(newsBean);
            return;
        }
        // Only type 0 has a request here.
        if (mType == 0) {
            loadNewMessageList(mId);
        }
    }

    private void loadNewMessageList(int id) {
        // The page counter advances before the request is sent. Example: after page 2 is loaded,
        // load-more sends page 3. The counter steps back if the request fails.
        mPage++;
        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<>();
        map.put("appID", ParameterUtil.APPID);
        map.put("timeStamp", ParameterUtil.TIMES_TAMP);
        map.put("langID", ParameterUtil.LAND_ID);
        map.put("userId", loginBean.getUserId() + "");
        // The id and the counter are sent as strings, like every other value in this JSON body.
        map.put("messageType", id + "");
        map.put("page", mPage + "");
        map.put("lines", "10");
        String jsonStr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        HttpRequest.getInstance()
                .getSystemMessageList(body)
                .compose(HttpFactory.schedulers())
                .subscribe(new Observer<SystemMessageBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SystemMessageBean newsBean) {
                        // An empty page posts NO_DATA and leaves mList unchanged; the rows already
                        // shown are posted again, so they stay in place and the spinners stop.
                        if (newsBean.getSystemMessageList().size() != 0) {
                            loadState.postValue(LoadState.SUCCESS);
                            // Page 1 replaces the kept rows and posts the response as it came.
                            // Later pages append, and the response's own list is swapped for
                            // mList, so the adapter gets every row loaded so far.
                            if (mPage == 1) {
                                mList.clear();
                                mList.addAll(newsBean.getSystemMessageList());
                                mNewsList.postValue(newsBean);
                            } else {
                                mList.addAll(newsBean.getSystemMessageList());
                                newsBean.setSystemMessageList(mList);
                                mNewsList.postValue(newsBean);
                            }
                        } else {
                            loadState.postValue(LoadState.NO_DATA);
                            newsBean.setSystemMessageList(mList);
                            mNewsList.postValue(newsBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Step back so the failed page is requested again by the next load.
                        mPage--;
                        loadState.postValue(LoadState.ERROR);
                        // The rows already shown are posted again, so the spinners stop.
                        SystemMessageBean newsBean = new SystemMessageBean();
                        newsBean.setSystemMessageList(mList);
                        mNewsList.postValue(newsBean);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
