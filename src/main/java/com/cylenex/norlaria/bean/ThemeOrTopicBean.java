/*
 * Represents either a theme or a topic in one shape: id, name, description, summary, tags,
 * participant count and an official flag. Unlike ThemeItemBean, it uses name in place of topic and
 * has setters, so callers can build one by hand before passing it on as a Serializable.
 */
package com.cylenex.norlaria.bean;

import java.io.Serializable;

/**
 * 主题或话题
 */
public class ThemeOrTopicBean implements Serializable {
    private String id;
    private String name;
    private String description;
    private String summary;
    private String tags;
    private String participantNumbs;
    private boolean official;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSummary() {
        return summary;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getParticipantNumbs() {
        return participantNumbs;
    }

    public void setParticipantNumbs(String participantNumbs) {
        this.participantNumbs = participantNumbs;
    }

    public boolean isOfficial() {
        return official;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }
}
