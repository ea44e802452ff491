/*
 * A bottom-sheet dialog that downloads a caller-supplied list of play files and shows their
 * progress in its layout. The caller must pass the list and a mode through setPlayBeans before the
 * dialog is shown, because init reads both fields and branches on the mode. Mode 1 downloads every
 * item whose media type is not "audio" as a photo. Mode 2 downloads every "audio" item as a .wav
 * file under the external storage audio directory. All callbacks write into the same tip text,
 * icon and percentage views, so with several files the views show whichever callback ran last.
 */
package com.cylenex.norlaria.ui.dialog;

import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseDialogFragment;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.PlayFileBean;
import com.cylenex.norlaria.databinding.DialogDownloadFileBinding;
import com.cylenex.norlaria.util.DownloadUtil;
import com.cylenex.recorder.audio.AudioFileUtil;

import java.util.List;

import q.rorbin.verticaltablayout.util.DisplayUtil;

public class DownloadFileFragmentDialog extends BaseDialogFragment<DialogDownloadFileBinding, BaseViewModel> {

    /**
     * Set only by setPlayBeans. Both download loops iterate it directly, so it must be non-null
     * before init runs.
     */
    private List<PlayFileBean> playFileBeans;
    /**
     * Selects the download branch in init. Values other than 1 or 2 start no download and leave
     * only the close button working.
     */
    private int type;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_download_file;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void bindViewModel() {

    }

    /**
     * Must run before the dialog's init, since init reads type and playFileBeans. Calling it
     * afterwards does not start a download.
     */
    public void setPlayBeans(List<PlayFileBean> playFileBeans, int type) {
        this.type = type;
        this.playFileBeans = playFileBeans;
    }

    /**
     * Turns the window into a bottom sheet: full width, 200dp tall (converted to pixels for the
     * device density), and zero decor padding so the rounded-top background reaches the edges. The
     * activity behind is dimmed to half.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = DisplayUtil.dp2px(getContext(), 200);
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_color_ffffffff_top_22dp));
        getDialog().getWindow().setDimAmount(0.5f);
    }

    @Override
    protected void init() {
        // Only one branch runs per dialog. A mixed list passed with type 1 ignores its audio
        // items, and with type 2 it ignores its non-audio items.
        switch (type) {
            case 1:
                downloadPhoto(); //下载图片
                break;
            case 2:
                downloadBgm(); //下载伴音
                break;
        }

        mDataBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * description : 下载背景伴音
     **/
    private void downloadBgm() {
        // Each audio item is saved as its media name plus .wav, in the external storage directory
        // joined with the audio base path. For example, a media name "intro" becomes intro.wav
        // there. getMediaType must not be null, since equals is called on it.
        for (PlayFileBean playFileBean : playFileBeans) {
            if (playFileBean.getMediaType().equals("audio")) {
                DownloadUtil.getInstance().download(getContext(),
                        playFileBean.getPath(),
                        Environment.getExternalStorageDirectory().getAbsolutePath()
                                + AudioFileUtil.AUDIO_WAV_BASEPATH,
                        playFileBean.getMediaName() + ".wav",
                        new DownloadUtil.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess(String path) {
                                mDataBinding.tvTip.setText("文件下载完成");
                                mDataBinding.ivDownload.setImageResource(R.mipmap.icon_download_success);
                                mDataBinding.tvS.setVisibility(View.GONE);
                            }

                            @Override
                            public void onDownloading(int progress) {
                                // Progress is shown as an integer percentage, so 42 becomes "42%".
                                // The success callback hides this view.
                                mDataBinding.tvS.setText(progress + "%");
                            }

                            @Override
                            public void onDownloadFailed() {
                                // On failure only the tip text changes, so the icon and the last
                                // shown percentage stay as they were.
                                mDataBinding.tvTip.setText("文件下载失败");
                            }
                        });
            }
        }
    }

    /**
     * description : 下载图片
     **/
    private void downloadPhoto() {
        // Items are selected by exclusion: anything whose media type is not "audio" is downloaded
        // as a photo, using its path and id.
        for (PlayFileBean playFileBean : playFileBeans) {
            if (!playFileBean.getMediaType().equals("audio")) {
                DownloadUtil.getInstance().downloadPhoto(getContext(), playFileBean.getPath(), playFileBean.getId(),
                        new DownloadUtil.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess(String path) {
                                mDataBinding.tvTip.setText("文件下载完成");
                                mDataBinding.ivDownload.setImageResource(R.mipmap.icon_download_success);
                                mDataBinding.tvS.setVisibility(View.GONE);
                            }

                            @Override
                            public void onDownloading(int progress) {

                            }

                            @Override
                            public void onDownloadFailed() {
                                mDataBinding.tvTip.setText("文件下载失败");
                            }
                        });
            }
        }
    }
}
