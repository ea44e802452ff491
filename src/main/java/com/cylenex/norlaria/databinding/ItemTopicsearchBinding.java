/*
 * Gives typed access to the six views of the item_topicsearch layout and to two bindable values: a
 * login flag and a topic search result. inflate builds the views from R.layout.item_topicsearch,
 * and bind wraps an existing view tree. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Each value has a getter here and an abstract setter, so
 * how setting a value affects the views is decided by the subclass.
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
import com.cylenex.norlaria.bean.ThemeOrTopicBean;

public abstract class ItemTopicsearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnParticipate;

  @NonNull
  public final ConstraintLayout clTopic;

  @NonNull
  public final ImageView ivJing;

  @NonNull
  public final ImageView ivShouchang;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * A boxed Boolean, so it may be null as well as true or false; it changes only through
   * setIsLogin.
   */
  @Bindable
  protected Boolean mIsLogin;

  /**
   * Current result for this row, readable from the base type through getTopicsearchResult.
   */
  @Bindable
  protected ThemeOrTopicBean mTopicsearchResult;

  protected ItemTopicsearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnParticipate, ConstraintLayout clTopic, ImageView ivJing, ImageView ivShouchang,
      TextView tvNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnParticipate = btnParticipate;
    this.clTopic = clTopic;
    this.ivJing = ivJing;
    this.ivShouchang = ivShouchang;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, whose setVariable routes variable id 7 here.
   */
  public abstract void setIsLogin(@Nullable Boolean isLogin);

  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  /**
   * The subclass's setVariable routes variable id 17 here.
   */
  public abstract void setTopicsearchResult(@Nullable ThemeOrTopicBean TopicsearchResult);

  @Nullable
  public ThemeOrTopicBean getTopicsearchResult() {
    return mTopicsearchResult;
  }

  @NonNull
  public static ItemTopicsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which view tree is built and which binding class wraps it.
    return ViewDataBinding.<ItemTopicsearchBinding>inflateInternal(inflater, R.layout.item_topicsearch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root, for callers that attach it themselves.
    return ViewDataBinding.<ItemTopicsearchBinding>inflateInternal(inflater, R.layout.item_topicsearch, null, false, component);
  }

  public static ItemTopicsearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicsearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_topicsearch layout, since the layout id selects the binding
    // type.
    return (ItemTopicsearchBinding)bind(component, view, R.layout.item_topicsearch);
  }
}
