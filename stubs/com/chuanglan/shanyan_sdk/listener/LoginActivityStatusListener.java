// Stand-in for the ShanYan one-key login SDK's LoginActivityStatusListener (com.chuanglan.shanyan_sdk).
package com.chuanglan.shanyan_sdk.listener;

import android.app.Activity;

public interface LoginActivityStatusListener {

    void onActivityCreated(Activity activity);

    void onActivityDestroyed(Activity activity);
}
