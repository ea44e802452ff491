/*
 * Encrypts and decrypts strings with RSA/ECB/PKCS1Padding under a public key given as
 * Base64-encoded X.509 bytes. encryptWithKey encrypts plaintext in slices of at most 117 bytes,
 * joins the ciphertext blocks and Base64-encodes them without line breaks; decryptWithKey
 * Base64-decodes, decrypts 128-byte slices and decodes the result as UTF-8. encrypt and decrypt
 * use an embedded key, log the result and return an empty string on any failure.
 */
package com.chuanglan.alivedetected.utils;

import android.util.Base64;

import com.chuanglan.sdk.tools.LogTool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaCipher {

    /**
     * 117 is 128 minus the 11 bytes of PKCS#1 v1.5 padding, the most plaintext a 1024-bit key
     * takes per block.
     */
    private static int MAX_ENCRYPT_BLOCK = 117;

    /**
     * A 1024-bit key produces 128-byte ciphertext blocks, so decryptWithKey expects input made of
     * such blocks.
     */
    private static int MAX_DECRYPT_BLOCK = 128;

    /**
     * loadPublicKey:获取公钥
     *
     * @param publicKeyStr 公钥数据字符串
     */
    public static PublicKey loadPublicKey(String publicKeyStr) throws NoSuchAlgorithmException, InvalidKeySpecException {
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        // The decoded bytes must be an X.509 SubjectPublicKeyInfo, otherwise generatePublic throws
        // InvalidKeySpecException.
        byte[] buffer = Base64.decode(publicKeyStr.getBytes(), Base64.DEFAULT);
        return keyFactory.generatePublic(new X509EncodedKeySpec(buffer));
    }

    /**
     * encrypt:公钥加密
     *
     * @param content   需要加密的内容
     * @return 返回Base64加密并转String
     */
    public static String encryptWithKey(String content, PublicKey publicKey) throws IOException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        //初始化Cipher实例，使用PKCS1公钥加密算法
        Cipher cipher;
        cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        //重置Cipher实例为加密模式
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        //将需要加密的内容转成字节数组
        byte[] data = content.getBytes();
        // data comes from getBytes with the platform default charset, UTF-8 on Android, matching
        // the UTF-8 decoding in decryptWithKey.
        int inputLen = data.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // 分段加密
        while (inputLen - offSet > 0) {
            // E.g. 300 bytes go in slices of 117, 117 and 66; each doFinal yields one ciphertext
            // block, 384 bytes in all for a 1024-bit key.
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(data, offSet, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(data, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            // Offset comes from the block counter, so it always lands on a multiple of 117.
            offSet = i * MAX_ENCRYPT_BLOCK;
        }
        byte[] encryptedData = out.toByteArray();
        out.close();
        //encode(byte[] input, int flags)
        //flags行尾标识字符:
        //NO_PADDING:去掉'='符号
        //NO_WRAP:去掉换行符'\n'
        //CRLF:行尾用"\r\n"替代'\n'
        return new String(Base64.encode(encryptedData, Base64.NO_WRAP));
    }

    /**
     * An empty return stands for any failure, since exceptions are only printed; the ciphertext is
     * also logged at debug level.
     */
    public static String encrypt(String message) {
        String encrypt = "";
        try {
            PublicKey publicKey = loadPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCuQue3tJHQi+wm0vDThx/YUgSE+IVlJ7K2aHtmzbflmZDP1ruVZlRxBvxzT2aw0savKRNOCc/brHqv2xEoMRRM39NFLuDvtshM0gA8pCfUypukml1dye6sDrUbMprndaAEgsPaSBQOOkzpHvLq3wsTr3jyDUUYn9oyokXmuCUT5wIDAQAB");
            encrypt = encryptWithKey(message, publicKey);
            LogTool.d("RsaUtils", "encryption:" + encrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encrypt;
    }

    /**
     * decrypt:公钥解密
     *
     * @param content   Base64编码的密文
     * @return 解密后的UTF-8字符串
     */
    public static String decryptWithKey(String content, PublicKey publicKey) throws IOException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        //初始化Cipher实例，使用PKCS1公钥算法
        Cipher cipher;
        // Decrypting with a public key recovers data that was encrypted with the matching private
        // key.
        cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        //重置Cipher实例为解密模式
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        byte[] bytes = Base64.decode(content, Base64.DEFAULT);
        int inputLen = bytes.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // 分段解密
        while (inputLen - offSet > 0) {
            // Same slicing as encryption but by 128 bytes, e.g. 384 decoded bytes take three
            // doFinal calls.
            if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                cache = cipher.doFinal(bytes, offSet, MAX_DECRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(bytes, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            offSet = i * MAX_DECRYPT_BLOCK;
        }
        byte[] encryptedData = out.toByteArray();
        out.close();
        return new String(encryptedData, "UTF-8");
    }

    /**
     * Returns an empty string on any failure and logs the decrypted text at debug level.
     */
    public static String decrypt(String message) {
        String decrypt = "";
        try {
            PublicKey publicKey = loadPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCuQue3tJHQi+wm0vDThx/YUgSE+IVlJ7K2aHtmzbflmZDP1ruVZlRxBvxzT2aw0savKRNOCc/brHqv2xEoMRRM39NFLuDvtshM0gA8pCfUypukml1dye6sDrUbMprndaAEgsPaSBQOOkzpHvLq3wsTr3jyDUUYn9oyokXmuCUT5wIDAQAB");
            decrypt = decryptWithKey(message, publicKey);
            LogTool.d("RsaUtils", "decryption:" + decrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decrypt;
    }
}
