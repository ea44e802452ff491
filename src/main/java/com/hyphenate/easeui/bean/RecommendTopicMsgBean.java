/*
 * Plain data holder for a topic message; every field is a String, so the topic list stays raw JSON
 * text and the index stays text, and a reader must parse both before use.
 */
package com.hyphenate.easeui.bean;

import java.util.List;

/**
 * Params of a recommended-topic message ("recommend_topic_msg"): the topics as a JSON list of
 * TopicMsgBean and the index of the one shown.
 */
public class RecommendTopicMsgBean {

    private String category;
    private String topicList;
    /**
     * Text, not int: parse it and check it against the size of the parsed list before indexing,
     * since nothing here bounds it.
     */
    private String nowUseIndex;
    private String showReloadBtn;
    private String reloadType;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTopicList() {
        return topicList;
    }

    public void setTopicList(String topicList) {
        this.topicList = topicList;
    }

    public String getNowUseIndex() {
        return nowUseIndex;
    }

    public void setNowUseIndex(String nowUseIndex) {
        this.nowUseIndex = nowUseIndex;
    }

    public String getShowReloadBtn() {
        return showReloadBtn;
    }

    public void setShowReloadBtn(String showReloadBtn) {
        this.showReloadBtn = showReloadBtn;
    }

    public String getReloadType() {
        return reloadType;
    }

    public void setReloadType(String reloadType) {
        this.reloadType = reloadType;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the word null, so a field that is missing
        // shows up in logs.
        return "RecommendTopicMsgBean{category='" + category + "', topicList='" + topicList + "', nowUseIndex='"
                + nowUseIndex + "', showReloadBtn='" + showReloadBtn + "', reloadType='" + reloadType + "'}";
    }

    /**
     * One topic: a title and its suggested replies (qlist, or q1 to q3).
     */
    public static class TopicMsgBean {
        private String title;
        /**
         * Replies may come as this list or as q1 to q3; either may be null, and no getter merges
         * them.
         */
        private List<String> qlist;
        private String q1;
        private String q2;
        private String q3;

        public String getTitle() {
            return title;
        }

        public List<String> getQlist() {
            return qlist;
        }

        public String getQ1() {
            return q1;
        }

        public String getQ2() {
            return q2;
        }

        public String getQ3() {
            return q3;
        }
    }
}
