/*
 * Handles the registration screen's captcha display and agreement popups, using the
 * activity-scoped LoginViewModel. initData observes the view model's auth-code text to restyle the
 * captcha button. It also observes the affirm-captcha event to swap that button for a status icon.
 * bindListener makes the agreement and privacy labels open an 85%-height bottom popup whose text
 * getFromAssets reads from an asset file. The init and bindViewModel hooks are left empty.
 */
package com.cylenex.norlaria.ui.activity.login;

import android.content.res.ColorStateList;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.databinding.FragmentRegisterBinding;
import com.cylenex.norlaria.view.CommonPopupWindow;

import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

public class FragmentRegister extends BaseFragment<FragmentRegisterBinding, LoginViewModel> {

    /**
     * Holds the most recently opened agreement popup; each tap on either label replaces it with a
     * new instance.
     */
    private CommonPopupWindow popupWindow;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_register;
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(getActivity()).get(LoginViewModel.class);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void bindViewModel() {

    }

    public void initData() {
        mViewModel.getAuthCode().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String code) {
                // code must be non-null. Text containing the letter s turns the captcha button
                // grey; any other text gives it the captcha shape background.
                if (code.contains("s")) {
                    mDataBinding.btnGetCaptcha.setBackgroundResource(R.color.color_grey);
                } else {
                    mDataBinding.btnGetCaptcha.setBackgroundResource(R.drawable.login_btn_captcha_shape);
                }

                //软键盘监听事件
                mDataBinding.etRgCaptcha.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        Toast.makeText(getContext(), "对啦!", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                });

            }
        });


        // Any emitted value, whatever its content, hides the captcha button while keeping its
        // space (INVISIBLE) and shows the status icon.
        mViewModel.getAffirmCaptcha().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                mDataBinding.btnGetCaptcha.setVisibility(View.INVISIBLE);
                mDataBinding.ivCaptchaStatus.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Changes only the fill color of the button's round drawable. The background must be a
     * QMUIRoundButtonDrawable or the cast throws, and colorFormat is a color resource id resolved
     * through the context.
     */
    private void setBgColorForQMUIRB(QMUIRoundButton qib, int colorFormat) {
        QMUIRoundButtonDrawable background = (QMUIRoundButtonDrawable) qib.getBackground();
        background.setBgData(ColorStateList.valueOf(getContext().getResources().getColor(colorFormat)));
    }


    private void bindListener() {
        bindUserAgreementClickListener();
        bindPrivacyPolicyClickListener();
    }

    private void bindUserAgreementClickListener() {
        mDataBinding.tvAgreement.setOnClickListener(view -> {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenheight = dm.heightPixels;
            // Builds a full-width popup at 85% of screen height (for example, 2000 px gives 1700
            // px). It is shown at the bottom using the phone field's window; the privacy label
            // builds the same layout with the same asset text.
            popupWindow = new CommonPopupWindow(getContext(), R.layout.view_user_agreement,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (screenheight * 0.85)) {
                // 设置PopupWindow组件和样式
                @Override
                protected void initView() {
                    View v = getContentView();
                    TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
                    // The text is read synchronously on the main thread each time the popup is
                    // built; a failed read leaves the content empty.
                    tv_content.setText(getFromAssets("myfile.txt"));
                }

                @Override
                protected void initEvent() {

                }
            };
            // 设置好参数之后再show
            popupWindow.getPopupWindow().setAnimationStyle(R.style.animTranslate);
            popupWindow.showAtLocation(mDataBinding.etPhoneNumber, Gravity.BOTTOM, 0, 0);
            // popupwindow显示的时候 调低背景的透明度
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            // Window alpha 0.7 plus FLAG_DIM_BEHIND darkens the activity while the popup is open.
            lp.alpha = 0.7f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(lp);
        });
    }

    private void bindPrivacyPolicyClickListener() {
        mDataBinding.tvPrivacyPolicy.setOnClickListener(view -> {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenheight = dm.heightPixels;
            popupWindow = new CommonPopupWindow(getContext(), R.layout.view_user_agreement,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (screenheight * 0.85)) {
                // 设置PopupWindow组件和样式
                @Override
                protected void initView() {
                    View v = getContentView();
                    TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
                    tv_content.setText(getFromAssets("myfile.txt"));

                }

                @Override
                protected void initEvent() {

                }
            };
            // 设置好参数之后再show
            popupWindow.getPopupWindow().setAnimationStyle(R.style.animTranslate);
            popupWindow.showAtLocation(mDataBinding.etPhoneNumber, Gravity.BOTTOM, 0, 0);
            // popupwindow显示的时候 调低背景的透明度
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 0.7f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(lp);
        });

    }

    /**
     * 读取assets中的文件内容
     *
     * @param fileName 文件名
     * @return 文件内容，读取失败时为空字符串
     */
    final String getFromAssets(String fileName) {
        String Result;
        // try-with-resources closes the asset stream on success and failure alike. The buffer is
        // sized from available(), filled by a single read and decoded as UTF-8. A missing file or
        // any other exception is printed and yields an empty string, so callers never receive
        // null.
        try (InputStream inputStream = getResources().getAssets().open(fileName)) {
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            Result = EncodingUtils.getString(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            Result = "";
        }
        return Result;
    }
}
