/*
 * Validates phone and verification-code input from EditTexts. Each check returns true only when
 * the input passes and otherwise reports the first problem it finds.
 */
package com.norlaria.login_model.kutils;

import android.widget.EditText;

import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.StringUtil;

public class SmsPhoneUtils {

    /**
     * Checks the trimmed phone for emptiness first and then for format; passing isToast as false
     * turns it into a silent check.
     */
    public static boolean setCode(EditText editText,boolean isToast){
        String phone = editText.getText().toString().trim();
        if (phone.equals("")) {
            if (isToast) {
                KToast.showToast(0, "请输入手机号");
            }
            return false;
        }
        if (!StringUtil.isValidPhoneNumber(phone)) {
            if (isToast) {
                KToast.showToast(0, "请输入正确的手机号");
            }
            return false;
        }
        return true;
    }

    /**
     * Unlike setCode, this always shows a toast on failure. The code is only checked for
     * emptiness, not for length or format.
     */
    public static boolean setSmsPhone(EditText editText, EditText etCode) {
        String phone = editText.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (phone.equals("")) {
            KToast.showToast(0, "请输入手机号");
            return false;
        }
        if (!StringUtil.isValidPhoneNumber(phone)) {
            KToast.showToast(0, "请输入正确的手机号");
            return false;
        }
        if (code.equals("")) {
            KToast.showToast(0, "请输入验证码");
            return false;
        }
        return true;
    }
}
