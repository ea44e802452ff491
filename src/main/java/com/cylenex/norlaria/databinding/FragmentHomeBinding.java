/*
 * Gives typed access to the home fragment layout: a search icon and a tab RadioGroup with two
 * RadioButtons. mapBindings gathers the four views by id into a five-slot array, and the private
 * constructor casts slots 1 to 4 into final fields. No variables or observed fields are declared,
 * so setVariable refuses all ids and rebinding has no effect. Obtain an instance through inflate
 * or bind.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.R;

/**
 * Binding for fragment_home, the views with ids.
 */
public class FragmentHomeBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Four ids at slots 1 to 4, so mapBindings gets size 5.
    sViewsWithIds.put(R.id.search, 1);
    sViewsWithIds.put(R.id.rg_tab, 2);
    sViewsWithIds.put(R.id.rb_attent, 3);
    sViewsWithIds.put(R.id.rb_tuijian, 4);
  }

  @NonNull
  public final ImageView search;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RadioButton rbAttent;

  @NonNull
  public final RadioButton rbTuijian;

  public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.search = (ImageView) bindings[1];
    // rgTab and the two radio buttons are separate fields, so code can read the group's checked id
    // or handle each button directly.
    this.rgTab = (RadioGroup) bindings[2];
    this.rbAttent = (RadioButton) bindings[3];
    this.rbTuijian = (RadioButton) bindings[4];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No layout variables, so false for every id.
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
    // Schedules the empty executeBindings; views stay as they are.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, since there is no data to push to the views.
    return false;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the view is added to root during inflation.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a container.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
