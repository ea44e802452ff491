/*
 * Declares the abstract binding type for the `fragment_my_message_layout` layout. It exposes each
 * mapped view as a final public field, and it holds three bindable variables: a view model, the
 * owning fragment and a user detail bean. The setters for those variables are left to the concrete
 * subclass, while the getters read the stored fields directly. The static `inflate` and `bind`
 * methods create the binding through the data binding library and cast it to this type.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.responsebean.UserInfoBean;
import com.cylenex.norlaria.ui.nav.mymessage.MyMessageFragment;
import com.cylenex.norlaria.ui.nav.mymessage.MyMessageViewModel;

public abstract class FragmentMyMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llMyBirth;

    @NonNull
    public final LinearLayout llMyCity;

    @NonNull
    public final LinearLayout llMyName;

    @NonNull
    public final LinearLayout llMySex;

    @NonNull
    public final LinearLayout llMySign;

    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView qmuiRivHead;

    @NonNull
    public final TextView tvHead;

    @NonNull
    public final TextView tvMyBirth;

    @NonNull
    public final TextView tvMyCity;

    @NonNull
    public final TextView tvMyName;

    @NonNull
    public final TextView tvMySex;

    @NonNull
    public final TextView tvMySign;

    @Bindable
    protected MyMessageViewModel mViewModel;

    @Bindable
    protected MyMessageFragment mFragment;

    @Bindable
    protected UserInfoBean.UserDetailInfoBean mBean;

    /**
     * The views arrive already located by the subclass's mapping pass; the arguments are
     * positional, so two views of the same type swapped in the call would compile but wire the
     * wrong view to the wrong field.
     */
    protected FragmentMyMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, View line, LinearLayout llMyBirth, LinearLayout llMyCity,
        LinearLayout llMyName, LinearLayout llMySex, LinearLayout llMySign,
        com.qmuiteam.qmui.widget.QMUIRadiusImageView qmuiRivHead, TextView tvHead,
        TextView tvMyBirth, TextView tvMyCity, TextView tvMyName, TextView tvMySex,
        TextView tvMySign) {
        // `_localFieldCount` sizes the table of observable fields the superclass tracks for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.line = line;
        this.llMyBirth = llMyBirth;
        this.llMyCity = llMyCity;
        this.llMyName = llMyName;
        this.llMySex = llMySex;
        this.llMySign = llMySign;
        this.qmuiRivHead = qmuiRivHead;
        this.tvHead = tvHead;
        this.tvMyBirth = tvMyBirth;
        this.tvMyCity = tvMyCity;
        this.tvMyName = tvMyName;
        this.tvMySex = tvMySex;
        this.tvMySign = tvMySign;
    }

    /**
     * The implementation stores this reference only; it neither marks the binding dirty nor
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MyMessageViewModel viewModel);

    @Nullable
    public MyMessageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * In the implementation, the fragment set here is the target of every click callback, read
     * again at click time.
     */
    public abstract void setFragment(@Nullable MyMessageFragment fragment);

    @Nullable
    public MyMessageFragment getFragment() {
        return mFragment;
    }

    /**
     * In the implementation, setting the bean raises its dirty bit and rebinds, so the avatar and
     * the five text rows refresh from the new bean, or from nulls if it is null.
     */
    public abstract void setBean(@Nullable UserInfoBean.UserDetailInfoBean bean);

    @Nullable
    public UserInfoBean.UserDetailInfoBean getBean() {
        return mBean;
    }

    @NonNull
    public static FragmentMyMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from `DataBindingUtil`, which is null unless one has
        // been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // `inflateInternal` inflates the layout and builds its binding; the cast holds because
        // this layout id resolves to an implementation of this type.
        return (FragmentMyMessageLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_message_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout parameters from a container are not applied, so the caller must
        // add the returned root to a view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the view is created detached and unattached.
        return (FragmentMyMessageLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_message_layout, null, false, component);
    }
    @NonNull
    public static FragmentMyMessageLayoutBinding bind(@NonNull View view) {
        // For a view already inflated from this layout without binding, for example by plain view
        // inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps the given view tree against this layout id to produce the binding.
        return (FragmentMyMessageLayoutBinding)bind(component, view, R.layout.fragment_my_message_layout);
    }
}
