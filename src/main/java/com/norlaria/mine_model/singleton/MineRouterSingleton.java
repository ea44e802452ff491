/*
 * Lazily builds one shared instance and, on each call, resolves one of four ARouter providers into
 * a public static field chosen by an index. Callers call getInstance with the index and then read
 * the matching static field.
 */
package com.norlaria.mine_model.singleton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norlaria.mine_model.kservice.DBService;
import com.norlaria.mine_model.kservice.MethodService;
import com.norlaria.mine_model.kservice.SingletonService;
import com.norlaria.mine_model.kservice.StartService;

public class MineRouterSingleton {
    private static MineRouterSingleton mineRouterSingleton;
    public static DBService dbService;
    public static StartService startService;
    public static SingletonService singletonService;
    public static MethodService methodService;

    /**
     * Index 0 fills dbService, 1 startService, 2 singletonService and 3 methodService; any other
     * value only makes sure the instance exists. For example, getInstance(1) resolves
     * "/impl/mine/StartImpl" into startService if it is still null.
     */
    public static MineRouterSingleton getInstance(int num) {
        if (mineRouterSingleton == null) {
            mineRouterSingleton = new MineRouterSingleton();
        }
        switch (num) {
            case 0:
                // A field is resolved only while it is null, so a provider that was found is
                // reused. If navigation returned null, the next call with that index tries again.
                if (dbService == null) {
                    dbService = (DBService) ARouter.getInstance().build("/impl/mine/DBImpl").navigation();
                }
                break;
            case 1:
                if (startService == null) {
                    startService = (StartService) ARouter.getInstance().build("/impl/mine/StartImpl").navigation();
                }
                break;
            case 2:
                if (singletonService == null) {
                    singletonService = (SingletonService) ARouter.getInstance().build("/impl/mine/SingletonImpl").navigation();
                }
                break;
            case 3:
                if (methodService == null) {
                    methodService = (MethodService) ARouter.getInstance().build("/impl/mine/MethodImpl").navigation();
                }
                break;
        }
        return mineRouterSingleton;
    }
}
