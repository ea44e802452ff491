/*
 * Static registry that creates three shared objects lazily, when they are first asked for: the
 * SingletonService and DBService providers, which it looks up through ARouter by route path, and a
 * plain SingletonModel. Callers pass a type to getInstance and then read the matching public
 * static field, as in getInstance(1).dbService. A field is filled only after its type has been
 * requested at least once. Each lookup checks the field, locks on the class and checks again, so
 * concurrent first calls create one object per field.
 */
package com.norlaria.http_model.singleton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norlaria.http_model.bean.system.StartUpBean;
import com.norlaria.http_model.service.DBService;
import com.norlaria.http_model.service.SingletonService;

import java.util.List;

/**
 * 单例
 */

public class HttpRouterSingleton {
    //初始化 网络请求 和  本地化存储
    public static boolean isLogin = false;

    public static boolean isAttend = false;

    public static Integer matchFemaleCnt;

    private static HttpRouterSingleton httpRouterSingleton = null;

    public static SingletonService singletonService;

    public static DBService dbService;

    public static volatile SingletonModel singletonModel;

    public static List<StartUpBean.DataDTO.MatchInterValBean> matchInterValBeanList;

    /**
     * Type 0 maps to METHOD, 1 to DB and 2 to MODEL. Any other value only makes sure the holder
     * exists and initialises nothing. The returned holder is the same object on every call and
     * holds no state of its own, since every field it exposes is static.
     */
    public static HttpRouterSingleton getInstance(int type) {
        if (httpRouterSingleton == null)
            httpRouterSingleton = new HttpRouterSingleton();
        HttpSingleton httpSingleton = null;
        if (type == 0)
            httpSingleton = HttpSingleton.METHOD;
        if (type == 1)
            httpSingleton = HttpSingleton.DB;
        if (type == 2)
            httpSingleton = HttpSingleton.MODEL;
        //判断是否初始化
        if (httpSingleton != null && httpSingleton == HttpSingleton.METHOD) {
            if (singletonService == null) {
                synchronized (HttpRouterSingleton.class) {
                    //防止多线程问题，再次检查singletonService
                    if (singletonService == null) {
                        // The cast relies on the provider registered at this route implementing
                        // SingletonService.
                        singletonService = (SingletonService)
                                ARouter.getInstance().build("/impl/http/SingletonImpl")
                                        .navigation();
                    }
                }
            }
        }

            if (httpSingleton != null && httpSingleton == HttpSingleton.DB) {
            if (dbService == null) {
                synchronized (HttpRouterSingleton.class) {
                    //防止多线程问题，再次检查dbService
                    if (dbService == null) {
                        dbService = (DBService) ARouter.getInstance().build("/impl/http/DBImpl").navigation();
                    }
                }
            }
        }

            if (httpSingleton != null && httpSingleton == HttpSingleton.MODEL) {
            if (singletonModel == null) {
                synchronized (HttpRouterSingleton.class) {
                    //防止多线程问题，再次检查singletonModel
                    if (singletonModel == null) {
                        singletonModel = new SingletonModel();
                    }
                }
            }
        }
        return httpRouterSingleton;
    }

}
