/*
 * Checks whether a local photo shows a person by uploading it to the Alibaba Cloud face-body
 * pedestrian detection service, then reports the outcome to the caller's UI. createClient builds a
 * client for the Shanghai endpoint. main uploads the photo as a stream through
 * detectPedestrianAdvance and closes the stream in finally. A detection scoring 0.5 or more is
 * sent through the Handler; other outcomes dismiss the loading dialog and show a toast.
 */
package com.norlaria.party_model.ali;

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
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.ListUtils;
import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.base.BaseFragment;

import java.io.File;
import java.io.FileInputStream;

public class DetectPedestrian {
    /**
     * 使用AK&SK初始化账号Client
     *
     * @param accessKeyId     阿里云accessKeyId
     * @param accessKeySecret 阿里云Secret
     * @return Client
     * @throws Exception 异常
     */
    public static Client createClient(String accessKeyId, String accessKeySecret) throws Exception {
        Config config = new Config()
                // 您的AccessKey ID
                .setAccessKeyId(accessKeyId)
                // 您的AccessKey Secret
                .setAccessKeySecret(accessKeySecret);

        // The endpoint is set on the public field after the fluent setters, so every client from
        // this method targets the cn-shanghai region.
        config.endpoint = "facebody.cn-shanghai.aliyuncs.com";
        return new Client(config);
    }

    /**
     * An ordinary static call, not a program entry point. The fragment is used whenever it is
     * non-null and the activity otherwise, so callers must pass at least one of them.
     */
    public static void main(String photoPath, BaseFragment baseFragment, BaseActivity baseActivity, Handler mHandlerAli) throws Exception {
        com.aliyun.facebody20191230.Client client = DetectPedestrian.createClient("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
        // The stream is opened before the try, so a missing file throws straight to the caller
        // with no dialog dismissed and no toast shown.
        FileInputStream fileInputStream = new FileInputStream(new File(photoPath));
        DetectPedestrianAdvanceRequest detectPedestrianAdvanceRequest = new DetectPedestrianAdvanceRequest()
                .setImageURLObject(fileInputStream);
        RuntimeOptions runtime = new RuntimeOptions();
        try {

            DetectPedestrianResponse response = client.detectPedestrianAdvance(detectPedestrianAdvanceRequest, runtime);
            System.out.println(com.aliyun.teautil.Common.toJSONString(TeaModel.buildMap(response)));
            //拿到返回成功数据
            if (ListUtils.isBlank(response.getBody().getData().getElements())) {

                KToast.showToast(0, "近照需要展示人物");
                if (baseFragment == null) {
                    baseActivity.dismissLoading();
                } else {
                    baseFragment.dismissLoading();
                }

            } else {
                // Stops at the first element scoring at least 0.5; with scores 0.3 then 0.7 the
                // second one triggers success and later elements are never read.
                for (int i = 0; i < response.getBody().getData().getElements().size(); i++) {

                    if (response.getBody().getData().getElements().get(i).getScore() >= 0.5f) {
                        // Two messages go out: an empty one with what 1, then one with what 0 and
                        // obj true. The return skips the dismissal below, and the finally block
                        // still closes the stream.
                        mHandlerAli.sendEmptyMessage(1);
                        Message mess = new Message();
                        mess.obj = true;
                        mHandlerAli.sendMessage(mess);
                        return;

                    }

                }

                if (baseFragment != null) {
                    baseFragment.dismissLoading();
                } else if (baseActivity != null) {
                    baseActivity.dismissLoading();
                }
                KToast.showToast(0, "近照需要展示人物");
            }
        } catch (TeaException e) {
            // Only TeaException is caught here; any other exception from the call propagates
            // without dismissing the loading dialog.
            if (baseFragment == null) {
                baseActivity.dismissLoading();
            } else {
                baseFragment.dismissLoading();
            }
            // The expected code is compared with e.getCode(), so a TeaException with a null
            // code falls through to the generic message.
            if ("InvalidTimeStamp.Expired".equals(e.getCode())) {
                KToast.showToast(0, "请校准手机时间");
            } else {
                KToast.showToast(0, "服务器开小差");
            }
            System.out.println(Common.toJSONString(e));
            System.out.println(e.getCode());
        } finally {
            fileInputStream.close();
        }
    }
}
