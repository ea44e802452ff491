/*
 * Binds one ContributionInfo to a card layout: its cover URL goes to the image view through
 * BindingAdapterUtil.setImageUrl, and its like-number text goes to the like-count text view.
 * setContribution stores the object, sets a dirty bit and calls requestRebind, which leads to
 * executeBindings. executeBindings takes and clears the dirty bits under the object lock, then
 * pushes both values. The like and delete icons are only held as view references and receive no
 * bound data here.
 */
package com.cylenex.norlaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylenex.norlaria.R;

public class ItemVideoShowBindingImpl extends ItemVideoShowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.like_icon, 3);
        sViewsWithIds.put(R.id.delete_icon, 4);
    }

    public ItemVideoShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4, the highest index cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVideoShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cv.setTag(null);
        this.image.setTag(null);
        this.likeNum.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs even if setContribution is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind flag from the mapping below; it falls inside the 0x3L
                // test in executeBindings, so both views are set on the next pass, to null values
                // when no contribution was given.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false. The cast is unchecked, so an
        // object of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setContribution((com.cylenex.norlaria.bean.media.ContributionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContribution(@Nullable com.cylenex.norlaria.bean.media.ContributionInfo Contribution) {
        this.mContribution = Contribution;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // binding sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contributionLikeNumberText = null;
        java.lang.String contributionCover = null;
        com.cylenex.norlaria.bean.media.ContributionInfo contribution = mContribution;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null contribution both strings stay null, so the image and text are set
                // to null rather than keeping stale content.
                if (contribution != null) {
                    // read contribution.cover
                    contributionCover = contribution.getCover();
                    // read contribution.likeNumberText
                    contributionLikeNumberText = contribution.getLikeNumberText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.cylenex.norlaria.base.BindingAdapterUtil.setImageUrl(this.image, contributionCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeNum, contributionLikeNumberText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contribution
        flag 1 (0x2L): null
    flag mapping end*/
}
