// Stand-in for the ShanYan one-key login SDK's GetPhoneInfoListener (com.chuanglan.shanyan_sdk).
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {

    void getPhoneInfoStatus(int code, String result);
}
