/*
 * Binds the artist and title TextViews in two directions to a MusicScannerFileItem. Reads go
 * through getArtist and getName, and edits come back through setArtist and setName. No objects are
 * observed (the local field count is zero), so changes made inside the item reach the views only
 * after setAudio or invalidateAll runs again. Every change sets bits in mDirtyFlags under the
 * lock. executeBindings then takes a snapshot of those bits and clears them, writes both texts,
 * and installs the text watchers only after a full invalidation.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;

public class FragmentMusicScannerBindingImpl extends FragmentMusicScannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the ids found by view id are listed; slots 0 to 2 (root, title, artist) are found
        // by binding tags, and the constructor then clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.music_cover, 3);
        sViewsWithIds.put(R.id.play_toggle, 4);
        sViewsWithIds.put(R.id.selection, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener artistandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the artist TextView's text into the item; when no item is bound the edit is not
        // stored.
        @Override
        public void onChange() {
            // Inverse of audio.artist
            //         is audio.setArtist((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(artist);
            // localize variables for thread safety
            // audio
            com.cylenex.norlaria.bean.file.MusicScannerFileItem audio = mAudio;
            // audio != null
            boolean audioJavaLangObjectNull = false;



            audioJavaLangObjectNull = (audio) != (null);
            if (audioJavaLangObjectNull) {
                audio.setArtist(callbackArg_0);
            }
        }
    };
    /**
     * Does the same for the title, calling setName; it skips the write when mAudio is null.
     */
    private androidx.databinding.InverseBindingListener musicNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of audio.name
            //         is audio.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(musicName);
            // localize variables for thread safety
            // audio
            com.cylenex.norlaria.bean.file.MusicScannerFileItem audio = mAudio;
            // audio != null
            boolean audioJavaLangObjectNull = false;



            audioJavaLangObjectNull = (audio) != (null);
            if (audioJavaLangObjectNull) {
                audio.setName(callbackArg_0);
            }
        }
    };

    public FragmentMusicScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, title, artist and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMusicScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange is never fed an observed object.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.artist.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.musicName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both masks in executeBindings, so the texts are written and both
                // watchers are installed.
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
        // Only id 2 is handled, the same id setAudio passes to notifyPropertyChanged; any other id
        // returns false.
        if (2 == variableId) {
            setAudio((com.cylenex.norlaria.bean.file.MusicScannerFileItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAudio(@Nullable com.cylenex.norlaria.bean.file.MusicScannerFileItem Audio) {
        this.mAudio = Audio;
        synchronized(this) {
            // Bit 0x1 triggers a text refresh only. Example: 0x1 & 0x3 is nonzero but 0x1 & 0x2 is
            // zero, so the watchers stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered there is no field to react to, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together means a change made during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylenex.norlaria.bean.file.MusicScannerFileItem audio = mAudio;
        java.lang.String audioName = null;
        java.lang.String audioArtist = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item both strings stay null and the two TextViews are given null text.
                if (audio != null) {
                    // read audio.name
                    audioName = audio.getName();
                    // read audio.artist
                    audioArtist = audio.getArtist();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artist, audioArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.musicName, audioName);
        }
        // The watchers are attached only on a full invalidation, not on every change to the item.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.artist, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, artistandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.musicName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, musicNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audio
        flag 1 (0x2L): null
    flag mapping end*/
}
