/*
 * Concrete binding for the registration screen. It maps the inflated view tree into the base class
 * fields, keeps five text views in two-way sync with five MutableLiveData<String> fields of the
 * view model, and routes four click listeners to the view model or the activity. Setters and
 * onFieldChange record changes as bits in mDirtyFlags; requestRebind later runs executeBindings,
 * which snapshots and clears those bits and refreshes only the views whose bits are set. User
 * edits travel back through the InverseBindingListener fields, whose setValue calls set a dirty
 * bit again. Updates to mDirtyFlags happen under synchronized(this).
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;

/**
 * Implementing the callback Listener lets each wrapped OnClickListener call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements com.cylenex.norlaria.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions. mapBindings finds them by id and places them
     * in slots 9 to 25 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Each entry pairs a view id with its fixed slot; the private constructor reads the same
        // slot numbers. For example, R.id.cb_agreement goes to slot 19, which becomes cbAgreement.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.v_register1, 10);
        sViewsWithIds.put(R.id.tv_phone_number, 11);
        sViewsWithIds.put(R.id.v_register2, 12);
        sViewsWithIds.put(R.id.tv_rg_pwd, 13);
        sViewsWithIds.put(R.id.ll_confirmPWD, 14);
        sViewsWithIds.put(R.id.tv_rg_confirmPWD, 15);
        sViewsWithIds.put(R.id.ll_captcha, 16);
        sViewsWithIds.put(R.id.tv_rg_captcha, 17);
        sViewsWithIds.put(R.id.iv_captcha_status, 18);
        sViewsWithIds.put(R.id.cb_agreement, 19);
        sViewsWithIds.put(R.id.tv_register1, 20);
        sViewsWithIds.put(R.id.tv_agreement, 21);
        sViewsWithIds.put(R.id.tv_register2, 22);
        sViewsWithIds.put(R.id.tv_privacy_policy, 23);
        sViewsWithIds.put(R.id.tv_register3, 24);
        sViewsWithIds.put(R.id.ll_other_login, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * The four listeners each wrap this binding with a source id (3, 4, 1 and 2 respectively), and
     * that id alone decides the action taken in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks root and fills a 26-slot array. Slots 0 to 8 hold the views that carry
     * binding expressions, found by tag; slots 9 to 25 come from sViewsWithIds.
     */
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot into the matching base-class field. The 5 is the number of observable slots,
     * matching LiveData registrations 0 to 4 and the cases of onFieldChange.
     */
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        // Clears the tags of the nine tagged views (slots 0 to 8) once mapBindings has used them
        // to locate the views.
        this.btnGetCaptcha.setTag(null);
        this.btnRegister.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etRgCaptcha.setTag(null);
        this.etRgConfirmPWD.setTag(null);
        this.etRgPwd.setTag(null);
        this.ivWxLogin.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRegisterLogin.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can later return it for that
        // root.
        setRootTag(root);
        // listeners
        mCallback11 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 3);
        // Source ids: 1 is btnGetCaptcha, 2 is btnRegister, 3 is tvRegisterLogin and 4 is
        // ivWxLogin, as wired in executeBindings.
        mCallback12 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, which attaches the listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x100 is enough, because every mask tested in executeBindings
                // (0x181, 0x182, 0x184, 0x188, 0x190, 0x19f) contains it. For example, 0x100 &
                // 0x181 = 0x100, so every view is refreshed and every listener and watcher is
                // attached. Overwriting rather than OR-ing loses nothing, since this bit already
                // covers all the others.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to the three setters. It returns false for any other id, so a caller
        // can tell that this layout does not declare that variable.
        if (6 == variableId) {
            setFragment((com.cylenex.norlaria.ui.activity.login.FragmentRegister) variable);
        }
        else if (1 == variableId) {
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

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, because
     * executeBindings never reads the fragment.
     */
    public void setFragment(@Nullable com.cylenex.norlaria.ui.activity.login.FragmentRegister Fragment) {
        this.mFragment = Fragment;
    }
    public void setActivity(@Nullable com.cylenex.norlaria.ui.activity.login.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No refresh block tests 0x40 (0x19f excludes it), because clicks read mActivity at
            // the moment they happen. The rebind is still requested.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.cylenex.norlaria.ui.activity.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every LiveData mask (0x181 through 0x190), so a new view model makes all
            // five LiveData fields be re-read, re-registered and written to their views.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true, which
        // happens only after a bit was set, makes the base class request a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaptchaTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCaptcha((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCaptchaTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaptchaTips, int fieldId) {
        // A LiveData change arrives with fieldId 0; any other fieldId is ignored and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPwd, int fieldId) {
        // Same pattern for slot 1, marking confirmPwd with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // Slot 2, userName, bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptcha(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaptcha, int fieldId) {
        // Slot 3, captcha, bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserPwd, int fieldId) {
        // Slot 4, userPwd, bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A change that arrives while the views below are being
        // updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylenex.norlaria.ui.activity.login.LoginActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptchaTips = null;
        java.lang.String viewModelCaptchaTipsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPwd = null;
        java.lang.String viewModelConfirmPwdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptcha = null;
        java.lang.String viewModelCaptchaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPwd = null;
        java.lang.String viewModelUserPwdGetValue = null;
        com.cylenex.norlaria.ui.activity.login.LoginViewModel viewModel = mViewModel;

        // 0x19f = 0x1 + 0x2 + 0x4 + 0x8 + 0x10 + 0x80 + 0x100, the union of all bits that require
        // reading the view model.
        if ((dirtyFlags & 0x19fL) != 0) {


            // captchaTips block. After a captchaTips change alone, the flags are 0x1: 0x1 & 0x181
            // is non-zero while 0x1 & 0x182 is zero, so only this LiveData is re-read and only
            // etRgCaptcha is updated.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captchaTips
                        viewModelCaptchaTips = viewModel.captchaTips;
                    }
                    // Registration runs on every pass of this block, so a different LiveData
                    // object from a new view model replaces the old observer. Passing null when
                    // the view model is missing removes the observer from slot 0.
                    updateLiveDataRegistration(0, viewModelCaptchaTips);


                    // If the view model or its LiveData is null, the value stays null and setText
                    // below receives null.
                    if (viewModelCaptchaTips != null) {
                        // read viewModel.captchaTips.getValue()
                        viewModelCaptchaTipsGetValue = viewModelCaptchaTips.getValue();
                    }
            }
            // confirmPwd block, selected by bit 0x2, the view model bit or a full invalidation.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPwd
                        viewModelConfirmPwd = viewModel.confirmPwd;
                    }
                    updateLiveDataRegistration(1, viewModelConfirmPwd);


                    if (viewModelConfirmPwd != null) {
                        // read viewModel.confirmPwd.getValue()
                        viewModelConfirmPwdGetValue = viewModelConfirmPwd.getValue();
                    }
            }
            // userName block, selected by bit 0x4.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateLiveDataRegistration(2, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserNameGetValue = viewModelUserName.getValue();
                    }
            }
            // captcha block, selected by bit 0x8.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captcha
                        viewModelCaptcha = viewModel.captcha;
                    }
                    updateLiveDataRegistration(3, viewModelCaptcha);


                    if (viewModelCaptcha != null) {
                        // read viewModel.captcha.getValue()
                        viewModelCaptchaGetValue = viewModelCaptcha.getValue();
                    }
            }
            // userPwd block, selected by bit 0x10.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPwd
                        viewModelUserPwd = viewModel.userPwd;
                    }
                    updateLiveDataRegistration(4, viewModelUserPwd);


                    if (viewModelUserPwd != null) {
                        // read viewModel.userPwd.getValue()
                        viewModelUserPwdGetValue = viewModelUserPwd.getValue();
                    }
            }
        }
        // btnGetCaptcha shows the value of viewModel.captcha, so this uses the same 0x188 mask as
        // the captcha block.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetCaptcha, viewModelCaptchaGetValue);
        }
        // Only invalidateAll sets 0x100, so listeners and text watchers are attached on a full
        // pass and not on each LiveData change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnGetCaptcha.setOnClickListener(mCallback9);
            // Only the inverse listener is passed; it fires after each text change and writes the
            // text back into the matching LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnGetCaptcha, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnGetCaptchaandroidTextAttrChanged);
            this.btnRegister.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRgCaptcha, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRgCaptchaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRgConfirmPWD, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRgConfirmPWDandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRgPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRgPwdandroidTextAttrChanged);
            this.ivWxLogin.setOnClickListener(mCallback12);
            this.tvRegisterLogin.setOnClickListener(mCallback11);
        }
        // The phone number field shows userName.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelUserNameGetValue);
        }
        // The captcha field shows captchaTips.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRgCaptcha, viewModelCaptchaTipsGetValue);
        }
        // The confirm-password field shows confirmPwd.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRgConfirmPWD, viewModelConfirmPwdGetValue);
        }
        // The password field shows userPwd.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRgPwd, viewModelUserPwdGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.cylenex.norlaria.ui.activity.login.LoginActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // The activity is read at click time; if it is null, the click for source 3 is ignored.
        activityJavaLangObjectNull = (activity) != (null);



        switch(sourceId) {
            // Source 3, tvRegisterLogin: forwarded to the activity.
            case 3: {
                if (activityJavaLangObjectNull) {


                    // activity.goToLogin()
                    activity.goToLogin();
                }
                break;
            }
            // Source 4, ivWxLogin: calls login on the view model with the argument 2; nothing
            // happens without a view model.
            case 4: {
                // viewModel
                com.cylenex.norlaria.ui.activity.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    // viewModel.login(2)
                    viewModel.login(2);
                }
                break;
            }
            // Source 1, btnGetCaptcha: asks the view model for a captcha.
            case 1: {
                // viewModel
                com.cylenex.norlaria.ui.activity.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    // viewModel.getCaptcha()
                    viewModel.getCaptcha();
                }
                break;
            }
            // Source 2, btnRegister: calls register on the view model.
            case 2: {
                // viewModel
                com.cylenex.norlaria.ui.activity.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    // viewModel.register()
                    viewModel.register();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener btnGetCaptchaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after btnGetCaptcha's text changes and copies the text, as a String, into
        // viewModel.captcha. The edit is dropped silently if the view model or the LiveData is
        // null. setValue then sets bit 0x8 and causes a rebind, but the adapter's setText leaves
        // the view alone when the text already matches, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.captcha.getValue()
            java.lang.String captcha = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnGetCaptcha);
            // viewModel
            com.cylenex.norlaria.ui.activity.login.LoginViewModel viewModel = mViewModel;
            // viewModel.captcha != null
            boolean viewModelCaptchaJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.captcha
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptcha = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCaptcha = viewModel.captcha;
                viewModelCaptchaJavaLangObjectNull = (viewModelCaptcha) != (null);
                if (viewModelCaptchaJavaLangObjectNull) {
                    viewModelCaptcha.setValue(captcha);
                }
            }
        }
    };

    /**
     * Copies etPhoneNumber's text into viewModel.userName, which sets bit 0x4 on the resulting
     * change; the edit is dropped when the view model or field is null.
     */
    private androidx.databinding.InverseBindingListener etPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.getValue()
            java.lang.String userName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // viewModel
            com.cylenex.norlaria.ui.activity.login.LoginViewModel viewModel = mViewModel;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;
                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {
                    viewModelUserName.setValue(userName);
                }
            }
        }
    };

    /**
     * Copies etRgCaptcha's text into viewModel.captchaTips, which sets bit 0x1; the same null
     * rules apply.
     */
    private androidx.databinding.InverseBindingListener etRgCaptchaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.captchaTips.getValue()
            java.lang.String captchaTips = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRgCaptcha);
            // viewModel
            com.cylenex.norlaria.ui.activity.login.LoginViewModel viewModel = mViewModel;
            // viewModel.captchaTips != null
            boolean viewModelCaptchaTipsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.captchaTips
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptchaTips = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCaptchaTips = viewModel.captchaTips;
                viewModelCaptchaTipsJavaLangObjectNull = (viewModelCaptchaTips) != (null);
                if (viewModelCaptchaTipsJavaLangObjectNull) {
                    viewModelCaptchaTips.setValue(captchaTips);
                }
            }
        }
    };

    /**
     * Copies etRgConfirmPWD's text into viewModel.confirmPwd, which sets bit 0x2; the same null
     * rules apply.
     */
    private androidx.databinding.InverseBindingListener etRgConfirmPWDandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPwd.getValue()
            java.lang.String confirmPwd = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRgConfirmPWD);
            // viewModel
            com.cylenex.norlaria.ui.activity.login.LoginViewModel viewModel = mViewModel;
            // viewModel.confirmPwd != null
            boolean viewModelConfirmPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPwd = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPwd = viewModel.confirmPwd;
                viewModelConfirmPwdJavaLangObjectNull = (viewModelConfirmPwd) != (null);
                if (viewModelConfirmPwdJavaLangObjectNull) {
                    viewModelConfirmPwd.setValue(confirmPwd);
                }
            }
        }
    };

    /**
     * Copies etRgPwd's text into viewModel.userPwd, which sets bit 0x10; the same null rules
     * apply.
     */
    private androidx.databinding.InverseBindingListener etRgPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userPwd.getValue()
            java.lang.String userPwd = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRgPwd);
            // viewModel
            com.cylenex.norlaria.ui.activity.login.LoginViewModel viewModel = mViewModel;
            // viewModel.userPwd != null
            boolean viewModelUserPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userPwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPwd = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserPwd = viewModel.userPwd;
                viewModelUserPwdJavaLangObjectNull = (viewModelUserPwd) != (null);
                if (viewModelUserPwdJavaLangObjectNull) {
                    viewModelUserPwd.setValue(userPwd);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.captchaTips
        flag 1 (0x2L): viewModel.confirmPwd
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.captcha
        flag 4 (0x10L): viewModel.userPwd
        flag 6 (0x40L): activity
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
