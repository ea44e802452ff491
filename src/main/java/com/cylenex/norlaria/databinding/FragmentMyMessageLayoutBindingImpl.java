/*
 * Implements the message-layout binding. It maps 16 view slots, keeps three dirty bits (0x1 for
 * the fragment, 0x2 for the bean and 0x8 for a full invalidation) and creates eight click
 * listeners tagged with source ids 1 to 8. `executeBindings` snapshots and clears the bits under a
 * lock. It then reads the bean's fields when the bean or the full bit is set, attaches the
 * listeners only on a full pass, and pushes the avatar and text values through
 * `BindingAdapterUtil`. Each click comes back through `_internalCallbackOnClick`, which chooses a
 * fragment method by source id.
 */
package com.cylenex.norlaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;

public class FragmentMyMessageLayoutBindingImpl extends FragmentMyMessageLayoutBinding implements com.cylenex.norlaria.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only `tv_head` and `line` are found by id, and they take slots 14 and 15; the other
        // bound views carry layout tags and take slots 1 to 13.
        sViewsWithIds.put(R.id.tv_head, 14);
        sViewsWithIds.put(R.id.line, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public FragmentMyMessageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 16 slots: the root at 0, the tagged views at 1 to 13 and the two id'd views at
        // 14 and 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMyMessageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Rows and their texts sit in adjacent slots: name row 4 and text 5, sex 6/7, sign 8/9,
        // city 10/11 and birth 12/13. The back image is slot 1, a second text view is slot 2 and
        // the head image is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the mapping tags on every bound view once it has been located; `setRootTag` then
        // attaches this binding to the root.
        this.ivBack.setTag(null);
        this.llMyBirth.setTag(null);
        this.llMyCity.setTag(null);
        this.llMyName.setTag(null);
        this.llMySex.setTag(null);
        this.llMySign.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.qmuiRivHead.setTag(null);
        this.tvMyBirth.setTag(null);
        this.tvMyCity.setTag(null);
        this.tvMyName.setTag(null);
        this.tvMySex.setTag(null);
        this.tvMySign.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 8);
        mCallback45 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 6);
        mCallback43 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 4);
        mCallback42 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 7);
        mCallback44 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 5);
        mCallback41 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x8; because both of the masks tested in `executeBindings` contain 0x8,
        // the first pass both reads the bean and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR'd, because 0x8 alone already selects every block
                // of `executeBindings`.
                mDirtyFlags = 0x8L;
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
        // Ids 6, 3 and 23 route to the fragment, bean and view model setters; any other id returns
        // false so the caller knows the variable was not taken.
        if (6 == variableId) {
            setFragment((com.cylenex.norlaria.ui.nav.mymessage.MyMessageFragment) variable);
        }
        else if (3 == variableId) {
            setBean((com.cylenex.norlaria.bean.responsebean.UserInfoBean.UserDetailInfoBean) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.cylenex.norlaria.ui.nav.mymessage.MyMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 0x1, which neither mask in `executeBindings` tests, so the rebind changes no
     * view. The click handlers read `mFragment` when tapped, so a new fragment still takes effect
     * at once.
     */
    public void setFragment(@Nullable com.cylenex.norlaria.ui.nav.mymessage.MyMessageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Raises bit 0x2, which is inside mask 0xa, so the next pass rereads the bean and refreshes
     * the avatar and texts.
     */
    public void setBean(@Nullable com.cylenex.norlaria.bean.responsebean.UserInfoBean.UserDetailInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit, no notification and no rebind, and
     * `executeBindings` never reads it.
     */
    public void setViewModel(@Nullable com.cylenex.norlaria.ui.nav.mymessage.MyMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable can call in here, so the method always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter running during this
        // pass raises a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylenex.norlaria.ui.nav.mymessage.MyMessageFragment fragment = mFragment;
        java.lang.String beanSex = null;
        com.cylenex.norlaria.bean.responsebean.UserInfoBean.UserDetailInfoBean bean = mBean;
        java.lang.String beanSign = null;
        java.lang.String beanCity = null;
        java.lang.String beanUserName = null;
        java.lang.String beanAvatarUrl = null;
        java.lang.String beanBirthday = null;

        // 0xa is 0x2 | 0x8, the bean bit or the full bit. After `setBean` alone the flags are 0x2,
        // so 0x2 & 0xa is 2 and the texts refresh, while 0x2 & 0x8 is 0 and the listeners are
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // When the bean is null all six strings stay null, and the adapters below are
                // still called with those nulls.
                if (bean != null) {
                    // read bean.sex
                    beanSex = bean.getSex();
                    // read bean.sign
                    beanSign = bean.getSign();
                    // read bean.city
                    beanCity = bean.getCity();
                    // read bean.userName
                    beanUserName = bean.getUserName();
                    // read bean.avatarUrl
                    beanAvatarUrl = bean.getAvatarUrl();
                    // read bean.birthday
                    beanBirthday = bean.getBirthday();
                }
        }
        // The listener fields are final and never change, so attaching them is needed only on a
        // full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback40);
            this.llMyBirth.setOnClickListener(mCallback47);
            this.llMyCity.setOnClickListener(mCallback46);
            this.llMyName.setOnClickListener(mCallback43);
            this.llMySex.setOnClickListener(mCallback44);
            this.llMySign.setOnClickListener(mCallback45);
            this.mboundView2.setOnClickListener(mCallback41);
            this.qmuiRivHead.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The avatar URL goes to `loadAvatar`, and each of the five text rows goes through the
            // same `setText` with the same extra argument 5.
            com.cylenex.norlaria.base.BindingAdapterUtil.loadAvatar(this.qmuiRivHead, beanAvatarUrl);
            com.cylenex.norlaria.base.BindingAdapterUtil.setText(this.tvMyBirth, beanBirthday, 5);
            com.cylenex.norlaria.base.BindingAdapterUtil.setText(this.tvMyCity, beanCity, 5);
            com.cylenex.norlaria.base.BindingAdapterUtil.setText(this.tvMyName, beanUserName, 5);
            com.cylenex.norlaria.base.BindingAdapterUtil.setText(this.tvMySex, beanSex, 5);
            com.cylenex.norlaria.base.BindingAdapterUtil.setText(this.tvMySign, beanSign, 5);
        }
    }

    /**
     * Source ids map as follows: 1 is the back image and calls `finish`, 2 is the slot-2 text and
     * calls `upDataUserInfo`, 3 is the head image, 4 is the name row and calls
     * `goToNameAndHobby(0)`, 5 is sex, 6 is the sign row and calls `goToNameAndHobby(2)`, 7 is
     * city and 8 is birth; any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.cylenex.norlaria.ui.nav.mymessage.MyMessageFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // If no fragment has been set, the click is dropped silently, as in every case
                // below.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.cylenex.norlaria.ui.nav.mymessage.MyMessageFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.upDataUserInfo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.cylenex.norlaria.ui.nav.mymessage.MyMessageFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.goToHeadPic();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.cylenex.norlaria.ui.nav.mymessage.MyMessageFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.goToNameAndHobby(0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.cylenex.norlaria.ui.nav.mymessage.MyMessageFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.showChooseDialog();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.cylenex.norlaria.ui.nav.mymessage.MyMessageFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.goToNameAndHobby(2);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.cylenex.norlaria.ui.nav.mymessage.MyMessageFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.selectCity();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.cylenex.norlaria.ui.nav.mymessage.MyMessageFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.showDateDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): fragment
            flag 1 (0x2L): bean
            flag 3 (0x8L): null
    flag mapping end*/
}
