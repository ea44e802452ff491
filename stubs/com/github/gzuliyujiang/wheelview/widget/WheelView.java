// Stand-in for AndroidPicker's wheel (com.github.gzuliyujiang.wheelview): a scrolling list of items, on the platform NumberPicker.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * AndroidPicker's wheel is a View that draws and scrolls its items itself, but this stub is built
 * on the platform NumberPicker.
 */
public class WheelView extends NumberPicker {

    /** Told each time the shown item changes, by hand or by code. */
    public interface OnWheelChangedListener {
        void onWheelSelected(WheelView view, int position);
    }

    private List<Object> data = Collections.emptyList();
    private WheelFormatter formatter;
    private OnWheelChangedListener wheelListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (wheelListener != null) wheelListener.onWheelSelected(this, newVal);
        });
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.wheelListener = listener;
    }

    public void setData(List<?> items) {
        int keep = getCurrentPosition();
        data = items == null ? Collections.emptyList() : new ArrayList<>(items);
        refresh(Math.min(keep, Math.max(0, data.size() - 1)));
    }

    public List<Object> getData() {
        return data;
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        refresh(getCurrentPosition());
    }

    public String formatItem(int position) {
        if (position < 0 || position >= data.size()) return "";
        Object item = data.get(position);
        return formatter != null ? formatter.formatItem(item) : String.valueOf(item);
    }

    public void setDefaultValue(Object value) {
        if (value == null) return;
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (item.equals(value) || String.valueOf(item).equals(value.toString().trim())) {
                setDefaultPosition(i);
                return;
            }
        }
    }

    public void setDefaultPosition(int position) {
        if (data.isEmpty()) return;
        int p = Math.max(0, Math.min(data.size() - 1, position));
        setValue(p);
        if (wheelListener != null) wheelListener.onWheelSelected(this, p);
    }

    public int getCurrentPosition() {
        return data.isEmpty() ? 0 : getValue();
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(getValue());
    }

    private void refresh(int position) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, data.size() - 1));
        if (!data.isEmpty()) {
            String[] labels = new String[data.size()];
            for (int i = 0; i < labels.length; i++) labels[i] = formatItem(i);
            setDisplayedValues(labels);
            setValue(Math.max(0, Math.min(data.size() - 1, position)));
        }
    }
}
