/*
 * Fills two edit texts from a RealnameModel's identityCard and realName LiveData, one way only.
 * Setting a model raises flag 0x8, a LiveData change raises 0x1 or 0x2 through onFieldChange, and
 * invalidateAll raises 0x10; each of these schedules a rebind. executeBindings clears the flags
 * and, for each mask that matches, re-registers the matching LiveData slot and writes its value
 * into the edit text. The activity variable is only stored.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;

public class FragmentRealnameBindingImpl extends FragmentRealnameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists only the views that have ids and no bound expression, in slots 3 to 5; editName
        // and editCar are in slots 1 and 2 and are found by tag, and the root is slot 0, giving
        // six slots.
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentRealnameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRealnameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: slot 0 holds identityCard and slot 1 holds realName.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the mapping tags on the two bound edit texts and the root, then records the
        // binding on the root.
        this.editCar.setTag(null);
        this.editName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks, so the first pass fills both edit texts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts ids 1 and 23, as FragmentRealCaptchaBindingImpl does; other ids return false.
        if (1 == variableId) {
            setActivity((com.cylenex.norlaria.ui.activity.user.RealnameActivity) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.cylenex.norlaria.ui.activity.main.model.RealnameModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.cylenex.norlaria.ui.activity.user.RealnameActivity Activity) {
        // No flag is set and no rebind is requested; executeBindings does not read the activity.
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.cylenex.norlaria.ui.activity.main.model.RealnameModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1a, so a new model refreshes both edit texts and moves
            // both observed slots to its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdentityCard((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRealName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIdentityCard(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdentityCard, int fieldId) {
        // A LiveData change arrives with field id 0; 0x1 feeds only the 0x19 mask, so only editCar
        // is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRealName, int fieldId) {
        // 0x2 feeds only 0x1a, so a realName change rewrites editName and leaves editCar as typed.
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
            // Takes a snapshot of the flags and clears them under the lock, so changes that arrive
            // during the pass trigger another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdentityCardGetValue = null;
        java.lang.String viewModelRealNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdentityCard = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRealName = null;
        com.cylenex.norlaria.ui.activity.main.model.RealnameModel viewModel = mViewModel;

        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.identityCard
                    viewModelIdentityCard = viewModel.identityCard;
                }
                // Observes the current identityCard LiveData in slot 0 and replaces any earlier
                // one; a null model unregisters the slot, and editCar then gets null text.
                updateLiveDataRegistration(0, viewModelIdentityCard);


                if (viewModelIdentityCard != null) {
                    // read viewModel.identityCard.getValue()
                    viewModelIdentityCardGetValue = viewModelIdentityCard.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.realName
                    viewModelRealName = viewModel.realName;
                }
                updateLiveDataRegistration(1, viewModelRealName);


                if (viewModelRealName != null) {
                    // read viewModel.realName.getValue()
                    viewModelRealNameGetValue = viewModelRealName.getValue();
                }
        }
        // There are no inverse listeners here, so typing into the edit texts does not write back
        // into the model through this binding.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCar, viewModelIdentityCardGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelRealNameGetValue);
        }
    }
    /**
     * All bits are set until invalidateAll in the constructor replaces the value with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.identityCard
        flag 1 (0x2L): viewModel.realName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
