/*
 * Receives detection-engine events through the cn.welvarex.b.d.a interface and relays them to a
 * LivenessListener on the main thread. setup must run first, because it stores the token, the
 * action list and the listener. For captured frames, the first frame and the token are packed into
 * JSON and encrypted via AesUtil with a key and IV derived from DeviceInfo.getKeySeed(). The seed
 * itself is encrypted via RsaUtil with the embedded public key, and both results are delivered as
 * a JSON string through onLivenessFinish.
 */
package com.chuanglan.cllc.listener;

import android.os.Handler;
import android.os.Looper;

import cn.welvarex.b.c.c_2;

import com.chuanglan.cllc.constant.LivenessConstants;
import com.chuanglan.cllc.crypto.AesUtil;
import com.chuanglan.cllc.crypto.CryptoUtil;
import com.chuanglan.cllc.crypto.DeviceInfo;
import com.chuanglan.cllc.crypto.ErrorCodes;
import com.chuanglan.cllc.crypto.RsaUtil;
import com.chuanglan.cllc.crypto.SignUtil;
import com.chuanglan.cllc.modle.CLLCImageResult;

import java.util.ArrayList;

import org.json.JSONObject;

public class DetectCallbackAdapter implements cn.welvarex.b.d.a {
    private LivenessListener callback = null;
    private String licenseKey;
    private String token;
    private ArrayList<c_2> detectImages = new ArrayList<>();

    /**
     * One list is reused: old entries are cleared before motion_list is copied in, so index
     * lookups see only the latest list; a null motion_list makes addAll throw.
     */
    public void setup(String licenseKey, String token, ArrayList<c_2> motion_list, LivenessListener callback) {
        this.licenseKey = licenseKey;
        this.token = token;
        if (this.detectImages.size() != 0) {
            this.detectImages.clear();
        }
        this.detectImages.addAll(motion_list);
        this.callback = callback;
    }

    /**
     * 接收检测引擎采集的图片，加密后通过 onLivenessFinish 回调
     *
     * @param snapshots 采集到的图片，取第一帧
     */
    @Override
    public void a(cn.welvarex.b.b.b[] snapshots) {
        try {
            CLLCImageResult result = new CLLCImageResult();
            // Only the first element of snapshots is used; an empty array throws here and ends in
            // the 1002 path below.
            result.image = snapshots[0].a();
            result.length = snapshots[0].a().length;
            String base64 = CryptoUtil.encodeToString(result.image, 2);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("image", base64);
            jsonObject.put("token", token);

            String key = DeviceInfo.getKeySeed();
            String md5 = SignUtil.md5Hex(key);
            // md5Hex yields 32 hex characters, so the first 16 become the encryption key and the
            // last 16 the IV.
            String encKey = md5.substring(0, 16);
            String iv = md5.substring(16);
            String authCode = RsaUtil.encrypt(key.getBytes(), RsaUtil.getPublicKey(LivenessConstants.PUBLIC_KEY));

            String imageData = AesUtil.encrypt(jsonObject.toString(), encKey, iv);

            JSONObject response = new JSONObject();
            response.put("imageData", imageData);
            response.put("authenticationCode", authCode);

            // Code 1000 carries the JSON holding imageData and authenticationCode; any exception
            // above sends 1002 with a fixed message instead.
            notifyFinish(1000, response.toString());
        } catch (Exception e) {
            e.printStackTrace();
            notifyFinish(1002, "获取图片失败");
        }
    }

    @Override
    public void a(c_2 motion) {
        // Reports the code mapped from TIMEOUT_MS_LONG with index 1, whatever motion is passed.
        notifyDetect(ErrorCodes.toDetectCode(LivenessConstants.TIMEOUT_MS_LONG), 1);
    }

    @Override
    public void detectInterrupt(int i) {
        notifyInterrupt(i);
    }

    @Override
    public void detectTimeout() {
        notifyTimeout();
    }

    /**
     * 查找当前动作在动作列表中的位置，并回调该动作对应的检测码
     *
     * @param motion   检测动作
     * @param progress 动作进度
     */
    @Override
    public void a(c_2 motion, float progress) {
        // Keeps the last position whose c() equals motion's and falls back to 0 when nothing
        // matches; e.g. values [x, y, y] with a y motion give index 2. The list must not be empty,
        // because get(index) runs even outside the size check.
        int index = 0;
        if (detectImages != null && detectImages.size() > 0) {
            for (int num = 0; num < detectImages.size(); num++) {
                if (detectImages.get(num).c() == motion.c()) {
                    index = num;
                }
            }
        }
        notifyDetect(ErrorCodes.toDetectCode(detectImages.get(index).c()), index);
    }

    @Override
    public void a(c_2 motion, cn.welvarex.b.c.b detectResult, float v) {
        notifyError(detectResult.b(), detectResult.a());
    }

    /**
     * Each notify method checks callback before posting and again when the runnable runs, since
     * the field is read at run time: a setup call in between can replace or clear the listener
     * that gets the event.
     */
    private void notifyTimeout() {
        if (callback != null) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.detectTimeout();
                    }
                }
            });
        }
    }

    private void notifyInterrupt(final int code) {
        if (callback != null) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.detectInterrupt(code);
                    }
                }
            });
        }
    }

    private void notifyDetect(final int code, final int index) {
        if (callback != null) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onLivenessDetect(code, index);
                    }
                }
            });
        }
    }

    private void notifyError(final int code, final String msg) {
        if (callback != null) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                }
            });
        }
    }

    private void notifyFinish(final int type, final String content) {
        if (callback != null) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onLivenessFinish(type, content);
                    }
                }
            });
        }
    }

    /**
     * Already on the main looper, the event runs at once; otherwise it is posted. Callbacks
     * therefore always run on the main thread, either synchronously or deferred depending on the
     * caller's thread.
     */
    private void runOnMainThread(Runnable run) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            run.run();
        } else {
            new Handler(Looper.getMainLooper()).post(run);
        }
    }
}
