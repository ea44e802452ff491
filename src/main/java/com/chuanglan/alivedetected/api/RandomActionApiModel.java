/*
 * Fetches the random liveness actions for a session and turns them into display beans.
 * requestRandomActions reads the session from UserConfigManager, chooses how many actions to ask
 * for and posts asynchronously. On success it saves the returned session id and lets parseActions
 * build the list and set actionCount. It then notifies the action list, the completed count and
 * finally the caller's ProgressListener with actionCount. Every failure path clears
 * SdkFlags.randomActionRequesting and reports an error, and the success path leaves that flag
 * untouched.
 */
package com.chuanglan.alivedetected.api;

import com.chuanglan.alivedetected.AliveDetectorApplication;
import com.chuanglan.alivedetected.common.ErrorCode;
import com.chuanglan.alivedetected.common.ResultChecker;
import com.chuanglan.alivedetected.common.SdkFlags;
import com.chuanglan.alivedetected.utils.HeaderMaps;
import com.chuanglan.alivedetected.entity.OnlineAliveBean;
import com.chuanglan.alivedetected.entity.SessionInfo;
import com.chuanglan.alivedetected.interfaces.ProgressListener;
import com.chuanglan.alivedetected.manager.CallbackManager;
import com.chuanglan.alivedetected.manager.UserConfigManager;
import com.chuanglan.sdk.net.NetClient;
import com.chuanglan.sdk.net.NetConfig;
import com.chuanglan.sdk.net.NetListener;
import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.tools.SpTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class RandomActionApiModel {

    private static volatile RandomActionApiModel instance;

    // 动作数量
    private int actionCount;

    private RandomActionApiModel() {
    }

    public static RandomActionApiModel getInstance() {
        if (instance == null) {
            synchronized (RandomActionApiModel.class) {
                if (instance == null) {
                    instance = new RandomActionApiModel();
                }
            }
        }
        return instance;
    }

    /**
     * 解析动作序列并通知动作列表回调
     *
     * @param jsonArray 动作编码数组
     */
    private void parseActions(JSONArray jsonArray) {
        // A missing actions array returns early: no list is sent, and actionCount keeps the value
        // from the last parsed list.
        if (jsonArray == null) {
            return;
        }
        // 创建容器
        List<OnlineAliveBean> list = new ArrayList<>();
        int length = jsonArray.length();
        for (int x = 0; x < length; x++) {
            // optString gives an empty string for a missing or null entry, and that string then
            // matches no case.
            String action = jsonArray.optString(x);
            OnlineAliveBean bean = new OnlineAliveBean();
            bean.setCode(action);
            // 设置显示文本
            switch (action) {
                // 眨眼
                case "0":
                    bean.setMessage("请眨眼");
                    break;
                // 抬头
                case "4":
                    bean.setMessage("请抬头");
                    break;
                // 低头
                case "5":
                    bean.setMessage("请低头");
                    break;
                // 张嘴
                case "6":
                    bean.setMessage("请张嘴");
                    break;
                // 摇头
                case "7":
                    bean.setMessage("请摇头");
                    break;
            }
            // Codes other than 0, 4, 5, 6 and 7 are still added and counted, but no message is set
            // for them here.
            list.add(bean);
        }

        // 设置动作数量
        actionCount = list.size();

        // 通知界面显示检测动作
        CallbackManager.notifyActionsReceived(list);
    }

    /**
     * 生成 1-3 范围内的随机数
     *
     * @return 1/2/3
     */
    private int randomActionCount() {
        Random random = new Random();
        // nextInt(3) yields 0, 1 or 2, so the result is 1, 2 or 3; the % 3 leaves those values as
        // they are.
        return random.nextInt(3) % 3 + 1;
    }

    /**
     * 网络错误处理
     */
    private void reportNetworkError() {
        int code = ErrorCode.NETWORK_EXCEPTION.getCode();
        String message = ErrorCode.NETWORK_EXCEPTION.getMessage();
        CallbackManager.notifyError(String.valueOf(code), message);
    }

    /**
     * 请求随机动作
     *
     * @param listener 监听器
     */
    public void requestRandomActions(final ProgressListener listener) {
        // 检测标识
        SessionInfo sessionInfo = UserConfigManager.getInstance().buildAliveConfig();
        // 安全等级
        int securityLevel = sessionInfo.getTotal();
        // 会话id
        String sessionId = sessionInfo.getSessionId();

        // 动作数量为4时随机生成1-3个动作
        int count = sessionInfo.getStep();
        // The session supplies the security level, the session id and the step count that sets how
        // many actions are requested.
        int actionsCount;
        // A step of 4 means a random count; for example, nextInt returning 1 gives 2 actions. Any
        // other step is sent as it is.
        if (count == 4) {
            actionsCount = randomActionCount();
        } else {
            actionsCount = count;
        }

        // 请求参数
        Map<String, Object> params = HeaderMaps.newHashMap(3);
        params.put("app_key", AliveDetectorApplication.getAppId());
        // The session id is what goes out as auth_token for this request.
        params.put("auth_token", sessionId);
        params.put("platform_type", 2);
        // The count is sent as a string, while security_level stays an int.
        params.put("actions_count", String.valueOf(actionsCount));
        params.put("security_level", securityLevel);

        // 请求头
        Map<String, Object> headers = new HashMap<>(1);
        headers.put("Content-Type", "application/json");

        // 请求配置
        NetConfig config = new NetConfig();
        config.setAsynchronousRequest(true);
        // These 10-second timeouts are shorter than the 30 seconds used by the OCR and
        // verification requests.
        config.setConnectTimeout(10 * 1000);
        config.setReadTimeout(10 * 1000);
        // 网络请求：post
        NetClient client = new NetClient("https://api.identity.example/identity_auth/faceAlive/v3/actions");
        client.post(params, headers, config, new NetListener() {
            @Override
            public void onSuccess(String json) {
                LogTool.d("RandomActionApiModel", "getRandomVerifyCode() -> json: " + json);
                try {
                    JSONObject object = new JSONObject(json);
                    // 状态code
                    String code = object.optString("code");
                    // 错误提示信息
                    String message = object.optString("message");
                    if (ResultChecker.isSuccess(code)) {
                        // getJSONObject throws if data is missing or not an object, which sends
                        // control to the parse-error branch. The session id from data is then
                        // saved under alive_detected_session_id.
                        JSONObject data = object.getJSONObject("data");
                        // 会话id
                        String sessionId = data.optString("session_id");
                        // 记录session_id
                        SpTool.putString(AliveDetectorApplication.getContext(), "alive_detected_session_id", sessionId);
                        // 获取检测动作数组
                        JSONArray actions = data.optJSONArray("actions");
                        // 解析检测动作
                        parseActions(actions);
                        // 通知当前已完成动作数
                        CallbackManager.notifyActionChanged(SdkFlags.completedActions.get());
                        // 通知监听器
                        if (null != listener) {
                            // onProgress gets the size of the list just parsed, which the liveness
                            // model uses as the number of actions to record.
                            listener.onProgress(actionCount);
                        }
                    } else {
                        // 重置请求标识
                        SdkFlags.randomActionRequesting.set(false);
                        // 上报失败状态
                        CallbackManager.notifyError(code, message);
                    }
                } catch (Exception exception) {
                    // A malformed reply is reported as RESPONSE_DATA_PARSE_ERROR rather than the
                    // network error, and only after the request flag is cleared.
                    LogTool.e("RandomActionApiModel", "getRandomActions() -> Exception: " + exception.toString());
                    // 重置请求标识
                    SdkFlags.randomActionRequesting.set(false);
                    // 上报失败状态
                    int code = ErrorCode.RESPONSE_DATA_PARSE_ERROR.getCode();
                    String message = ErrorCode.RESPONSE_DATA_PARSE_ERROR.getMessage();
                    CallbackManager.notifyError(String.valueOf(code), message);
                }
            }

            @Override
            public void onFailure(int code, String call) {
                // 重置请求标识
                SdkFlags.randomActionRequesting.set(false);
                // Transport failures clear the flag first, as the other two failure paths do, and
                // then report NETWORK_EXCEPTION.
                LogTool.e("RandomActionApiModel", "onFailure():call=" + call);
                reportNetworkError();
            }
        });
    }

}
