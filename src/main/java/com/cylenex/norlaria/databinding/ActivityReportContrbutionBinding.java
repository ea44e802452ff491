/*
 * Declares the typed binding for the activity_report_contrbution layout: eight view fields, among
 * them a button, an edit text, a RecyclerView and a BGASortableNinePhotoLayout. It also gives
 * static factories that inflate that layout or attach to an existing view. Each overload ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_report_contrbution.
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.cylenex.norlaria.R;

public abstract class ActivityReportContrbutionBinding extends ViewDataBinding {

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final BGASortableNinePhotoLayout snplMomentAddPhotos;

  @NonNull
  public final TextView tvContentTip;

  @NonNull
  public final TextView tvImgTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  /**
   * The fields are final and set once here by the subclass, which takes them out of its mapped
   * bindings array in this parameter order.
   */
  protected ActivityReportContrbutionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, EditText editContent, RecyclerView rvList,
      BGASortableNinePhotoLayout snplMomentAddPhotos, TextView tvContentTip, TextView tvImgTip,
      TextView tvTip, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.editContent = editContent;
    this.rvList = rvList;
    this.snplMomentAddPhotos = snplMomentAddPhotos;
    this.tvContentTip = tvContentTip;
    this.tvImgTip = tvImgTip;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityReportContrbutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form: root may be null, and with attachToRoot true the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportContrbutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The component argument is deprecated and is forwarded unchanged to inflateInternal.
    return ViewDataBinding.<ActivityReportContrbutionBinding>inflateInternal(inflater, R.layout.activity_report_contrbution, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityReportContrbutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportContrbutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityReportContrbutionBinding>inflateInternal(inflater, R.layout.activity_report_contrbution, null, false, bindingComponent);
  }

  public static ActivityReportContrbutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportContrbutionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts whatever binding bind returns for this layout id, so the view should come from
    // activity_report_contrbution.
    return (ActivityReportContrbutionBinding)bind(bindingComponent, view, R.layout.activity_report_contrbution);
  }
}
