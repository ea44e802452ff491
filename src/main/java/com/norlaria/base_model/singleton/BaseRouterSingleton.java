/*
 * Lazily resolves the two ARouter providers and caches them in public static fields. Callers pass
 * 0 to getInstance for SingletonService or 1 for StartService, then read the matching field; any
 * other index only creates the holder object.
 */
package com.norlaria.base_model.singleton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norlaria.base_model.service.SingletonService;
import com.norlaria.base_model.service.StartService;

public class BaseRouterSingleton {
    private static BaseRouterSingleton baseRouterSingleton = null;
    public static StartService startService = null;
    public static SingletonService singletonService = null;

    public static BaseRouterSingleton getInstance(int index){
        if (baseRouterSingleton == null){
            baseRouterSingleton = new BaseRouterSingleton();
        }
        switch (index){
            case 0:
                // The null check limits navigation to the first call that finds no cached
                // provider; later calls reuse the field.
                if (singletonService == null){
                    singletonService = (SingletonService) ARouter.getInstance().build("/impl/base/SingletonImpl").navigation();
                }
                break;
            case 1:
                if (startService == null){
                    startService = (StartService) ARouter.getInstance().build("/impl/base/StartImpl").navigation();
                }
                break;
        }
        return baseRouterSingleton;
    }
}
