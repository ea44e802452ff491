/*
 * Supplies theme results for a SearchFragment tab through one GridRecyclerLayoutAdapter created in
 * the constructor. afterItemBind styles each theme card from its official flag and comma-separated
 * tags, and opens the theme details on tap. freshData asks the view model for one page of 20
 * "theme" results at the session's coordinates and converts the untyped content into
 * ThemeOrTopicBean objects. Depending on isFresh, it then replaces or appends the list. Failed
 * requests and non-matching return codes change nothing.
 */
package com.cylenex.norlaria.ui.activity.search.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class ThemeSearchAdapter  implements SearchFragment.SearchViewAdapter<ThemeOrTopicBean>{
   private GridRecyclerLayoutAdapter<ThemeOrTopicBean> recycleViewAdapter;
   private Context context;
   private FragmentActivity activity;
    /**
     * The grid adapter is built once here, and getAdapter hands out this same instance for the
     * object's lifetime.
     */
    public ThemeSearchAdapter( Context context, FragmentActivity activity ) {
        this.context = context;
        this.activity = activity;
        this.recycleViewAdapter=initializeGridRecyclerLayoutAdapter();
    }

    private GridRecyclerLayoutAdapter<ThemeOrTopicBean> initializeGridRecyclerLayoutAdapter() {
        // Starts with an empty list; rows come only from freshData.
        return new GridRecyclerLayoutAdapter<ThemeOrTopicBean>(R.layout.item_topicsearch, new ArrayList(),
                Gravity.CENTER) {
            @Override
            public void afterItemBind(View view, ThemeOrTopicBean item, int position) {
                ConstraintLayout clTopic = view.findViewById(R.id.cl_topic);
                Button btnParticipate = view.findViewById(R.id.btn_participate);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvNumber = view.findViewById(R.id.tv_number);
                btnParticipate.setText("参与");
                tvNumber.setText(item.getParticipantNumbs()+"+人");
                //默认:白色
                tvTitle.setTextColor(context.getResources().getColor(R.color.white));
                tvNumber.setTextColor(context.getResources().getColor(R.color.white));
                // Official themes get the official background and always lead with the official
                // icon, followed by one icon per recognised tag in tag order.
                if(item.isOfficial()){
                    clTopic.setBackgroundResource(R.drawable.shape_topic_official);
                    List<Integer> rightSrcs = new ArrayList<>();
                    rightSrcs.add(R.mipmap.icon_guanfang_tab);
                    if(item.getTags()!=null){
                        // Tags are split on commas and compared exactly. Only the two values
                        // checked add icons; other values add none.
                        String[] split = item.getTags().split(",");
                        for (String s : split) {
                            if(s.equals("热门")){
                                rightSrcs.add(R.mipmap.icon_hot_top);
                            }else if(s.equals("开动")){
                                rightSrcs.add(R.mipmap.icon_gauntlet_tag);
                            }
                        }
                    }
                    tvTitle.setText(TextViewHelper.setRightImage(context, item.getName(),rightSrcs ));
                }else{
                    // For other themes each tag overwrites the background and text colors, so the
                    // last tag decides the look while icons accumulate. Example: tags "开动,热门" add
                    // the gauntlet icon, then the hot icon, and end with the shape_topoc_hot
                    // background and white text.
                    List<Integer> rightSrcs = new ArrayList<>();
                    if(item.getTags()!=null){
                        String[] split = item.getTags().split(",");
                        for (String s : split) {
                            if(s.equals("热门")){
                                rightSrcs.add(R.mipmap.icon_hot_top);
                                clTopic.setBackgroundResource(R.drawable.shape_topoc_hot);
                                tvTitle.setTextColor(context.getResources().getColor(R.color.white));
                                tvNumber.setTextColor(context.getResources().getColor(R.color.white));
                            }else if(s.equals("开动")){
                                rightSrcs.add(R.mipmap.icon_gauntlet_tag);
                                clTopic.setBackgroundResource(R.drawable.shape_topic_white);
                                //黑色
                                tvTitle.setTextColor(context.getResources().getColor(R.color.color_e6000000));
                                tvNumber.setTextColor(context.getResources().getColor(R.color.color_e6000000));
                            }else {
                                clTopic.setBackgroundResource(R.drawable.shape_topic_white);
                                //黑色
                                tvTitle.setTextColor(context.getResources().getColor(R.color.color_e6000000));
                                tvNumber.setTextColor(context.getResources().getColor(R.color.color_e6000000));
                            }
                        }
                    }else {
                        // No tags at all: shape_topic_white background, color_e6000000 text, no
                        // icons.
                        tvNumber.setTextColor(context.getResources().getColor(R.color.color_e6000000));
                        clTopic.setBackgroundResource(R.drawable.shape_topic_white);
                        //黑色
                        tvTitle.setTextColor(context.getResources().getColor(R.color.color_e6000000));
                    }
                    tvTitle.setText(TextViewHelper.setRightImage(context, item.getName(),rightSrcs ));
                }
                // Tapping a card opens the details screen for that item.
                view.setOnClickListener(v -> {
                    ThemesquareDetailsActivity.toThemeDetailsActivity(context,item,1);
                });
            }
        };
    }

    @Override
    public GridRecyclerLayoutAdapter<ThemeOrTopicBean> getAdapter() {
        return recycleViewAdapter;
    }

    @Override
    public void freshData(String keyword, boolean isFresh, int priorDistance, int priorSex, int curPage, BaseSearchViewModel viewModel) {
        // Requests page curPage with 20 items; the keyword and both filters are passed through
        // unchanged.
        viewModel.getSearch("theme", keyword, priorDistance, priorSex,
                curPage, 20, SessionUtil.getLongitude(),
                SessionUtil.getLatitude(), new Observer<ApiSimpleDataResponse<SearchTypeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiSimpleDataResponse<SearchTypeBean> response) {
                        // Only a response whose return code equals "0000" is applied.
                        if ("0000".equals(response.getReturnCode())) {
                            // Content arrives as untyped objects, and each is serialized back to
                            // JSON and parsed as ThemeOrTopicBean. A null content list yields an
                            // empty page, which is still passed to onDataChange or onDataInsert.
                            List<Object> responseDatas = response.getData().getContent();
                            List<ThemeOrTopicBean> nowDatas = new ArrayList<>();
                            if(responseDatas!=null){
                                for (Object responseData : responseDatas) {
                                    ThemeOrTopicBean data = new Gson().fromJson(new Gson().toJson(responseData),
                                            ThemeOrTopicBean.class);
                                    nowDatas.add(data);
                                }
                            }
                            // isFresh true replaces the list, as for a new keyword or filter;
                            // false appends a load-more page.
                            if (isFresh) {
                                recycleViewAdapter.onDataChange(nowDatas);
                            } else {
                                recycleViewAdapter.onDataInsert(nowDatas);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
