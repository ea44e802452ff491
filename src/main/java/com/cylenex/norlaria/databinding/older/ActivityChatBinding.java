/*
 * Looks up five views of its chat layout by id once and keeps them in final fields; there are no
 * variables or expressions. The public constructor collects the views with mapBindings. The
 * private constructor casts slots 1 to 5 into the fields and then tags the root.
 */
package com.cylenex.norlaria.databinding.older;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.section.widget.EaseTitleBar;

/**
 * Binding of the older version's chat screen (its own activity_chat, which the current version's
 * layout of that name replaced): the title bar, the opening-line panel and the bottom bar.
 */
public class ActivityChatBinding extends ViewDataBinding {
  /**
   * These slot numbers must match the indexes read in the private constructor, from the title bar
   * at 1 to the bottom view at 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar_message, 1);
    sViewsWithIds.put(R.id.cl_prolog, 2);
    sViewsWithIds.put(R.id.rv_prolog, 3);
    sViewsWithIds.put(R.id.iv_prolog_update, 4);
    sViewsWithIds.put(R.id.view_bottom, 5);
  }

  @NonNull
  public final EaseTitleBar titleBarMessage;

  @NonNull
  public final ConstraintLayout clProlog;

  @NonNull
  public final RecyclerView rvProlog;

  @NonNull
  public final ImageView ivPrologUpdate;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewBottom;

  public ActivityChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: index 0 plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // A layout that lacks one of these ids leaves that field null.
    this.titleBarMessage = (EaseTitleBar) bindings[1];
    this.clProlog = (ConstraintLayout) bindings[2];
    this.rvProlog = (RecyclerView) bindings[3];
    this.ivPrologUpdate = (ImageView) bindings[4];
    this.viewBottom = (View) bindings[5];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables belong to this binding, so every id is refused.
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
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
