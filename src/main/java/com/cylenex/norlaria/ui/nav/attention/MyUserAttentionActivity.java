/*
 * Shows the signed-in user's follow or fans list as a pull-to-refresh, load-more list. start puts
 * the list type in the intent, and init reads it before setting up the refresh layout, the
 * adapter, the first request and the observer. pageNo is shared state: refresh resets it to 1 and
 * load more raises it, and the observer uses it to decide between replacing and appending. Every
 * request goes through initData, which maps the screen type to the request type and sets the
 * title.
 */
package com.cylenex.norlaria.ui.nav.attention;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.bean.UserAttentionBean;
import com.cylenex.norlaria.databinding.ActivityMyUserOttentionBinding;
import com.cylenex.norlaria.ui.activity.chat.ChatActivity;
import com.cylenex.norlaria.ui.adapter.MyUserAttentionAdapter;

/**
 * 关注列表
 */
public class MyUserAttentionActivity extends BaseActivity<ActivityMyUserOttentionBinding, AttentionViewModel> {

    /**
     * 关注
     */
    public static final int FRAGMENT_TYPE_OF_FOLLOW = 1;

    /**
     * 粉丝
     */
    public static final int FRAGMENT_TYPE_OF_FANS = 2;

    private int type; //跳转过来的类型
    private MyUserAttentionAdapter attentionAdapter; //关注粉丝列表适配器对象
    private int pageNo = 1; //页码

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_user_ottention;
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(AttentionViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setActivity(this);
    }

    /**
     * 启动关注，粉丝列表
     *
     * @param context
     * @param type
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MyUserAttentionActivity.class);
        // Starting an activity from a context that is not an activity requires a new task flag, so
        // start works with any context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("param_1", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // A missing intent or missing extra both default to the follow list.
        if (getIntent() == null) {
            type = FRAGMENT_TYPE_OF_FOLLOW;
        } else {
            type = getIntent().getIntExtra("param_1", FRAGMENT_TYPE_OF_FOLLOW);
        }

        //初始化LayoutRefresh
        initRefreshLayout();

        //初始化RecyclerView
        initRecyclerView();

        //初始化数据
        initData();

        //接口回调数据
        getObserver();
    }

    private void initData() {
        if (type == FRAGMENT_TYPE_OF_FOLLOW) {
            // The follow screen requests list type 1, while the fans screen below requests type 0,
            // so the screen constant and the request argument differ for fans.
            mViewModel.getFocusList(pageNo, 1);
            mDataBinding.tvTitle.setText("我的关注");
        } else if (type == FRAGMENT_TYPE_OF_FANS) {
            mDataBinding.tvTitle.setText("我的粉丝");
            mViewModel.getFocusList(pageNo, 0);
        }
    }

    /**
     * 接口返回，显示数据
     */
    private void getObserver() {
        // The first request is sent before this observer is registered, but LiveData hands the
        // latest value to an observer once the activity is active, so that first page is not lost.
        mViewModel.mutableLiveData.observe(this, bean -> {
            // The same observer serves both gestures, so both indicators are stopped whatever
            // triggered the request.
            mDataBinding.refreshLayout.finishRefresh();
            mDataBinding.refreshLayout.finishLoadMore();
            if (bean != null) {
                // Page 1 replaces the list contents, and any later page is appended after the rows
                // already shown.
                if (pageNo == 1) {
                    attentionAdapter.getData().clear();
                    attentionAdapter.setNewData(bean.getContent());
                } else {
                    attentionAdapter.addData(bean.getContent());
                }
            } else if (pageNo > 1) {
                pageNo -= 1;
            }
        });
    }

    /**
     * 下拉刷新和上拉加载
     */
    private void initRefreshLayout() {
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number rises before the request and falls back if no body is returned.
                pageNo += 1;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always starts again from the first page, so the observer replaces the
                // list.
                pageNo = 1;
                initData();
            }
        });
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        attentionAdapter = new MyUserAttentionAdapter(this);
        mDataBinding.rvAttention.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));

        // The empty view is handed to the adapter to show when it has no rows.
        View view = getLayoutInflater().inflate(R.layout.view_empty, null);
        attentionAdapter.setEmptyView(view);
        mDataBinding.rvAttention.setAdapter(attentionAdapter);

        // Tapping a row opens a chat with that user's code.
        attentionAdapter.setOnItemClickListener((adapter, view12, position) -> {
            //进入聊天页面
            UserAttentionBean.ContentBean item = (UserAttentionBean.ContentBean) adapter.getData().get(position);

            // A null row item opens nothing.
            if (item != null) {
                ChatActivity.actionStart(mContext, item.getUserCode(), 1);
            }
        });
    }

}
