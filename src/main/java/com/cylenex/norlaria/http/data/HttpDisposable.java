/*
 * Acts as an RxJava observer that hands each item to success and turns a failure into a toast.
 * onSubscribe keeps the Disposable, which dispose and isDisposed then act on. onComplete does
 * nothing.
 */
package com.cylenex.norlaria.http.data;

import com.cylenex.norlaria.http.httptool.HttpException;
import com.cylenex.norlaria.util.ToastUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 只关心结果的观察者：成功交给 success，出错时提示错误
 */
public abstract class HttpDisposable<T> implements Observer<T>, Disposable {

    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        success(t);
    }

    public abstract void success(T t);

    @Override
    public void onError(Throwable e) {
        // Example: a SocketTimeoutException gives HTTP_TIMEOUT, and a retrofit2.HttpException for
        // a non-2xx reply gives HTTP_EXCEPTION. Anything unlisted, such as a parsing error, gives
        // OTHER_EXCEPTION.
        ErrorStatus status;
        if (e instanceof SocketTimeoutException) {
            status = ErrorStatus.HTTP_TIMEOUT;
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            status = ErrorStatus.HTTP_UNCONNECTED;
        } else if (e instanceof HttpException || e instanceof retrofit2.HttpException) {
            status = ErrorStatus.HTTP_EXCEPTION;
        } else {
            status = ErrorStatus.OTHER_EXCEPTION;
        }
        // The app's own HttpException shows its own message instead of the status text.
        ToastUtil.showMessage(e instanceof HttpException ? e.getMessage() : status.getErrorMessage());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void dispose() {
        // Before onSubscribe has run there is nothing to dispose.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposable != null && disposable.isDisposed();
    }
}
