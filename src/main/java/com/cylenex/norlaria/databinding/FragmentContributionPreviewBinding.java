/*
 * Keeps typed references to the ten views of the fragment_contribution_preview layout, among them
 * a CylindricalView, a SeekBar and five Buttons. It exposes static factories that inflate the
 * layout or attach to a view inflated from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which give the layout id to
 * ViewDataBinding so the runtime creates the concrete subclass. That subclass finds the views and
 * passes them to the protected constructor, which stores each one in a final field; no binding
 * variables are declared.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.view.panorama.CylindricalView;

/**
 * Abstract; obtain instances through inflate or bind rather than by construction.
 */
public abstract class FragmentContributionPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView forwardBack;

  @NonNull
  public final ConstraintLayout fragmentRoot;

  @NonNull
  public final ImageView mediaPlayIcon;

  @NonNull
  public final Button panoramaImageFor360;

  @NonNull
  public final Button panoramaImageFor360VR;

  @NonNull
  public final Button panoramaImageForSelfAdaption;

  @NonNull
  public final Button panoramaVideoFor360Monoscopic;

  @NonNull
  public final Button panoramaVideoFor360StereoTopBottom;

  /**
   * Typed as the app's own panorama view, so its methods are reachable without a cast.
   */
  @NonNull
  public final CylindricalView previewView;

  @NonNull
  public final SeekBar videoProcess;

  /**
   * Parameters are in name order. The subclass must pass each located view in the matching
   * position, because the five Buttons share a type and a misplaced one would compile yet land in
   * the wrong field.
   */
  protected FragmentContributionPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView forwardBack, ConstraintLayout fragmentRoot,
      ImageView mediaPlayIcon, Button panoramaImageFor360, Button panoramaImageFor360VR,
      Button panoramaImageForSelfAdaption, Button panoramaVideoFor360Monoscopic,
      Button panoramaVideoFor360StereoTopBottom, CylindricalView previewView, SeekBar videoProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardBack = forwardBack;
    this.fragmentRoot = fragmentRoot;
    this.mediaPlayIcon = mediaPlayIcon;
    this.panoramaImageFor360 = panoramaImageFor360;
    this.panoramaImageFor360VR = panoramaImageFor360VR;
    this.panoramaImageForSelfAdaption = panoramaImageForSelfAdaption;
    this.panoramaVideoFor360Monoscopic = panoramaVideoFor360Monoscopic;
    this.panoramaVideoFor360StereoTopBottom = panoramaVideoFor360StereoTopBottom;
    this.previewView = previewView;
    this.videoProcess = videoProcess;
  }

  @NonNull
  public static FragmentContributionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the registered default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contribution_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContributionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or only takes layout parameters
    // from it.
    return ViewDataBinding.<FragmentContributionPreviewBinding>inflateInternal(inflater, R.layout.fragment_contribution_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContributionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contribution_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContributionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContributionPreviewBinding>inflateInternal(inflater, R.layout.fragment_contribution_preview, null, false, component);
  }

  public static FragmentContributionPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentContributionPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for a view inflated from fragment_contribution_preview, since the result is cast
    // to this type.
    return (FragmentContributionPreviewBinding)bind(component, view, R.layout.fragment_contribution_preview);
  }
}
