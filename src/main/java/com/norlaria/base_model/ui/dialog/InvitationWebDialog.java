/*
 * Shows a web page in a tall, full-width dialog at the bottom of the screen, with complaint and
 * cancellation actions. onCreate inflates the layout and sizes the parent view to the screen's
 * width and to its height minus 100dp. showOnClick shows the window first so the binding exists,
 * then loads the given URL into textWebView. It then wires two buttons that each report to the
 * listener and dismiss: complaint with true, true and cancellation with false, false. getCanCel
 * lets a caller reach the cancellation text view once the dialog has been shown.
 */
package com.norlaria.base_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.databinding.DialogInvitationWebBinding;
import com.norlaria.base_model.kutils.SizeUtils;

public class InvitationWebDialog extends AlertDialog {

    private DialogInvitationWebBinding binding;
    private Context mContext;

    public InvitationWebDialog(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    public void showOnClick(Context context,String url,final ResultListener mResultListener) {
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        // The binding is created in onCreate during show(), so loadUrl and the click listeners
        // below must come after this call.
        show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        params.width = windowManager.getDefaultDisplay().getWidth();
        window.setAttributes(params);
        binding.textWebView.loadUrl(url);
        binding.tvComplaint.setOnClickListener(v -> {
            mResultListener.Result(true,true);
            dismiss();
        });
        binding.tvCancellation.setOnClickListener(v -> {
            mResultListener.Result(false,false);
            dismiss();
        });
    }
    /**
     * The binding is null until the first show(), so calling this earlier throws a
     * NullPointerException.
     */
    public TextView getCanCel(){
        return binding.tvCancellation;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogInvitationWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // Full screen width, screen height minus 100dp
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.lvParentLayout.getLayoutParams();
        linearParams.width = width;
        // For example, on a display 2340px tall where 100dp converts to 300px, the parent layout
        // becomes 2040px tall, leaving a gap above the bottom-anchored dialog.
        linearParams.height = height - SizeUtils.dip2px(mContext, 100);
        binding.lvParentLayout.setLayoutParams(linearParams);
    }
}
