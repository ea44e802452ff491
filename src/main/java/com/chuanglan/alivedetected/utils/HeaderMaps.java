/*
 * Builds request headers for a gzip-encoded JSON body, where Data-Key carries the given string
 * RSA-encrypted through DataProcessUtils with an embedded public key and prefixed by "0".
 * newHashMap sizes a HashMap so the expected entries fit under the default 0.75 load factor
 * without resizing.
 */
package com.chuanglan.alivedetected.utils;

import com.chuanglan.sdk.utils.DataProcessUtils;

import java.util.HashMap;
import java.util.Map;

public class HeaderMaps {

    private static void checkExpectedSize(int expectedSize) {
        if (expectedSize < 0) {
            throw new IllegalArgumentException("expectedSize cannot be negative but was: " + expectedSize);
        }
    }

    /**
     * 返回能放下expectedSize个元素而不扩容的HashMap初始容量
     */
    private static int hashCapacity(int expectedSize) {
        // 0.75 is the default load factor.
        if (expectedSize < 3) {
            // Negative sizes throw; 0 to 2 get size + 1, e.g. 2 gives capacity 3.
            checkExpectedSize(expectedSize);
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // E.g. 3 gives (int)(3 / 0.75 + 1) = 5, and 12 gives 17.
            return (int) ((float) expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }


    public static Map<String, Object> buildHeaders(String gzip) {
        String pubKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCuQue3tJHQi+wm0vDThx/YUgSE+IVlJ7K2aHtmzbflmZDP1ruVZlRxBvxzT2aw0savKRNOCc/brHqv2xEoMRRM39NFLuDvtshM0gA8pCfUypukml1dye6sDrUbMprndaAEgsPaSBQOOkzpHvLq3wsTr3jyDUUYn9oyokXmuCUT5wIDAQAB";
        // getBytes uses the platform default charset, and a null argument throws
        // NullPointerException here.
        String datakey = DataProcessUtils.encryptData(gzip.getBytes(), DataProcessUtils.loadPublicKey(pubKey));
        Map<String, Object> map = newHashMap(3);
        map.put("Content-Type", "application/json");
        map.put("Content-Encoding", "gzip");
        map.put("Data-Key", "0" + datakey);
        return map;
    }

    public static <K, V> Map<K, V> newHashMap(int expectedSize) {
        return new HashMap<>(hashCapacity(expectedSize));
    }
}
