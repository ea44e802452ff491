/*
 * Connects the captcha screen's views to a ResetPwdActivity and a ResetPwdViewModel. The view
 * model's three MutableLiveData strings (captchaBtn, captcha, phoneNum) supply the texts of the
 * get-captcha button and the two edit texts, and edits to those texts flow back into the same
 * LiveData through inverse listeners. Each change sets a bit in mDirtyFlags under the instance
 * lock and requests a rebind. executeBindings later takes and clears those bits, re-registers the
 * LiveData it reads and writes only the texts whose bits were set. Clicks on the back icon, the
 * get-captcha button and the register button reach _internalCallbackOnClick with ids 1 to 3.
 */
package com.cylenex.norlaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylenex.norlaria.R;

/**
 * Implements the click Listener so that the three OnClickListener wrappers built in the
 * constructor can route each click back into _internalCallbackOnClick along with their source id.
 */
public class FragmentCaptchaBindingImpl extends FragmentCaptchaBinding implements com.cylenex.norlaria.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * Slots 6 to 11 follow slots 0 to 5, which hold the root and the five tagged bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.v_captcha1, 7);
        sViewsWithIds.put(R.id.tv_phone_number, 8);
        sViewsWithIds.put(R.id.ll_captcha, 9);
        sViewsWithIds.put(R.id.tv_rg_captcha, 10);
        sViewsWithIds.put(R.id.iv_captcha_status, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each wrapper holds this binding and a fixed source id: mCallback52 carries 3 (register),
     * mCallback50 carries 1 (back) and mCallback51 carries 2 (get captcha), so the field suffixes
     * do not follow the id order.
     */
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback51;

    public FragmentCaptchaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array: slot 0 is the root FrameLayout, slots 1 to 5 are
        // the bound views and slots 6 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCaptchaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches LiveData slots 0, 1 and 2 in
        // onFieldChange. Each cast takes a fixed slot; for example, bindings[4] becomes
        // btnGetCaptcha and bindings[5] becomes btnRegister.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clearing the tags removes the markers the layout placed on bound views, which leaves the
        // tag free for app code.
        this.btnGetCaptcha.setTag(null);
        this.btnRegister.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etRgCaptcha.setTag(null);
        this.ivBack.setTag(null);
        // The root FrameLayout is kept only in this class because the parent exposes no field for
        // it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so that later bind or lookup calls on the same view
        // find this instance.
        setRootTag(root);
        // listeners
        mCallback52 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 3);
        mCallback50 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding pass, which sets the texts and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5 (0x20), yet that is enough for a full refresh because every
                // mask in executeBindings contains 0x20. For example, 0x20 & 0x31 = 0x20, so all
                // three texts are re-read and the listeners are attached again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left; this layout has no included
            // bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity and 23 is the view model. Any other id returns false so
        // the caller knows the variable does not belong to this layout.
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

    @Override
    public void setActivity(@Nullable com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 0x8 appears in no mask in executeBindings, so a new activity changes no view.
            // The click handlers read mActivity at the moment of each click, which is how they see
            // the new value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 is part of the masks 0x31, 0x32 and 0x34, so a new view model makes all
            // three LiveData fields be read again and moves their observers to the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and fieldId 0 is the
        // whole-value change a LiveData reports. Returning true makes the base class schedule a
        // rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaptchaBtn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCaptcha((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCaptchaBtn(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaptchaBtn, int fieldId) {
        // Marks only captchaBtn's bit, so the next pass sets only the get-captcha button's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptcha(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaptcha, int fieldId) {
        // Marks only captcha's bit, so the next pass sets only the captcha edit text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNum, int fieldId) {
        // Marks only phoneNum's bit, so the next pass sets only the phone edit text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being set adds new bits and triggers another pass, instead of being wiped
            // out by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCaptchaBtnGet = null;
        // The bound objects are copied into locals once, so the whole pass works with one view
        // model and one activity even if a setter runs at the same time.
        com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdViewModel viewModel = mViewModel;
        com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdActivity activity = mActivity;
        java.lang.String viewModelCaptchaGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptcha = null;
        java.lang.String viewModelPhoneNumGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptchaBtn = null;

        // 0x37 combines every bit that needs a LiveData read. When only the activity bit 0x8 is
        // set, the whole block is skipped.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captchaBtn
                        viewModelCaptchaBtn = viewModel.captchaBtn;
                    }
                    // Registration runs even when the view model is null, so slot 0 drops its
                    // observer of an earlier LiveData instead of still watching it.
                    updateLiveDataRegistration(0, viewModelCaptchaBtn);


                    // The local stays null when either the view model or the LiveData is null, and
                    // setText then receives null.
                    if (viewModelCaptchaBtn != null) {
                        // read viewModel.captchaBtn.getValue()
                        viewModelCaptchaBtnGet = viewModelCaptchaBtn.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captcha
                        viewModelCaptcha = viewModel.captcha;
                    }
                    // Same rule for slot 1: observe the current captcha LiveData, or observe none
                    // when it is missing.
                    updateLiveDataRegistration(1, viewModelCaptcha);


                    if (viewModelCaptcha != null) {
                        // read viewModel.captcha.getValue()
                        viewModelCaptchaGet = viewModelCaptcha.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum = viewModel.phoneNum;
                    }
                    // Same rule for slot 2: observe the current phoneNum LiveData, or observe none
                    // when it is missing.
                    updateLiveDataRegistration(2, viewModelPhoneNum);


                    if (viewModelPhoneNum != null) {
                        // read viewModel.phoneNum.getValue()
                        viewModelPhoneNumGet = viewModelPhoneNum.getValue();
                    }
            }
        }
        // The texts are written outside the read block. Each write mask equals its read mask, so
        // the local it uses was filled in this same pass.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetCaptcha, viewModelCaptchaBtnGet);
        }
        // Listeners are attached only when flag 0x20 is set, which happens on the first pass and
        // after invalidateAll, not on ordinary value changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnGetCaptcha.setOnClickListener(mCallback51);
            // A text watcher with the inverse listener is placed on the button too, so any change
            // to the button's text is written back into captchaBtn.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnGetCaptcha, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnGetCaptchaandroidTextAttrChanged);
            this.btnRegister.setOnClickListener(mCallback52);
            // Typing into the phone field runs etPhoneNumberandroidTextAttrChanged, which writes
            // the text back into phoneNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRgCaptcha, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRgCaptchaandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRgCaptcha, viewModelCaptchaGet);
        }
    }
    /**
     * Reads the button's current text and stores it in viewModel.captchaBtn. The value is dropped
     * when the view model or its LiveData is null. Storing it fires onChangeViewModelCaptchaBtn,
     * which marks bit 0x1 for the next pass.
     */
    private androidx.databinding.InverseBindingListener btnGetCaptchaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.captchaBtn.getValue()
            //         is viewModel.captchaBtn.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnGetCaptcha);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdViewModel viewModel = mViewModel;
            // viewModel.captchaBtn != null
            boolean viewModelCaptchaBtnJavaLangObjectNull = false;
            // viewModel.captchaBtn
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptchaBtn = null;


            // The view model is read into a local once, so a concurrent setViewModel cannot change
            // it between the null check and its use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCaptchaBtn = viewModel.captchaBtn;

                viewModelCaptchaBtnJavaLangObjectNull = (viewModelCaptchaBtn) != (null);
                if (viewModelCaptchaBtnJavaLangObjectNull) {


                        viewModelCaptchaBtn.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the phone field's text into viewModel.phoneNum, skipping the write when either the
     * view model or the LiveData is null. This is the reverse of the binding under mask 0x34.
     */
    private androidx.databinding.InverseBindingListener etPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.getValue()
            //         is viewModel.phoneNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdViewModel viewModel = mViewModel;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            // viewModel.phoneNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNum = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNum = viewModel.phoneNum;

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {


                        viewModelPhoneNum.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the captcha field's text into viewModel.captcha under the same null rules. This is
     * the reverse of the binding under mask 0x32.
     */
    private androidx.databinding.InverseBindingListener etRgCaptchaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.captcha.getValue()
            //         is viewModel.captcha.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRgCaptcha);
            // localize variables for thread safety
            // viewModel.captcha
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptcha = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdViewModel viewModel = mViewModel;
            // viewModel.captcha != null
            boolean viewModelCaptchaJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCaptcha = viewModel.captcha;

                viewModelCaptchaJavaLangObjectNull = (viewModelCaptcha) != (null);
                if (viewModelCaptchaJavaLangObjectNull) {


                        viewModelCaptcha.setValue(callbackArg_0);
                }
            }
        }
    };
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each wrapper: 1 is the back icon, 2 is get-captcha and 3 is
        // register. An id outside these does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // The activity is read at click time, so a click before setActivity, or after it
                // was set to null, is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdViewModel viewModel = mViewModel;



                // With no view model yet bound, a get-captcha tap does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.Captcha();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // The register tap goes to the activity's gotoNext rather than to the view model,
                // and it is ignored while the activity is null.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.gotoNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.captchaBtn
        flag 1 (0x2L): viewModel.captcha
        flag 2 (0x4L): viewModel.phoneNum
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
