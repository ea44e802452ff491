package com.norlaria.party_model.base;

import com.norlaria.party_model.singleton.PartyRouterSingleton;

/**
 * Base of the party screens: the shared BaseActivity, watched for forced logout through the party router's onLine;
 * permission and activity results also go to EasyPermission.
 */
public abstract class BaseActivity extends com.norlaria.base_model.base.BaseActivity {

    @Override
    protected void onLine() {
        PartyRouterSingleton.getInstance(3);
        if (PartyRouterSingleton.singletonService != null) {
            PartyRouterSingleton.singletonService.onLine(this);
        }
    }

    @Override
    protected boolean forwardsToEasyPermission() {
        return true;
    }
}
