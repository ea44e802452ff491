/*
 * Event message pairing an int id with a payload object; the id may be one of the constants below
 * or any other int.
 */
package com.cylenex.norlaria.bean;

public class InfoEvent<T> {
    public final static int UPLOAD_FINISH = 1;
    public final static int QUITLOGIN = 2;
    public final static int CROP_MESSAGE = 3;
    public int id;
    public Object obj;

    public InfoEvent() {
    }

    /**
     * The payload is typed T here but stored as Object, so readers must cast it back.
     */
    public InfoEvent(int id, T obj) {
        this.id = id;
        this.obj = obj;
    }

    @Override
    public String toString() {
        return "InfoEvent{" + "id=" + id + ", obj=" + obj + '}';
    }
}
