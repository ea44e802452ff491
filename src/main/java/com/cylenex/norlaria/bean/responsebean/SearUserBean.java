/*
 * Holds user search results; each ContentBean gives an id, nickname, avatar, signature and a
 * follow state.
 */
package com.cylenex.norlaria.bean.responsebean;

/**
 * 搜索到的用户
 */
public class SearUserBean {

    public static class ContentBean {
        private String id;
        private String nickName;
        private String avatar;
        private String sign;
        private int focus;

        public String getId() {
            return id;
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

        public void setFocus(int focus) {
            this.focus = focus;
        }

        /**
         * Returns the raw int set by setFocus, so callers compare it with numbers and do not treat
         * it as a boolean.
         */
        public int isFocus() {
            return focus;
        }
    }
}
