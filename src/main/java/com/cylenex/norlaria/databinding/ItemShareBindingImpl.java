/*
 * Concrete binding for item_share that copies a share item's video URL, name and like count into
 * the views. Setting the item through setShare, or through setVariable with id 13, raises dirty
 * bit 0x1 and requests a rebind. executeBindings later takes and clears the flags under the lock,
 * reads the item's fields and writes them to ivImg, tvLikeNumber and tvVideoName. Bit 0x2 is the
 * full-invalidation bit, and either bit causes the same update. ivCheck and tvVideoTime are only
 * located, never written.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BindingAdapterUtil;
import com.cylenex.norlaria.bean.responsebean.ShareBeanList;

public class ItemShareBindingImpl extends ItemShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_check and tv_video_time take slots 4 and 5. Slots 1 to 3, used by the views that
        // receive data, are not keyed by id here, yet the constructor reads them.
        sViewsWithIds.put(R.id.iv_check, 4);
        sViewsWithIds.put(R.id.tv_video_time, 5);
    }
    /**
     * Root layout taken from slot 0, held only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the three data-receiving views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Tags on the located views are cleared; setRootTag then marks the root with this binding.
        this.ivImg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLikeNumber.setTag(null);
        this.tvVideoName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept separate from the 0x1 bit owned by the share
                // variable.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the variable id for share. Any other id returns false, so the caller knows nothing
        // was set.
        if (13 == variableId) {
            setShare((ShareBeanList.ShareBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShare(@Nullable ShareBeanList.ShareBean Share) {
        // The item is stored before the dirty bit is raised, so the rebind that reacts to bit 0x1
        // reads this value.
        this.mShare = Share;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 13 before scheduling the rebind.
        notifyPropertyChanged(13);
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
            // Flags are copied and cleared in one locked step. A setShare call arriving during the
            // update raises the bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String shareVideoUrl = null;
        String share1VideoName = null;
        int share1LikeNumber = 0;
        // mShare is read once into a local, so all three values come from the same item.
        ShareBeanList.ShareBean share = mShare;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay: a null URL and name and a like count of 0,
                // so tvLikeNumber shows "0".
                if (share != null) {
                    // read share.videoUrl
                    shareVideoUrl = share.getVideoUrl();
                    // read share.videoName
                    share1VideoName = share.getVideoName();
                    // read share.likeNumber
                    share1LikeNumber = share.getLikeNumber();
                }
        }
        // 0x3 covers both the share bit and the invalidate-all bit. For example, after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the views are written even if
        // setShare was never called.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapterUtil.setImageUrl(this.ivImg, shareVideoUrl);
            // String.valueOf turns the count into text; an int passed straight to setText would be
            // read as a string resource id.
            this.tvLikeNumber.setText(String.valueOf(share1LikeNumber));
            TextViewBindingAdapter.setText(this.tvVideoName, share1VideoName);
        }
    }
    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
