/*
 * Runs an Alipay order through PayTask.payV2 on a worker thread and reports the outcome back on
 * the main thread. Ali stores the caller's listener in a static field, the worker posts the SDK
 * result map to a main-looper Handler, and the handler turns the result status into a toast plus
 * onPaySuccess or onUnPay. The listener is static and each Ali call overwrites it, so only the
 * most recent caller is notified.
 */
package com.norlaria.base_model.payment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.PayResult;

import java.util.Map;

// 支付宝支付
public class AlipayPayment {

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Shared by all calls: Ali sets it and the handler reads it. It may be null, in which case
     * only the toast appears.
     */
    private static JPayListener mPayListener;

    /**
     * Bound to the main looper, so handleMessage, and with it the toasts and listener callbacks,
     * runs on the UI thread even though the result comes from the worker.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        KToast.showToast(1,"支付成功！");
                        if(mPayListener!=null) {
                            mPayListener.onPaySuccess();
                        }
                    } else {
                        // Any status other than 9000, including a missing one, lands here and
                        // counts as not paid.
                        KToast.showToast(0,"未支付！");
                        if(mPayListener!=null){
                            mPayListener.onUnPay();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public static void Ali(final Activity activity, String authInfo,  JPayListener payListener) {
        mPayListener = payListener;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // Blocks until the user leaves the Alipay flow; true asks the SDK to show its own
                // loading UI meanwhile.
                Map<String, String> result = alipay.payV2(authInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public static void onPaySuccess(Activity activity, String payType) {
        PayType payTypeEnum = PayType.getMessageTypeByKey(payType);
        if (payTypeEnum != null) {
            switch (payTypeEnum) {
                default:
                    break;
            }
        }
    }

    /**
     * Shows the cancel toast only when the key maps to PAY_FOR_GOODS2; a null lookup skips
     * everything.
     */
    public static void onUnPay(Activity activity, String payType) {
        PayType payTypeEnum = PayType.getMessageTypeByKey(payType);
        if (payTypeEnum != null) {
            switch (payTypeEnum) {
                case PAY_FOR_GOODS2:
                    KToast.showToast(0,"取消支付！");
                    break;
            }
        }
    }

    public interface JPayListener {
        void onPaySuccess();
        void onUnPay();
    }

}
