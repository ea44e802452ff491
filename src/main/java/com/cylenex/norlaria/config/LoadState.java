/*
 * Lists one in-progress state, LOADING, and four outcomes a page can end in.
 */
package com.cylenex.norlaria.config;

//页面状态
public enum LoadState {
    LOADING, NO_NETWORK, NO_DATA,ERROR,SUCCESS;
}
