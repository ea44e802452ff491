/*
 * Lists the users the current user follows; each entry gives an id, userCode, nickname, avatar,
 * signature and a focus state.
 */
package com.cylenex.norlaria.bean;

import java.util.List;

/**
 * 我的关注
 */
public class UserAttentionBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String id;
        private String userCode;
        private String nickName;
        private String avatar;
        private String sign;
        /**
         * Holds the follow state as an int, the same type as UserinfoObserverBean.isFocus and
         * SearUserBean focus. Its values are not defined here, so compare it with numbers, not as
         * a boolean.
         */
        private int focus;

        public String getId() {
            return id;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSign() {
            return sign;
        }

        public int getFocus() {
            return focus;
        }
    }
}
