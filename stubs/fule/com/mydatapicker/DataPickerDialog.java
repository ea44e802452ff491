// Stand-in for MyDataPicker's list dialog (fule.com.mydatapicker): pick one text from a wheel.
package fule.com.mydatapicker;

import android.app.Dialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DataPickerDialog extends Dialog {

    public interface OnDataSelectedListener {
        void onDataSelected(String data, int position);

        void onCancel();
    }

    private DataPickerDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private List<String> data = new ArrayList<>();
        private int selection;
        private String title;
        private OnDataSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setData(List<String> data) {
            this.data = data;
            return this;
        }

        public Builder setSelection(int selection) {
            this.selection = selection;
            return this;
        }

        /** The text of the header's left button, which cancels. */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOnDataSelectedListener(OnDataSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public DataPickerDialog create() {
            final DataPickerDialog dialog = new DataPickerDialog(context);
            PickerSheet sheet = new PickerSheet(dialog, context, title);
            final LoopView wheel = new LoopView(context);
            wheel.setArrayList(data);
            wheel.setNotLoop();
            wheel.setCurrentItem(selection);
            sheet.addWheel(wheel);
            sheet.cancelView.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) listener.onCancel();
            });
            sheet.okView.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null && !data.isEmpty()) {
                    listener.onDataSelected(wheel.getCurrentItemValue(), wheel.getCurrentItem());
                }
            });
            return dialog;
        }
    }
}
