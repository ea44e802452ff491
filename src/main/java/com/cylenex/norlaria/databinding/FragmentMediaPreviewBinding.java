/*
 * Ties the fragment_media_preview layout to typed references for its back button, two publish
 * buttons, cylindrical view, root and music row, plus one UploadViewModel variable, on top of
 * ViewDataBinding. The inflate overloads that take no component pass DataBindingUtil's default
 * component to the overloads that do take one. Those overloads hand the layout id to
 * inflateInternal, and bind wraps a view that already exists. The view fields are fixed in the
 * constructor. The view model is kept in mViewModel, which the concrete subclass writes through
 * setViewModel.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel;
import com.cylenex.norlaria.view.panorama.CylindricalView;

public abstract class FragmentMediaPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnPublishAppointment;

  @NonNull
  public final Button btnPublishNormal;

  @NonNull
  public final CylindricalView cylindricalView;

  @NonNull
  public final ConstraintLayout fragmentRoot;

  @NonNull
  public final ConstraintLayout layoutSelectMusic;

  /**
   * Holds the current view model, or null until setViewModel is called; getViewModel returns this
   * field as it is.
   */
  @Bindable
  protected UploadViewModel mViewModel;

  protected FragmentMediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, Button btnPublishAppointment, Button btnPublishNormal,
      CylindricalView cylindricalView, ConstraintLayout fragmentRoot,
      ConstraintLayout layoutSelectMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnPublishAppointment = btnPublishAppointment;
    this.btnPublishNormal = btnPublishNormal;
    this.cylindricalView = cylindricalView;
    this.fragmentRoot = fragmentRoot;
    this.layoutSelectMusic = layoutSelectMusic;
  }

  /**
   * Left abstract so the concrete binding can store the model and also mark its state dirty and
   * schedule a rebind; passing null detaches the model.
   */
  public abstract void setViewModel(@Nullable UploadViewModel viewModel);

  @Nullable
  public UploadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; either way root can supply
    // layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaPreviewBinding>inflateInternal(inflater, R.layout.fragment_media_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached and no parent layout
    // parameters apply to it.
    return ViewDataBinding.<FragmentMediaPreviewBinding>inflateInternal(inflater, R.layout.fragment_media_preview, null, false, component);
  }

  public static FragmentMediaPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_media_preview, the layout id passed
    // here.
    return (FragmentMediaPreviewBinding)bind(component, view, R.layout.fragment_media_preview);
  }
}
