package com.norlaria.base_model.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.norlaria.base_model.R;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.singleton.BaseRouterSingleton;
import com.zyq.easypermission.EasyPermissionHelper;

/**
 * Base of the signed-in screens: content from bindingXml, then init; transparent status bar with
 * dark text; registered with ActivityCollector; watches for forced logout (account removed or
 * signed in elsewhere) through the router's onLine; one loading dialog per screen.
 * Each part's BaseActivity extends this one and changes only its hooks (onLine, the loading window,
 * forwarding results to EasyPermission).
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected final static String TAG = "BaseActivity";

    private AlertDialog loadingDialog;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A second launcher start of a running task only brings it forward
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction())) {
                finish();
                return;
            }
        }
        setContentView(bindingXml());
        setStatusBar();
        init();
        // registered after init, so init still sees only the screens opened before this one
        ActivityCollector.addActivity(this);
        onLine();
    }

    /** Hands this screen to the part's router service, which watches for forced logout. */
    protected void onLine() {
        BaseRouterSingleton.getInstance(0);
        if (BaseRouterSingleton.singletonService != null) {
            BaseRouterSingleton.singletonService.onLine(this);
        }
    }

    /** Transparent status bar over the content, with dark icons. */
    protected void setStatusBar() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.base_transparent));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    protected abstract void init();

    protected abstract View bindingXml();

    public void showLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        loadingDialog = new AlertDialog.Builder(this).create();
        loadingDialog.getWindow().setDimAmount(0);
        onLoadingWindow(loadingDialog.getWindow());
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        loadingDialog.setCancelable(false);
        // the content goes in after show: AlertDialog sets up its window on show
        loadingDialog.show();
        loadingDialog.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_base_loading_layout, null));
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    /** Lets a part dress the loading dialog's window before it shows. */
    protected void onLoadingWindow(Window window) {
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /** Closes the loading dialog after the given milliseconds. */
    public void dismissLoadingTime(long delayMillis) {
        handler.postDelayed(this::dismissLoading, delayMillis);
    }

    public static void showToast(int type, String msg) {
        KToast.showToast(type, msg);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        dismissLoading();
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    /** A touch outside the focused input field closes the soft keyboard. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isOutsideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = new int[2];
            v.getLocationInWindow(location);
            float x = event.getRawX();
            float y = event.getRawY();
            return x < location[0] || x > location[0] + v.getWidth()
                    || y < location[1] || y > location[1] + v.getHeight();
        }
        return false;
    }

    /** Whether permission and activity results also go to EasyPermission, to answer its pending requests. */
    protected boolean forwardsToEasyPermission() {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (forwardsToEasyPermission()) {
            EasyPermissionHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (forwardsToEasyPermission()) {
            EasyPermissionHelper.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }
}
