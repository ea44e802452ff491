/*
 * Declares an empty class that holds no fields and defines no methods.
 */
package com.cylenex.norlaria.bean.user;

public class MyCollectionThemeBean {
}
