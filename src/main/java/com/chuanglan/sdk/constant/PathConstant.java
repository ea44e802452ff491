/*
 * Static path pieces and lists of class and package names. Each *_DIR field pairs with a *_PREFIX
 * field; OaidManager passes O_DIR and O_PREFIX to StorageUtils and puts O_PREFIX in front of a
 * freshly read identifier.
 */
package com.chuanglan.sdk.constant;

public class PathConstant {
    /**
     * These fields are not final, so any code can change them.
     */
    public static String O_DIR = "/cl_o/";
    public static String O_PREFIX = "o_";

    public static String I_DIR = "/cl_i/";
    public static String I_PREFIX = "i_";

    public static String I2_DIR = "/cl_i2/";
    public static String I2_PREFIX = "i2_";

    public static String U_DIR = "/cl_u/";
    public static String U_PREFIX = "u_";

    /**
     * This list and SDK_PACKAGE_NAMES line up index for index: each class name starts with the
     * package name at the same position.
     */
    public static final String[] SDK_CLASS_NAMES = {
            "com.chuanglan.cllink.CLLinkManager",
            "com.chuanglan.sms.CLSMSManager",
            "com.chuanglan.alivedetected.manager.AliveDetectorInitManager"};

    public static final String[] SDK_PACKAGE_NAMES = {"com.chuanglan.cllink",
            "com.chuanglan.sms",
            "com.chuanglan.alivedetected"};
}
