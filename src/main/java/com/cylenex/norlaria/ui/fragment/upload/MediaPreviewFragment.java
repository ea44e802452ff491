/*
 * Shows the picked photos in cylindricalView and lets the user add background music, go back, or
 * publish. init turns selectedPhotos into Media items numbered by their position and wires the
 * buttons to post stepFinished: 0 for back, 2 for either publish button. It also creates an
 * ExoPlayer for playing music. The backgroundMusic observer loops each track picked in
 * MusicSelectDialogFragment, which shares this UploadViewModel. The player is stopped before
 * publishing or opening the dialog, and released in onDestroy.
 */
package com.cylenex.norlaria.ui.fragment.upload;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.Media;
import com.cylenex.norlaria.bean.MediaMaterialBean;
import com.cylenex.norlaria.bean.file.MusicScannerFileItem;
import com.cylenex.norlaria.databinding.FragmentMediaPreviewBinding;
import com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel;
import com.cylenex.norlaria.ui.fragment.file.MusicScannerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布页面
 */
public class MediaPreviewFragment extends BaseFragment<FragmentMediaPreviewBinding, UploadViewModel> {

    /**
     * Created in init only when a Context is available; each use checks for null, and onDestroy
     * releases it and sets it back to null.
     */
    private SimpleExoPlayer audioPlayer;
    private boolean initial = false;
    /**
     * Built on the first music tap and reused, so later taps show the same dialog instance.
     */
    private MusicSelectDialogFragment musicSelectDialogFragment;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_media_preview;
    }


    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(requireActivity()).get(UploadViewModel.class);
    }


    @Override
    protected void bindViewModel() {
        // Gives the layout's binding expressions access to the shared ViewModel.
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void init() {
        mDataBinding.cylindricalView.setVisibility(View.VISIBLE);
        mDataBinding.cylindricalView.playWhenReady(true);
        List<Media> medias = new ArrayList<>();
        List<MediaMaterialBean> activePhotos = mViewModel.selectedPhotos.getValue();
        // selectedPhotos must hold a list by now. Each photo's sequence is its index, so the third
        // photo gets sequence 2.
        for (int i = 0; i < activePhotos.size(); i++) {
            Media media = new Media();
            media.setmPath(activePhotos.get(i).getPath());
            media.setmName(activePhotos.get(i).getName());
            media.setSequence(i);
            medias.add(media);
        }
        mDataBinding.cylindricalView.initialize(medias, mViewModel.mediaType.getValue(), 0);
        mDataBinding.cylindricalView.setFragmentViewBinding(null);
        mDataBinding.btnBack.setOnClickListener(v -> {
            mViewModel.stepFinished.postValue(0);
        });
        // Both publish buttons stop the audio, call douploadBgm and post contributionType before
        // stepFinished 2. They differ only in that value: 0 here, 1 for btnPublishAppointment.
        mDataBinding.btnPublishNormal.setOnClickListener(v -> {
            stopAudio();
            mViewModel.douploadBgm();
            mViewModel.contributionType.postValue(0);
            mViewModel.stepFinished.postValue(2);
        });
        mDataBinding.btnPublishAppointment.setOnClickListener(v -> {
            stopAudio();
            mViewModel.douploadBgm();
            mViewModel.contributionType.postValue(1);
            mViewModel.stepFinished.postValue(2);
        });
        mDataBinding.layoutSelectMusic.setOnClickListener(v -> {
            if (musicSelectDialogFragment == null) {
                musicSelectDialogFragment = new MusicSelectDialogFragment(requireActivity());
            }
            if (this.audioPlayer != null) {
                // stop(true) also drops the prepared source, so the old track stays silent; the
                // next pick prepares a new source in the observer.
                this.audioPlayer.stop(true);
            }
            musicSelectDialogFragment.show(getChildFragmentManager(), "dialog");
        });
        if (getContext() != null) {
            audioPlayer = new SimpleExoPlayer.Builder(getContext()).build();
        }
        initDataObserver();
        this.initial = true;
    }


    private void initDataObserver() {
        // Observed with the fragment's view as owner, so the observer is removed when the view is
        // destroyed. If audioPlayer is null the method returns early.
        mViewModel.backgroundMusic.observe(getViewLifecycleOwner(), new Observer<MusicScannerFileItem>() {
            @Override
            public void onChanged(MusicScannerFileItem item) {
                // 选中背景音乐
                if (item == null) {
                    return;
                }
                if (audioPlayer == null) {
                    return;
                }
                // A new progressive source is built from the item's path parsed as a Uri; the
                // user-agent string is MusicScannerFragment's simple class name.
                DefaultDataSourceFactory factory = new DefaultDataSourceFactory(getContext(), MusicScannerFragment.class.getSimpleName());
                ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource.Factory(factory)
                        .createMediaSource(Uri.parse(item.getPath()));
                // The reset stop drops any earlier track before preparing. REPEAT_MODE_ONE then
                // loops the new track until it is stopped.
                audioPlayer.stop(true);
                audioPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
                audioPlayer.prepare(progressiveMediaSource);
                audioPlayer.setPlayWhenReady(true);
                // The track's display name goes to musicSelectedTips.
                mViewModel.musicSelectedTips.postValue(item.getDisplayName());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void stopAudio() {
        if (this.audioPlayer != null) {
            this.audioPlayer.stop(true);
        }
    }

    @Override
    public void onDestroy() {
        // The player is stopped, released and set to null, and cylindricalView is destroyed, all
        // before the base class teardown in super.onDestroy().
        if (this.audioPlayer != null) {
            this.audioPlayer.stop(true);
            this.audioPlayer.release();
            this.audioPlayer = null;
        }
        if (mDataBinding.cylindricalView != null)
            mDataBinding.cylindricalView.destroy();
        super.onDestroy();
    }
}
