/*
 * Holds a share option's name and an int image value, both set in the constructor and changeable
 * later.
 */
package com.cylenex.norlaria.bean;

public class ShareBean {

    private String name;

    private int shareImg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getShareImg() {
        return shareImg;
    }

    public void setShareImg(int shareImg) {
        this.shareImg = shareImg;
    }

    /**
     * Both arguments are assigned directly, so a null name is kept as null.
     */
    public ShareBean(String name,int shareImg){
        this.name = name;
        this.shareImg = shareImg;
    }
}
