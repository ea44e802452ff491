/*
 * Plain public-field list entry; getItemType returns itemType, which is 0 unless set.
 */
package com.norlaria.party_model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ProvinceBean implements MultiItemEntity {


    public String name;
    public String code;
    public String pinyin;
    public int itemType;
    public double lat;
    public double lon;


    @Override
    public int getItemType() {
        return itemType;
    }
}
