/*
 * Converts between byte arrays and text using the standard Base64 alphabet. encode packs each
 * three input bytes into four alphabet characters and inserts a space after every fifteen groups.
 * decode reverses this through decodeTo, which maps each character back with decodeChar. decode
 * writes into an in-memory stream and turns any IOException from that path into an unchecked
 * RuntimeException.
 */
package com.chuanglan.sdk.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ByteCodec {

    /**
     * Index i holds the character for the 6-bit value i; decodeChar is the inverse mapping, so the
     * two must stay in step.
     */
    private static final char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();


    private static int decodeChar(char c) {
        if (c >= 'A' && c <= 'Z') {
            return c - 65;
        }
        if (c >= 'a' && c <= 'z') {
            return (c - 97) + 26;
        }
        if (c >= '0' && c <= '9') {
            return (c - 48) + 52;
        }
        if (c == '+') {
            return 62;
        }
        // '=' counts as value 0 so that a padded group still sums; any other character outside the
        // alphabet throws.
        if (c != '/') {
            if (c == '=') {
                return 0;
            }
            throw new RuntimeException("unexpected code: " + c);
        }
        return 63;
    }


    /**
     * 二进制编码字符串
     *
     * @param binaryData
     * @return
     */
    public static String encode(byte[] binaryData) {
        int i = 0;
        int groups = 0;
        int length = binaryData.length;
        int capacity = (binaryData.length * 3) / 2;
        StringBuilder sb = new StringBuilder(capacity);
        // end is the last index at which a full three-byte group still fits; for 7 bytes end is 4,
        // so groups start at 0 and 3 and index 6 is left for the tail.
        int end = length - 3;
        while (i <= end) {
            int bits = ((binaryData[i] & 0xff) << 16) | ((binaryData[i + 1] & 0xff) << 8) | (binaryData[i + 2] & 0xff);
            sb.append(alphabet[(bits >> 18) & 63]);
            sb.append(alphabet[(bits >> 12) & 63]);
            sb.append(alphabet[(bits >> 6) & 63]);
            sb.append(alphabet[bits & 63]);
            i += 3;
            // 每 15 组插入一个空格
            if (groups++ >= 14) {
                sb.append(" ");
                groups = 0;
            }
        }
        // Two leftover bytes yield three characters and one leftover byte yields two.
        if (i == length - 2) {
            int bits = ((binaryData[i] & 0xff) << 16) | ((binaryData[i + 1] & 0xff) << 8);
            sb.append(alphabet[(bits >> 18) & 63]);
            sb.append(alphabet[(bits >> 12) & 63]);
            sb.append(alphabet[(bits >> 6) & 63]);
            sb.append("");
        } else if (i == length - 1) {
            int bits = (binaryData[i] & 0xff) << 16;
            sb.append(alphabet[(bits >> 18) & 63]);
            sb.append(alphabet[(bits >> 12) & 63]);
            sb.append("");
        }
        return sb.toString();
    }


    private static void decodeTo(String str, OutputStream outputStream) throws IOException {
        int length = str.length();
        int i = 0;
        while (true) {
            // Characters with a code no higher than a space are skipped, which lets the spaced
            // output of encode be read back.
            if (i < length && str.charAt(i) <= ' ') {
                i++;
                continue;
            }
            if (i == length) {
                return;
            }
            // Reads four characters at once, so each group after skipped whitespace must be
            // complete; the four 6-bit values are recombined into 24 bits, highest first.
            int bits = (decodeChar(str.charAt(i)) << 18)
                    + (decodeChar(str.charAt(i + 1)) << 12)
                    + (decodeChar(str.charAt(i + 2)) << 6)
                    + decodeChar(str.charAt(i + 3));
            outputStream.write((bits >> 16) & 255);
            // An '=' in the third position ends decoding after one byte, and one in the fourth
            // position ends it after two.
            if (str.charAt(i + 2) == '=') {
                return;
            }
            outputStream.write((bits >> 8) & 255);
            if (str.charAt(i + 3) == '=') {
                return;
            }
            outputStream.write(bits & 255);
            i += 4;
        }
    }


    /**
     * 自输入字符串解码
     */
    public static byte[] decode(String str) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            try {
                byteArrayOutputStream = new ByteArrayOutputStream();
                decodeTo(str, byteArrayOutputStream);
                return byteArrayOutputStream.toByteArray();
            } catch (IOException unused) {
                throw new RuntimeException();
            }
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
