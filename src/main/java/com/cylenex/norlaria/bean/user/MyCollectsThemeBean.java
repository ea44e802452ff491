/*
 * Lists the themes the user has collected; each entry has an id, name, description, tags,
 * participant count as text and an official flag. This nested ContentBean is its own type,
 * separate from the shared bean.ContentBean that DynamicListBean uses.
 */
package com.cylenex.norlaria.bean.user;

import java.util.List;

/**
 * 收藏的主题
 */
public class MyCollectsThemeBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String id;
        private String name;
        private String description;
        private String tags;
        private String participantNumbs;
        /**
         * The only field with a setter, so a screen can change it on a loaded entry without
         * refetching.
         */
        private boolean official;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getTags() {
            return tags;
        }

        public String getParticipantNumbs() {
            return participantNumbs;
        }

        public boolean isOfficial() {
            return official;
        }

        public void setOfficial(boolean official) {
            this.official = official;
        }
    }
}
