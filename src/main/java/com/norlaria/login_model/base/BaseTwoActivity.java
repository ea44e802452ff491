/*
 * Base activity that sets up a no-title, status-bar-styled window, shows the subclass view, calls
 * the subclass init, and stays registered with ActivityCollector until destroyed. Subclasses
 * supply bindingXml and init, and onCreate calls them in that order once the window is configured.
 * It also offers a reusable blocking loading dialog and hides the keyboard when a touch lands
 * outside the focused text field. Permission and activity results are forwarded to
 * EasyPermissionHelper.
 */
package com.norlaria.login_model.base;

import android.app.Activity;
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
import com.norlaria.login_model.R;
import com.zyq.easypermission.EasyPermissionHelper;

public abstract class BaseTwoActivity extends AppCompatActivity {
    protected final static String TAG = "BaseActivity";
    /**
     * Per activity, so each activity that extends this class owns its own loading dialog.
     */
    private AlertDialog loadingDialog;
    protected boolean useThemestatusBarColor = false;

    /**
     * When true, setStatusBar switches the status bar to dark icons.
     */
    protected boolean useStatusBarColor = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A window feature must be requested before setContentView, which is why this runs before
        // the layout is set below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 如果当前Activity不是task根Activity

        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String intentAction = intent.getAction();
            // 判断启动Activity的intent是ACTION_MAIN，并携带CATEGORY_LAUNCHER
            // 则直接关闭该Activity（处理用户通过点击launcher图标重复启动的情况）
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction != null
                    && intentAction.equals(Intent.ACTION_MAIN)) {
                // Returning here skips layout, init and ActivityCollector registration for this
                // duplicate instance.
                finish();
                return;
            }
        }
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.base_black_333333));
        // The view must exist before setStatusBar and init run, since a subclass init may use the
        // bound views. Registration comes last, after creation has finished.
        setContentView(bindingXml());
        setStatusBar();
        init();
        ActivityCollector.addActivity(this);
    }

    /**
     * 设置状态栏样式
     */
    protected void setStatusBar() {
        // setSystemUiVisibility replaces the flags rather than adding to them. So when
        // useStatusBarColor is true, the later call drops LAYOUT_STABLE and keeps fullscreen
        // layout with the light status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        if (useThemestatusBarColor) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.base_transparent));//设置状态栏颜色
        } else {
            getWindow().setStatusBarColor(getResources().getColor(R.color.base_transparent));//设置状态栏颜色

        }
        if (useStatusBarColor) {//设置状态栏黑色字体
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }


    protected abstract void init();

    protected abstract View bindingXml();

    /**
     * Returns early while a dialog is showing, so repeated calls do not stack dialogs. Otherwise
     * it builds a new undimmed, transparent dialog that cannot be cancelled.
     */
    public void showLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new AlertDialog.Builder(this).create();
        loadingDialog.getWindow().setDimAmount(0);
        loadingDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        // The layout is set after show because an AlertDialog installs its own content when first
        // shown, which would replace a layout set earlier.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_base_loading_layout, null);
        loadingDialog.setContentView(inflate);
        loadingDialog.setCanceledOnTouchOutside(false);

    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        // The field is cleared even when nothing was showing, so the next showLoading builds a
        // fresh dialog and calling this twice is harmless.
        loadingDialog = null;

    }

    /**
     * 设置沉浸状态栏
     *
     * @param activity
     * @param on
     */
    private void setTranslucentStatus(Activity activity, boolean on) {
        // Sets or clears only the translucent-status bit and leaves the other window flags as they
        // were.
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away, so its window is not left
        // attached to a destroyed activity.
        dismissLoading();
        super.onDestroy();
        ActivityCollector.removeActivity(this);

    }

    public static void showToast(int type, String msg) {
        KToast.showToast(type, msg);
    }


    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //获得当前得到焦点的View
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Edges are strict, so a touch exactly on the border counts as outside. For a field at
            // left 100, top 200, 300 wide and 50 high, a touch at (150, 220) keeps the keyboard
            // and one at (150, 260) hides it.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissionHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EasyPermissionHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

}
