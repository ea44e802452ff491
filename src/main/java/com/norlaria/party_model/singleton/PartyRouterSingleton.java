/*
 * Lazily creates one shared instance and resolves party service implementations through ARouter by
 * route path. Each resolved service is cached in a public static field, so later calls reuse it
 * instead of looking it up again. Callers pass a type code so the matching service is loaded, then
 * read that static field through the returned instance.
 */
package com.norlaria.party_model.singleton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norlaria.party_model.kservice.DBService;
import com.norlaria.party_model.kservice.MethodService;
import com.norlaria.party_model.kservice.SingletonService;
import com.norlaria.party_model.kservice.StartService;

public class PartyRouterSingleton {
    /**
     * Created on the first call to getInstance and returned by every later call.
     */
    private static PartyRouterSingleton partyRouterSingleton;
    public static DBService dbService;

    public static MethodService methodService;
    public static SingletonService singletonService;
    public static StartService startService;

    /**
     * The type picks which service to resolve: 0 loads the database service, 1 the start service
     * and 3 the singleton service. Any other value outside the cases only returns the instance.
     */
    public static PartyRouterSingleton getInstance(int type) {
        if (partyRouterSingleton == null) {
            partyRouterSingleton = new PartyRouterSingleton();

        }
        switch (type) {
            case 0:
                if (dbService == null) {
                    // navigation() returns whatever object is registered at the route, and the
                    // cast requires it to implement this interface. If the lookup yields null, the
                    // field stays null and the next call with the same type tries the lookup
                    // again.
                    dbService = (DBService) ARouter.getInstance().build("/impl/party/DBImpl").navigation();
                }
                break;
            case 1:
                if (startService == null) {
                    startService = (StartService) ARouter.getInstance().build("/impl/party/StartImpl").navigation();
                }
                break;
            case 2:
                if (methodService == null) {
                    methodService = (MethodService) ARouter.getInstance().build("/impl/party/MethodImpl").navigation();
                }
            case 3:
                if (singletonService == null) {
                    singletonService = (SingletonService) ARouter.getInstance().build("/impl/party/SingletonImpl").navigation();
                }
                break;
            default:
                break;
        }
        return partyRouterSingleton;
    }
}
