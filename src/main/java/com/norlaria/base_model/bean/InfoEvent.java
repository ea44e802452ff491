package com.norlaria.base_model.bean;

/**
 * Event carrying an int id and a payload. The constructor takes a T but stores it in the untyped
 * obj field, so readers must cast it back.
 */
public class InfoEvent<T> {
    public int id;
    public Object obj;
    public static final int UPLOAD_FINISH = 1;//上传完成
    public static final int QUITLOGIN = 2;//退出登录
    public static final int CROP_MESSAGE = 3;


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
