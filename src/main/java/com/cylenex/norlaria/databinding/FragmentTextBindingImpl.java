/*
 * Backs the fragment_text binding: finds its views, keeps the bound TextFragment and wires the
 * close icon. The close click is routed through a callback object, created once with source id 1,
 * into _internalCallbackOnClick. That method calls finish on whatever fragment is set at click
 * time. There are no observed fields, so rebinding is driven only by invalidateAll and setFragment
 * through mDirtyFlags.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;

public class FragmentTextBindingImpl extends FragmentTextBinding implements com.cylenex.norlaria.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-found views take slots 2 to 5; slot 0 is the root and slot 1 is the tagged close
        // icon.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.text_web_view, 3);
        sViewsWithIds.put(R.id.agree_privacy, 4);
        sViewsWithIds.put(R.id.reject_privacy, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (android.webkit.WebView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.cylenex.norlaria.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh, the only bit that attaches the click listener; bit
                // 0x1 marks a new fragment.
                mDirtyFlags = 0x2L;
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
        // 6 is the fragment's variable id; any other id returns false.
        if (6 == variableId) {
            setFragment((com.cylenex.norlaria.ui.nav.text.TextFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.cylenex.norlaria.ui.nav.text.TextFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            mDirtyFlags = 0;
        }
        com.cylenex.norlaria.ui.nav.text.TextFragment fragment = mFragment;
        // Example: setFragment alone gives flags 0x1, and 0x1 & 0x2 = 0, so the listener is not
        // attached again. It does not need to be, since the click reads mFragment itself.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivClose.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.cylenex.norlaria.ui.nav.text.TextFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // With no fragment set, the click does nothing.
        if (fragmentJavaLangObjectNull) {


            fragment.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final android.view.View.OnClickListener mCallback8;
}
