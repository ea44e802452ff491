/*
 * Mutable state of one chosen material: path, name, size, a selected flag and a layoutPosition.
 */
package com.cylenex.norlaria.bean;

/**
 * 选中的素材
 */
public class MediaMaterialBean {
    private String path;
    private String name;
    private int width;
    private int height;
    private boolean selected;
    /**
     * An int stored and returned as given; the class does not check it against any list.
     */
    private int layoutPosition;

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

    /**
     * Width and height can be set, but this class offers no getters for them.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getLayoutPosition() {
        return layoutPosition;
    }

    public void setLayoutPosition(int layoutPosition) {
        this.layoutPosition = layoutPosition;
    }
}
