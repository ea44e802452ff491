package com.norlaria.mine_model.base;

import com.norlaria.mine_model.singleton.MineRouterSingleton;

/**
 * Base of the mine screens (settings, minors, logoff steps): the shared BaseActivity, watched for forced
 * logout through the mine router's onLine.
 */
public abstract class BaseActivity extends com.norlaria.base_model.base.BaseActivity {

    @Override
    protected void onLine() {
        MineRouterSingleton.getInstance(2);
        if (MineRouterSingleton.singletonService != null) {
            MineRouterSingleton.singletonService.onLine(this);
        }
    }
}
