/*
 * Previews one contribution passed in the arguments and lets the user switch its stereo format
 * before closing. init runs initView, configView and initEvent in that order: the preview view is
 * started first, media type 0 also getting a seek bar synced to the player, then format buttons
 * are shown for media type 1 or 0 with the current format at full alpha, then the back button is
 * wired. A format click writes the new value into the shared ContributionInfo and hands it to the
 * preview view to reset its surface mesh. The preview view is destroyed in onDestroy.
 */
package com.cylenex.norlaria.ui.fragment.contribution;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelProviders;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.media.ContributionInfo;
import com.cylenex.norlaria.databinding.FragmentContributionPreviewBinding;
import com.cylenex.norlaria.ui.activity.uploadingvideo.UploadContributionViewModel;

@Deprecated
public class ContributionPreviewFragment extends BaseFragment<FragmentContributionPreviewBinding, UploadContributionViewModel> {
    /**
     * Read from "param_1"; every step of init dereferences it, so the argument must be present,
     * and the format buttons change this same object.
     */
    private ContributionInfo contributionInfo;
    /**
     * Read from "param_2"; Bundle.getInt gives 0 when the key is absent.
     */
    private int position;

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        contributionInfo = (ContributionInfo) arguments.getSerializable("param_1");
        position = arguments.getInt("param_2");
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(UploadContributionViewModel.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_contribution_preview;
    }

    @Override
    protected void init() {
        // The preview is initialised in initView before configView attaches the format buttons, so
        // a reset triggered by any click reaches an initialised preview view.
        initView();
        configView();
        initEvent();
    }


    private void initView() {
        // 设置View的数据 以及一些 监听啊 之类的东西
        mDataBinding.previewView.setVisibility(View.VISIBLE);
        mDataBinding.previewView.playWhenReady(true);
        // Only media type 0 gets the seek bar, the play icon and the player listener.
        if (contributionInfo.getMediaType() == 0) {
            mDataBinding.videoProcess.setVisibility(View.VISIBLE);
            mDataBinding.mediaPlayIcon.setVisibility(View.VISIBLE);
            // Each callback with a player sets the bar's max to its duration and progress to its
            // position, both cast from long to int; for example duration 90000 and position 30000
            // give max 90000 and progress 30000, so later seeks use the player's own units.
            mDataBinding.previewView.setVideoPlayerListener((playWhenReady, player) -> {
                if (player != null) {
                    mDataBinding.videoProcess.setMax((int) player.getDuration());
                    mDataBinding.videoProcess.setProgress((int) player.getCurrentPosition());
                }
            });
            progressBarListener();
        }
        // Called after the listener and seek handler are in place, with the format as read from
        // the arguments.
        mDataBinding.previewView.initialize(contributionInfo.getMedias(), contributionInfo.getMediaType(), contributionInfo.getStereoFormat());
    }

    private void progressBarListener() {
        mDataBinding.videoProcess.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A bar value moved by the user is passed to the preview as the seek position.
                if (fromUser) {
                    mDataBinding.previewView.activeVideoSeekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void configView() {
        // For media type 1, a null format or 5 highlights self-adaption, 0 highlights 360 and 6
        // highlights 360VR; any other value, such as 2, sets no alpha here, so the buttons keep
        // their layout values.
        if (1 == contributionInfo.getMediaType()) {
            // The null check comes first so the numeric comparisons never unbox a null format.
            if (contributionInfo.getStereoFormat() != null && contributionInfo.getStereoFormat() != 5) {
                if (contributionInfo.getStereoFormat() == 0) {
                    mDataBinding.panoramaImageForSelfAdaption.setAlpha(0.5f);
                    mDataBinding.panoramaImageFor360.setAlpha(1f);
                    mDataBinding.panoramaImageFor360VR.setAlpha(0.5f);
                } else if (contributionInfo.getStereoFormat() == 6) {
                    mDataBinding.panoramaImageForSelfAdaption.setAlpha(0.5f);
                    mDataBinding.panoramaImageFor360.setAlpha(0.5f);
                    mDataBinding.panoramaImageFor360VR.setAlpha(1f);
                }
            } else {
                mDataBinding.panoramaImageForSelfAdaption.setAlpha(1f);
                mDataBinding.panoramaImageFor360.setAlpha(0.5f);
                mDataBinding.panoramaImageFor360VR.setAlpha(0.5f);
            }

            mDataBinding.panoramaImageFor360.setVisibility(View.VISIBLE);
            mDataBinding.panoramaImageForSelfAdaption.setVisibility(View.VISIBLE);
            mDataBinding.panoramaImageFor360VR.setVisibility(View.VISIBLE);
            mDataBinding.panoramaImageFor360.setOnClickListener(v -> {
                // Integer.valueOf(0).equals tolerates a null format, so a null format still
                // proceeds to store 0; clicking the button already selected returns without
                // resetting the mesh.
                if (Integer.valueOf(0).equals(contributionInfo.getStereoFormat())) {
                    return;
                }
                contributionInfo.setStereoFormat(0);
                v.setAlpha(1.0f);
                mDataBinding.panoramaImageForSelfAdaption.setAlpha(0.5f);
                mDataBinding.panoramaImageFor360VR.setAlpha(0.5f);
                restPanoramaViewConfig();
            });
            mDataBinding.panoramaImageForSelfAdaption.setOnClickListener(v -> {
                if (Integer.valueOf(5).equals(contributionInfo.getStereoFormat())) {
                    return;
                }
                contributionInfo.setStereoFormat(5);
                v.setAlpha(1.0f);
                mDataBinding.panoramaImageFor360.setAlpha(0.5f);
                mDataBinding.panoramaImageFor360VR.setAlpha(0.5f);

                restPanoramaViewConfig();
            });
            mDataBinding.panoramaImageFor360VR.setOnClickListener(v -> {
                if (Integer.valueOf(6).equals(contributionInfo.getStereoFormat())) {
                    return;
                }
                contributionInfo.setStereoFormat(6);
                v.setAlpha(1.0f);
                mDataBinding.panoramaImageFor360.setAlpha(0.5f);
                mDataBinding.panoramaImageForSelfAdaption.setAlpha(0.5f);

                restPanoramaViewConfig();
            });
        } else if (contributionInfo.getMediaType() == 0) {
            // For media type 0, a null format or 0 highlights monoscopic; any other value, for
            // example 6, highlights top-bottom, although clicks here only ever store 0 or 2.
            if (contributionInfo.getStereoFormat() != null && contributionInfo.getStereoFormat() != 0) {
                mDataBinding.panoramaVideoFor360Monoscopic.setAlpha(0.5f);
                mDataBinding.panoramaVideoFor360StereoTopBottom.setAlpha(1f);
            } else {
                mDataBinding.panoramaVideoFor360Monoscopic.setAlpha(1f);
                mDataBinding.panoramaVideoFor360StereoTopBottom.setAlpha(0.5f);
            }

            mDataBinding.panoramaVideoFor360Monoscopic.setVisibility(View.VISIBLE);
            mDataBinding.panoramaVideoFor360StereoTopBottom.setVisibility(View.VISIBLE);
            mDataBinding.videoProcess.setVisibility(View.VISIBLE);
            mDataBinding.panoramaVideoFor360Monoscopic.setOnClickListener(v -> {
                if (Integer.valueOf(0).equals(contributionInfo.getStereoFormat())) {
                    return;
                }
                contributionInfo.setStereoFormat(0);
                v.setAlpha(1.0f);
                mDataBinding.panoramaVideoFor360StereoTopBottom.setAlpha(0.5f);
                restPanoramaViewConfig();
            });

            mDataBinding.panoramaVideoFor360StereoTopBottom.setOnClickListener(v -> {
                if (Integer.valueOf(2).equals(contributionInfo.getStereoFormat())) {
                    return;
                }
                contributionInfo.setStereoFormat(2);
                v.setAlpha(1.0f);
                mDataBinding.panoramaVideoFor360Monoscopic.setAlpha(0.5f);
                restPanoramaViewConfig();

            });
        }

    }


    private void initEvent() {
        mDataBinding.forwardBack.setOnClickListener(v -> finishSelf());
    }

    private void restPanoramaViewConfig() {
        // Sends the format just stored in contributionInfo, so each click handler calls this only
        // after setStereoFormat.
        mDataBinding.previewView.resetSurfaceMeshStereoFormat(contributionInfo.getStereoFormat());
    }

    private void finishSelf() {
        // commitNowAllowingStateLoss removes the fragment synchronously and does not throw when
        // the activity state is already saved; getActivity() must still return the host.
        getActivity().getSupportFragmentManager().beginTransaction().remove(ContributionPreviewFragment.this).commitNowAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        // The preview view is released here, before the base class teardown, and after any earlier
        // view teardown.
        mDataBinding.previewView.destroy();
        super.onDestroy();
    }
}
