/*
 * Chooses a list request from the current scene and hands the resulting ContentBean list to the
 * listener the fragment supplies. The fragment sets paging state, ids and search parameters before
 * calling loadContribution. The listener is kept in a field that the request callbacks read later,
 * so each new load replaces the listener from the previous one. Apart from the history path, each
 * callback calls the listener only when the response list is non-null.
 */
package com.cylenex.norlaria.ui.fragment.contribution.model;

import com.google.gson.Gson;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.ContentBean;
import com.cylenex.norlaria.bean.ContrbutionParamBean;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.bean.MyFootMarkOrLikesBean;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.bean.responsebean.ApiSimpleDataResponse;
import com.cylenex.norlaria.bean.user.DynamicListBean;
import com.cylenex.norlaria.bean.user.MyCollectionDynamicBean;
import com.cylenex.norlaria.bean.user.SearchTypeBean;
import com.cylenex.norlaria.config.LoadState;
import com.cylenex.norlaria.http.api.APIHome;
import com.cylenex.norlaria.http.api.UpUserApi;
import com.cylenex.norlaria.http.data.BaseResponse;
import com.cylenex.norlaria.http.data.HttpDisposable;
import com.cylenex.norlaria.http.data.ResponseListener;
import com.cylenex.norlaria.ui.fragment.contribution.ContributionViewScene;
import com.cylenex.norlaria.util.NetworkUtils;
import com.cylenex.norlaria.util.SessionUtil;

import java.util.ArrayList;
import java.util.List;

public class ContributionVerticalScrollViewModel extends BaseViewModel {

    /**
     * RECOMMEND is the default when the fragment receives no scene argument.
     */
    private ContributionViewScene scene = ContributionViewScene.RECOMMEND;

    /**
     * Starts at 1 and is read only by the history request. The fragment resets it from the size of
     * the initial list.
     */
    private int mCursor = 1;
    private String uid;
    /**
     * Stays 0 until the fragment sets it. LIKE, CONCERN, COMPLEX, THEMEDTAILS, PORTFOLIO and
     * COLLECT all send this value.
     */
    private int pageNo;

    /**
     * The author whose works are listed in the PORTFOLIO scene.
     */
    private String user_id;
    private ResponseListener<List<ContentBean>> dataListener;
    private ContrbutionParamBean contrbutionParamBean;
    /**
     * Kept for the fragment, which finishes its activity after a removal when this is 1. No
     * request reads it.
     */
    private int entrance;


    public void loadContribution(boolean mRefresh, ResponseListener<List<ContentBean>> dataListener) {
        // When offline, the method posts NO_NETWORK and returns before storing the new listener,
        // so the caller's callback never runs.
        if (!NetworkUtils.isConnected()) {
            loadState.postValue(LoadState.NO_NETWORK);
            return;
        }
        this.mRefresh = mRefresh;
        this.dataListener = dataListener;

        // RECOMMEND always asks for page 0 of "recommend". CONCERN uses the same endpoint with
        // "subscribe" and the current pageNo.
        if (ContributionViewScene.RECOMMEND == scene) {
            //推荐
            loadRecommend("recommend", 0);
        } else if (ContributionViewScene.PORTFOLIO == scene) {
            //个人作品
            loadPortfolio(user_id);
        } else if (ContributionViewScene.LIKE == scene) {
            //喜欢
            loadLikes(pageNo);
        } else if (ContributionViewScene.COLLECT == scene) {
            //收藏
            loadCollect();
        } else if (ContributionViewScene.HISTORY == scene) {
            loadHistory();
        } else if (ContributionViewScene.CONCERN == scene) {
            //关注用户
            loadRecommend("subscribe", pageNo);
        } else if (ContributionViewScene.COMPLEX == scene) {
            //综合搜索
            if (contrbutionParamBean != null) {
                // Requests 20 items per page, using the keyword, distance and sex preferences plus
                // the location stored in the session.
                loadComplex(pageNo, contrbutionParamBean.getKeyword(), contrbutionParamBean.getPriorDistance(),
                        contrbutionParamBean.getPriorSex(), 20, SessionUtil.getLongitude(), SessionUtil.getLatitude());
            }
        } else if (ContributionViewScene.THEMEDTAILS == scene) {
            //主题详情
            loadAppointmentList(pageNo, contrbutionParamBean.getThemeTopicName(), "theme");
        }

    }

    private void loadRecommend(String discover, int pagNo) {
        // The discover string chooses which list the server returns, such as "recommend" or
        // "subscribe".
        APIHome.instance().list(discover, pagNo, new HttpDisposable<ApiResponse<List<ContentBean>>>() {
            @Override
            public void success(ApiResponse<List<ContentBean>> response) {
                List<ContentBean> content = response.getData();
                List<ContributionBean> contributionBeanList = new ArrayList<>();
                if (content != null) {
                    for (ContentBean contentBean : content) {
                        ContributionBean contributionBean = new Gson().fromJson(new Gson().toJson(contentBean.getContent()), ContributionBean.class);
                        contributionBeanList.add(contributionBean);
                    }
                    // Hands the server's list to the listener as received.
                    dataListener.success(content);
                }
            }
        });
    }

    private void loadLikes(int pagNo) {
        APIHome.instance().likeList(pagNo, new HttpDisposable<BaseResponse<MyFootMarkOrLikesBean>>() {
            @Override
            public void success(BaseResponse<MyFootMarkOrLikesBean> response) {
                MyFootMarkOrLikesBean data = response.getData();
                List<ContributionBean> contributionBeanList = new ArrayList<>();
                if (data != null) {
                    List<ContentBean> content = data.getContent();
                    for (ContentBean contentBean : content) {
                        // Each liked entry is converted whole into SearchTypeBean.ContentBeanX
                        // through a JSON round trip. The listener still receives the original
                        // list.
                        SearchTypeBean.ContentBeanX searchDynamic = new Gson().fromJson(new Gson().toJson(contentBean), SearchTypeBean.ContentBeanX.class);
                        ContributionBean contributionList = searchDynamic.getContent();
                        contributionBeanList.add(contributionList);
                    }
                    dataListener.success(content);
                }
            }
        });
    }


    private void loadComplex(int pageNo, String keyword, int priorDistance, int priorSex, int pageSize, String longitude, String latitude) {
        APIHome.instance().getComplex(pageNo, keyword, priorDistance,
                priorSex, pageSize, longitude, latitude, new HttpDisposable<ApiSimpleDataResponse<SearchTypeBean>>() {
                    @Override
                    public void success(ApiSimpleDataResponse<SearchTypeBean> response) {
                        // Nothing is delivered when the response carries no data.
                        SearchTypeBean data = response.getData();
                        List<Object> content = data != null ? data.getContent() : null;
                        List<ContentBean> contributionBeanList = new ArrayList<>();
                        if (content != null) {
                            for (Object contentBean : content) {
                                // Complex search results arrive as plain Objects, so each one is
                                // rebuilt as a ContentBean through JSON. The converted list is
                                // what gets delivered.
                                ContentBean contributionList = new Gson().fromJson(new Gson().toJson(contentBean), ContentBean.class);
                                contributionBeanList.add(contributionList);
                            }
                            dataListener.success(contributionBeanList);
                        }
                    }
                });
    }

    private void loadAppointmentList(int pageNo, String topicName, String messageToType) {
        // THEMEDTAILS lists "theme" items for the topic name taken from the search parameters.
        APIHome.instance().getAppointmentList(pageNo, topicName, messageToType, new HttpDisposable<BaseResponse<DynamicListBean>>() {
            @Override
            public void success(BaseResponse<DynamicListBean> response) {
                List<ContentBean> data = response.getData().getContent();
                List<ContributionBean> contributionBeanList = new ArrayList<>();
                if (data != null) {
                    for (ContentBean contentBean : data) {
                        ContributionBean contributionList = new Gson().fromJson(new Gson().toJson(contentBean.getContent()), ContributionBean.class);
                        contributionBeanList.add(contributionList);
                    }
                    dataListener.success(data);
                }
            }
        });
    }


    /**
     * A null payload or a null content list skips the listener entirely.
     */
    private void getCollectsContribution(int pageNo) {
        APIHome.instance().getCollectsContribution(pageNo, new HttpDisposable<BaseResponse<MyCollectionDynamicBean>>() {
            @Override
            public void success(BaseResponse<MyCollectionDynamicBean> response) {
                MyCollectionDynamicBean data = response.getData();
                List<ContentBean> content = data != null ? data.getContent() : null;
                List<ContributionBean> contributionBeanList = new ArrayList<>();
                if (content != null) {
                    for (ContentBean myCollection : content) {
                        ContributionBean contributionList = new Gson().fromJson(new Gson().toJson(myCollection.getContent()), ContributionBean.class);
                        contributionBeanList.add(contributionList);
                    }
                    dataListener.success(content);
                }
            }
        });
    }


    private void loadPortfolio(String user_id) {
        // Sends the pageNo field as a string, not a method parameter.
        APIHome.instance().userDynamic(user_id, String.valueOf(pageNo), new HttpDisposable<BaseResponse<DynamicListBean>>() {
            @Override
            public void success(BaseResponse<DynamicListBean> response) {
                List<ContentBean> content = response.getData().getContent();
                List<ContributionBean> contributionBeanList = new ArrayList<>();
                if (content != null) {
                    for (ContentBean myWorks : content) {
                        ContributionBean contributionList = new Gson().fromJson(new Gson().toJson(myWorks.getContent()), ContributionBean.class);
                        contributionBeanList.add(contributionList);
                    }
                    dataListener.success(content);
                }
            }
        });
    }

    private void loadCollect() {
        // Delegates with whatever pageNo the fragment set last.
        getCollectsContribution(pageNo);
    }

    private void loadHistory() {
        UpUserApi.instance().getUserHistory(mCursor, getUserId(), null);
    }

    public void setScene(ContributionViewScene scene) {
        this.scene = scene;
    }

    public ContributionViewScene getScene() {
        return scene;
    }

    /**
     * The fragment sets this to size / 5 + 1 of the list it was given.
     */
    public void setmCursor(int mCursor) {
        this.mCursor = mCursor;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * One parameter object serves two scenes: COMPLEX reads the keyword, distance and sex from it,
     * and THEMEDTAILS reads the theme topic name.
     */
    public void setComplexParamBean(ContrbutionParamBean contributionParamBean) {
        this.contrbutionParamBean = contributionParamBean;
    }

    public int getEntrance() {
        return entrance;
    }

    public void setEntrance(int entrance) {
        this.entrance = entrance;
    }
}
