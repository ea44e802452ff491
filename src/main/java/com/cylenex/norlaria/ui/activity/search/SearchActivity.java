/*
 * Runs the search screen: stored search history first, then a tabbed pager of SearchFragment pages
 * once a search starts. The extra passed to start() picks the tabs: RECEIVING or THEME gives two
 * pages, and any other value, including none, gives five. A tap on a history row or on the search
 * icon goes through showSearch. showSearch saves the input text, swaps the history list for the
 * tabs, sends the keyword to every page and hides the keyboard. init() must build the pager before
 * the listeners are bound, because showSearch and onActivityResult both walk
 * searchFragmentAdapter's fragment list.
 */
package com.cylenex.norlaria.ui.activity.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.orhanobut.hawk.Hawk;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.databinding.ActivitySearchBinding;
import com.cylenex.norlaria.ui.activity.search.fragment.SearchDomain;
import com.cylenex.norlaria.ui.activity.search.fragment.SearchFragment;
import com.cylenex.norlaria.ui.activity.search.model.BaseSearchViewModel;
import com.cylenex.norlaria.ui.adapter.CommonAdapter;
import com.cylenex.norlaria.ui.adapter.FmPagerAdapter;
import com.cylenex.norlaria.util.SearchUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, BaseSearchViewModel> {

    private CommonAdapter<String> commonAdapter;
    /**
     * Intent-extra key whose value is compared against RECEIVING and THEME in initTabAndViewPaper
     * to choose the tab set.
     */
    private static final String toSearch="toSearch";
    public static final String RECEIVING="receivingto";
    public static final String THEME="theme";

    private FmPagerAdapter searchFragmentAdapter ;

    public static void start(Context context,String toSearch){
        Intent intent = new Intent(context,SearchActivity.class);
        // The parameter named toSearch hides the static key, so the class name is needed to read
        // the key rather than the passed value.
        intent.putExtra(SearchActivity.toSearch,toSearch);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(BaseSearchViewModel.class);
        // The ViewModel comes from ViewModelProviders scoped to this activity; setActivity then
        // hands it this activity.
        mViewModel.setActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 with RESULT_OK gets a response: every page is re-searched with
        // the text now in the input box. The cast holds because initTabAndViewPaper only adds
        // SearchFragment instances.
        if(resultCode == Activity.RESULT_OK&&requestCode==1000){
            for(int i=0;i<searchFragmentAdapter.getFragmentList().size();i++){
                SearchFragment searchFragment=(SearchFragment) searchFragmentAdapter.getFragmentList().get(i);
                searchFragment.freshKeyword(mDataBinding.searchInput.getText().toString());
            }

        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    protected void init() {
        setisBaseBg(true);
        // initView creates searchFragmentAdapter, and the listeners bound next call showSearch,
        // which reads it, so this order must stay.
        initView();
        viewElementListenerBinding();
    }

    @Override
    protected void bindViewModel() {
    }

    private void initView() {
        // Tabs stay hidden and the history list shows until the first search, when showSearch
        // reverses both.
        mDataBinding.searchTab.setVisibility(View.GONE);
        mDataBinding.searchInput.requestFocus();
        //initialize search log
        initSearchLog();
        //initialize tab and view pager
        initTabAndViewPaper();
    }

    private void initSearchLog() {
        //从缓存中取出搜索列表日志
        List<String> searchlog= Hawk.get("search_history");
        // Each history row binds two actions: the delete icon removes the row by its bound index
        // and removes the text from stored history, and a tap on the row searches for that text.
        commonAdapter=new CommonAdapter<String>(R.layout.item_searchlog, 0) {
            @Override
            public void addListener(View itemView, String data, int index) {
                ( itemView.findViewById(R.id.iv_delete)).setOnClickListener(view->{
                    deleteSerch(index);
                    SearchUtil.deleteSearch(data);
                });
                ((TextView)itemView.findViewById(R.id.tv_seach)).setText(data);
                ((ConstraintLayout)itemView.findViewById(R.id.cl_item)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tapped entry is the keyword sent to the pages, but showSearch saves
                        // the input box text to history, not this entry.
                        showSearch(view, data);
                    }
                });
            }
        };
        mDataBinding.rvSearch.setAdapter(commonAdapter);
        mDataBinding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        // The stored history is filled in only after the adapter and layout manager are attached
        // to the list.
        commonAdapter.onItemInserted(searchlog);
    }



    public void deleteSerch(int position) {
        commonAdapter.removeItem(position);
    }

    //initialize  tab perform
    private void initTabAndViewPaper(){
        List<String> titles=new ArrayList<>();
        List<Fragment> fragmentList =new ArrayList<>();
        //receivingto 或 theme 时只有两种   开动  主题
        if(RECEIVING.equals(getIntent().getStringExtra(toSearch)) || THEME.equals(getIntent().getStringExtra(toSearch))){
            mDataBinding.searchTab.addTab(mDataBinding.searchTab.newTab().setText("开动"));
            titles.add("开动");
            fragmentList.add(new SearchFragment(SearchDomain.CHALLENGE,2));

            mDataBinding.searchTab.addTab(mDataBinding.searchTab.newTab().setText("主题"));
            titles.add("主题");
            fragmentList.add(new SearchFragment(SearchDomain.THEME,1));

            // A limit equal to the page count keeps every page alive, so each fragment stays
            // created when the user swipes away.
            mDataBinding.pageViewer.setOffscreenPageLimit(2);
        }
        //分别是   动态   开动   主题   话题   用户
        else{
            mDataBinding.searchTab.addTab(mDataBinding.searchTab.newTab().setText("动态"));
            titles.add("动态");
            fragmentList.add(new SearchFragment(SearchDomain.COMPLEX,2));

            mDataBinding.searchTab.addTab(mDataBinding.searchTab.newTab().setText("开动"));
            titles.add("开动");
            fragmentList.add(new SearchFragment(SearchDomain.CHALLENGE,2));

            mDataBinding.searchTab.addTab(mDataBinding.searchTab.newTab().setText("主题"));
            titles.add("主题");
            fragmentList.add(new SearchFragment(SearchDomain.THEME,1));

            mDataBinding.searchTab.addTab(mDataBinding.searchTab.newTab().setText("话题"));
            titles.add("话题");
            fragmentList.add(new SearchFragment(SearchDomain.TOPIC,1));

            mDataBinding.searchTab.addTab(mDataBinding.searchTab.newTab().setText("用户"));
            titles.add("用户");
            fragmentList.add(new SearchFragment(SearchDomain.USER));
            mDataBinding.pageViewer.setOffscreenPageLimit(5);
        }
        // titles and fragmentList are filled in step, so title i belongs to fragment i; both go to
        // the pager adapter together.
        searchFragmentAdapter =new FmPagerAdapter(getSupportFragmentManager(),fragmentList,titles);
        mDataBinding.pageViewer.setAdapter(searchFragmentAdapter);
        mDataBinding.pageViewer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        //theme 时默认选中主题页
        if(THEME.equals(getIntent().getStringExtra(toSearch))){
            mDataBinding.pageViewer.setCurrentItem(1);
        }else {
            mDataBinding.pageViewer.setCurrentItem(0);
        }
        // TabLayout rebuilds its tabs from the pager adapter's page titles here and links tab
        // selection to page swipes.
        mDataBinding.searchTab.setupWithViewPager(mDataBinding.pageViewer);
    }

    //设置元素监视器绑定
    private void viewElementListenerBinding() {
        playBackIconListenerBinding();
        searchLinkIconListenerBinding();
    }

    private void playBackIconListenerBinding() {

        mDataBinding.playBack.setOnClickListener(view -> {
            finish();
        });
    }

    private void searchLinkIconListenerBinding() {

        mDataBinding.searchLink.setOnClickListener(view -> {
            // The search icon uses whatever is typed in the input box as the keyword.
            showSearch(view,mDataBinding.searchInput.getText().toString());
        });
    }

    /**
     * Called from a history row tap and from the search icon. The keyword data is sent to every
     * page, not only the visible one.
     */
    private void  showSearch(View view,String data){
        mDataBinding.searchTab.setVisibility(View.VISIBLE);
        mDataBinding.rvSearch.setVisibility(View.GONE);
        // The text is saved only when the input box is not empty (length() counts its characters).
        // So tapping a history entry with an empty box searches without saving anything.
        if(!mDataBinding.searchInput.toString().equals("")&&!mDataBinding.searchInput.toString().isEmpty()&& mDataBinding.searchInput.length()>0){
            SearchUtil.saveSearch(mDataBinding.searchInput.getText().toString());
        }

        for(int i=0;i<searchFragmentAdapter.getFragmentList().size();i++){
            SearchFragment searchFragment=(SearchFragment) searchFragmentAdapter.getFragmentList().get(i);
            searchFragment.freshKeyword(data);
        }
        // The keyboard is hidden with the clicked view's window token. The null check covers
        // getSystemService returning nothing.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
