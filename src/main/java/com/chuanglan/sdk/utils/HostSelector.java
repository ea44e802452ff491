package com.chuanglan.sdk.utils;

import com.chuanglan.sdk.tools.LogTool;

import java.net.InetAddress;

/**
 * 域名选择：返回第一个能解析的域名
 */
public class HostSelector {

    /**
     * @return 可解析的域名，全部不可用时返回null
     */
    public String selectHost(String[] hosts) {
        if (hosts == null) {
            return null;
        }
        for (String host : hosts) {
            if (StringUtils.isEmpty(host)) {
                continue;
            }
            try {
                InetAddress.getByName(host);
                return host;
            } catch (Exception e) {
                LogTool.d("PROCESS_LOGTAG", "selectHost fail", host, e);
            }
        }
        return null;
    }
}
