/*
 * Builds a bottom popup that lists the comments on one contribution, pages them in with
 * pull-to-refresh and load-more, and loads reply pages under each comment on demand.
 * createPopupWindow must run first: it stores the activity, context, login user, contribution id
 * and callback in fields that every later method reads. The window's initView then binds the
 * views, fills the shared refreshLayout and count fields, and starts the first comment load and
 * count fetch. Posting through the floating editor and deleting one's own items both adjust the
 * shared comments total locally, redraw the title and report the new total through
 * DataAdapter.onCommit.
 */
package com.cylenex.norlaria.ui.activity.main.fragment.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.kevin.floatingeditor.EditorCallback;
import cn.kevin.floatingeditor.EditorHolder;
import cn.kevin.floatingeditor.FloatEditorActivity;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.media.CommentBean;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.bean.responsebean.PageBean;
import com.cylenex.norlaria.http.api.APIContribution;
import com.cylenex.norlaria.http.data.HttpDisposable;
import com.cylenex.norlaria.ui.activity.test.TestActivity;
import com.cylenex.norlaria.ui.activity.user.UpUserPrincipalActivity;
import com.cylenex.norlaria.ui.activity.user.UserInfoActivity;
import com.cylenex.norlaria.ui.adapter.CommonAdapter;
import com.cylenex.norlaria.util.ToastUtil;
import com.cylenex.norlaria.view.CommonPopupWindow;

public class CommentWindow {
    Context context;
    SmartRefreshLayout refreshLayout;
    RecyclerView recycle;
    TextView count;
    Activity activity;
    CommonAdapter<CommentBean> commonAdapter;
    /**
     * Next page of top-level comments to request; starts at 1, is reset to 1 on pull-to-refresh
     * and is advanced only after a non-empty page arrives.
     */
    int mPage = 1;
    String mContributionId;
    /**
     * Running total shown in the title; set from the server by getCommentCount, then changed
     * locally on each add or delete.
     */
    int comments;
    private boolean continueLoad = true;
    DataAdapter dataAdapter;
    String mLoginUser;

    /**
     * The fields are assigned before the window is built because its initView and the helper
     * methods read them. The window is returned to the caller unshown.
     */
    public CommonPopupWindow createPopupWindow(final Activity activity,
                                               final Context context,
                                               int windowHeight,
                                               String mLoginUser,
                                               String mContributionId,
                                               DataAdapter dataAdapter) {
        this.activity = activity;
        this.context = context;
        this.mLoginUser = mLoginUser;
        this.mContributionId = mContributionId;
        this.dataAdapter = dataAdapter;
        // Width fills the parent and height is 85% of windowHeight, truncated to an int: for
        // example 2000 gives 1700.
        return new CommonPopupWindow(context, R.layout.popup_layout2, ViewGroup.LayoutParams.MATCH_PARENT, (int) ((windowHeight * 0.85))) {

            @Override
            protected void initView() {
                View  mView = getContentView();
                refreshLayout = mView.findViewById(R.id.refresh_layout);
                recycle = mView.findViewById(R.id.rv1_pop);
                count = mView.findViewById(R.id.tv_popup_title);
                // Asynchronous; the title text and the comments total are set whenever the
                // response arrives.
                getCommentCount();
                View et_popup = mView.findViewById(R.id.et_popup);
                // A top-level comment passes null owner and review ids and level "1", and is
                // inserted at position 0 of the main list. commonAdapter is read at click time, by
                // which point it has been assigned below.
                et_popup.setOnClickListener(v -> {
                    EditorCallback callback = onCommentCallback(mContributionId, null, null, "1",
                            commonAdapter, 0);
                    FloatEditorActivity.openEditor(context, callback, new EditorHolder(R.layout.fast_reply_floating_layout, R.id.tv_cancel,
                            R.id.tv_submit, R.id.et_content));
                });
                refreshLayout.setPrimaryColorsId(android.R.color.white, R.color.colorPrimary);
                refreshLayout.setRefreshHeader(new ClassicsHeader(context));
                // Resetting mPage to 1 makes loadComment replace the list instead of appending,
                // and the total is fetched again from the server.
                refreshLayout.setOnRefreshListener(refreshLayout -> {
                    mPage = 1;
                    loadComment();
                    getCommentCount();
                });
                // Load-more requests whatever page mPage currently holds.
                refreshLayout.setOnLoadMoreListener(refreshLayout -> loadComment());
                commonAdapter = new CommonAdapter<CommentBean>(R.layout.item_comment, 21) {
                    @Override
                    public void addListener(View view, CommentBean commentBean, int position) {
                        // Runs for each bound comment row and wires its avatar, reply list, reply
                        // button and delete button.
                        view.findViewById(R.id.qmui_riv_head).setOnClickListener(v -> UserInfoActivity.toUserInfoActivity(activity, commentBean.getReviewUserId()));
                        RecyclerView view2 = view.findViewById(R.id.reply_recycler);
                        // Each row gets its own reply adapter, which keeps its own page counter
                        // for loadReply.
                        final CommonAdapter<CommentBean> adapter = createReplyAdapter(commentBean.getReviewId());
                        view2.setAdapter(adapter);
                        view2.setLayoutManager(new LinearLayoutManager(context));
                        if (commentBean.getReviewReplyNumber() != null) {
                            // The reply count arrives as a string; a non-numeric value would throw
                            // here. The more-replies link shows only when the count is above zero.
                            int reviewReplyNumber = Integer.parseInt(commentBean.getReviewReplyNumber());
                            if (reviewReplyNumber > 0) {
                                view.findViewById(R.id.more_reply).setVisibility(View.VISIBLE);
                                TextView view3 = view.findViewById(R.id.hide_more_reply);
                                // Collapsing hides the reply list but keeps its loaded items and
                                // page counter, so tapping more again shows them and requests the
                                // following page.
                                view3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        view2.setVisibility(View.GONE);
                                        view3.setVisibility(View.INVISIBLE);
                                        view.findViewById(R.id.more_reply).setVisibility(View.VISIBLE);
                                    }
                                });
                                view.findViewById(R.id.more_reply).setOnClickListener(v -> {
                                    view3.setVisibility(View.VISIBLE);
                                    view2.setVisibility(View.VISIBLE);
                                    loadReply(commentBean.getReviewId(), adapter, view.findViewById(R.id.more_reply), view3);
                                });
                            } else {
                                view.findViewById(R.id.more_reply).setVisibility(View.GONE);
                            }
                        } else {
                            view.findViewById(R.id.more_reply).setVisibility(View.GONE);
                        }
                        view.findViewById(R.id.tv_reply).setOnClickListener(v -> {
                            // Replying to the top comment passes its id as both the owner and the
                            // review id, with level "2", and inserts the new reply at the top of
                            // this row's reply list.
                            EditorCallback callback = onCommentCallback(mContributionId, commentBean.getReviewId(), commentBean.getReviewId(), "2", adapter, 0);
                            FloatEditorActivity.openEditor(context, callback, new EditorHolder(R.layout.fast_reply_floating_layout, R.id.tv_cancel,
                                    R.id.tv_submit, R.id.et_content));
                        });
                        // The delete button is wired only when the logged-in user wrote this
                        // comment.
                        if (mLoginUser != null && mLoginUser.equals(commentBean.getReviewUserId())) {
                            view.findViewById(R.id.delete_review).setVisibility(View.VISIBLE);
                            view.findViewById(R.id.delete_review).setOnClickListener(v -> {
                                commonAdapter.removeItem(position);
                                // the comment and all of its replies leave the count
                                int replies = commentBean.getReviewReplyNumber() != null ? Integer.parseInt(commentBean.getReviewReplyNumber()) : 0;
                                // Uses the larger of the loaded reply rows and the reported reply
                                // count, plus one for the comment itself. Example: reply number
                                // "5" with 2 rows loaded subtracts 6; with 7 rows loaded after
                                // local replies it subtracts 8.
                                comments -= Math.max(adapter.getItemCount(), replies) + 1;
                                CommentWindow.this.count.setText(comments + " 条评论");
                                dataAdapter.onCommit(comments);
                                // The row and the total are already updated before this request;
                                // its result is not inspected.
                                APIContribution.instance().revokeComment(commentBean.getReviewId(), new HttpDisposable<ApiResponse<Boolean>>() {
                                    @Override
                                    public void success(ApiResponse<Boolean> ret) {
                                    }
                                });
                            });
                        }
                        // Row-specific listeners are attached first, then the adapter's own
                        // listener setup runs.
                        super.addListener(view, commentBean, position);
                    }
                };
                // The adapter is attached before the first page loads so the response has a list
                // to fill.
                recycle.setAdapter(commonAdapter);
                recycle.setLayoutManager(new LinearLayoutManager(context));
                loadComment();
            }

            @Override
            protected void initEvent() {
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // On dismiss the activity window is restored to full opacity and its dim-behind
                // flag is cleared.
                getPopupWindow().setOnDismissListener(() -> {
                    WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                    params.alpha = 1f;
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    activity.getWindow().setAttributes(params);
                });
            }
        };
    }

    /**
     * Builds the reply list for the top comment whose id is topId; topId is used both to mark
     * replies to other replies and as the review id of new replies.
     */
    final CommonAdapter<CommentBean> createReplyAdapter(String topId) {
        return new CommonAdapter<CommentBean>(R.layout.item_reply, 21) {
            @Override
            public void addListener(View view, CommentBean reply, int position) {
                view.findViewById(R.id.user_head).setOnClickListener((v -> {
                    // Tapping one's own avatar opens TestActivity on tab 0 for a result with
                    // request code 300; any other avatar opens that user's page.
                    if (mLoginUser != null && mLoginUser.equals(reply.getReviewUserId())) {
                        Intent intent = new Intent(activity, TestActivity.class);
                        intent.putExtra("defaultTab", 0);
                        activity.startActivityForResult(intent, 300);
                    } else {
                        UpUserPrincipalActivity.start(activity, reply.getReviewUserId().toString());
                    }
                }));
                // The reply-to marker is shown only when the reply points at an id other than
                // topId; a null or equal id hides it while keeping its space.
                if (reply.getReviewReplyId() != null && !reply.getReviewReplyId().equals(topId)) {
                    view.findViewById(R.id.reply_to_user).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.reply_to_user_flag).setVisibility(View.VISIBLE);
                } else {
                    view.findViewById(R.id.reply_to_user).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.reply_to_user_flag).setVisibility(View.INVISIBLE);
                }
                view.findViewById(R.id.reply).setOnClickListener(v -> {
                    // Replying to a reply passes that reply's id as owner and topId as review id,
                    // and inserts the new reply at this reply's position in the same adapter.
                    EditorCallback callback = onCommentCallback(mContributionId, reply.getReviewId(), topId, "2", this, position);
                    FloatEditorActivity.openEditor(context, callback, new EditorHolder(R.layout.fast_reply_floating_layout, R.id.tv_cancel,
                            R.id.tv_submit, R.id.et_content));
                });
                if (mLoginUser != null && mLoginUser.equals(reply.getReviewUserId())) {
                    view.findViewById(R.id.delete_reply).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.delete_reply).setOnClickListener(v -> {
                        // Removes the row from this reply adapter only; the parent comment's row
                        // and its reported reply count are unchanged.
                        this.remove(position);
                        // Deleting a reply lowers the total by exactly one. Deleting a top comment
                        // also removes its replies.
                        comments--;
                        CommentWindow.this.count.setText(comments + " 条评论");
                        dataAdapter.onCommit(comments);
                        APIContribution.instance().revokeComment(reply.getReviewId(), new HttpDisposable<ApiResponse<Boolean>>() {
                            @Override
                            public void success(ApiResponse<Boolean> ret) {
                            }
                        });
                    });
                }
            }

            // Lets the click lambda above remove an item through this anonymous adapter.
            public void remove(int index) {
                super.removeItem(index);
            }
        };
    }

    /**
     * Builds the editor callback for one submission; the ids and level go straight to addComment,
     * and recycleAdapter and position decide where a successful result is inserted.
     */
    final EditorCallback onCommentCallback(String mediaId, String ownerReviewId, String reviewId, String level,
                                           CommonAdapter<CommentBean> recycleAdapter, int position) {
        return new EditorCallback() {

            @Override
            public void onAttached(ViewGroup viewGroup) {
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSubmit(String content) {
                APIContribution.instance().addComment(content, mediaId, ownerReviewId, reviewId, level, new HttpDisposable<ApiResponse<CommentBean>>() {
                    @Override
                    public void success(ApiResponse<CommentBean> ret) {
                        // Only return code "0000" counts as success; the returned bean is
                        // inserted, the total goes up by one, and the title and DataAdapter are
                        // updated. Any other code shows a failure toast and leaves the list and
                        // total unchanged.
                        if ("0000".equals(ret.getReturnCode())) {
                            CommentBean comment = ret.getData();
                            comments++;
                            recycleAdapter.insertOne(comment, position);
                            CommentWindow.this.count.setText(comments + " 条评论");
                            dataAdapter.onCommit(comments);
                        } else {
                            ToastUtil.showMessage("评论失败~");
                            return;
                        }
                    }

                });
            }
        };
    }

    /**
     * Both indicators are stopped before the request as well as in onComplete, so a spinner never
     * stays up while a request is pending.
     */
    final void loadComment() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        APIContribution.instance().loadComment(mContributionId, null,
                1, mPage, new HttpDisposable<ApiResponse<PageBean<CommentBean>>>() {
                    @Override
                    public void success(ApiResponse<PageBean<CommentBean>> ret) {
                        // A non-"0000" code shows a toast, but the data is still read below if
                        // present.
                        if (!"0000".equals(ret.getReturnCode())) {
                            ToastUtil.showMessage("评论加载失败");
                        }
                        PageBean<CommentBean> pageBean = ret.getData();
                        // On an empty or missing page nothing changes and mPage is not advanced,
                        // so the next load-more asks for the same page again and a refresh with no
                        // results keeps the old list.
                        if (pageBean == null || pageBean.getContent() == null || pageBean.getContent().size() == 0) {
                            return;
                        }
                        // Page 1 replaces the list; later pages are appended.
                        if (mPage == 1){
                            commonAdapter.onItemDatasChanged(pageBean.getContent());
                        } else {
                            commonAdapter.onItemInserted(pageBean.getContent());
                        }
                        ++mPage;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showMessage("评论加载失败");
                    }

                    @Override
                    public void onComplete() {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        super.onComplete();
                    }
                });
    }

    final void getCommentCount() {
        APIContribution.instance().getCommentCount(mContributionId, new HttpDisposable<ApiResponse<Integer>>() {
            @Override
            public void success(ApiResponse<Integer> ret) {
                // Overwrites the locally adjusted total with the server's value.
                comments = ret.getData();
                CommentWindow.this.count.setText(ret.getData() + " 条评论");
            }

        });
    }

    /**
     * Requests the next reply page for one comment using the reply adapter's own page counter and
     * level 2; more and hide are the row's two links.
     */
    final void loadReply(String commentId, CommonAdapter<CommentBean> adapter, View more, View hide) {
        APIContribution.instance().loadComment(mContributionId, commentId,
                2, adapter.getmPage(), new HttpDisposable<ApiResponse<PageBean<CommentBean>>>() {
                    @Override
                    public void success(ApiResponse<PageBean<CommentBean>> ret) {
                        PageBean<CommentBean> pageBean = ret.getData();
                        if (pageBean == null || pageBean.getContent() == null || pageBean.getContent().size() == 0) {
                            // An empty first page hides the collapse link; an empty later page
                            // hides the more link. Either way the page counter stays put.
                            if (adapter.getmPage() == 1) {
                                hide.setVisibility(View.INVISIBLE);
                            } else {
                                more.setVisibility(View.INVISIBLE);
                            }
                            return;
                        }
                        if (adapter.getmPage() == 1){
                            adapter.onItemDatasChanged(pageBean.getContent());
                        } else {
                            adapter.onItemInserted(pageBean.getContent());
                        }
                        // After any non-empty page the collapse link is shown and the adapter's
                        // page counter moves forward by one.
                        hide.setVisibility(View.VISIBLE);
                        adapter.setmPage(adapter.getmPage() + 1);
                        // a short page means there are no more replies to load
                        if (pageBean.getContent().size() < ret.getData().getSize()) {
                            more.setVisibility(View.INVISIBLE);
                        }
                    }
                });
    }

    /**
     * Receives the new total after each local add or delete; the server count loaded by
     * getCommentCount is not reported through it.
     */
    public interface DataAdapter {
        void onCommit(int count);
    }
}
