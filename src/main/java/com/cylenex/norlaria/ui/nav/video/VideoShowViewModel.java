/*
 * Loads pages of ContributionInfo and writes them straight into the adapter the fragment supplies.
 * mId picks the endpoint: own works, likes, collections or history. For works and likes, mType 3
 * switches to another user identified by mUid. refreshData and loadData set mPage and mRefresh,
 * then loadWorksList; the observer replaces or appends the items, recomputes mMaxPage and advances
 * mPage. setRecycleViewDataAdapter and setmFragmentBinding must be called before any load, because
 * the observer and finishLoading dereference them.
 */
package com.cylenex.norlaria.ui.nav.video;

import android.util.Log;

import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.media.ContributionInfo;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.bean.responsebean.PageBean;
import com.cylenex.norlaria.config.LoadState;
import com.cylenex.norlaria.databinding.FragmentVideoShowBinding;
import com.cylenex.norlaria.http.api.ApiUpUser;
import com.cylenex.norlaria.ui.adapter.CommonAdapter;
import com.cylenex.norlaria.util.NetworkUtils;
import com.cylenex.norlaria.util.ToastUtil;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VideoShowViewModel extends BaseViewModel {


    private CommonAdapter<ContributionInfo> recycleViewDataAdapter;
    private FragmentVideoShowBinding mFragmentBinding;
    private int mType = 0;
    /**
     * Next page to request, 1-based; it advances only after a successful non-empty page.
     */
    private int mPage = 1;
    /**
     * Taken from the last response; starting at 1 lets load-more proceed before any page has
     * arrived.
     */
    private int mMaxPage = 1;
    private Long mUid = 0L;
    private int mId = 0; //0-upVideo, 1-like, 2-collect, 3-history

    public VideoShowViewModel() {

    }

    public void setRecycleViewDataAdapter(CommonAdapter<ContributionInfo> recycleViewDataAdapter) {
        this.recycleViewDataAdapter = recycleViewDataAdapter;

    }

    public void setmFragmentBinding(FragmentVideoShowBinding mBinding) {
        this.mFragmentBinding = mBinding;

    }

    public void setType(int type) {
        this.mType = type;

    }

    public void setId(int id) {
        this.mId = id;
    }

    public Long getmUid() {
        return mUid;
    }

    public void setmUid(Long mUid) {
        this.mUid = mUid;
    }

    /**
     * init=true restarts at page 1. Otherwise, once mPage passes mMaxPage, it only stops the
     * refresh indicators.
     */
    public void refreshData(Boolean init) {
        if (init)
            mPage = 1;
        else if (mPage > mMaxPage) {
            finishLoading();
            return;
        }

        // mRefresh is read later by the observer to decide whether to replace or append.
        this.mRefresh = init;
        loadWorksList();
    }

    @Override
    public void reloadData() {
        loadData();
    }

    public void loadData() {
        this.mPage = 1;
        this.mRefresh = true;
        loadWorksList();
    }

    private void loadWorksList() {
        // When offline no request is sent and the page counter stays put; the indicators are
        // stopped so they do not spin.
        if (!NetworkUtils.isConnected()) {
            loadState.postValue(LoadState.NO_NETWORK);
            finishLoading();
            return;
        }
        // Any mId outside 0 to 3 sends no request.
        if (this.mId == 0) {
            this.loadMyContributions();
        } else if (this.mId == 1) {
            this.loadMyLikeContributions();
        } else if (this.mId == 2) {
            this.loadCollectList();
        } else if (this.mId == 3) {
            this.getMyHistory();
        }
    }

    private void loadMyContributions() {
        //用户主页作品
        if (this.mType == 3) {
            ApiUpUser.instance().getUpUserContribution(this.mPage, this.mUid, getObserver());
        } else {
            //私人页面作品
            ApiUpUser.instance().getMyContribution(this.mPage, getObserver());
        }
    }

    private void loadMyLikeContributions() {
        //用户主页喜欢作品
        if (this.mType == 3) {
            ApiUpUser.instance().getUpUserLikes(mPage, mUid, getObserver());
        } else {
            //私人页面喜欢作品
            ApiUpUser.instance().getMyLikes(mPage, getObserver());
        }
    }

    private void loadCollectList() {
        ApiUpUser.instance().getCollections(mPage, getObserver());
    }

    private void getMyHistory() {
        ApiUpUser.instance().getMyViewLog(mPage, getObserver());
    }

    private Observer<ApiResponse<PageBean<ContributionInfo>>> getObserver() {
        return new Observer<ApiResponse<PageBean<ContributionInfo>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiResponse<PageBean<ContributionInfo>> apiResponse) {
                // Only the return code "0000" counts as success.
                if ("0000".equals(apiResponse.getReturnCode())) {
                    PageBean<ContributionInfo> data = apiResponse.getData();
                    // A null page leaves the list, the page counter and mMaxPage untouched.
                    if (data == null) {
                        return;
                    }
                    // An empty page clears the list on refresh; on append nothing changes, and
                    // mPage and mMaxPage are not updated either.
                    if (data.getContent() == null || data.getContent().size() <= 0) {
                        if (mRefresh) {
                            recycleViewDataAdapter.onItemDatasChanged(new ArrayList<>());
                        }
                        return;
                    }

                    if (mRefresh) {
                        recycleViewDataAdapter.onItemDatasChanged(data.getContent());
                    } else {
                        recycleViewDataAdapter.onItemInserted(data.getContent());
                    }
                    // For example, total 45 and size 20 give 45/20 = 2, plus 1, so 3 pages. Total
                    // 40 gives 3 as well, so one further request returns an empty page.
                    mMaxPage = (int) (data.getTotal() / data.getSize()) + 1;
                    mPage++;
                } else {
                    // The page counter is not advanced, so the next load-more retries the same
                    // page; onComplete still stops the indicators.
                    ToastUtil.showMessage("加载失败");
                    Log.e(VideoShowFragment.class.getSimpleName(), String.format("Load data failed!: mId=[%d], mType=[%d], mPage=[%d]; responseCode=[%s], responseMessage=[%s]",
                            mId, mType, mPage, apiResponse.getReturnCode(), apiResponse.getReturnMessage()));
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showMessage("加载失败");
                finishLoading();
            }

            @Override
            public void onComplete() {
                finishLoading();
            }
        };
    }

    /**
     * Both indicators are stopped because the same path serves refresh and load-more.
     */
    private void finishLoading() {
        mFragmentBinding.refreshLayout.finishRefresh();
        mFragmentBinding.refreshLayout.finishLoadMore();
    }
}
