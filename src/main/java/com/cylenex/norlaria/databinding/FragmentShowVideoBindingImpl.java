/*
 * Concrete binding for the show-video layout that only looks up views: it has no binding
 * expressions, observes no fields and attaches no listeners. The constructor collects 26 views
 * into slots and passes them to the base class in that class's parameter order. setViewModel and
 * setFragment only store the objects for the getters without marking anything dirty, and
 * executeBindings only clears the dirty flag.
 */
package com.cylenex.norlaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylenex.norlaria.R;

public class FragmentShowVideoBindingImpl extends FragmentShowVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 25 are filled by resource id; slot 0 is the root, found by its tag.
        sViewsWithIds.put(R.id.iv_user, 1);
        sViewsWithIds.put(R.id.iv_add, 2);
        sViewsWithIds.put(R.id.enter_exit_vr, 3);
        sViewsWithIds.put(R.id.riv_head, 4);
        sViewsWithIds.put(R.id.qmuirb_attention, 5);
        sViewsWithIds.put(R.id.iv_like, 6);
        sViewsWithIds.put(R.id.tv_like, 7);
        sViewsWithIds.put(R.id.iv_message, 8);
        sViewsWithIds.put(R.id.tv_message, 9);
        sViewsWithIds.put(R.id.iv_collect, 10);
        sViewsWithIds.put(R.id.tv_collect, 11);
        sViewsWithIds.put(R.id.iv_share, 12);
        sViewsWithIds.put(R.id.iv_download, 13);
        sViewsWithIds.put(R.id.iv_more, 14);
        sViewsWithIds.put(R.id.tv_label, 15);
        sViewsWithIds.put(R.id.tv_label2, 16);
        sViewsWithIds.put(R.id.qmui_pb, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.tv_time1, 19);
        sViewsWithIds.put(R.id.tv_time2, 20);
        sViewsWithIds.put(R.id.iv_pattern, 21);
        sViewsWithIds.put(R.id.iv_control, 22);
        sViewsWithIds.put(R.id.play_toggle, 23);
        sViewsWithIds.put(R.id.seek_bar, 24);
        sViewsWithIds.put(R.id.volume_toggle, 25);
    }

    public FragmentShowVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root plus the 25 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentShowVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing observable is bound. The casts follow the base
        // constructor's order, for example bindings[3] (enter_exit_vr) goes second as enterExitVr
        // and bindings[0] first as activityRoot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[23]
            , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[17]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.SeekBar) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageButton) bindings[25]
            );
        // Clears the root's binding marker tag once its view has been mapped.
        this.activityRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class ever sets; the rebind it requests does no view
                // work.
                mDirtyFlags = 0x4L;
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
        // Id 6 selects the fragment setter and id 23 the view model setter; any other id returns
        // false.
        if (6 == variableId) {
            setFragment((com.cylenex.norlaria.ui.activity.showvideo.ShowVideoFragment) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.cylenex.norlaria.ui.activity.showvideo.ShowVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.cylenex.norlaria.ui.activity.showvideo.ShowVideoFragment Fragment) {
        // Only stores the reference: no notifyPropertyChanged and no rebind, because no view reads
        // it.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.cylenex.norlaria.ui.activity.showvideo.ShowVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so this returns false and no rebind
        // is scheduled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that happens here, and it makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
