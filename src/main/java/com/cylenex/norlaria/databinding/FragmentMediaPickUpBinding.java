/*
 * Gives typed access to the five views with ids in fragment_media_pick_up: a TabLayout, a
 * ViewPager, a LinearLayout, a RecyclerView and a Button. mapBindings fills a six-slot array from
 * the view tree using the static id table. The private constructor copies slots 1 to 5 into final
 * fields and tags the root view. With no variables or bound expressions, setVariable refuses every
 * id and rebinding has no effect.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.cylenex.norlaria.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_media_pick_up, the views with ids.
 */
public class FragmentMediaPickUpBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers start at 1. Slot 0 of the mapped array is never read here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_material_way, 1);
    sViewsWithIds.put(R.id.material_pick_view_paper, 2);
    sViewsWithIds.put(R.id.layout_photo_selected, 3);
    sViewsWithIds.put(R.id.recycle_photo_preview, 4);
    sViewsWithIds.put(R.id.btn_next_step, 5);
  }

  @NonNull
  public final TabLayout tabMaterialWay;

  @NonNull
  public final ViewPager materialPickViewPaper;

  @NonNull
  public final LinearLayout layoutPhotoSelected;

  @NonNull
  public final RecyclerView recyclePhotoPreview;

  @NonNull
  public final Button btnNextStep;

  public FragmentMediaPickUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 is the highest slot, 5, plus one. For example, the view with R.id.btn_next_step is
    // stored at slot 5 and becomes btnNextStep.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentMediaPickUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero watched observable fields, so onFieldChange never has anything to react to.
    super(bindingComponent, root, 0);
    // A view whose type differs from its cast, such as a non-ViewPager carrying
    // material_pick_view_paper, throws ClassCastException here.
    this.tabMaterialWay = (TabLayout) bindings[1];
    this.materialPickViewPaper = (ViewPager) bindings[2];
    this.layoutPhotoSelected = (LinearLayout) bindings[3];
    this.recyclePhotoPreview = (RecyclerView) bindings[4];
    this.btnNextStep = (Button) bindings[5];
    // Tags the root with this binding so that bind(view) on it later returns this same object.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so false signals that the id was not accepted.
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
    // Requests a rebind, which runs the empty executeBindings and leaves the views unchanged.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static FragmentMediaPickUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout params, and the caller adds
    // getRoot() where it is needed.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_media_pick_up, root, attachToRoot);
  }

  @NonNull
  public static FragmentMediaPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: the returned binding's root is not in any hierarchy yet.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_media_pick_up, null, false);
  }

  @NonNull
  public static FragmentMediaPickUpBinding bind(@NonNull View view) {
    // Works only on the root view of a fragment_media_pick_up layout and reuses any binding
    // already tagged there.
    return DataBindingUtil.bind(view);
  }
}
