// Stand-in for the UMeng deep-link SDK (com.umeng.umlink): reads a link's own parameters; no server, so no deferred install link.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class MobclickLink {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MobclickLink() {
    }

    /** The install parameters live on the UMeng server, which is not reachable here. */
    public static void getInstallParams(Context context, UMLinkListener listener) {
        MAIN.post(() -> listener.onError("no install parameters: link service unavailable"));
    }

    /** Hands the link's path and query parameters to onLink. */
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        HashMap<String, String> params = new HashMap<>();
        if (uri != null && uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        String path = uri == null || uri.getPath() == null ? "" : uri.getPath();
        MAIN.post(() -> listener.onLink(path, params));
    }
}
