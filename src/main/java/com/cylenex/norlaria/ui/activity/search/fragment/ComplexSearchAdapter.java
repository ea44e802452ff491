/*
 * Feeds the mixed search page. freshData records the query values and asks BaseSearchViewModel for
 * type "contribute" results, 20 per call, using the session's coordinates. Results fill a grid of
 * ContributionBean items, and contentBeanList holds the matching raw ContentBean wrappers index
 * for index. A refresh replaces both lists and a load-more appends to both. Tapping a card opens
 * ContributionVerticalActivity with the whole list, the tapped index and the recorded query, so
 * that screen gets the same list and query to work from.
 */
package com.cylenex.norlaria.ui.activity.search.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.ContentBean;
import com.cylenex.norlaria.bean.ContrbutionParamBean;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.bean.responsebean.ApiSimpleDataResponse;
import com.cylenex.norlaria.bean.user.SearchTypeBean;
import com.cylenex.norlaria.ui.activity.ContributionVerticalActivity;
import com.cylenex.norlaria.ui.activity.search.model.BaseSearchViewModel;
import com.cylenex.norlaria.ui.adapter.GridRecyclerLayoutAdapter;
import com.cylenex.norlaria.ui.fragment.contribution.ContributionViewScene;
import com.cylenex.norlaria.util.SessionUtil;
import com.cylenex.norlaria.util.TextViewHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ComplexSearchAdapter implements SearchFragment.SearchViewAdapter<ContributionBean> {

    /**
     * These record the values of the latest freshData call, and the card click reads them to build
     * the ContrbutionParamBean.
     */
    private int priorDistance;
    private int priorSex;
    /**
     * Holds the offset of the latest request, which is handed to ContributionVerticalActivity as
     * pageNo.
     */
    private int pageNo;
    private int longitude;
    private int latitude;
    private String keyword;
    private GridRecyclerLayoutAdapter<ContributionBean> recycleViewAdapter;
    /**
     * Null until the first successful refresh. It is passed whole to the vertical view, so its
     * index i must stay matched to adapter item i.
     */
    public List<ContentBean> contentBeanList;
    private Context context;
    private FragmentActivity activity;
    public ComplexSearchAdapter(Context context, FragmentActivity activity) {
        this.context = context;
        this.activity = activity;
        recycleViewAdapter = initializeGridRecyclerLayoutAdapter();
    }


    /**
     * Removes the same index from both lists to keep them aligned, then redraws the whole grid.
     */
    public void removePostion(int position){
        recycleViewAdapter.getData().remove(position);
        contentBeanList.remove(position);
        recycleViewAdapter.notifyDataSetChanged();
    }

    /**
     * Writes the updated item into both the grid and the matching wrapper, then redraws only that
     * cell.
     */
    public void updatePostion(int position,ContributionBean contributionBean){
        recycleViewAdapter.getData().set(position,contributionBean);
        contentBeanList.get(position).setContent(contributionBean);
        recycleViewAdapter.notifyItemChanged(position);
    }

    public GridRecyclerLayoutAdapter<ContributionBean> getAdapter(){
        return recycleViewAdapter;
    }

    /**
     * 初始化GridRecyclerAdapter
     * @return
     */
    private GridRecyclerLayoutAdapter<ContributionBean> initializeGridRecyclerLayoutAdapter(){

        GridRecyclerLayoutAdapter<ContributionBean> adapter = new GridRecyclerLayoutAdapter<ContributionBean>(R.layout.adapter_complex_search, new ArrayList<ContributionBean>(), 12) {

            @Override
            public void afterItemBind(View item, ContributionBean data, int index) {
                RoundedImageView imageView = (RoundedImageView) item.findViewById(R.id.cover);
                // The cover loads from the network only when it starts with "http", which also
                // covers "https". A null or other value shows the default cover.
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

                // The first "@" is removed from the author name, so "@abc" shows as "abc".
                if(data.getAuthor()!=null&&!"".equals(data.getAuthor())){
                    ((TextView)item.findViewById(R.id.author_name)).setText(data.getAuthor().getName().replaceFirst("@",""));
                }
                if(data.getContent()!=null){
                    item.findViewById(R.id.title).setVisibility(View.VISIBLE);
                    // Type 1 titles get a leading space and the gauntlet tag icon on the left.
                    if(data.getType()==1){
                        ((TextView)item.findViewById(R.id.title)).setText(TextViewHelper.setLeftImage(context," "+ data.getContent(),R.mipmap.icon_gauntlet_tag));
                    }else{
                        ((TextView)item.findViewById(R.id.title)).setText(data.getContent());
                    }

                }else{
                    item.findViewById(R.id.title).setVisibility(View.GONE);
                }
                // The click reads the fields at tap time, so it uses the latest query even for
                // cards bound earlier. The bound index points into contentBeanList because the two
                // lists are parallel.
                item.setOnClickListener(view -> {
                    ContrbutionParamBean contrbutionParamBean= new ContrbutionParamBean();
                    contrbutionParamBean.setKeyword(keyword);
                    contrbutionParamBean.setPriorSex(priorSex);
                    contrbutionParamBean.setPriorDistance(priorDistance);
                    contrbutionParamBean.setLongitude(longitude);
                    contrbutionParamBean.setLatitude(latitude);
                    ContributionVerticalActivity.toContributionVertica(
                            context,
                            0,
                            contentBeanList,
                            index,
                            pageNo,
                            SessionUtil.getUserId(),
                            ContributionViewScene.COMPLEX,
                            contrbutionParamBean);
                });

            }
        };
        return adapter;
    }

    @Override
    public void freshData(String keyword,boolean freshOrMore, int priorDistance, int priorSex, int offset,BaseSearchViewModel baseSearchViewModel) {
        // The values are stored before the request is sent, so they reflect the latest call even
        // if its response is rejected.
        this.keyword=keyword;
        this.priorDistance=priorDistance;
        this.priorSex=priorSex;
        this.pageNo=offset;
        // Requests search type "contribute" at this offset, 20 items, with the session's
        // coordinates.
        baseSearchViewModel.getSearch("contribute", keyword,priorDistance,priorSex,offset,20, SessionUtil.getLongitude(),SessionUtil.getLatitude(),new Observer<ApiSimpleDataResponse<SearchTypeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ApiSimpleDataResponse<SearchTypeBean> contributionBeanApiSimpleDataResponse) {
                // Only return code "0000" is handled. Other codes, and errors, leave both lists
                // unchanged.
                if("0000".equals(contributionBeanApiSimpleDataResponse.getReturnCode())){
                    List<ContentBean> remoteContentList = new ArrayList<>();
                        List<ContributionBean> contributionBeans = new ArrayList<>();
                       if(contributionBeanApiSimpleDataResponse.getData()!=null){
                           // Each untyped item goes through Gson twice: once to become a
                           // ContentBean, and once more for its content to become the
                           // ContributionBean shown in the grid.
                           for (Object itembean : contributionBeanApiSimpleDataResponse.getData().getContent()) {
                               ContentBean contentBean=new Gson().fromJson(new Gson().toJson(itembean),ContentBean.class);
                               remoteContentList.add(contentBean);
                               ContributionBean contribution = new Gson().fromJson(new Gson().toJson(contentBean.getContent()), ContributionBean.class);
                               contributionBeans.add(contribution);
                           }
                       }
                   // A refresh replaces both lists, so a null getData() clears the grid. A
                   // load-more appends the same items to both lists.
                   if(freshOrMore){
                       contentBeanList = remoteContentList;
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
