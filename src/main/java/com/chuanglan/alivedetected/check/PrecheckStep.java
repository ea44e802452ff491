package com.chuanglan.alivedetected.check;

/**
 * 预检接口
 */

public interface PrecheckStep {

    /**
     * 先检check
     *
     * @return 通过
     */
    boolean verify();
}
