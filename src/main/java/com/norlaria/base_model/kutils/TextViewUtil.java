/*
 * Wraps every occurrence of keyword in content in a red HTML font tag.
 */
package com.norlaria.base_model.kutils;

public class TextViewUtil {
    public static String TextViewColor(String content,String keyword) {

        String red = "<font color='#FF0000'>" + keyword +"</font>";
        return content.replace(keyword, red);
    }
}
