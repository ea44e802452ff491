/*
 * Lets a screen with a list scroll it back to the first item on request.
 */
package com.cylenex.norlaria.navinterface;

/**
 * 能把列表滚回顶部的页面
 */
public interface ScrollToTop {
    void scrollToTop();
}
