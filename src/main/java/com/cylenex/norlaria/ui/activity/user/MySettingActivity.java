/*
 * Settings screen that binds MySettingViewModel and this activity into the layout and handles the
 * profile and account-cancellation rows. A profile tap first fetches the user's profile over the
 * network and opens ReviseUserInfoActivity only on a successful return code. A cancellation tap
 * shows a bottom confirmation popup and dims this window. The popup's dismiss listener is the only
 * place that restores the window, so every way of closing the popup goes through dismiss(). The
 * public helpers open help text, clear the cache and show the app version.
 */
package com.cylenex.norlaria.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.bean.responsebean.UserInfoBean;
import com.cylenex.norlaria.databinding.ActivityMySettingBinding;
import com.cylenex.norlaria.http.api.UpUserApi;
import com.cylenex.norlaria.ui.nav.mysetting.MySettingViewModel;
import com.cylenex.norlaria.ui.nav.text.TextActivity;
import com.cylenex.norlaria.util.CacheUtil;
import com.cylenex.norlaria.view.CommonPopupWindow;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 我的设置
 */
public class MySettingActivity extends BaseActivity<ActivityMySettingBinding, MySettingViewModel> {

    /**
     * 跳转
     */
    public static void toMySettingActivity(Context mContext) {
        // No FLAG_ACTIVITY_NEW_TASK is set, so mContext should be an Activity; starting from a
        // non-activity context without that flag fails on Android.
        Intent intent = new Intent(mContext, MySettingActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // survives configuration changes.
        mViewModel = ViewModelProviders.of(this).get(MySettingViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        // Exposes the activity as a binding variable so layout expressions can call its public
        // methods.
        mDataBinding.setActivity(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_setting;
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    protected void init() {
        // The view model gets a reference back to this activity; this runs in init, after
        // initViewModel has created mViewModel.
        mViewModel.setActivity(this);

        // The profile request runs in the background, and the edit-profile screen is opened
        // once it succeeds.
        mDataBinding.myProfile.setOnClickListener(view -> {
            //网络请求获取用户信息
            UpUserApi.instance().getMyProfile(new Observer<UserInfoBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(UserInfoBean upUserResultBean) {
                    // Only the return code "0000" counts as success; any other code, including a
                    // null one, shows the error toast and stays on this screen.
                    if ("0000".equals(upUserResultBean.getReturnCode())) {
                        //跳转界面
                        upUserResultBean.getUserDetailInfo();
                        // Launched from this activity so it joins the current task.
                        ReviseUserInfoActivity.startActivity(MySettingActivity.this);
                    } else {
                        Toast toast = Toast.makeText(getBaseContext(), null, Toast.LENGTH_SHORT);
                        toast.setText("网络请求出错！");
                        toast.show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Transport or parsing failures end here and show the same message as a
                    // non-success return code.
                    Toast.makeText(MySettingActivity.this, "网络请求出错！", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete() {

                }
            });
        });

        mDataBinding.accountCancellation.setOnClickListener(view -> showUpAccountCancellationConfirmPopupWindow());
    }

    /**
     * Created lazily on the first tap and reused afterwards, so initView, initEvent and initWindow
     * configure it only once.
     */
    private CommonPopupWindow accountCancellationConfirmPopupWindow;

    private void showUpAccountCancellationConfirmPopupWindow() {
        final Window mWindow = getWindow();
        //为PopupWindow设置
        if (accountCancellationConfirmPopupWindow == null) {
            // The popup is full width and a quarter of the display height; for example, 1920 px
            // gives (int) (1920 * 0.25) = 480 px.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            accountCancellationConfirmPopupWindow = new CommonPopupWindow(this.getBaseContext(),
                    R.layout.fragment_selection, ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.25)) {

                @Override
                protected void initView() {
                    View view = getContentView();
                    ((TextView) view.findViewById(R.id.selection_title)).setText("账号注销");
                    ((TextView) view.findViewById(R.id.selection_description)).setText("注销成功后，该账号将无法使用且无法恢复，账号下的所有数据也将清除，请确认是否注销！");
                }

                @Override
                protected void initEvent() {
                    View view = getContentView();
                    QMUIRoundButton cancel = (QMUIRoundButton) view.findViewById(R.id.cancel);
                    // The button with id cancel is labelled "继续注销" and proceeds to cancellation,
                    // while the button with id confirm is labelled "暂不注销" and only closes the
                    // popup.
                    cancel.setText("继续注销");
                    cancel.setOnClickListener(view1 -> {
                        //继续注销
                        AccountcancellationActivity.toAccountCancell(MySettingActivity.this);
                        // Dismissing after the launch fires the dismiss listener, which undoes the
                        // dimming applied in showUpAccountCancellationConfirmPopupWindow.
                        getPopupWindow().dismiss();
                    });
                    QMUIRoundButton confirm = (QMUIRoundButton) view.findViewById(R.id.confirm);
                    confirm.setText("暂不注销");
                    confirm.setOnClickListener(view1 -> getPopupWindow().dismiss());
                }

                @Override
                protected void initWindow() {
                    // The base window setup runs first, then the dismiss listener is attached to
                    // the same PopupWindow it prepared.
                    super.initWindow();
                    PopupWindow popupWindow = getPopupWindow();
                    popupWindow.setOnDismissListener(() -> {
                        // Reverses both changes made after showing: alpha goes back to 1.0 and
                        // FLAG_DIM_BEHIND is cleared. setAttributes applies them.
                        WindowManager.LayoutParams attributes = MySettingActivity.this.getWindow().getAttributes();
                        attributes.alpha = 1.0f;
                        MySettingActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        MySettingActivity.this.getWindow().setAttributes(attributes);
                    });
                }
            };
        }
        // The animation style is applied on every show, including when the cached popup is reused.
        accountCancellationConfirmPopupWindow.getPopupWindow().setAnimationStyle(R.style.animTranslate);
        accountCancellationConfirmPopupWindow.showAtLocation(mDataBinding.settingFragmentRoot, Gravity.BOTTOM, 0, 0);
        // The window is dimmed to 0.7 alpha only after the popup is shown; the dismiss listener
        // restores it.
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.alpha = 0.7f;
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mWindow.setAttributes(lp);
    }

    /**
     * 查看帮助
     *
     * @param type
     */
    public void goToLookText(int type) {
        // type is passed through unchanged to TextActivity.
        TextActivity.toTextActivity(getBaseContext(), type);
    }

    /**
     * 清理缓存
     */
    public void clearCache() {
        // The success toast is shown as soon as clearAllCache returns; no result from it is
        // checked.
        CacheUtil.clearAllCache(this);
        Toast.makeText(this, "缓存清理成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * 关于APP
     */
    public void showAboutApp() {
        // This placeholder text is what the toast shows if the package lookup throws, because the
        // catch block leaves it as is.
        String versetion = "null";
        try {
            PackageManager pm = this.getPackageManager();
            // Flags 0 request only the basic PackageInfo, which is enough for versionName.
            PackageInfo pi = pm.getPackageInfo(this.getPackageName(), 0);
            versetion = "当前版本：" + pi.versionName;
        } catch (Exception e) {

        }
        Toast.makeText(this, versetion, Toast.LENGTH_SHORT).show();
    }

}
