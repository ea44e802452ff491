package com.norlaria.home_model.singleton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norlaria.home_model.kservice.SingletonService;
import com.norlaria.home_model.kservice.StartKService;

/**
 * Holds the ARouter-resolved home services in static fields: getInstance(0) resolves
 * singletonService, getInstance(1) startKService; other values resolve nothing.
 */
public class HomeRouterSingleton {
    private static HomeRouterSingleton homeRouterSingleton;
    public static SingletonService singletonService;
    public static StartKService startKService;

    public static HomeRouterSingleton getInstance(int type) {
        if (homeRouterSingleton == null) {
            homeRouterSingleton = new HomeRouterSingleton();
        }
        switch (type) {
            case 0:
                if (singletonService == null) {
                    singletonService = (SingletonService) ARouter.getInstance().build("/impl/home/SingletonImpl").navigation();
                }
                break;
            case 1:
                if (startKService == null) {
                    startKService = (StartKService) ARouter.getInstance().build("/impl/home/StartKImpl").navigation();
                }
                break;
            default:
                break;
        }
        return homeRouterSingleton;
    }
}
