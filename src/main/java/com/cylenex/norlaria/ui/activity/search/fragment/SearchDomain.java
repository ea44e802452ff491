/*
 * Search kinds; SearchActivity builds pages for five of these.
 */
package com.cylenex.norlaria.ui.activity.search.fragment;

public enum SearchDomain {

    COMPLEX,
    ACTIVITY,
    USER,
    CHALLENGE,
    TOPIC,
    THEME,
    COLLECTIION;
}
