/*
 * A focusable popup shows filter choices as a vertical column of text rows. Built with DISTANCE it
 * offers two distance rows; with any other value it offers three gender rows. Tapping a row passes
 * that row's SelectSearchDemain value to the listener and then dismisses the popup.
 */
package com.cylenex.norlaria.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cylenex.norlaria.ui.activity.search.fragment.SelectSearchDemain;

/**
 * 搜索结果的筛选：距离（优先/不限）或性别（女/男/不限），选中后回调并关闭
 */
public class SelectSearchPopupWindow extends PopupWindow {

    public SelectSearchPopupWindow(Context context, SelectSearchDemain demain, PopuItemOnclickImp listener) {
        // The content view is a new LinearLayout passed to the superclass, so it is read back
        // through getContentView. The final true makes the window focusable.
        super(new LinearLayout(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout layout = (LinearLayout) getContentView();
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xffffffff);
        // Any value other than DISTANCE, null included, produces the gender rows.
        if (demain == SelectSearchDemain.DISTANCE) {
            addItem(context, layout, "距离优先", SelectSearchDemain.DISTANCE_PRECEDENCE, listener);
            addItem(context, layout, "距离不限", SelectSearchDemain.DISTANCELIMIT, listener);
        } else {
            addItem(context, layout, "只看女生", SelectSearchDemain.WOMAN, listener);
            addItem(context, layout, "只看男生", SelectSearchDemain.MAN, listener);
            addItem(context, layout, "男女不限", SelectSearchDemain.MALEORFEMALE, listener);
        }
        // A transparent background drawable is set together with outside-touchable, so a touch
        // outside the rows can close the popup.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
    }

    private void addItem(Context context, LinearLayout layout, String text, SelectSearchDemain item, PopuItemOnclickImp listener) {
        TextView view = new TextView(context);
        // 10dp is converted to pixels for the current density, and rows get twice that
        // horizontally. At density 2.0, for example, the padding is 20px vertically and 40px
        // horizontally.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        view.setPadding(padding * 2, padding, padding * 2, padding);
        view.setText(text);
        // The listener runs before dismiss, while the popup is still showing. The listener must
        // not be null.
        view.setOnClickListener(v -> {
            listener.onPopuItemClick(item);
            dismiss();
        });
        layout.addView(view);
    }

    public interface PopuItemOnclickImp {
        void onPopuItemClick(SelectSearchDemain demain);
    }
}
