/*
 * Shows one video's detail screen: it fills the counters, tags, title and avatar from a video bean
 * passed in the arguments, and wires buttons for follow, like, collect, share, download, comments,
 * upload and deletion. handleArguments picks one of three bean classes by the "param_3" int and
 * stores it in path, which every later request reads for the video id, owner id and URL.
 * loadVideoData runs initView and initPopupWindow before it sets the click listeners, so the login
 * copy, the flags and the popups those handlers use already exist. Comments are fetched page by
 * page into mList, and refreshData, loadData and loadVideoReviewList share the mPage counter.
 * Follow, like and collect flip local flags and call the view model, and the like and collect
 * icons and counts are redrawn when its LiveData emits.
 */
package com.cylenex.norlaria.ui.activity.showvideo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.responsebean.BaseBean;
import com.cylenex.norlaria.bean.responsebean.BaseVideoBean;
import com.cylenex.norlaria.bean.responsebean.CollectVideoBean;
import com.cylenex.norlaria.bean.responsebean.LikeVideoBean;
import com.cylenex.norlaria.bean.responsebean.LoginBean;
import com.cylenex.norlaria.bean.responsebean.VideoReviewBean;
import com.cylenex.norlaria.bean.responsebean.WorksBean;
import com.cylenex.norlaria.config.App;
import com.cylenex.norlaria.databinding.FragmentShowVideoBinding;
import com.cylenex.norlaria.http.data.HttpDisposable;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.http.request.ParameterUtil;
import com.cylenex.norlaria.ui.activity.login.LoginActivity;
import com.cylenex.norlaria.ui.activity.main.VideoBaseFragment;
import com.cylenex.norlaria.ui.activity.uploadingvideo.UploadActivity;
import com.cylenex.norlaria.ui.adapter.CommonAdapter;
import com.cylenex.norlaria.util.CommonUtils;
import com.cylenex.norlaria.util.DownloadUtil;
import com.cylenex.norlaria.util.EventUtil;
import com.cylenex.norlaria.util.ToastUtil;
import com.cylenex.norlaria.view.CommonPopupWindow;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Marked deprecated, so the compiler warns where other code uses it. It extends VideoBaseFragment
 * with the generated binding for fragment_show_video and with ShowVideoViewModel.
 */
@Deprecated
public class ShowVideoFragment extends VideoBaseFragment<FragmentShowVideoBinding, ShowVideoViewModel> {
    /**
     * The video on screen, typed as the common BaseVideoBean. handleArguments sets it to the same
     * object as whichever of path1, path2 or path3 it filled, and all labels and requests below
     * read the video only through this field.
     */
    private BaseVideoBean path;
    /**
     * After handleArguments, only the one of these three that type selects is set; the other two
     * stay null.
     */
    private WorksBean.DataBean.UserWorksVideoListBean path1;
    private LikeVideoBean.LikeVideoListBean path2;
    private CollectVideoBean.CollectListBean path3;
    private int Index;
    /**
     * 0 selects a works bean, 1 a liked-video bean, and any other value a collected-video bean.
     */
    private int type;


    /**
     * initPopupWindow creates window, moreWindow and permissionWindow, and initCommentPopupWindow
     * creates commentWindow. Each one is created before the listener that opens it is set or runs.
     */
    private CommonPopupWindow window;
    private CommonPopupWindow moreWindow;
    private CommonPopupWindow commentWindow;
    private CommonPopupWindow permissionWindow;
    /**
     * These four are assigned inside the comment popup's initView. The callbacks in
     * loadVideoReviewList write the title into count, stop refreshLayout's indicators and hand the
     * rows to commonAdapter.
     */
    private CommonAdapter commonAdapter;
    private TextView count;
    RecyclerView recycle;
    SmartRefreshLayout refreshLayout;
    protected boolean isVisible;


    private boolean isPlay = true;//视频是否正在播放
    private boolean isAttention = false;//是否关注
    private boolean isLike = false;//是否点赞
    /**
     * isAttention and isLike are loaded from path in initView. isCollect starts false and is
     * changed only by the collect button.
     */
    private boolean isCollect = false;//是否收藏

    private final static int READ_EXTERNAL_STORAGE_PERMISSION_ID = 1;

    /**
     * Holds the last page requested. loadVideoReviewList increments it before sending, so a value
     * of 0 makes the next request ask for page 1.
     */
    private int mPage = 0; // 评论列表页数
    private List<VideoReviewBean> mReviewList = new ArrayList<>(); // 评论列表实体
    /**
     * Every comment row shown so far. A page-1 response replaces it and later pages append to it,
     * and the adapter is always given the whole list.
     */
    private List<VideoReviewBean.VideoReviewListBean> mList = new ArrayList<>();

    private final String TAG = "VrVideoView";

    /**
     * Reads the video bean from "param_1" and casts it to the class that type selects; for
     * example, type 1 casts it to LikeVideoBean.LikeVideoListBean. A serialized object of any
     * other class makes the cast throw ClassCastException.
     */
    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        type = bundle.getInt("param_3");
        if (type == 0) {
            path1 = (WorksBean.DataBean.UserWorksVideoListBean) bundle.getSerializable("param_1");
            path = path1;
        } else if (type == 1) {
            path2 = (LikeVideoBean.LikeVideoListBean) bundle.getSerializable("param_1");
            path = path2;
        } else {
            path3 = (CollectVideoBean.CollectListBean) bundle.getSerializable("param_1");
            path = path3;
        }
        Index = bundle.getInt("param_2");
    }

    /**
     * Gets the ShowVideoViewModel scoped to this fragment. It carries the follow, like, collect
     * and download calls and the LiveData that loadVideoData observes.
     */
    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(ShowVideoViewModel.class);
    }

    /**
     * Exposes this fragment and the view model to the layout's binding variables so the layout can
     * reference them.
     */
    @Override
    protected void bindViewModel() {
        mDataBinding.setFragment(this);
        mDataBinding.setViewModel(mViewModel);
    }

    /**
     * Fills the screen from path and derives the follow and like flags. Only the exact string
     * "true" sets a flag; any other value leaves it false. When the logged-in user id equals the
     * video's user id, the download icon is hidden and the more menu shown; otherwise the reverse.
     * With no login, both keep their layout visibility.
     */
    private void initView() {
        // Caches the stored login in the field. attention, updateViewingRights and deleteVideo
        // read this cached copy, while setReview, loadVideoReviewList and isLogin read Hawk again.
        loginBean = Hawk.get("login_data");

        isAttention = path.getIsFocus().equals("true");
        isLike = path.getIfLike().equals("true");
        // The collect count starts at 0 and is replaced when the view model's download bean emits.
        mDataBinding.tvCollect.setText("" + 0);
        mDataBinding.tvLike.setText("" + path.getLikedNumber());
        mDataBinding.tvMessage.setText("" + path.getReviewNumber());
        mDataBinding.tvLabel.setText(path.getVideoTags());
        mDataBinding.tvLabel2.setText(path.getVideoName());
        if (!CommonUtils.isStringEmpty(path.getAvatarUrl())) {
            Glide.with(getContext()).load(path.getAvatarUrl()).into(mDataBinding.rivHead);
        }
        // attention() and like() only draw the flags, so they must run after isAttention and
        // isLike are set above.
        attention();
        like();
        if (loginBean != null) {
            if (loginBean.getUserId() == path.getVideoUserId()) {
                mDataBinding.ivDownload.setVisibility(View.INVISIBLE);
                mDataBinding.ivMore.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.ivDownload.setVisibility(View.VISIBLE);
                mDataBinding.ivMore.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Draws the follow button from isAttention: a dark background with the followed label when
     * true, and the main colour with the follow label when false. On the viewer's own video the
     * button is made invisible, but its label and colour are still set.
     */
    private void attention() {
        if (loginBean != null) {
            if (loginBean.getUserId() == path.getVideoUserId()) {
                mDataBinding.qmuirbAttention.setVisibility(View.INVISIBLE);
            }
        }
        if (isAttention) {
            mDataBinding.qmuirbAttention.setBackgroundColor(getContext().getResources().getColor(R.color.bg_color_282828));
            mDataBinding.qmuirbAttention.setText("已关注");
        } else {
            mDataBinding.qmuirbAttention.setBackgroundColor(getContext().getResources().getColor(R.color.btn_bg_main_color_c22193));
            mDataBinding.qmuirbAttention.setText("关注");
        }
    }

    /**
     * Sets only the like and collect icons from their flags; the counts are written in initView
     * and in the LiveData observers.
     */
    private void like() {
        mDataBinding.ivLike.setImageResource(isLike ? R.mipmap.icon_like : R.mipmap.icon_unlike);
        mDataBinding.ivCollect.setImageResource(isCollect ? R.mipmap.icon_cool : R.mipmap.icon_collect);
    }

    /**
     * Builds the share, more and permission popups. The first two take a third of the screen
     * height; for example, 0.33 × 1920 = 633.6 is cast down to 633 pixels. The permission popup
     * fills the screen. Each popup's dismiss listener restores full window alpha and clears the
     * dim flag that the opening click set.
     */
    private void initPopupWindow() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = (int) (dm.heightPixels * 0.33);
        int height2 = (int) (dm.heightPixels * 0.33);

        window = new CommonPopupWindow(getContext(), R.layout.popup_layout, ViewGroup.LayoutParams.MATCH_PARENT, height) {
            @Override
            protected void initView() {
                View view = getContentView();
                view.findViewById(R.id.iv_popup_wx).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(App.getContext(), "微信分享成功", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Runs however the popup closes, so the dimming set on open (alpha 0.7 plus
                // FLAG_DIM_BEHIND) is always undone. The same listener is repeated on the other
                // popups.
                getPopupWindow().setOnDismissListener(() -> {
                    WindowManager.LayoutParams params = ShowVideoFragment.this.getActivity().getWindow().getAttributes();
                    params.alpha = 1f;//不透明
                    ShowVideoFragment.this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    ShowVideoFragment.this.getActivity().getWindow().setAttributes(params);
                });
            }

            @Override
            protected void initEvent() {
            }
        };

        // The more menu, which initView makes reachable only on the viewer's own video. It can
        // open the rights picker, download the file or ask to delete the video.
        moreWindow = new CommonPopupWindow(getContext(), R.layout.popup_layout3, ViewGroup.LayoutParams.MATCH_PARENT, height2) {
            @Override
            protected void initView() {
                View view = getContentView();
                view.findViewById(R.id.iv_popup_permission).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens on top of the more popup, which stays open. Both popups are closed
                        // only when the rights update succeeds.
                        permissionWindow.getPopupWindow().setAnimationStyle(R.style.animTranslate);
                        permissionWindow.showAtLocation(mDataBinding.activityRoot, Gravity.BOTTOM, 0, 0);
                        WindowManager.LayoutParams params = ShowVideoFragment.this.getActivity().getWindow().getAttributes();
                        params.alpha = 0.7f;
                        ShowVideoFragment.this.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        ShowVideoFragment.this.getActivity().getWindow().setAttributes(params);
                    }
                });

                view.findViewById(R.id.iv_popup_pyq).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = path.getVideoUrl();
                        // Saves to the root of external storage.
                        String savePath = Environment.getExternalStorageDirectory().getPath();

                        Log.e("zh", savePath);
                        // Reports the download to the server with action "add" and kind
                        // "download". This entry then downloads through this fragment's
                        // DownLoadFilesUrl, while the ivDownload icon uses the view model's method
                        // of the same name.
                        mViewModel.newVideoCollect(path.getVideoId() + "", "add", "download");
                        DownLoadFilesUrl(url, savePath, ShowVideoFragment.this.getContext());
                    }
                });

                view.findViewById(R.id.iv_popup_complain).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(() -> {
                    WindowManager.LayoutParams params = ShowVideoFragment.this.getActivity().getWindow().getAttributes();
                    params.alpha = 1f;//不透明
                    ShowVideoFragment.this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    ShowVideoFragment.this.getActivity().getWindow().setAttributes(params);
                });
            }

            @Override
            protected void initEvent() {
            }
        };

        // A full-screen picker for who may view the video. Submit sends the chosen value and
        // leaves this popup open until the request succeeds; the back icon only dismisses it.
        permissionWindow = new CommonPopupWindow(getContext(), R.layout.popup_layout4, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initView() {
                View view = getContentView();

                RadioGroup rg = (RadioGroup) view.findViewById(R.id.rg_permissions_pp);
                // Preselects the first button, so submit sends "overt" unless the user picks
                // another.
                rg.check(R.id.rb1_permissions_pp);
                view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Maps the position of the checked child to the rights value: 0 gives
                        // "overt", 1 "follow" and 2 "personal". The loop stops at the first
                        // checked child. If no child is checked, or the checked one sits at index
                        // 3 or later, the default "overt" is sent. Every child is cast to
                        // RadioButton, so any other view in the group throws ClassCastException.
                        int childCount = rg.getChildCount();
                        String checkText = "overt";
                        for (int i = 0; i < childCount; i++) {
                            if (((RadioButton) rg.getChildAt(i)).isChecked()) {
                                switch (i) {
                                    case 0:
                                        checkText = "overt";
                                        break;
                                    case 1:
                                        checkText = "follow";
                                        break;
                                    case 2:
                                        checkText = "personal";
                                        break;
                                }
                                break;
                            }
                        }
                        updateViewingRights(path.getVideoId() + "", checkText);
                    }
                });
                view.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        permissionWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(() -> {
                    WindowManager.LayoutParams params = ShowVideoFragment.this.getActivity().getWindow().getAttributes();
                    params.alpha = 1f;//不透明
                    ShowVideoFragment.this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    ShowVideoFragment.this.getActivity().getWindow().setAttributes(params);
                });
            }

            @Override
            protected void initEvent() {

            }
        };
    }


    //修改权限的设置
    public void updateViewingRights(String videoId, String viewingRights) {
        // Sends appID, timeStamp, langID, userId, videoId and viewingRights as one JSON object.
        // userId comes from the loginBean field cached in initView, so initView must have run
        // first. Only success is handled here: both popups close and a toast confirms the change.
        Gson gson = new Gson();
        HashMap<String, Object> params = new HashMap<>();
        params.put("appID", ParameterUtil.APPID);
        params.put("timeStamp", ParameterUtil.TIMES_TAMP);
        params.put("langID", ParameterUtil.LAND_ID);
        params.put("userId", loginBean.getUserId() + "");
        params.put("videoId", videoId);
        params.put("viewingRights", viewingRights);
        String strEntity = gson.toJson(params);
        // The charset in the media type makes OkHttp encode the JSON string as UTF-8. setReview,
        // loadVideoReviewList and deleteVideo build their bodies the same way.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        HttpRequest.getInstance().updateViewingRights(requestBody)
                .compose(HttpFactory.schedulers())
                .subscribe(new HttpDisposable<Response<Object>>() {
                    @Override
                    public void success(Response<Object> bean) {
                        moreWindow.getPopupWindow().dismiss();
                        permissionWindow.getPopupWindow().dismiss();
                        Toast.makeText(App.getContext(), "修改成功！",
                                Toast.LENGTH_SHORT)
                                .show();
                    }
                });
    }


    /**
     * Builds a new comment popup at 85% of the screen height; for example, 0.85 × 2000 = 1700
     * pixels. It is created anew on every tap of the message icon. mList and mPage are fields, so
     * they carry over between popups until the next page-1 load replaces the rows.
     */
    private void initCommentPopupWindow() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = (int) (dm.heightPixels * 0.85);
        commentWindow = new CommonPopupWindow(getContext(), R.layout.popup_layout2, ViewGroup.LayoutParams.MATCH_PARENT, height) {
            @Override
            protected void initView() {
                View view = getContentView();
                refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
                recycle = (RecyclerView) view.findViewById(R.id.rv1_pop);
                TextView et = (TextView) view.findViewById(R.id.et_popup);
                count = view.findViewById(R.id.tv_popup_title);
                // Only submit does anything: the text from the floating editor goes to setReview.
                // Cancel and attach do nothing.
                EditorCallback editorCallback = new EditorCallback() {
                    @Override
                    public void onSubmit(String text) {
                        setReview(text);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onAttached(ViewGroup editor) {

                    }
                };
                et.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FloatEditorActivity.openEditor(ShowVideoFragment.this.getContext(), editorCallback, new EditorHolder(R.layout.fast_reply_floating_layout, R.id.tv_cancel, R.id.tv_submit, R.id.et_content));
                    }
                });

                // Requests page 1 each time this popup's view is built. Its response replaces any
                // rows left from an earlier popup.
                loadData();

                refreshLayout.setPrimaryColorsId(android.R.color.white, R.color.colorPrimary);//设置主题颜色
                refreshLayout.setRefreshHeader(new ClassicsHeader(ShowVideoFragment.this.getContext()));
                // Pull-down resets to page 1; pull-up keeps mPage, so loadVideoReviewList fetches
                // the following page.
                refreshLayout.setOnRefreshListener(refreshLayout -> refreshData(true));

                refreshLayout.setOnLoadMoreListener(refreshLayout -> refreshData(false));

                // Binds each VideoReviewBean.VideoReviewListBean row to item_comment. addListener
                // adds nothing beyond the base adapter's behaviour.
                commonAdapter = new CommonAdapter<VideoReviewBean.VideoReviewListBean>(
                        R.layout.item_comment, 21) {
                    @Override
                    public void addListener(View root, VideoReviewBean.VideoReviewListBean model, int position) {
                        super.addListener(root, model, position);
                    }
                };
                recycle.setAdapter(commonAdapter);
                recycle.setLayoutManager(new LinearLayoutManager(ShowVideoFragment.this.getContext()));

            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(() -> {
                    WindowManager.LayoutParams params = ShowVideoFragment.this.getActivity().getWindow().getAttributes();
                    params.alpha = 1f;//不透明
                    ShowVideoFragment.this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    ShowVideoFragment.this.getActivity().getWindow().setAttributes(params);
                });
            }

            @Override
            protected void initEvent() {
            }
        };
    }

    // 视频下载
    public void DownLoadFilesUrl(String url, String savePath, Context context) {
        // Shows a progress dialog that the back key cannot cancel and downloads url into savePath
        // through DownloadUtil. pb_preview_dialog has a max of 100, so the progress values from
        // onDownloading are read as percentages; for example, 45 fills 45% of the bar.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("视频下载中,请稍等...");
        builder.setCancelable(false);
        View inflate = View.inflate(context, R.layout.dialog_upload, null);
        builder.setView(inflate);
        ProgressBar pb_preview_dialog = inflate.findViewById(R.id.pb_preview_dialog);
        NumberProgressBar npb_upload_video_dialog = inflate.findViewById(R.id.npb_upload_video_dialog);
        pb_preview_dialog.setMax(100);

        // builder.show() creates and shows the dialog and returns it, so the download callbacks
        // can close it.
        AlertDialog mshow = builder.show();
        DownloadUtil.getInstance().download(url, savePath, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String filePath) {
                // Closing the more popup and the dialog sits in try/catch, so an exception from
                // either dismissal is printed and the success toast still shows.
                try {
                    moreWindow.getPopupWindow().dismiss();
                    mshow.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(context, "该视频已下载成功!", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onDownloading(int progress) {
                pb_preview_dialog.setProgress(progress);
            }

            @Override
            public void onDownloadFailed() {
                // On failure only the progress dialog closes; the more popup, if open, stays open.
                mshow.dismiss();
                Toast.makeText(context, "视频下载失败!", Toast.LENGTH_SHORT).show();
            }

        });


    }

    // 发送评论
    public void setReview(String content) {
        // Posts a top-level comment on the current video, with reviewLevel "1" and an empty
        // reviewId. A guest gets the login prompt and nothing is sent. Any response reloads page 1
        // so the new comment shows; an error only shows a toast.
        LoginBean loginBean = Hawk.get("login_data");
        if (loginBean == null) {
            goToLogin();
            return;
        }
        Gson gson = new Gson();
        HashMap<String, Object> params = new HashMap<>();
        params.put("appID", ParameterUtil.APPID);
        params.put("timeStamp", ParameterUtil.TIMES_TAMP);
        params.put("langID", ParameterUtil.LAND_ID);
        params.put("userId", loginBean.getUserId() + "");
        params.put("videoId", path.getVideoId() + "");
        params.put("reviewId", "");
        params.put("reviewLevel", "1");
        params.put("reviewContent", content);
        String strEntity = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        HttpRequest.getInstance().review(requestBody)
                .compose(HttpFactory.schedulers())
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
                        ToastUtil.showMessage("评论失败！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * true restarts from page 1. false keeps the counter, and loadVideoReviewList advances it to
     * the next page before sending the request.
     */
    public void refreshData(Boolean b) {
        // For example, after pages 1 and 2 have loaded, mPage is 2: refreshData(false) sends page
        // 3, and refreshData(true) sends page 1.
        if (b) {
            mPage = 0;
        }
        loadList();
    }

    /**
     * Has the same effect as loadData.
     */
    public void reloadData() {
        loadData();
    }

    /**
     * Always reloads from page 1, whose response replaces the shown rows.
     */
    public void loadData() {
        // Set to 0 rather than 1 because loadVideoReviewList increments the counter before it
        // sends.
        mPage = 0;
        loadList();
    }

    /**
     * The one path to the request, shared by refreshData and loadData.
     */
    private void loadList() {
        loadVideoReviewList();
    }

    /**
     * Set by initView and read by initView, attention, updateViewingRights and deleteVideo.
     * setReview, loadVideoReviewList and isLogin declare locals of the same name, read fresh from
     * Hawk, which hide this field.
     */
    public LoginBean loginBean;

    // 获取评论列表
    private void loadVideoReviewList() {
        // Read fresh from Hawk, so the current login is used whenever the request is made.
        LoginBean loginBean = Hawk.get("login_data");
        // Increments first, giving page 1 after a reset or n + 1 on load-more. The counter stays
        // advanced whether or not the request succeeds.
        mPage++;
        Gson gson = new Gson();
        HashMap<String, Object> params = new HashMap<>();
        params.put("appID", ParameterUtil.APPID);
        params.put("timeStamp", ParameterUtil.TIMES_TAMP);
        params.put("langID", ParameterUtil.LAND_ID);
        // A guest sends an empty userId.
        params.put("userId", loginBean != null ? loginBean.getUserId() + "" : "");
        params.put("videoId", path.getVideoId() + "");
        params.put("page", mPage + "");
        params.put("lines", "100");
        String strEntity = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        HttpRequest.getInstance().getVideoReviewList(requestBody)
                .compose(HttpFactory.schedulers())
                .subscribe(new Observer<VideoReviewBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideoReviewBean videoReviewBean) {
                        // Both indicators are stopped before any checks, so the spinner also stops
                        // on an empty page. Errors stop both as well.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // An empty page leaves the title count and the rows as they were.
                        // Non-first pages add their rows after the ones already shown.
                        if (videoReviewBean.getVideoReviewList().size() != 0) {
                            count.setText("收到评论(" + videoReviewBean.getTotalNumber() + ")");
                            // mPage == 1 marks a fresh load: the rows are replaced and this
                            // response is appended to mReviewList. For example, page 1 with 100
                            // rows and then page 2 with 40 rows leaves 140 rows, and a pull-down
                            // then cuts them back to the new page 1.
                            if (mPage == 1) {
                                mList.clear();
                                mList.addAll(videoReviewBean.getVideoReviewList());
                                mReviewList.add(videoReviewBean);
                                // The adapter always receives the whole mList, not just the rows
                                // that were added.
                                commonAdapter.onItemDatasChanged(mList);
                            } else {
                                mList.addAll(videoReviewBean.getVideoReviewList());
                                commonAdapter.onItemDatasChanged(mList);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Finishes the hosting activity, which returns to the screen beneath it.
     */
    public void goToMyHome() {
        getActivity().finish();
    }

    /**
     * Any stored "login_data" value counts as logged in; none of its fields are checked.
     */
    public boolean isLogin() {
        LoginBean loginBean = Hawk.get("login_data");
        if (loginBean == null) {
            return false;
        }
        return true;
    }

    /**
     * Shows a login prompt that the back key cannot cancel. The close icon dismisses it; the login
     * link starts LoginActivity and leaves the dialog open behind it.
     */
    public void goToLogin() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_goto_login, null);
        ImageView iv_close_dialog = (ImageView) dialogView.findViewById(R.id.iv_close_dialog);
        TextView tv_goto_login = (TextView) dialogView.findViewById(R.id.tv_goto_login);
        LinearLayout ll_dialog = (LinearLayout) dialogView.findViewById(R.id.ll_dialog);
        builder.setView(dialogView); //自定义dialog
        builder.setCancelable(false);

        Dialog dialog = builder.show();
        dialog.show();

        iv_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_goto_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.start(getContext());
            }
        });
    }


    /**
     * Asks the user to confirm deleting the current video. The close icon and the cancel button
     * only dismiss the dialog; the delete link dismisses it and then calls deleteVideo with path's
     * id.
     */
    public void deleteDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_delete_video, null);
        ImageView iv_close_dialog = (ImageView) dialogView.findViewById(R.id.iv_close_dialog);
        TextView tv_goto_delete = (TextView) dialogView.findViewById(R.id.tv_goto_delete);
        Button btn_cancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        builder.setView(dialogView); //自定义dialog
        builder.setCancelable(false);

        Dialog dialog = builder.show();
        dialog.show();

        iv_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tv_goto_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                deleteVideo(path.getVideoId() + "");
            }
        });
    }

    // 删除视频
    public void deleteVideo(String videoId) {
        // Sends the delete request using the cached loginBean's user id. On success it shows a
        // toast, closes the more popup and posts an info event with code 7 and an empty string
        // through EventUtil for other screens.
        Gson gson = new Gson();
        HashMap<String, Object> params = new HashMap<>();
        params.put("appID", ParameterUtil.APPID);
        params.put("timeStamp", ParameterUtil.TIMES_TAMP);
        params.put("langID", ParameterUtil.LAND_ID);
        params.put("userId", loginBean.getUserId() + "");
        params.put("videoId", videoId);
        String strEntity = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        HttpRequest.getInstance().DeleteUserVideo(requestBody)
                .compose(HttpFactory.schedulers())
                .subscribe(new HttpDisposable<Response<Object>>() {
                    @Override
                    public void success(Response<Object> bean) {
                        ToastUtil.showMessage("删除成功！");
                        moreWindow.getPopupWindow().dismiss();
                        EventUtil.postInfoEvent(7, "");
                    }
                });
    }


    /**
     * The base fragment's hook that builds the screen. initView must come first, since it loads
     * loginBean and the flags that the button handlers use. initPopupWindow creates the popups
     * those handlers open, and load360Video wires the play and VR buttons. The rest only sets
     * listeners and LiveData observers.
     */
    @Override
    protected void loadVideoData() {
        initView();
        initPopupWindow();
        load360Video();

        // Guests get the login prompt. Others see the share popup slide up from the bottom while
        // the activity window dims to alpha 0.7, which the popup's dismiss listener undoes.
        mDataBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()) {
                    goToLogin();
                    return;
                }
                window.getPopupWindow().setAnimationStyle(R.style.animTranslate);
                window.showAtLocation(mDataBinding.activityRoot, Gravity.BOTTOM, 0, 0);

                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 0.7f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);
            }
        });

        // Uses the same pattern as share but opens the more menu, which initView makes visible on
        // the viewer's own video.
        mDataBinding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()) {
                    goToLogin();
                    return;
                }
                moreWindow.getPopupWindow().setAnimationStyle(R.style.animTranslate);
                moreWindow.showAtLocation(mDataBinding.activityRoot, Gravity.BOTTOM, 0, 0);

                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 0.7f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);
            }
        });

        // Opens the comments without a login check. Each tap builds a new popup, whose setup
        // requests page 1 of the comments.
        mDataBinding.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initCommentPopupWindow();
                commentWindow.getPopupWindow().setAnimationStyle(R.style.animTranslate);
                commentWindow.showAtLocation(mDataBinding.activityRoot, Gravity.BOTTOM, 0, 0);

                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 0.7f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);
            }
        });

        // Logged-in users leave this screen through goToMyHome; guests get the login prompt.
        mDataBinding.ivUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    goToMyHome();
                } else {
                    goToLogin();
                }
            }
        });

        mDataBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()) {
                    goToLogin();
                } else {
                    UploadActivity.start(getContext());

                }
            }
        });

        // Updates the button and isAttention at once, without waiting here for a server result.
        // Action "add" follows and "cancel" unfollows, keyed by the video owner's id.
        mDataBinding.qmuirbAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()) {
                    goToLogin();
                    return;
                }
                if (!isAttention) {
                    mViewModel.newFocus(path.getVideoUserId() + "", "add");
                    mDataBinding.qmuirbAttention.setBackgroundColor(getContext().getResources().getColor(R.color.bg_color_282828));
                    mDataBinding.qmuirbAttention.setText("已关注");
                    isAttention = true;
                } else {
                    mViewModel.newFocus(path.getVideoUserId() + "", "cancel");
                    mDataBinding.qmuirbAttention.setBackgroundColor(getContext().getResources().getColor(R.color.btn_bg_main_color_c22193));
                    mDataBinding.qmuirbAttention.setText("关注");
                    isAttention = false;
                }
            }
        });

        // Only flips isLike and calls the view model. The icon and count change when getLikeBean
        // emits, and its observer reads the flag that was already flipped.
        mDataBinding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()) {
                    goToLogin();
                    return;
                }
                if (isLike) {
                    mViewModel.newVideoLike(path.getVideoId() + "", "cancel");
                    isLike = false;
                } else {
                    mViewModel.newVideoLike(path.getVideoId() + "", "add");
                    isLike = true;
                }
            }
        });

        // Works like the like button with kind "collect"; the icon and count change when
        // getDownLoadBean emits.
        mDataBinding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()) {
                    goToLogin();
                    return;
                }
                if (isCollect) {
                    mViewModel.newVideoCollect(path.getVideoId() + "", "cancel", "collect");
                    isCollect = false;
                } else {
                    mViewModel.newVideoCollect(path.getVideoId() + "", "add", "collect");
                    isCollect = true;
                }
            }
        });

        // 点赞收藏回调
        mViewModel.getDownLoadBean().observe(this, downLoadBean -> {
            // Redraws the collect icon from the current isCollect and shows the count carried by
            // the bean.
            mDataBinding.ivCollect.setImageResource(isCollect ? R.mipmap.icon_cool : R.mipmap.icon_collect);
            mDataBinding.tvCollect.setText(downLoadBean.getCollectNumber() + "");
        });

        mViewModel.getLikeBean().observe(this, likeBean -> {
            // Redraws the like icon from the current isLike and shows the bean's like count.
            mDataBinding.ivLike.setImageResource(isLike ? R.mipmap.icon_like : R.mipmap.icon_unlike);
            mDataBinding.tvLike.setText(likeBean.getLikeCount() + "");

        });

        // 视频下载
        mDataBinding.ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // initView hides this icon on the viewer's own video. It reports the download with
                // action "add" and kind "download", then hands the transfer to the view model's
                // DownLoadFilesUrl rather than this fragment's method.
                String url = path.getVideoUrl();
                String savePath = Environment.getExternalStorageDirectory().getPath();

                Log.e("zh", savePath);
                mViewModel.newVideoCollect(path.getVideoId() + "", "add", "download");
                mViewModel.DownLoadFilesUrl(url, savePath, getContext());
            }
        });

        mDataBinding.ivPattern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * The layout the base fragment inflates into FragmentShowVideoBinding.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_show_video;
    }

    /**
     * Left empty; the screen is built in loadVideoData.
     */
    @Override
    protected void init() {

    }

    /**
     * onResume through onStop only call super and log under the tag "video".
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("video", "onResume");
    }

    @Override
    public void onAttach(Context context) {
        Log.e("video", "onAttach");
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        Log.e("video", "onStart");
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("video", "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("video", "onStop");
    }

    /**
     * Also unregisters this fragment from EventUtil once super.onDestroy has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtil.unregister(this);
        Log.e("video", "onDestroy");
    }

    /**
     * Only logs the visibility change after the base class handles it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("zh", "isVisibleToUser: " + isVisibleToUser);
    }

    /**
     * Wires the play toggle and the VR button. The URL it picks is only written to the log.
     */
    private void load360Video() {
        // Each tap inverts isPlay through setIsPlay, which also swaps the icon.
        mDataBinding.ivControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIsPlay(!isPlay);
            }
        });

        mDataBinding.enterExitVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()) {
                    goToLogin();
                }
            }
        });

        // 无 flv 地址时改用原视频地址
        Log.e("zh", !path.getFlvUrl().equals("http://stream.video.example/null") ? path.getFlvUrl() : path.getVideoUrl());
    }

    /**
     * Stores the flag and shows the pause icon while playing and the play icon while paused.
     * isPlay starts true, so the first tap switches to the play icon.
     */
    private void setIsPlay(boolean isPlay) {
        this.isPlay = isPlay;
        mDataBinding.ivControl.setImageResource(isPlay ? R.mipmap.button_pause : R.mipmap.button_play);
    }

}
