package com.cylenex.norlaria.ui.activity.test;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.cylenex.norlaria.config.App;

public class MyBroadCastReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        // Initialises the Alipay verify SDK with the application context whenever this receiver
        // gets a broadcast, whatever its action.
        ServiceFactory.init(App.getContext());
        Log.i("MyBroadCastReceiver", "初始化成功");
    }

}
