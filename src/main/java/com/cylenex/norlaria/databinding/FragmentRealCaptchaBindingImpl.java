/*
 * Keeps two text views in two-way sync with a RealnameModel's sendSmsCaptchaTips and
 * smsCaptchaSendInfo LiveData fields. A model swap sets flag 0x8, a LiveData change sets 0x1 or
 * 0x2 through onFieldChange, and invalidateAll sets 0x10; each of these requests a rebind.
 * executeBindings takes and clears those bits, re-registers the observed LiveData slots and sets
 * text only where a mask matches. Text watchers attached on a full refresh feed user edits back
 * through the two inverse listeners, and those writes return here as LiveData changes.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.main.model.RealnameModel;

public class FragmentRealCaptchaBindingImpl extends FragmentRealCaptchaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the views that have ids and no bound expression, in slots 3 to 6; slots 1 and
        // 2 hold tvSendms and tvRestms, which are found through their own tags, and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.vciv_code, 6);
    }

    // writes the edited tvRestms text back into viewModel.sendSmsCaptchaTips
    private InverseBindingListener tvRestmsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's current text when it changes; nothing is written when the model or
            // its LiveData is null, so such an edit can be overwritten by the next rebind of that
            // view.
            String text = TextViewBindingAdapter.getTextString(tvRestms);
            RealnameModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSendSmsCaptchaTips = viewModel.sendSmsCaptchaTips;
                if (viewModelSendSmsCaptchaTips != null) {
                    // Writing the LiveData notifies observers, which routes back into
                    // onFieldChange slot 0 and a rebind; TextViewBindingAdapter.setText leaves the
                    // view alone when its text already matches, so the cycle stops there.
                    viewModelSendSmsCaptchaTips.setValue(text);
                }
            }
        }
    };
    // writes the edited tvSendms text back into viewModel.smsCaptchaSendInfo
    private InverseBindingListener tvSendmsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back path as above, feeding observed slot 1 from tvSendms.
            String text = TextViewBindingAdapter.getTextString(tvSendms);
            RealnameModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSmsCaptchaSendInfo = viewModel.smsCaptchaSendInfo;
                if (viewModelSmsCaptchaSendInfo != null) {
                    viewModelSmsCaptchaSendInfo.setValue(text);
                }
            }
        }
    };

    public FragmentRealCaptchaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the two bound text views at 1 and 2, and the id-mapped views
        // at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRealCaptchaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed LiveData slots: 0 for sendSmsCaptchaTips and 1 for
        // smsCaptchaSendInfo, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.wynsbin.vciv.VerificationCodeInputView) bindings[6]
            );
        // Clears the tags used during mapping on the root and the two bound views, then records
        // this binding on the root.
        this.loginFragmentRoot.setTag(null);
        this.tvRestms.setTag(null);
        this.tvSendms.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both the 0x19 and 0x1a masks and on its own gates the watcher
                // step, so the pass after this runs every binding step.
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
        // 1 and 23 are the variable ids this layout accepts; any other id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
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
        // Only stored: no flag is set and no rebind is requested, since executeBindings reads
        // nothing from the activity.
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.cylenex.norlaria.ui.activity.main.model.RealnameModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both masks, so the next pass re-reads both LiveData fields from the new
            // model and re-registers them, but it skips the watcher step, which 0x10 alone gates.
            mDirtyFlags |= 0x8L;
        }
        // Tells property-change listeners on the binding itself that the variable with id 23
        // changed, before the rebind is scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones given to updateLiveDataRegistration; an unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendSmsCaptchaTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSmsCaptchaSendInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendSmsCaptchaTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSendSmsCaptchaTips, int fieldId) {
        // A LiveData change arrives with field id 0, and returning true lets the caller schedule a
        // rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCaptchaSendInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSmsCaptchaSendInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x2, which is in 0x1a but not in 0x19, so this change refreshes
                    // tvSendms and leaves tvRestms untouched.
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
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives during this pass sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSendSmsCaptchaTipsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendSmsCaptchaTips = null;
        com.cylenex.norlaria.ui.activity.main.model.RealnameModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSmsCaptchaSendInfo = null;
        java.lang.String viewModelSmsCaptchaSendInfoGetValue = null;

        // 0x19 is 0x10 | 0x8 | 0x1: a full refresh, a new model or a change in sendSmsCaptchaTips.
        // For example, after setViewModel only 0x8 is set, and 0x8 & 0x19 = 0x8, so this block
        // runs.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sendSmsCaptchaTips
                    viewModelSendSmsCaptchaTips = viewModel.sendSmsCaptchaTips;
                }
                // Points observed slot 0 at the current LiveData and drops any previous one; with
                // a null model this passes null, so nothing is observed and tvRestms gets null
                // text below.
                updateLiveDataRegistration(0, viewModelSendSmsCaptchaTips);


                if (viewModelSendSmsCaptchaTips != null) {
                    // read viewModel.sendSmsCaptchaTips.getValue()
                    viewModelSendSmsCaptchaTipsGetValue = viewModelSendSmsCaptchaTips.getValue();
                }
        }
        // 0x1a is 0x10 | 0x8 | 0x2, the same rule for smsCaptchaSendInfo; a lone 0x1 change gives
        // 0x1 & 0x1a = 0, so this block is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.smsCaptchaSendInfo
                    viewModelSmsCaptchaSendInfo = viewModel.smsCaptchaSendInfo;
                }
                updateLiveDataRegistration(1, viewModelSmsCaptchaSendInfo);


                if (viewModelSmsCaptchaSendInfo != null) {
                    // read viewModel.smsCaptchaSendInfo.getValue()
                    viewModelSmsCaptchaSendInfoGetValue = viewModelSmsCaptchaSendInfo.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRestms, viewModelSendSmsCaptchaTipsGetValue);
        }
        // Only invalidateAll sets 0x10, so the watchers that drive the two inverse listeners are
        // attached on a full refresh and not on each model change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRestms, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRestmsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSendms, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSendmsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendms, viewModelSmsCaptchaSendInfoGetValue);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendSmsCaptchaTips
        flag 1 (0x2L): viewModel.smsCaptchaSendInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
