/*
 * Hex-encodes MD5 digests, as lowercase 32-character strings, of either a String or a raw byte
 * array.
 */
package com.chuanglan.sdk.utils;

import java.security.MessageDigest;

/**
 * 此类描述的是：MD5工具
 *
 */
public class Md5Utils {

    /**
     * 返回 字符串的 MD5散列值
     */
    public static String md5(String string) {
        // Returns "" for input StringUtils.isEmpty accepts, so "" signals no input or a failure,
        // never a real hash.
        if (StringUtils.isEmpty(string)) {
            return "";
        }
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte aHash : hash) {
                if ((aHash & 0xff) < 0x10) {
                    hex.append("0");
                }
                hex.append(Integer.toString(aHash & 0xff, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


	public static String encryptionMD5(byte[] data)
	{
		try {
			StringBuilder buf = new StringBuilder();
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.reset();
			messageDigest.update(data);
			byte[] bytes = messageDigest.digest();
			for (byte b : bytes) {
				// Masking maps a signed byte into 0 to 255: -1 becomes 255 and gives "ff", while 7
				// gives "7", which is padded to "07".
				int i = (0x000000FF & b);

				if (Integer.toHexString(i).length() == 1)
					buf.append("0").append(Integer.toHexString(i));
				else
					buf.append(Integer.toHexString(i));
			}
			return buf.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

}
