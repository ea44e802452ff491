package com.norlaria.party_model.ui.adapter;

import android.text.TextUtils;

import com.norlaria.party_model.bean.ProvinceBean;

import java.util.Comparator;

/**
 * 列表项比较类，按拼音排序；拼音为空的项排在最前，彼此视为相等
 */
public class ContactsPinyinComparator implements Comparator<ProvinceBean> {

    @Override
    public int compare(ProvinceBean o1, ProvinceBean o2) {
        // Items with a missing pinyin sort before all others and compare equal to each other.
        if (TextUtils.isEmpty(o1.pinyin) || TextUtils.isEmpty(o2.pinyin)) {
            return TextUtils.isEmpty(o1.pinyin) ? (TextUtils.isEmpty(o2.pinyin) ? 0 : -1) : 1;
        }
        return o1.pinyin.compareTo(o2.pinyin);
    }


}
