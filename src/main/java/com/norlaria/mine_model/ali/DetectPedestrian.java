/*
 * Sends a local image file to the Alibaba Cloud pedestrian detection service and reports the
 * outcome to a Handler by message code. createClient builds the SDK client, and main opens the
 * file, sends it, and closes the stream in finally. Code 1, followed by a message carrying true,
 * means a person was found; 2 means none was found, 3 an expired-timestamp error, and 4 any other
 * service error. The activity's loading dialog is hidden on the UI thread for every outcome except
 * a found person. Exceptions other than TeaException propagate to the caller.
 */
package com.norlaria.mine_model.ali;

import android.os.Handler;
import android.os.Message;

import com.aliyun.facebody20191230.Client;
import com.aliyun.facebody20191230.models.DetectPedestrianAdvanceRequest;
import com.aliyun.facebody20191230.models.DetectPedestrianResponse;
import com.aliyun.tea.TeaException;
import com.aliyun.tea.TeaModel;
import com.aliyun.teaopenapi.models.Config;
import com.aliyun.teautil.Common;
import com.aliyun.teautil.models.RuntimeOptions;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.utils.ListUtils;
import com.norlaria.base_model.utils.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * 阿里云人体检测
 */
public class DetectPedestrian {
    public static Client createClient(String accessKeyId, String accessKeySecret) throws Exception {
        Config config = new Config()
                // 您的AccessKey ID
                .setAccessKeyId(accessKeyId)
                // 您的AccessKey Secret
                .setAccessKeySecret(accessKeySecret);
        // 访问的域名
        config.endpoint = "facebody.cn-shanghai.aliyuncs.com";
        return new Client(config);
    }
    public static void main(String path, BaseActivity baseActivity, Handler handler) throws Exception {
        Client client = createClient("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
        // The stream is closed once the request has finished.
        InputStream imageURLStream = new FileInputStream(new File(path));
        DetectPedestrianAdvanceRequest detectPedestrianRequest = new DetectPedestrianAdvanceRequest()
                .setImageURLObject(imageURLStream);
        RuntimeOptions runtime = new RuntimeOptions();
        try {
            DetectPedestrianResponse detectPedestrianResponse = client.detectPedestrianAdvance(detectPedestrianRequest, runtime);
            System.out.println(Common.toJSONString(TeaModel.buildMap(detectPedestrianResponse)));
            // When ListUtils.isBlank reports the element list blank, the result gets the same code
            // 2 as a list whose scores are all too low.
            if (ListUtils.isBlank(detectPedestrianResponse.body.data.getElements())) {
                handler.sendEmptyMessage(2);
                baseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        baseActivity.dismissLoading();
                    }
                });
            } else {
                // The first element scoring at least 0.5 ends the method. For scores 0.3 and 0.7
                // the loop stops at index 1, sends code 1 and the true message, and returns
                // without dismissing the loading dialog. For scores 0.3 and 0.49 it falls through
                // to code 2.
                for (int i = 0; i < detectPedestrianResponse.body.data.getElements().size(); i++) {
                    // 置信度不低于0.5视为检测到人体
                    if (detectPedestrianResponse.body.data.getElements().get(i).getScore().floatValue() >= 0.5) {
                        handler.sendEmptyMessage(1);
                        // This second message keeps the default what value and carries true in
                        // obj, so the handler receives two messages for one detection.
                        Message message = new Message();
                        message.obj = true;
                        handler.sendMessage(message);
                        return;
                    }
                }
                handler.sendEmptyMessage(2);
                baseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        baseActivity.dismissLoading();
                    }
                });
            }
        } catch (TeaException e) {
            // Only the InvalidTimeStamp.Expired error code gets code 3; a TeaException with any
            // other code, or an empty one, falls through to code 4.
            if (StringUtil.isNotEmpty(e.getCode())) {
                if (e.getCode().equals("InvalidTimeStamp.Expired")) {
                    handler.sendEmptyMessage(3);
                    baseActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            baseActivity.dismissLoading();
                        }
                    });
                    return;
                }
            }
            handler.sendEmptyMessage(4);
            baseActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    baseActivity.dismissLoading();
                }
            });
            System.out.println(Common.toJSONString(e));
            System.out.println(e.getCode());
        } finally {
            // The finally block also runs after the early returns in the detection loop and in the
            // expired-timestamp branch, so the file stream is closed on those paths too.
            imageURLStream.close();
        }
    }
}
