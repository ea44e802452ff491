/*
 * Holds one shared instance plus a static StartService that is looked up lazily through ARouter.
 */
package com.hyphenate.callkit.singleton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.callkit.service.StartService;

public class CallKitSingleton {
    private static CallKitSingleton singleton;
    public static StartService startService;

    public static CallKitSingleton getInstance(int type){
        if(singleton==null){
            singleton=new CallKitSingleton();
        }
        // Only type 1 triggers the lookup, and only while startService is null; other types leave
        // it unchanged, so it stays null until some call passes 1.
        if (type==1){
            if (startService==null){
                startService=(StartService)ARouter.getInstance().build("/impl/callkit/StartImpl").navigation();
            }
        }

        return singleton;
    }
}
