/*
 * Keeps direct, typed references to the eight identified views of the fragment_contribution_edit
 * layout. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which hands the layout id to
 * ViewDataBinding. The data binding runtime then builds the concrete subclass, whose constructor
 * locates the views and passes them to this class's constructor. No binding variables are
 * declared, so the view fields, fixed once construction ends, are the only state.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;

/**
 * Abstract, so instances come from the inflate and bind factories below rather than from direct
 * construction.
 */
public abstract class FragmentContributionEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeCommentPopup;

  @NonNull
  public final ImageView contributionDeletion;

  @NonNull
  public final TextView contributionDeletionText;

  @NonNull
  public final ImageView contributionPermission;

  @NonNull
  public final TextView contributionPermissionText;

  @NonNull
  public final ConstraintLayout fragmentRoot;

  @NonNull
  public final View referenceLayout;

  @NonNull
  public final TextView title;

  /**
   * Only subclasses call this, after locating every view. _localFieldCount tells ViewDataBinding
   * how many observable fields to track, and each view argument is stored as given in the field of
   * the same name.
   */
  protected FragmentContributionEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeCommentPopup, ImageView contributionDeletion,
      TextView contributionDeletionText, ImageView contributionPermission,
      TextView contributionPermissionText, ConstraintLayout fragmentRoot, View referenceLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeCommentPopup = closeCommentPopup;
    this.contributionDeletion = contributionDeletion;
    this.contributionDeletionText = contributionDeletionText;
    this.contributionPermission = contributionPermission;
    this.contributionPermissionText = contributionPermissionText;
    this.fragmentRoot = fragmentRoot;
    this.referenceLayout = referenceLayout;
    this.title = title;
  }

  @NonNull
  public static FragmentContributionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last registered with DataBindingUtil, and is null if
    // none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contribution_edit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContributionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller must add the returned view itself.
    return ViewDataBinding.<FragmentContributionEditBinding>inflateInternal(inflater, R.layout.fragment_contribution_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContributionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contribution_edit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContributionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view gets no parent layout parameters and is
    // attached nowhere until the caller adds it.
    return ViewDataBinding.<FragmentContributionEditBinding>inflateInternal(inflater, R.layout.fragment_contribution_edit, null, false, component);
  }

  public static FragmentContributionEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentContributionEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is only valid for a view tree inflated from fragment_contribution_edit.
    return (FragmentContributionEditBinding)bind(component, view, R.layout.fragment_contribution_edit);
  }
}
