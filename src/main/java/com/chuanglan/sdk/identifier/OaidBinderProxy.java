/*
 * Wraps a remote IBinder so a caller can send one transaction and read back a string reply.
 * OaidServiceConnection builds the proxy through asInterface once the service is bound, and
 * OuidProvider calls transactForString with the app package, signature, source name and priority.
 */
package com.chuanglan.sdk.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

/***
 *
 * 远程binder代理类
 */
public class OaidBinderProxy implements IInterface {

    private String descriptor;

    private IBinder remote;

    private OaidBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * Returns null for a null binder. A local interface is reused only if it is already this proxy
     * type; otherwise the remote binder is wrapped with the given descriptor.
     */
    static OaidBinderProxy asInterface(IBinder remote, String descriptor) {
        if (remote == null) {
            return null;
        } else {
            IInterface localInterface = remote.queryLocalInterface(descriptor);
            return localInterface != null && localInterface instanceof OaidBinderProxy ? (OaidBinderProxy) localInterface : new OaidBinderProxy(remote, descriptor);
        }
    }

    /**
     * priority is sent as the transaction code. Null or empty arguments are left out of the
     * parcel, so the remote side reads only the strings that were written, in order.
     */
    public String transactForString(String appPackage, String appSignature, String sourceName, int priority) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken(this.descriptor);
            if (!TextUtils.isEmpty(appPackage)) {
                data.writeString(appPackage);
            }
            if (!TextUtils.isEmpty(appSignature)) {
                data.writeString(appSignature);
            }
            if (!TextUtils.isEmpty(sourceName)) {
                data.writeString(sourceName);
            }
            this.remote.transact(priority, data, reply, 0);
            // Throws any exception the remote side wrote into the reply; the catch below turns it
            // into an empty string.
            reply.readException();
            String result = reply.readString();
            data.recycle();
            reply.recycle();
            return result;
        } catch (Throwable e) {
            try {
                data.recycle();
                reply.recycle();
            } catch (Exception e2) {
            }
            // Every failure returns an empty string, never null.
            return "";
        }
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
