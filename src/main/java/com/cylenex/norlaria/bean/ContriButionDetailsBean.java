/*
 * Declares three private state fields and no methods, so only reflection can read or fill them.
 */
package com.cylenex.norlaria.bean;

//投稿详情
public class ContriButionDetailsBean {


    private boolean isCollect;
    private boolean isLikes;
    private int iscomment;

}
