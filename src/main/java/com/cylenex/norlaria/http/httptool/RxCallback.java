/*
 * RxJava observer for one API call. It shows a loading dialog on subscribe, routes each
 * BaseResponse by its return code, turns transport and parsing failures into toasts, and hides the
 * dialog when the stream ends. Subclasses supply onSuccess and may override onStart, onFailure and
 * onFinish. onFinish runs from both ending paths and is told whether a successful response was
 * seen.
 */
package com.cylenex.norlaria.http.httptool;

import android.app.Activity;
import android.util.Log;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.http.data.BaseResponse;
import com.cylenex.norlaria.http.data.ErrorStatus;
import com.cylenex.norlaria.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public abstract class RxCallback<T> implements Observer<BaseResponse<T>> {

    /**
     * onNext compares the return code only with CODE_SUCCESS and CODE_TOKEN_EXPIRED; any other
     * code, such as 900, goes to onFailure with the server message.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_PARAMETOR_ERROR = 1;
    public static final int CODE_SYSTEM_ERROR = 2;
    public static final int CODE_TOKEN_EXPIRED = -1;
    public static final int CODE_SYSTEM_BUSY = 900;

    /**
     * Held weakly so a pending call does not keep the Activity alive. Only onSubscribe reads it;
     * errors are reported through ToastUtil, so they still show once the Activity is collected.
     */
    private WeakReference<Activity> mActivity;
    private String TAG = "RxCallback";
    private KProgressHUD mKProgressHUD;

    private boolean mShowProgress = true;
    private boolean mCancelable = false;
    /**
     * Starts true and is cleared only by a success code, so onFinish receives true when the stream
     * ends without a successful response, for example after a failure code or after a network
     * error that arrives before any response.
     */
    private boolean hasError = true;


    public RxCallback(Activity activity) {
        this.mActivity = new WeakReference<>(activity);
    }

    @Override
    public void onSubscribe(Disposable d) {
        onStart();
        if (mShowProgress) {
            // The dialog is built once per callback and then reused; cancellability is read only
            // here, so setCancelable must be called before the first subscription to have any
            // effect.
            if (mKProgressHUD == null) {
                mKProgressHUD = KProgressHUD.create(mActivity.get())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .setLabel(mActivity.get().getString(R.string.loading))
                        .setCancellable(mCancelable);
            }
            mKProgressHUD.show();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onNext(BaseResponse<T> tBaseResponse) {

        // A code of -1 goes to elseWhereLogin instead of onFailure, so the default toast is
        // skipped in that case.
        if (tBaseResponse.getReturnCode() == CODE_SUCCESS) {
            hasError = false;
            onSuccess(tBaseResponse.getData(), tBaseResponse.getReturnMessage());
        } else if (tBaseResponse.getReturnCode() == CODE_TOKEN_EXPIRED) {
            elseWhereLogin();
        } else {
            onFailure(tBaseResponse.getReturnMessage());
        }
    }

    private void elseWhereLogin() {
        toLogin();
    }

    private void toLogin() {
    }


    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError: " + e);
        // The checks run in order and the first match wins: a timeout becomes HTTP_TIMEOUT,
        // connect or unknown-host failures become HTTP_UNCONNECTED, HttpException becomes
        // HTTP_EXCEPTION, JSONException becomes DATA_EXCEPTION, and anything else becomes
        // OTHER_EXCEPTION.
        if (e instanceof SocketTimeoutException) {
            //网络超时
            onError(e, ErrorStatus.HTTP_TIMEOUT);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            //均视为网络错误
            onError(e, ErrorStatus.HTTP_UNCONNECTED);
        } else if (e instanceof HttpException) {
            onError(e, ErrorStatus.HTTP_EXCEPTION);
        } else if (e instanceof JSONException) {
            //解析错误
            onError(e, ErrorStatus.DATA_EXCEPTION);
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            onError(httpException.getCode(), httpException.getMessage());
        } else {
            onError(e, ErrorStatus.OTHER_EXCEPTION);
        }
        // Under the Observer contract onComplete does not follow onError, so this is where the
        // dialog is dismissed on failure.
        onFinish(hasError);
    }


    private void onError(int code, String errorMessage) {
        ToastUtil.showMessage(errorMessage);
    }

    private void onError(Throwable throwable, ErrorStatus status) {
        if (throwable != null) {
            throwable.printStackTrace();
        }
        // ToastUtil posts to the UI thread itself, since onError may run on a background scheduler.
        ToastUtil.showMessage(status.getErrorMessage());
    }

    @Override
    public void onComplete() {
        onFinish(hasError);
    }

    public abstract void onSuccess(T data, String message);

    public void onTokenExpired() {
    }

    @SuppressWarnings("WeakerAccess")
    public void onFailure(String message) {
        ToastUtil.showMessage(message);
    }

    /**
     * Subclasses that override this must call super, or the loading dialog stays on screen.
     */
    public void onFinish(boolean hasError) {
        dismissProgress();
    }

    @SuppressWarnings("WeakerAccess")
    public void dismissProgress() {
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
    }

    public void onStart() {

    }

    /**
     * Takes effect at the next onSubscribe; when it is false no dialog is created, and
     * dismissProgress does nothing while none exists.
     */
    protected void setShowProgress(boolean showProgress) {
        mShowProgress = showProgress;
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }
}
