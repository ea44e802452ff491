/*
 * Encrypts bytes with AES in ECB mode using a key derived from a string, and formats byte arrays
 * as uppercase hex.
 */
package com.cylenex.norlaria.util.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密（ECB/PKCS5Padding，密钥取其 SHA-256 的前 16 字节），结果转十六进制
 */
public class AESEncrypt {

    public static byte[] encrypt(byte[] content, String key) {
        try {
            // The key string is hashed as UTF-8 with SHA-256, and only the first 16 of the 32
            // digest bytes are used, which gives AES-128 for a key string of any length.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec spec = new SecretKeySpec(digest, 0, 16, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, spec);
            return cipher.doFinal(content);
        } catch (GeneralSecurityException e) {
            // Checked crypto exceptions are rethrown unchecked, so callers need no catch.
            throw new IllegalStateException(e);
        }
    }

    public static String parseToHexStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xff turns a negative byte into 0 to 255: -1 becomes "FF" and 10
            // becomes "0A".
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }
}
