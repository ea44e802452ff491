package com.chuanglan.sdk.bean;

/**
 * 设备信息上报实体（FullReporter 采集，DeviceInfoDao 存储）
 */
public class DeviceInfo {
    public String did;
    public String oaid;
    public String deviceInfo;
    public String imei;
    public String imsi;
    public String iccid;
    public String simSerial;
    public String macAddress;
    public String platform;
    public String appPlatform;
    public String brand;
    public String model;
    public String device;
    public String deviceName;
    public String phoneName;
    public String osVersion;
    public String romVersion;
    public String buildVersion;
    public String appVersion;
    public String screenInfo;
    public String deviceHight;
    public String deviceWidth;
    public String memorySize;
    public String ipAddress;
    public String checksum;
    public String tableId;
}
