/*
 * Sends a photo file to the cloud face-body pedestrian detection service and reports the outcome
 * through a Handler and the activity's loading dialog. createClient builds the service client from
 * a key pair and a fixed endpoint. main opens the photo as a stream, sends it, and turns the
 * response into a handler message code. It sends 1, plus a message carrying true, when a detection
 * scores at least 0.5, and 2 when none does. It sends 3 for an expired-timestamp service error and
 * 4 for any other service error.
 */
package com.norlaria.login_model.ali;

import android.os.Handler;
import android.os.Message;

import com.aliyun.facebody20191230.Client;
import com.aliyun.facebody20191230.models.DetectPedestrianAdvanceRequest;
import com.aliyun.facebody20191230.models.DetectPedestrianResponse;
import com.aliyun.facebody20191230.models.DetectPedestrianResponseBody;
import com.aliyun.tea.TeaException;
import com.aliyun.tea.TeaModel;
import com.aliyun.teaopenapi.models.Config;
import com.aliyun.teautil.Common;
import com.aliyun.teautil.models.RuntimeOptions;
import com.norlaria.base_model.utils.ListUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.login_model.base.BaseActivity;

import java.io.File;
import java.io.FileInputStream;

public class DetectPedestrian {


    /**
     * 使用AK和SK初始化账号Client
     *
     * @param accessKeyId
     * @param accessKeySecret
     * @return Client
     * @throws Exception
     */
    public static Client createClient(String accessKeyId, String accessKeySecret) throws Exception {
        // The key pair goes into the config, and the endpoint is fixed to the Shanghai region
        // host, so every client made here talks to that region.
        Config config = new Config()
                // 您的AccessKey ID
                .setAccessKeyId(accessKeyId)
                // 您的AccessKey Secret
                .setAccessKeySecret(accessKeySecret);
        // 访问的域名
        config.endpoint = "facebody.cn-shanghai.aliyuncs.com";
        return new Client(config);
    }

    /**
     * Despite its name this is not a program entry point. dismissLoading is posted through
     * runOnUiThread because this method may run on a worker thread.
     */
    public static void main(String photoPath, BaseActivity loginCheckActivity, Handler handler) throws Exception {
        Client client = DetectPedestrian.createClient("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
        File file = new File(photoPath);
        // The stream is closed once the request ends, but a missing file throws before the try, so no handler
        // message is sent in that case.
        FileInputStream imageUrlObjectStream = new FileInputStream(file);
        DetectPedestrianAdvanceRequest detectPedestrianAdvanceRequest = new DetectPedestrianAdvanceRequest()
                .setImageURLObject(imageUrlObjectStream);
        RuntimeOptions runtime = new RuntimeOptions();
        try {
            DetectPedestrianResponse response = client.detectPedestrianAdvance(detectPedestrianAdvanceRequest, runtime);
            System.out.println(com.aliyun.teautil.Common.toJSONString(TeaModel.buildMap(response)));
            // An element list that ListUtils reports as blank counts as no pedestrian and sends
            // code 2.
            if (ListUtils.isBlank(response.body.data.getElements())) {
                handler.sendEmptyMessage(2);
                loginCheckActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loginCheckActivity.dismissLoading();

                    }
                });
            } else {

                // Stops at the first element scoring 0.5 or more. For scores 0.3 and 0.7 the
                // second one matches; scores 0.2 and 0.4 fall through to code 2.
                for (int i = 0; i < response.body.data.getElements().size(); i++) {
                    if (response.body.data.getElements().get(i).getScore() >= 0.5) {
                        handler.sendEmptyMessage(1);
                        // A new Message has what 0, so this second message carries what 0 and true
                        // in obj. The method then returns, and no further elements are checked.
                        Message message = new Message();
                        message.obj = true;
                        handler.sendMessage(message);
                        return;
                    }
                }

                handler.sendEmptyMessage(2);
                loginCheckActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loginCheckActivity.dismissLoading();
                    }
                });
            }

        } catch (TeaException e) {
            // isNotEmpty is called before equals, so the equals call only happens when isNotEmpty
            // returns true.
            if (StringUtil.isNotEmpty(e.getCode()) && e.getCode().equals("InvalidTimeStamp.Expired")) {
                handler.sendEmptyMessage(3);
                loginCheckActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loginCheckActivity.dismissLoading();
                    }
                });
            } else {
                // Any other service error code, including an empty one, sends 4 and prints the
                // error.
                handler.sendEmptyMessage(4);
                loginCheckActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loginCheckActivity.dismissLoading();
                    }
                });
                System.out.println(com.aliyun.teautil.Common.toJSONString(e));
                System.out.println(e.getCode());
            }
        } finally {
            // Exceptions other than TeaException are not caught here; they reach the caller after
            // this close runs.
            imageUrlObjectStream.close();
        }


    }
}
