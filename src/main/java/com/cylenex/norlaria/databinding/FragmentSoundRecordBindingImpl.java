/*
 * Binds the sound-recording layout to a SoundRecordViewModel, keeping two of its text views in
 * step with the model's recordTips and loadrecordTips LiveData in both directions. Setting the
 * view model or a change in either LiveData sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then reads the bits and refreshes only the parts they cover. When the user edits
 * one of those texts, its inverse listener writes the new text back into the matching LiveData.
 */
package com.cylenex.norlaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylenex.norlaria.R;

public class FragmentSoundRecordBindingImpl extends FragmentSoundRecordBinding {

    /**
     * The layout includes no other layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 12 of the bindings array. Slots 0 to 2 hold the views the
        // layout tags for binding: the root, the tips text and the time text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_sound, 3);
        sViewsWithIds.put(R.id.iv_sound, 4);
        sViewsWithIds.put(R.id.iv_sound_record_no_permission, 5);
        sViewsWithIds.put(R.id.iv_sound_record, 6);
        sViewsWithIds.put(R.id.btn_confirm_record, 7);
        sViewsWithIds.put(R.id.btn_reset_record, 8);
        sViewsWithIds.put(R.id.cl_lod_record, 9);
        sViewsWithIds.put(R.id.iv_video, 10);
        sViewsWithIds.put(R.id.iv_volume, 11);
        sViewsWithIds.put(R.id.btn_stop_record, 12);
    }

    public FragmentSoundRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSoundRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: loadrecordTips is local field 0 and recordTips
        // is local field 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the three tagged views once they have been found. Only the
        // root then carries a tag, set by setRootTag.
        this.soundRecordFragmentRoot.setTag(null);
        this.textSoundRecordTips.setTag(null);
        this.tvRecordTime.setTag(null);
        setRootTag(root);
        // Runs from the constructor, so the first pass always attaches the text watchers guarded
        // by bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is the full-refresh bit. Both masks 0xd and 0xe contain it, so every branch of
                // executeBindings runs.
                mDirtyFlags = 8L;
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
        // 23 is the view model's variable id. Any other id returns false, telling the caller the
        // variable was not taken.
        if (23 == variableId) {
            setViewModel((com.cylenex.norlaria.ui.fragment.upload.model.SoundRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylenex.norlaria.ui.fragment.upload.model.SoundRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 means a new view model. It falls inside both masks, so both LiveData are
            // registered again and both texts are reset.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        // Only schedules executeBindings; the views change later, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the first argument of the updateLiveDataRegistration calls in
        // executeBindings. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadrecordTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRecordTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadrecordTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoadrecordTips, int fieldId) {
        // Only fieldId 0 marks the bit and counts as a change; any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecordTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made during this pass
            // sets new bits and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylenex.norlaria.ui.fragment.upload.model.SoundRecordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoadrecordTips = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLoadrecordTipsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecordTips = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelRecordTipsGetValue = null;

        // Bits: 0x1 loadrecordTips changed, 0x2 recordTips changed, 0x4 view model set, 0x8 full
        // refresh; 0xf is any of them.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: flags 0x2 give 0x2 & 0xd = 0, so this block is skipped and tvRecordTime
            // keeps its text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadrecordTips
                        viewModelLoadrecordTips = viewModel.loadrecordTips;
                    }
                    // Observes the current LiveData under id 0. A null here, when there is no view
                    // model, drops the earlier observation.
                    updateLiveDataRegistration(0, viewModelLoadrecordTips);


                    // With no LiveData the string stays null, and null is what gets set as the
                    // text.
                    if (viewModelLoadrecordTips != null) {
                        // read viewModel.loadrecordTips.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadrecordTipsGetValue = viewModelLoadrecordTips.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recordTips
                        viewModelRecordTips = viewModel.recordTips;
                    }
                    updateLiveDataRegistration(1, viewModelRecordTips);


                    if (viewModelRecordTips != null) {
                        // read viewModel.recordTips.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRecordTipsGetValue = viewModelRecordTips.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSoundRecordTips, androidxDatabindingViewDataBindingSafeUnboxViewModelRecordTipsGetValue);
        }
        // Only the full-refresh bit attaches the watchers. Changing the view model does not attach
        // them again, because each listener reads mViewModel when it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textSoundRecordTips, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textSoundRecordTipsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRecordTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRecordTimeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordTime, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadrecordTipsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Two-way link for textSoundRecordTips: a text change stores the text in recordTips. That
     * triggers onFieldChange, sets bit 0x2 and causes a rebind. With no view model or no LiveData
     * the edit is not stored.
     */
    private androidx.databinding.InverseBindingListener textSoundRecordTipsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.recordTips.getValue()
            //         is viewModel.recordTips.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textSoundRecordTips);
            // localize variables for thread safety
            // viewModel.recordTips != null
            boolean viewModelRecordTipsJavaLangObjectNull = false;
            // viewModel
            com.cylenex.norlaria.ui.fragment.upload.model.SoundRecordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.recordTips
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecordTips = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRecordTips = viewModel.recordTips;

                viewModelRecordTipsJavaLangObjectNull = (viewModelRecordTips) != (null);
                if (viewModelRecordTipsJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which holds here because it
                    // is called from the TextView's text watcher.
                    viewModelRecordTips.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip as above, for tvRecordTime and loadrecordTips (local field 0, bit 0x1).
     */
    private androidx.databinding.InverseBindingListener tvRecordTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loadrecordTips.getValue()
            //         is viewModel.loadrecordTips.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRecordTime);
            // localize variables for thread safety
            // viewModel.loadrecordTips
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoadrecordTips = null;
            // viewModel.loadrecordTips != null
            boolean viewModelLoadrecordTipsJavaLangObjectNull = false;
            // viewModel
            com.cylenex.norlaria.ui.fragment.upload.model.SoundRecordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoadrecordTips = viewModel.loadrecordTips;

                viewModelLoadrecordTipsJavaLangObjectNull = (viewModelLoadrecordTips) != (null);
                if (viewModelLoadrecordTipsJavaLangObjectNull) {




                    viewModelLoadrecordTips.setValue(callbackArg_0);
                }
            }
        }
    };
}
