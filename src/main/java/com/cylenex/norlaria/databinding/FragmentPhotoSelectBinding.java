/*
 * Declares typed references to the views of fragment_photo_select and static methods for getting
 * an instance. A subclass constructor, such as FragmentPhotoSelectBindingImpl, fills the fields
 * once with views it found by id.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.cylenex.norlaria.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_photo_select, the views with ids.
 */
public abstract class FragmentPhotoSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView forwardBackButton;

  @NonNull
  public final TabLayout tabPhotoType;

  @NonNull
  public final ViewPager pagePhoto;

  /**
   * Each view arrives already cast by the subclass. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected FragmentPhotoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView forwardBackButton, TabLayout tabPhotoType, ViewPager pagePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardBackButton = forwardBackButton;
    this.tabPhotoType = tabPhotoType;
    this.pagePhoto = pagePhoto;
  }

  @NonNull
  public static FragmentPhotoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_photo_select, root, attachToRoot);
  }

  @NonNull
  public static FragmentPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_photo_select, null, false);
  }

  @NonNull
  public static FragmentPhotoSelectBinding bind(@NonNull View view) {
    // DataBindingUtil.bind first returns a binding already tagged on the view, if there is one,
    // and otherwise creates a new one.
    return DataBindingUtil.bind(view);
  }
}
