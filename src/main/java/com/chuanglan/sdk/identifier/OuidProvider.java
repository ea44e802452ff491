/*
 * Vendor provider that reaches an identifier service in another package through a bound service.
 * isAvailable checks that the package is installed, and bindProvider binds by component, or by
 * package plus action. getOaid sends one transaction with this app's package name, SHA-1 signing
 * fingerprint, source name and priority, and unbinds once it gets a non-empty answer. The install
 * check and the fetched id are static, so every instance in the process shares them.
 */
package com.chuanglan.sdk.identifier;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

/***
 *
 * Ouid提供类
 */
public class OuidProvider implements OaidProvider {

    private String packageName, serviceClass, action, descriptor;

    /**
     * Static, so once any instance sets it, every instance returns the cached installed value.
     */
    private static boolean installChecked = false;

    private static boolean installed = false;

    /**
     * Static: after the first non-empty result, every instance returns it without contacting the
     * service.
     */
    private static String cachedOaid;


    private OaidServiceConnection serviceConn;

    /**
     * One-shot latch for the current connection; a new one is made with each new connection.
     */
    private CountDownLatch connectLatch;

    public OuidProvider(String packageName, String serviceClass, String action, String descriptor) {
        this.packageName = packageName;
        this.serviceClass = serviceClass;
        this.action = action;
        this.descriptor = descriptor;
    }


    public String getSourceName() {
        return "OUID";
    }


    @Override
    public boolean isAvailable(Context context) {
        if (installChecked) {
            return installed;
        } else {
            if (context != null && !TextUtils.isEmpty(packageName)) {
                try {
                    PackageManager pm = context.getPackageManager();
                    PackageInfo pi = pm.getPackageInfo(this.packageName, 0);
                    // getLongVersionCode needs API 28; older versions read the int versionCode
                    // instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // 此分支不缓存检查结果
                        return !(pi == null || pi.getLongVersionCode() < 1L);
                    } else {
                        installed = !(pi == null || pi.versionCode < 1);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // A missing package returns false without caching, so a later call sees a
                    // package installed in the meantime.
                    return false;
                } catch (Throwable t) {
                    return false;
                }
            } else {
                // A null context or an empty package name is cached as not installed.
                installed = false;
            }
            installChecked = true;
            return installed;
        }
    }


    /**
     * OaidBinderProxy sends this as the transaction code.
     */
    public int getPriority() {
        return 1;
    }


    @Override
    public boolean bindProvider(Context context) {
        if (context != null && !TextUtils.isEmpty(packageName)) {
            // create service connection
            if (serviceConn == null || serviceConn.getBinder() == null) {
                if (serviceConn != null) {
                    try {
                        context.unbindService(serviceConn);
                    } catch (Throwable t) {
                    }
                }
                connectLatch = new CountDownLatch(1);
                serviceConn = new OaidServiceConnection(descriptor, connectLatch);
            }
            Intent intent = new Intent();
            // Uses an explicit component when a service class is given, else the package alone;
            // the action is added in either case when it is set.
            if (!TextUtils.isEmpty(serviceClass)) {
                intent.setComponent(new ComponentName(this.packageName, this.serviceClass));
            } else {
                intent.setPackage(this.packageName);
            }
            if (!TextUtils.isEmpty(action)) {
                intent.setAction(action);
            }
            // Blocks until the service connects; see OaidServiceConnection.
            return serviceConn.bindService(context, intent);
        }
        return false;
    }


    @Override
    public String getOaid(Context context) {
        if (TextUtils.isEmpty(cachedOaid)) {
            if (serviceConn != null && serviceConn.getBinder() != null) {
                try {
                    cachedOaid = serviceConn.getBinder().transactForString(
                            this.getAppPackage(context), this.getAppSignature(context),
                            this.getSourceName(), this.getPriority());

                    // The service is released only after a usable answer; an empty answer keeps
                    // the binding so a later call can retry.
                    if (!TextUtils.isEmpty(cachedOaid)) {
                        context.unbindService(serviceConn);
                    }
                } catch (Throwable t) {
                }
            }
        }
        return cachedOaid;
    }


    public String getAppPackage(Context context) {
        if (TextUtils.isEmpty(appPackage)) {
            appPackage = context.getPackageName();
        }
        return appPackage;
    }

    /**
     * Filled lazily with this app's own package name.
     */
    private String appPackage;


    public String getAppSignature(Context context) {
        if (TextUtils.isEmpty(appSignature)) {
            try {
                appPackage = this.getAppPackage(context);
                PackageInfo pi =
                        context.getPackageManager().getPackageInfo(appPackage, PackageManager.GET_SIGNATURES);
                // Only the first signer is hashed; with no signatures, appSignature stays unset.
                if (pi.signatures != null && pi.signatures.length > 0) {
                    byte[] signature = pi.signatures[0].toByteArray();
                    MessageDigest md = MessageDigest.getInstance("SHA1");
                    StringBuilder hexString = new StringBuilder();
                    for (byte aByte : md.digest(signature)) {
                        // ORing with 0x100 forces three hex digits, so substring(1, 3) yields two
                        // digits with a leading zero. Example: byte 0x0A gives '10a', which
                        // becomes '0a'.
                        String appendString = Integer.toHexString(0xFF & aByte | 0x100).substring(1, 3);
                        hexString.append(appendString);
                    }
                    appSignature = hexString.toString();
                }
            } catch (Throwable t) {
                // do nothing
            }
        }
        return appSignature;
    }

    /**
     * Stays null when the signature lookup fails; getAppSignature then tries again on its next
     * call, and OaidBinderProxy leaves the empty value out.
     */
    private String appSignature;

}
