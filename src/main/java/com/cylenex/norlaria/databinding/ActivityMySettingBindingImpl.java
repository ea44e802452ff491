/*
 * Concrete binding for activity_my_setting that wires six clickable views to actions on the
 * activity and the view model. mapBindings fills a 17-slot array: slot 0 is the root, slots 1–6
 * are the clickable views (found through their tags, not the id table), and slots 7–16 come from
 * sViewsWithIds. The constructor creates one click listener per source id 1–6, and executeBindings
 * attaches them on a full rebind. Each click arrives in _internalCallbackOnClick, which reads the
 * current activity or view model and calls it only when it is non-null.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.user.MySettingActivity;
import com.cylenex.norlaria.ui.nav.mysetting.MySettingViewModel;

public class ActivityMySettingBindingImpl extends ActivityMySettingBinding implements com.cylenex.norlaria.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 7 because 1–6 hold the clickable views; for example tv_my_phone_number
        // maps to 8, which the constructor passes on as tvMyPhoneNumber.
        sViewsWithIds.put(R.id.my_profile, 7);
        sViewsWithIds.put(R.id.tv_my_phone_number, 8);
        sViewsWithIds.put(R.id.v1, 9);
        sViewsWithIds.put(R.id.tv_my_clear_cache, 10);
        sViewsWithIds.put(R.id.tv_my_user_agreement, 11);
        sViewsWithIds.put(R.id.tv_my_private, 12);
        sViewsWithIds.put(R.id.tv_my_about_vrhub, 13);
        sViewsWithIds.put(R.id.v2, 14);
        sViewsWithIds.put(R.id.account_cancellation, 15);
        sViewsWithIds.put(R.id.v3, 16);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Listener fields are named by source id: 1 back arrow, 2 clear cache, 3 user agreement, 4
     * private, 5 about, 6 logout. These match the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityMySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 = the root + six tagged clickable views + ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            );
        // Clears the tags on the root and the six tagged views once mapBindings has used them to
        // find those views.
        this.ivBack.setTag(null);
        this.llMyAboutVrhub.setTag(null);
        this.llMyClearCache.setTag(null);
        this.llMyPrivate.setTag(null);
        this.llMyUserAgreement.setTag(null);
        this.logout.setTag(null);
        this.settingFragmentRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 2);
        // Each listener is built with this binding and a source id, and its clicks come back to
        // _internalCallbackOnClick with that id. All six exist before invalidateAll schedules the
        // first pass that attaches them.
        mCallback5 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind and is the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // 1 is the id of the "activity" variable, 23 the id of "viewModel"
        if (1 == variableId) {
            setActivity((MySettingActivity) variable);
        }
        else if (23 == variableId) {
            setViewModel((MySettingViewModel) variable);
        }
        else {
            // Any id other than 1 or 23 is rejected, so the caller learns the variable is not part
            // of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable MySettingActivity Activity) {
        this.mActivity = Activity;
        // Setting bit 0x1 makes hasPendingBindings true; notifyPropertyChanged(1) informs
        // registered property-change callbacks that activity changed.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The scheduled pass reattaches no listeners unless 0x4 is also set. That is enough,
        // because the listeners read mActivity at click time.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MySettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 23 is the viewModel id, matching the branch in setVariable.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear share one lock, so a setter running during this pass leaves fresh
            // bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.cylenex.norlaria.ui.activity.user.MySettingActivity activity = mActivity;
        com.cylenex.norlaria.ui.nav.mysetting.MySettingViewModel viewModel = mViewModel;
        // Listeners are attached only on a full rebind. After the constructor the flags are 0x4,
        // and setActivity makes them 0x5, so the first pass attaches all six. A later setViewModel
        // leaves 0x2, the test fails, and the existing listeners stay.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.llMyAboutVrhub.setOnClickListener(mCallback5);
            this.llMyClearCache.setOnClickListener(mCallback2);
            this.llMyPrivate.setOnClickListener(mCallback4);
            this.llMyUserAgreement.setOnClickListener(mCallback3);
            this.logout.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.cylenex.norlaria.ui.activity.user.MySettingActivity activity = mActivity;
        // viewModel
        com.cylenex.norlaria.ui.nav.mysetting.MySettingViewModel viewModel = mViewModel;



        // A click whose variable is still null is ignored, so tapping before setActivity or
        // setViewModel does nothing.
        switch(sourceId) {
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.clearCache();
                }
                break;
            }
            case 5: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.showAboutApp();
                }
                break;
            }
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.finish();
                }
                break;
            }
            case 4: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // The private row (callback 4) passes 1 here, while the user-agreement row
                    // (callback 3) passes 2 below.
                    activity.goToLookText(1);
                }
                break;
            }
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.goToLookText(2);
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Only the logout button goes to the view model; the other five actions go to
                    // the activity.
                    viewModel.logout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
