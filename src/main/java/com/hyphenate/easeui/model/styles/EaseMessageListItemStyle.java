package com.hyphenate.easeui.model.styles;

import android.graphics.drawable.Drawable;

/**
 * How the rows of a message list look: the avatar placeholder and shape, and the bubble
 * backgrounds of sent and received messages (null keeps the layout's own).
 */
public class EaseMessageListItemStyle {

    private Drawable avatarDefaultSrc;
    private int avatarShapeType = 1;
    private Drawable itemSenderBackground;
    private Drawable itemReceiverBackground;

    public Drawable getAvatarDefaultSrc() {
        return avatarDefaultSrc;
    }

    public void setAvatarDefaultSrc(Drawable avatarDefaultSrc) {
        this.avatarDefaultSrc = avatarDefaultSrc;
    }

    public int getAvatarShapeType() {
        return avatarShapeType;
    }

    public void setAvatarShapeType(int avatarShapeType) {
        this.avatarShapeType = avatarShapeType;
    }

    public Drawable getItemSenderBackground() {
        return itemSenderBackground;
    }

    public void setItemSenderBackground(Drawable itemSenderBackground) {
        this.itemSenderBackground = itemSenderBackground;
    }

    public Drawable getItemReceiverBackground() {
        return itemReceiverBackground;
    }

    public void setItemReceiverBackground(Drawable itemReceiverBackground) {
        this.itemReceiverBackground = itemReceiverBackground;
    }
}
