/*
 * Feeds the challenge search page. freshData asks BaseSearchViewModel for type "appointment"
 * results, 20 at a time, using the session's coordinates, and fills a grid adapter. Two lists are
 * kept index for index: the adapter's ContributionBean items and contentBeanList's raw ContentBean
 * wrappers. A refresh replaces both and a load-more appends to both. removePostion and
 * updatePostion edit both at the same index so they stay aligned. Tapping a card opens
 * ChallengeDetailsActivity for that item.
 */
package com.cylenex.norlaria.ui.activity.search.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.ContentBean;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.bean.responsebean.ApiSimpleDataResponse;
import com.cylenex.norlaria.bean.user.SearchTypeBean;
import com.cylenex.norlaria.ui.activity.main.ChallengeDetailsActivity;
import com.cylenex.norlaria.ui.activity.search.model.BaseSearchViewModel;
import com.cylenex.norlaria.ui.adapter.GridRecyclerLayoutAdapter;
import com.cylenex.norlaria.util.SessionUtil;
import com.cylenex.norlaria.util.TextViewHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索- 开动搜索数据填充
 *
 */
public class ChallengeAdapter implements SearchFragment.SearchViewAdapter<ContributionBean> {

    private GridRecyclerLayoutAdapter<ContributionBean> recycleViewAdapter;
    /**
     * Null until the first successful refresh (freshOrMore true), which assigns it. Load-more,
     * removePostion and updatePostion need it set, and its index i must match adapter item i.
     */
    public List<ContentBean> contentBeanList;
    private Context context;
    private FragmentActivity activity;
    public ChallengeAdapter(Context context, FragmentActivity activity) {
        this.context = context;
        this.activity = activity;
        recycleViewAdapter = initializeGridRecyclerLayoutAdapter();
    }


    /**
     * Removes the same index from both lists so they stay aligned, then redraws the whole grid.
     */
    public void removePostion(int position){
        recycleViewAdapter.getData().remove(position);
        contentBeanList.remove(position);
        recycleViewAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the grid item and also stores it as the content of the matching wrapper. The new
     * item is passed as the change payload.
     */
    public void updatePostion(int position,ContributionBean contributionBean){
        recycleViewAdapter.getData().set(position,contributionBean);
        contentBeanList.get(position).setContent(contributionBean);
        recycleViewAdapter.notifyItemChanged(position,recycleViewAdapter.getData().get(position));
    }

    public GridRecyclerLayoutAdapter<ContributionBean> getAdapter(){
        return recycleViewAdapter;
    }

    /**
     * 初始化GridRecyclerAdapter
     * @return
     */
    private GridRecyclerLayoutAdapter<ContributionBean> initializeGridRecyclerLayoutAdapter(){

        // The grid starts with an empty list; freshData fills it.
        GridRecyclerLayoutAdapter<ContributionBean> adapter = new GridRecyclerLayoutAdapter<ContributionBean>(R.layout.adapter_complex_search, new ArrayList<ContributionBean>(), 12) {

            @Override
            public void afterItemBind(View item, ContributionBean data, int index) {
                RoundedImageView imageView = (RoundedImageView) item.findViewById(R.id.cover);
                // A cover loads from the network only when it is non-null and starts with "http"
                // (so "https" links also pass). Anything else shows the default cover.
                if(data.getCover()!=null&&(data.getCover().startsWith("http") || data.getCover().startsWith("https"))){
                    Glide.with(context).load(data.getCover()).into(imageView);
                }else{
                    Glide.with(context).load(R.mipmap.video_cover_default).into(imageView);
                }
                // An item without an author, or without an avatar, falls back to the default
                // avatar.
                if(data.getAuthor()!=null&&data.getAuthor().getAvatar()!=null&&(data.getAuthor().getAvatar().startsWith("http") || data.getAuthor().getAvatar().startsWith("https"))){
                    Glide.with(context).load(data.getAuthor().getAvatar()).into(((RoundedImageView)item.findViewById(R.id.author_icon)));
                }else{
                    Glide.with(context).load(R.mipmap.avatar).into(((RoundedImageView)item.findViewById(R.id.author_icon)));
                }

                // Only the first "@" is removed from the name, so "@abc" shows as "abc".
                if(data.getAuthor()!=null&&!"".equals(data.getAuthor())){
                    ((TextView)item.findViewById(R.id.author_name)).setText(data.getAuthor().getName().replaceFirst("@",""));
                }
                if(data.getContent()!=null){
                    item.findViewById(R.id.title).setVisibility(View.VISIBLE);
                    // Type 1 content gets a leading space and the gauntlet tag icon drawn to the
                    // left of the title.
                    if(data.getType()==1){
                        ((TextView)item.findViewById(R.id.title)).setText(TextViewHelper.setLeftImage(context," "+ data.getContent(),R.mipmap.icon_gauntlet_tag));
                    }else{
                        ((TextView)item.findViewById(R.id.title)).setText(data.getContent());
                    }

                }else{
                    item.findViewById(R.id.title).setVisibility(View.GONE);
                }
                // The bound item goes to the detail screen under "parm_data", along with type 1.
                item.setOnClickListener(view -> {
                    Intent intent = new Intent(context, ChallengeDetailsActivity.class);
                    intent.putExtra("parm_data", data);
                    intent.putExtra("type", 1);
                    context.startActivity(intent);
                });

            }
        };
        return adapter;
    }

    @Override
    public void freshData(String keyword,boolean freshOrMore, int priorDistance, int priorSex, int offset,BaseSearchViewModel baseSearchViewModel) {
        // offset is passed as the paging value, with a page size of 20 and the session's longitude
        // and latitude.
        baseSearchViewModel.getSearch("appointment", keyword,priorDistance,priorSex,offset,20, SessionUtil.getLongitude(),SessionUtil.getLatitude(),new Observer<ApiSimpleDataResponse<SearchTypeBean>>(){
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ApiSimpleDataResponse<SearchTypeBean> contributionBeanApiSimpleDataResponse) {
               // Only return code "0000" changes the lists. Any other code, or an error, leaves
               // the grid as it was.
               if("0000".equals(contributionBeanApiSimpleDataResponse.getReturnCode())){
                    List<ContentBean> remoteContentList = new ArrayList<>();
                        List<ContributionBean> contributionBeans = new ArrayList<>();
                       if(contributionBeanApiSimpleDataResponse.getData()!=null){
                           // Each untyped item is turned into JSON with Gson and parsed as
                           // ContentBean. Its content is converted the same way into the
                           // ContributionBean that the grid shows.
                           for (Object itembean : contributionBeanApiSimpleDataResponse.getData().getContent()) {
                               ContentBean contentBean=new Gson().fromJson(new Gson().toJson(itembean),ContentBean.class);
                               ContributionBean contribution = new Gson().fromJson(new Gson().toJson(contentBean.getContent()), ContributionBean.class);
                               remoteContentList.add(contentBean);
                               contributionBeans.add(contribution);
                           }
                       }
                   // A refresh replaces both lists. If getData() was null, both lists are empty
                   // and the grid is cleared. A load-more appends to both.
                   if(freshOrMore){
                       contentBeanList=remoteContentList;
                       recycleViewAdapter.onDataChange(contributionBeans);
                   }else{
                       contentBeanList.addAll(remoteContentList);
                       recycleViewAdapter.onDataInsert(contributionBeans);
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
