/*
 * Lazily created singleton that forwards a two-factor identity check, ID number plus name, to the
 * implementation from ApiFactory.createIdCardApi; the outcome is delivered through the listener.
 */
package com.chuanglan.alivedetected.api;

import com.chuanglan.alivedetected.interfaces.IDetectedListener;
import com.chuanglan.alivedetected.interfaces.factory.ApiFactory;

/**
 * 二要素身份认证
 *
 */
public class IdentityAuthApi {

    private static volatile IdentityAuthApi INSTANCE;

    private IdentityAuthApi() {}

    /**
     * Double-checked locking on the volatile INSTANCE; the lock taken is the IdCardApi class
     * object, the same one IdCardApi's own getInstance locks on.
     */
    public static IdentityAuthApi getInstance() {
        if(INSTANCE == null) {
            synchronized (IdCardApi.class) {
                if(INSTANCE == null) {
                    INSTANCE = new IdentityAuthApi();
                }
            }
        }
        return INSTANCE;
    }

    /**
     *
     * 二要素身份认证
     *
     * @param idCardNo 身份证号码
     * @param idCardName 身份证姓名
     * @param authToken 鉴权token
     * @param listener IDetectedListener
     */
    public void verify(String idCardNo , String idCardName , String authToken, IDetectedListener listener) {
        ApiFactory.createIdCardApi().verify(idCardNo , idCardName , authToken , listener);
    }

}
