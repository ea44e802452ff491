/*
 * Shows a paged list of the user's published entries through NewPartyReleaseController, with
 * pull-to-refresh and load-more. init creates the controller around the binding and then attaches
 * listeners to its adapter and refresh layout. The first load of page 0 happens the first time
 * setUserVisibleHint reports the fragment as visible. Tapping a row opens PartyOthersActivity for
 * that row's user id. The scroll listener only writes log lines.
 */
package com.norlaria.party_model.ui.fragment;

import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.kutils.AbScreenUtils;
import com.norlaria.party_model.base.BaseFragment;
import com.norlaria.party_model.controller.NewPartyReleaseController;
import com.norlaria.party_model.databinding.FragmentPartyReleaseNewBinding;
import com.norlaria.party_model.ui.activity.PartyOthersActivity;

public class NewPartyReleaseFragment  extends BaseFragment {


    private FragmentPartyReleaseNewBinding binding;
    /**
     * The controller holds the page counter, the row adapter and the fetch method used below.
     */
    private NewPartyReleaseController controller;
    private PopupWindow mPopupWindow;

    @Override
    protected void init() {
        // initData must run first, because initView attaches listeners to
        // controller.userSeeMeAdapter.
        initData();
        initView();
    }

    private void initView() {
        binding.rvDate.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // scrollY is the vertical offset in pixels. On a 1920-pixel screen, the second
                // check logs once the offset passes 1600.
                int scrollY = recyclerView.computeVerticalScrollOffset();
                // 判断（1）：当前的滑动位置 = 顶部
                if (scrollY == 0) {
                    //滑动到顶部
                    Log.e("=====", "滑倒顶部");
                }

                // 判断（2）：当前的滑动位置 = 底部
                if (scrollY > AbScreenUtils.getScreenHeight(getActivity(),false) - 320) {
                    //滑动到底部
                    Log.e("=====", "滑倒底部");
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh resets the page to 0 before fetching; load-more calls the same fetch without
            // touching the page.
            controller.page = 0;
            controller.getMyPublish();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> controller.getMyPublish());


        controller.userSeeMeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PartyOthersActivity.start(getActivity(),controller.userSeeMeAdapter.getData().get(position).getUserId());
            }
        });
    }

    private void initData() {
        controller = new NewPartyReleaseController();
        // Uses the binding field set in getContentResourseId, which must already be non-null here.
        controller.viewModelController(getActivity(),this,binding);
    }

    // 是否首次对用户可见
    boolean isFirst = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("onFirstVisibleToUser", "onFragmentNotVisible: " + "4" + isVisibleToUser);

        // isFirst limits the page-0 load to the first time the fragment becomes visible; later
        // visibility changes do not reload.
        if (isVisibleToUser) {
            if (isFirst) {
                //第一次显示Fragment加载数据
                isFirst = false;
                controller.page = 0;
                controller.getMyPublish();
            }

        }
    }

    @Override
    protected View getContentResourseId() {
        binding = FragmentPartyReleaseNewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
