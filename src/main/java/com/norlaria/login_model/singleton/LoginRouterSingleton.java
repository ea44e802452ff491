/*
 * Lazily creates one shared instance and caches login service implementations, looked up by
 * ARouter path, in public static fields. getInstance(0) fills startService and getInstance(1)
 * fills dbService, skipping the lookup once the field is non-null; other values only return the
 * instance, so read a field only after its matching call.
 */
package com.norlaria.login_model.singleton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norlaria.login_model.kservice.DBService;
import com.norlaria.login_model.kservice.StartService;

public class LoginRouterSingleton {
    private static LoginRouterSingleton loginRouterSingleton;
    public static StartService startService;
    public static DBService dbService;
    public static LoginRouterSingleton getInstance(int i){
        if (loginRouterSingleton == null){
            loginRouterSingleton = new LoginRouterSingleton();
        }
        switch (i){
            case 0:
                if (startService == null){
                    startService = (StartService) ARouter.getInstance().build("/impl/login/StartImpl").navigation();
                }
                break;
            case 1:
                if (dbService == null){
                    dbService = (DBService) ARouter.getInstance().build("/impl/login/DBImpl").navigation();
                }
                break;
        }
        return loginRouterSingleton;
    }
}
