/*
 * Fills the view fields of the abstract edit binding from one pass over the inflated tree.
 * mapBindings places each view named in sViewsWithIds at its slot in an eight-slot array, with the
 * root in slot 0, and the private constructor casts each slot to its field type. With no variables
 * or observed fields, mDirtyFlags only records whether a rebind is pending, and executeBindings
 * just clears it.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;

public class FragmentContributionEditBindingImpl extends FragmentContributionEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the array from mapBindings; slot 0 is kept for the root, so the top
        // value 7 needs the size 8 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close_comment_popup, 2);
        sViewsWithIds.put(R.id.reference_layout, 3);
        sViewsWithIds.put(R.id.contribution_permission, 4);
        sViewsWithIds.put(R.id.contribution_permission_text, 5);
        sViewsWithIds.put(R.id.contribution_deletion, 6);
        sViewsWithIds.put(R.id.contribution_deletion_text, 7);
    }

    public FragmentContributionEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentContributionEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameter list, not slot order: slot 2
        // (close_comment_popup) is the first view passed and slot 0 becomes fragmentRoot. The 0
        // before them means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's plain tag once mapBindings has used it; setRootTag then records this
        // binding on the root so DataBindingUtil.getBinding can find it from that view.
        this.fragmentRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; requestRebind schedules
                // executeBindings instead of running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and reports true for any id, since the class holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent;
            // there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
