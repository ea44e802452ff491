package com.cylenex.norlaria.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaria.base_model.base.ActivityCollector;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.common.interfaceOrImplement.OnResourceParseCallback;
import com.cylenex.norlaria.common.net.Resource;
import com.cylenex.norlaria.databinding.ActivityBaseBinding;
import com.cylenex.norlaria.util.ToastUtil;

/**
 * Activity基类。两种用法：
 * 子类返回 bindingXml() 的视图（当前版本的界面，不带类型参数）时，它就是界面内容；
 * 否则用 getLayoutResId() 的数据绑定布局，放进带标题栏的 activity_base 里（MVVM 的写法）。
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected final static String TAG = "BaseActivity";

    protected B mDataBinding;
    protected VM mViewModel;
    protected Context mContext;
    /**
     * 状态栏用黑色字体
     */
    protected boolean useStatusBarColor = true;
    private ActivityBaseBinding mBaseBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        View content = bindingXml();
        if (content != null) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            // 从桌面图标重复启动时直接关闭
            if (!isTaskRoot()) {
                Intent intent = getIntent();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction())) {
                    finish();
                    return;
                }
            }
            setContentView(content);
            setStatusBar();
            init();
            ActivityCollector.addActivity(this);
            return;
        }
        if (isNoActionBar()) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        handleIntent(getIntent());
        initViewModel();
        if (mViewModel != null) {
            getLifecycle().addObserver(mViewModel);
        }
        mBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        mDataBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutResId(), mBaseBinding.flContentContainer, true);
        mBaseBinding.clTitle.setVisibility(setShowTitle() ? View.VISIBLE : View.GONE);
        mBaseBinding.viewBaseBg.setVisibility(View.GONE);
        bindViewModel();
        mDataBinding.setLifecycleOwner(this);
        init();
        ActivityCollector.addActivity(this);
    }

    /**
     * 当前版本的界面：返回界面的根视图
     */
    protected View bindingXml() {
        return null;
    }

    /**
     * 数据绑定布局ID
     */
    protected int getLayoutResId() {
        return 0;
    }

    /**
     * 处理启动的Intent，在 initViewModel 之前
     */
    protected void handleIntent(Intent intent) {
    }

    protected void initViewModel() {
    }

    protected void bindViewModel() {
    }

    protected abstract void init();

    /**
     * 是否去掉ActionBar
     */
    protected boolean isNoActionBar() {
        return false;
    }

    /**
     * 是否显示基类的标题栏
     */
    protected boolean setShowTitle() {
        return false;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (mBaseBinding != null) {
            mBaseBinding.tvTitle.setText(title);
        }
    }

    /**
     * 标题栏左按钮：是否显示、图标（0 为默认）、点击
     */
    public void setLeft(boolean show, int resId, View.OnClickListener listener) {
        if (mBaseBinding == null) return;
        mBaseBinding.btnLeft.setVisibility(show ? View.VISIBLE : View.GONE);
        if (resId != 0) {
            mBaseBinding.btnLeft.setBackgroundResource(resId);
        }
        mBaseBinding.btnLeft.setOnClickListener(listener);
    }

    /**
     * 标题栏右按钮：是否显示、图标（0 为默认）、点击
     */
    protected void setRightBtn(boolean show, int resId, View.OnClickListener listener) {
        if (mBaseBinding == null) return;
        mBaseBinding.btnRight.setVisibility(show ? View.VISIBLE : View.GONE);
        if (resId != 0) {
            mBaseBinding.btnRight.setBackgroundResource(resId);
        }
        mBaseBinding.btnRight.setOnClickListener(listener);
    }

    public void setRightBtnBg(int resId) {
        if (mBaseBinding == null) return;
        mBaseBinding.btnRight.setVisibility(View.VISIBLE);
        mBaseBinding.btnRight.setBackgroundResource(resId);
    }

    public void setTextRight(String text, View.OnClickListener listener) {
        if (mBaseBinding == null) return;
        mBaseBinding.tvRight.setVisibility(View.VISIBLE);
        mBaseBinding.tvRight.setText(text);
        mBaseBinding.tvRight.setOnClickListener(listener);
    }

    public void setTextColorRight(int colorRes) {
        if (mBaseBinding == null) return;
        mBaseBinding.tvRight.setTextColor(ContextCompat.getColor(this, colorRes));
    }

    public void setTitleBg(Drawable drawable) {
        if (mBaseBinding == null) return;
        mBaseBinding.clTitle.setBackground(drawable);
    }

    /**
     * 是否显示基类的背景
     */
    public void setisBaseBg(boolean show) {
        if (mBaseBinding == null) return;
        mBaseBinding.viewBaseBg.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setBgDrawable(Drawable drawable) {
        if (mBaseBinding == null) return;
        mBaseBinding.viewBaseBg.setBackground(drawable);
    }

    /**
     * 透明状态栏，内容延伸到它下面
     */
    protected void setStatusBar() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(useStatusBarColor ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
    }

    /**
     * 状态栏设为给定颜色（内容不再延伸到它下面）；useStatusBarColor 时用黑色字体
     */
    protected void setStatusBarColor(int colorRes) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, colorRes));
        window.getDecorView().setSystemUiVisibility(useStatusBarColor ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }

    /**
     * 解析ViewModel返回的Resource，按状态回调
     */
    public <T> void parseResource(Resource<T> response, @NonNull OnResourceParseCallback<T> callback) {
        if (response == null) {
            return;
        }
        switch (response.status) {
            case SUCCESS:
                callback.onHideLoading();
                callback.onSuccess(response.data);
                break;
            case ERROR:
                callback.onHideLoading();
                if (!callback.hideErrorMsg) {
                    ToastUtil.showMessage(response.getMessage());
                }
                callback.onError(response.errorCode, response.getMessage());
                break;
            case LOADING:
                callback.onLoading(response.data);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewModel != null) {
            getLifecycle().removeObserver(mViewModel);
        }
        ActivityCollector.removeActivity(this);
    }
}
