/*
 * Names the three objects that HttpRouterSingleton.getInstance selects by its numeric type
 * argument.
 */
package com.norlaria.http_model.singleton;

public enum HttpSingleton {
    //请求工具单例 本地化数据库
    METHOD, DB, MODEL
}
