// Stand-in for AndroidPicker's number wheel panel (com.github.gzuliyujiang.wheelpicker): one number wheel.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

public class NumberWheelLayout extends LinearLayout {

    private final NumberWheelView wheelView;
    private OnNumberSelectedListener listener;

    public NumberWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        wheelView = new NumberWheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        wheelView.setOnWheelChangedListener((view, position) -> {
            if (listener != null) listener.onNumberSelected(position, (Number) view.getCurrentItem());
        });
    }

    public NumberWheelView getWheelView() {
        return wheelView;
    }

    public void setOnNumberSelectedListener(OnNumberSelectedListener listener) {
        this.listener = listener;
    }
}
