/*
 * Binds the phone-binding layout, which has a close icon, a phone text field and a get-code
 * button. It holds two variables: the real-name activity and its model. Construction maps the
 * three ids to slots 1 to 3 through mapBindings and casts them into final fields. setActivity and
 * setViewModel each store their value and notify listeners, and setVariable forwards BR.activity
 * or BR.viewModel to them. executeBindings is empty, so the variables never reach the views; they
 * are read back only through the getters or seen by property-change listeners.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.BR;
import com.cylenex.norlaria.R;

/**
 * Binding for fragment_bind_phone, the views with ids and its variables.
 */
public class FragmentBindPhoneBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three ids fill slots 1 to 3; mapBindings is given size 4 to cover slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.edit_phone, 2);
    sViewsWithIds.put(R.id.btn_get_captcha, 3);
  }

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final Button btnGetCaptcha;

  /**
   * The activity last set; null until setActivity or setVariable assigns it.
   */
  @Bindable
  protected com.cylenex.norlaria.ui.activity.user.RealnameActivity mActivity;

  /**
   * The model last set; like mActivity it is not applied to any view.
   */
  @Bindable
  protected com.cylenex.norlaria.ui.activity.main.model.RealnameModel mViewModel;

  public FragmentBindPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentBindPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivClose = (ImageView) bindings[1];
    this.editPhone = (EditText) bindings[2];
    // The button field is cast to Button; a different widget under btn_get_captcha would throw
    // ClassCastException here.
    this.btnGetCaptcha = (Button) bindings[3];
    setRootTag(root);
  }

  public void setActivity(@Nullable com.cylenex.norlaria.ui.activity.user.RealnameActivity activity) {
    // Assigns before notifying, so a listener triggered by BR.activity reads the new activity
    // through getActivity.
    this.mActivity = activity;
    notifyPropertyChanged(BR.activity);
  }

  @Nullable
  public com.cylenex.norlaria.ui.activity.user.RealnameActivity getActivity() {
    return mActivity;
  }

  public void setViewModel(@Nullable com.cylenex.norlaria.ui.activity.main.model.RealnameModel viewModel) {
    // Same order as setActivity, with BR.viewModel as the property id.
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
  }

  @Nullable
  public com.cylenex.norlaria.ui.activity.main.model.RealnameModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The checks run in turn, and the first match stores the value and returns true. Null clears
    // the matching field, and an object of the wrong type throws ClassCastException before the
    // field changes.
    if (BR.activity == variableId) {
      setActivity((com.cylenex.norlaria.ui.activity.user.RealnameActivity) variable);
      return true;
    }
    if (BR.viewModel == variableId) {
      setViewModel((com.cylenex.norlaria.ui.activity.main.model.RealnameModel) variable);
      return true;
    }
    // Any other id returns false, marking it as not part of this layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    // The scheduled rebind runs the empty executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_bind_phone, root, attachToRoot);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_bind_phone, null, false);
  }

  @NonNull
  public static FragmentBindPhoneBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
