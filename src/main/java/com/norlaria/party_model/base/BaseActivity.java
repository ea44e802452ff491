package com.norlaria.party_model.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.party_model.R;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.zyq.easypermission.EasyPermissionHelper;

/**
 * Base of the party screens: content from bindingXml, then init; transparent status bar with dark
 * text; registered with ActivityCollector; watches for forced logout through the router's onLine;
 * one loading dialog per screen.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected final static String TAG = "BaseActivity";

    private AlertDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 从桌面图标重复启动时直接关闭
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
        ActivityCollector.addActivity(this);
        PartyRouterSingleton.getInstance(3);
        if (PartyRouterSingleton.singletonService != null) {
            PartyRouterSingleton.singletonService.onLine(this);
        }
    }

    /**
     * 设置状态栏样式：透明，黑色字体
     */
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
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        loadingDialog.setCancelable(false);
        // 先 show 再设置内容，AlertDialog 在 show 时才建好窗口
        loadingDialog.show();
        loadingDialog.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_base_loading_layout, null));
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    public static void showToast(int type, String msg) {
        KToast.showToast(type, msg);
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    /**
     * 点击输入框以外的地方收起软键盘
     */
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 交给 EasyPermission，回调它等待中的申请
        EasyPermissionHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EasyPermissionHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
