/*
 * Shows a single video item's page. The page fills follow, like and collect state and counts from
 * a video record passed in arguments, and wires the buttons for sharing, more actions (viewing
 * rights, download, delete), comments, following, liking, collecting, uploading and downloading.
 * loadVideoData, overridden from the base class, runs initView, then initPopupWindow, then
 * load360Video, and then attaches the click listeners; those listeners open the popups that
 * initPopupWindow built, so that order matters. State shared across methods includes the `path`
 * record (changed in place when the user toggles follow, like or collect), the boolean flags, and
 * mPage and mList for comment paging. Each server call serializes a map carrying the app,
 * timestamp and language parameters to JSON, then sends it through HttpRequest composed with
 * HttpFactory.schedulers().
 */
package com.cylenex.norlaria.ui.activity.main;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.kevin.floatingeditor.EditorCallback;
import cn.kevin.floatingeditor.EditorHolder;
import cn.kevin.floatingeditor.FloatEditorActivity;

import com.bumptech.glide.Glide;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.responsebean.BaseBean;
import com.cylenex.norlaria.bean.responsebean.DownLoadBean;
import com.cylenex.norlaria.bean.responsebean.HomeVideoBean;
import com.cylenex.norlaria.bean.responsebean.LikeBean;
import com.cylenex.norlaria.bean.responsebean.LoginBean;
import com.cylenex.norlaria.bean.responsebean.VideoReviewBean;
import com.cylenex.norlaria.config.App;
import com.cylenex.norlaria.databinding.FragmentVideoBinding;
import com.cylenex.norlaria.http.data.HttpDisposable;
import com.cylenex.norlaria.http.proxy.VideoProxyManager;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.http.request.ParameterUtil;
import com.cylenex.norlaria.manager.file.download.DownloadManager;
import com.cylenex.norlaria.ui.activity.login.LoginActivity;
import com.cylenex.norlaria.ui.activity.test.TestActivity;
import com.cylenex.norlaria.ui.activity.uploadingvideo.UploadActivity;
import com.cylenex.norlaria.ui.adapter.CommonAdapter;
import com.cylenex.norlaria.util.CommonUtils;
import com.cylenex.norlaria.util.DownloadUtil;
import com.cylenex.norlaria.util.EventUtil;
import com.cylenex.norlaria.util.ToastUtil;
import com.cylenex.norlaria.util.WeChatShareUtil;
import com.cylenex.norlaria.view.CommonPopupWindow;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * des: 废弃
 */
@Deprecated
public class VideoFragment extends VideoBaseFragment<FragmentVideoBinding, VideoViewModel> {

    /**
     * Video record read from the "param_1" argument. Its follow, like and collect flags and counts
     * are overwritten in place when the user toggles them.
     */
    HomeVideoBean.HomePageVideoListBean path;

    /**
     * Play/pause state shown by ivControl. It starts true, so the first tap switches to the play
     * icon.
     */
    private boolean isPlay = true;
    /**
     * Follow state, seeded from path's isFocus string in initView and flipped by the follow
     * button.
     */
    private boolean isAttention = false;

    /**
     * Like and collect flags, seeded from path in initView and flipped by their buttons. The view
     * model observers read them to choose icons.
     */
    private boolean isLike = false;
    private boolean isCollect = false;

    /**
     * window, moreWindow and permissionWindow are built once in initPopupWindow. commentWindow is
     * built anew each time the comment icon is tapped.
     */
    private CommonPopupWindow window, moreWindow, commentWindow,permissionWindow;
    /**
     * Login snapshot taken in initView and null for a guest. updateViewingRights and deleteVideo
     * read the user id from it, while setReview, isLogin and loadVideoReviewList read Hawk again
     * each time.
     */
    public LoginBean loginBean;
    /**
     * Title view in the comment sheet. It receives the total comment count whenever a non-empty
     * page arrives.
     */
    private TextView count;
    private CommonAdapter commonAdapter;
    private WeChatShareUtil weChatShareUtil;
    /**
     * Integer taken from the "param_2" argument.
     */
    private int Index;
    /**
     * One manager shared by every opening of the download popup. isDownloaded, isProgressing,
     * cancelCalls and del therefore all act on the same instance.
     */
    DownloadManager downloadManager = new DownloadManager();

    /**
     * Last comment page requested, where 0 means none yet. loadVideoReviewList increments it
     * before sending, so the first request is page 1.
     */
    private int mPage = 0;

    /**
     * mReviewList keeps each non-empty response object as received. mList is the flat list of
     * reviews handed to the adapter.
     */
    private List<VideoReviewBean> mReviewList = new ArrayList<>();
    private List<VideoReviewBean.VideoReviewListBean> mList = new ArrayList<>();

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        // Both argument keys are read unconditionally. A missing "param_2" yields 0, and a missing
        // "param_1" leaves path null, which initView then dereferences.
        path = (HomeVideoBean.HomePageVideoListBean) bundle.getSerializable("param_1");
        Index = bundle.getInt("param_2");
    }

    @Override
    protected void initViewModel() {
        // Scoping the provider to this fragment gives each video page its own VideoViewModel.
        mViewModel = ViewModelProviders.of(this).get(VideoViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        // Exposes the fragment, view model and hosting MainActivity to the layout's binding
        // expressions. The cast requires the host to be a MainActivity.
        mDataBinding.setFragment(this);
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setActivity((MainActivity)getActivity());
    }

    private void initView() {
        loginBean = (LoginBean) Hawk.get("login_data");
        // The flag strings are compared with equals on the record's value, so each must be
        // non-null. Anything other than exactly "true" counts as false.
        isAttention = path.getIsFocus().equals("true");
        isLike = path.getIfLike().equals("true");
        isCollect = path.getIsCollect().equals("true");
        // Appending "" turns the numbers into text. Passing an int to setText would be read as a
        // string resource id instead.
        mDataBinding.tvCollect.setText(path.getCollectNumber()+"");
        mDataBinding.tvLike.setText(path.getLikeNumber()+"");
        mDataBinding.tvMessage.setText(path.getReviewNumber()+"");
        mDataBinding.tvLabel.setText(path.getVideoTags());
        mDataBinding.tvLabel2.setText(path.getVideoName());
        // The avatar is loaded only for a non-empty URL; otherwise rivHead keeps whatever the
        // layout gives it.
        if(!CommonUtils.isStringEmpty(path.getAvatarUrl()))
            Glide.with(getContext()).load(path.getAvatarUrl()).into(mDataBinding.rivHead);//头像

        // Paints the follow button and the like/collect icons from the flags just read.
        attention();
        like();

        // An owner sees the more button and not download; other users see the reverse. For a
        // guest, neither visibility is touched and the layout defaults apply.
        if(loginBean!=null){
            if(loginBean.getUserId()==path.getVideoUserId()){
                mDataBinding.ivDownload.setVisibility(View.INVISIBLE);
                mDataBinding.ivMore.setVisibility(View.VISIBLE);
            }else{
                mDataBinding.ivDownload.setVisibility(View.VISIBLE);
                mDataBinding.ivMore.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video;
    }

    /**
     * Gets the share helper once per fragment; both share buttons in the share sheet use it.
     */
    @Override
    protected void init() {
        //初始化微信分享功能
        weChatShareUtil = WeChatShareUtil.getInstance(getContext());
    }

    //关注
    private void attention(){
        // The follow button is hidden on one's own video. Its colour and text are still set below,
        // so it is correct if it is ever shown.
        if(loginBean!=null) {
            if (loginBean.getUserId() == path.getVideoUserId()) {
                mDataBinding.qmuirbAttention.setVisibility(View.INVISIBLE);
            }
        }
        if(isAttention){
            mDataBinding.qmuirbAttention.setBackgroundColor(getContext().getResources().getColor(R.color.bg_color_282828));
            mDataBinding.qmuirbAttention.setText("已关注");
        }else{
            mDataBinding.qmuirbAttention.setBackgroundColor(getContext().getResources().getColor(R.color.btn_bg_main_color_c22193));
            mDataBinding.qmuirbAttention.setText("关注");
        }
    }


    //初始化点赞和收藏图标
    private void like(){
        // Only the icons are set here; the like and collect counts were already written by
        // initView.
        mDataBinding.ivLike.setImageResource(isLike?R.mipmap.icon_like: R.mipmap.icon_unlike);
        mDataBinding.ivCollect.setImageResource(isCollect?R.mipmap.icon_cool: R.mipmap.icon_collect);

    }

    private void initPopupWindow() {
        // Both action sheets are a third of the screen tall. For example, a 2400 px tall display
        // gives (int)(2400*0.33) = 792 px.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int h = (int) (height*0.33);

        // Share sheet. Its two buttons call the share helper with target 0 and target 1
        // respectively, after checking that sharing is supported.
        window = new CommonPopupWindow(getContext(), R.layout.popup_layout, ViewGroup.LayoutParams.MATCH_PARENT, h) {
            @Override
            protected void initView() {
                View contentView = getContentView();

                //微信朋友
                contentView.findViewById(R.id.iv_popup_wx).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When sharing is not supported, only a toast is shown and the sheet stays
                        // open.
                        if (weChatShareUtil.isSupportWX()){
                            weChatShareUtil.shareText("给你看个好看的",0);
                        }else{
                            Toast.makeText(getContext(), "手机上微信版本不支持分享到微信好友", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                //微信朋友圈
                contentView.findViewById(R.id.iv_popup_pyq).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (weChatShareUtil.isSupportWX()){
                            weChatShareUtil.shareText("给你看个好看的",1);
                        }else{
                            Toast.makeText(getContext(), "手机上微信版本不支持分享到朋友圈", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // The opener dims the activity to alpha 0.7 with FLAG_DIM_BEHIND. This listener
                // restores alpha 1.0 and clears the flag on any dismissal. All four popups repeat
                // the same listener.
                getPopupWindow().setOnDismissListener(()->{
                    WindowManager.LayoutParams lp =getActivity().getWindow().getAttributes();
                    lp.alpha=1.0f;
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getActivity().getWindow().setAttributes(lp);
                });
            }

            @Override
            protected void initEvent() {

            }
        };


        // Sheet shown to the video's owner, offering viewing-rights change, download and delete.
        moreWindow = new CommonPopupWindow(getContext(), R.layout.popup_layout3, ViewGroup.LayoutParams.MATCH_PARENT, h) {
            @Override
            protected void initView() {
                View contentView = getContentView();

                //修改权限
                contentView.findViewById(R.id.iv_popup_permission).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The rights window opens over the more sheet and dims the activity again.
                        // Its own dismiss listener undoes the dimming.
                        permissionWindow.getPopupWindow().setAnimationStyle(R.style.animTranslate);
                        permissionWindow.showAtLocation(mDataBinding.activityRoot, Gravity.BOTTOM, 0, 0);

                        WindowManager.LayoutParams lp =getActivity().getWindow().getAttributes();
                        lp.alpha=0.7f;
                        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getActivity().getWindow().setAttributes(lp);
                    }
                });

                //下载
                contentView.findViewById(R.id.iv_popup_pyq).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The local String named path shadows the field here, so the video id must
                        // be read through VideoFragment.this.path. A "download" collect action is
                        // sent before the file transfer begins, and the file goes to the external
                        // storage root directory.
                        String url = path.getVideoUrl();
                        String path = Environment.getExternalStorageDirectory().getPath();
                        mViewModel.newVideoCollect(VideoFragment.this.path.getVideoId()+"","add","download");
                        DownLoadFilesUrl(url, path, getContext());

                    }
                });

                //删除视频
                contentView.findViewById(R.id.iv_popup_complain).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletion goes through a confirmation dialog rather than happening on
                        // tap.
                        deleteDialog();

                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(()->{
                    WindowManager.LayoutParams lp =getActivity().getWindow().getAttributes();
                    lp.alpha=1.0f;
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getActivity().getWindow().setAttributes(lp);
                });
            }

            @Override
            protected void initEvent() {

            }
        };


        // The viewing-rights window fills the whole screen. Its radio group starts with the first
        // option checked.
        permissionWindow = new CommonPopupWindow(getContext(), R.layout.popup_layout4, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initView() {
                View contentView = getContentView();

                //访问权限
                RadioGroup rg = contentView.findViewById(R.id.rg_permissions_pp);
                //默认公开
                rg.check(R.id.rb1_permissions_pp);
                // Submit always sends a value. "overt" is the fallback when no child is checked or
                // the checked index is above 2.
                contentView.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each child of the group is cast to RadioButton, so the group must hold
                        // only radio buttons. The position of the first checked child picks the
                        // value; for example, the third button checked gives i = 2, so "personal"
                        // is sent.
                        int num = rg.getChildCount();
                        String str = "overt";
                        for (int i = 0; i < num; i++) {
                            RadioButton rd = (RadioButton) rg.getChildAt(i);
                            if (rd.isChecked()) {
                                switch (i) {
                                    case 0:
                                        str = "overt";
                                        break;
                                    case 1:
                                        str = "follow";
                                        break;
                                    case 2:
                                        str = "personal";
                                        break;
                                }
                                break;
                            }
                        }
                        // No local variable shadows the field in this handler, so path here is the
                        // video record.
                        updateViewingRights(String.valueOf(path.getVideoId()), str);
                    }
                });

                // Back closes only the rights window; the more sheet under it stays open.
                contentView.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        permissionWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(()->{
                    WindowManager.LayoutParams lp =getActivity().getWindow().getAttributes();
                    lp.alpha=1.0f;
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getActivity().getWindow().setAttributes(lp);
                });
            }

            @Override
            protected void initEvent() {

            }
        };



    }

    /**
     * Sends the chosen rights value for the given video on behalf of the logged-in user. On
     * success it closes both the rights window and the more sheet, then shows a toast.
     */
    public void updateViewingRights(String videoId, String viewingRights){
        Gson gson = new Gson();
        Map map = new HashMap<>();
        // Every request body in this class begins with these three common parameters before its
        // call-specific fields.
        map.put("appID", ParameterUtil.APPID);
        map.put("timeStamp", ParameterUtil.TIMES_TAMP);
        map.put("langID", ParameterUtil.LAND_ID);
        map.put("userId", loginBean.getUserId()+"");
        map.put("videoId", videoId);
        map.put("viewingRights", viewingRights);
        String json = gson.toJson(map);
        // The map is sent as a JSON request body with a UTF-8 content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        HttpRequest.getInstance().updateViewingRights(requestBody)
                .compose(HttpFactory.schedulers())
                .subscribe(new HttpDisposable<Response<Object>>() {
                    @Override
                    public void success(Response<Object> baseBean) {
                        moreWindow.getPopupWindow().dismiss();
                        permissionWindow.getPopupWindow().dismiss();
                        Toast.makeText(App.getContext(), "修改成功！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void initCommentPopupWindow() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The comment sheet is 85% of the screen height. For example, 2400 px gives 2040 px.
        int height = (int) (dm.heightPixels*0.85);
        commentWindow = new CommonPopupWindow(getContext(), R.layout.popup_layout2, ViewGroup.LayoutParams.MATCH_PARENT, height) {
            @Override
            protected void initView() {
                View contentView = getContentView();
                // refreshLayout and recycle are fields, so every rebuild of the sheet points them
                // at the newest views. loadVideoReviewList's callbacks then update those newest
                // views.
                refreshLayout = contentView.findViewById(R.id.refresh_layout);
                recycle = contentView.findViewById(R.id.rv1_pop);

                TextView et = contentView.findViewById(R.id.et_popup);
                count = contentView.findViewById(R.id.tv_popup_title);

                // Text submitted from the floating editor is posted through setReview. The attach
                // and cancel callbacks do nothing.
                EditorCallback editorCallback = new EditorCallback() {
                    @Override
                    public void onAttached(ViewGroup rootView) {

                    }

                    @Override
                    public void onSubmit(String text) {
                        setReview(text);
                    }

                    @Override
                    public void onCancel() {

                    }
                };
                // Ties the floating editor to its layout and the ids of its cancel button, submit
                // button and input field, in that argument order.
                EditorHolder editorHolder = new EditorHolder(
                        R.layout.fast_reply_floating_layout,//layoutId
                        R.id.tv_cancel,//cancelId
                        R.id.tv_submit,//submitId
                        R.id.et_content//editId
                );
                // The comment field is a TextView used as a trigger: tapping it opens the floating
                // editor activity instead of typing in place.
                et.setOnClickListener(view->FloatEditorActivity.openEditor(getContext(),editorCallback,editorHolder));

                // Building the sheet resets paging and requests page 1 straight away, so each
                // opening starts from the first page.
                loadData();
                refreshLayout.setPrimaryColorsId(android.R.color.white, R.color.colorPrimary);
                refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
                //设置下拉刷新监听器
                refreshLayout.setOnRefreshListener((RefreshLayout layout)->{
                    refreshData(true);
                });
                //设置上拉加载监听器
                refreshLayout.setOnLoadMoreListener((RefreshLayout layout)->{
                    refreshData(false);
                });

                // The adapter is created anew with each sheet. addListener adds nothing beyond the
                // base class behaviour.
                commonAdapter = new CommonAdapter<VideoReviewBean.VideoReviewListBean>(R.layout.item_comment,21) {
                    @Override
                    public void addListener(View view, VideoReviewBean.VideoReviewListBean item, int position) {
                        super.addListener(view, item, position);
                    }

                    };

                    // A LinearLayoutManager with no other arguments gives a vertical list.
                    recycle.setAdapter(commonAdapter);
                    recycle.setLayoutManager(new LinearLayoutManager(getContext()));
                }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(()->{
                    WindowManager.LayoutParams lp =getActivity().getWindow().getAttributes();
                    lp.alpha=1.0f;
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getActivity().getWindow().setAttributes(lp);
                });
            }

            @Override
            protected void initEvent() {

            }
        };
    }


    /**
     * Shows a non-cancelable progress dialog and downloads url into the directory path through
     * DownloadUtil. Success closes the more sheet and the dialog, then toasts the saved path;
     * failure only closes the dialog.
     */
    public void DownLoadFilesUrl(String url, String path, final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("视频下载中,请稍等...");
        builder.setCancelable(false);
        View v = View.inflate(context, R.layout.dialog_upload, null);
        builder.setView(v);
        ProgressBar mProgressBar = v.findViewById(R.id.pb_preview_dialog);
        NumberProgressBar npb_upload_video_dialog = v.findViewById(R.id.npb_upload_video_dialog);
        // With a maximum of 100, each value from onDownloading is shown as a percentage.
        mProgressBar.setMax(100);
        AlertDialog mshow = builder.show();

        DownloadUtil.getInstance().download(url, path, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                // The dismissals are wrapped so that an exception from either one is printed and
                // the success toast still appears.
                try {
                    moreWindow.getPopupWindow().dismiss();
                    mshow.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(context, "该视频已下载成功!保存至："+path, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onDownloading(int progress) {
                mProgressBar.setProgress(progress);
            }

            @Override
            public void onDownloadFailed() {
                mshow.dismiss();
            }
        });
    }

    /**
     * Login data is read when the comment is sent; a guest is sent to login instead.
     */
    public void setReview(String text){
        LoginBean loginBean = (LoginBean) Hawk.get("login_data");
        if (loginBean == null) {
            navigateToLogin();
            return;
        }
        Gson gson = new Gson();
        Map map = new HashMap<>();
        map.put("appID", ParameterUtil.APPID);
        map.put("timeStamp", ParameterUtil.TIMES_TAMP);
        map.put("langID", ParameterUtil.LAND_ID);
        map.put("userId", loginBean.getUserId()+"");
        map.put("videoId", path.getVideoId()+"");
        map.put("reviewId", "");
        map.put("reviewLevel", "1");
        map.put("reviewContent", text);
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        // On success the list is reloaded from page 1 so the new comment appears. On error only a
        // toast is shown; nothing is retried and the editor text is not kept.
        HttpRequest.getInstance().review(requestBody).compose(HttpFactory.schedulers())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        loadData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showMessage("评论失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    SmartRefreshLayout refreshLayout;    //刷新布局
    RecyclerView recycle;    //列表

    /**
     * Pull-to-refresh sets mPage to 0 and load-more keeps it; loadVideoReviewList then adds one
     * before sending, so a refresh always requests page 1 and load-more the next page.
     */
    public void refreshData(Boolean mIsRefresh) {
        if (mIsRefresh) {
            mPage = 0;
        }
        loadList();
    }

    /**
     * Public entry that reloads comments from page 1, the same as loadData.
     */
    public void reloadData() {
        loadData();
    }

    /**
     * Resetting to 0 makes the following increment request page 1 and causes the response to
     * replace the list instead of being appended.
     */
    public void loadData() {
        mPage = 0;
        loadList();
    }

    //刷新列表
    private void loadList() {
        // Single point where list loads are issued; it currently delegates straight to the review
        // request.
        loadVideoReviewList();
    }

    //视频评论列表
    private void loadVideoReviewList() {
        // A guest sends an empty userId. A logged-in user's id replaces it just below, so both
        // cases send the key.
        LoginBean loginBean = (LoginBean) Hawk.get("login_data");//登陆信息
        mPage++;
        Gson gson = new Gson();
        Map map = new HashMap<>();
        map.put("appID", ParameterUtil.APPID);
        map.put("timeStamp", ParameterUtil.TIMES_TAMP);
        map.put("langID", ParameterUtil.LAND_ID);
        map.put("userId", "");
        if (loginBean != null) {
            map.put("userId", loginBean.getUserId() + "");
        }
        map.put("videoId", path.getVideoId() + "");
        map.put("page", mPage + "");
        // Each page asks for up to 100 reviews.
        map.put("lines", "100");
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpRequest.getInstance().getVideoReviewList(requestBody).compose(HttpFactory.schedulers())
                .subscribe(new Observer<VideoReviewBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideoReviewBean baseBean) {
                        // Both finish calls run because either gesture may have started the
                        // request. Finishing the one that is not active has no visible effect.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // An empty page changes nothing: the count label and the list keep their
                        // previous contents, which also applies when page 1 of a video with no
                        // comments returns empty.
                        if (baseBean.getVideoReviewList().size() == 0) { }
                        else {
                            count.setText(baseBean.getTotalNumber() + "条评论");
                            // The adapter data is replaced when the response is for page 1;
                            // any other page is appended.
                            if (mPage == 1) {
                                mList.clear();
                            }
                            mList.addAll(baseBean.getVideoReviewList());//如果数据不为空，添加上
                            mReviewList.add(baseBean);
                            // The adapter always receives the whole accumulated mList, not just
                            // the new page.
                            commonAdapter.onItemDatasChanged(mList);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passing false ends the refresh or load-more animation in its failed
                        // state before the toast appears.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        ToastUtil.showMessage("加载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //跳转个人中心
    public void navigateToPersonalCenter(int index) {
        // The index picks the personal-centre tab to open. The user button passes 0 and the
        // downloads shortcut passes 3.
        TestActivity.start(getContext(),index);
    }

    //判断是否登陆
    public boolean isLogin(){
        // Reading Hawk on each call means a login completed after this page loaded is seen here,
        // unlike the loginBean field.
        LoginBean loginBean = (LoginBean) Hawk.get("login_data");
        return loginBean != null ;
    }

    //去登陆
    public void goToLogin(){

        // Non-cancelable dialog inviting a guest to log in. Its window is sized to 85% of the
        // screen width; for example, 1080 px gives 918 px.
        androidx.appcompat.app.AlertDialog.Builder builder2 = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("ResourceType") View view= LayoutInflater.from(getContext()).inflate(R.layout.dialog_goto_login,null);
        ImageView iv_close_dialog = view.findViewById(R.id.iv_close_dialog);
        TextView tv_goto_login = view.findViewById(R.id.tv_goto_login);
        LinearLayout dialog_ll = view.findViewById(R.id.ll_dialog);

        builder2.setView(view);
        builder2.setCancelable(false);
        Dialog dialog = builder2.show();
        Window dialogWindow = dialog.getWindow();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_white_radius_30);
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        p.width = (int) (dm.widthPixels * 0.85f);
        dialogWindow.setAttributes(p);
        // The window attributes are changed after the builder has already shown the dialog, and
        // show is then called again on the same dialog.
        dialog.show();

        iv_close_dialog.setOnClickListener(view2->dialog.dismiss());

        // The login button starts LoginActivity without dismissing this dialog.
        tv_goto_login.setOnClickListener(view3-> LoginActivity.start( getContext()));

        dialog_ll.setOnClickListener(view4->{ });

    }


    //确认删除
    public void deleteDialog(){

        // Non-cancelable confirmation dialog. The close icon and the cancel button only dismiss
        // it, while confirm dismisses it and then deletes the current video.
        androidx.appcompat.app.AlertDialog.Builder builder2 = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("ResourceType") View view= LayoutInflater.from(getContext()).inflate(R.layout.dialog_delete_video,null);

        ImageView iv_close_dialog = view.findViewById(R.id.iv_close_dialog);
        TextView tv_goto_login = view.findViewById(R.id.tv_goto_delete);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        builder2.setView(view);
        builder2.setCancelable(false);
        Dialog dialog = builder2.show();
        dialog.show();

        iv_close_dialog.setOnClickListener(view2->dialog.dismiss());

        btn_cancel.setOnClickListener(view3->dialog.dismiss());

        tv_goto_login.setOnClickListener(view4-> {
            dialog.dismiss();
            deleteVideo(path.getVideoId()+"");
        });

    }

    /**
     * Deletes the video for the logged-in user. On success it toasts, closes the more sheet and
     * posts info event 7 with an empty payload.
     */
    public void deleteVideo(String videoId){
        Gson gson = new Gson();
        Map map = new HashMap<>();
        map.put("appID", ParameterUtil.APPID);
        map.put("timeStamp", ParameterUtil.TIMES_TAMP);
        map.put("langID", ParameterUtil.LAND_ID);
        map.put("userId", loginBean.getUserId()+"");
        map.put("videoId", videoId);
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        HttpRequest.getInstance().DeleteUserVideo(requestBody).compose(HttpFactory.schedulers())
                .subscribe(new HttpDisposable<Response<Object>>() {
                    @Override
                    public void success(Response<Object> baseBean) {
                        ToastUtil.showMessage("删除成功！");
                        moreWindow.getPopupWindow().dismiss();
                        EventUtil.postInfoEvent(7,"");

                    }
                });
    }

    @Override
    protected void loadVideoData() {
        // initView must run before the popups, and the popups before the listeners below, because
        // those listeners open window and moreWindow.
        initView();
        initPopupWindow();
        load360Video();

        //分享
        mDataBinding.ivShare.setOnClickListener(view->{
            if(!isLogin()) {
                navigateToLogin();
                return;
            }
            window.getPopupWindow().setAnimationStyle(R.style.animTranslate);
            window.showAtLocation(mDataBinding.activityRoot, Gravity.BOTTOM, 0, 0);

            WindowManager.LayoutParams lp =getActivity().getWindow().getAttributes();
            lp.alpha=0.7f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(lp);
        });

        //更多
        mDataBinding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isLogin()) {
                    navigateToLogin();
                    return;
                }
                moreWindow.getPopupWindow().setAnimationStyle(R.style.animTranslate);
                moreWindow.showAtLocation(mDataBinding.activityRoot, Gravity.BOTTOM, 0, 0);

                WindowManager.LayoutParams lp =getActivity().getWindow().getAttributes();
                lp.alpha=0.7f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        });

        //评论
        mDataBinding.ivMessage.setOnClickListener(v->{
            // Rebuilding the sheet on every tap creates a new adapter and refetches page 1.
            initCommentPopupWindow();
            commentWindow.getPopupWindow().setAnimationStyle(R.style.animTranslate);
            commentWindow.showAtLocation(mDataBinding.activityRoot, Gravity.BOTTOM, 0, 0);

            WindowManager.LayoutParams lp1 =getActivity().getWindow().getAttributes();
            lp1.alpha=0.7f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(lp1);
        });

        //关注
        mDataBinding.qmuirbAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guests are sent to login before any follow request is made.
                if(!isLogin()) {
                    navigateToLogin();
                    return;
                }
                // The UI, the flag and the path record change immediately when the follow request
                // is sent, without waiting for a server reply. A second tap sends "cancel" and
                // reverts them.
                if(!isAttention) {
                    mViewModel.newFocus(path.getVideoUserId()+"","add");
                    mDataBinding.qmuirbAttention.setBackgroundColor(getContext().getResources().getColor(R.color.bg_color_282828));
                    mDataBinding.qmuirbAttention.setText("已关注");
                    isAttention = true;
                    path.setIsFocus("true");
                }else {
                    mViewModel.newFocus(path.getVideoUserId()+"","cancel");
                    mDataBinding.qmuirbAttention.setBackgroundColor(getContext().getResources().getColor(R.color.btn_bg_main_color_c22193));
                    mDataBinding.qmuirbAttention.setText("关注");
                    isAttention = false;
                    path.setIsFocus("false");
                }
            }
        });

        mDataBinding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isLogin()) {
                    navigateToLogin();
                    return;
                }
                // Only the flag and the path count change here. The icon and the count text are
                // repainted when the view model's like data changes, using the flag as it stands
                // at that moment.
                if(isLike){
                    //取消点赞
                    mViewModel.newVideoLike(path.getVideoId()+"","cancel");
                    isLike = false;
                    path.setIfLike("false");
                    path.setLikeNumber(path.getLikeNumber()-1);

                }else{
                    //点赞数+1
                    mViewModel.newVideoLike(path.getVideoId()+"","add");
                    isLike = true;
                    path.setIfLike("true");
                    path.setLikeNumber(path.getLikeNumber()+1);
                }
            }
        });

        mDataBinding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isLogin()) {
                    navigateToLogin();
                    return;
                }
                // Works like the like button: the flag and path count change now, and the icon and
                // count text wait for the view model's collect data.
                if(isCollect){
                    //取消收藏
                    mViewModel.newVideoCollect(path.getVideoId()+"","cancel","collect");
                    isCollect = false;
                    path.setIsCollect("false");
                    path.setCollectNumber(path.getCollectNumber()-1);
                }else{
                    //收藏数+1
                    mViewModel.newVideoCollect(path.getVideoId()+"","add","collect");
                    isCollect = true;
                    path.setIsCollect("true");
                    path.setCollectNumber(path.getCollectNumber()+1);
                }
            }
        });

        // The icon follows the local flag, while the count shown comes from the server response
        // rather than from path. Download records sent with newVideoCollect also reach this
        // observer.
        mViewModel.getDownLoadBean().observe(this,(DownLoadBean downLoadBean)->{
            mDataBinding.ivCollect.setImageResource(isCollect?R.mipmap.icon_cool: R.mipmap.icon_collect);
            mDataBinding.tvCollect.setText(downLoadBean.getCollectNumber()+"");
        });
        mViewModel.getLikeBean().observe(this,(LikeBean likeBean)->{
            mDataBinding.ivLike.setImageResource(isLike?R.mipmap.icon_like: R.mipmap.icon_unlike);
            mDataBinding.tvLike.setText(likeBean.getLikeCount()+"");
        });

        // The pattern button has an empty click handler.
        mDataBinding.ivPattern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        //上传
        mDataBinding.ivAdd.setOnClickListener(view->{
            // Uploading requires login and opens the upload screen.
            if(!isLogin()) {
                navigateToLogin();
                return;
            }
            UploadActivity.start(getContext());
        });

        //跳转到个人中心
        ivUserEventBinding();
        //跳转到下载
        ivDownloadEventBinding();
    }

    /**
     * Logged-in users go to the personal centre's first tab; guests go to login.
     */
    private void ivUserEventBinding() {
        mDataBinding.ivUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isLogin()){
                    navigateToPersonalCenter(0);
                }else{
                    navigateToLogin();
                }
            }
        });
    }

    /**
     * A new download popup, 20% of the screen height, is built on every tap, while downloadManager
     * is shared across all of them. For example, 2400 px gives 480 px.
     */
    private void ivDownloadEventBinding(){
        mDataBinding.ivDownload.setOnClickListener(v->{
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int height = (int) (dm.heightPixels*0.2);
            CommonPopupWindow downloadWindow = new CommonPopupWindow(getContext(), R.layout.popup_fragment_video_download, ViewGroup.LayoutParams.MATCH_PARENT, height) {
                @Override
                protected void initView() {
                    QMUIProgressBar progressBar = getContentView().findViewById(R.id.download_progress_bar);
                    TextView progressTips = getContentView().findViewById(R.id.download_progress_tips);
                    QMUIRoundButton downloadComplete = getContentView().findViewById(R.id.view_my_download);

                    // The file name is the video name plus the extension of the flv URL from its
                    // last dot. For example, name "clip" and a URL ending in "b.flv" give
                    // "clip.flv". A URL with no dot makes lastIndexOf return -1, and substring
                    // throws.
                    String fileName = path.getVideoName() + path.getFlvUrl().substring(path.getFlvUrl().lastIndexOf("."));


                    // A file already on disk shows only the view-download button. Otherwise the
                    // progress views appear and the transfer starts at once.
                    if(downloadManager.isDownloaded(fileName)){
                        progressBar.setVisibility(View.INVISIBLE);
                        progressTips.setVisibility(View.INVISIBLE);
                        downloadComplete.setVisibility(View.VISIBLE);
                    } else {
                        downloadComplete.setVisibility(View.INVISIBLE);

                        progressTips.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        downloadManager.startDownload(fileName, path.getFlvUrl(), new DownloadManager.ProgressListener() {
                            @Override
                            public void onFailure() {
                                Toast.makeText(VideoFragment.this.getContext(), "下载终止!", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onProgress(long total, long current) {
                                // A total of 0 is skipped to avoid dividing by zero. For example,
                                // current 512 and total 2048 give 25.
                                if(total!=0){
                                    float progress = (current*1f/total)*100;
                                    progressBar.setProgress((int) progress, true);
                                }
                            }

                            @Override
                            public void finished() {
                                // When the transfer finishes, the button replaces the progress
                                // views and the download is recorded with the server.
                                downloadComplete.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.INVISIBLE);
                                progressTips.setVisibility(View.INVISIBLE);
                                mViewModel.newVideoCollect(path.getVideoId()+"","add","download");
                            }
                        });
                    }
                }

                @Override
                protected void initEvent() {
                    // Opens the personal centre's downloads tab, index 3.
                    getContentView().findViewById(R.id.view_my_download).setOnClickListener(vvv -> {
                        navigateToPersonalCenter(3);
                    });

                    String fileName = path.getVideoName() + path.getFlvUrl().substring(path.getFlvUrl().lastIndexOf("."));
                    downloadManager.isDownloaded(fileName);

                }

                @Override
                protected PopupWindow.OnDismissListener setOnDismissListener() {
                    // Closing the popup while a transfer is running cancels it and deletes the
                    // partial file, whose name is built the same way as in initView. A finished or
                    // idle manager is left alone.
                    return ()->{
                        if(downloadManager.isProgressing()){
                            Toast.makeText(getContext(), "下载终止", Toast.LENGTH_SHORT).show();
                            downloadManager.cancelCalls();
                            downloadManager.del(
                                    path.getVideoName() +
                                            path.getFlvUrl().substring(path.getFlvUrl().lastIndexOf(".")));

                        }

                    };
                }
            };
            downloadWindow.getPopupWindow().setAnimationStyle(R.style.animTranslate);
            downloadWindow.showAtLocation(mDataBinding.activityRoot, Gravity.BOTTOM, 0, 0);

        });
    }
    /**
     * The lifecycle overrides below add nothing before or after the superclass calls, except
     * onDestroy.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The proxy for this video's flv URL is cancelled before the fragment is destroyed, and
        // the event bus registration is dropped afterwards.
        String url = path.getFlvUrl();
        VideoProxyManager.cancel(url);
        super.onDestroy();
        EventUtil.unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }



    // 加载视频
    private void load360Video() {
        // 暂停和播放
        mDataBinding.ivControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the stored state and swaps the icon; no player is driven from
                // here.
                setIsPlay(!isPlay);
            }
        });

        // 跳转全屏播放界面
        mDataBinding.enterExitVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A guest gets the login dialog; a logged-in tap does nothing in this handler.
                if (!isLogin()) {
                    goToLogin();
                }
            }
        });

        // 全屏播放器控制
        fullViewVideoPlayerSetting();
    }

    /**
     * 增加播放器监听
     */
    private void addListener() {
    }

    /**
     * 控件 播放/暂停 状态设置
     *
     * @param isPlay 是否播放
     */
    private void setIsPlay(boolean isPlay) {
        // The pause icon shows while playing and the play icon while paused.
        this.isPlay = isPlay;
        mDataBinding.ivControl.setImageResource(isPlay ? R.mipmap.button_pause : R.mipmap.button_play);
    }

    /**
     * 全屏播放器控制
     */
    private void fullViewVideoPlayerSetting() {
    }
}
