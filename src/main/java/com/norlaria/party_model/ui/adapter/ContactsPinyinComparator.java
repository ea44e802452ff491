package com.norlaria.party_model.ui.adapter;

import android.text.TextUtils;

import com.norlaria.party_model.bean.ProvinceBean;

import java.util.Comparator;

/**
 * 列表项比较类，按拼音排序；任一拼音为空时视为相等
 */
public class ContactsPinyinComparator implements Comparator<ProvinceBean> {

    @Override
    public int compare(ProvinceBean o1, ProvinceBean o2) {
        // A missing pinyin makes two items compare equal, which can break sort order consistency.
        if (TextUtils.isEmpty(o1.pinyin) || TextUtils.isEmpty(o2.pinyin)) {
            return 0;
        }
        return o1.pinyin.compareTo(o2.pinyin);
    }


}
