/*
 * Provider that loads a system class by name through reflection and calls its getOAID(Context)
 * method. Nothing needs binding, so bindProvider just reports success.
 */
package com.chuanglan.sdk.identifier;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class ReflectOaidProvider implements OaidProvider{

    private String oaid;
    private Class providerClass = null;

    

    @Override
    public boolean isAvailable(Context context) {
        try {
            // Keeps the class for getOaid, so isAvailable must succeed before getOaid is called.
            providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    

    @Override
    public boolean bindProvider(Context context) {
        return true;
    }

    

    @Override
    public String getOaid(Context context) {
        // Caches a non-empty result. A null return leaves the value unset, so a later call fetches
        // it again.
        if (TextUtils.isEmpty(oaid)) {
            try {
                // A new instance of the class is made on every attempt that is not served from the
                // cache.
                Object iBaseInstance = providerClass.newInstance();
                Method getUDID = providerClass.getMethod("getOAID", Context.class);
                Object result = getUDID.invoke(iBaseInstance, context);
                oaid = result == null ? null : String.valueOf(result);
            } catch (Throwable t) {
                // Any failure, including a null providerClass, leaves null so that a later call
                // retries.
                oaid = null;
            }
        }
        return oaid;
    }
}
