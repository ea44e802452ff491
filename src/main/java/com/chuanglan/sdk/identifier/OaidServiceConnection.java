/*
 * Binds to a remote service and blocks the binding thread on a latch until onServiceConnected
 * delivers the binder, then wraps it in OaidBinderProxy. The latch opens only once, so
 * OuidProvider makes a new connection with a fresh latch for each rebind.
 */
package com.chuanglan.sdk.identifier;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

/***
 *
 * Oaidservice服务连接类
 */
public class OaidServiceConnection implements ServiceConnection {


    private String descriptor;


    private IBinder rawBinder;

    private OaidBinderProxy binder;

    private CountDownLatch connectLatch;


    OaidServiceConnection(String descriptor, CountDownLatch connectLatch) {
        this.descriptor = descriptor;
        this.connectLatch = connectLatch;
    }


    public OaidBinderProxy getBinder() {
        return binder;
    }


    /**
     * Returns true at once when a proxy is already held. Otherwise the caller waits until
     * onServiceConnected counts down the latch; any exception, including interruption, returns
     * false.
     */
    public boolean bindService(Context context, Intent intent) {
        if (context == null) {
            return false;
        } else if (binder != null) {
            return true;
        } else {
            try {
                boolean bindResult = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
                if (!bindResult) {
                    return false;
                }
                connectLatch.await();
                // onServiceConnected set rawBinder before the countdown, so the value is visible
                // here after await.
                this.binder = OaidBinderProxy.asInterface(rawBinder, this.descriptor);
                return bindResult;
            } catch (Throwable t) {
                return false;
            }
        }
    }


    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            this.rawBinder = service;
            connectLatch.countDown();
        } catch (Throwable t) {
            // do nothing
        }
    }


    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Clearing binder makes OuidProvider build a new connection on its next bindProvider call.
        this.binder = null;
        this.rawBinder = null;
    }
}
