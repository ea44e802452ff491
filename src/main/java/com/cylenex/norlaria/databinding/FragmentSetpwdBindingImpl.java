/*
 * Binds the password-reset layout to a ResetPwdViewModel and a ResetPwdActivity. The two EditTexts
 * mirror the view model's newPwd and againPwd LiveData in both directions, the button calls
 * resetPwd and the back image calls gotoBack. Setters and LiveData observers set bits in
 * mDirtyFlags and request a rebind; executeBindings then takes and clears those bits and refreshes
 * only the views the bits affect. Typed text flows back through the two InverseBindingListeners
 * into the same LiveData, and that change marks the matching bit again. Clicks arrive through two
 * generated OnClickListener wrappers, which call _internalCallbackOnClick with source id 1 or 2.
 */
package com.cylenex.norlaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdViewModel;

public class FragmentSetpwdBindingImpl extends FragmentSetpwdBinding implements com.cylenex.norlaria.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id and put in slots 5 to 9 of the
        // array that mapBindings builds; slots 0 to 4 hold the root and the four tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.v_captcha1, 6);
        sViewsWithIds.put(R.id.tv_phone_number, 7);
        sViewsWithIds.put(R.id.ll_captcha, 8);
        sViewsWithIds.put(R.id.tv_rg_captcha, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * mCallback32 (source id 2) goes on btnRegister and this one (source id 1) goes on ivBack;
     * both are built once in the constructor and are attached when bit 0x10 is processed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etPhoneNumber's text changes and writes that text into viewModel.newPwd; if
        // there is no view model or newPwd is null, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd.getValue()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhoneNumber);
            // Reading mViewModel once into a local keeps the null check and the use on the same
            // object even if setViewModel runs in between.
            ResetPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelNewPwd = viewModel.newPwd;
                if (viewModelNewPwd != null) {
                    // LiveData.setValue must run on the main thread, and text-change callbacks run
                    // there; the change then sets bit 0x2 through onChangeViewModelNewPwd.
                    viewModelNewPwd.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for etRgCaptcha: its text is written into viewModel.againPwd, which then sets
     * bit 0x1.
     */
    private InverseBindingListener etRgCaptchaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.againPwd.getValue()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etRgCaptcha);
            ResetPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelAgainPwd = viewModel.againPwd;
                if (viewModelAgainPwd != null) {
                    viewModelAgainPwd.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentSetpwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root, the four bound views and the five id-only views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSetpwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is againPwd and slot 1 is newPwd, as
        // used by updateLiveDataRegistration and onFieldChange. The cast order must follow the
        // base constructor's parameters.
        super(bindingComponent, root, 2
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.btnRegister.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etRgCaptcha.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the listeners and fills
        // both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits used: 0x1 againPwd changed, 0x2 newPwd changed, 0x4 activity set, 0x8
                // viewModel set, 0x10 full refresh. Assigning 0x10 is enough because 0x10 is part
                // of every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has queued work; there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the activity setter and id 23 the view model setter; a value of the wrong
        // type for either id throws ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setActivity((com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdActivity) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is in no mask in executeBindings, because the activity is only read at click
            // time; the rebind still runs but changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x1a, so a new view model re-registers both LiveData
            // observers and rewrites both EditTexts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 for againPwd, 1 for
        // newPwd); returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgainPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgainPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAgainPwd, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPwd, int fieldId) {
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAgainPwdGet = null;
        com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdActivity activity = mActivity;
        com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdViewModel viewModel = mViewModel;
        java.lang.String viewModelNewPwdGet = null;

        // 0x1b is 0x1|0x2|0x8|0x10, any change that can affect either text. Example: after
        // setViewModel the flags are 0x8, which passes 0x1b, 0x19 and 0x1a but not 0x10, so both
        // fields refresh and the listeners are not reattached. An againPwd change gives 0x1, which
        // passes only 0x1b and 0x19.
        if ((dirtyFlags & 0x1bL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAgainPwd = null;
                    if (viewModel != null) {
                        // read viewModel.againPwd
                        viewModelAgainPwd = viewModel.againPwd;
                    }
                    // Registering even with null detaches the observer from a previous view
                    // model's LiveData; a missing view model or field leaves the text value null.
                    updateLiveDataRegistration(0, viewModelAgainPwd);


                    if (viewModelAgainPwd != null) {
                        // read viewModel.againPwd.getValue()
                        viewModelAgainPwdGet = viewModelAgainPwd.getValue();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPwd = null;
                    if (viewModel != null) {
                        // read viewModel.newPwd
                        viewModelNewPwd = viewModel.newPwd;
                    }
                    // Slot 1 gets the same re-registration for newPwd, so its changes reach
                    // onChangeViewModelNewPwd.
                    updateLiveDataRegistration(1, viewModelNewPwd);


                    if (viewModelNewPwd != null) {
                        // read viewModel.newPwd.getValue()
                        viewModelNewPwdGet = viewModelNewPwd.getValue();
                    }
                }
        }
        // Click listeners and text watchers are attached only on a full refresh, which the
        // constructor requests once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnRegister.setOnClickListener(mCallback32);
            // The inverse listener in the last argument carries user edits back into the view
            // model; the three nulls add no before, on or after text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, null, null, null, etPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRgCaptcha, null, null, null, etRgCaptchaandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs on newPwd or view model changes; a null value here comes from a missing view
            // model or LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelNewPwdGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRgCaptcha, viewModelAgainPwdGet);
        }
    }
    /**
     * Called by the generated OnClickListener with the source id it was built with; the clicked
     * view argument is not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdViewModel viewModel = mViewModel;



                // The view model is copied into a local before the check so it cannot turn null
                // between check and call; with no view model set, a tap on btnRegister does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.resetPwd();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdActivity activity = mActivity;



                // Likewise a tap on ivBack does nothing until an activity has been set.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
