package com.norlaria.http_model.model.system;

import java.util.List;

/**
 * Request body of POST api/user/card/status/list, POST api/user/online/status/list.
 */
public class UserOnlineStatusListModel {

    private List<String> userCode;

    public void setUserCode(List<String> userCode) {
        this.userCode = userCode;
    }
}
