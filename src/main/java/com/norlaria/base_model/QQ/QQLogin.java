/*
 * Wraps the Tencent SDK login flow in static methods. initQQ keeps the context and builds the
 * shared Tencent instance, and login starts authorization. The host activity must pass its results
 * to onActivityResult so the one shared listener receives them. That listener posts a successful
 * response as a QQ_LOGIN_SUCCESS event and a cancel as event 23, both through EventUtil; errors
 * and warnings are only logged.
 */
package com.norlaria.base_model.QQ;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.norlaria.base_model.event.EventCode;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.EventUtil;
import com.tencent.open.utils.HttpUtils;
import com.tencent.tauth.IRequestListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class QQLogin {
    public static Tencent mTencent;
    private static BaseUiListener listener = new BaseUiListener();
    private static Context mContext;
    /**
     * Must run before login or checkLoginQQ: login builds its instance from mContext, and
     * checkLoginQQ dereferences mTencent.
     */
    public static void initQQ(Context context) {
        mContext = context;
        mTencent  = Tencent.createInstance("YOUR_QQ_APP_ID",context,"com.cylenex.norlaria.fileProvider");
    }

    /**
     * Unless the activity's onActivityResult calls this, the listener never sees the login
     * outcome.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode,resultCode,data,listener);
    }

    /**
     * Builds a fresh instance from the stored context on every call; when the current session is
     * still valid, no login screen starts and no callback fires.
     */
    public static void login(Activity activity) {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",mContext,"com.cylenex.norlaria.fileProvider");
        if (!mTencent.isSessionValid()) {
            mTencent.login(activity, "ALL", listener);
        }
    }

    /**
     * Returns true, after a toast saying the client is not installed, when QQ is absent; false
     * means it is installed.
     */
    public static Boolean checkLoginQQ(Activity context) {
        if (!mTencent.isQQInstalled(context)) {
            Toast.makeText(mContext, "您还未安装QQ客户端", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    private static class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            // If the response text is not valid JSON, no event is posted and only the stack trace
            // is printed; the log line still runs.
            try {
                EventUtil.postInfoEvent(EventCode.QQ_LOGIN_SUCCESS, new JSONObject(response.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("qq", "onComplete: code:"+response);
        }

        @Override
        public void onError(UiError e) {
            Log.e("qq", "onError: code:"+e.errorCode+", msg:"
                    +e.errorMessage+", detail:"+e.errorDetail);
        }
        @Override
        public void onCancel() {
            // Shows a toast meaning login was cancelled, then posts event 23 with a null payload.
            KToast.showToast(0, "取消登录");
            EventUtil.postInfoEvent(23,null);
            Log.e("qq", "onCancel: code:");
        }

        @Override
        public void onWarning(int i) {
            Log.e("qq", "onWarning: code:");
        }
    }

    private class BaseApiListener implements IRequestListener {
        @Override
        public void onComplete(JSONObject jsonObject) {
        }

        @Override
        public void onJSONException(JSONException e) {
        }

        @Override
        public void onIOException(IOException e) {
        }

        @Override
        public void onMalformedURLException(MalformedURLException e) {

        }

        @Override
        public void onSocketTimeoutException(SocketTimeoutException e) {
        }

        @Override
        public void onUnknowException(Exception e) {
        }

        @Override
        public void onHttpStatusException(HttpUtils.HttpStatusException e) {
        }

        @Override
        public void onNetworkUnavailableException(HttpUtils.NetworkUnavailableException e) {
        }
    }
}
