/*
 * Shows a UserInfo in the item_attention row: its avatar goes to the image view through
 * BindingAdapterUtil.setImageUrl, and its userName and sign go to the two text views. setUserInfo
 * sets flag 0x1 and requests a rebind, and invalidateAll sets flag 0x2. executeBindings takes a
 * snapshot of the flags and clears them under the lock, then, if either bit is set, reads the
 * three getters and writes the results into the views. A null user pushes null into all three
 * views.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.user.UserInfo;

public class ItemAttentionBindingImpl extends ItemAttentionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the subscribe button is found by id, at slot 4. Slots 1 to 3, the avatar, name and
        // sign views, are the bound views that mapBindings locates through the layout's binding
        // tags.
        sViewsWithIds.put(R.id.qmuirb_subscribe, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 plus the bound and id-mapped views at indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find the bound views once they have been
        // mapped.
        this.qmuiRivHead.setTag(null);
        this.tvName.setTag(null);
        this.tvSign.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) stands for a full rebind and is kept separate from flag 0, which
                // setUserInfo sets.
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
        if (19 == variableId) {
            setUserInfo((com.cylenex.norlaria.bean.user.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // The flags are copied and cleared together under the lock. A setUserInfo call made
            // while the views are being written then sets a fresh bit and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoAvatar = null;
        com.cylenex.norlaria.bean.user.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoUserName = null;
        java.lang.String userInfoSign = null;

        // The mask 0x3 tests both flags. After invalidateAll the flags are 0x2, so 0x2 & 0x3 = 2
        // and the values are read. With flags at 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the user is null, the avatar, name and sign stay null, and the views below
                // receive null.
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.userName
                    userInfoUserName = userInfo.getUserName();
                    // read userInfo.sign
                    userInfoSign = userInfo.getSign();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes the avatar string, possibly null, through the app's image-URL adapter, then
            // sets both texts.
            com.cylenex.norlaria.base.BindingAdapterUtil.setImageUrl(this.qmuiRivHead, userInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userInfoUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, userInfoSign);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
