/*
 * Collects request parameters in a HashMap through chained add calls and serialises them to a JSON
 * string with Gson. It also exposes shared static values for app id, timestamp, language and
 * source.
 */
package com.cylenex.norlaria.http.request;

import com.google.gson.Gson;
import com.cylenex.norlaria.config.App;
import com.cylenex.norlaria.util.DateTimeUtil;

import java.util.HashMap;

/**
 * 统一处理请求参数
 */
public class ParameterUtil {
    public static String APPID = App.getContext().getPackageName();
    /**
     * Evaluated once when the class is initialised, so later reads return that same string rather
     * than the current time.
     */
    public static String TIMES_TAMP = DateTimeUtil.getStringDate();

    public static String LAND_ID = "zh_CN";
    public static String SOURCE = "1";
    private HashMap<String, Object> params;

    public static ParameterUtil initialize() {
        HashMap<String, Object> req = new HashMap<>();
        ParameterUtil parameterUtil = new ParameterUtil();
        parameterUtil.setParams(req);
        return parameterUtil;
    }

    /**
     * Returns this so that calls can be chained. A repeated key overwrites the earlier value.
     */
    public ParameterUtil add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /**
     * The map is a HashMap, so key order in the JSON follows hash order, not insertion order.
     */
    public String buildJsonBody() {
        return new Gson().toJson(params);
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

}
