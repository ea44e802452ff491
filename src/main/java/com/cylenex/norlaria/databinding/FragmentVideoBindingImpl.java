/*
 * Fills FragmentVideoBinding's view fields by mapping the inflated tree into a 26-slot array: slot
 * 0 holds the root ConstraintLayout and slots 1 to 25 hold the views listed in sViewsWithIds. The
 * four bindable values are stored when set, but no view reads them. The setters neither mark
 * anything dirty nor request a rebind, and executeBindings only clears the dirty flags. Every read
 * and write of mDirtyFlags happens inside synchronized(this), which keeps binding passes and
 * callers on other threads consistent.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;

public class FragmentVideoBindingImpl extends FragmentVideoBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array, for example R.id.enter_exit_vr to
        // 3, which the private constructor then casts to ImageButton for the enterExitVr field.
        sViewsWithIds = new SparseIntArray();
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

    public FragmentVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 slots are the 25 id entries above plus slot 0 for the root. Adding a view with an
        // id means raising this count and adding a map entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each cast must match
        // that view's type in the layout, or construction fails with a ClassCastException.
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
        // The root's tag is cleared after mapping. setRootTag then stores this binding on the root
        // view so it can be looked up from the view later.
        this.activityRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass; hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; this class tests only zero against nonzero.
                mDirtyFlags = 0x10L;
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

    /**
     * Routes a numeric variable id to the matching typed setter: 6 goes to fragment, 24 to vr, 1
     * to activity and 23 to viewModel. An id outside these four returns false, meaning this layout
     * has no such variable. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setFragment((com.cylenex.norlaria.ui.activity.main.VideoFragment) variable);
        }
        else if (24 == variableId) {
            setVr((com.cylenex.norlaria.bean.VRList.VR) variable);
        }
        else if (1 == variableId) {
            setActivity((com.cylenex.norlaria.ui.activity.main.MainActivity) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.cylenex.norlaria.ui.activity.main.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters below only store the reference. Without a dirty flag or requestRebind, changing
     * a value leaves every view untouched.
     */
    @Override
    public void setFragment(@Nullable com.cylenex.norlaria.ui.activity.main.VideoFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setVr(@Nullable com.cylenex.norlaria.bean.VRList.VR Vr) {
        this.mVr = Vr;
    }
    @Override
    public void setActivity(@Nullable com.cylenex.norlaria.ui.activity.main.MainActivity activity) {
        this.mActivity = activity;
    }
    @Override
    public void setViewModel(@Nullable com.cylenex.norlaria.ui.activity.main.VideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields registered, there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on any variable, so a binding pass only marks the binding as up to
            // date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
