/*
 * Keeps typed references to the views of the fragment_edit_and_commit layout and holds one
 * bindable UploadViewModel property. Static factories inflate the layout or bind to a view already
 * inflated from it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that hand the layout id to
 * ViewDataBinding, and the runtime then builds the concrete subclass. That subclass passes the
 * located views to the protected constructor and implements setViewModel, while getViewModel here
 * reads the shared mViewModel field, so the two must agree on where the model is kept.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel;

/**
 * Abstract: the concrete subclass decides how setting the view model affects the views.
 */
public abstract class FragmentEditAndCommitBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddTopic;

  @NonNull
  public final Button btnAppointmentMoreSetting;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnCommitAppointment;

  @NonNull
  public final Button btnCommitNormal;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ConstraintLayout fragmentRoot;

  @NonNull
  public final ImageView ivAppointmentLimitSelect;

  @NonNull
  public final ImageView ivAppointmentLocationSelect;

  @NonNull
  public final ImageView ivAppointmentTopicSelect;

  @NonNull
  public final ImageView ivDownloadOptionSelect;

  @NonNull
  public final ImageView ivDueDateSelect;

  @NonNull
  public final ImageView ivVisibleLocationSelect;

  @NonNull
  public final ImageView ivVisibleOptionSelect;

  @NonNull
  public final LinearLayout llAppointment;

  @NonNull
  public final LinearLayout llNormalContribution;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout rlAppointmentLimit;

  @NonNull
  public final RelativeLayout rlAppointmentLocation;

  @NonNull
  public final RelativeLayout rlAppointmentTopic;

  @NonNull
  public final RelativeLayout rlDownloadAble;

  @NonNull
  public final RelativeLayout rlDueDate;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlVisible;

  @NonNull
  public final TextView tvLoaction;

  @NonNull
  public final TextView tvThemeName;

  @NonNull
  public final TextView tvTimeDate;

  @Bindable
  protected UploadViewModel mViewModel;

  /**
   * Parameters follow name order, and many share a type: eight ImageViews, seven RelativeLayouts
   * and four Buttons. A subclass passing views out of order would compile yet fill the wrong
   * fields. _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected FragmentEditAndCommitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddTopic, Button btnAppointmentMoreSetting,
      ImageView btnBack, Button btnCommitAppointment, Button btnCommitNormal, EditText etContent,
      ConstraintLayout fragmentRoot, ImageView ivAppointmentLimitSelect,
      ImageView ivAppointmentLocationSelect, ImageView ivAppointmentTopicSelect,
      ImageView ivDownloadOptionSelect, ImageView ivDueDateSelect, ImageView ivVisibleLocationSelect,
      ImageView ivVisibleOptionSelect, LinearLayout llAppointment, LinearLayout llNormalContribution,
      TextView pageTitle, RelativeLayout rlAppointmentLimit, RelativeLayout rlAppointmentLocation,
      RelativeLayout rlAppointmentTopic, RelativeLayout rlDownloadAble, RelativeLayout rlDueDate,
      RelativeLayout rlLocation, RelativeLayout rlVisible, TextView tvLoaction, TextView tvThemeName,
      TextView tvTimeDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTopic = btnAddTopic;
    this.btnAppointmentMoreSetting = btnAppointmentMoreSetting;
    this.btnBack = btnBack;
    this.btnCommitAppointment = btnCommitAppointment;
    this.btnCommitNormal = btnCommitNormal;
    this.etContent = etContent;
    this.fragmentRoot = fragmentRoot;
    this.ivAppointmentLimitSelect = ivAppointmentLimitSelect;
    this.ivAppointmentLocationSelect = ivAppointmentLocationSelect;
    this.ivAppointmentTopicSelect = ivAppointmentTopicSelect;
    this.ivDownloadOptionSelect = ivDownloadOptionSelect;
    this.ivDueDateSelect = ivDueDateSelect;
    this.ivVisibleLocationSelect = ivVisibleLocationSelect;
    this.ivVisibleOptionSelect = ivVisibleOptionSelect;
    this.llAppointment = llAppointment;
    this.llNormalContribution = llNormalContribution;
    this.pageTitle = pageTitle;
    this.rlAppointmentLimit = rlAppointmentLimit;
    this.rlAppointmentLocation = rlAppointmentLocation;
    this.rlAppointmentTopic = rlAppointmentTopic;
    this.rlDownloadAble = rlDownloadAble;
    this.rlDueDate = rlDueDate;
    this.rlLocation = rlLocation;
    this.rlVisible = rlVisible;
    this.tvLoaction = tvLoaction;
    this.tvThemeName = tvThemeName;
    this.tvTimeDate = tvTimeDate;
  }

  /**
   * The body lives in the concrete subclass, and the annotation allows null. getViewModel only
   * returns what that subclass stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable UploadViewModel viewModel);

  @Nullable
  public UploadViewModel getViewModel() {
    // Returns the stored reference itself, which is null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentEditAndCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_and_commit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditAndCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentEditAndCommitBinding>inflateInternal(inflater, R.layout.fragment_edit_and_commit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditAndCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_and_commit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditAndCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no parent layout parameters.
    return ViewDataBinding.<FragmentEditAndCommitBinding>inflateInternal(inflater, R.layout.fragment_edit_and_commit, null, false, component);
  }

  public static FragmentEditAndCommitBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEditAndCommitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from fragment_edit_and_commit.
    return (FragmentEditAndCommitBinding)bind(component, view, R.layout.fragment_edit_and_commit);
  }
}
