/*
 * Sends identity-card images for OCR, one side or both, and passes the server's reply on through
 * UserConfigManager. Each detect overload stores the listener, runs PrecheckDispatcher.check(2),
 * and only then uploads. Each upload gzips, AES-encrypts and Base64-encodes the image bytes, using
 * a key and IV cut from one generated string, and posts them asynchronously. When the recognition
 * message allows it, the reply's encrypted name and ID number fields are RSA-decrypted in place,
 * and the rewritten JSON goes to notifySuccessAndReset. Network and parse failures go to
 * notifyDetectFailed.
 */
package com.chuanglan.alivedetected.api;

import android.util.Base64;

import com.chuanglan.alivedetected.AliveDetectorApplication;
import com.chuanglan.alivedetected.common.ErrorCode;
import com.chuanglan.alivedetected.common.ResultChecker;
import com.chuanglan.alivedetected.check.PrecheckDispatcher;
import com.chuanglan.alivedetected.utils.HeaderMaps;
import com.chuanglan.alivedetected.utils.RsaCipher;
import com.chuanglan.alivedetected.utils.UuidGenerator;
import com.chuanglan.alivedetected.interfaces.IDetectedListener;
import com.chuanglan.alivedetected.interfaces.ImageDetectionApi;
import com.chuanglan.alivedetected.manager.UserConfigManager;
import com.chuanglan.sdk.net.NetClient;
import com.chuanglan.sdk.net.NetConfig;
import com.chuanglan.sdk.net.NetListener;
import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.utils.DataProcessUtils;
import com.chuanglan.sdk.utils.StringUtils;

import java.util.Map;

import org.json.JSONObject;

public class IdCardOcrApiModel implements ImageDetectionApi {

    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile IdCardOcrApiModel instance;

    private IdCardOcrApiModel() {
    }

    public static IdCardOcrApiModel getInstance() {
        // The first check skips the class lock once the instance exists. The second check, inside
        // the lock, stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (IdCardOcrApiModel.class) {
                if (instance == null) {
                    instance = new IdCardOcrApiModel();
                }
            }
        }
        return instance;
    }

    /**
     * 处理双面OCR识别响应结果
     *
     * @param json 响应JSON字符串
     */
    private void handleOcrResponse(String json) {
        LogTool.d("IdCardDetectedApiModel", "json:" + json);
        try {
            // The data field and its front field are both JSON text, so each is parsed in turn.
            // After the rewrite, both are stored back as nested objects rather than strings. Any
            // parse or decryption error lands in the catch below.
            JSONObject object = new JSONObject(json);
            String code = object.optString("code");
            // A non-success code, or a reply without data, skips the rewrite. It still reaches
            // notifySuccessAndReset below, so the caller receives the server's reply as it was
            // parsed.
            if (ResultChecker.isSuccess(code) && object.has("data")) {
                String data = object.getString("data");
                JSONObject dataObj = new JSONObject(data);
                String frontStr = dataObj.optString("front");
                JSONObject frontObj = new JSONObject(frontStr);
                String msg = frontObj.optString("message");
                // Decryption runs only when the front message is empty or equals the incomplete
                // marker. Any other message leaves name and id_card_no as the server sent them.
                if (StringUtils.isEmpty(msg) || "不完整".equals(msg)) {
                    String name = frontObj.optString("name");
                    String idCardNo = frontObj.optString("id_card_no");
                    name = RsaCipher.decrypt(name);
                    idCardNo = RsaCipher.decrypt(idCardNo);
                    frontObj.put("name", name);
                    frontObj.put("id_card_no", idCardNo);
                }
                dataObj.put("front", frontObj);
                object.put("data", dataObj);
            }
            UserConfigManager.getInstance().notifySuccessAndReset(object.toString());
        } catch (Exception e) {
            e.printStackTrace();
            // Every exception, including a malformed reply or a failed decryption, is reported
            // with the fixed code 999999 and the exception text.
            UserConfigManager.getInstance().notifyDetectFailed(999999,
                    e.toString());
        }
    }

    /**
     * 处理单面OCR识别响应结果
     *
     * @param json 响应JSON字符串
     * @param side 正反面标识
     */
    private void handleOcrSideResponse(String json, String side) {
        try {
            // Unlike the double-side reply, this one carries its fields directly in data and its
            // status under msg rather than message.
            JSONObject object = new JSONObject(json);
            String code = object.optString("code");
            if (ResultChecker.isSuccess(code)) {
                String data = object.getString("data");
                JSONObject dataObj = new JSONObject(data);
                String msg = dataObj.optString("msg");
                if (StringUtils.isEmpty(msg) || "不完整".equals(msg)) {
                    // Only the front side is decrypted and written back. For any other side, data
                    // stays the original string and the reply passes through as received.
                    if ("front".equals(side)) {
                        String name = dataObj.optString("name");
                        String idCardNo = dataObj.optString("id_card_no");
                        name = RsaCipher.decrypt(name);
                        idCardNo = RsaCipher.decrypt(idCardNo);
                        dataObj.put("name", name);
                        dataObj.put("id_card_no", idCardNo);
                        object.put("data", dataObj);
                    }
                }
            }
            UserConfigManager.getInstance().notifySuccessAndReset(object.toString());
        } catch (Exception e) {
            e.printStackTrace();
            UserConfigManager.getInstance().notifyDetectFailed(999999,
                    e.toString());
        }
    }

    /**
     * 单面身份证OCR识别
     */
    private void uploadSingleSide(String authToken, byte[] source, String side) {
        // 生成请求秘钥密文信息
        String secretKeys = UuidGenerator.generate();
        // The generated string supplies the 16-character AES key and, from index 16 on, the IV.
        // The whole string is also passed to buildHeaders for this request.
        String aesKey = secretKeys.substring(0, 16);
        String aesIv = secretKeys.substring(16);

        // 图像数据处理
        byte[] compressed = DataProcessUtils.compressForGzip(source);
        // Compression comes before encryption because AES output has no redundancy left for gzip
        // to remove.
        byte[] encrypted = DataProcessUtils.aesEncrypt(compressed, aesKey, aesIv);
        // Base64.DEFAULT inserts line breaks into the output, and they are sent as part of the
        // image value.
        String imageBase64 = Base64.encodeToString(encrypted, Base64.DEFAULT);

        // 请求参数
        Map<String, Object> params = HeaderMaps.newHashMap(6);
        params.put("platform_type", 2);
        params.put("app_key", AliveDetectorApplication.getAppId());
        params.put("auth_token", authToken);
        params.put("image_type", "BASE64");
        params.put("image", imageBase64);
        params.put("side", side);

        // 请求配置
        NetConfig config = new NetConfig();
        // Asynchronous, so post returns at once and the listener below receives the result later.
        // Both timeouts are 30 seconds.
        config.setAsynchronousRequest(true);
        config.setConnectTimeout(30 * 1000);
        config.setReadTimeout(30 * 1000);
        // 请求网络
        NetClient client = new NetClient("https://api.identity.example/identity_auth/ocr/new/idCard/v3");
        client.post(params, HeaderMaps.buildHeaders(secretKeys), config, new NetListener() {
            @Override
            public void onSuccess(String json) {
                LogTool.d("IdCardDetectedApiModel", "json:" + json);
                // side is passed through so the handler knows whether this reply holds the
                // front-side personal fields.
                handleOcrSideResponse(json, side);
            }

            @Override
            public void onFailure(int code, String call) {
                LogTool.e("IdCardDetectedApiModel", "onFailure():call=" + call);
                // Every transport failure is reported as NETWORK_EXCEPTION. The HTTP code and call
                // text reach only the log.
                ErrorCode errorCode = ErrorCode.NETWORK_EXCEPTION;
                UserConfigManager.getInstance().notifyDetectFailed(errorCode.getCode(),
                        errorCode.getMessage());
            }
        });
    }

    /**
     * 双面身份证OCR识别
     */
    private void uploadDoubleSide(String authToken, byte[] source0, byte[] source1) {
        // 生成请求秘钥密文信息
        String secretKeys = UuidGenerator.generate();
        String aesKey = secretKeys.substring(0, 16);
        String aesIv = secretKeys.substring(16);

        // 图像数据处理
        byte[] compressed0 = DataProcessUtils.compressForGzip(source0);
        // Both images use the same key and IV, which come from the single secretKeys string that
        // is also given to buildHeaders.
        byte[] encrypted0 = DataProcessUtils.aesEncrypt(compressed0, aesKey, aesIv);
        // 图像数据-正面
        String imageBase64Front = Base64.encodeToString(encrypted0, Base64.DEFAULT);

        byte[] compressed1 = DataProcessUtils.compressForGzip(source1);
        byte[] encrypted1 = DataProcessUtils.aesEncrypt(compressed1, aesKey, aesIv);
        // 图像数据-反面
        String imageBase64Back = Base64.encodeToString(encrypted1, Base64.DEFAULT);

        // 应用参数
        String appId = AliveDetectorApplication.getAppId();

        // 请求参数
        Map<String, Object> params = HeaderMaps.newHashMap(6);
        params.put("platform_type", 2);
        params.put("app_key", appId);
        params.put("auth_token", authToken);
        params.put("image_type", "BASE64");
        params.put("front_image", imageBase64Front);
        params.put("back_image", imageBase64Back);

        // 请求配置
        NetConfig config = new NetConfig();
        config.setAsynchronousRequest(true);
        config.setConnectTimeout(30 * 1000);
        config.setReadTimeout(30 * 1000);
        // 请求网络
        NetClient client = new NetClient("https://api.identity.example/identity_auth/ocr/new/idCard/doubleSide/v3");
        client.post(params, HeaderMaps.buildHeaders(secretKeys), config, new NetListener() {
            @Override
            public void onSuccess(String json) {
                handleOcrResponse(json);
            }

            @Override
            public void onFailure(int code, String call) {
                LogTool.e("IdCardDetectedApiModel", "onFailure():call=" + call);
                ErrorCode errorCode = ErrorCode.NETWORK_EXCEPTION;
                UserConfigManager.getInstance().notifyDetectFailed(errorCode.getCode(),
                        errorCode.getMessage());
            }
        });
    }

    @Override
    public void detect(String authToken, String side, byte[] sourceFront,
                       IDetectedListener listener) {
        // 注册回调接口
        UserConfigManager.getInstance().setDetectedListener(listener);
        // 检测数据
        if (PrecheckDispatcher.check(2)) {
            // Runs only when check(2) returns true. Otherwise nothing is uploaded and this method
            // reports nothing itself.
            uploadSingleSide(authToken, sourceFront, side);
        }
    }

    @Override
    public void detect(String authToken, byte[] sourceFront, byte[] sourceBack,
                       IDetectedListener listener) {
        // 注册回调接口
        UserConfigManager.getInstance().setDetectedListener(listener);
        // 检测数据
        if (PrecheckDispatcher.check(2)) {
            // Same flow as the single-side overload, except both images travel in one request and
            // the reply goes to handleOcrResponse.
            uploadDoubleSide(authToken, sourceFront, sourceBack);
        }
    }
}
