/*
 * Checks a name and identity-card number with the server and reports the outcome through
 * UserConfigManager. verify stores the listener, then postIdCardVerify validates the input
 * locally. It then RSA-encrypts both values, adds the app's package name and signature, and posts
 * the request asynchronously as JSON. Local validation failures are reported at once as a
 * verify=false result, and the server's reply is forwarded without parsing.
 */
package com.chuanglan.alivedetected.api;

import android.content.Context;
import android.text.TextUtils;

import com.chuanglan.alivedetected.AliveDetectorApplication;
import com.chuanglan.alivedetected.common.ErrorCode;
import com.chuanglan.alivedetected.utils.HeaderMaps;
import com.chuanglan.alivedetected.utils.IdCardValidator;
import com.chuanglan.alivedetected.utils.RsaCipher;
import com.chuanglan.alivedetected.interfaces.IDetectedListener;
import com.chuanglan.alivedetected.interfaces.IdCardDetectionApi;
import com.chuanglan.alivedetected.manager.UserConfigManager;
import com.chuanglan.sdk.net.NetClient;
import com.chuanglan.sdk.net.NetConfig;
import com.chuanglan.sdk.net.NetListener;
import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.utils.AppInfoUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IdCardVerifyApiModel implements IdCardDetectionApi {

    private static volatile IdCardVerifyApiModel instance;

    private IdCardVerifyApiModel() {
    }

    public static IdCardVerifyApiModel getInstance() {
        if (instance == null) {
            synchronized (IdCardVerifyApiModel.class) {
                if (instance == null) {
                    instance = new IdCardVerifyApiModel();
                }
            }
        }
        return instance;
    }

    /**
     * 将 Map 转换为 JSON 字符串
     *
     * @param map 参数 Map
     * @return JSON 格式字符串
     */
    private String toJson(Map<String, Object> map) {
        // Entries are copied one at a time. An entry that JSONObject rejects is logged and
        // dropped, and the rest are kept.
        JSONObject object = new JSONObject();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            try {
                object.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return object.toString();
    }

    /**
     * 构建并回调核验失败结果
     *
     * @param errorMessage 错误提示
     */
    private void reportVerifyFailure(String errorMessage) {
        // Produces {"verify":false,"reason":...} and sends it through notifySuccess with false,
        // not through notifyDetectFailed.
        Map<String, Object> map = HeaderMaps.newHashMap(2);
        map.put("verify", false);
        map.put("reason", errorMessage);
        // 通知接口回调
        UserConfigManager.getInstance().notifySuccess(toJson(map), false);
    }

    /**
     * POST API - 身份证核验
     *
     * @param name   姓名
     * @param idCard 身份证号码
     */
    private void postIdCardVerify(String authToken, String name, String idCard) {
        // 参数校验
        if (TextUtils.isEmpty(name)) {
            // Both checks run before any network work, so invalid input never leaves the device.
            // An empty or null name is caught first, and then IdCardValidator judges the number.
            reportVerifyFailure("姓名不能为空！");
            return;
        }
        // 校验身份证号码是否有效
        if (!IdCardValidator.isValid(idCard)) {
            reportVerifyFailure("请输入正确的身份证号码！");
            return;
        }

        // 应用参数
        String appId = AliveDetectorApplication.getAppId();
        Context context = AliveDetectorApplication.getContext();
        String packageName = AppInfoUtils.getPackageName(context);
        String packageSign = AppInfoUtils.getPackageSign(context);

        // 加密配置参数
        String encryptedName = RsaCipher.encrypt(name);
        // Only the name and the number are encrypted. App key, package data and token go as plain
        // values.
        String encryptedIdCard = RsaCipher.encrypt(idCard);

        // 请求参数
        Map<String, Object> params = HeaderMaps.newHashMap(7);
        params.put("platform_type", 2);
        params.put("package_name", packageName);
        params.put("package_sign", packageSign);
        params.put("app_key", appId);
        params.put("name", encryptedName);
        params.put("id_num", encryptedIdCard);
        params.put("auth_token", authToken);

        // 请求头
        Map<String, Object> headers = new HashMap<>(1);
        // The body is declared as JSON here, whereas the OCR and upload requests take their
        // headers from HeaderMaps.buildHeaders.
        headers.put("Content-Type", "application/json");

        // 请求配置
        NetConfig config = new NetConfig();
        config.setAsynchronousRequest(true);
        config.setConnectTimeout(30 * 1000);
        config.setReadTimeout(30 * 1000);
        // 请求网络
        NetClient client = new NetClient("https://api.identity.example/identity_auth/idCardAuth/v3");
        client.post(params, headers, config, new NetListener() {
            @Override
            public void onSuccess(String json) {
                LogTool.d("IdCardVerifyApiModel", "json:" + json);
                // The raw reply is forwarded without checking its code, so a server-side rejection
                // also arrives through notifySuccessAndReset.
                UserConfigManager.getInstance().notifySuccessAndReset(json);
            }

            @Override
            public void onFailure(int code, String call) {
                LogTool.e("IdCardVerifyApiModel", "onFailure():call=" + call);
                ErrorCode errorCode = ErrorCode.NETWORK_EXCEPTION;
                UserConfigManager.getInstance().notifyDetectFailed(errorCode.getCode(),
                        errorCode.getMessage());
            }
        });
    }

    /**
     * The listener is stored before posting because postIdCardVerify can report a validation
     * failure synchronously, before it returns.
     */
    @Override
    public void verify(String authToken, String userName, String idCard, IDetectedListener listener) {
        // 注册回调接口
        UserConfigManager.getInstance().setDetectedListener(listener);
        // 请求身份证核验
        postIdCardVerify(authToken, userName, idCard);
    }

}
