// Stand-in for Toaster (com.hjq.toast): keeps the application whose context later toasts use.
package com.hjq.toast;

import android.app.Application;

public final class Toaster {

    private static Application sApplication;

    private Toaster() {
    }

    public static void init(Application application) {
        sApplication = application;
    }
}
