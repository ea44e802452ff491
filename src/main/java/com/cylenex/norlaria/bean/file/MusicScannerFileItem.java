/*
 * Describes one audio file found by a scan: its path, file name, display name, artist and
 * duration, plus flags for whether it is playing or selected. Every field has a setter, so the
 * scanner can fill an item and the list can toggle the two flags in place.
 */
package com.cylenex.norlaria.bean.file;

/**
 * 扫描到的音频文件
 */
public class MusicScannerFileItem {
    private String path;
    private String name;
    private String displayName;
    private String artist;
    /**
     * Boxed Long, so an unknown duration can stay null instead of 0.
     */
    private Long duration;
    private boolean playing;
    private boolean selected;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
