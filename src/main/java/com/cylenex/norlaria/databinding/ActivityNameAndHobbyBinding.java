/*
 * Gives typed access to a close icon, a title and a name row of activity_name_and_hobby, and
 * carries one variable, the owning activity. The views are found by id once in the constructor.
 * The activity is set through setActivity or through setVariable, which routes the matching id to
 * setActivity. The setter stores the value and raises a property-change notice, but
 * executeBindings is empty, so the views are never updated from it.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.BR;
import com.cylenex.norlaria.R;

/**
 * Binding for activity_name_and_hobby, the views with ids and its variables.
 */
public class ActivityNameAndHobbyBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.ll_name, 3);
  }

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llName;

  @Bindable
  protected com.cylenex.norlaria.ui.activity.nameandhobby.NameAndHobbyActivity mActivity;

  public ActivityNameAndHobbyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 covers slots 0 to 3; slots 1 to 3 are filled from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityNameAndHobbyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivClose = (ImageView) bindings[1];
    this.tvTitle = (TextView) bindings[2];
    this.llName = (LinearLayout) bindings[3];
    setRootTag(root);
  }

  public void setActivity(@Nullable com.cylenex.norlaria.ui.activity.nameandhobby.NameAndHobbyActivity activity) {
    // The field is written before the notice, so listeners for BR.activity see the new value when
    // they read it.
    this.mActivity = activity;
    notifyPropertyChanged(BR.activity);
  }

  @Nullable
  public com.cylenex.norlaria.ui.activity.nameandhobby.NameAndHobbyActivity getActivity() {
    return mActivity;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.activity is accepted: a matching id casts the object and returns true, with
    // ClassCastException for a wrong type and null clearing the field. Any other id returns false.
    if (BR.activity == variableId) {
      setActivity((com.cylenex.norlaria.ui.activity.nameandhobby.NameAndHobbyActivity) variable);
      return true;
    }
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
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static ActivityNameAndHobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_name_and_hobby, root, attachToRoot);
  }

  @NonNull
  public static ActivityNameAndHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_name_and_hobby, null, false);
  }

  @NonNull
  public static ActivityNameAndHobbyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
