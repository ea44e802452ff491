package com.cylenex.norlaria.ui.activity.search.fragment;

/**
 * SEX and DISTANCE pick which popup to open. The other values are the choices sent back through
 * onPopuItemClick.
 */
public enum SelectSearchDemain {
        SEX,//性别
        DISTANCE,
        DISTANCELIMIT,//距离不限
        DISTANCE_PRECEDENCE,//距离优先
        WOMAN,//女
        MAN,//男
        MALEORFEMALE//男女不限
}
