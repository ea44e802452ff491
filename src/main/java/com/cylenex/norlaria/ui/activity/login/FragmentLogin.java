/*
 * Drives the login screen: phone-and-captcha login, login from the ivWxLogin icon, and the
 * agreement and privacy pages. The bound views talk to a LoginViewModel that is scoped to the
 * hosting LoginActivity. init runs the binders once. The captcha button is enabled only after the
 * user-name field holds at least 11 characters, and it asks for a captcha only when the agreement
 * box is ticked and captchaTips shows one of the two request prompts. The login button checks
 * phone and captcha, then logs in with type 1 or first shows a consent sheet; the ivWxLogin icon
 * logs in with type 2. Each popup dims the activity window while it is shown.
 */
package com.cylenex.norlaria.ui.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.databinding.LoginFragmentBinding;
import com.cylenex.norlaria.util.CommonUtils;
import com.cylenex.norlaria.util.ToastUtil;
import com.cylenex.norlaria.util.WindowManagerUtil;
import com.cylenex.norlaria.view.CommonPopupWindow;

/**
 * <pre>
 *     desc   : 手机号、微信登录用的
 * </pre>
 */

public class FragmentLogin extends BaseFragment<LoginFragmentBinding, LoginViewModel> {
    private static final String TAG = FragmentLogin.class.getSimpleName();

    @Override
    protected int getLayoutResId() {
        return R.layout.login_fragment;
    }

    @Override
    protected void initViewModel() {
        // The view model is scoped to the activity, not to this fragment. FragmentRegister fetches
        // it the same way, so both fragments share its captcha and consent state.
        mViewModel = ViewModelProviders.of(getActivity()).get(LoginViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        // The layout reaches the host through this cast, so the fragment must be attached to a
        // LoginActivity or a ClassCastException is thrown. closeButtonEventBinding later finishes
        // the activity through this same reference.
        mDataBinding.setActivity((LoginActivity) getActivity());
    }

    @Override
    protected void init() {
        viewEvenInit();
    }

    private void viewEvenInit() {
        //获取验证码和用户协议、完成按钮
        captchaButtonEventBinding();
        agreementLinkEventBinding();
        closeButtonEventBinding();
        loginButtonEventBinding();
        userNameChange();
        // Order matters here. Both captchaButtonEventBinding and getCodeButtonEventBinding call
        // setOnClickListener on btnGetcode, and a view keeps only one click listener, so the one
        // bound last, which also checks agreementCheck, is the one that runs.
        getCodeButtonEventBinding();
    }

    /**
     * 点击关闭按钮finish界面
     */
    private void closeButtonEventBinding() {
        mDataBinding.closeButton.setOnClickListener(view -> mDataBinding.getActivity().finish());
    }

    /**
     * 获取验证码
     */
    private void captchaButtonEventBinding() {
        mDataBinding.btnGetcode.setOnClickListener(view -> {
            // Asks for a captcha only while the tip text is the initial prompt; a tap under any
            // other tip text does nothing.
            if ("获取验证码".equals(mViewModel.captchaTips.getValue())) {
                // 请求验证码
                mViewModel.getCaptcha();
            }
        });
    }


    /**
     * 用户点登录时弹出 用户隐私与授权
     *
     * @param type 登录方式
     */
    private void checkInPrivacy(int type) {
        // The consent sheet is full width and 30% of the activity's screen height; for example, a
        // 2000 px screen gives a 600 px sheet. type is the login method passed to login once the
        // user agrees.
        CommonPopupWindow commonPopupWindow = new CommonPopupWindow(getContext(), R.layout.fragment_privacy_check_in,
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (WindowManagerUtil.getActivityScreenHeight(getActivity()) * 0.3)) {
            // 设置PopupWindow组件和样式
            @Override
            protected void initView() {
            }


            @Override
            protected void initEvent() {
                View view = getContentView();
                View agreementLink = view.findViewById(R.id.agreement_link);
                agreementLink.setOnClickListener(view1 -> {
                    showPrivacy("用户协议", "https://login-app.example/policy_public.html");
                });

                View privacyPolicy = view.findViewById(R.id.privacy_policy);
                privacyPolicy.setOnClickListener(view1 -> {
                    showPrivacy("隐私政策", "https://login-app.example/privacy_public.html");
                });

                View agreeAndLogin = view.findViewById(R.id.agree_and_login);
                agreeAndLogin.setOnClickListener(view1 -> {
                    // Consent is recorded before logging in, so later taps on the login button
                    // skip this sheet and call login directly.
                    mViewModel.setCheckInPrivacy(true);
                    mViewModel.login(type);
                    getPopupWindow().dismiss();
                });

                View rejectAndQuit = view.findViewById(R.id.reject_and_quit);
                rejectAndQuit.setOnClickListener(view1 -> getPopupWindow().dismiss());
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Restores full opacity and clears the dim flag on every dismissal, whether from
                // either button or any other path. This undoes the dimming applied right after
                // showAtLocation.
                getPopupWindow().setOnDismissListener(() -> {
                    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    lp.alpha = 1f;
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getActivity().getWindow().setAttributes(lp);
                });
            }
        };
        // 设置好参数之后再show
        commonPopupWindow.getPopupWindow().setAnimationStyle(R.style.animTranslate);
        commonPopupWindow.showAtLocation(mDataBinding.loginFragmentRoot, Gravity.BOTTOM, 0, 0);
        // popupwindow显示的时候 调低背景的透明度
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Alpha 0.7 together with FLAG_DIM_BEHIND darkens the activity behind the sheet. The
        // changed attributes take effect only when setAttributes writes them back.
        lp.alpha = 0.7f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 用户协议与隐私政策
     */
    private void agreementLinkEventBinding() {
        mDataBinding.agreementLink.setOnClickListener(view ->
                showPrivacy("用户协议", "https://login-app.example/policy_public.html")
        );
        mDataBinding.privacyPolicy.setOnClickListener(view ->
                showPrivacy("隐私政策", "https://login-app.example/privacy_public.html")
        );
    }

    /**
     * 弹出 隐私政策和协议popupwindow
     *
     * @param titleText 标题
     * @param url       网页地址
     */
    private void showPrivacy(String titleText, String url) {
        // The page sheet is 85% of the default display's pixel height; for example, 2400 px gives
        // 2040 px.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenheight = dm.heightPixels;
        CommonPopupWindow commonPopupWindow = new CommonPopupWindow(getContext(), R.layout.fragment_text,
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (screenheight * 0.85)) {
            // 设置PopupWindow组件和样式
            @Override
            protected void initView() {
                View view = getContentView();
                view.setBackground(getResources().getDrawable(R.drawable.bg_dialog_white_radius_30));
                // The close icon and the agree and reject buttons are hidden, so this sheet shows
                // only the title and the page loaded into the web view with JavaScript enabled.
                ImageView iv_close = view.findViewById(R.id.iv_close);
                iv_close.setVisibility(View.INVISIBLE);

                QMUIRoundButton agree_privacy = view.findViewById(R.id.agree_privacy);
                agree_privacy.setVisibility(View.GONE);

                QMUIRoundButton reject_privacy = view.findViewById(R.id.reject_privacy);
                reject_privacy.setVisibility(View.GONE);

                TextView tv_title = view.findViewById(R.id.tv_title);
                tv_title.setText(titleText);

                WebView textWebView = view.findViewById(R.id.text_web_view);
                WebSettings settings = textWebView.getSettings();
                settings.setJavaScriptEnabled(true);
                textWebView.setVerticalScrollBarEnabled(false);
                textWebView.loadUrl(url);
            }

            @Override
            protected void initEvent() {
            }
        };
        // 设置好参数之后再show
        commonPopupWindow.getPopupWindow().setAnimationStyle(R.style.animTranslate);
        // The ivWxLogin view serves only as the anchor that supplies a window token.
        // Gravity.BOTTOM with zero offsets places the sheet at the bottom of the screen.
        commonPopupWindow.showAtLocation(mDataBinding.ivWxLogin, Gravity.BOTTOM, 0, 0);
        // popupwindow显示的时候 背景变暗
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Only the dim flag is added here; the attributes are written back with the alpha they
        // already had.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    private void getCodeButtonEventBinding() {
        mDataBinding.btnGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取验证码
                if (mDataBinding.agreementCheck.isChecked()) {
                    // A captcha is requested only when the tip shows the initial or the retry
                    // prompt, and any other tip text makes the tap do nothing. An unticked
                    // agreement box shows a toast instead.
                    if ("获取验证码".equals(mViewModel.captchaTips.getValue()) || "重新获取验证码".equals(mViewModel.captchaTips.getValue())) {
                        mViewModel.getCaptcha();
                    }
                } else {
                    ToastUtil.showMessage("请阅读并同意接接《用户协议》和《隐私政策》");
                }
            }
        });
    }

    /**
     * 完成按钮事件
     */
    private void loginButtonEventBinding() {
        // Both fields empty does nothing, and exactly one empty shows a toast naming the missing
        // field. Only when both are filled does it go on to the consent check.
        mDataBinding.btnLogin.setOnClickListener(view ->
        {
            //登录
            if (CommonUtils.isStringEmpty(mViewModel.captcha.getValue()) && CommonUtils.isStringEmpty(mViewModel.phone.getValue())) {
                return;
            }
            if (!CommonUtils.isStringEmpty(mViewModel.captcha.getValue()) && CommonUtils.isStringEmpty(mViewModel.phone.getValue())) {
                ToastUtil.showMessage("请输入手机号");
                return;
            }
            if (CommonUtils.isStringEmpty(mViewModel.captcha.getValue()) && !CommonUtils.isStringEmpty(mViewModel.phone.getValue())) {
                ToastUtil.showMessage("请输入验证码");
                return;
            }

            // Phone login is type 1. Without recorded consent, the consent sheet opens first and
            // calls login(1) itself when the user agrees.
            if (!mViewModel.isCheckInPrivacy()) {
                checkInPrivacy(1);
            } else {
                mViewModel.login(1);
            }
        });

        mDataBinding.ivWxLogin.setOnClickListener(view -> {
            if (mDataBinding.agreementCheck.isChecked()) {
                // Login type 2 depends only on the agreement checkbox, not on the consent flag
                // that the phone login checks.
                mViewModel.login(2);
            } else {
                ToastUtil.showMessage("请阅读并同意接接《用户协议》和《隐私政策》");
            }
        });
    }


    public void userNameChange() {
        mDataBinding.etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs after every edit. For example, 7 characters leave the button disabled with
                // the pale background, while 11 or more enable it with the other background and
                // white text.
                if (s.length() < 11) {
                    mDataBinding.btnGetcode.setTextColor(getResources().getColor(R.color.color_8cffffff));
                    mDataBinding.btnGetcode.setBackgroundResource(R.drawable.shape_radius_24_ccc2ff);
                    mDataBinding.btnGetcode.setEnabled(false);
                } else {
                    mDataBinding.btnGetcode.setBackgroundResource(R.drawable.shape_radius_24_c7459ff);
                    mDataBinding.btnGetcode.setTextColor(getResources().getColor(R.color.white));
                    mDataBinding.btnGetcode.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
