/*
 * Builds the preview binding from a single walk of the inflated tree. mapBindings puts each view
 * named in sViewsWithIds into a ten-slot array with the root in slot 0, and the private
 * constructor casts the slots into the parent's fields. No variables or observed fields exist, so
 * the dirty flag only marks a pending rebind, and executeBindings clears it without touching any
 * view.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;

public class FragmentContributionPreviewBindingImpl extends FragmentContributionPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot values run from 1 to 9, with slot 0 kept for the root, which gives the array size
        // 10 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_view, 1);
        sViewsWithIds.put(R.id.forward_back, 2);
        sViewsWithIds.put(R.id.panorama_image_for_360, 3);
        sViewsWithIds.put(R.id.panorama_image_for_self_adaption, 4);
        sViewsWithIds.put(R.id.panorama_image_for_360VR, 5);
        sViewsWithIds.put(R.id.panorama_video_for_360_monoscopic, 6);
        sViewsWithIds.put(R.id.panorama_video_for_360_stereo_top_bottom, 7);
        sViewsWithIds.put(R.id.media_play_icon, 8);
        sViewsWithIds.put(R.id.video_process, 9);
    }

    public FragmentContributionPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentContributionPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, not slot order. Slot 5 (panorama_image_for_360VR) is
        // passed before slot 4 (panorama_image_for_self_adaption) to match panoramaImageFor360VR
        // and panoramaImageForSelfAdaption; swapping them would still compile, since both are
        // Buttons.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (com.cylenex.norlaria.view.panorama.CylindricalView) bindings[1]
            , (android.widget.SeekBar) bindings[9]
            );
        // Clears the root's plain tag once mapBindings has used it; setRootTag then stores this
        // binding on the root for later lookup.
        this.fragmentRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; requestRebind schedules executeBindings rather than
                // running it now.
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
        // Accepts any id, keeps nothing, and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the pending state under the lock shared with invalidateAll and
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
