package com.norlaria.im_model.base;

import com.norlaria.im_model.singleton.ImRouterSingleton;

/**
 * Base of the im screens (chat record): the shared BaseActivity, watched for forced logout through the
 * im router's onLine.
 */
public abstract class BaseActivity extends com.norlaria.base_model.base.BaseActivity {

    @Override
    protected void onLine() {
        ImRouterSingleton.getInstance(0);
        if (ImRouterSingleton.startService != null) {
            ImRouterSingleton.startService.onLine(this);
        }
    }
}
