/*
 * Shows one paged list of contributions in a three-column staggered grid, with VideoShowViewModel
 * doing the loading. The list is selected by param_2, and the view model comment maps 0 to own
 * works, 1 to likes, 2 to collections and 3 to history. init passes type, id and uid to the view
 * model, builds the refresh layout and grid, and hands the adapter and binding over before the
 * first load. Pull-to-refresh reloads from page one, while load-more and fling settling request
 * the next page. Tapping an item opens a vertical scroll fragment over the whole loaded list.
 * Own-works items can be deleted, and the deletion is reported to the parent UpUserModel.
 */
package com.cylenex.norlaria.ui.nav.video;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.DataTransfer;
import com.cylenex.norlaria.bean.media.ContributionInfo;
import com.cylenex.norlaria.databinding.FragmentVideoShowBinding;
import com.cylenex.norlaria.ui.adapter.CommonAdapter;
import com.cylenex.norlaria.ui.fragment.contribution.ContributionVerticalScrollFragment;
import com.cylenex.norlaria.ui.fragment.contribution.ContributionViewScene;
import com.cylenex.norlaria.ui.fragment.user.UpUserModel;
import com.cylenex.norlaria.ui.popup.ContributionDeletionConfirmPopupWindow;
import com.cylenex.norlaria.util.ToastUtil;
import com.cylenex.norlaria.util.event.EventListener;

public class VideoShowFragment extends BaseFragment<FragmentVideoShowBinding, VideoShowViewModel> {


    /**
     * Only the first uid is stored; with none given the "uid" key is absent and handleArguments
     * falls back to -999.
     */
    public static VideoShowFragment newInstance(int param1, int param2, int... uid) {
        VideoShowFragment fragment = new VideoShowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("param_1", param1);
        bundle.putInt("param_2", param2);
        if (uid != null && uid.length > 0)
            bundle.putInt("uid", uid[0]);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int type;
    private Long uid;
    private CommonAdapter<ContributionInfo> recycleViewAdapter;
    /**
     * List selector that also picks the scene in goToShow and gates the delete icon.
     */
    int id;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video_show;
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        type = arguments.getInt("param_1");
        id = arguments.getInt("param_2");
        // Without a uid argument this becomes -999L, which is still passed to the view model and
        // to the scroll fragment.
        uid = Long.valueOf(arguments.getInt("uid", -999));
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(VideoShowViewModel.class);
        // mParentModel stays null when this fragment is not nested, and the deletion callback then
        // skips the parent updates.
        if (getParentFragment() != null) {
            mParentModel = new ViewModelProvider(getParentFragment()).get(UpUserModel.class);
        }
    }
    UpUserModel mParentModel;

    @Override
    protected boolean isSupportLoad() {
        return false;
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected void init() {
        // The setters must run before loadData because loadWorksList reads mId, mType and mUid.
        // initRecyclerView must also come first because results are written to the adapter and
        // binding it registers.
        mViewModel.setType(this.type);
        mViewModel.setId(this.id);
        mViewModel.setmUid(this.uid);
        initRefreshLayout();
        initRecyclerView();
        mViewModel.loadData();
    }

    private void initRefreshLayout() {
        mDataBinding.refreshLayout.setPrimaryColorsId(android.R.color.white, R.color.colorPrimary);
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // A refresh replaces the list starting from page 1; load-more appends the next page.
        mDataBinding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            mViewModel.refreshData(true);
        });
        mDataBinding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            mViewModel.refreshData(false);
        });
    }

    public void goToShow(int index,int pos, ContributionInfo data) {
        Bundle bundle = new Bundle();
        // The scene is offset by one from id, so for example id 1 selects the third
        // ContributionViewScene constant.
        bundle.putSerializable("scene", ContributionViewScene.values()[id + 1]);
        // The scroll fragment receives every item loaded so far, and pos marks where it starts.
        bundle.putSerializable("original_data", new DataTransfer(recycleViewAdapter.getmList()));
        bundle.putInt("start_index", pos);
        bundle.putLong("user_id", uid);
        ContributionVerticalScrollFragment fragment = new ContributionVerticalScrollFragment();
        fragment.setArguments(bundle);
        // Replaces whatever fills the contribution_preview container and commits immediately, with
        // state loss allowed, so it also runs after the activity has saved its state.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.contribution_preview, fragment);
        transaction.setPrimaryNavigationFragment(fragment);
        transaction.show(fragment);
        fragment.setUserVisibleHint(true);
        transaction.commitNowAllowingStateLoss();
    }

    private void initRecyclerView() {
        recycleViewAdapter = new CommonAdapter<ContributionInfo>(
                R.layout.item_video_show, 4) {
            @Override
            public void addListener(View itemView, ContributionInfo data, int position) {
                super.addListener(itemView, data, position);
                // The like icon is chosen from each item's isLike flag whenever a row is bound.
                if(data.isLike()){
                    Glide.with(getContext()).load(R.mipmap.icon_like).into( (ImageView)(itemView.findViewById(R.id.like_icon)));
                }else {
                    Glide.with(getContext()).load(R.mipmap.like_my).into( (ImageView)(itemView.findViewById(R.id.like_icon)));
                }
                // Delete is offered only in list 0 and only when the view model's user id, as a
                // string, equals the item's aid.
                if (mViewModel.getUserId() !=null && mViewModel.getUserId().toString().equals(data.getAid()) && id==0) {
                    itemView.findViewById(R.id.delete_icon).setVisibility(View.VISIBLE);
                    itemView.findViewById(R.id.delete_icon).setOnClickListener(view -> new ContributionDeletionConfirmPopupWindow(data.getId(), getContext(), getActivity(), new EventListener<Boolean>() {
                        @Override
                        public void onNext(Boolean changed) {
                            // On a confirmed deletion the id is queued with the parent for removal
                            // on return, the grid reloads from page 1, and the parent reloads the
                            // user info.
                            if (changed) {
                                if (mParentModel != null) {
                                    mParentModel.addContributionRemoveWhenReturn(data.getId());
                                }
                                mViewModel.refreshData(true);
                                if(mParentModel!=null)
                                {
                                    mParentModel.loadUserInfo();
                                }
                            }
                        }
                    }).show(mDataBinding.refreshLayout, Gravity.BOTTOM, 0, 0));
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space, so every cell lays out
                    // the same way.
                    itemView.findViewById(R.id.delete_icon).setVisibility(View.INVISIBLE);
                }
                ((CardView) itemView.findViewById(R.id.cv)).setOnClickListener((view) -> {
                    // A null vid marks a work its author deleted, so a toast is shown instead of
                    // opening it.
                    if (data.getVid() == null) {
                        ToastUtil.showMessage("该作品已被作者删除");
                    } else
                        goToShow(id,position, data);
                });
            }
        };
        mDataBinding.recycle.setAdapter(recycleViewAdapter);
        // Three columns, scrolling vertically.
        mDataBinding.recycle.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mDataBinding.recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Every fling that starts settling asks for the next page; the view model ignores
                // the request once mPage has passed mMaxPage.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    mViewModel.refreshData(false);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The view model keeps these references to deliver results and to stop the refresh
        // indicators.
        mViewModel.setRecycleViewDataAdapter(recycleViewAdapter);
        mViewModel.setmFragmentBinding(mDataBinding);
    }

    /**
     * Public entry that reloads the list from page 1.
     */
    public void freshData() {
        mViewModel.refreshData(true);
    }
}
