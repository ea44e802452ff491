/*
 * Keeps one TextView in two-way sync with the view model's musicSelectedTips LiveData. Every
 * change sets bits in mDirtyFlags under the object lock, and requestRebind schedules
 * executeBindings. That pass takes a snapshot of the flags and clears them, then fetches the
 * LiveData again, registers it as observed field 0 and writes its value into the text. Edits made
 * in the TextView flow back through the inverse listener into setValue on the same LiveData. The
 * text watcher that drives that listener is installed only after a full invalidation.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;

public class FragmentMediaPreviewBindingImpl extends FragmentMediaPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slot 0 (the root)
        // and slot 1 (the tip TextView) are not listed here; they are found by their binding tags,
        // which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cylindrical_view, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.layout_select_music, 4);
        sViewsWithIds.put(R.id.btn_publish_normal, 5);
        sViewsWithIds.put(R.id.btn_publish_appointment, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the TextView's current text into musicSelectedTips. If either the view model or
        // its LiveData is null, the edit is dropped and not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.musicSelectedTips.getValue()
            //         is viewModel.musicSelectedTips.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.musicSelectedTips
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMusicSelectedTips = null;
            // viewModel
            com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelMusicSelectedTips = viewModel.getMusicSelectedTips();
                // viewModel.musicSelectedTips != null
                boolean viewModelMusicSelectedTipsJavaLangObjectNull = false;
                viewModelMusicSelectedTipsJavaLangObjectNull = (viewModelMusicSelectedTips) != (null);
                if (viewModelMusicSelectedTipsJavaLangObjectNull) {


                    viewModelMusicSelectedTips.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentMediaPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array: slots 0 to 6, covering the root, the tip
        // TextView and the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMediaPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because musicSelectedTips is the only observed object, and
        // it uses id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (com.cylenex.norlaria.view.panorama.CylindricalView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // The tags used to locate these views during mapping are cleared once the references are
        // held.
        this.fragmentRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first pass so the initial text and the text watcher are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in; 0x4 passes both masks in executeBindings,
                // so the pass refreshes the text and also installs the watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set. Because mDirtyFlags starts as all ones, it also
            // reports true before the first invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted, the same id setViewModel passes to notifyPropertyChanged. Any
        // other id leaves the binding unchanged and returns false.
        if (23 == variableId) {
            setViewModel((com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch musicSelectedTips from the new model and move the
            // observed-field registration over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData that executeBindings registers; every other slot
                // is ignored.
                return onChangeViewModelMusicSelectedTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMusicSelectedTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMusicSelectedTips, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1 and returns true so the base class
        // rebinds; any other id returns false and nothing is marked dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a change that arrives
            // during the pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMusicSelectedTipsGetValue = null;
        com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMusicSelectedTips = null;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so the text is
        // read again; 0x2 & 0x4 is zero, so the watcher is not installed again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.musicSelectedTips
                    viewModelMusicSelectedTips = viewModel.getMusicSelectedTips();
                }
                // Registering the LiveData as observed field 0 routes its value changes to
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelMusicSelectedTips);


                if (viewModelMusicSelectedTips != null) {
                    // read viewModel.musicSelectedTips.getValue()
                    viewModelMusicSelectedTipsGetValue = viewModelMusicSelectedTips.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes null text when the view model or its LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMusicSelectedTipsGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only when bit 0x4 is set, which is the full invalidation, so the same
            // listener object is not attached on every data change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.musicSelectedTips
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
