/*
 * Keeps three text views in two-way sync with String LiveData on LoginViewModel: etUserName with
 * phone, etUserPwd with captcha, and btnGetCaptcha with captchaTips. In the forward direction,
 * setViewModel or a LiveData change sets a dirty bit and requests a rebind. executeBindings then
 * rereads only the dirty values, renews the LiveData registrations and sets the text. In the
 * reverse direction, the text watchers installed on a full rebind call the three
 * InverseBindingListener fields, which write the current view text back into the matching
 * LiveData. The activity variable is stored but executeBindings never reads it.
 */
package com.cylenex.norlaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylenex.norlaria.R;

public class LoginFragmentBindingImpl extends LoginFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root frame, user name, password and captcha button take slots 0 to 3, as the constructor
     * casts show, so the ids mapped here fill slots 4 to 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.login_fragment_root, 4);
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.close_button, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.v_login1, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.v_login2, 10);
        sViewsWithIds.put(R.id.tv_user_pwd, 11);
        sViewsWithIds.put(R.id.agreement_check, 12);
        sViewsWithIds.put(R.id.agreement_text_prefix, 13);
        sViewsWithIds.put(R.id.agreement_link, 14);
        sViewsWithIds.put(R.id.agreement_text_and, 15);
        sViewsWithIds.put(R.id.privacy_policy, 16);
        sViewsWithIds.put(R.id.btn_getcode, 17);
        sViewsWithIds.put(R.id.btn_login, 18);
        sViewsWithIds.put(R.id.ll_other_login, 19);
        sViewsWithIds.put(R.id.iv_wx_login, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener btnGetCaptchaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.captchaTips.getValue()
            //         is viewModel.captchaTips.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnGetCaptcha);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cylenex.norlaria.ui.activity.login.LoginViewModel viewModel = mViewModel;
            // viewModel.captchaTips
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptchaTips = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);



            if (viewModelJavaLangObjectNull) {




                viewModelCaptchaTips = viewModel.captchaTips;

                viewModelJavaLangObjectNull = (viewModelCaptchaTips) != (null);
                if (viewModelJavaLangObjectNull) {




                    // viewModel.captchaTips.setValue((java.lang.String) callbackArg_0)
                    viewModelCaptchaTips.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the user-name field into viewModel.phone; it fires on each text change once
     * setTextWatcher has attached it.
     */
    private androidx.databinding.InverseBindingListener etUserNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUserName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cylenex.norlaria.ui.activity.login.LoginViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);



            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.phone;

                viewModelJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelJavaLangObjectNull) {




                    // viewModel.phone.setValue((java.lang.String) callbackArg_0)
                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The password field writes into viewModel.captcha, mirroring the forward binding in
     * executeBindings that fills etUserPwd from captcha.
     */
    private androidx.databinding.InverseBindingListener etUserPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.captcha.getValue()
            //         is viewModel.captcha.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUserPwd);
            // viewModel.captcha
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptcha = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cylenex.norlaria.ui.activity.login.LoginViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCaptcha = viewModel.captcha;

                viewModelJavaLangObjectNull = (viewModelCaptcha) != (null);
                if (viewModelJavaLangObjectNull) {




                    // viewModel.captcha.setValue((java.lang.String) callbackArg_0)
                    viewModelCaptcha.setValue(callbackArg_0);
                }
            }
        }
    };

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 0 through 20, the largest being iv_wx_login.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the LiveData slots used by updateLiveDataRegistration and
        // onFieldChange: 0 is captcha, 1 is captchaTips and 2 is phone. The casts must follow the
        // base constructor's order; for example bindings[1] becomes etUserName and bindings[2]
        // becomes etUserPwd.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.btnGetCaptcha.setTag(null);
        this.etUserName.setTag(null);
        this.etUserPwd.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the text and watchers are set up even before a view
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20L is flag 5. Every mask tested in executeBindings (0x37, 0x31, 0x32, 0x34,
                // 0x20) contains it, so this single bit rereads all three values and also installs
                // the text watchers.
                mDirtyFlags = 0x20L;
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
        // Id 1 routes to setActivity and id 23 to setViewModel; any other id returns false. The
        // casts are unchecked, so a wrong type throws ClassCastException.
        if (1 == variableId) {
            setActivity((com.cylenex.norlaria.ui.activity.login.LoginActivity) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.cylenex.norlaria.ui.activity.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.cylenex.norlaria.ui.activity.login.LoginActivity Activity) {
        // Only stores the activity, with no dirty bit and no rebind request, because
        // executeBindings never reads it.
        this.mActivity = Activity;
    }

    public void setViewModel(@Nullable com.cylenex.norlaria.ui.activity.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10L is the view-model flag, and it is part of the 0x31, 0x32 and 0x34 masks. A new
            // view model therefore rereads all three LiveData values and moves the registrations
            // to its LiveData objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateLiveDataRegistration. An unknown id
        // returns false and sets no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaptcha((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCaptchaTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCaptcha(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaptcha, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other id returns false and changes
        // nothing. The two handlers below follow the same rule with bits 0x2L and 0x4L.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptchaTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaptchaTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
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
            // Flags are taken and cleared under the lock, so a change arriving during binding
            // leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCaptchaGetValue = null;
        com.cylenex.norlaria.ui.activity.login.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptcha = null;
        java.lang.String viewModelCaptchaTipsGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptchaTips = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

        // 0x37 is the union of all value-affecting flags. For example, a phone change sets only
        // 0x4, so of the inner branches only the 0x34 one runs, and only etUserName later receives
        // new text.
        if ((dirtyFlags & 0x37L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.captcha
                            viewModelCaptcha = viewModel.captcha;
                        }
                        // Registration runs even when the LiveData is null, so replacing or
                        // clearing the view model also updates what slot 0 observes.
                        updateLiveDataRegistration(0, viewModelCaptcha);


                        if (viewModelCaptcha != null) {
                            // read viewModel.captcha.getValue()
                            viewModelCaptchaGetValue = viewModelCaptcha.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.captchaTips
                            viewModelCaptchaTips = viewModel.captchaTips;
                        }
                        updateLiveDataRegistration(1, viewModelCaptchaTips);


                        if (viewModelCaptchaTips != null) {
                            // read viewModel.captchaTips.getValue()
                            viewModelCaptchaTipsGetValue = viewModelCaptchaTips.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.phone;
                        }
                        updateLiveDataRegistration(2, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.getValue()
                            viewModelPhoneGetValue = viewModelPhone.getValue();
                        }
                }
        }
        // The captcha button text is refreshed only when captchaTips, the view model, or the
        // full-rebind flag is dirty.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetCaptcha, viewModelCaptchaTipsGetValue);
        }
        // Watchers are attached only under the full-rebind flag, so LiveData changes alone never
        // reinstall them.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnGetCaptcha, (null), (null), (null), btnGetCaptchaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserName, (null), (null), (null), etUserNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserPwd, (null), (null), (null), etUserPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Setting this text fires the watcher, which writes it back to phone.
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // so this echo does not set the text again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserName, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The password field shows viewModel.captcha.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserPwd, viewModelCaptchaGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.captcha
        flag 1 (0x2L): viewModel.captchaTips
        flag 2 (0x4L): viewModel.phone
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
