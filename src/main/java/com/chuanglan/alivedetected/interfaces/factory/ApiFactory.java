/*
 * Static factory that hands out the three API wrappers for detection, certificate verification and
 * liveness. Each call creates a new wrapper object. The wrappers have no fields and delegate to
 * the model objects returned by their getInstance methods.
 */
package com.chuanglan.alivedetected.interfaces.factory;

import com.chuanglan.alivedetected.interfaces.base.BaseAliveApi;
import com.chuanglan.alivedetected.interfaces.base.BaseDetectionApi;
import com.chuanglan.alivedetected.interfaces.base.BaseIdCardApi;
import com.chuanglan.alivedetected.interfaces.impl.DefaultAliveApi;
import com.chuanglan.alivedetected.interfaces.impl.DefaultDetectionApi;
import com.chuanglan.alivedetected.interfaces.impl.DefaultIdCardApi;

/**
 * 核验调度器
 *
 */
public class ApiFactory {
    public static BaseDetectionApi createDetectionApi() {
        return new DefaultDetectionApi();
    }

    public static BaseIdCardApi createIdCardApi() {
        return new DefaultIdCardApi();
    }

    public static BaseAliveApi createAliveApi() {
        return new DefaultAliveApi();
    }

}
