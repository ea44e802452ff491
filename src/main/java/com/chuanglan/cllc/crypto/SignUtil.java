/*
 * Produces request signatures from parameter maps. Entries are sorted by key and joined as key
 * followed by value, with any "sign" entry skipped. The joined string is then turned into a
 * lowercase MD5 hex string or signed with HMAC-SHA1 under a caller key.
 */
package com.chuanglan.cllc.crypto;

import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignUtil {
    public static String md5Hex(String str) {
        if (TextUtils.isEmpty(str)) return "";

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bs = digest.digest(str.getBytes());
            String hexString = "";
            for (byte b :
                    bs) {
                // Masking with 0xFF turns a negative byte such as -1 into 255 ("ff"), and
                // one-digit results such as 10 ("a") get a leading zero, so 16 digest bytes give
                // 32 characters.
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1) {
                    hex = '0' + hex;
                }
                hexString += hex;
            }
            return hexString;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 使用 HMAC-SHA1 签名方法对encryptText进行签名
     *
     * @param encryptText 被签名的字符串
     * @param encryptKey  密钥
     */
    private static String hmacSha1(String encryptText, String encryptKey) {
        String result = null;
        try {
            // Both key and text are encoded as UTF-8; any failure is printed and the method
            // returns null.
            SecretKeySpec signingKey = new SecretKeySpec(encryptKey.getBytes("UTF-8"), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(encryptText.getBytes("UTF-8"));
            result = ByteEncoder.encode(rawHmac);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result != null) return new String(result);
        else return null;
    }

    /**
     * 对请求参数进行签名
     */
    public static String signParams(Map<String, Object> params) {
        // The TreeSet puts keys in natural String order, so the result does not depend on the
        // map's iteration order; e.g. {b=2, a=1, sign=x} joins to "a1b2". A null value is appended
        // as the text "null".
        Set<String> keyset = new TreeSet<>(params.keySet());
        StringBuilder stringBuilder = new StringBuilder();
        for (String key : keyset) {
            if (key.equals("sign")) continue;
            stringBuilder.append(key).append(params.get(key));
        }
        return SignUtil.md5Hex(stringBuilder.toString());
    }

    /**
     * Builds the same sorted key-value string as signParams but signs it with HMAC-SHA1 under key,
     * returning null if signing fails.
     */
    public static String signParamsWithKey(Map<String, Object> params, String key) {
        Set<String> keyset = new TreeSet<>(params.keySet());
        StringBuilder stringBuilder = new StringBuilder();
        for (String k : keyset) {
            if (k.equals("sign")) continue;
            stringBuilder.append(k).append(params.get(k));
        }
        Log.e("fff", "stringBuilder=" + stringBuilder.toString());
        return SignUtil.hmacSha1(stringBuilder.toString(), key);
    }
}
