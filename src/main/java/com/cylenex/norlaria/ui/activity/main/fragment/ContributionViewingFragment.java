/*
 * Shows one published contribution in a full-screen viewer. It first obtains the contribution,
 * either as a serialized bean or by id through the view model, then loads its media, and only
 * after that builds the cylindrical media view, optional looping background audio and the like,
 * collect, comment, follow, share, edit and delete controls. Counts and flags live on the
 * contributionInfo bean: local clicks change it, redraw the icons and broadcast it on the
 * "dynamic_actions" LiveDataBus channel, while that channel and InfoEvents 15 and 16 push changes
 * from elsewhere back into it. InfoEvent 11 chooses which page plays, and starTime, stopDuration
 * and browseTimeStop measure viewing time that is posted as a watch record.
 */
package com.cylenex.norlaria.ui.activity.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.bean.ContributionWatchBean;
import com.cylenex.norlaria.bean.InfoEvent;
import com.cylenex.norlaria.bean.Media;
import com.cylenex.norlaria.bean.PlayFileBean;
import com.cylenex.norlaria.bean.responsebean.ApiSimpleDataResponse;
import com.cylenex.norlaria.bean.user.UserinfoObserverBean;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.config.App;
import com.cylenex.norlaria.databinding.FragmentRecommendBinding;
import com.cylenex.norlaria.http.api.APIPublish;
import com.cylenex.norlaria.http.request.ExternalCallBack;
import com.cylenex.norlaria.ui.activity.login.LoginActivity;
import com.cylenex.norlaria.ui.activity.main.ChallengeDetailsActivity;
import com.cylenex.norlaria.ui.activity.main.VideoBaseFragment;
import com.cylenex.norlaria.ui.activity.main.fragment.component.CommentWindow;
import com.cylenex.norlaria.ui.activity.main.model.RecommendMediaViewModel;
import com.cylenex.norlaria.ui.activity.test.TestActivity;
import com.cylenex.norlaria.ui.activity.user.UserInfoActivity;
import com.cylenex.norlaria.ui.dialog.ShareBottomDialog;
import com.cylenex.norlaria.ui.fragment.contribution.ContributionViewScene;
import com.cylenex.norlaria.ui.fragment.file.MusicScannerFragment;
import com.cylenex.norlaria.util.EventUtil;
import com.cylenex.norlaria.util.SessionUtil;
import com.cylenex.norlaria.util.ToastUtil;
import com.cylenex.norlaria.util.WindowManagerUtil;
import com.cylenex.norlaria.view.CommonPopupWindow;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mDataBinding and mViewModel, used throughout, come from VideoBaseFragment; the layout they bind
 * is the one returned by getLayoutResId.
 */
public class ContributionViewingFragment extends VideoBaseFragment<FragmentRecommendBinding, RecommendMediaViewModel> {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void loadVideoData() {
    }

    @Override
    protected void handleArguments(Bundle savedInstanceState) {
        super.handleArguments(savedInstanceState);
        if (savedInstanceState.containsKey("param_1")) {
            contributionInfo = (ContributionBean) savedInstanceState.getSerializable("param_1");
        } else if (savedInstanceState.containsKey("id")) {
            contributionId = savedInstanceState.getString("id");
        }
        // getInt returns 0 when "param_2" is absent, which makes the page count as position 0, the
        // first page, in initView.
        fragmentPosition = savedInstanceState.getInt("param_2");
        isMono = savedInstanceState.getBoolean(ContributionViewingFragment.PARAM_IS_MONO,false);
        playWhenReady = savedInstanceState.getBoolean(ContributionViewingFragment.PARAM_PLAY_WHEN_READY,false);
    }


    public static final String PARAM_IS_MONO = "is_mono";
    public static final String PARAM_PLAY_WHEN_READY = "param_play_when_ready";
    /**
     * The contribution being shown. It is null until it comes from the arguments or from a
     * successful getContribution, and it is replaced by the sender's object when a CONTRIBUTION
     * event with the same id arrives.
     */
    ContributionBean contributionInfo;

    /**
     * Set only when the page is opened by id; browseTimeStop prefers it over the bean's id.
     */
    private String contributionId;
    private int fragmentPosition;

    /**
     * Uptime in milliseconds when the current viewing stretch began; 0 means no viewing is being
     * timed.
     */
    private long starTime;
    /**
     * Viewing time, in milliseconds, collected by browsePause before the current stretch.
     */
    private long stopDuration;
    private long browseTime;
    private long duration;
    /**
     * Created only when the media list holds an "audio" item and the fragment is attached;
     * released and set back to null in onDestroyView.
     */
    private SimpleExoPlayer mAudioPlayer;
    /**
     * Prefix joined with fragmentPosition to build the key that InfoEvent 11 carries. It is also
     * compared with RECOMMEND in onCreate, so it must be set before that call.
     */
    private String scene = "";
    public void setScene(String sc){
        this.scene = sc;
    }
    private CommonPopupWindow commentPopupWindow;
    /**
     * When true, the fragment skips EventBus registration, so events 11, 15 and 16 never reach it,
     * and initViewEvent wires the back handler.
     */
    private boolean isMono =false;
    /**
     * Passed to the media view and to the audio player to decide whether playback starts as soon
     * as it is ready.
     */
    private boolean playWhenReady = false;
    private boolean shouldPlay = false;

    @Override
    protected void init() {
        // Uses the same argument keys as handleArguments; with neither key nothing loads and the
        // view stays empty. Observers are registered at once, before any data arrives.
        if (getArguments().containsKey("param_1")) {
            loadContributionMedia();
        } else if (getArguments().containsKey("id")) {
            getContribution();
        }

        initObserve();
    }

    private void initObserve(){
        // When the view model reports a follow status, rebroadcasts it as a USER_INFO__CHANGE
        // event keyed by the author's id, so every page showing that author can update; this
        // fragment receives it too through the observer below.
        mViewModel.focusStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer resultStatus) {
                UserinfoObserverBean userinfoObserverBean = new UserinfoObserverBean();
                userinfoObserverBean.setUserId(contributionInfo.getAuthor().getId());
                userinfoObserverBean.setIsFocus(resultStatus);
                LiveDataBus.get().with("dynamic_actions")
                        .postValue(EaseEvent.create("dynamic_actions", EaseEvent.TYPE.USER_INFO__CHANGE, userinfoObserverBean));
            }
        });

        // Both observers are bound to this fragment's lifecycle. This one ignores events that
        // arrive before contributionInfo is known.
        LiveDataBus.get().with("dynamic_actions", EaseEvent.class).observe(this, (EaseEvent event) -> {
                    if (event == null || contributionInfo == null) {
                        return;
                    }

                    if (event.isContribution()) {
                        // 刷新动态
                        ContributionBean content = (ContributionBean) event.object;
                        // Only an event for the same contribution id replaces the bean. After
                        // that, local edits act on the very object that was posted.
                        if (contributionInfo.getId().equals(content.getId())) {
                            contributionInfo = content;
                            collectIconDisplayOnChange();
                            likeIconDisplayOnChange();
                            commentIconDisplayOnChange();
                        }
                    }  else if(event.isUserinfoChange()){
                        // 刷新作者
                        UserinfoObserverBean userinfoObserverBean = (UserinfoObserverBean) event.object;
                        if(contributionInfo.getAuthor().getId().equals(userinfoObserverBean.getUserId())){
                            // A focus value of 0 means not followed; any other value means
                            // followed.
                            if(userinfoObserverBean.getIsFocus() == 0){
                                contributionInfo.getAuthor().setFocus(false);
                            }else {
                                contributionInfo.getAuthor().setFocus(true);
                            }
                        }
                        // Runs for every user-info event, including one for another author, and
                        // then just redraws the button from the current state.
                        focusIconDisplayOnChange();
                    }

                }
        );
    }


    private void getContribution() {
        // On success, takes the bean the view model now holds, rebinds the layout to it and goes
        // on to load the media. Failure is ignored and leaves the page without content.
        mViewModel.getContribution(contributionId, new ExternalCallBack() {
            @Override
            public void onSuccess() {
                contributionInfo = mViewModel.getContributionBean();
                mDataBinding.setViewModel(contributionInfo);
                loadContributionMedia();
            }

            @Override
            public void onFailed() {

            }
        });
    }

    private void loadContributionMedia() {
        // The media list is requested by publish id, not by contribution id. initView and
        // initViewEvent run only after this succeeds, so until then no controls are wired and no
        // icons reflect the bean.
        mViewModel.loadContributionMedia(contributionInfo.getPublishId(), new ExternalCallBack() {
            @Override
            public void onSuccess() {
                initView();
                initViewEvent();
            }

            @Override
            public void onFailed() {

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if(!isMono) {
            EventUtil.register(this);
        }
        if(ContributionViewScene.RECOMMEND.name().equals(scene)){
            shouldReport =true;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(RecommendMediaViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        // For a page opened by id this binds null at first; getContribution binds the real bean
        // once it arrives.
        mDataBinding.setViewModel(contributionInfo);
    }
    /**
     * Cleared by reportViewLog on the first resume.
     */
    private boolean shouldReport =true;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentChangeEvent(InfoEvent event) {
        // Event 11 carries the key of the page now in front. The matching page resumes media and
        // music, restarts the viewing clock and auto-turn; every other page reports its viewing
        // time and pauses. For example, with scene "RECOMMEND" and position 2 the page answers to
        // "RECOMMEND2".
        if (event.id == 11) {
            if(((String)event.obj).equals(scene+fragmentPosition)){
                start();
                starTime = SystemClock.uptimeMillis();
                mDataBinding.cylindricalView.startAutoTurnTask();
                shouldPlay = true;
            }else {
                // Reporting before pausing measures the elapsed time up to the switch;
                // browseTimeStop then resets the clock to 0.
                browseTimeStop();
                shouldPlay = false;
                pause();
            }
        } else if (event.id == 15) {
            // Event 15 carries the new like state as a Boolean and needs contributionInfo to be
            // set. The count moves one step in that direction, so "12" becomes "13" on true and
            // "11" on false.
            boolean likeEventData = (boolean) event.obj;
            contributionInfo.setLike(likeEventData);

            if (contributionInfo.getLike()) {
                // As in the click handlers, a count containing "w" is a shortened display value
                // that cannot be parsed, so it is left unchanged and only the icon flips.
                if (!contributionInfo.getLikes().contains("w")) {
                    Integer likeNumber = Integer.parseInt(contributionInfo.getLikes()) + 1;
                    contributionInfo.setLikes(String.valueOf(likeNumber));
                }
                mDataBinding.likeButton.setImageResource(R.mipmap.icon_like);
            } else {
                if (!contributionInfo.getLikes().contains("w")) {
                    Integer likeNumber = Integer.parseInt(contributionInfo.getLikes()) - 1;
                    contributionInfo.setLikes(String.valueOf(likeNumber));
                }
                mDataBinding.likeButton.setImageResource(R.mipmap.icon_unlike);
            }
            mDataBinding.likeNumberText.setText(contributionInfo.getLikes());
        } else if (event.id == 16) {
            // Event 16 works like event 15 but for collections: for example, "4" becomes "5" on
            // true, and the icon becomes icon_cool.
            boolean collectionEventData = (boolean) event.obj;
            contributionInfo.setCollect(collectionEventData);
            if (contributionInfo.getCollect()) {
                if (!contributionInfo.getCollects().contains("w")) {
                    Integer collectionNumber = Integer.parseInt(contributionInfo.getCollects()) + 1;
                    contributionInfo.setCollects(String.valueOf(collectionNumber));
                }
                mDataBinding.collectButton.setImageResource(R.mipmap.icon_cool);
            } else {
                if (!contributionInfo.getCollects().contains("w")) {
                    Integer collectionNumber = Integer.parseInt(contributionInfo.getCollects()) - 1;
                    contributionInfo.setCollects(String.valueOf(collectionNumber));
                }
                mDataBinding.collectButton.setImageResource(R.mipmap.icon_collect);
            }
            mDataBinding.collectNumberText.setText(contributionInfo.getCollects());
        }
    }


    @Override
    public void onDestroy() {
        if(!isMono) {
            EventUtil.unregister(this);
        }
        mDataBinding.cylindricalView.destroy();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Builds one Media entry for each PlayFileBean and hands the list to the cylindrical view
     * along with the bean's media type and stereo format. If there are several audio files, the
     * last one's path becomes the background music.
     */
    private void initView() {
        // 文本内容
        mDataBinding.description.setText(contributionInfo.getContent());
        if (contributionInfo.getAppointmentBean() != null)
            mDataBinding.tvTvChallengeContent.setText(contributionInfo.getAppointmentBean().getTopic());
        // 播放忆境
        mDataBinding.cylindricalView.setVisibility(View.VISIBLE);
        // Set before initialize, so the view already knows the start mode when it receives the
        // media.
        mDataBinding.cylindricalView.playWhenReady(playWhenReady);

        List<Media> mediaList = new ArrayList<>();

        boolean hasMusic = false;
        String musicPath = null;
        for (PlayFileBean playFileBean : mViewModel.getMedias()) {
            Media media = new Media();
            media.setmPath(playFileBean.getPath());
            media.setmType(playFileBean.getMediaType());
            if ("audio".equals(playFileBean.getMediaType())) {
                hasMusic = true;
                musicPath = playFileBean.getPath();
            }
            mediaList.add(media);
        }


        mDataBinding.cylindricalView.initialize(mediaList, contributionInfo.getMediaType(), contributionInfo.getStereoFormat());
        mDataBinding.cylindricalView.setFragmentViewBinding(this);

        // Each tap shifts the view by 0.02 vertically, positive for down and negative for up.
        mDataBinding.moveDown.setOnClickListener(view -> {
            mDataBinding.cylindricalView.dispatchMovementY(0.02f);
        });
        mDataBinding.moveUp.setOnClickListener(view -> {
            mDataBinding.cylindricalView.dispatchMovementY(-0.02f);
        });

        mDataBinding.quitScaleButton.setOnClickListener(view -> {
            mDataBinding.cylindricalView.quitScale();
        });
        mDataBinding.quitScaleTips.setOnClickListener(view -> {
            mDataBinding.cylindricalView.quitScale();
        });

        // Only the first page turns by itself at start; other pages begin turning when event 11
        // selects them.
        if(fragmentPosition ==0 && playWhenReady) {
            mDataBinding.cylindricalView.startAutoTurnTask();
        }

        // The clock starts here only if event 11 has not already started it, so an earlier start
        // time is kept.
        if (fragmentPosition == 0
                && starTime == 0) {
            starTime = SystemClock.uptimeMillis();
        }

        if(hasMusic ) {
            try {
                // When the fragment is not attached, mAudioPlayer stays null and the prepare call
                // throws. The catch below logs the failure, the music button is still shown, and
                // its taps then only swap the icon.
                if(isAdded()) mAudioPlayer = new SimpleExoPlayer.Builder(requireContext()).build();
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                        App.getContext(),
                        MusicScannerFragment.class.getSimpleName());

                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(Uri.parse(musicPath));
                mAudioPlayer.prepare(mediaSource);
                // REPEAT_MODE_ONE loops the single track for as long as the page plays.
                mAudioPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
                // Without playWhenReady the track is only prepared and waits for
                // resumeBackgroundMusic.
                if(playWhenReady) {
                    mAudioPlayer.setPlayWhenReady(true);
                }
            }catch (Exception e){
                Log.e("btnMusicControl", "Load audio failed!", e);
            }
            mDataBinding.btnMusicControl.setVisibility(View.VISIBLE);
            mDataBinding.btnMusicControl.setOnClickListener((v)->{
                if(isBackgroundMusicPlaying()){
                    pauseBackgroundMusic();
                }else {
                    resumeBackgroundMusic();
                }
            });
        }

    }

    private boolean isBackgroundMusicPlaying(){
        // Reads the requested play state rather than actual output, so a track that is still
        // buffering after resume already counts as playing.
        return mAudioPlayer!=null && mAudioPlayer.getPlayWhenReady();
    }
    private void pauseBackgroundMusic(){
        if(mAudioPlayer!=null){
            mAudioPlayer.setPlayWhenReady(false);
        }
        // pause() calls this even when there is no audio, so the icon can change on a hidden
        // button; button_play shows the action a tap will perform.
        mDataBinding.btnMusicControl.setImageResource(R.mipmap.button_play);
    }
    private void resumeBackgroundMusic(){
        if(mAudioPlayer!=null){
            mAudioPlayer.setPlayWhenReady(true);
        }
        mDataBinding.btnMusicControl.setImageResource(R.mipmap.button_pause);
    }

    /**
     * 监听返回按钮
     */
    private void initBackIconListener(){
        // The back view is set to GONE but still gets a handler that removes the viewer through
        // finishSelf.
        mDataBinding.viewingBack.setVisibility(View.GONE);
        mDataBinding.viewingBack.setOnClickListener((view)->{
            finishSelf();
        });
    }

    /**
     * 初始化界面内容
     */
    private void initViewEvent() {
        // 设置喜欢，收藏的相关内容
        likeIconDisplayOnChange();
        // Icons are first drawn from the loaded bean, then the click handlers are attached, so the
        // first tap toggles from the drawn state.
        collectIconDisplayOnChange();
        commentIconDisplayOnChange();
        focusIconDisplayOnChange();

        if(isMono){
            initBackIconListener();
        }

        // Type 1 shows the challenge entry; the click handler is bound for every type but can only
        // be reached when the entry is visible.
        if (contributionInfo.getType() == 1)
            mDataBinding.rlHotChallenge.setVisibility(View.VISIBLE);

        hotChallengeListenerBinding();
        // 事件处理
        focusIconListenerBinding();
        likeIconListenerBinding();
        commentIconListenerBinding();
        collectIconListenerBinding();
        shareIconListenerBinding();
        editIconListenerBinding();
        authorHeadIconListenerBinding();


        mediaIconListenerBinding();

        initViewBinding();
    }

    private void initViewBinding() {
        if (contributionInfo != null) {
            // publishDate must be a decimal string of epoch milliseconds; Long.parseLong throws
            // NumberFormatException on anything else, including null.
            mDataBinding.tvPublishDate.setText(EaseDateUtils.getTimestampString(App.getContext(), new Date(Long.parseLong(contributionInfo.getPublishDate()))));
            if(contributionInfo.getAddress()!=null)
            {
                mDataBinding.tvAddress.setVisibility(View.VISIBLE);
                // Distance is read in kilometres: "42" shows ">30km", "0.05" shows "<100m", and
                // "5.2" shows "5.2km". Without a distance, distanceVtext keeps its earlier value,
                // which starts as "".
                if(contributionInfo.getDistance() != null) {
                    double distance = Double.parseDouble(contributionInfo.getDistance());
                    if (distance > 30) {
                        distanceVtext = ">30km";
                    } else if (distance < 0.1) {
                        distanceVtext = "<100m";

                    }else {
                        distanceVtext =  contributionInfo.getDistance()+"km";
                    }
                }
                mDataBinding.tvAddress.setText(contributionInfo.getAddress() + distanceVtext);
            }
        }
    }

    private String distanceVtext = "";
    /**
     * 处理关注事件
     */
    private void focusIconListenerBinding() {
        // Toggles locally first, redraws, and only then sends the new state to the server, so the
        // screen changes before any reply arrives.
        mDataBinding.focusButton.setOnClickListener((view) -> {
                    if (!SessionUtil.isLogin()) {
                        navigateToLogin();
                        return;
                    }

                    contributionInfo.getAuthor().setFocus(!contributionInfo.getAuthor().isFocus());
                    //界面样式变化
                    focusIconDisplayOnChange();
                    //提交服务器
                    mViewModel.commitFocusAuthor(contributionInfo.getAuthor().getId(),
                            contributionInfo.getAuthor().isFocus()
                    );
                }
        );
    }
    /**
     *跳转活动详情
     */
    private void hotChallengeListenerBinding() {

        mDataBinding.rlHotChallenge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ChallengeDetailsActivity.class);
                // Passes the whole bean under "parm_data" with type 1; the transition of 0, 0
                // removes the open animation.
                intent.putExtra("parm_data", contributionInfo);
                intent.putExtra("type",1);
                startActivity(intent);
                getActivity().overridePendingTransition(0 ,0);
            }
        });

    }

    /**
     * 处理关注事件界面样式变化
     */
    private void focusIconDisplayOnChange(){

        // Your own posts never show the button, and neither do authors you already follow, so the
        // button can only start a follow.
        if(contributionInfo.getAuthor().getId().equals(SessionUtil.getUserId())){
            mDataBinding.focusButton.setVisibility(View.INVISIBLE);
        }else{
            if (contributionInfo.getAuthor().isFocus()) {
                mDataBinding.focusButton.setVisibility(View.INVISIBLE);
            } else {
                mDataBinding.focusButton.setVisibility(View.VISIBLE);
                // isAdded guards requireContext, which throws when the fragment is not attached.
                if(isAdded()) mDataBinding.focusButton.setBackground(ContextCompat.getDrawable(requireContext(),R.mipmap.icon_home_attention));
            }
        }

    }

    /**
     * 处理喜欢点击事件
     */
    private void likeIconListenerBinding() {
        mDataBinding.likeButton.setOnClickListener(view -> {
            if (!SessionUtil.isLogin()) {
                navigateToLogin();
                return;
            }
            contributionInfo.setLike(!contributionInfo.getLike());
            // likeVale is +1 after switching to liked and -1 after unliking; for example, likes
            // "7" becomes "8". The broadcast also comes back to this fragment's own observer,
            // which redraws again from the same bean.
            long likeVale = -1;
            if (contributionInfo.getLike()) {
                likeVale = 1;
            }

            if(!contributionInfo.getLikes().contains("w")) {
                contributionInfo.setLikes(String.valueOf(Long.parseLong(contributionInfo.getLikes()) + likeVale));
            }
            likeIconDisplayOnChange();
            LiveDataBus.get().with("dynamic_actions")
                    .postValue(EaseEvent.create("dynamic_actions", EaseEvent.TYPE.CONTRIBUTION, contributionInfo));
            //提交数据
            mViewModel.commitLike(contributionInfo.getId(), contributionInfo.getLike());
        });
    }

    /**
     * 处理喜欢自身css
     */
    private void likeIconDisplayOnChange() {
        mDataBinding.likeNumberText.setText(contributionInfo.getLikes());
        if (contributionInfo.getLike()) {
            mDataBinding.likeButton.setImageResource(R.mipmap.icon_like);
        } else {
            mDataBinding.likeButton.setImageResource(R.mipmap.icon_unlike);
        }
    }

    /**
     * 处理评论点击事件
     */
    private void commentIconListenerBinding() {
        mDataBinding.commentButton.setOnClickListener(view -> {
            if (!SessionUtil.isLogin()) {
                navigateToLogin();
                return;
            }

            // The comment window is created on the first tap and reused afterwards; while it
            // shows, the activity window is dimmed to alpha 0.7.
            if (commentPopupWindow == null) {
                commentPopupWindow = createCommentPopupWindow();
            }
            commentPopupWindow.getPopupWindow().setAnimationStyle(R.style.animTranslate);
            commentPopupWindow.showAtLocation(mDataBinding.activityRoot,
                    Gravity.BOTTOM, 0, 0);

            if(getActivity() !=null) {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 0.7f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }

        });
    }

    private CommonPopupWindow createCommentPopupWindow() {
        return new CommentWindow().createPopupWindow(ContributionViewingFragment.this.getActivity(),
                getContext(),
                getDisplayWindowHeight(),
                mViewModel.getUserId(),
                contributionInfo.getId(),
                commentNumber -> {
                    contributionInfo.setComments(String.valueOf(commentNumber));
                    LiveDataBus.get().with("dynamic_actions")
                            .postValue(EaseEvent.create("dynamic_actions", EaseEvent.TYPE.CONTRIBUTION, contributionInfo));
                    commentIconDisplayOnChange();
                }
        );
    }

    private void commentIconDisplayOnChange(){
        mDataBinding.commentNumberText.setText(contributionInfo.getComments());
    }

    /**
     * 处理收藏点击事件
     */
    private void collectIconListenerBinding() {
        mDataBinding.collectButton.setOnClickListener((view) -> {
            if (!SessionUtil.isLogin()) {
                navigateToLogin();
                return;
            }

            contributionInfo.setCollect(!contributionInfo.getCollect());
            // Works like the like toggle: collects "4" becomes "5" after collecting and "3" after
            // uncollecting, unless the text contains "w".
            long collectValue = -1;
            if (contributionInfo.getCollect()) {
                collectValue = 1;
            }
            if(!contributionInfo.getCollects().contains("w")) {
                contributionInfo.setCollects(String.valueOf(Long.parseLong(contributionInfo.getCollects()) + collectValue));
            }
            LiveDataBus.get().with("dynamic_actions")
                    .postValue(EaseEvent.create("dynamic_actions", EaseEvent.TYPE.CONTRIBUTION, contributionInfo));

            collectIconDisplayOnChange();
            //提交数据
            mViewModel.commitCollect(contributionInfo.getId(), contributionInfo.getCollect());
        });
    }

    /**
     * 处理收藏icon样式变化
     */
    private void collectIconDisplayOnChange(){
        mDataBinding.collectNumberText.setText(contributionInfo.getCollects());
        if (contributionInfo.getCollect()) {
            mDataBinding.collectButton.setImageResource(R.mipmap.icon_cool);
        } else {
            mDataBinding.collectButton.setImageResource(R.mipmap.icon_collect);
        }
    }

    /**
     * 处理分享点击事件
     */
    private ShareBottomDialog mShareBottomDialog;
    private void shareIconListenerBinding() {
        mDataBinding.shareIcon.setOnClickListener((view) -> {
            if (!SessionUtil.isLogin()) {
                LoginActivity.start(getContext());
                return;
            }

            // The dialog is created once; while it is already added, a further tap does nothing
            // instead of showing it twice.
            if (mShareBottomDialog == null) {
                mShareBottomDialog = new ShareBottomDialog();

            }

            if (mShareBottomDialog.isAdded()) {
                return;
            } else {
                mShareBottomDialog.setmContributionBean(contributionInfo, mViewModel.getMedias(),0);
                mShareBottomDialog.show(getChildFragmentManager(), "tag");
            }
        });
    }


    /**
     * 处理编辑点击事件
     */
    CommonPopupWindow editMyContributionPopupWindow;
    private void editIconListenerBinding() {
        mDataBinding.editIcon.setOnClickListener(view -> {
            if (editMyContributionPopupWindow == null) {
                // Created on the first tap and then reused. Its height is one fifth of the
                // activity screen height, so 2000 px gives 400 px. Its dismiss listener restores
                // alpha 1 and removes the dim that the click adds.
                editMyContributionPopupWindow = new CommonPopupWindow(getContext(),
                        R.layout.fragment_contribution_edit, ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (WindowManagerUtil.getActivityScreenHeight(this.getActivity()) * 0.2)) {


                    @Override
                    protected void initView() {

                    }

                    @Override
                    protected void initEvent() {
                        View contentView = getContentView();
                        contentView.findViewById(R.id.contribution_deletion).setOnClickListener(v -> {
                            // Opens the confirmation popup before closing this one; the two have
                            // separate dismiss listeners, and each one restores the window.
                            determinedContributionDeletion();
                            editMyContributionPopupWindow.dismiss();//popupwindow取消
                        });
                    }

                    @Override
                    protected void initWindow() {
                        super.initWindow();
                        getPopupWindow().setOnDismissListener(() -> {
                            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                            lp.alpha = 1f;
                            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            getActivity().getWindow().setAttributes(lp);
                        });

                    }
                };


            }

            editMyContributionPopupWindow.getPopupWindow().setAnimationStyle(R.style.animTranslate);
            editMyContributionPopupWindow.showAtLocation(mDataBinding.activityRoot, Gravity.BOTTOM, 0, 0);
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 0.7f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(lp);

        });
    }

    /**
     * 确认删除作品
     */
    final void determinedContributionDeletion() {
        // A new confirmation popup is built on each request, 20 percent of the screen height, with
        // fixed title, description and cancel texts.
        CommonPopupWindow contributionDeletionPopup = new CommonPopupWindow(getContext(), R.layout.fragment_selection, ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (WindowManagerUtil.getActivityScreenHeight(this.getActivity()) * 0.2)) {

            @Override
            protected void initView() {
                View contentView = getContentView();
                ((TextView) contentView.findViewById(R.id.selection_title)).setText("删除作品");
                ((TextView) contentView.findViewById(R.id.selection_description)).setText("确定删除本作品吗?");
                ((QMUIRoundButton) contentView.findViewById(R.id.cancel)).setText("再想想");
            }

            @Override
            protected void initEvent() {
                View contentView = getContentView();
                contentView.findViewById(R.id.cancel).setOnClickListener(v -> getPopupWindow().dismiss());
                contentView.findViewById(R.id.confirm).setOnClickListener(v -> {
                    // On a response the popup is dismissed and TestActivity.startAndFinish is
                    // called on the host activity. On error only the message is shown in a toast
                    // and the popup stays open for another try.
                    APIPublish.instance().contributionDeletion(contributionInfo.getId(), new io.reactivex.Observer<ApiSimpleDataResponse<Boolean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ApiSimpleDataResponse<Boolean> booleanApiSimpleDataResponse) {
                            ToastUtil.showLongMessage("作品已删除");
                            getPopupWindow().dismiss();
                            TestActivity.startAndFinish(getActivity());
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.showLongMessage(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(() -> {
                    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    lp.alpha = 1f;
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getActivity().getWindow().setAttributes(lp);
                });

            }
        };

        contributionDeletionPopup.getPopupWindow().setAnimationStyle(R.style.animTranslate);
        contributionDeletionPopup.showAtLocation(
                mDataBinding.activityRoot, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 处理媒体播放/暂停
     */
    private void mediaIconListenerBinding() {
        mDataBinding.mediaPlayIcon.setOnClickListener(view -> {
            // Decides by the view's own isPlaying; the icon then shows the action the next tap
            // will perform.
            if (mDataBinding.cylindricalView.isPlaying()) {
                mDataBinding.mediaPlayIcon.setImageResource(R.mipmap.button_play);
                mDataBinding.cylindricalView.pause();
            } else {
                mDataBinding.mediaPlayIcon.setImageResource(R.mipmap.icon_media_pause);
                mDataBinding.cylindricalView.resume();
            }
        });
    }

    /**
     * 处理作者头像点击事件
     */
    private void authorHeadIconListenerBinding() {
        mDataBinding.authorHeadButton.setOnClickListener(view -> {
            if (contributionInfo != null) {
                UserInfoActivity.toUserInfoActivity(this.getContext(), contributionInfo.getAuthor().getId());
            }
        });
    }


    /**
     * 获取手机屏幕高度像素
     */
    private int getDisplayWindowHeight() {
        // Reads the pixel height of the default display; createCommentPopupWindow passes it to the
        // comment window.
        DisplayMetrics outMetrics = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }


    @Override
    public void onDestroyView() {
        // Stops and releases the audio player and clears the field, so later pause and resume
        // calls skip it.
        mDataBinding.cylindricalView.destroy();
        if(mAudioPlayer!=null) {
            mAudioPlayer.stop(true);
            mAudioPlayer.release();
            mAudioPlayer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Adds the elapsed time before pausing, so the stretch up to this point is counted once.
        browsePause();
        pause();
        super.onPause();
    }

    private void browsePause(){
        // Adds the time since starTime and moves starTime to the pause, so that time is not
        // counted again. For example, starTime 1000 and a pause at 4000 add 3000 ms. Nothing is
        // added while no viewing is timed (starTime 0).
        if(starTime!=0) {
            browseTime = SystemClock.uptimeMillis();
            stopDuration += browseTime - starTime;
            starTime = browseTime;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }



    @Override
    public void onResume() {
        // reportViewLog only clears shouldReport, on the first resume.
        reportViewLog();
        super.onResume();
    }


    private void browseTimeStop(){
        // A starTime of 0 means no viewing is in progress, so nothing is reported. For example,
        // stopDuration 3000 with a stop at 9000 and starTime 7000 reports 5000 ms.
        if(starTime!=0) {
            browseTime = SystemClock.uptimeMillis();
            duration = stopDuration + (browseTime - starTime);
            ContributionWatchBean watchBean = new ContributionWatchBean();
            // Uses the id from the arguments if there is one, otherwise the bean's id; if neither
            // exists, the record is posted with only a duration.
            if (contributionId != null) {
                watchBean.setContributionId(contributionId);
            } else if(contributionInfo!=null){
                watchBean.setContributionId(contributionInfo.getId());
            }
            watchBean.setDuration(duration);
            mViewModel.postContributionWatch(watchBean);
        }
        // Reset on every call, including when nothing was timed, so the next stretch starts from
        // zero.
        stopDuration=0;
        starTime = 0;
    }

    private void pause() {
        // The binding may not exist yet when event 11 arrives, so media calls are skipped then;
        // the music call handles a null player itself.
        if(mDataBinding!=null) {
            mDataBinding.cylindricalView.pause();

            mDataBinding.cylindricalView.stopAutoTurnTask();
        }
        pauseBackgroundMusic();
    }

    public void startBrowse() {
        // Restarts the clock without touching stopDuration, so time already collected is kept.
        starTime = SystemClock.uptimeMillis();
    }

    public void start() {
        if(mDataBinding!=null) {
            mDataBinding.cylindricalView.resume();
        }
        resumeBackgroundMusic();
    }

    private void reportViewLog() {
        if(shouldReport){
            shouldReport =false;
        }
    }

    public void finishSelf(){
        // Inside a parent fragment, the whole parent is removed from its activity; otherwise only
        // this fragment is removed. commitNowAllowingStateLoss runs at once, even after the state
        // has been saved.
        if(getParentFragment()!=null && getParentFragment().getActivity()!=null){
            getParentFragment().getActivity().getSupportFragmentManager().beginTransaction().remove(getParentFragment()).commitNowAllowingStateLoss();
        }else if(getActivity()!=null){
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
        }

    }

    public void onScale(boolean isScale) {
        // Both branches hide the move buttons. Message 1 or 2 sets the visibility of the other
        // controls, and InfoEvent 12 tells other subscribers whether scale mode is on.
        if (isScale) {
            mDataBinding.moveDown.setVisibility(View.INVISIBLE);
            mDataBinding.moveUp.setVisibility(View.INVISIBLE);
            mDataBinding.scaleControlPanel.setVisibility(View.VISIBLE);
            mDataBinding.quitScaleButton.setVisibility(View.VISIBLE);
            mDataBinding.quitScaleTips.setVisibility(View.VISIBLE);
            handler.sendEmptyMessage(1);

            EventUtil.postInfoEvent(12, true);
        } else {
            mDataBinding.moveDown.setVisibility(View.INVISIBLE);
            mDataBinding.moveUp.setVisibility(View.INVISIBLE);
            mDataBinding.scaleControlPanel.setVisibility(View.INVISIBLE);
            mDataBinding.quitScaleButton.setVisibility(View.INVISIBLE);
            mDataBinding.quitScaleTips.setVisibility(View.INVISIBLE);
            handler.sendEmptyMessage(2);
            EventUtil.postInfoEvent(12, false);
        }
    }

    /**
     * Hides every overlay control, including the focus and edit buttons.
     */
    private void hideAuxiliaryElementOnScale() {
        mDataBinding.authorHeadButton.setVisibility(View.INVISIBLE);
        mDataBinding.focusButton.setVisibility(View.INVISIBLE);
        mDataBinding.likeButton.setVisibility(View.INVISIBLE);
        mDataBinding.likeNumberText.setVisibility(View.INVISIBLE);
        mDataBinding.commentButton.setVisibility(View.INVISIBLE);
        mDataBinding.commentNumberText.setVisibility(View.INVISIBLE);
        mDataBinding.collectButton.setVisibility(View.INVISIBLE);
        mDataBinding.collectNumberText.setVisibility(View.INVISIBLE);
        mDataBinding.shareIcon.setVisibility(View.INVISIBLE);
        mDataBinding.editIcon.setVisibility(View.INVISIBLE);
        mDataBinding.authorName.setVisibility(View.INVISIBLE);
        mDataBinding.description.setVisibility(View.INVISIBLE);
    }

    public void showAuxiliaryElementOnScale() {
        // Brings back the overlay controls except focusButton and editIcon, which stay hidden
        // after scale mode ends.
        mDataBinding.authorHeadButton.setVisibility(View.VISIBLE);
        mDataBinding.likeButton.setVisibility(View.VISIBLE);
        mDataBinding.likeNumberText.setVisibility(View.VISIBLE);
        mDataBinding.collectButton.setVisibility(View.VISIBLE);
        mDataBinding.collectNumberText.setVisibility(View.VISIBLE);
        mDataBinding.shareIcon.setVisibility(View.VISIBLE);
        mDataBinding.commentButton.setVisibility(View.VISIBLE);
        mDataBinding.commentNumberText.setVisibility(View.VISIBLE);
        mDataBinding.authorName.setVisibility(View.VISIBLE);
        mDataBinding.description.setVisibility(View.VISIBLE);
    }

    // 1: 缩放时隐藏辅助元素, 2: 退出缩放时显示
    private final android.os.Handler handler = new android.os.Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    hideAuxiliaryElementOnScale();
                    break;
                case 2:
                    showAuxiliaryElementOnScale();
                    break;
            }
        }
    };
}
