// Stand-in for AndroidPicker's bottom dialog (com.github.gzuliyujiang.wheelpicker): cancel, title and OK above a body of wheels.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PickerDialog {

    protected final Activity activity;
    private final Dialog dialog;
    private final TextView titleView;
    private final FrameLayout bodyFrame;

    protected PickerDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(16);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = headerText("取消");
        titleView = headerText("");
        titleView.setGravity(Gravity.CENTER);
        TextView ok = headerText("确定");
        header.addView(cancel);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(ok);
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        bodyFrame = new FrameLayout(activity);
        bodyFrame.setPadding(pad, 0, pad, pad);
        root.addView(bodyFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);

        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            onOk();
        });
    }

    /** Called once by the subclass with its wheels. */
    protected void setBody(View body) {
        bodyFrame.removeAllViews();
        bodyFrame.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
    }

    /** The OK button: hand the picked value to the listener. */
    protected abstract void onOk();

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public TextView getTitleView() {
        return titleView;
    }

    /** Width of the wheels, in dp. */
    public void setBodyWidth(int widthDp) {
        View body = bodyFrame.getChildAt(0);
        if (body != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) body.getLayoutParams();
            lp.width = dp(widthDp);
            body.setLayoutParams(lp);
        }
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private TextView headerText(String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(16);
        int pad = dp(14);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
