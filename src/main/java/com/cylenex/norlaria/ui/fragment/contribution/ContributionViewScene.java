package com.cylenex.norlaria.ui.fragment.contribution;

/**
 * Selects which list the vertical pager loads and how the back button behaves.
 */
public enum ContributionViewScene {
    /** 推荐*/
    RECOMMEND,
    /** 关注*/
    CONCERN,
    /** 个人作品*/
    PORTFOLIO,
    /** 喜欢*/
    LIKE,
    /** 收藏*/
    COLLECT,
    HISTORY,
    JIENEARBY,
    JIERECOMMEND,
    COMPLEX,
    /**主题的视频列表**/
    THEMEDTAILS
}
