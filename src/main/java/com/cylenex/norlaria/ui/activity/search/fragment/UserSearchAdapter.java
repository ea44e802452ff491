/*
 * Supplies the search screen with a grid of user rows showing nickname, sign, avatar and a follow
 * button, and lets the signed-in user follow or unfollow from the list. freshData loads pages of
 * "user" results and converts them to SearUserBean.ContentBean. Bound rows read each user's follow
 * state from focusStates first and from the bean second. A follow click sends the request through
 * UpUserApi; on success, focusButtonClickCallback records the returned state in focusStates, posts
 * a USER_INFO__CHANGE event on the "dynamic_actions" bus and relabels the button. A refresh
 * empties focusStates along with the list.
 */
package com.cylenex.norlaria.ui.activity.search.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hyphenate.easeui.model.EaseEvent;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.responsebean.ApiSimpleDataResponse;
import com.cylenex.norlaria.bean.responsebean.SearUserBean;
import com.cylenex.norlaria.bean.user.SearchTypeBean;
import com.cylenex.norlaria.bean.user.UserinfoObserverBean;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.http.api.UpUserApi;
import com.cylenex.norlaria.http.data.BaseResponse;
import com.cylenex.norlaria.http.data.HttpDisposable;
import com.cylenex.norlaria.ui.activity.login.LoginActivity;
import com.cylenex.norlaria.ui.activity.search.model.BaseSearchViewModel;
import com.cylenex.norlaria.ui.activity.user.UserInfoActivity;
import com.cylenex.norlaria.ui.adapter.GridRecyclerLayoutAdapter;
import com.cylenex.norlaria.util.SessionUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserSearchAdapter implements SearchFragment.SearchViewAdapter<SearUserBean.ContentBean> {
    private GridRecyclerLayoutAdapter<SearUserBean.ContentBean> recycleViewAdapter;
    private Context context;
    /**
     * Holds the position of the last row opened by a click, set just before the profile screen
     * starts.
     */
    private int cupostion;//点击位置
    private FragmentActivity activity;
    /**
     * Follow states confirmed by the server since the rows were loaded, keyed by user id.
     */
    private final Map<String, Integer> focusStates = new HashMap<>();

    public UserSearchAdapter(Context context, FragmentActivity activity) {
        this.context = context;
        this.activity = activity;

        recycleViewAdapter = initializeGridRecyclerLayoutAdapter();
    }

    /**
     * Replaces the bean at the given index and redraws only that row; the index must lie inside
     * the current list, because List.set rejects anything else.
     */
    public void updateInfo(int position, SearUserBean.ContentBean info) {
        recycleViewAdapter.getData().set(position, info);
        recycleViewAdapter.notifyItemChanged(position);
    }


    @Override
    public GridRecyclerLayoutAdapter<SearUserBean.ContentBean> getAdapter() {
        return recycleViewAdapter;
    }

    private GridRecyclerLayoutAdapter<SearUserBean.ContentBean> initializeGridRecyclerLayoutAdapter() {
        // The adapter starts empty, and rows arrive only through freshData.
        GridRecyclerLayoutAdapter<SearUserBean.ContentBean> adapter = new GridRecyclerLayoutAdapter<SearUserBean.ContentBean>(R.layout.adapter_user_search, new ArrayList(), 12) {
            @Override
            public void afterItemBind(View view, SearUserBean.ContentBean item, int position) {
                ((TextView) view.findViewById(R.id.author_name)).setText(item.getNickName());
                // A null sign shows "Ta还未设置简介" and a null avatar loads the bundled avatar image;
                // an empty string is not treated as missing.
                if (item.getSign() == null) {
                    ((TextView) view.findViewById(R.id.uid)).setText("Ta还未设置简介");
                } else {
                    ((TextView) view.findViewById(R.id.uid)).setText(item.getSign());
                }
                if (item.getAvatar() == null) {
                    Glide.with(context)
                            .load(R.mipmap.avatar)
                            .into((ImageView) view.findViewById(R.id.author_avatar));
                } else {
                    Glide.with(context)
                            .load(item.getAvatar())
                            .into((ImageView) view.findViewById(R.id.author_avatar));
                }
                Button button = view.findViewById(R.id.focus_button);

                // The follow button is hidden on the signed-in user's own row and shown on the
                // others; without a user id its visibility is left as it was.
                if (SessionUtil.getUserId() != null) {
                    if (SessionUtil.getUserId().equals(item.getId())) {
                        button.setVisibility(View.GONE);
                    } else {
                        button.setVisibility(View.VISIBLE);
                    }
                }
                // A state stored after a click wins over the bean's isFocus, so a row that scrolls
                // off and is rebound still shows the clicked state.
                Integer storedFocus = focusStates.get(item.getId());
                int focus = storedFocus != null ? storedFocus : item.isFocus();
                // State 1 shows "已关注", 2 shows "互相关注", and any other value, such as 0, shows the
                // plain "关注" button.
                if (focus == 1) {
                    button.setText("已关注");
                    button.setTextColor(context.getResources().getColor(R.color.text_7459FF));
                    button.setBackground(context.getResources().getDrawable(R.drawable.shape_button_already_focus));
                } else if (focus == 2) {
                    button.setText("互相关注");
                    button.setTextColor(context.getResources().getColor(R.color.text_7459FF));
                    button.setBackground(context.getResources().getDrawable(R.drawable.shape_button_already_focus));
                } else {
                    button.setText("关注");
                    button.setTextColor(context.getResources().getColor(R.color.white));
                    button.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_22_color_7459ff));
                }


                button.setOnClickListener(view1 -> {
                    // Signed-out users are sent to login instead of making a request.
                    if (!SessionUtil.isLogin()) {
                        LoginActivity.start(activity, 1000);
                    } else {
                        Button button1 = (Button) view1;
                        // The button's current label, not the bean, picks the request. Either
                        // followed label sends 0 and, on success, turns the button into "关注"; any
                        // other label sends 1 and turns it into "已关注". For example, a "互相关注" row
                        // sends 0 and ends as "关注".
                        if ("已关注".contentEquals(button1.getText())) {
                            focusButtonClickCallback(item.getId(), 0, button1, "关注", context.getResources().getColor(R.color.white), context.getResources().getDrawable(R.drawable.shape_radius_22_color_7459ff));

                        } else if ("互相关注".contentEquals(button1.getText())) {
                            focusButtonClickCallback(item.getId(), 0, button1, "关注", context.getResources().getColor(R.color.white), context.getResources().getDrawable(R.drawable.shape_radius_22_color_7459ff));

                        } else {
                            focusButtonClickCallback(item.getId(), 1, button1, "已关注", context.getResources().getColor(R.color.color_7459FF), context.getResources().getDrawable(R.drawable.shape_button_already_focus));

                        }
                    }
                });

                view.setOnClickListener(view1 -> {
                    // Remembers the row position before opening that user's profile.
                    cupostion = position;
                    UserInfoActivity.toUserInfoActivity(context, item.getId());
                });

            }
        };
        return adapter;
    }

    /**
     * Sends the follow change for one user and updates the tapped button only inside success, so
     * the label keeps its old text while the call is pending.
     */
    private void focusButtonClickCallback(String focusUpUser, int i, Button button, String textToSet, int color, Drawable background) {
        UpUserApi.instance().fouce(focusUpUser, i, new HttpDisposable<BaseResponse<Integer>>() {
            @Override
            public void success(BaseResponse<Integer> baseResponse) {
                final UserinfoObserverBean userInfodata = new UserinfoObserverBean();
                userInfodata.setUserId(focusUpUser);
                userInfodata.setIsFocus(baseResponse.getData());
                // Stores the returned state, or the requested value i when the data is null. For
                // example, if a follow (i = 1) returns 2, the button reads "已关注" now but shows
                // "互相关注" once the row is rebound.
                focusStates.put(focusUpUser, baseResponse.getData() != null ? baseResponse.getData() : i);
                // Posts the user id and the raw returned state, which may be null, to observers of
                // the "dynamic_actions" channel.
                LiveDataBus.get().with("dynamic_actions").postValue(EaseEvent.create("dynamic_actions", EaseEvent.TYPE.USER_INFO__CHANGE, userInfodata));

                button.setText(textToSet);
                button.setTextColor(color);
                button.setBackground(background);
            }

        });
    }

    @Override
    public void freshData(String keyword, boolean isRefresh, int page, int sortType, int time, BaseSearchViewModel mViewModel) {
        // Uses the same request as the topic search, but with the "user" type.
        mViewModel.getSearch("user", keyword, page, sortType, time, 20,
                SessionUtil.getLongitude(), SessionUtil.getLatitude(), new Observer<ApiSimpleDataResponse<SearchTypeBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiSimpleDataResponse<SearchTypeBean> response) {
                        // Only return code "0000" changes the list; other codes and errors leave
                        // the rows as they were.
                        if ("0000".equals(response.getReturnCode())) {
                            List<Object> content = response.getData().getContent();
                            List<SearUserBean.ContentBean> newData = new ArrayList<>();
                            if (content != null) {
                                for (Object object : content) {
                                    // Each untyped element is written back to JSON and parsed as a
                                    // ContentBean, which maps fields by name.
                                    SearUserBean.ContentBean contentBean = new Gson().fromJson(new Gson().toJson(object), SearUserBean.ContentBean.class);
                                    newData.add(contentBean);
                                }
                            }

                            // A refresh drops the stored follow states before replacing the rows,
                            // since the new beans carry the server's current isFocus. A later page
                            // keeps the stored states and is appended through onDataInsert.
                            if (isRefresh) {
                                focusStates.clear();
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
