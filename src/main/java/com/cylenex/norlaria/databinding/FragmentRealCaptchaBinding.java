/*
 * Declares the typed view fields for the fragment_real_captcha layout, along with two bindable
 * variables, a RealnameModel and a RealnameActivity, and leaves the setters for those variables
 * abstract. Every static inflate and bind overload resolves to that one layout. The short forms
 * pass DataBindingUtil's default component to the deprecated long forms, which call
 * ViewDataBinding.inflateInternal or bind and cast the result. FragmentRealCaptchaBindingImpl
 * supplies the setters and hands the located views in through the protected constructor.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wynsbin.vciv.VerificationCodeInputView;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.main.model.RealnameModel;
import com.cylenex.norlaria.ui.activity.user.RealnameActivity;

public abstract class FragmentRealCaptchaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ConstraintLayout loginFragmentRoot;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvRestms;
    @NonNull
    public final TextView tvSendms;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final VerificationCodeInputView vcivCode;
    /**
     * Read by the getters below and written only through the subclass setters; the subclass's
     * executeBindings reads mViewModel, while mActivity is only stored.
     */
    @Bindable
    protected RealnameModel mViewModel;
    @Bindable
    protected RealnameActivity mActivity;

    /**
     * Receives the views the subclass located in its mapped bindings array and keeps them in final
     * fields; _localFieldCount is the number of observed fields the subclass registers, 2 in
     * FragmentRealCaptchaBindingImpl.
     */
    protected FragmentRealCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose, ConstraintLayout loginFragmentRoot, RelativeLayout rlTitle
        , TextView tvRestms, TextView tvSendms, TextView tvTip
        , VerificationCodeInputView vcivCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.loginFragmentRoot = loginFragmentRoot;
        this.rlTitle = rlTitle;
        this.tvRestms = tvRestms;
        this.tvSendms = tvSendms;
        this.tvTip = tvTip;
        this.vcivCode = vcivCode;
    }

    /**
     * The implementation sets a dirty flag and requests a rebind, so the text views show the new
     * model's values on the next pass.
     */
    public abstract void setViewModel(@Nullable RealnameModel viewModel);

    @Nullable
    public RealnameModel getViewModel() {
        return mViewModel;
    }

    public abstract void setActivity(@Nullable RealnameActivity activity);

    @Nullable
    public RealnameActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static FragmentRealCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRealCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRealCaptchaBinding>inflateInternal(inflater, R.layout.fragment_real_captcha, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRealCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRealCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRealCaptchaBinding>inflateInternal(inflater, R.layout.fragment_real_captcha, null, false, component);
    }
    @NonNull
    public static FragmentRealCaptchaBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from fragment_real_captcha and casts the binding
        // found for it to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRealCaptchaBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRealCaptchaBinding)bind(component, view, R.layout.fragment_real_captcha);
    }
}
