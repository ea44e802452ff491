/*
 * Blacklist request naming the target user and the black value, both Strings set by the caller.
 */
package com.norlaria.http_model.model.others;

/**
 * Request body of POST api/user/blacklist.
 */
public class UserBlackListModel {

    private String black;
    private String userCode;

    public void setBlack(String black) {
        this.black = black;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
