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
        String gsonString = gson.toJson(object);
        return gsonString;
    }

    /**
     * get T from string
     */
    public static <T> T changeGsonToBean(String gsonString, Class<T> cls) {
        Gson gson = new Gson();
        T t = gson.fromJson(gsonString, cls);
        return t;
    }

    /**
     * get list<T> from string
     */
    public static <T> List<T> changeGsonToList(String gsonString, Class<T> cls) {
        Gson gson = new Gson();
        // TypeToken with T erased yields a list of Gson's default types, such as maps, rather than
        // cls instances; cls is not used.
        List<T> list = gson.fromJson(gsonString, new TypeToken<List<T>>() {
        }.getType());
        return list;
    }
}
