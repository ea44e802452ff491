/*
 * Holds one scanned network's name, signal level and capability string, and sorts by level in
 * ascending order.
 */
package com.chuanglan.sdk.wifi;

public class WifiBean implements Comparable<WifiBean>{

    private String wifiName;
    private int level;
    private String capabilities;

    @Override
    public String toString() {
        return "WifiBean{" +
                "wifiName='" + wifiName + '\'' +
                ", level=" + level +
                ", capabilities='" + capabilities + '\'' +
                '}';
    }

    public int getLevel() {
        return level;
    }

    @Override
    public int compareTo(WifiBean other) {
        // Subtracting the levels sorts in ascending order. Example: levels -70 and -50 give -20,
        // so the -70 entry comes first.
        return this.getLevel() - other.getLevel();
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }
}
