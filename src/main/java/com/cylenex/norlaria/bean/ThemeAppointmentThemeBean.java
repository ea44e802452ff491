/*
 * Holds theme details: the participant count and tags as strings, plus collect and official flags.
 * The two flags are the only fields with setters, so a screen can flip them on a loaded object.
 */
package com.cylenex.norlaria.bean;

/**
 * 主题详情
 */
public class ThemeAppointmentThemeBean {
    private String participantNumbs;
    private String tags;
    private boolean collect;
    private boolean official;

    public String getParticipantNumbs() {
        return participantNumbs;
    }

    public String getTags() {
        return tags;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public boolean isOfficial() {
        return official;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }
}
