// Stand-in for AndroidPicker's number picker (com.github.gzuliyujiang.wheelpicker): a dialog with one number wheel.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

public class NumberPicker extends PickerDialog {

    private final NumberWheelLayout wheelLayout;
    private OnNumberPickedListener listener;

    public NumberPicker(Activity activity) {
        super(activity);
        wheelLayout = new NumberWheelLayout(activity);
        setBody(wheelLayout);
    }

    public NumberWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public NumberWheelView getWheelView() {
        return wheelLayout.getWheelView();
    }

    public void setFormatter(WheelFormatter formatter) {
        getWheelView().setFormatter(formatter);
    }

    public void setRange(int min, int max, int step) {
        getWheelView().setRange(min, max, step);
    }

    /** The number shown first; a number or its text. */
    public void setDefaultValue(Object value) {
        getWheelView().setDefaultValue(value);
    }

    public void setOnNumberPickedListener(OnNumberPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        Number item = getWheelView().getCurrentItem();
        if (listener != null && item != null) {
            listener.onNumberPicked(getWheelView().getCurrentPosition(), item);
        }
    }
}
