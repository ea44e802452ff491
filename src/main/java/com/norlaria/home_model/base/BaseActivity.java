package com.norlaria.home_model.base;

import com.norlaria.home_model.singleton.HomeRouterSingleton;

/**
 * Base of the home screens: the shared BaseActivity, watched for forced logout through the home router's onLine;
 * permission and activity results also go to EasyPermission.
 */
public abstract class BaseActivity extends com.norlaria.base_model.base.BaseActivity {

    @Override
    protected void onLine() {
        HomeRouterSingleton.getInstance(0);
        if (HomeRouterSingleton.singletonService != null) {
            HomeRouterSingleton.singletonService.onLine(this);
        }
    }

    @Override
    protected boolean forwardsToEasyPermission() {
        return true;
    }
}
