/*
 * Sends one camera preview frame to an online image-quality service and turns the reply into a tip
 * for the user. detectAlive is gated by the shared SdkFlags: while video recording is on, frames
 * go straight to the FrameListener, and while a request is marked running or after a check has
 * passed, frames are dropped. Otherwise a background command converts the NV21 frame into a
 * rotated Bitmap, and postImage compresses, encrypts and posts it, recording a status key and a
 * body in the shared KVPair. complete then turns that pair into a tip, using parseResponse for
 * server replies, and publishes the tip through CallbackManager.
 */
package com.chuanglan.alivedetected.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.util.Base64;

import com.chuanglan.alivedetected.AliveDetectorApplication;
import com.chuanglan.alivedetected.R;
import com.chuanglan.alivedetected.camera.CameraController;
import com.chuanglan.alivedetected.camera.CameraHelper;
import com.chuanglan.alivedetected.common.ErrorCode;
import com.chuanglan.alivedetected.common.ResultChecker;
import com.chuanglan.alivedetected.common.SdkFlags;
import com.chuanglan.alivedetected.entity.SdkConfiguration;
import com.chuanglan.alivedetected.interfaces.FrameListener;
import com.chuanglan.alivedetected.manager.CallbackManager;
import com.chuanglan.alivedetected.manager.UserConfigManager;
import com.chuanglan.alivedetected.utils.HeaderMaps;
import com.chuanglan.alivedetected.utils.UuidGenerator;
import com.chuanglan.sdk.async.AsyncPool;
import com.chuanglan.sdk.net.NetClient;
import com.chuanglan.sdk.net.NetConfig;
import com.chuanglan.sdk.net.NetListener;
import com.chuanglan.sdk.tools.KVPair;
import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.utils.DataProcessUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线图片活体检测
 *
 */
public class FaceDetectApiModel {

    private FaceDetectApiModel() {

    }

    /**
     * volatile so that the double-checked locking in getInstance never publishes a partly built
     * instance.
     */
    private static volatile FaceDetectApiModel instance;

    public static FaceDetectApiModel getInstance() {
        if(instance == null) {
            synchronized (FaceDetectApiModel.class) {
                if(instance == null) {
                    instance = new FaceDetectApiModel();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the first face in data.face_list and runs a fixed chain of checks, returning the first
     * tip that applies; only the last branch marks the picture check as passed and fires the
     * face-ready callbacks. A missing required field or an empty face_list raises JSONException,
     * which yields the parse-fail tip plus a RESPONSE_DATA_PARSE_ERROR callback.
     */
    private String parseResponse(String response , FrameListener frameListener) {
        Context context = AliveDetectorApplication.getContext();
        String resultTip = context.getString(R.string.sdk_alive_detect_tip_start);
        try {
            JSONObject jsonObject = new JSONObject(response);
            String respCode = jsonObject.optString("code");
            // For codes other than success and 222202, the server message is returned unchanged as
            // the tip and is also passed to notifyError.
            resultTip = jsonObject.getString("message");
            if(ResultChecker.isSuccess(respCode)) {
                JSONObject dataObj = jsonObject.getJSONObject("data");
                JSONArray faceListArray = dataObj.getJSONArray("face_list");
                JSONObject face = faceListArray.getJSONObject(0);
                JSONObject quality = face.getJSONObject("quality");
                double completeness = quality.getDouble("completeness");
                double illumination = quality.getDouble("illumination");
                double blur = quality.getDouble("blur");
                JSONObject occlusion = quality.getJSONObject("occlusion");
                // optDouble yields NaN for a missing region, and every comparison with NaN is
                // false, so a missing region never counts as occluded.
                double rightEye = occlusion.optDouble("right_eye");
                double leftEye = occlusion.optDouble("left_eye");
                double nose = occlusion.optDouble("nose");
                double mouth = occlusion.optDouble("mouth");
                double leftCheek = occlusion.optDouble("left_cheek");
                double chinContour = occlusion.optDouble("chin_contour");
                double rightCheek = occlusion.optDouble("right_cheek");
                JSONObject location = face.getJSONObject("location");
                double width = location.getDouble("width");
                double height = location.getDouble("height");
                JSONObject angle = face.getJSONObject("angle");
                double yaw = angle.getDouble("yaw");
                double pitch = angle.getDouble("pitch");
                double roll = angle.getDouble("roll");
                Camera.Size size = CameraController.getInstance().getPreviewSize();
                // With zero completeness, face size is judged against the preview size; with a
                // 640x480 preview, a box under 128 wide or under 96 high gets the start tip and a
                // face-lost callback, and a larger box gets the face tip.
                if(completeness == 0.0) {
                    //人脸不完整且过小时返回固定提示
                    if(width < size.width / 5.0F || height < size.height / 5.0F) {
                        resultTip = context.getString(R.string.sdk_alive_detect_tip_start);
                        CallbackManager.notifyFaceStateChanged(false);
                    }else {
                        resultTip = context.getString(R.string.sdk_alive_detect_tip_face);
                    }
                }else {
                    CallbackManager.notifyFaceStateChanged(true);
                    // The distance tip needs both dimensions under half the preview; with 640x480,
                    // a 300x250 box moves on to the pose checks because 250 is not under 240.
                    if(width < size.width / 2.0F && height < size.height / 2.0F) {
                        resultTip = context.getString(R.string.sdk_alive_detect_tip_distance);
                    }else {
                        // A yaw, pitch or roll beyond 20 in either direction counts as an unusable
                        // pose and reports the face as lost.
                        if((Math.abs(yaw) > 20) || (Math.abs(pitch) > 20) || (Math.abs(roll) > 20)) {
                            resultTip = context.getString(R.string.sdk_alive_detect_tip_start);
                            CallbackManager.notifyFaceStateChanged(false);
                        }else {
                            // These checks run in a fixed order and only the first failure is
                            // reported: lighting at or under 40, then blur at or over 0.7, then
                            // the per-region occlusion limits.
                            if(illumination <= 40) {
                                resultTip = context.getString(R.string.sdk_alive_detect_tip_illumination);
                            }else if(blur >= 0.7) {
                                resultTip = context.getString(R.string.sdk_alive_detect_tip_blur);
                            }else if((leftEye > 0.6) || (rightEye > 0.6) || (nose > 0.7) || (mouth > 0.7) || (leftCheek > 0.5) || (rightCheek > 0.5) || (chinContour > 0.5)) {
                                resultTip = context.getString(R.string.sdk_alive_detect_tip_occlusion);
                            }else {
                                resultTip = context.getString(R.string.sdk_alive_detect_tip_ok);
                                // Once this flag is set, detectAlive drops every later frame until
                                // the flag is cleared, unless video recording is on.
                                SdkFlags.picDetectSuccess.set(true);
                                CallbackManager.notifyFaceReady();
                                if(frameListener != null) {
                                    frameListener.onFaceReady();
                                }
                            }
                        }
                    }
                }
            }else if("222202".equals(respCode)) {
                //返回固定提示
                resultTip = context.getString(R.string.sdk_alive_detect_tip_start);
                // Code 222202 is treated as a face-lost state rather than an error, so no error
                // callback fires.
                CallbackManager.notifyFaceStateChanged(false);
            }else {
                //回调错误
                CallbackManager.notifyError(respCode , resultTip);
            }
        } catch (JSONException e) {
            LogTool.e("FaceDetectApiModel", "Exception: " + e.toString());
            resultTip = context.getString(R.string.sdk_alive_detect_tip_parse_fail);
            ErrorCode errorCode = ErrorCode.RESPONSE_DATA_PARSE_ERROR;
            int code = errorCode.getCode();
            String msg = errorCode.getMessage();
            CallbackManager.notifyError(String.valueOf(code) , msg);
        }
        return resultTip;
    }

    /**
     * Builds the request body in a fixed pipeline: the Bitmap bytes are gzip-compressed,
     * AES-encrypted and then Base64-encoded into the only entry of images. On success, result gets
     * key 200 and the raw JSON; on failure, it gets the listener's code and message, and a
     * NETWORK_EXCEPTION error callback fires.
     */
    private void postImage(Bitmap bitmap , final KVPair<Integer, String> result) {
        // One generated string supplies both AES parameters, its first 16 characters as the key
        // and the rest as the IV. The same string is also passed to HeaderMaps.buildHeaders, and
        // it must be at least 16 characters long or substring throws.
        String secretKey = UuidGenerator.generate();
        String AESKey = secretKey.substring(0, 16);
        String AESIv = secretKey.substring(16);
        String base64String = Base64.encodeToString(DataProcessUtils.aesEncrypt(DataProcessUtils.compressForGzip(CameraHelper.bitmapToByteArray(bitmap)), AESKey, AESIv), Base64.DEFAULT);
        HashMap<String , Object> dataMap = new HashMap<>();
        dataMap.put("image", base64String);
        dataMap.put("image_type", "BASE64");
        dataMap.put("face_field", "quality");
        List<HashMap<String , Object>> dataMaps = new ArrayList<>();
        dataMaps.add(dataMap);
        HashMap<String, Object> params = new HashMap<>();
        params.put("app_key", AliveDetectorApplication.getAppId());
        SdkConfiguration sdkConfiguration = UserConfigManager.getInstance().getConfiguration();
        // Without a saved configuration, auth_token is sent as an empty string rather than left
        // out.
        String digest = "";
        if(sdkConfiguration != null) {
            digest = sdkConfiguration.getAuthToken();
        }
        params.put("auth_token" , digest);
        params.put("platform_type", 2);
        params.put("images", dataMaps);
        NetClient netClient = new NetClient("https://wsapi.example/identity_auth/faceAlive/v3/imageVerify");
        NetConfig netConfig = new NetConfig();
        netConfig.setConnectTimeout(10 * 1000);
        netConfig.setReadTimeout(10 * 1000);
        netClient.post(params, HeaderMaps.buildHeaders(secretKey), netConfig , new NetListener() {
            @Override
            public void onFailure(int code, String call) {
                LogTool.e("FaceDetectApiModel", "onFailure():call="+call);
                result.setValue(code , call);
                ErrorCode errorCode = ErrorCode.NETWORK_EXCEPTION;
                int intCode = errorCode.getCode();
                String msg = errorCode.getMessage();
                CallbackManager.notifyError(String.valueOf(intCode) , msg);
            }

            @Override
            public void onSuccess(String json) {
                LogTool.d("FaceDetectApiModel", "json:"+json);
                result.setValue(200 , json);
            }
        });
    }

    /**
     * 调用在线图片活体检测接口
     * @param pic 相机检测到的byte[]
     * @param frameListener FrameListener
     */
    public void detectAlive(final byte[] pic, final FrameListener frameListener) {

        boolean detectPicSuccess = SdkFlags.picDetectSuccess.get();
        boolean recordSuccess = SdkFlags.videoRecording.get();
        boolean detectPicRunning = SdkFlags.picDetecting.get();

        LogTool.d("FaceDetectApiModel" , "alivePicDetectSuccess: " + detectPicSuccess
                + ",alivePicDetecting: " + detectPicRunning
                + ",aliveVideoRecording: " + recordSuccess);

        // While recording, each raw frame is passed to onFrame and no image request is made; this
        // check comes before the other two flags.
        if(recordSuccess) {
            if(frameListener != null) {
                frameListener.onFrame(pic);
            }
            return;
        }

        // A frame is skipped while a request is marked running or after a check has passed;
        // skipped frames are dropped, not queued.
        if(detectPicSuccess || detectPicRunning) {
            return;
        }

        // Set before the background command is queued and cleared at the start of complete.
        SdkFlags.picDetecting.set(true);

        AsyncPool.newThreadCommand(new AsyncPool.AsyncCommand("onlineImageAliveDetectRequest") {
            @Override
            public void command(KVPair<Integer, String> result) {
                // Any exception in this block, whether in frame conversion or in building the
                // request, stores key 600, which complete maps to the preview-fail tip rather than
                // the network-failure tip.
                try {
                    Camera.Size previewSize = CameraController.getInstance().getPreviewSize();
                    // The frame is read as NV21 at the current preview size, compressed to JPEG at
                    // quality 80, and decoded back into a Bitmap so it can be rotated.
                    YuvImage previewImage = new YuvImage(pic, ImageFormat.NV21,
                            previewSize.width, previewSize.height, null);
                    int quality = 80;
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    previewImage.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), quality, baos);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());
                    baos.close();
                    //旋转
                    Matrix matrix = new Matrix();
                    // Rotates by 270 degrees with filtering, so a 640x480 frame becomes 480x640.
                    matrix.postRotate(270);
                    Bitmap finalBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    postImage(finalBitmap , result);
                }catch (Exception e) {
                    result.setValue(600 , e.getMessage());
                }
            }

            @Override
            public void complete(long cost, KVPair<Integer, String> result) {
                SdkFlags.picDetecting.set(false);
                String resultTip = "";
                // Maps the stored key to a tip: 200 parses the server reply, 600 is a local
                // conversion failure, and any other key is treated as a network failure; the tip
                // is then published through notifyStateTipChanged.
                if(result.key == 200) {
                    resultTip = parseResponse(result.value , frameListener);
                }else if(result.key == 600) {
                    resultTip = AliveDetectorApplication.getContext().getString(R.string.sdk_alive_detect_preview_fail);
                }else {
                    resultTip = AliveDetectorApplication.getContext().getString(R.string.sdk_alive_detect_network_failed);
                }
                LogTool.d("FaceDetectApiModel", "用时："+cost+"毫秒");
                CallbackManager.notifyStateTipChanged(resultTip);
            }
        });
    }

}
