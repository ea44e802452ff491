/*
 * Groups VR video types; the nested VR is an empty Serializable type.
 */
package com.cylenex.norlaria.bean;

import java.io.Serializable;

/**
 * VR 视频列表
 */
public class VRList {

    public static class VR implements Serializable {
    }
}
