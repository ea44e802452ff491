/*
 * Base for the API helpers: generateCommonParams returns a new map holding appID, timeStamp and
 * langID from ParameterUtil. getLoginUserId reads the id from getLoginInfo and yields null when
 * that returns null, as this base version does.
 */
package com.cylenex.norlaria.http.api;

import com.cylenex.norlaria.bean.UserTokenBean;
import com.cylenex.norlaria.http.request.ParameterUtil;

import java.util.HashMap;

public abstract class BaseApi {

    protected String getLoginUserId() {
        if (getLoginInfo() == null) return null;
        return getLoginInfo().getUserId();
    }

    protected HashMap<String, Object> generateCommonParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appID", ParameterUtil.APPID);
        params.put("timeStamp", ParameterUtil.TIMES_TAMP);
        params.put("langID", ParameterUtil.LAND_ID);
        return params;
    }

    protected UserTokenBean getLoginInfo() {
        return null;
    }
}
