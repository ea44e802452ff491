package com.chuanglan.sdk.identifier;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

/**
 * @Description: 获取provider类型identifier
 */
public class ProviderIdentifier implements OaidProvider {
    /**
     * Only this instance's flag records that a check ran; the result itself is also kept per
     * instance.
     */
    protected boolean checked = false;
    protected boolean available;
    private String authority;
    private String path;
    private String[] projection;
    /**
     * Static, so a value read through one instance is returned by every instance whatever its
     * authority; an empty or null value makes getOaid query again.
     */
    private static String cachedIdentifier;

    public ProviderIdentifier(String authority, String path) {
        this.authority = authority;
        this.path = path;
    }

    @Override
    public boolean isAvailable(Context context) {
        if (checked) {
            return available;
        }

        if (context != null) {
            try {
                PackageManager pm = context.getPackageManager();
                available = pm != null && pm.resolveContentProvider(authority, 0) != null;
            } catch (Throwable e) {
                available = false;
            }
        } else {
            // A null context returns false without setting checked, so a later call with a context
            // still runs the check.
            return false;
        }
        checked = true;
        return available;
    }

    @Override
    public boolean bindProvider(Context context) {
        // No binding is needed, because reading goes through the ContentResolver in getOaid.
        return true;
    }

    @Override
    public String getOaid(Context context) {
        if (TextUtils.isEmpty(cachedIdentifier)) {
            Cursor cursor = null;
            try {
                Uri uri = Uri.parse("content://" + authority + "/" + path);
                ContentResolver cr = context.getContentResolver();
                cursor = cr.query(uri, null, null, projection, null);
                if (cursor != null) {
                    // On an empty cursor or a missing column, getString throws; the catch then
                    // clears the cache, and null is returned.
                    cursor.moveToFirst();
                    cachedIdentifier = cursor.getString(cursor.getColumnIndex("value"));
                }
            } catch (Throwable e) {
                cachedIdentifier = null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return cachedIdentifier;
    }
}
