package com.cylenex.norlaria.common.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 利用gson 进行 bean  string  list等 相互间的 转换
 */



public class GsonTools {
    /**
     * create string by T
     */
    public static String createGsonString( Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    /**
     * get T from string
     */
    public static <T> T changeGsonToBean(String gsonString, Class<T> cls) {
        Gson gson = new Gson();
        return gson.fromJson(gsonString, cls);
    }

    /**
     * get list<T> from string
     */
    public static <T> List<T> changeGsonToList(String gsonString, Class<T> cls) {
        Gson gson = new Gson();
        // Build the List<cls> type at runtime so that elements are deserialized as cls instances.
        return gson.fromJson(gsonString, TypeToken.getParameterized(List.class, cls).getType());
    }
}
