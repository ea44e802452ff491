/*
 * Concrete binding for item_topicsearch that locates six views and stores two variables without
 * writing either of them to the views. setVariable routes id 7 to setIsLogin and id 17 to
 * setTopicsearchResult. Both setters only assign the field: they raise no dirty bit, notify no
 * listener and request no rebind. executeBindings only clears mDirtyFlags, so views such as
 * tvTitle and btnParticipate are filled by the code that holds this binding.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.ThemeOrTopicBean;

public class ItemTopicsearchBindingImpl extends ItemTopicsearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor. For example,
        // btn_participate is slot 5 and becomes btnParticipate, while slot 0 is the root clTopic.
        sViewsWithIds.put(R.id.iv_jing, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.iv_shouchang, 4);
        sViewsWithIds.put(R.id.btn_participate, 5);
    }

    public ItemTopicsearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTopicsearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The root's tag is cleared before setRootTag marks it with this binding.
        this.clTopic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit set by a full invalidation; neither setter sets any bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids other than 7 and 17, so the caller can tell the variable does not
        // belong to this layout.
        if (7 == variableId) {
            setIsLogin((Boolean) variable);
        }
        else if (17 == variableId) {
            setTopicsearchResult((ThemeOrTopicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLogin(@Nullable Boolean IsLogin) {
        this.mIsLogin = IsLogin;
    }

    @Override
    public void setTopicsearchResult(@Nullable ThemeOrTopicBean TopicsearchResult) {
        this.mTopicsearchResult = TopicsearchResult;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole update, so after a pending rebind runs,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
