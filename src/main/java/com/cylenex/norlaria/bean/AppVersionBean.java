/*
 * Newest version data: allowMinVersion is an int, while the version name and upgrade text are
 * strings; there are getters only.
 */
package com.cylenex.norlaria.bean;

/**
 * 最新版本信息
 */
public class AppVersionBean {
    private int allowMinVersion;
    private String versionName;
    private String upgradeInfo;

    public int getAllowMinVersion() {
        return allowMinVersion;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpgradeInfo() {
        return upgradeInfo;
    }
}
