package com.norlaria.login_model.base;

import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the login and registration screens: the shared BaseActivity without the forced-logout watch;
 * the loading dialog does not dim; permission and activity results also go to EasyPermission.
 */
public abstract class BaseActivity extends com.norlaria.base_model.base.BaseActivity {

    @Override
    protected boolean forwardsToEasyPermission() {
        return true;
    }

    /** Signed out here: no router watches these screens. */
    @Override
    protected void onLine() {
    }

    @Override
    protected void onLoadingWindow(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
