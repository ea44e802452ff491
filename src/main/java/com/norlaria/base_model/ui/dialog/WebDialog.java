/*
 * Shows one of several web pages, chosen by an integer code, in a tall, full-width dialog at the
 * bottom of the screen. One code also shows a consent panel. The constructor casts its context to
 * an Activity, which the reject button later finishes. onCreate inflates the layout and sizes the
 * parent to the screen's width and to its height minus 100dp. showOnClick shows the window so the
 * binding exists, picks the title and page for the code, and wires the close, agree and reject
 * buttons.
 */
package com.norlaria.base_model.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.databinding.DialogWebBinding;
import com.norlaria.base_model.kutils.SizeUtils;

public class WebDialog extends AlertDialog {

    public DialogWebBinding binding = null;
    Activity activity = null;
    Context mContext;
    private String url;

    public WebDialog(Context context) {
        super(context);
        this.mContext = context;
        // The cast throws ClassCastException unless the dialog is built with an Activity context.
        this.activity = (Activity) context;
    }

    /**
     * Read only for code 6, so it has to be set before showOnClick is called with that code.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void showOnClick(Context context, int than, final ResultListener mResultListener) {
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        params.width = windowManager.getDefaultDisplay().getWidth();
        window.setAttributes(params);
        // Codes 1 and 4 load the same page with the same title. Codes 5 and 6 change only the page
        // and keep the layout's title, and any other value leaves both title and page unchanged.
        if (than == 2) {
            binding.tvTitle.setText("用户协议");
            binding.textWebView.loadUrl("https://dating.example/policy_public.html");
        } else if (than == 1) {
            binding.tvTitle.setText("隐私政策");
            binding.textWebView.loadUrl("https://dating.example/privacy_public.html");
        } else if (than == 3) {
            binding.tvTitle.setText("注销协议");
            binding.textWebView.loadUrl("https://dating.example/delete_account_public.html");
        } else if (than == 4) {
            // Only code 4 stops the back key and outside taps from cancelling, and makes the
            // lvWebView panel visible, so the dialog is closed through its buttons.
            setCancelable(false);
            binding.tvTitle.setText("隐私政策");
            binding.textWebView.loadUrl("https://dating.example/privacy_public.html");
            binding.lvWebView.setVisibility(View.VISIBLE);
        } else if (than == 5) {
            binding.textWebView.loadUrl("https://dating.example/activties_rule.html");
        } else if (than == 6) {
            binding.textWebView.loadUrl(url);
        }
        // Closing dismisses without calling the listener.
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.agreePrivacy.setOnClickListener(v -> {
            // Agreeing is the only action that reports to the listener.
            mResultListener.Result(true, true);
            dismiss();
        });
        binding.rejectPrivacy.setOnClickListener(v -> {
            // Rejecting finishes the activity passed to the constructor and never calls the
            // listener.
            activity.finish();
            dismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // Full screen width, screen height minus 100dp
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.lvParentLayout.getLayoutParams();
        linearParams.width = width;
        // For example, on a 2340px display where 100dp converts to 300px, the parent is sized to
        // 2040px tall at full screen width.
        linearParams.height = height - SizeUtils.dip2px(mContext, 100);
        binding.lvParentLayout.setLayoutParams(linearParams);
    }
}
