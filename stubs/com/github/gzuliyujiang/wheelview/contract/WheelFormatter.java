// Stand-in for AndroidPicker's wheel formatter (com.github.gzuliyujiang.wheelview).
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {

    String formatItem(Object item);
}
