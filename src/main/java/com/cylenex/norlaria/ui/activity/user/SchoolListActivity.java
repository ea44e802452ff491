/*
 * Lists schools page by page, with a search box and pull-to-refresh or load-more, and sends the
 * tapped school's name back as InfoEvent id 5 before closing. pageNo and searchContext are the
 * paging state. Refresh and search reset pageNo to 1, load-more increments it, and every request
 * reuses the current search text, which is null until the first search. One observer on getSchool
 * stops both refresh animations, then replaces the adapter data when pageNo is 1 or appends to it
 * otherwise.
 */
package com.cylenex.norlaria.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.bean.SchoolListBean;
import com.cylenex.norlaria.config.App;
import com.cylenex.norlaria.databinding.ActivitySchoolListBinding;
import com.cylenex.norlaria.ui.activity.model.SchoolListModel;
import com.cylenex.norlaria.ui.adapter.SchoolListAdapter;
import com.cylenex.norlaria.util.EventUtil;

import java.util.List;

public class SchoolListActivity extends BaseActivity<ActivitySchoolListBinding, SchoolListModel> {
    int pageNo = 1;
    int pageSize = 20;
    SchoolListAdapter schoolListAdapter;
    private String searchContext;

    public static void toSchoolActivity(Context context) {
        context.startActivity(new Intent(context, SchoolListActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_school_list;
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(SchoolListModel.class);
    }

    @Override
    protected boolean setShowTitle() {
        return true;
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected void init() {
        // Adds this screen to the App instance's activity list.
        App.getInstance().addActivity(this);
        // initView must run before initEvent, because initEvent attaches the click listener to the
        // adapter that initView creates.
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so after page 1 the next load asks for page 2
                // with the same search text.
                pageNo++;
                mViewModel.getSchoolList(searchContext, pageNo, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the observer replace the list instead of appending.
                pageNo = 1;
                mViewModel.getSchoolList(searchContext, pageNo, pageSize);
            }
        });

        mDataBinding.editSchool.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                    || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A null event with no search action did not come from a key press, and it is
                // ignored; the keyboard's search action or a real key event runs the search.
                if (event == null && actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                // Runs on the keyboard's search action, or on an unspecified action that comes
                // with a real key event.
                search();
                return true;
            }
            return false;
        });
        schoolListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The name is taken from the adapter's current data at the tapped position, then
                // the screen closes.
                EventUtil.postInfoEvent(5,schoolListAdapter.getData().get(position).getName());
                finish();
            }
        });
    }

    private void initView() {
        setTitle("选择学校");
        setLeft(true, 0, v -> finish());
        // The right-hand title button leads to DeclareSchoolActivity for schools missing from the
        // list.
        setTextRight("没有找到?", v -> DeclareSchoolActivity.toDeclareSchoolActivity(this));
        setTitleBg(getDrawable(R.color.white));
        // A single-line text field with a search IME action gives the keyboard the search key that
        // the editor listener handles.
        mDataBinding.editSchool.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mDataBinding.editSchool.setInputType(InputType.TYPE_CLASS_TEXT);
        mDataBinding.editSchool.setSingleLine(true);
        setTextColorRight(R.color.black);
        schoolListAdapter = new SchoolListAdapter();
        mDataBinding.rvSchool.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        mDataBinding.rvSchool.setAdapter(schoolListAdapter);
    }

    private void initData() {
        mViewModel.getSchoolList(searchContext, pageNo, pageSize);

        // The observer reads pageNo when the response arrives, not when the request was sent, to
        // decide between replacing and appending.
        mViewModel.getSchool.observe(this, schoolListBeanBaseResponse -> {
            mDataBinding.refreshLayout.finishLoadMore();
            mDataBinding.refreshLayout.finishRefresh();
            SchoolListBean schoolListBean = schoolListBeanBaseResponse.getData();
            // With no data, the list is left as it was; the loading animations above have already
            // been stopped.
            if (schoolListBean != null) {
                List<SchoolListBean.ContentBean> content = schoolListBean.getContent();
                if (pageNo == 1) {
                    schoolListAdapter.getData().clear();
                    schoolListAdapter.setNewData(content);
                }else {
                    schoolListAdapter.addData(content);
                }
            }
        });
    }

    private void search() {
        // Trimmed text becomes the filter for this and every later page; clearing the box and
        // searching sends an empty string rather than null.
        searchContext = mDataBinding.editSchool.getText().toString().trim();
        pageNo = 1;
        mViewModel.getSchoolList(searchContext, pageNo, pageSize);
    }
}
