/*
 * Describes one theme: its id, topic, description, summary, tags, participant count as text, a
 * start and an end theme colour, and an official flag. It is Serializable, so it can be put in an
 * Intent extra or a Bundle. Only official can be changed after loading.
 */
package com.cylenex.norlaria.bean;

import java.io.Serializable;

/**
 * 主题
 */
public class ThemeItemBean implements Serializable {
    private String id;
    private String topic;
    private String description;
    private String summary;
    private String tags;
    private String participantNumbs;
    private String themeColorStart;
    private String themeColorEnd;
    private boolean official;

    public String getId() {
        return id;
    }

    public String getTopic() {
        return topic;
    }

    public String getDescription() {
        return description;
    }

    public String getSummary() {
        return summary;
    }

    public String getTags() {
        return tags;
    }

    public String getParticipantNumbs() {
        return participantNumbs;
    }

    public String getThemeColorStart() {
        return themeColorStart;
    }

    public String getThemeColorEnd() {
        return themeColorEnd;
    }

    public boolean isOfficial() {
        return official;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }
}
