/*
 * Connects the personal-center layout to a MyHomeFragment and an UpUserModel. It shows the sex
 * icon, avatar, three counts, name and sign from viewModel.mUserInfo, and it routes taps on nine
 * views to fragment methods. The setters and the LiveData observer set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock and
 * updates only the view groups whose bits are set: bit 0x8, set by invalidateAll, attaches the
 * click listeners, and bits 0x1 and 0x4 refresh the user fields. The fragment is read only when a
 * tap arrives, so changing it needs no view update.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that all nine click listeners report to this one object,
 * which picks the action by source id.
 */
public class ActivityPersonalCenterBindingImpl extends ActivityPersonalCenterBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for the seven views that only need a
        // reference: slots 14 to 20. Slots 0 to 13 hold the root and the views that
        // executeBindings updates or gives listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 14);
        sViewsWithIds.put(R.id.cl, 15);
        sViewsWithIds.put(R.id.toolbar_pc, 16);
        sViewsWithIds.put(R.id.tv_pc_title, 17);
        sViewsWithIds.put(R.id.tab_layout, 18);
        sViewsWithIds.put(R.id.vp_pc, 19);
        sViewsWithIds.put(R.id.ll, 20);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 12 has no public field in the base class, so it is held here to receive mCallback21
     * (source id 8).
     */
    @NonNull
    private final android.widget.ImageView mboundView12;

    // callbacks
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each callback is built with this binding and a source id, and that id is the value
     * _internalCallbackOnClick switches on. The field suffix and the id differ by 13; for example,
     * mCallback15 carries id 2.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x8
     * before any binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPersonalCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: slots 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityPersonalCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only viewModel.mUserInfo is observed, as
        // local field id 0. Each cast picks the bindings slot for one public view field of the
        // base class, in that class's parameter order.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[14]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[13]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
                , (android.widget.ImageView) bindings[10]
                , (com.cylenex.norlaria.view.NumImageView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[20]
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[18]
                , (androidx.appcompat.widget.Toolbar) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[19]
        );
        // Once mapBindings has located the bound views, their tags are cleared so they no longer
        // carry the layout's tag.
        this.btnUpload.setTag(null);
        this.ivBack.setTag(null);
        this.ivMessage.setTag(null);
        this.ivSex2.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.qmuiRivHead.setTag(null);
        this.tvAttention.setTag(null);
        this.tvAttentionNumber.setTag(null);
        this.tvFans.setTag(null);
        this.tvFansNumber.setTag(null);
        this.tvPraiseNumber.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserSign.setTag(null);
        // Links the root view back to this binding so the binding can later be found from it.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 4);
        // Source ids run from 1 to 9. The listeners are only attached to their views in a binding
        // pass where bit 0x8 is set.
        mCallback15 = new OnClickListener(this, 2);
        mCallback21 = new OnClickListener(this, 8);
        mCallback19 = new OnClickListener(this, 6);
        mCallback20 = new OnClickListener(this, 7);
        mCallback16 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 9);
        mCallback18 = new OnClickListener(this, 5);
        // Sets bit 0x8 and schedules the first binding pass. That pass attaches all listeners and
        // fills the user fields from whatever viewModel is held at that time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. Bit 0x8 alone passes both the 0xd test and
                // the 0x8 test in executeBindings, so every view group is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass has cleared the flags, and true again
            // after any setter call or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 23 are the only variables handled here. Any other id returns false so the
        // caller knows nothing was applied. A value of the wrong type throws ClassCastException at
        // the cast.
        if (6 == variableId) {
            setFragment((com.cylenex.norlaria.ui.nav.myhome.MyHomeFragment) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.cylenex.norlaria.ui.fragment.user.UpUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No mask in executeBindings tests bit 0x2, because each click handler reads mFragment at tap
     * time. A new fragment therefore takes effect on the next tap without re-attaching listeners.
     */
    public void setFragment(@Nullable com.cylenex.norlaria.ui.nav.myhome.MyHomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with the same id that setVariable routes to this setter,
        // then schedules a binding pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * A new model, or null, sets bit 0x4, which the 0xd mask picks up. The LiveData registration
     * and all user fields are then redone; with null, every user field receives null.
     */
    public void setViewModel(@Nullable com.cylenex.norlaria.ui.fragment.user.UpUserModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the mUserInfo LiveData registered in executeBindings. Changes reported
        // for any other local field are treated as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMUserInfo((androidx.lifecycle.MutableLiveData<com.cylenex.norlaria.bean.user.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfo(androidx.lifecycle.MutableLiveData<com.cylenex.norlaria.bean.user.UserInfo> ViewModelMUserInfo, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind. Any other id changes nothing.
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
        // Takes a snapshot and clears the flags in one locked step. A change that arrives while
        // views are being updated then sets new bits and is handled by the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMUserInfoSex = null;
        com.cylenex.norlaria.ui.nav.myhome.MyHomeFragment fragment = mFragment;
        java.lang.String viewModelMUserInfoObtainLikes = null;
        java.lang.String viewModelMUserInfoUserName = null;
        java.lang.String viewModelMUserInfoSign = null;
        java.lang.String viewModelMUserInfoObtainFans = null;
        com.cylenex.norlaria.bean.user.UserInfo viewModelMUserInfoGetValue = null;
        java.lang.String viewModelMUserInfoAvatar = null;
        com.cylenex.norlaria.ui.fragment.user.UpUserModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.cylenex.norlaria.bean.user.UserInfo> viewModelMUserInfo = null;
        java.lang.String viewModelMUserInfoObtainFocus = null;

        // 0xd covers bits 0x1 (LiveData value changed), 0x4 (new viewModel) and 0x8 (full rebind).
        // Example: after only setViewModel, dirtyFlags is 0x4 and 0x4 & 0xd is 0x4, so this block
        // runs, while the listener block, which tests 0x8, is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null viewModel leaves viewModelMUserInfo null, which flows through the null
                // checks below instead of throwing.
                if (viewModel != null) {
                    // read viewModel.mUserInfo
                    viewModelMUserInfo = viewModel.mUserInfo;
                }
                // Runs even when the LiveData is null: passing null drops the previous
                // observation, and a different LiveData replaces the old one, so only the current
                // model's mUserInfo reaches onFieldChange. LiveData changes are observed only once
                // a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelMUserInfo);


                if (viewModelMUserInfo != null) {
                    // read viewModel.mUserInfo.getValue()
                    viewModelMUserInfoGetValue = viewModelMUserInfo.getValue();
                }


                // With no model, no LiveData or no value yet, all seven strings stay null. They
                // are still written to the views below, which clears the previous values.
                if (viewModelMUserInfoGetValue != null) {
                    // read viewModel.mUserInfo.getValue().sex
                    viewModelMUserInfoSex = viewModelMUserInfoGetValue.getSex();
                    // read viewModel.mUserInfo.getValue().obtainLikes
                    viewModelMUserInfoObtainLikes = viewModelMUserInfoGetValue.getObtainLikes();
                    // read viewModel.mUserInfo.getValue().userName
                    viewModelMUserInfoUserName = viewModelMUserInfoGetValue.getUserName();
                    // read viewModel.mUserInfo.getValue().sign
                    viewModelMUserInfoSign = viewModelMUserInfoGetValue.getSign();
                    // read viewModel.mUserInfo.getValue().obtainFans
                    viewModelMUserInfoObtainFans = viewModelMUserInfoGetValue.getObtainFans();
                    // read viewModel.mUserInfo.getValue().avatar
                    viewModelMUserInfoAvatar = viewModelMUserInfoGetValue.getAvatar();
                    // read viewModel.mUserInfo.getValue().obtainFocus
                    viewModelMUserInfoObtainFocus = viewModelMUserInfoGetValue.getObtainFocus();
                }
        }
        // Listeners are attached only on a full invalidation. Because each handler reads the
        // fragment itself, they need not be re-attached when the fragment changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnUpload.setOnClickListener(mCallback22);
            this.ivBack.setOnClickListener(mCallback19);
            this.ivMessage.setOnClickListener(mCallback20);
            this.mboundView12.setOnClickListener(mCallback21);
            this.qmuiRivHead.setOnClickListener(mCallback14);
            this.tvAttention.setOnClickListener(mCallback17);
            this.tvFans.setOnClickListener(mCallback18);
            this.tvUserName.setOnClickListener(mCallback15);
            this.tvUserSign.setOnClickListener(mCallback16);
        }
        // Same mask as the read block, so views are written exactly when their values were read.
        if ((dirtyFlags & 0xdL) != 0) {

            com.cylenex.norlaria.base.BindingAdapterUtil.setSex(this.ivSex2, viewModelMUserInfoSex);
            com.cylenex.norlaria.base.BindingAdapterUtil.loadAvatar(this.qmuiRivHead, viewModelMUserInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttentionNumber, viewModelMUserInfoObtainFocus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansNumber, viewModelMUserInfoObtainFans);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPraiseNumber, viewModelMUserInfoObtainLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelMUserInfoUserName);
            // The sign goes through the app's own setText adapter with an extra argument of 2. The
            // name and the three counts use the library TextView adapter instead.
            com.cylenex.norlaria.base.BindingAdapterUtil.setText(this.tvUserSign, viewModelMUserInfoSign, 2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a tap by source id. Ids 1, 2 and 3 (qmuiRivHead, tvUserName, tvUserSign) call
        // editMessage; 4 and 5 (tvAttention, tvFans) call goToAttention; 6 (ivBack) calls finish;
        // 7 (ivMessage) calls selectMessage; 8 (slot 12) calls goToSetting; 9 (btnUpload) calls
        // goToUpload. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.cylenex.norlaria.ui.nav.myhome.MyHomeFragment fragment = mFragment;


                boolean fragmentJavaLangObjectNull = false;


                // If no fragment has been set yet, the tap is ignored rather than throwing; every
                // case below does the same.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.editMessage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.cylenex.norlaria.ui.nav.myhome.MyHomeFragment fragment = mFragment;


                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.editMessage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.cylenex.norlaria.ui.nav.myhome.MyHomeFragment fragment = mFragment;


                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.editMessage();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.cylenex.norlaria.ui.nav.myhome.MyHomeFragment fragment = mFragment;


                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // tvAttention and tvFans share goToAttention and differ only in this argument:
                    // 1 here, 2 for tvFans.
                    fragment.goToAttention(1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                com.cylenex.norlaria.ui.nav.myhome.MyHomeFragment fragment = mFragment;


                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.goToAttention(2);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment
                com.cylenex.norlaria.ui.nav.myhome.MyHomeFragment fragment = mFragment;


                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Calls finish on the fragment object. The ivBack icon has no effect until
                    // setFragment has run.
                    fragment.finish();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // fragment
                com.cylenex.norlaria.ui.nav.myhome.MyHomeFragment fragment = mFragment;


                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.selectMessage();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // fragment
                com.cylenex.norlaria.ui.nav.myhome.MyHomeFragment fragment = mFragment;


                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.goToSetting();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // fragment
                com.cylenex.norlaria.ui.nav.myhome.MyHomeFragment fragment = mFragment;


                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.goToUpload();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mUserInfo
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
