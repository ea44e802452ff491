package com.chuanglan.cllc.crypto;

import android.util.Base64;

/**
 * 字节数组编码为Base64字符串（无换行）
 */
public class ByteEncoder {

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
