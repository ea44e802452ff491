/*
 * Supplies the search screen with a grid of topic cards and fills it page by page. freshData asks
 * the view model for "topic" results at the session's location. It turns each untyped result into
 * a ThemeOrTopicBean through a Gson round trip, then replaces or extends the grid list depending
 * on isRefresh. The grid adapter built in the constructor styles each card from its official flag
 * and comma-separated tags, and both the card and its button open the theme details screen for
 * that item.
 */
package com.cylenex.norlaria.ui.activity.search.fragment;

import android.content.Context;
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
import com.cylenex.norlaria.util.SessionUtil;
import com.cylenex.norlaria.util.TextViewHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid adapter is built once in the constructor, and that same instance is returned by
 * getAdapter and filled by freshData.
 */
public class TopicSearchAdapter implements SearchFragment.SearchViewAdapter<ThemeOrTopicBean> {
    private GridRecyclerLayoutAdapter<ThemeOrTopicBean> recycleViewAdapter;
    private Context context;
    private FragmentActivity activity;

    public TopicSearchAdapter(Context context, FragmentActivity activity) {
        this.context = context;
        this.activity = activity;

        recycleViewAdapter = initializeGridRecyclerLayoutAdapter();
    }

    private GridRecyclerLayoutAdapter<ThemeOrTopicBean> initializeGridRecyclerLayoutAdapter() {
        // The adapter starts with an empty list, and rows arrive only through freshData.
        GridRecyclerLayoutAdapter<ThemeOrTopicBean> adapter = new GridRecyclerLayoutAdapter<ThemeOrTopicBean>(R.layout.item_topicsearch, new ArrayList(), 17) {
            @Override
            public void afterItemBind(View view, ThemeOrTopicBean item, int position) {
                // Text colours are reset to white first and the background is set on every branch
                // below, so a recycled card never keeps the style of its previous row.
                ConstraintLayout topicLayout = view.findViewById(R.id.cl_topic);
                Button button = view.findViewById(R.id.btn_participate);
                TextView title = view.findViewById(R.id.tv_title);
                TextView number = view.findViewById(R.id.tv_number);
                button.setText("查看");
                title.setText(item.getName());
                // The count gets a "+人" suffix, so 35 is shown as "35+人".
                number.setText(item.getParticipantNumbs() + "+人");
                title.setTextColor(context.getResources().getColor(R.color.white));
                number.setTextColor(context.getResources().getColor(R.color.white));
                // Official topics always use the official background and keep white text. Their
                // icon list starts with the official badge, then adds one icon per "热门" or "开动"
                // tag in tag order, so "开动,热门" gives badge, gauntlet icon, hot icon. Other tags
                // are ignored, and a repeated tag adds its icon again.
                if (item.isOfficial()) {
                    List<Integer> listOfficial = new ArrayList<>();
                    listOfficial.add(R.mipmap.icon_guanfang_tab);
                    topicLayout.setBackgroundResource(R.drawable.shape_topic_official);
                    if (item.getTags() != null) {
                        // Splitting is on a bare comma, so a tag with spaces around it, such as "
                        // 热门", matches neither label.
                        String[] split = item.getTags().split(",");
                        for (String s : split) {
                            if (s.equals("热门")) {
                                listOfficial.add(R.mipmap.icon_hot_top);
                            } else if (s.equals("开动")) {
                                listOfficial.add(R.mipmap.icon_gauntlet_tag);
                            }
                        }
                    }
                    // Replaces the plain name set above with the name followed by the collected
                    // icons.
                    title.setText(TextViewHelper.setRightImage(context, item.getName(), listOfficial));
                } else {
                    // Non-official topics start with no icons, so one without recognised tags
                    // shows only its name.
                    List<Integer> listNotOfficial = new ArrayList<>();
                    if (item.getTags() != null) {
                        String[] split = item.getTags().split(",");
                        // For non-official topics each tag overwrites the background and text
                        // colour, so the last recognised tag in the string decides the card style.
                        // For example "开动,热门" ends with the hot background and white text.
                        for (String s : split) {
                            if (s.equals("热门")) {
                                listNotOfficial.add(R.mipmap.icon_hot_top);
                                // The hot style sets white text again, in case an earlier tag
                                // changed it.
                                topicLayout.setBackgroundResource(R.drawable.shape_topoc_hot);
                                title.setTextColor(context.getResources().getColor(R.color.white));
                                number.setTextColor(context.getResources().getColor(R.color.white));
                            } else if (s.equals("开动")) {
                                listNotOfficial.add(R.mipmap.icon_gauntlet_tag);
                                topicLayout.setBackgroundResource(R.drawable.shape_topic_white);
                                title.setTextColor(context.getResources().getColor(R.color.color_e6000000));
                                number.setTextColor(context.getResources().getColor(R.color.color_e6000000));
                            } else {
                                topicLayout.setBackgroundResource(R.drawable.shape_topic_white);
                                title.setTextColor(context.getResources().getColor(R.color.color_e6000000));
                                number.setTextColor(context.getResources().getColor(R.color.color_e6000000));
                            }
                        }
                    } else {
                        // With no tags at all the card gets the same white style as an
                        // unrecognised tag.
                        topicLayout.setBackgroundResource(R.drawable.shape_topic_white);
                        title.setTextColor(context.getResources().getColor(R.color.color_e6000000));
                        number.setTextColor(context.getResources().getColor(R.color.color_e6000000));
                    }
                    title.setText(TextViewHelper.setRightImage(context, item.getName(), listNotOfficial));
                }

                // The whole card and its button open the same details screen with the same
                // arguments.
                view.setOnClickListener(view1 -> {
                    ThemesquareDetailsActivity.toThemeDetailsActivity(context, item, 2);
                });
                button.setOnClickListener(view1 -> {
                    ThemesquareDetailsActivity.toThemeDetailsActivity(context, item, 2);
                });
            }
        };
        return adapter;
    }


    @Override
    public GridRecyclerLayoutAdapter<ThemeOrTopicBean> getAdapter() {
        return recycleViewAdapter;
    }

    @Override
    public void freshData(String keyword, boolean isRefresh, int page, int sortType, int time, BaseSearchViewModel mViewModel) {
        // Requests one page of "topic" results for the keyword, passing the session's longitude
        // and latitude; the view model runs the call and reports to this observer.
        mViewModel.getSearch("topic", keyword, page, sortType, time, 20,
                SessionUtil.getLongitude(), SessionUtil.getLatitude(), new Observer<ApiSimpleDataResponse<SearchTypeBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiSimpleDataResponse<SearchTypeBean> response) {
                        // Only a response whose return code is "0000" changes the list; other
                        // codes and errors leave the grid as it was.
                        if ("0000".equals(response.getReturnCode())) {
                            List<Object> content = response.getData().getContent();
                            List<ThemeOrTopicBean> newData = new ArrayList<>();
                            if (content != null) {
                                for (Object object : content) {
                                    // The content list is untyped, so each element is written back
                                    // to JSON and parsed as a ThemeOrTopicBean, which maps fields
                                    // by name.
                                    ThemeOrTopicBean themeOrTopicBean = new Gson().fromJson(new Gson().toJson(object), ThemeOrTopicBean.class);
                                    newData.add(themeOrTopicBean);
                                }
                            }
                            // A refresh passes the page to onDataChange and any later page goes to
                            // onDataInsert; a null content still sends an empty list.
                            if (isRefresh) {
                                recycleViewAdapter.onDataChange(newData);
                            } else {
                                recycleViewAdapter.onDataInsert(newData);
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
