/*
 * Declares the abstract binding type for the `fragment_my_setting` layout. It exposes each mapped
 * view as a final public field, among them several rows, a round logout button, text views and
 * three plain views. It holds two bindable variables, a view model and the owning fragment, whose
 * setters are left to the concrete subclass while the getters read the stored fields. The static
 * `inflate` and `bind` factories create the concrete binding through the data binding library and
 * cast it to this type.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.nav.mysetting.MySettingFragment;
import com.cylenex.norlaria.ui.nav.mysetting.MySettingViewModel;

public abstract class FragmentMySettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout accountCancellation;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llMyAboutVrhub;

    @NonNull
    public final LinearLayout llMyClearCache;

    @NonNull
    public final LinearLayout llMyPrivate;

    @NonNull
    public final LinearLayout llMyUserAgreement;

    @NonNull
    public final QMUIRoundButton logout;

    @NonNull
    public final LinearLayout myProfile;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout settingFragmentRoot;

    @NonNull
    public final TextView tvMyAboutVrhub;

    @NonNull
    public final TextView tvMyClearCache;

    @NonNull
    public final TextView tvMyPhoneNumber;

    @NonNull
    public final TextView tvMyPrivate;

    @NonNull
    public final TextView tvMyUserAgreement;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final View v3;

    @Bindable
    protected MySettingViewModel mViewModel;

    @Bindable
    protected MySettingFragment mFragment;

    /**
     * The views are passed in positionally after mapping. A subclass must supply them in this
     * exact order, since swapping two views of one type, such as two `LinearLayout` rows, compiles
     * but wires the wrong view.
     */
    protected FragmentMySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout accountCancellation, ImageView ivBack, LinearLayout llMyAboutVrhub,
        LinearLayout llMyClearCache, LinearLayout llMyPrivate, LinearLayout llMyUserAgreement,
        QMUIRoundButton logout, LinearLayout myProfile,
        androidx.constraintlayout.widget.ConstraintLayout settingFragmentRoot,
        TextView tvMyAboutVrhub, TextView tvMyClearCache, TextView tvMyPhoneNumber,
        TextView tvMyPrivate, TextView tvMyUserAgreement, View v1, View v2, View v3) {
        // The local field count tells the superclass how many observable fields to track for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountCancellation = accountCancellation;
        this.ivBack = ivBack;
        this.llMyAboutVrhub = llMyAboutVrhub;
        this.llMyClearCache = llMyClearCache;
        this.llMyPrivate = llMyPrivate;
        this.llMyUserAgreement = llMyUserAgreement;
        this.logout = logout;
        this.myProfile = myProfile;
        this.settingFragmentRoot = settingFragmentRoot;
        this.tvMyAboutVrhub = tvMyAboutVrhub;
        this.tvMyClearCache = tvMyClearCache;
        this.tvMyPhoneNumber = tvMyPhoneNumber;
        this.tvMyPrivate = tvMyPrivate;
        this.tvMyUserAgreement = tvMyUserAgreement;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    /**
     * Left abstract; the implementation decides whether setting it marks the binding dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MySettingViewModel viewModel);

    @Nullable
    public MySettingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left abstract; the implementation stores the fragment that layout expressions in
     * `fragment_my_setting` can refer to.
     */
    public abstract void setFragment(@Nullable MySettingFragment fragment);

    @Nullable
    public MySettingFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentMySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one has been installed through
        // `DataBindingUtil`.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // `inflateInternal` inflates the layout and builds its binding; the cast holds because
        // this layout id resolves to an implementation of this type.
        return (FragmentMySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_setting, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // The view comes back detached, so the caller must add the root to a parent and no
        // container layout parameters are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false attach keep the new view out of any tree.
        return (FragmentMySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_setting, null, false, component);
    }
    @NonNull
    public static FragmentMySettingBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from `fragment_my_setting` without binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps the given view tree against this layout id and returns the resulting binding.
        return (FragmentMySettingBinding)bind(component, view, R.layout.fragment_my_setting);
    }
}
