/*
 * Checks the trimmed phone and verification-code fields, shows the first failure with KToast and
 * returns false; setSmsPhone checks empty phone, then phone format, then empty code.
 */
package com.norlaria.base_model.kutils;

import android.widget.EditText;

import com.norlaria.base_model.utils.StringUtil;

public class SmsPhoneUtils {
    public static boolean setSmsPhone(EditText phone ,EditText code) {
        String phoneText = phone.getText().toString().trim();
        String codeText = code.getText().toString().trim();
        if (phoneText.equals("")){
            KToast.showToast(0, "请输入手机号");
            return false;
        }
        if (!StringUtil.isValidPhoneNumber(phoneText)){
            KToast.showToast(0, "请输入正确的手机号");
            return false;
        }
        if (codeText.equals("")){
            KToast.showToast(0, "请输入验证码");
            return false;
        }
        return true;
    }
    /**
     * Checks only the phone, and shows a message only when clickCode is true, so callers can test
     * the field silently.
     */
    public static boolean setCode (EditText phone ,boolean clickCode ) {
        String phoneText = phone.getText().toString().trim();
        if (phoneText.equals("")){
            if (clickCode){
                KToast.showToast(0, "请输入手机号");
            }
            return false;
        }
        if (!StringUtil.isValidPhoneNumber(phoneText)){
            if (clickCode){
                KToast.showToast(0, "请输入正确的手机号");
            }
            return false;
        }
        return true;
    }
}
