/*
 * Packs a recorded video file, uploads it for liveness verification and turns the server reply
 * into listener callbacks. encodeVideoFile reads, gzips, AES-encrypts and Base64-encodes the file
 * on a worker thread, bundling the result with the random string the key and IV were cut from. On
 * completion it hands that JSON to uploadVideo, which posts it with the app id, auth token and
 * stored session id. parseResponse sends success to the alive listener's onPassed and any other
 * code to CallbackManager.notifyError with a localized message. Errors at every stage are reported
 * through CallbackManager, not thrown.
 */
package com.chuanglan.alivedetected.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.chuanglan.alivedetected.AliveDetectorApplication;
import com.chuanglan.alivedetected.R;
import com.chuanglan.alivedetected.camera.CameraHelper;
import com.chuanglan.alivedetected.common.ErrorCode;
import com.chuanglan.alivedetected.common.ResultChecker;
import com.chuanglan.alivedetected.entity.SdkConfiguration;
import com.chuanglan.alivedetected.interfaces.IAliveDetectedListener;
import com.chuanglan.alivedetected.interfaces.ReadyListener;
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
import com.chuanglan.sdk.tools.SpTool;
import com.chuanglan.sdk.utils.DataProcessUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoDetectApi {
    private static volatile VideoDetectApi instance;

    private VideoDetectApi() {

    }

    /**
     * Double-checked lazy singleton; the volatile field lets other threads see the fully built
     * instance.
     */
    public static VideoDetectApi getInstance() {
        if (instance == null) {
            synchronized (VideoDetectApi.class) {
                if (instance == null) {
                    instance = new VideoDetectApi();
                }
            }
        }
        return instance;
    }

    /**
     * Maps a server error code to a string resource. A code not listed in the switch keeps the
     * generic network-error text and is still reported through showError under its own code.
     */
    private void showErrorCode(String errorCode) {
        Context context = AliveDetectorApplication.getContext();
        String errorMsg = context.getString(R.string.sdk_alive_detect_network_error);
        switch (errorCode) {
            case "216501":
                errorMsg = context.getString(R.string.sdk_alive_detect_not_face);
                break;
            case "216507":
                errorMsg = context.getString(R.string.sdk_alive_detect_multiple_faces);
                break;
            case "216908":
                errorMsg = context.getString(R.string.sdk_alive_detect_face_blur);
                break;
            case "216434":
                errorMsg = context.getString(R.string.sdk_alive_detect_not_match);
                break;
            case "000318":
                errorMsg = context.getString(R.string.sdk_alive_detect_no_money);
                break;
        }

        showError(errorCode, errorMsg);
    }

    private void showError(String code, String msg) {
        CallbackManager.notifyError(code, msg);
    }

    /**
     * Clears the state tip before reporting. A reply whose code ResultChecker accepts passes its
     * raw "data" string to onPassed, and the success goes nowhere if no alive listener is
     * registered. Any other code goes to showErrorCode, and JSON that cannot be parsed ends in
     * RESPONSE_DATA_PARSE_ERROR.
     */
    private void parseResponse(String json) {
        CallbackManager.notifyStateTipChanged("");
        try {
            JSONObject jsonObject = new JSONObject(json);
            final String code = jsonObject.optString("code");
            final String desc = jsonObject.optString("message");
            if (ResultChecker.isSuccess(code)) {
                String data = jsonObject.optString("data");
                IAliveDetectedListener aliveListener = UserConfigManager.getInstance()
                        .getAliveListener();
                if (aliveListener != null) {
                    aliveListener.onPassed(data);
                }
            } else {
                showErrorCode(code);
            }
        } catch (Exception e) {
            LogTool.e("VideoDetectApiModel", "Exception: " + e.toString());
            ErrorCode code = ErrorCode.RESPONSE_DATA_PARSE_ERROR;
            showError(code.getCode() + "", code.getMessage());
        }
    }

    public void encodeVideoFile(final String filePath, final ReadyListener listener) {
        // A null or empty path fails at once with VIDEO_PARSE_ERROR, and no background work is
        // queued.
        if (TextUtils.isEmpty(filePath)) {
            ErrorCode code = ErrorCode.VIDEO_PARSE_ERROR;
            CallbackManager.notifyError(code.getCode() + "", code.getMessage());
            return;
        }

        AsyncPool.newThreadCommand(new AsyncPool.AsyncCommand("onlineVideoAliveDetectToBase64") {
            @Override
            public void command(KVPair<Integer, String> args) {
                // One random string supplies both the AES key (its first 16 characters) and the IV
                // (the rest). The whole string also travels with the payload as "randoms".
                String uuid = UuidGenerator.generate();
                String aesKey = uuid.substring(0, 16);
                String aesIv = uuid.substring(16);

                try {
                    // Order matters here. The file bytes are gzipped before encryption, and the
                    // ciphertext is Base64-encoded so it can sit in a JSON string.
                    byte[] rawBytes = CameraHelper.convertFileToByteArray(filePath);
                    byte[] compressBytes = DataProcessUtils.compressForGzip(rawBytes);

                    /* AES加密 */
                    byte[] encryptBytes = DataProcessUtils.aesEncrypt(compressBytes, aesKey, aesIv);

                    String baseStr = Base64.encodeToString(encryptBytes, Base64.DEFAULT);

                    Map<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("base64", baseStr);
                    paramsMap.put("randoms", uuid);

                    JSONObject jsonObject = new JSONObject(paramsMap);
                    // The result is carried in args for complete(): key 200 with the JSON payload,
                    // or 500 with the exception text.
                    args.setValue(200, jsonObject.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                    args.setValue(500, e.toString());
                }

                // onReady runs after either outcome, so the caller hears back even when encoding
                // failed.
                if (listener != null) {
                    listener.onReady();
                }
            }

            @Override
            public void complete(long consume, KVPair<Integer, String> args) {
                // A non-200 result reports its status number as the error code, for example 500
                // with the IOException text as the message.
                if (args.key == 200) {
                    uploadVideo("BASE64", args.value);
                } else {
                    CallbackManager.notifyError(args.key + "", args.value);
                }
            }
        });
    }

    public void uploadVideo(String type, String json) {
        // Signals that detection has started before the request goes out; each network outcome
        // later calls notifyDetectComplete first.
        CallbackManager.notifyStateTipChanged("");
        CallbackManager.notifyStartDetect();
        String base64 = "";
        String uuid = "";
        try {
            JSONObject jsonObject = new JSONObject(json);
            base64 = jsonObject.optString("base64");
            uuid = jsonObject.optString("randoms");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        UserConfigManager mgr = UserConfigManager.getInstance();
        SdkConfiguration configuration = mgr.getConfiguration();
        // Without a configuration an empty auth token is sent. The session id is read from shared
        // preferences under alive_detected_session_id, with an empty default.
        String authToken = configuration != null ? configuration.getAuthToken() : "";
        String sessionId = SpTool.getString(AliveDetectorApplication.getContext(), "alive_detected_session_id", "");

        Map<String, Object> paramsMap = HeaderMaps.newHashMap(6);
        paramsMap.put("app_key", AliveDetectorApplication.getAppId());
        paramsMap.put("auth_token", authToken);
        paramsMap.put("platform_type", 2);
        paramsMap.put("video_type", type);
        paramsMap.put("session_id", sessionId);
        paramsMap.put("video", base64);

        final String url = "https://api.detect.example/identity_auth/faceAlive/v3/videoVerify";
        NetConfig config = new NetConfig();
        config.setAsynchronousRequest(true);
        config.setConnectTimeout(1000 * 30);
        config.setReadTimeout(1000 * 30);

        // The random string that the AES key and IV came from goes to HeaderMaps.buildHeaders
        // rather than into the body. The request is asynchronous, with 30 s connect and read
        // timeouts.
        new NetClient(url).post(paramsMap, HeaderMaps.buildHeaders(uuid), config, new NetListener() {
            @Override
            public void onFailure(int i, String message) {
                LogTool.e("VideoDetectApiModel", "onFailure():call=" + message);
                // Completion is signalled before the error, in the same order onSuccess uses
                // before parsing.
                CallbackManager.notifyDetectComplete();
                ErrorCode code = ErrorCode.NETWORK_EXCEPTION;
                showError(code.getCode() + "", code.getMessage());
            }

            @Override
            public void onSuccess(String message) {
                LogTool.d("VideoDetectApiModel", "uploadVideoBase64() -> json: " + message);
                CallbackManager.notifyDetectComplete();
                parseResponse(message);
            }
        });
    }

}
