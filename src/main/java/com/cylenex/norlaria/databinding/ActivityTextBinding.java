/*
 * Binds the activity_text layout: a title, a WebView and two buttons for agreeing to or rejecting
 * the privacy text, plus a TextActivity variable. Construction maps the four views in one pass
 * through mapBindings, casts each into a final field, and tags the root. The activity variable is
 * settable by name or through setVariable and raises BR.activity to listeners. No expression uses
 * it, so buttons and web content must be wired up by the owner.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.BR;
import com.cylenex.norlaria.R;

/**
 * Binding for activity_text, the views with ids and its variables.
 */
public class ActivityTextBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 here are the same indexes the private constructor reads. Keep both in step when
    // adding an id.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.text_web_view, 2);
    sViewsWithIds.put(R.id.agree_privacy, 3);
    sViewsWithIds.put(R.id.reject_privacy, 4);
  }

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView textWebView;

  @NonNull
  public final Button agreePrivacy;

  @NonNull
  public final Button rejectPrivacy;

  @Bindable
  protected com.cylenex.norlaria.ui.nav.text.TextActivity mActivity;

  public ActivityTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 is the four id slots plus slot 0, which stays unread.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvTitle = (TextView) bindings[1];
    // The view with id text_web_view must be a WebView in the XML, or this cast throws when the
    // binding is built.
    this.textWebView = (WebView) bindings[2];
    this.agreePrivacy = (Button) bindings[3];
    this.rejectPrivacy = (Button) bindings[4];
    setRootTag(root);
  }

  public void setActivity(@Nullable com.cylenex.norlaria.ui.nav.text.TextActivity activity) {
    // Stores the activity and fires BR.activity. This class does not use the activity to update
    // any view.
    this.mActivity = activity;
    notifyPropertyChanged(BR.activity);
  }

  @Nullable
  public com.cylenex.norlaria.ui.nav.text.TextActivity getActivity() {
    return mActivity;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for BR.activity. For it, the value must be a TextActivity or null, or the
    // cast throws.
    if (BR.activity == variableId) {
      setActivity((com.cylenex.norlaria.ui.nav.text.TextActivity) variable);
      return true;
    }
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
    // Schedules a run of executeBindings, which is empty here, so nothing changes.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_text, root, attachToRoot);
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Both inflate overloads use the same layout id. This one has no parent and no attachment.
    return DataBindingUtil.inflate(inflater, R.layout.activity_text, null, false);
  }

  @NonNull
  public static ActivityTextBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
