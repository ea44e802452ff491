/*
 * Concrete binding for activity_report_contrbution. It maps the NestedScrollView root and eight
 * id-tagged views into the public fields and performs no data binding, since it holds no variables
 * or expressions. Its single dirty bit is set by invalidateAll in the constructor and cleared by
 * the first executeBindings call. After that, hasPendingBindings returns false.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;

public class ActivityReportContrbutionBindingImpl extends ActivityReportContrbutionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 8 and slot 0 is the root, so mapBindings gets a size of 9.
        sViewsWithIds.put(R.id.tv_tip, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.tv_content_tip, 4);
        sViewsWithIds.put(R.id.edit_content, 5);
        sViewsWithIds.put(R.id.snpl_moment_add_photos, 6);
        sViewsWithIds.put(R.id.tv_img_tip, 7);
        sViewsWithIds.put(R.id.btn_ok, 8);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReportContrbutionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityReportContrbutionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the base constructor's parameter order, not slot order: btnOk
        // is slot 8, editContent slot 5, and so on.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (android.widget.EditText) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[2]
        );
        // The root has no public field, so it is kept here, and its tag is cleared after mapping.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit makes hasPendingBindings true until executeBindings runs.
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
        // No variables exist, so every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending bit; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
