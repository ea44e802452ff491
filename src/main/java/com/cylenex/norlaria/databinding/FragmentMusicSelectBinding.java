/*
 * Ties the fragment_music_select layout to typed references for its back button, page title,
 * TabLayout and ViewPager. It holds no data variables. The inflate overloads that take no
 * component use DataBindingUtil's default component and pass it to the overloads that take one.
 * Those overloads inflate through inflateInternal with this layout id. The bind methods wrap a
 * view that already exists.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cylenex.norlaria.R;

public abstract class FragmentMusicSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TabLayout tabMusicSelectType;

  @NonNull
  public final ViewPager vpSelectMusic;

  protected FragmentMusicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView pageTitle, TabLayout tabMusicSelectType, ViewPager vpSelectMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.pageTitle = pageTitle;
    this.tabMusicSelectType = tabMusicSelectType;
    this.vpSelectMusic = vpSelectMusic;
  }

  @NonNull
  public static FragmentMusicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, and root can supply layout
    // parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this call or the one below, both tied to
    // R.layout.fragment_music_select.
    return ViewDataBinding.<FragmentMusicSelectBinding>inflateInternal(inflater, R.layout.fragment_music_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new tree detached and without parent layout parameters.
    return ViewDataBinding.<FragmentMusicSelectBinding>inflateInternal(inflater, R.layout.fragment_music_select, null, false, component);
  }

  public static FragmentMusicSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_music_select.
    return (FragmentMusicSelectBinding)bind(component, view, R.layout.fragment_music_select);
  }
}
