/*
 * Runs the online liveness check. It opens the camera, passes each frame to face detection,
 * fetches a random action list once a face is ready, records video for as long as the actions
 * need, and uploads it. startDetect must come first: it stores the configuration and listener,
 * resets SdkFlags and opens the camera with this object as frame listener. Frames then pass
 * through onFrame to FaceDetectApiModel, whose callbacks either feed the recorder or trigger
 * requestActions, which leads to startRecording. The recorder reports back through onCode,
 * onMessage and onFailed, and the upload result returns through onSuccess. The recorder field and
 * the SdkFlags state link these steps.
 */
package com.chuanglan.alivedetected.api;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Build;
import android.util.Base64;

import com.chuanglan.alivedetected.common.SdkFlags;
import com.chuanglan.alivedetected.recorder.FrameRecorder;
import com.chuanglan.alivedetected.recorder.LegacyFrameRecorder;
import com.chuanglan.alivedetected.recorder.MediaCodecRecorder;
import com.chuanglan.alivedetected.camera.CameraController;
import com.chuanglan.alivedetected.camera.CameraController.CameraFrameListener;
import com.chuanglan.alivedetected.check.PrecheckDispatcher;
import com.chuanglan.alivedetected.entity.SdkConfiguration;
import com.chuanglan.alivedetected.interfaces.AliveDetectionApi;
import com.chuanglan.alivedetected.interfaces.ErrorListener;
import com.chuanglan.alivedetected.interfaces.FrameListener;
import com.chuanglan.alivedetected.interfaces.IAliveDetectedListener;
import com.chuanglan.alivedetected.interfaces.IVideoRecordListener;
import com.chuanglan.alivedetected.interfaces.IVideoUploadListener;
import com.chuanglan.alivedetected.interfaces.ProgressListener;
import com.chuanglan.alivedetected.manager.CallbackManager;
import com.chuanglan.alivedetected.manager.UserConfigManager;
import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.utils.DataProcessUtils;
import com.chuanglan.alivedetected.utils.UuidGenerator;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 活体检测API模型类（单例模式）
 * <p>
 * 负责管理人脸活体检测的整体流程，包括：
 * 1. 摄像头初始化与帧监听管理
 * 2. 录制器（MediaCodec/Legacy）的动态创建与录制控制
 * 3. 随机动作序列请求与动作完成计数
 * 4. 视频录制完成后的上传任务提交
 */
public class OnlineAliveDetectedApiModel implements AliveDetectionApi, CameraFrameListener,
        ErrorListener, IVideoUploadListener {

    /**
     * Singleton instance with volatile for thread safety.
     */
    private static volatile OnlineAliveDetectedApiModel instance;

    /**
     * Frame recorder for video capture (MediaCodecRecorder or LegacyFrameRecorder).
     */
    private FrameRecorder recorder;

    /**
     * Private constructor to prevent direct instantiation.
     */
    private OnlineAliveDetectedApiModel() {
    }

    /**
     * 初始化帧录制器
     * <p>
     * 根据API版本选择合适的录制器实现
     */
    private void initRecorder() {
        // An existing recorder is reused, so frame size is fixed when the first recording starts.
        // release clears the field so that the next call builds a new one.
        if (recorder != null) {
            return;
        }
        // 录制器
        Camera.Size size = CameraController.getInstance().getPreviewSize();
        // API 26 and above use MediaCodecRecorder, and older releases use LegacyFrameRecorder.
        // Both are sized to the camera's current preview size and receive this object as their
        // callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            recorder = new MediaCodecRecorder(size.width, size.height, this);
        } else {
            recorder = new LegacyFrameRecorder(size.width, size.height, this);
        }
    }

    /**
     * 计算录制时长
     *
     * @param actionSize 动作数量
     * @return 录制总秒数
     */
    private int computeRecordSeconds(int actionSize) {
        // 获取每个动作时长
        SdkConfiguration configuration = UserConfigManager.getInstance().getConfiguration();
        // With a configuration, the length is actionSecond times actionSize. For example, 3
        // seconds per action and 2 actions give a 6-second recording.
        if (null != configuration) {
            // 每个检测动作的间隔时长
            int actionSecond = configuration.getActionSecond();
            LogTool.d("OnlineAliveDetectedApiModel", "actionSecond: " + actionSecond + ",actionSize: " + actionSize);
            // 总时长 = 每个动作时长 × 动作数量
            return actionSecond * actionSize;
        }
        // Without a configuration, the recording falls back to a fixed 6 seconds, whatever
        // actionSize is.
        return 6;
    }

    /**
     * Get the singleton instance of OnlineAliveDetectedApiModel.
     * Uses double-checked locking for thread safety.
     *
     * @return The singleton instance
     */
    public static OnlineAliveDetectedApiModel getInstance() {
        if (instance == null) {
            synchronized (OnlineAliveDetectedApiModel.class) {
                if (instance == null) {
                    instance = new OnlineAliveDetectedApiModel();
                }
            }
        }
        return instance;
    }

    /**
     * 上传视频文件并停止录制器
     *
     * @param filePath 视频文件路径
     */
    private void uploadVideoAndStop(String filePath) {
        // The recorder is stopped inside the callback given to encodeVideoFile, not directly here.
        VideoDetectApi.getInstance().encodeVideoFile(filePath, () -> {
            if (null != recorder) {
                recorder.stop2();
            }
        });
    }

    /**
     * 向录制器添加帧数据
     *
     * @param data 帧原始数据
     */
    private void feedFrame(byte[] data) {
        // Frames that arrive before startRecording has created a recorder are dropped.
        if (null != recorder) {
            recorder.encodeFrame(data);
        }
    }

    /**
     * 请求随机动作序列
     */
    private void requestActions() {
        // 开始请求随机动作
        RandomActionApiModel.getInstance().requestRandomActions(new ProgressListener() {
            @Override
            public void onProgress(int actionSize) {
                // The action count from the server response decides how long the recording runs.
                startRecording(actionSize);
            }
        });
    }

    /**
     * 启动视频录制
     *
     * @param actionSize 动作数量
     */
    private void startRecording(int actionSize) {
        // While the recording flag is set this does nothing. onMessage clears the flag when the
        // recorder delivers its file.
        if (!SdkFlags.recording.get()) {
            initRecorder();
            // 计算录制时长
            int recordingSeconds = computeRecordSeconds(actionSize);
            // 开始录制活体检测视频
            if (null != recorder) {
                recorder.start(recordingSeconds);
            }
        }
    }

    /**
     * 录制进度回调
     *
     * @param second 已录制秒数
     */
    @Override
    public void onCode(int second) {
        LogTool.d("OnlineAliveDetectedApiModel", String.format(Locale.CHINA, "已录制：%d秒", second));
        // Each multiple of actionSecond counts as one completed action. With actionSecond 2,
        // seconds 2, 4 and 6 each raise completedActions by one and notify listeners, while
        // seconds 0, 1, 3 and 5 do not.
        int actionSecond = UserConfigManager.getInstance().getConfiguration().getActionSecond();
        if (second != 0 && second % actionSecond == 0) {
            // 动作完成递加
            SdkFlags.completedActions.set(SdkFlags.completedActions.get() + 1);
            // 发送动作事件
            CallbackManager.notifyActionChanged(SdkFlags.completedActions.get());
        }
    }

    /**
     * 开始活体检测流程
     *
     * @param configuration 检测配置
     * @param listener      检测结果监听器
     */
    @Override
    public void startDetect(SdkConfiguration configuration, IAliveDetectedListener listener) {
        // 参数配置
        UserConfigManager.getInstance().setConfiguration(configuration);
        // 注册回调
        UserConfigManager.getInstance().setAliveListener(listener);
        // 检查是否传递配置参数
        if (null == configuration) {
            // The configuration and listener are stored before this null check, so a null
            // configuration is still recorded and the listener is already in place when this error
            // is raised.
            CallbackManager.notifyError(String.valueOf(22222),
                    "SdkConfiguration is null, please create SdkConfiguration object when call OnlineAliveDetectorApi.getInstance().start() method!");
            return;
        }
        // 开始检测数据
        if (PrecheckDispatcher.check(1)) {
            // get activity
            WeakReference<Activity> reference = configuration.getActivityReference();
            // Reached only when check(1) returns true. The configuration holds the activity
            // weakly, so if it has already been collected, detection stops here with an error.
            if (reference.get() == null) {
                CallbackManager.notifyError(String.valueOf(22222),
                        "Activity is null!");
                return;
            }
            // 恢复默认配置
            SdkFlags.reset();
            // 开启摄像头
            CameraController.getInstance().addFrameListener(this);
            CameraController.getInstance().open(reference.get());
            // 回调就绪的事件，通知外部可以开始检测
            CallbackManager.notifyReady();
            // 启动面部状态追踪管理器
            FaceStateTracker.getInstance().startTimer2();
        }

    }

    /**
     * 录制完成回调
     *
     * @param filePath 视频文件路径
     */
    @Override
    public void onMessage(String filePath) {
        // 录制检测完成
        SdkFlags.recording.set(false);
        // Both flags are cleared as soon as a file exists, which lets startRecording begin a new
        // recording.
        SdkFlags.uploading.set(false);
        // 获取视频录制完成回调接口
        IVideoRecordListener videoRecordListener = UserConfigManager.getInstance().getVideoRecordListener();
        // A registered video record listener takes over the file and is given this object to
        // report the upload result. Without one, the file is uploaded here.
        if (videoRecordListener != null) {
            videoRecordListener.onComplete(filePath, this);
        } else {
            // 上传视频文件
            uploadVideoAndStop(filePath);
        }
    }

    /**
     * Called when a camera frame is available for processing.
     * The frame is passed to FaceDetectApiModel for liveness detection.
     *
     * @param data Frame image data
     */
    @Override
    public void onFrame(byte[] data) {
        // 获取每帧数据，调用底层库进行活体检测，并保存视频
        FaceDetectApiModel.getInstance().detectAlive(data, new FrameListener() {
            // The inner onFrame feeds the recorder, and onFaceReady starts the action request, so
            // recording begins only after face detection signals readiness.
            @Override
            public void onFrame(byte[] data) {
                feedFrame(data);
            }

            @Override
            public void onFaceReady() {
                requestActions();
            }
        });
    }

    /**
     * Release the video recorder and clean up resources.
     */
    public void release() {
        if (null != recorder) {
            // deleteOutput runs before the reference is dropped. After this, initRecorder builds a
            // fresh recorder at the next recording.
            recorder.deleteOutput();
            recorder = null;
        }
    }

    /**
     * @param resultCode 错误码
     * @param resultMsg  错误信息
     */
    @Override
    public void onFailed(int resultCode, String resultMsg) {
        // Recorder failures are passed on unchanged, with the code turned into a string.
        CallbackManager.notifyError(String.valueOf(resultCode), resultMsg);
    }

    /**
     * 视频上传成功回调
     *
     * @param filePath 视频URL
     */
    @Override
    public void onSuccess(String filePath) {
        LogTool.d("OnlineAliveDetectedApiModel", "onSuccess() -> url: " + filePath);
        // The uploaded video's URL arrives here, and the recorder is stopped before the URL is
        // encrypted.
        if (recorder != null) {
            // 停止录制
            recorder.stop2();
        }

        // 加密视频地址 与 rand字段
        // 生成请求秘钥密文信息
        String secretKeys = UuidGenerator.generate();
        // 16字节密钥
        String key = secretKeys.substring(0, 16);
        // 其余部分作为IV向量
        String iv = secretKeys.substring(16);

        // The URL bytes are AES-encrypted with a fresh key and IV cut from the generated string,
        // the same way the OCR uploads cut theirs.
        byte[] filePathBytes = DataProcessUtils.aesEncrypt(filePath.getBytes(), key, iv);
        String filePathBase64 = Base64.encodeToString(filePathBytes, Base64.DEFAULT);

        Map<String, String> map = new HashMap<>();
        map.put("base64", filePathBase64);
        // The whole generated string travels beside the ciphertext under randoms, so the request
        // carries both the encrypted URL and the key material it was made with.
        map.put("randoms", secretKeys);

        // 视频录制的URL
        JSONObject object = new JSONObject(map);
        // The JSON holding base64 and randoms is submitted as a URL-type upload.
        VideoDetectApi.getInstance().uploadVideo("URL", object.toString());
    }

}
