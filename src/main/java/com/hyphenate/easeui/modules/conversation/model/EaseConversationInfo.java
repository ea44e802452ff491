package com.hyphenate.easeui.modules.conversation.model;

/**
 * One row of the conversation list: the conversation (info), the time it sorts by, its pin and
 * selection state, and what the app adds (remark name, "new" mark, online status and when it was
 * last asked).
 */
public class EaseConversationInfo {

    private Object info;
    private long timestamp;
    private boolean isTop;
    private boolean isSelect;
    private String nickName;
    private boolean isNewAttend;
    private String onLine;
    private String onLineTime;

    public Object getInfo() {
        return info;
    }

    public void setInfo(Object info) {
        this.info = info;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isNewAttend() {
        return isNewAttend;
    }

    public void setNewAttend(boolean newAttend) {
        isNewAttend = newAttend;
    }

    /** "online" while the user is online. */
    public String isOnLine() {
        return onLine;
    }

    public void setOnLine(String onLine) {
        this.onLine = onLine;
    }

    public String getOnLineTime() {
        return onLineTime;
    }

    public void setOnLineTime(String onLineTime) {
        this.onLineTime = onLineTime;
    }
}
