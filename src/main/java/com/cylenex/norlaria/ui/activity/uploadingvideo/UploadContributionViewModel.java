/*
 * Uploads a list of contributions one after another, driven by a Handler that turns each step's
 * outcome into the next step. submitUpload shows a progress dialog and starts at the first media
 * of the first contribution. In the handler, message 1 moves to the next media of the same
 * contribution or, after its last, submits the contribution's details through APIPublish; message
 * 3 moves to the next contribution, and completing the last one calls onSuccess. Message 0, sent
 * when a file step throws or the details request fails, reports how many contributions finished,
 * drops them from the list, closes the dialog and calls onFailed.
 */
package com.cylenex.norlaria.ui.activity.uploadingvideo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.Media;
import com.cylenex.norlaria.bean.media.ContributionInfo;
import com.cylenex.norlaria.bean.responsebean.ApiSimpleDataResponse;
import com.cylenex.norlaria.config.App;
import com.cylenex.norlaria.http.api.APIPublish;
import com.cylenex.norlaria.http.request.ExternalCallBack;
import com.cylenex.norlaria.util.MaskUtil;
import com.cylenex.norlaria.util.MediaFileUtil;
import com.cylenex.norlaria.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * mediaType, description and contributionData must be set before submitUpload; all three are read
 * during the upload.
 */
public class UploadContributionViewModel extends BaseViewModel {

    /**
     * Filled with the 1-based current contribution and the total, e.g. index 1 of 5 shows
     * "正在处理第2个, 共5个".
     */
    private static String progressMessage = "正在处理第%s个, 共%s个";

    /**
     * Only 1 turns on image scaling; stays -1 until setMediaType is called.
     */
    private int mediaType = -1;

    private String description;

    private ProgressDialog uploadProgressDialog;

    private List<ContributionInfo> contributionData = new ArrayList<>();

    private ExternalCallBack submitCallBack;

    /**
     * An empty list makes the first get throw, which the catch turns into message 0 with a count
     * of 0.
     */
    public void submitUpload(Activity activity, ExternalCallBack externalCallBack) {
        submitCallBack = externalCallBack;
        // The dialog starts at 0 of the total; 100 ms later a Timer thread hands the first upload
        // step to the handler, which runs it on the main thread like every later step.
        uploadProgressDialog = MaskUtil.show(String.format(progressMessage, 0, contributionData.size()), activity);
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A fresh nanoTime string serves as ctime, shared by all steps of one contribution
                // and sent with its details.
                handler.post(() -> executeFileSubmit(0, 0, System.nanoTime() + ""));
            }
        }, 100);
    }

    private void executeFileSubmit(final int mediaIndex, int contributionIndex, String ctime) {
        try {
            uploadProgressDialog.setMessage(String.format(progressMessage, contributionIndex + 1, contributionData.size()));
            ContributionInfo contributionInfo = contributionData.get(contributionIndex);
            String sourcePath = contributionInfo.getMedias().get(mediaIndex).getmPath();
            // Images are scaled only when mediaType is 1; video and audio paths are not processed
            // in this step.
            if (MediaFileUtil.isVideoFileType(sourcePath) || MediaFileUtil.isAudioFileType(sourcePath)) {
            } else {
                if (mediaType == 1) {
                    //单图处理
                    Bitmap bitmap = BitmapFactory.decodeFile(contributionInfo.getMedias().get(mediaIndex).getmPath());
                    // If decodeFile returned null for an unreadable file, the size checks below
                    // throw and the upload stops with message 0.
                    Matrix matrix = new Matrix();
                    int bitmapSize;
                    // The width is used only for images more than twice as wide as tall, otherwise
                    // the height; e.g. 9000×3000: 9000 > 6000, so bitmapSize is 9000.
                    if (bitmap.getWidth() > 2 * bitmap.getHeight()) {
                        bitmapSize = bitmap.getWidth();
                    } else {
                        bitmapSize = bitmap.getHeight();
                    }
                    float minSize = bitmapSize;
                    float ratio = 1.0f;
                    // Lowers the ratio in steps of 0.01 until the scaled side is at most 8000;
                    // 9000 stops near 0.88, about 7920, and sides up to 8000 keep 1.0.
                    while (minSize * ratio > 8000f) {
                        ratio -= 0.01f;
                    }
                    matrix.setScale(ratio, ratio);
                    Bitmap compression = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    File scaleFile = new File(App.getUploadCacheDirPath() + System.nanoTime() + ".jpeg");
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(scaleFile));
                    compression.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    compression.recycle();
                    String compressedImagePath = scaleFile.getPath();
                    bos.flush();
                    bos.close();
                }
            }
        } catch (Exception exception) {
            // Any exception lands here and stops the whole upload; the failing contribution's
            // index is what the toast reports as done.
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putInt("mediaIndex", mediaIndex);
            bundle.putInt("contributionIndex", contributionIndex);
            bundle.putString("ctime", ctime);
            message.setData(bundle);
            message.what = 0;
            handler.sendMessage(message);
        }
        return;
    }


    private void executeContributionInfoSubmit(int contributionIndex, String ctime, String cover) {
        // Sends this contribution's ctime and stereo format along with the shared mediaType and
        // description and the given cover.
        APIPublish.instance().contributionSubmission(ctime, mediaType,
                contributionData.get(contributionIndex).getStereoFormat(), description,
                cover, new Observer<ApiSimpleDataResponse<Long>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            // The response body is not read; moving on is decided in onComplete.
            @Override
            public void onNext(ApiSimpleDataResponse<Long> value) {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request stops the upload as message 0, as a failed file step does.
                Message message = new Message();
                Bundle bundle = new Bundle();
                // Only contributionIndex is set; the handler reads the missing mediaIndex as 0 and
                // ctime as null, which case 0 does not use.
                bundle.putInt("contributionIndex", contributionIndex);
                message.setData(bundle);
                message.what = 0;
                handler.sendMessage(message);
            }

            @Override
            public void onComplete() {
                // E.g. with 3 contributions, index 2 is the last: onSuccess is called and no
                // further message is sent.
                if (contributionIndex + 1 == contributionData.size()) {
                    if (submitCallBack != null) {
                        submitCallBack.onSuccess();
                    }
                    return;
                }
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putInt("mediaIndex", 0);
                bundle.putInt("contributionIndex", contributionIndex);
                bundle.putString("ctime", ctime);
                message.setData(bundle);
                message.what = 3;
                handler.sendMessage(message);
            }
        });
    }

    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int contributionIndex = msg.getData().getInt("contributionIndex");
            int currentMediaIndex = msg.getData().getInt("mediaIndex");
            String ctime = msg.getData().getString("ctime");
            switch (msg.what) {
                case 0:  //网络错误
                    ToastUtil.showMessage("网络错误，停止文件上传，已成功上传 " + contributionIndex + "个");
                    // drop the contributions that were already uploaded
                    for (int i = 0; i < contributionIndex; i++) {
                        // Removing index 0 each time drops the first contributionIndex entries,
                        // e.g. 2 removes the first two and leaves the failed one at the front.
                        contributionData.remove(0);
                    }
                    uploadProgressDialog.dismiss();
                    if (submitCallBack != null) {
                        submitCallBack.onFailed();
                    }
                    break;
                case 1:  //编辑内容文件上传完成
                    // Pre-increments and compares with the media count: with 3 media, index 2
                    // becomes 3, so the details are submitted with the message's "cover";
                    // otherwise the next media is processed.
                    int mediaSize = contributionData.get(contributionIndex).getMedias().size();
                    int nextMediaIndex = ++currentMediaIndex;
                    if (nextMediaIndex == mediaSize) {
                        executeContributionInfoSubmit(contributionIndex, ctime, msg.getData().getString("cover"));
                        return;
                    }
                    executeFileSubmit(nextMediaIndex, contributionIndex, ctime);
                    break;
                case 3:
                    // Each new contribution starts at media 0 with a new ctime.
                    executeFileSubmit(0, contributionIndex + 1, System.nanoTime() + "");
                    break;
            }
        }
    };

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<ContributionInfo> getContributionData() {
        return contributionData;
    }

    /**
     * Keeps the given list itself, so the removals on failure also change the caller's list.
     */
    public void setContributionData(List<ContributionInfo> contributionData) {
        this.contributionData = contributionData;
    }

}
