/*
 * Declares the views of the sound-record layout and a single bindable SoundRecordViewModel, plus
 * static inflate and bind entry points for R.layout.fragment_sound_record. The implementation's
 * constructor passes each view in parameter order, and the fields keep them as given. The view
 * model is read through getViewModel and set by the subclass. Overloads without a component
 * delegate to the deprecated ones, using DataBindingUtil's default component.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.fragment.upload.model.SoundRecordViewModel;

/**
 * Abstract base; inflateInternal and bind return the concrete subclass registered for
 * fragment_sound_record.
 */
public abstract class FragmentSoundRecordBinding extends ViewDataBinding {

  @NonNull
  public final Button btnConfirmRecord;

  @NonNull
  public final Button btnResetRecord;

  @NonNull
  public final Button btnStopRecord;

  @NonNull
  public final ConstraintLayout clLodRecord;

  @NonNull
  public final ConstraintLayout clSound;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivSoundRecord;

  /**
   * Declared as a TextView despite its prefix, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView ivSoundRecordNoPermission;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final ConstraintLayout soundRecordFragmentRoot;

  @NonNull
  public final TextView textSoundRecordTips;

  @NonNull
  public final TextView tvRecordTime;

  /**
   * Assigned by the subclass's setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  protected SoundRecordViewModel mViewModel;

  /**
   * The thirteen views are stored in the order given, and _localFieldCount tells the base class
   * how many observable fields the subclass tracks.
   */
  protected FragmentSoundRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirmRecord, Button btnResetRecord, Button btnStopRecord,
      ConstraintLayout clLodRecord, ConstraintLayout clSound, ImageView ivSound,
      ImageView ivSoundRecord, TextView ivSoundRecordNoPermission, ImageView ivVideo,
      ImageView ivVolume, ConstraintLayout soundRecordFragmentRoot, TextView textSoundRecordTips,
      TextView tvRecordTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmRecord = btnConfirmRecord;
    this.btnResetRecord = btnResetRecord;
    this.btnStopRecord = btnStopRecord;
    this.clLodRecord = clLodRecord;
    this.clSound = clSound;
    this.ivSound = ivSound;
    this.ivSoundRecord = ivSoundRecord;
    this.ivSoundRecordNoPermission = ivSoundRecordNoPermission;
    this.ivVideo = ivVideo;
    this.ivVolume = ivVolume;
    this.soundRecordFragmentRoot = soundRecordFragmentRoot;
    this.textSoundRecordTips = textSoundRecordTips;
    this.tvRecordTime = tvRecordTime;
  }

  /**
   * Implemented by the generated subclass, which decides whether setting the model triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SoundRecordViewModel ViewModel);

  @Nullable
  public SoundRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSoundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, the layout parameters of the layout's root element are not applied;
    // attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSoundRecordBinding>inflateInternal(inflater, R.layout.fragment_sound_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSoundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for callers that add the root view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSoundRecordBinding>inflateInternal(inflater, R.layout.fragment_sound_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_sound_record instead of inflating a new one.
   */
  public static FragmentSoundRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSoundRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type.
    return (FragmentSoundRecordBinding)bind(component, view, R.layout.fragment_sound_record);
  }
}
