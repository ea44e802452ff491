/*
 * Holds the party filter choices in one shared, lazily created object so different screens read
 * and write the same selection. The choices are list positions, selected dictionary entries, a
 * province, sex, attend flag and an age range. getSelectedNum turns that state into a count of
 * active filters.
 */
package com.norlaria.party_model.singleton;

import android.content.Context;

import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.http_model.bean.system.HomeSearchConfigBean;
import com.norlaria.party_model.bean.ProvinceBean;

public class PartyScreenSingleton {
    private static PartyScreenSingleton screenSingleton;

    /**
     * Selected index within each filter list. Each starts at zero until a screen sets it.
     */
    public int hopePosition = 0;
    public int studentPosition = 0;
    public int schoolPosition = 0;
    public int agePosition = 0;
    public int attendFlagPosition = 0;
    public int sexPosition = 0;
    /**
     * A non-null value in any of these four objects counts as one active filter in getSelectedNum.
     */
    public HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUSDICTDTO userstudentstatusdictdto;
    public CoupleActivityBean.DataDTO.DictValueDTO.MeetHopesDTO meetHopesDTO;
    public HomeSearchConfigBean.DataDTO.SEARCHSCHOOLTYPEDICT searchschooltypedict;
    public ProvinceBean provinceBean;

    /**
     * Overwritten on every getSelectedNum call, so reading the field directly gives the last
     * computed count.
     */
    public int selectedNum = 0;
    //性别
    public String sex;
    public String attendFlag;
    /**
     * Age counts as a filter only through this flag, not by comparing minAge and maxAge with their
     * starting values.
     */
    public boolean selectedAge = false;
    //筛选条件中的年龄
    public int minAge = 18;
    /**
     * Starting age bounds are 18 and 40.
     */
    public int maxAge = 40;

    /**
     * The context argument is not used. Every call returns the same instance.
     */
    public static PartyScreenSingleton getInstance(Context context) {
        if (screenSingleton == null) {
            screenSingleton = new PartyScreenSingleton();

        }
        return screenSingleton;
    }

    /**
     * Recounts from zero on each call, so the result always reflects the current fields. For
     * example, a chosen province, a non-blank sex and selectedAge set to true give 1 + 1 + 1 = 3.
     */
    public int getSelectedNum() {
        selectedNum = 0;
        if (meetHopesDTO != null) {
            selectedNum = selectedNum + 1;
        }
        if (userstudentstatusdictdto != null) {
            selectedNum = selectedNum + 1;
        }
        if (selectedAge) {
            selectedNum = selectedNum + 1;
        }
        if (searchschooltypedict != null) {
            selectedNum = selectedNum + 1;
        }
        if (provinceBean != null) {
            selectedNum = selectedNum + 1;
        }
        // The positive branch counts the field, so this depends on isNotEmpty returning true for a
        // non-blank value. The start check in PartDynaMicListActivity relies on the same reading.
        if (StringUtil.isNotEmpty(sex)) {
            selectedNum = selectedNum + 1;
        }
        if (StringUtil.isNotEmpty(attendFlag)) {
            selectedNum = selectedNum + 1;
        }
        return selectedNum;
    }

}
