/*
 * Prepares request bodies and credentials for network calls. It serializes parameter maps as
 * URL-encoded form, a JSON object, a JSON array or gzipped JSON bytes. It signs a map with
 * HMAC-SHA1, encrypts with AES-CBC or an RSA public key, and hashes with MD5. getSign sorts keys
 * through a TreeSet before calling hmacSha1, so the signature does not depend on map iteration
 * order. encryptData renders ciphertext as upper-case hex through bytesToHexString, while hmacSha1
 * and loadPublicKey rely on ByteCodec. Most methods catch their own exceptions and return null, ""
 * or an empty array instead of throwing.
 */
package com.chuanglan.sdk.utils;

import com.chuanglan.sdk.tools.LogTool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 此类描述的是：数据处理Utils，如签名、加密等
 */
public class DataProcessUtils {

    /**
     * 计算HMAC-SHA1
     *
     * @param data 待处理数据
     * @param key  密钥
     * @return 编码后的摘要字符串
     */
    private static String hmacSha1(String data, String key) {
        // Stays null if encoding, the Mac lookup or init fails, so getSign can return null.
        String result = null;
        try {
            /* 根据给定的字节数组构造一个密钥 */
            SecretKey secretKey = new SecretKeySpec(key
                    .getBytes("UTF-8"), "HmacSHA1");
            /* 生成一个指定 Mac 算法 的 Mac 对象 */
            Mac mac = Mac.getInstance("HmacSHA1");
            /* 用给定密钥初始化 Mac 对象 */
            mac.init(secretKey);
            /* 完成 Mac 操作 */
            byte[] digest = mac.doFinal(data.getBytes("UTF-8"));
            result = ByteCodec.encode(digest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    /**
     * AES加密
     *
     * @param plainText 明文
     * @param key       密钥
     * @param iv        初始向量
     * @return 密文
     */
    public static byte[] aesEncrypt(byte[] plainText, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key bytes must number 16, 24 or 32 and the IV bytes exactly 16, or init throws
            // and null is returned. Both are taken with the platform default charset.
            Key keySpec = new SecretKeySpec(key.getBytes(), "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            return cipher.doFinal(plainText);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将Byte转换成String
     *
     * @param bytes byte数组
     * @return 大写十六进制字符串
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder(bytes.length);
        String sTemp;
        for (byte aByte : bytes) {
            // Example: byte -5 masks to 0xFB and gives "fb". Byte 10 gives "a", which is padded to
            // "0A", so each byte always yields exactly two upper-case characters.
            sTemp = Integer.toHexString(0xFF & aByte);
            if (sTemp.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(sTemp.toUpperCase());
        }
        return stringBuilder.toString();
    }

    /**
     * 字符串压缩(GZIP)
     *
     * @param str 字符串
     * @return 压缩后数据
     */
    public static byte[] compressForGzip(String str) {
        // Input that StringUtils.isEmpty accepts returns null rather than a gzip stream.
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        ByteArrayOutputStream out = null;
        GZIPOutputStream gzip = null;
        try {
            out = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(out);
            gzip.write(str.getBytes("utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (gzip != null) {
                try {
                    // Closing the gzip stream writes its trailer, so toByteArray must run after
                    // this step or the result would be cut short.
                    gzip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    // Runs after the array has been copied out, so flushing and closing cannot
                    // change the returned bytes.
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 字符串压缩(GZIP)
     *
     * @param bytes 字符数组
     * @return 压缩后数据
     */
    public static byte[] compressForGzip(byte[] bytes) {
        // Unlike the String overload, an empty array is still compressed into a gzip stream; only
        // null returns null.
        if (bytes == null) {
            return null;
        }
        ByteArrayOutputStream out = null;
        GZIPOutputStream gzip = null;
        try {
            out = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(out);
            gzip.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * POST参数处理
     *
     * @param params post请求提交参数的map
     * @return 拼接好的字节数组
     */
    public static byte[] encodePostParams(Map<String, Object> params) {
        try {
            if (params == null) {
                return new byte[0];
            }
            StringBuilder encodedParams = new StringBuilder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Keys and values are URL-encoded as UTF-8 and each pair gets a trailing "&".
                // Values pass through String.valueOf, so null becomes "null". Example: a=1 then
                // b="x y" build "a=1&b=x+y&", and the last "&" is cut below. Pair order follows
                // the map's iteration.
                encodedParams.append(URLEncoder.encode(entry.getKey(), "utf-8"));
                encodedParams.append("=");
                encodedParams.append(URLEncoder.encode(String.valueOf(entry.getValue()), "utf-8"));
                encodedParams.append("&");
            }

            String encodeString;
            // An empty map leaves the builder empty, which produces an empty array.
            if (encodedParams.length() > 0) {
                encodeString = encodedParams.substring(0, encodedParams.length() - 1);
            } else {
                encodeString = encodedParams.toString();
            }
            return encodeString.getBytes("utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    /**
     * json参数处理
     *
     * @param params post请求提交参数的map
     * @return 拼接好的字节数组
     */
    public static byte[] encodePostParamsJson(Map<String, Object> params) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            // Any failure while building or encoding yields an empty array, not a partial body.
            return jsonObject.toString().getBytes("utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    /**
     * jsonArray参数处理
     *
     * @param params post请求提交参数的map
     * @return 拼接好的字节数组
     */
    public static byte[] encodePostParamsJsonArray(Map<String, Object> params) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            JSONArray jsonArray = new JSONArray();
            // Wraps the single object in a one-element array; a map holding a=1 gives [{"a":1}].
            jsonArray.put(jsonObject);
            return jsonArray.toString().getBytes("utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    /**
     * 加密数据
     *
     * @param plainText 明文
     * @param publicKey 公钥
     * @return 密文
     */
    public static String encryptData(byte[] plainText, PublicKey publicKey) {
        try {
            // PKCS#1 padding limits the plaintext to the key size in bytes minus 11, e.g. 117
            // bytes for a 1024-bit key. Longer input throws, and "" is returned.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] result = cipher.doFinal(plainText);
            return bytesToHexString(result);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 设置签名(除sign参数外的参数升序，sign字符串拼接+签名密钥加密后串)
     *
     * @param params    参数map
     * @param secretKey 签名密钥
     * @return 签名后的数据
     */
    public static String getSign(Map<String, Object> params, String secretKey) {
        Set<String> keys = params.keySet();
        // The TreeSet uses natural, case-sensitive String order, so "B" sorts before "a".
        Set<String> stringSet = new TreeSet<>(keys);
        StringBuilder sb = new StringBuilder();
        for (String field : stringSet) {
            // Excluding "sign" lets a map that already holds a signature produce the same string.
            // Each field is written as its name directly followed by its value, with no separator:
            // {b=2, a=1, sign=x} gives "a1b2". A null value is written as "null".
            if (!"sign".equals(field)) {
                sb.append(field);
                sb.append(params.get(field));
            }
        }
        // Printed only when request logging is on, since LogTool.v is gated by
        // IS_REQUEST_DEBUGGABLE.
        LogTool.v("PROCESS_LOGTAG", "stringSet", sb.toString());
        return hmacSha1(sb.toString(), secretKey);
    }

    /**
     * POST GZIP
     *
     * @param params post请求提交参数的map
     * @return 拼接好的字节数组
     */
    public static byte[] gzipPostParams(Map<String, Object> params) {
        StringBuilder encodedParams;
        if (params == null) {
            return new byte[0];
        }
        // An empty map still serializes to "{}", so it yields a non-empty gzip stream rather than
        // null.
        encodedParams = new StringBuilder(new JSONObject(params).toString());
        return compressForGzip(encodedParams.toString());
    }

    /**
     * 加载公钥
     *
     * @param publicKeyStr 公钥数据字符串
     * @return RSAPublicKey对象
     */
    public static PublicKey loadPublicKey(String publicKeyStr) {
        try {
            // The decoded bytes must form an X.509 SubjectPublicKeyInfo structure; anything else
            // makes generatePublic throw, and null is returned.
            byte[] buffer = ByteCodec.decode(publicKeyStr);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
            return keyFactory.generatePublic(keySpec);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 返回 字符串的 MD5散列值
     */
    public static String md5(String string) {
        if (StringUtils.isEmpty(string)) {
            return "";
        }
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte aHash : hash) {
                // Produces lowercase hex, unlike bytesToHexString. Values below 0x10 are padded,
                // so 0x0a becomes "0a" and the result is 32 characters. getBytes uses the platform
                // default charset.
                if ((aHash & 0xff) < 0x10) {
                    hex.append("0");
                }
                hex.append(Integer.toString(aHash & 0xff, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
