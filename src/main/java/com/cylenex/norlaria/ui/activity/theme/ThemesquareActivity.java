/*
 * Shows a vertical list of themes that can be paged further by pulling up, backed by a
 * ThemeSquareAdapter wrapped as a SearchViewAdapter and queried with an empty keyword. The back
 * button closes the screen and the search button opens SearchActivity with "theme". The adapter is
 * created after the load-more listener is registered, which works because the listener reads the
 * field only when it fires.
 */
package com.cylenex.norlaria.ui.activity.theme;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.databinding.ActivityThemeSquareBinding;
import com.cylenex.norlaria.ui.activity.search.SearchActivity;
import com.cylenex.norlaria.ui.activity.search.model.BaseSearchViewModel;
import com.cylenex.norlaria.ui.activity.theme.adapter.ThemeSquareAdapter;
import com.cylenex.norlaria.ui.adapter.SearchViewAdapter;

public class ThemesquareActivity extends BaseActivity<ActivityThemeSquareBinding, BaseSearchViewModel> implements View.OnClickListener {

    private SearchViewAdapter searchViewAdapter;
    private int curPage = 1;

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(BaseSearchViewModel.class);
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected void init() {
        mDataBinding.btnBack.setOnClickListener(this);
        mDataBinding.btnSearch.setOnClickListener(this);
        setisBaseBg(true);
        // The refresh header hides both its last-update text and its timestamp.
        mDataBinding.searchResultRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setLastUpdateText(null).setEnableLastTime(false));
        mDataBinding.searchResultRefreshLayout.setOnLoadMoreListener(layout -> {
            // curPage starts at 1 and is never reset, so the first load-more asks for page 2, the
            // next for page 3, and so on.
            curPage += 1;
            searchViewAdapter.freshData("", false, curPage, mViewModel);
            // The spinner is stopped right away, not when the requested page arrives.
            layout.finishLoadMore();
        });

        searchViewAdapter = new ThemeSquareAdapter(this, this);
        mDataBinding.rvThemeSquare.setAdapter(searchViewAdapter.getAdapter());
        // The flag passed to freshData is true only for this first load and false for every
        // load-more.
        searchViewAdapter.freshData("", true, curPage, mViewModel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mDataBinding.rvThemeSquare.setLayoutManager(layoutManager);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                SearchActivity.start(this, "theme");
                break;
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_square;
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }
}
