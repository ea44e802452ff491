/*
 * Full-screen vertical video pager, opened through start() with a list type and a starting
 * position as intent extras. onCreate reads the type and runs one of three loaders: type 0 fetches
 * the user's works, type 1 liked videos, and any other value the collect list. Each loader builds
 * a JSON body from ParameterUtil constants, the stored login's user id and paging values, then
 * posts it. When page 1 arrives with a non-null list, the loader fills its own list and calls
 * initViewPager, which gives that list and the type to the adapter and jumps to the start
 * position.
 */
package com.cylenex.norlaria.ui.activity.showvideo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.yc.pagerlib.pager.VerticalViewPager;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.responsebean.CollectVideoBean;
import com.cylenex.norlaria.bean.responsebean.LikeVideoBean;
import com.cylenex.norlaria.bean.responsebean.LoginBean;
import com.cylenex.norlaria.bean.responsebean.WorksBean;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.http.request.ParameterUtil;
import com.cylenex.norlaria.ui.adapter.ShowVideoVerticalViewPagerAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShowVideoActivity<T> extends AppCompatActivity {
    private VerticalViewPager vp;

    private int type;
    private int position;
    /**
     * Each list serves one type: mList for 0, mList2 for 1, mList3 for every other type.
     */
    private List<WorksBean.DataBean.UserWorksVideoListBean> mList;
    private List<LikeVideoBean.LikeVideoListBean> mList2;
    private List<CollectVideoBean.CollectListBean> mList3;

    private List<T> dataList;


    /**
     * One-based page number, sent as-is in the request body.
     */
    private int mPage = 1;

    /**
     * Extras "param_1" and "param_2" carry the type and the index of the video to show first.
     */
    public static void start(Context context, int type,int position) {
        Intent intent = new Intent(context, ShowVideoActivity.class);
        intent.putExtra("param_1",type);
        intent.putExtra("param_2",position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_video);
        // Runs after setContentView so the window flags apply to the inflated layout.
        setNoActionBar();
        vp = (VerticalViewPager) findViewById(R.id.vvp);
         // A missing extra defaults to 0, which means the works list opened at its first item.
         type=getIntent().getIntExtra("param_1",0);
         position=getIntent().getIntExtra("param_2",0);

        // The lists exist before any request so the response callbacks can fill them.
        mList = new ArrayList<>();
        mList2 = new ArrayList<>();
        mList3 = new ArrayList<>();


        // Types 2, 3 and any other value beyond 1 all go to loadCollectList.
        if(type==0){
            loadWeChatArticleList();
        }else if(type==1){
            loadLikeVideoList();
        }else{
            loadCollectList();
        }


    }

    /**
     * Lets content draw under the status bar; from Lollipop on, the bar's own background becomes
     * transparent.
     */
    private void setNoActionBar() {
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Called from a loader's page-1 callback once its list is filled, and builds a new adapter on
     * each call.
     */
    private void initViewPager() {
        ShowVideoVerticalViewPagerAdapter adapter = new ShowVideoVerticalViewPagerAdapter<>(getSupportFragmentManager());
        // Keeps one page on each side of the current one in memory.
        vp.setOffscreenPageLimit(1);
        // Uses the same type split as onCreate, so types 2 and 3 both show mList3.
        if(type==0){
            adapter.setUrlList(mList);
        }else if(type==1){
            adapter.setUrlList(mList2);
        }else{
            adapter.setUrlList(mList3);
        }
        adapter.setType(type);

        vp.setAdapter(adapter);
        // Set after the adapter so the index refers to the loaded list.
        vp.setCurrentItem(position);

        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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



    }



    /**
     * Requests the user's works list for type 0; with no stored login nothing is sent and no pager
     * is built.
     */
    private void loadWeChatArticleList(){

        LoginBean data = (LoginBean) Hawk.get("login_data");
        // Without stored login data nothing is requested and the pager stays empty.
        if (data == null) {
            return;
        }

        // The map holds only strings, so a user id of 42 goes into the JSON as "42"; page is mPage
        // and line asks for up to 100 items.
        Gson gson=new Gson();
        Map<String,String> map=new HashMap<>();
        map.put("appID", ParameterUtil.APPID);
        map.put("timeStamp", ParameterUtil.TIMES_TAMP);
        map.put("langID", ParameterUtil.LAND_ID);
        map.put("userId", data.getUserId()+"");
        map.put("page", mPage+"");
        map.put("line", 100+"");

        String gsonstr = gson.toJson(map);

        // The JSON string becomes the request body with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), gsonstr);
        HttpRequest.getInstance().worksList(requestBody)
                .compose(HttpFactory.schedulers())
                .subscribe(new Observer<WorksBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WorksBean data) {

                        // Only a non-null list builds the pager; a null list leaves the screen
                        // with no adapter.
                        if (data.getData().getUserWorksVideoList()!= null) {
                            Log.e("zh",data.getData().getUserWorksVideoList().size()+"- ---");

                            // Page 1 replaces the list and builds the pager. Later pages append
                            // and write the merged list back into the response bean without
                            // rebuilding the pager.
                            if (mPage == 1) {
                                mList.clear();
                                mList.addAll(data.getData().getUserWorksVideoList());
                                initViewPager();
                            } else {
                                mList.addAll(data.getData().getUserWorksVideoList());
                                data.getData().setUserWorksVideoList(mList);

                            }
                        }


                    }

                    // A failed request leaves the screen with no adapter, and nothing is reported.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Liked-videos request for type 1. It uses the same body fields and paging as the works list
     * and fills mList2.
     */
    private void loadLikeVideoList(){

        LoginBean data = (LoginBean) Hawk.get("login_data");
        if (data == null) {
            return;
        }

        Gson gson=new Gson();
        Map<String,String> map=new HashMap<>();
        map.put("appID", ParameterUtil.APPID);
        map.put("timeStamp", ParameterUtil.TIMES_TAMP);
        map.put("langID", ParameterUtil.LAND_ID);
        map.put("userId", data.getUserId()+"");
        map.put("page", mPage+"");
        map.put("line", 100+"");

        String gsonstr = gson.toJson(map);

        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), gsonstr);
        HttpRequest.getInstance().getLikeVideoList(requestBody)
                .compose(HttpFactory.schedulers())
                .subscribe(new Observer<LikeVideoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LikeVideoBean data) {

                        // Same page-1 and later-page handling as the works list, applied to
                        // mList2.
                        if (data.getLikeVideoList() != null) {


                            if (mPage == 1) {
                                mList2.clear();
                                mList2.addAll(data.getLikeVideoList());
                                initViewPager();
                            } else {
                                mList2.addAll(data.getLikeVideoList());
                                data.setLikeVideoList(mList2);

                            }
                        }


                    }

                    // A failure here also leaves the pager unbuilt.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }



    /**
     * Collect-list request for every type other than 0 and 1; it fills mList3.
     */
    private void loadCollectList(){

        LoginBean data = (LoginBean) Hawk.get("login_data");
        if (data == null) {
            return;
        }
        Gson gson=new Gson();
        Map<String,String> map=new HashMap<>();
        map.put("appID", ParameterUtil.APPID);
        map.put("timeStamp", ParameterUtil.TIMES_TAMP);
        map.put("langID", ParameterUtil.LAND_ID);
        map.put("userId", data.getUserId()+"");
        // operClass is set only for types 2 and 3, so any other type sends the request without it.
        if(type==2){
            map.put("operClass", "collect");
        }else if(type==3){
            map.put("operClass", "download");
        }
        map.put("page", mPage+"");
        // This endpoint takes the page size under "lines", while the other two requests use
        // "line".
        map.put("lines", 100+"");

        String gsonstr = gson.toJson(map);

        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), gsonstr);
        HttpRequest.getInstance().getCollect(requestBody)
                .compose(HttpFactory.schedulers())
                .subscribe(new Observer<CollectVideoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectVideoBean data) {

                        if (data.getCollectList() != null) {


                            // Same page-1 and later-page handling as the other loaders, applied to
                            // mList3.
                            if (mPage == 1) {
                                mList3.clear();
                                mList3.addAll(data.getCollectList());
                                initViewPager();
                            } else {
                                mList3.addAll(data.getCollectList());
                                data.setCollectList(mList3);

                            }
                        }


                    }

                    // A failure leaves the pager unbuilt, as in the other loaders.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }




}
