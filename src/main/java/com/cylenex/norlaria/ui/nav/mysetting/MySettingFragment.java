/*
 * Runs the settings screen. The layout gets both the activity-scoped view model and this fragment,
 * so its bindings can call the public methods here. Tapping the profile fetches the user's details
 * and navigates to the message screen with them under "param_1". Tapping account cancellation
 * opens a bottom popup that is built once and then reused. While the popup shows, the activity
 * window is dimmed, and its dismiss listener undoes the dimming. Confirming sends a cancel
 * request; on success it deletes the stored "login_data" entry and finishes the activity.
 */
package com.cylenex.norlaria.ui.nav.mysetting;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.responsebean.ApiSimpleDataResponse;
import com.cylenex.norlaria.bean.responsebean.UserInfoBean;
import com.cylenex.norlaria.databinding.FragmentMySettingBinding;
import com.cylenex.norlaria.http.api.UpUserApi;
import com.cylenex.norlaria.util.CacheUtil;
import com.cylenex.norlaria.view.CommonPopupWindow;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MySettingFragment extends BaseFragment<FragmentMySettingBinding,MySettingViewModel> {

    private CommonPopupWindow accountCancellationConfirmPopupWindow;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_setting;
    }

    @Override
    protected void initViewModel() {
        // Scoped to the activity, not the fragment, so any fragment of the same activity that asks
        // for MySettingViewModel gets this instance, and it outlives a recreated fragment.
        mViewModel = ViewModelProviders.of(getActivity()).get(MySettingViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        // Gives the binding a reference to this fragment, so binding expressions can reach
        // goToLookText, clearCache, showAboutApp and finish.
        mDataBinding.setFragment(this);
    }

    @Override
    protected void init() {
        // The view model keeps this activity so logout can finish it later; the view model drops
        // the reference itself when the activity is destroyed.
        mViewModel.setActivity(getActivity());
        // Each click starts a new request, and the Disposable from onSubscribe is not kept, so a
        // response can still arrive after the user has left this screen.
        mDataBinding.myProfile.setOnClickListener(v -> UpUserApi.instance().getMyProfile(new Observer<UserInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean response) {
                // Only the return code "0000" counts as success; any other code, including null,
                // falls to the error toast.
                if ("0000".equals(response.getReturnCode())){
                    UserInfoBean.UserDetailInfoBean userDetailInfoBean = response.getUserDetailInfo();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("param_1",userDetailInfoBean);
                    // getView() is read when the response arrives; if the fragment's view is gone
                    // by then, no navigation happens.
                    if (getView() != null) {
                        Navigation.findNavController(getView()).navigate(R.id.myMessageFragment,bundle);
                    }
                }else {
                    Toast toast = Toast.makeText(getContext(), null, Toast.LENGTH_SHORT);
                    toast.setText("网络请求出错！");
                    toast.show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The context is checked because the error can arrive after the fragment is
                // detached.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "网络请求出错！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onComplete() {

            }
        }));

        mDataBinding.accountCancellation.setOnClickListener(v -> {
            showUpAccountCancellationConfirmPopupWindow();
        });
    }

    /**
     *  账号注销申请确认弹窗
     */
    private void showUpAccountCancellationConfirmPopupWindow() {

        // The window is captured before the popup shows; the dimming at the end of this method is
        // applied to it.
        Window window = getActivity().getWindow();

        // The popup is created on the first call only, so its height comes from the display
        // metrics at that moment and later calls reuse it.
        if (accountCancellationConfirmPopupWindow == null){
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // The popup takes a quarter of the screen height; a 2000-pixel-tall display gives a
            // 500-pixel popup.
            int height = (int) (metrics.heightPixels * 0.25);

            accountCancellationConfirmPopupWindow = new CommonPopupWindow(getContext(),R.layout.fragment_selection,WindowManager.LayoutParams.MATCH_PARENT,height) {
                @Override
                protected void initView() {
                    View view = getContentView();
                    TextView title = view.findViewById(R.id.selection_title);
                    title.setText("账号注销申请");
                    TextView description = view.findViewById(R.id.selection_description);
                    description.setText("确定注销您的账号吗？账号一经注销，您的内容将会一并清空哦！\n若您想再次回到一起佳，需要重新申请账号。");
                }

                @Override
                protected void initEvent() {
                    View view = getContentView();
                    QMUIRoundButton cancel = view.findViewById(R.id.cancel);
                    // Cancel only dismisses the popup; restoring the window's alpha and dim flag
                    // is left to the dismiss listener.
                    cancel.setOnClickListener(v -> getPopupWindow().dismiss());
                    QMUIRoundButton upAccountCancellationConfirm = view.findViewById(R.id.confirm);
                    upAccountCancellationConfirm.setOnClickListener(v -> {
                        // The first argument is passed as an empty string.
                        UpUserApi.instance().cancelMyAccount("", new Observer<ApiSimpleDataResponse<Boolean>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ApiSimpleDataResponse<Boolean> response) {
                                // Success needs both the "0000" code and a true data flag.
                                // Otherwise the server's returnMessage is shown, or a generic
                                // network-error text when that message is null.
                                if ("0000".equals(response.getReturnCode()) && response.getData()){
                                    Toast toast = Toast.makeText(MySettingFragment.this.getContext(), null, Toast.LENGTH_SHORT);
                                    toast.setText("您的账号注销申请已提交处理～");
                                    toast.show();
                                    Hawk.delete("login_data");
                                    // The popup is dismissed before the activity is finished, so
                                    // its dismiss listener still runs against a live activity
                                    // window.
                                    getPopupWindow().dismiss();
                                    MySettingFragment.this.getActivity().finish();
                                }else {
                                    Toast toast = Toast.makeText(MySettingFragment.this.getContext(), null, Toast.LENGTH_SHORT);
                                    if (response.getReturnMessage() != null){
                                        toast.setText(response.getReturnMessage());
                                    }else {
                                        toast.setText("网络错误!");
                                    }
                                    toast.show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (MySettingFragment.this.getContext() != null) {
                                    Toast.makeText(MySettingFragment.this.getContext(), "网络错误!", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    });
                }

                @Override
                protected void initWindow() {
                    super.initWindow();
                    // This listener fires on every dismissal path (the cancel button, success, or
                    // any other dismiss). It sets alpha back to 1 and clears FLAG_DIM_BEHIND,
                    // reversing what the show method applied.
                    getPopupWindow().setOnDismissListener(() -> {
                        WindowManager.LayoutParams l = MySettingFragment.this.getActivity().getWindow().getAttributes();
                        l.alpha = 1;
                        MySettingFragment.this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        MySettingFragment.this.getActivity().getWindow().setAttributes(l);
                    });

                }
            };
        }
        // The animation style is set again on every show, not only when the popup is first built.
        accountCancellationConfirmPopupWindow.getPopupWindow().setAnimationStyle(R.style.animTranslate);
        accountCancellationConfirmPopupWindow.showAtLocation(mDataBinding.settingFragmentRoot, Gravity.BOTTOM, 0, 0);

        // The activity window drops to 0.7 alpha with the dim flag set; setAttributes is needed
        // for the changed alpha to take effect.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.7f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }


    /**
     *  跳转文本界面
     */
    public void goToLookText(int which) {


        Bundle bundle = new Bundle();
        bundle.putInt("type",which);
        // The controller is looked up through the activity's nav_host_fragment, and the int passed
        // in is forwarded unchanged under "type".
        Navigation.findNavController(getActivity(),R.id.nav_host_fragment).navigate(R.id.textFragment,bundle);
    }

    /**
     *  清除缓存
     */
    public void clearCache() {
        // The success toast is shown unconditionally after CacheUtil.clearAllCache returns.
        CacheUtil.clearAllCache(getContext());
        Toast toast = Toast.makeText(getContext(), "缓存清理成功", Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     *  关于
     */
    public void showAboutApp() {
        String versionName;
        try {
            // Any exception from the package lookup makes the toast show the literal text "null"
            // instead of a version.
            PackageInfo manager = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            versionName = "当前版本："+manager.versionName;
        } catch (Exception e) {
            versionName = "null";
        }
        Toast toast = Toast.makeText(getContext(), versionName, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     *  返回
     */
    public void finish() {
        // Pops this fragment off the back stack of the controller found from its view, so it needs
        // a view that is still attached.
        Navigation.findNavController(getView()).popBackStack();
    }
}
