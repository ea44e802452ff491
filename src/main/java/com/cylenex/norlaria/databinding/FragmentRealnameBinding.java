/*
 * Declares the typed view fields for the fragment_realname layout (a button, two edit texts, an
 * image and a title) plus two bindable variables, a RealnameModel and a RealnameActivity. Every
 * static overload resolves to that layout through ViewDataBinding.inflateInternal or bind. The
 * short forms pass DataBindingUtil's default component to the deprecated ones.
 * FragmentRealnameBindingImpl implements the abstract setters and passes the mapped views to the
 * constructor.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.main.model.RealnameModel;
import com.cylenex.norlaria.ui.activity.user.RealnameActivity;

public abstract class FragmentRealnameBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOk;
    @NonNull
    public final EditText editCar;
    @NonNull
    public final EditText editName;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvTitle;
    /**
     * Same model type as FragmentRealCaptchaBinding; the subclass reads its identityCard and
     * realName LiveData fields.
     */
    @Bindable
    protected RealnameModel mViewModel;
    @Bindable
    protected RealnameActivity mActivity;

    /**
     * The views come from the subclass's mapped array; _localFieldCount is 2 there, one slot for
     * each observed LiveData.
     */
    protected FragmentRealnameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnOk, EditText editCar, EditText editName
        , ImageView ivClose, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.editCar = editCar;
        this.editName = editName;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented to set a dirty flag and request a rebind, so both edit texts take the new
     * model's values.
     */
    public abstract void setViewModel(@Nullable RealnameModel viewModel);

    @Nullable
    public RealnameModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented as a plain store; no bound view reads the activity.
     */
    public abstract void setActivity(@Nullable RealnameActivity activity);

    @Nullable
    public RealnameActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static FragmentRealnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument form, which inflates fragment_realname
        // under root and binds the result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRealnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRealnameBinding>inflateInternal(inflater, R.layout.fragment_realname, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRealnameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to its
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRealnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRealnameBinding>inflateInternal(inflater, R.layout.fragment_realname, null, false, component);
    }
    @NonNull
    public static FragmentRealnameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRealnameBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for a view inflated from fragment_realname.
        return (FragmentRealnameBinding)bind(component, view, R.layout.fragment_realname);
    }
}
