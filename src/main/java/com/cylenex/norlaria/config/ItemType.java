/*
 * Codes 0, 1 and 2 keep camera, image and video items distinct.
 */
package com.cylenex.norlaria.config;

/*
* 图片选择器的类型 常量
* */
public interface ItemType {
    int ITEM_TYPE_CAMERA = 0;
    int ITEM_TYPE_IMAGE = 1;
    int ITEM_TYPE_VIDEO = 2;

}
