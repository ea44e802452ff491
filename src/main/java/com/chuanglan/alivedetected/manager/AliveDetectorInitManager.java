/*
 * Plugs this liveness module into the shared SDK's BaseInterface contract. It reports the fixed
 * type tag "clalive" and passes the context and app id on to AliveDetectorApplication.init2.
 */
package com.chuanglan.alivedetected.manager;

import android.content.Context;

import com.chuanglan.alivedetected.AliveDetectorApplication;
import com.chuanglan.sdk.listener.BaseInterface;

import org.json.JSONObject;

class AliveDetectorInitManager implements BaseInterface {
    private AliveDetectorInitManager() {
    }

    @Override
    public String getSdkType() {
        return "clalive";
    }

    @Override
    public void setContext(Context context, String appId) {
        AliveDetectorApplication.init2(context, appId);
    }

    @Override
    public void init(int type, JSONObject jsonObject) {
    }
}
