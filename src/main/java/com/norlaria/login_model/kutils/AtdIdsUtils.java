/*
 * Builds a pipe-separated device identifier from the Android ID and MD5 hashes of local IP
 * addresses paired with the system and WebView user agents. getAtdIdsUtils gathers the raw values
 * and strips spaces from both agents. It also cuts the Chrome version section out of the WebView
 * agent. Each combination then goes through encrypt2MD5, which returns a lowercase hex digest or
 * an empty string.
 */
package com.norlaria.login_model.kutils;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.norlaria.base_model.utils.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AtdIdsUtils {

    public static String getAtdIdsUtils(String androidId,Context context){
        String ipv4 = NetworkUtils.getIPAddress(true);
        String ipv6 = NetworkUtils.getIPAddress(false);
        String ipv4Wife = NetworkUtils.getIpAddressByWifi();

        String agent = System.getProperty("http.agent");
        // A temporary WebView is created only to read its default user agent and is destroyed
        // straight after.
        WebView webView = new WebView(context);
        String webAgent = webView.getSettings().getUserAgentString();
        webView.destroy();
        //去掉空格
        String agentNew = agent.replaceAll(" ", "");
        String webAgentNew = webAgent.replaceAll(" ", "");
        // Example: in "...Chrome/120.0Mobile...", start and end bracket "Chrome/120.0", which is
        // removed. Because the check needs start > 0, a match at index 0 is not cut.
        int start = webAgentNew.indexOf("Chrome");
        int end = webAgentNew.indexOf("Mobile");
        //如果Chrome和Mobile同时存在，则进行剪切
        if (start>0&&end>0&&end>start){
            String substring = webAgentNew.substring(start, end);
            webAgentNew = webAgentNew.replaceAll(substring, "");
        }
        // Six hashes pair each of the three addresses with each agent form; the agent variable is
        // reused to hold the first.
        agent = encrypt2MD5(ipv4 + agentNew);
        String agent4 = encrypt2MD5(ipv6 + agentNew);
        String z1 = encrypt2MD5(ipv4Wife + agentNew);
        String z4 = encrypt2MD5(ipv4 + webAgentNew);
        String z5 = encrypt2MD5(ipv6 + webAgentNew);
        String z6 = encrypt2MD5(ipv4Wife + webAgentNew);
        String ASaid = encrypt2MD5(androidId);
        return androidId + "|" + agent + "|" + agent4 + "|" + z1 + "|" + z4 + "|" + z5 + "|" + z6 + "|" + ASaid;
    }

    /**
     * 加密2MD5
     *
     * @param msg 消息
     * @return {@link String}
     */
    public static String encrypt2MD5(String msg) {
        // Null or empty input returns an empty string instead of a digest.
        if (TextUtils.isEmpty(msg)) {
            return "";
        }
        String result = "";
        try {
            MessageDigest md5 = null;
            md5 = MessageDigest.getInstance("MD5");

            byte[] bytes = md5.digest(msg.getBytes("utf-8"));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Pads bytes below 0x10 with a leading zero, so 0x0a becomes "0a" and MD5's 16
                // bytes always give 32 hex characters.
                if ((b & 0xff) < 0x10) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(b & 0xff));
            }
            result = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return result;
    }

}
