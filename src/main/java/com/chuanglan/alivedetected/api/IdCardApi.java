package com.chuanglan.alivedetected.api;

import com.chuanglan.alivedetected.interfaces.IDetectedListener;
import com.chuanglan.alivedetected.interfaces.factory.ApiFactory;

/**
 * 身份证识别
 *
 */
public class IdCardApi {

    private static volatile IdCardApi INSTANCE;

    private IdCardApi() {

    }

    /**
     * Double-checked locking; the volatile field keeps another thread from seeing a half-built
     * instance.
     */
    public static IdCardApi getInstance() {
        if(INSTANCE == null) {
            synchronized (IdCardApi.class) {
                if(INSTANCE == null) {
                    INSTANCE = new IdCardApi();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 双面认证
     * @param authToken 鉴权token
     * @param frontPhoto 身份证正面照片的byte数组
     * @param contraryPhoto 身份证反面照片的byte数组
     * @param listener IDetectedListener
     */
    public void doubleSide(String authToken , byte[] frontPhoto , byte[] contraryPhoto , IDetectedListener listener) {
        // A new detection API object is made on each call; this class holds no state of its own.
        ApiFactory.createDetectionApi().detect(authToken , frontPhoto , contraryPhoto , listener);
    }

    /**
     * 单面验证
     * @param authToken 鉴权token
     * @param idCardSide 照片面
     * @param photo 身份证照片的byte数组
     * @param listener IDetectedListener
     */
    public void singleSide(String authToken , String idCardSide , byte[] photo , IDetectedListener listener) {
        // Same path as doubleSide, but with one photo and the side named by idCardSide.
        ApiFactory.createDetectionApi().detect(authToken , idCardSide , photo , listener);
    }

}
