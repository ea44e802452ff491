package com.chuanglan.cllc.crypto;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5散列工具类。
 */
public class Md5Util {

    private static final String TAG = "q";

    private static final int BUFFER_SIZE = 1024;

    public static String md5Hex(String str) {
        String reStr = "";
        // 拿到一个MD5转换器
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            //输入的字符串转换成字节数组
            messageDigest.update(str.getBytes());
            //转换并返回结果，也是字节数组，包含16个元素
            byte[] byteArray = messageDigest.digest();
            //字符数组转换成字符串返回
            StringBuffer md5StrBuff = new StringBuffer("");
            for (int i = 0; i < byteArray.length; i++) {
                int byteValue = byteArray[i];
                if (byteValue < 0) {
                    byteValue += 256;
                }
                if (byteValue < 16) {
                    md5StrBuff.append("0");
                }
                md5StrBuff.append(Integer.toHexString(byteValue));
            }
            reStr = md5StrBuff.toString();
        } catch (NoSuchAlgorithmException e) {
            System.out.println(e);
        }
        return reStr;
    }

    /**
     * Updates the given digest with the given input stream.
     *
     * @param digest The digest to update.
     * @param data   The input stream to read data from.
     * @return The updated digest.
     * @throws IOException If there is a problem reading data from the input stream.
     */
    public static MessageDigest updateFromStream(MessageDigest digest, InputStream data) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int read;
        while ((read = data.read(buffer, 0, BUFFER_SIZE)) > -1) {
            digest.update(buffer, 0, read);
        }
        return digest;
    }

    /**
     * Returns the MD5 of the given stream's contents as a byte array.
     *
     * @param data The stream to digest.
     * @return The MD5 bytes.
     * @throws NoSuchAlgorithmException If the MD5 algorithm cannot be found.
     * @throws IOException              If there is a problem reading data from the stream.
     */
    public static byte[] digestStream(InputStream data) throws NoSuchAlgorithmException, IOException {
        MessageDigest digest = getDigestInstance("MD5");
        digest = updateFromStream(digest, data);
        return digest.digest();
    }

    /**
     * MD5散列运算。
     *
     * @param data 原始数据。
     * @return 散列结果。
     */
    public static byte[] digestBytes(byte[] data) {
        MessageDigest digest;
        try {
            digest = getDigestInstance("MD5");
            digest.update(data);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns a MessageDigest instance for the given algorithm
     *
     * @param algorithm The name of the algorithm for which a MessageDigest is needed.
     * @return The new MessageDigest instance.
     * @throws NoSuchAlgorithmException If the specified algorithm cannot be found from any providers.
     */
    public static MessageDigest getDigestInstance(String algorithm) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm);
    }

    /**
     * MD5散列运算。
     *
     * @param str 原始数据。
     * @return 散列结果。
     */
    public static byte[] md5Bytes(String str) {
        byte[] data = str.getBytes();
        return digestBytes(data);
    }

}
