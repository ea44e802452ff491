/*
 * Event with an int id, matched against the constants below, and a payload. The type parameter
 * only restricts the constructor argument; obj is stored as Object, so readers must cast it back.
 */
package com.hyphenate.easeui.bean;

public class InfoEvent<T> {

    public static final int UPLOAD_FINISH = 1;
    public static final int QUITLOGIN = 2;      //退出登录
    public static final int CROP_MESSAGE = 3;


    public int id;
    public Object obj;

    public InfoEvent() {
    }

    public InfoEvent(int id, T obj) {
        this.id = id;
        this.obj = obj;
    }

    @Override
    public String toString() {
        return "InfoEvent{" +
                "id=" + id +
                ", obj=" + obj +
                '}';
    }
}
