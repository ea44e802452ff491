/*
 * Same shape as InfoEvent, with the same id constants. obj is stored untyped, and toString labels
 * its output InfoEvent, so log lines from the two classes read alike.
 */
package com.norlaria.base_model.bean;

public class InfoTwoEvent<T> {
    public int id;
    public Object obj;
    public static final int UPLOAD_FINISH = 1;//上传完成
    public static final int QUITLOGIN = 2;//退出登录
    public static final int CROP_MESSAGE = 3;


    public InfoTwoEvent() {
    }

    public InfoTwoEvent(int id, T obj) {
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
