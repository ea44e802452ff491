// Stand-in for MyDataPicker's wheel (fule.com.mydatapicker): a scrolling list of texts, on the platform NumberPicker.
package fule.com.mydatapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends NumberPicker {

    private List<String> items = new ArrayList<>();
    private LoopListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(true);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) listener.onItemSelect(newVal);
        });
    }

    public void setArrayList(List<String> list) {
        int keep = getCurrentItem();
        items = new ArrayList<>(list);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        if (!items.isEmpty()) {
            setDisplayedValues(items.toArray(new String[0]));
        }
        setCurrentItem(keep);
    }

    /** Stops the wheel from wrapping round from the last item to the first. */
    public void setNotLoop() {
        setWrapSelectorWheel(false);
    }

    public void setListener(LoopListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int position) {
        if (items.isEmpty()) return;
        setValue(Math.max(0, Math.min(items.size() - 1, position)));
    }

    public int getCurrentItem() {
        return items.isEmpty() ? 0 : getValue();
    }

    public String getCurrentItemValue() {
        return items.isEmpty() ? "" : items.get(getValue());
    }
}
