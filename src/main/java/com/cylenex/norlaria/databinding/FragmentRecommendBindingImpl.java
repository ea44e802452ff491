/*
 * Concrete binding for fragment_recommend. It pushes the author avatar, author name and content
 * from a ContributionBean into three views, and writes text edits in the name and description
 * views back into the bean. Dirty flags drive the rebinds: setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings snapshots the bits, rebinds the values when either
 * bit is set, and attaches the text watchers only when 0x2 is set. The two inverse listeners read
 * mViewModel each time they fire, so they follow whichever bean was assigned last.
 */
package com.cylenex.norlaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylenex.norlaria.R;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 (the root, avatar, name and description) are absent from this id table; the
        // constructor still reads them from bindings and clears their tags, which shows they are
        // located by tag. The highest slot is 32, hence the count of 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cylindrical_view, 4);
        sViewsWithIds.put(R.id.viewing_back, 5);
        sViewsWithIds.put(R.id.focus_button, 6);
        sViewsWithIds.put(R.id.like_button, 7);
        sViewsWithIds.put(R.id.like_number_text, 8);
        sViewsWithIds.put(R.id.comment_button, 9);
        sViewsWithIds.put(R.id.comment_number_text, 10);
        sViewsWithIds.put(R.id.collect_button, 11);
        sViewsWithIds.put(R.id.collect_number_text, 12);
        sViewsWithIds.put(R.id.share_icon, 13);
        sViewsWithIds.put(R.id.edit_icon, 14);
        sViewsWithIds.put(R.id.btn_music_control, 15);
        sViewsWithIds.put(R.id.background_mask, 16);
        sViewsWithIds.put(R.id.tv_address, 17);
        sViewsWithIds.put(R.id.author_name_prefix, 18);
        sViewsWithIds.put(R.id.tv_publish_date, 19);
        sViewsWithIds.put(R.id.audio_title, 20);
        sViewsWithIds.put(R.id.rl_hot_challenge, 21);
        sViewsWithIds.put(R.id.iv_challenge, 22);
        sViewsWithIds.put(R.id.tv_tvChallengeContent, 23);
        sViewsWithIds.put(R.id.iv_hot, 24);
        sViewsWithIds.put(R.id.audio_icon, 25);
        sViewsWithIds.put(R.id.media_play_icon, 26);
        sViewsWithIds.put(R.id.video_process, 27);
        sViewsWithIds.put(R.id.scale_control_panel, 28);
        sViewsWithIds.put(R.id.quit_scale_button, 29);
        sViewsWithIds.put(R.id.quit_scale_tips, 30);
        sViewsWithIds.put(R.id.moveUp, 31);
        sViewsWithIds.put(R.id.moveDown, 32);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener authorNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when authorName's text changes, reading the current text as a String and following
        // viewModel.author to store it as the name.
        @Override
        public void onChange() {
            // Inverse of viewModel.author.name
            //         is viewModel.author.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authorName);
            // viewModel.author
            com.cylenex.norlaria.bean.ContributionBean.Author viewModelAuthor = null;
            // viewModel
            com.cylenex.norlaria.bean.ContributionBean viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.author != null
            boolean viewModelAuthorJavaLangObjectNull = false;



            // Each step of the viewModel.author path is null-checked; if either link is null, the
            // typed text is dropped rather than raising an exception.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuthor = viewModel.getAuthor();
                viewModelAuthorJavaLangObjectNull = (viewModelAuthor) != (null);
                if (viewModelAuthorJavaLangObjectNull) {




                    viewModelAuthor.setName(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirror of the name listener for the description view, writing its text into the bean's
     * content through one null check on viewModel.
     */
    private androidx.databinding.InverseBindingListener descriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content
            //         is viewModel.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(description);
            // viewModel
            com.cylenex.norlaria.bean.ContributionBean viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The bean is updated directly; the binding sets no dirty bit for this write.
                viewModel.setContent(callbackArg_0);
            }
        }
    };

    public FragmentRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 33-slot array once; the private constructor below only casts and assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.cylenex.norlaria.view.panorama.CylindricalView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags that mapping relied on for the root and the three bound views so none
        // linger after construction.
        this.activityRoot.setTag(null);
        this.authorHeadButton.setTag(null);
        this.authorName.setTag(null);
        this.description.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2, so it attaches the text watchers as well as filling in
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for everything. For example, a later setViewModel alone leaves
                // flags at 0x1, which passes the 0x3 test in executeBindings but fails the 0x2
                // test, so the watchers stay as they are.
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
        // 23 is the generated id of the "viewModel" variable
        if (23 == variableId) {
            // A non-null object of another type with id 23 throws ClassCastException; null is
            // accepted and blanks the bound views on the next pass.
            setViewModel((com.cylenex.norlaria.bean.ContributionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylenex.norlaria.bean.ContributionBean ViewModel) {
        // The field is written before the dirty bit is set, so the pass that bit triggers reads
        // the new bean. notifyPropertyChanged(23) then informs listeners on this binding, and
        // requestRebind schedules the pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Reading and zeroing the flags under the lock means a setViewModel that lands mid-pass
        // sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContent = null;
        java.lang.String viewModelAuthorAvatar = null;
        java.lang.String viewModelAuthorName = null;
        com.cylenex.norlaria.bean.ContributionBean viewModel = mViewModel;
        com.cylenex.norlaria.bean.ContributionBean.Author viewModelAuthor = null;

        // 0x3 covers both bits, so either a new bean or a full invalidate recomputes the values.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves content and author null, and the null author then skips the
                // inner reads, so all three values stay null.
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                    // read viewModel.author
                    viewModelAuthor = viewModel.getAuthor();
                }


                if (viewModelAuthor != null) {
                    // read viewModel.author.avatar
                    viewModelAuthorAvatar = viewModelAuthor.getAvatar();
                    // read viewModel.author.name
                    viewModelAuthorName = viewModelAuthor.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The three values are pushed together, nulls included, so clearing the bean also
            // clears these views.
            com.cylenex.norlaria.base.BindingAdapterUtil.loadAvatar(this.authorHeadButton, viewModelAuthorAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, viewModelAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelContent);
        }
        // Watchers are attached only on a full invalidate, which the constructor's first pass
        // always is.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the inverse listener is supplied, so a text change invokes
            // authorNameandroidTextAttrChanged, which writes the text back into the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authorName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authorNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.description, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
