/*
 * Loads and shows the signed-in user's prize list for the category passed as the fragment's
 * "dataType" argument, and claims single prizes. viewModelController must run first: it stores the
 * binding and activity, builds the request object, attaches the adapter, covers the list with a
 * skeleton placeholder and requests the first page. userPrize pages through results using the
 * shared page counter, where page 0 replaces the list and hides the skeleton, and any later page
 * appends. userPrizeReceive claims one prize and removes its row, and authentication gates actions
 * on the stored user's verified flag.
 */
package com.norlaria.mine_model.controller;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.http_model.bean.system.UserPrizeBean;
import com.norlaria.http_model.bean.system.UserPrizeReceiveBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.FragmentMinePrizeUnclaimedBinding;
import com.norlaria.mine_model.ui.activity.MineCertificationActivity;
import com.norlaria.mine_model.ui.adapter.MinePrizeUnclaimedAdapter;

public class MinePrizeUnclaimedController {

    /**
     * Set only by viewModelController; every other method dereferences it, so that call must come
     * first.
     */
    FragmentMinePrizeUnclaimedBinding prizeUnclaimedBinding = null;

    Activity prizeUnclaimedActivity = null;
    /**
     * Zero-based index of the next page to request; it advances only after a successful non-empty
     * response, so setting it back to 0 before userPrize turns the next call into a full refresh.
     */
    public int page = 0;
    /**
     * Sent as the page size and compared with each appended page's length to decide whether more
     * data exists.
     */
    public int size = 20;

    public MinePrizeUnclaimedAdapter prizeUnclaimedAdapter;

    private SkeletonScreen skeletonScreen;
    /**
     * Read from the fragment arguments with "" as default, and passed both to the adapter and to
     * every list request.
     */
    public String dataType;

    private SystemRequest systemRequest;

    public MinePrizeUnclaimedController() {
    }

    public void viewModelController(FragmentMinePrizeUnclaimedBinding binding, Activity activity, Fragment fragment) {
        // The fragment must carry an arguments bundle; getArguments() returns null otherwise and
        // this line would throw.
        dataType = fragment.getArguments().getString("dataType", "");
        this.prizeUnclaimedBinding = binding;
        this.prizeUnclaimedActivity = activity;
        systemRequest = new SystemRequest();
        // Order matters: the skeleton binds the adapter created here, and the first-page result of
        // userPrize is what hides the skeleton.
        initAdapter();
        skeletonScreen();
        userPrize();
    }

    public void initAdapter() {
        prizeUnclaimedAdapter = new MinePrizeUnclaimedAdapter(dataType);
        // With no item animator, setNewData, addData and remove update rows without change
        // animations.
        prizeUnclaimedBinding.rvDate.setItemAnimator(null);
        prizeUnclaimedBinding.rvDate.setAdapter(prizeUnclaimedAdapter);
    }

    public void skeletonScreen() {
        // Ten placeholder rows from the skeleton layout cover rvDate until hide() restores the
        // real adapter passed here.
        skeletonScreen = Skeleton.bind(prizeUnclaimedBinding.rvDate)
                .adapter(prizeUnclaimedAdapter)
                .load(R.layout.skeleton_mine_prize_unclaimed)//需要显示骨架屏时加载的布局
                .count(10)//列表显示item的个数
                .shimmer(true)//是否显示闪光效果
                .show();//显示骨架屏
    }

    /**
     * 判断是否实名认证
     */
    public void authentication(ResultListener resultListener){
        // The returned instance is unused; the call runs before the static dbService is read.
        HttpRouterSingleton.getInstance(1);
        // Only the first stored user model is checked, so the list must not be empty; an
        // unverified user is sent to certification and the listener gets false.
        if (!HttpRouterSingleton.dbService.userModelList().get(0).getVerified()){
            MineCertificationActivity.start(prizeUnclaimedActivity);
            resultListener.Result(false,false);
            return;
        }
        resultListener.Result(true,true);
    }

    /**
     * 中奖列表
     */
    public void userPrize(){
        systemRequest.userPrizeRequest(dataType, page, size, new RequestResultListener<UserPrizeBean>() {
            @Override
            public void onRequestResult(boolean success, int request, UserPrizeBean obj) {
                if (success){
                    // An empty page after the first stops load-more and returns before page is
                    // incremented.
                    if (obj.getData().getContent().size() < 1 && page > 0) {
                        //没有更多数据刷新
                        prizeUnclaimedBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    if (page == 0) {
                        //刷新时
                        prizeUnclaimedAdapter.setNewData(obj.getData().getContent());
                        // The skeleton is hidden 100 ms after the new data is set, and only on the
                        // page-0 path.
                        prizeUnclaimedBinding.rvDate.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                skeletonScreen.hide();
                            }
                        }, 100);
                        prizeUnclaimedBinding.rvDate.smoothScrollToPosition(0);
                        //完成本次刷新
                        prizeUnclaimedBinding.refreshLayout.finishRefresh();

                        // The empty-state view is shown only when the first page returns no items.
                        if (obj.getData().getContent().size() > 0){
                            prizeUnclaimedBinding.lvNoData.setVisibility(View.GONE);
                        }else {
                            prizeUnclaimedBinding.lvNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Later pages append; e.g. with size 20 a page of 7 items marks no more
                        // data, while a page of 20 keeps load-more enabled.
                        prizeUnclaimedAdapter.addData(obj.getData().getContent());
                        //完成本次加载
                        prizeUnclaimedBinding.refreshLayout.finishLoadMore();
                        // 更新是否无更多数据成状态
                        prizeUnclaimedBinding.refreshLayout.setNoMoreData(obj.getData().getContent().size() < size);
                    }
                    // An empty first page also disables load-more; page still advances to 1
                    // afterwards.
                    if (prizeUnclaimedAdapter.getItemCount() == 0) {
                        prizeUnclaimedBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    //页码加一
                    page += 1;
                }else {
                    //刷新失敗的时候，结束刷新和加载
                    prizeUnclaimedBinding.refreshLayout.finishRefresh(false);
                    // On failure both refresh and load-more end as failed and page is unchanged,
                    // so the next call requests the same page again.
                    prizeUnclaimedBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * 领奖
     */
    public void userPrizeReceive(String id, int position){
        // The row at position is removed only on success; a failed claim shows nothing and leaves
        // the list unchanged.
        systemRequest.userPrizeReceiveRequest(id, new RequestResultListener<UserPrizeReceiveBean>() {
            @Override
            public void onRequestResult(boolean success, int request, UserPrizeReceiveBean obj) {
                if (success){
                    KToast.showToast(1,"领取成功");
                    prizeUnclaimedAdapter.remove(position);
                }
            }
        });
    }
}
