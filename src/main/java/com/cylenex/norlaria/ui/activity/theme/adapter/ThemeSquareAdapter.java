/*
 * Builds the grid adapter that shows theme search results as cards and fills it page by page
 * through a search view model. Binding styles each card from the bean's official flag and its
 * comma-separated tags, and makes a tap open the theme details screen. freshData asks for one page
 * of the "theme" search, turns each untyped result into a ThemeOrTopicBean, and either replaces or
 * extends the list, depending on isFresh. A failed request or a return code other than "0000"
 * leaves the list as it was.
 */
package com.cylenex.norlaria.ui.activity.theme.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.ThemeOrTopicBean;
import com.cylenex.norlaria.bean.responsebean.ApiSimpleDataResponse;
import com.cylenex.norlaria.bean.user.SearchTypeBean;
import com.cylenex.norlaria.ui.activity.search.model.BaseSearchViewModel;
import com.cylenex.norlaria.ui.activity.theme.ThemesquareDetailsActivity;
import com.cylenex.norlaria.ui.adapter.GridRecyclerLayoutAdapter;
import com.cylenex.norlaria.ui.adapter.SearchViewAdapter;
import com.cylenex.norlaria.util.SessionUtil;
import com.cylenex.norlaria.util.TextViewHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SearchViewAdapter for ThemeOrTopicBean items, so a search screen can take the list
 * adapter from getAdapter and request pages through freshData.
 */
public class ThemeSquareAdapter implements SearchViewAdapter<ThemeOrTopicBean> {

    /**
     * Built once in the constructor; every page that freshData loads goes into this same instance.
     */
    private GridRecyclerLayoutAdapter<ThemeOrTopicBean> recycleViewAdapter;
    private Context context;
    private FragmentActivity activity;

    public ThemeSquareAdapter(Context context, FragmentActivity activity){
        this.context = context;
        this.activity = activity;
        recycleViewAdapter = initializeGridRecyclerLayoutAdapter();
    }

    private GridRecyclerLayoutAdapter<ThemeOrTopicBean> initializeGridRecyclerLayoutAdapter() {
        // The list starts empty, so nothing is shown until freshData delivers a page.
        GridRecyclerLayoutAdapter<ThemeOrTopicBean> adapter =
                new GridRecyclerLayoutAdapter<ThemeOrTopicBean>(R.layout.item_topicsearch, new ArrayList<>(), 17) {
                    // Called with each card's view, bean and position; it sets the texts first,
                    // then the background, text colors and trailing tag icons, then the click
                    // action.
                    @Override
                    public void afterItemBind(View itemView, ThemeOrTopicBean themeOrTopicBean, int position) {
                        Log.e("afterItemBind", new Gson().toJson(themeOrTopicBean));
                        ConstraintLayout clTopic = itemView.findViewById(R.id.cl_topic);
                        Button btnParticipate = itemView.findViewById(R.id.btn_participate);
                        TextView tvTitle = itemView.findViewById(R.id.tv_title);
                        TextView tvNumber = itemView.findViewById(R.id.tv_number);
                        btnParticipate.setText("参与");
                        tvTitle.setText(themeOrTopicBean.getName());
                        // The count gets a "+人" suffix, e.g. 120 shows as "120+人".
                        tvNumber.setText(themeOrTopicBean.getParticipantNumbs() + "+人");
                        // White text is the default; only the non-official branch below switches
                        // it to dark.
                        tvTitle.setTextColor(context.getResources().getColor(R.color.white));
                        tvNumber.setTextColor(context.getResources().getColor(R.color.white));
                        // Official themes always get the official icon first and the official
                        // background; tags may then add more icons after it.
                        if (themeOrTopicBean.isOfficial()){
                            List<Integer> listTag = new ArrayList<>();
                            listTag.add(R.mipmap.icon_guanfang_tab);
                            clTopic.setBackgroundResource(R.drawable.shape_topic_official);
                            if (themeOrTopicBean.getTags() != null){ //如果有标签
                                // Tags are matched exactly with no trimming, so "热门, 开动" yields
                                // "热门" and " 开动", and only the first adds an icon.
                                String[] tagArray = themeOrTopicBean.getTags().split(",");
                                for (String tag : tagArray) {
                                    if (tag.equals("热门")){
                                        listTag.add(R.mipmap.icon_hot_top);
                                    }else if (tag.equals("开动")){
                                        listTag.add(R.mipmap.icon_gauntlet_tag);
                                    }
                                }
                            }
                            // The name is set again, now with the collected icons drawn to its
                            // right in list order.
                            tvTitle.setText(TextViewHelper.setRightImage(context, themeOrTopicBean.getName(), listTag));
                        }else {
                            List<Integer> listTag = new ArrayList<>();
                            if (themeOrTopicBean.getTags() != null){ //如果有标签
                                String[] tagArray = themeOrTopicBean.getTags().split(",");
                                for (String tag : tagArray) {
                                    // Each tag sets the background and colors again, so the last
                                    // tag decides them: "热门,其他" adds the hot icon but ends with
                                    // the white background and dark text.
                                    if (tag.equals("热门")){
                                        listTag.add(R.mipmap.icon_hot_top);
                                        clTopic.setBackgroundResource(R.drawable.shape_topoc_hot);
                                        tvTitle.setTextColor(context.getResources().getColor(R.color.white));
                                        tvNumber.setTextColor(context.getResources().getColor(R.color.white));
                                    }else if (tag.equals("开动")){
                                        clTopic.setBackgroundResource(R.drawable.shape_topic_white);
                                        tvTitle.setTextColor(context.getResources().getColor(R.color.color_e6000000));
                                        tvNumber.setTextColor(context.getResources().getColor(R.color.color_e6000000));
                                        listTag.add(R.mipmap.icon_gauntlet_tag);
                                    }else {
                                        clTopic.setBackgroundResource(R.drawable.shape_topic_white);
                                        tvTitle.setTextColor(context.getResources().getColor(R.color.color_e6000000));
                                        tvNumber.setTextColor(context.getResources().getColor(R.color.color_e6000000));
                                    }
                                }
                            }else {
                                // No tags at all gives the white background and a dark title, with
                                // no icons.
                                clTopic.setBackgroundResource(R.drawable.shape_topic_white);
                                tvTitle.setTextColor(context.getResources().getColor(R.color.color_e6000000));
                            }
                            tvTitle.setText(TextViewHelper.setRightImage(context, themeOrTopicBean.getName(), listTag));
                        }
                        // The listener captures this bind's bean, so a tap opens the details for
                        // the item shown in this card, passing 1 as the third argument.
                        itemView.setOnClickListener(v -> {
                            ThemesquareDetailsActivity.toThemeDetailsActivity(context, themeOrTopicBean, 1);
                        });
                    }
                };
        return adapter;
    }

    /**
     * Returns the single adapter made in the constructor, not a new one.
     */
    @Override
    public GridRecyclerLayoutAdapter<ThemeOrTopicBean> getAdapter() {
        return recycleViewAdapter;
    }

    /**
     * isFresh true replaces the list with the page; false appends the page to it.
     */
    @Override
    public void freshData(String keyword, boolean isFresh, int page, BaseSearchViewModel viewModel) {
        // Searches type "theme" for the keyword, one page of 20 items at a time, with the
        // session's longitude and latitude.
        viewModel.getSearch("theme", keyword, 0, 0,page,20,
                SessionUtil.getLongitude(), SessionUtil.getLatitude(),new Observer<ApiSimpleDataResponse<SearchTypeBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiSimpleDataResponse<SearchTypeBean> value) {
                        // Putting the constant first keeps a null return code from throwing.
                        if ("0000".equals(value.getReturnCode())){
                            List<Object> objectList = value.getData().getContent();
                            List<ThemeOrTopicBean> themeOrTopicBeans = new ArrayList<>();
                            // A null content list becomes an empty page, which is still passed to
                            // the adapter.
                            if (objectList != null){
                                for (Object o : objectList) {
                                    // Content arrives as plain objects, so each is written back to
                                    // JSON and read again as a ThemeOrTopicBean.
                                    themeOrTopicBeans.add(new Gson().fromJson(new Gson().toJson(o), ThemeOrTopicBean.class));
                                }
                            }
                            if (isFresh){
                                recycleViewAdapter.onDataChange(themeOrTopicBeans);
                            }else {
                                recycleViewAdapter.onDataInsert(themeOrTopicBeans);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
