/*
 * Lazily creates one shared instance and, when called with type 0, fills the static startService
 * by resolving the StartService provider through ARouter; later calls reuse both.
 */
package com.norlaria.im_model.singleton;

import android.annotation.SuppressLint;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norlaria.im_model.service.StartService;

public class ImRouterSingleton {


    @SuppressLint("StaticFieldLeak")
    private static ImRouterSingleton imRouterSingleton;

    // 跳转使用当前module
    public static StartService startService;

    /**
     * Any type other than 0 only makes sure the instance exists, so startService stays null until
     * some call passes 0.
     */
    public static ImRouterSingleton getInstance(int type) {

        if (imRouterSingleton == null)
            imRouterSingleton = new ImRouterSingleton();

        switch (type) {
            case 0:
                if (startService == null) {
                    // Resolved only once; navigation() on a provider path returns the provider
                    // object, which is cast to StartService here.
                    startService = (StartService) ARouter.getInstance().build("/impl/im/StartImpl").navigation();
                }

                break;
            default:

                break;
        }

        return imRouterSingleton;
    }


}
