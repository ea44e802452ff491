/*
 * Feeds a vertical pager with mixed pages built from ContentBean entries: contribution entries
 * become ContributionViewingFragment, user entries UserFragement and theme entries ThemeFragment,
 * each given its payload through a Gson round trip. The public methods replace, append to, insert
 * into or trim the data list, each ending with notifyDataSetChanged so the pager asks for its
 * pages again. Fragment adds and removals are queued on one lazily opened FragmentTransaction and
 * committed in finishUpdate. setPrimaryItem records the contribution page in front and its
 * position, which remove(String) and getCurrentPosition read.
 */
package com.cylenex.norlaria.ui.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;
import com.cylenex.norlaria.bean.ContentBean;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.bean.JieUserBean;
import com.cylenex.norlaria.bean.ThemeItemBean;
import com.cylenex.norlaria.ui.activity.main.fragment.ContributionViewingFragment;
import com.cylenex.norlaria.ui.activity.main.fragment.ThemeFragment;
import com.cylenex.norlaria.ui.activity.main.fragment.UserFragement;

import java.util.ArrayList;
import java.util.List;

public class VerticalViewPagerAdapter extends PagerAdapter {
    private FragmentTransaction mCurTransaction;
    /**
     * Only ever holds a contribution page; it is null before any page is shown and while a user or
     * theme page is in front.
     */
    private ContributionViewingFragment mCurrentPrimaryItem = null;
    private FragmentManager fragmentManager;
    private List<ContentBean> data = new ArrayList<>();
    private String scene = "";
    /**
     * Stays true until the first contribution fragment is created, so only that fragment gets
     * param_play_when_ready set to true.
     */
    private boolean newEntrance = true;

    /**
     * The scene is handed to each contribution fragment created afterwards; pages already built
     * keep the scene they were given.
     */
    public void setScene(String scene){
        this.scene = scene;
    }

    public VerticalViewPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * The given list is stored as is rather than copied, so later edits made through this adapter
     * also change the caller's list.
     */
    public void refreshData(List<ContentBean> content){
        if (content == null){
            data = new ArrayList<>();
        }else{
            data = content;
        }
        notifyDataSetChanged();
    }

    public void remove(String id){
        if (data == null || data.size() <= 0){
            return;
        }
        if (data.size() == 1){
            insertData(new ArrayList<>());
        } else {
            // Removes the entry at currentPosition, the index that setPrimaryItem last recorded
            // for a contribution page.
            data.remove(currentPosition);
        }
        notifyDataSetChanged();
    }
    /**
     * 更新数据
     * @param position 位置
     * @param message 数据
     */
    public void updateData(int position, ContributionBean message){
        // Only the stored entry changes; no notify call follows, so a page already built keeps its
        // old payload until it is created again.
        data.get(position).setContent(message);
    }

    public List<ContentBean> getData(){
        return data;
    }
    public void remove(List<String> listIds){
        if (data==null||listIds==null||listIds.size()<=0){
            return;
        }
        List<ContributionBean> list = new ArrayList<>();
        List<ContentBean> contents = new ArrayList<>();
        for (ContentBean contentBean : data){
            if (contentBean.getContentType().equals("contribution")){
                // Each contribution is converted to a ContributionBean through a JSON round trip;
                // contents keeps the original entry at the same index.
                list.add(new Gson().fromJson(new Gson().toJson(contentBean.getContent()), ContributionBean.class));
                contents.add(contentBean);
            }
        }
        List<ContentBean> removeList = new ArrayList<>();
        for (ContributionBean bean : list){
            for (String detailsId : listIds){
                if (bean.getId().equals(detailsId)){
                    // The matched id is taken out of the caller's listIds and the inner loop
                    // breaks at once, so iteration does not go on over the changed list; once
                    // listIds is empty the outer loop stops as well.
                    listIds.remove(detailsId);
                    // list and contents share indices, so the index of the converted bean picks
                    // out its original ContentBean.
                    removeList.add(contents.get(list.indexOf(bean)));
                    break;
                }
            }
            if (listIds.size() == 0){
                break;
            }
        }
        // removeList holds the original ContentBean entries, so removeAll finds them in data.
        data.removeAll(removeList);
        notifyDataSetChanged();
    }

    /**
     * 插入数据
     */
    public void insertData(List<ContentBean> newDataList) {
        if (newDataList == null) {
            return;
        }
        data.addAll(newDataList);
        notifyDataSetChanged();
    }

    /**
     * 插入数据
     */
    public void insertData(List<ContentBean> newDataList, int position) {
        if (newDataList == null) {
            return;
        }
        // With an empty data list the position is ignored and the items are appended, so any
        // position value works when nothing is loaded yet.
        if(data.size() == 0){
            data.addAll(newDataList);
        }else{
            data.addAll(position,newDataList);
        }
        notifyDataSetChanged();
    }

    public void insertItem(ContentBean information, int position){
        if (information == null){
            return;
        }
        // When data is null the item becomes the only entry and position is not used.
        if (data == null){
            data = new ArrayList<>();
            data.add(information);
        }else {
            data.add(position,information);
        }
        notifyDataSetChanged();
    }

    /**
     * 个数
     * @return 个数
     */
    @Override
    public int getCount() {
        return data == null? 0 : data.size();
    }
    /**
     * Create the page for the given position.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The transaction is opened lazily and shared by every instantiateItem and destroyItem
        // call until finishUpdate commits it.
        if (mCurTransaction == null) {
            mCurTransaction = fragmentManager.beginTransaction();
        }
        if (data != null && data.size() > 0) {
            if (data.get(position).getContentType().equals("contribution")){
               // Content is a generic parsed object; writing it back to JSON and parsing it as
               // ContributionBean gives a typed, serializable bean for the fragment arguments.
               ContributionBean ContributionBean = new Gson().fromJson(new Gson().toJson(data.get(position).getContent()), ContributionBean.class);
                ContributionViewingFragment f = new ContributionViewingFragment();
                f.setScene(scene);
                Bundle b = new Bundle();
                b.putSerializable("param_1", ContributionBean);
                b.putInt("param_2", position);
                // Only the first contribution page built after construction gets true; every later
                // one gets false.
                if (newEntrance) {
                    b.putBoolean("param_play_when_ready", true);
                    newEntrance = false;
                } else {
                    b.putBoolean("param_play_when_ready", false);
                }
                f.setArguments(b);
                if (!f.isAdded()) {
                    mCurTransaction.add(container.getId(), f, makeFragmentName(container.getId(), position));
                }
                // Contribution pages start hidden and setPrimaryItem turns the hint on when one
                // becomes current; user and theme pages do not get this call.
                f.setUserVisibleHint(false);
                return f;
            }else if (data.get(position).getContentType().equals("user") ){
                JieUserBean jieUserBean = new Gson().fromJson(new Gson().toJson(data.get(position).getContent()), JieUserBean.class);
                Bundle b = new Bundle();
                b.putSerializable("param_1", jieUserBean);
                UserFragement f = new UserFragement();
                f.setArguments(b);
                if (!f.isAdded()) {
                    mCurTransaction.add(container.getId(), f, makeFragmentName(container.getId(), position));
                }
                return f;
            } else if (data.get(position).getContentType().equals("theme")){
                ThemeItemBean themeItemBean = new Gson().fromJson(new Gson().toJson(data.get(position).getContent()), ThemeItemBean.class);
                Bundle b = new Bundle();
                b.putSerializable("param_1", themeItemBean);
                ThemeFragment f = new ThemeFragment();
                f.setArguments(b);
                if(!f.isAdded()){
                    mCurTransaction.add(container.getId(), f, makeFragmentName(container.getId(), position));
                }
                return f;
            }
        }
        // Reached when data is empty or the entry's type is none of contribution, user or theme.
        return null;
    }

    /**
     * 销毁
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (mCurTransaction == null) {
            mCurTransaction = fragmentManager.beginTransaction();
        }
        // Only queued here; the detach and remove run when finishUpdate commits.
        mCurTransaction.detach((Fragment) object);
        mCurTransaction.remove((Fragment) object);
    }

    /**
     * 判断是不是
     * @param view 视图
     * @param o 视图
     * @return 是不是
     */
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return ((Fragment) o).getView() == view;
    }

    private String makeFragmentName(int viewId, int index) {
        // The index follows the view id with no separator, so container id 7 and position 12 give
        // android:switcher:712.
        return "android:switcher:" + viewId + index;
    }
    /**
     * Index of the last contribution page made primary; it starts at 0 and is not changed by user
     * or theme pages or by list edits.
     */
    private int currentPosition;
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // 切换当前页面：隐藏上一个，显示新的，不调用 super.setPrimaryItem
        if (data != null && data.size() > 0){
            // Only contribution pages become the primary item and set currentPosition; a user or
            // theme page hides the previous contribution page, clears the primary item and leaves
            // currentPosition unchanged.
            if (data.get(position).getContentType().equals("contribution")){
                ContributionViewingFragment fragment = (ContributionViewingFragment) object;
                if (fragment != mCurrentPrimaryItem) {
                    if (mCurrentPrimaryItem != null) {
                        mCurrentPrimaryItem.setMenuVisibility(false);//隐藏加入的菜单项
                        mCurrentPrimaryItem.setUserVisibleHint(false);
                    }
                    fragment.setMenuVisibility(true);//显示加入的菜单项
                    fragment.setUserVisibleHint(true);
                    mCurrentPrimaryItem = fragment;
                    currentPosition = position;
                }
            } else if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
                mCurrentPrimaryItem = null;
            }
        }

    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // While data is empty the pending transaction stays uncommitted and is kept for the next
        // update; commitAllowingStateLoss schedules the commit instead of running it at once.
        if (mCurTransaction != null && data.size() > 0) {
            mCurTransaction.commitAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment is looked up in data with indexOf; no match returns POSITION_NONE, which
        // makes the pager destroy that page and build it again after notifyDataSetChanged.
        if (object instanceof Fragment && data != null && data.size() > 0) {
            int index = data.indexOf(object);
            return index != -1 ? index : POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Returns null while a user or theme page is in front.
     */
    public ContributionViewingFragment getmCurrentPrimaryItem() {
        return mCurrentPrimaryItem;
    }
}
