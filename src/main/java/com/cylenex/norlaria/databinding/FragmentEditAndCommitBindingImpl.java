/*
 * Keeps the text views of an edit-and-commit screen in two-way sync with the string LiveData
 * fields of an UploadViewModel. Changes from either side only set bits in mDirtyFlags. A LiveData
 * change marks its own bit through onFieldChange, setViewModel marks bit 8 and invalidateAll sets
 * bit 9. executeBindings later takes a snapshot of those bits, re-registers and reads only the
 * LiveData whose masks match, and pushes the values into the views. In the other direction, text
 * watchers installed on the first full pass call the InverseBindingListener fields, which write
 * each view's text back into the matching LiveData.
 */
package com.cylenex.norlaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel;

/**
 * The binding works over 31 view slots. Slot 0 is the root and slots 1 to 8 are the views that
 * carry bound text. Slots 9 to 30 are the views listed in sViewsWithIds, and the base class
 * receives them as typed fields.
 */
public class FragmentEditAndCommitBindingImpl extends FragmentEditAndCommitBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array. These views have no bound
        // expression here, so they receive neither setText nor a text watcher.
        sViewsWithIds.put(R.id.btn_back, 9);
        sViewsWithIds.put(R.id.page_title, 10);
        sViewsWithIds.put(R.id.btn_add_topic, 11);
        sViewsWithIds.put(R.id.ll_normal_contribution, 12);
        sViewsWithIds.put(R.id.rl_location, 13);
        sViewsWithIds.put(R.id.iv_visible_location_select, 14);
        sViewsWithIds.put(R.id.rl_visible, 15);
        sViewsWithIds.put(R.id.iv_visible_option_select, 16);
        sViewsWithIds.put(R.id.rl_download_able, 17);
        sViewsWithIds.put(R.id.iv_download_option_select, 18);
        sViewsWithIds.put(R.id.ll_appointment, 19);
        sViewsWithIds.put(R.id.rl_appointment_topic, 20);
        sViewsWithIds.put(R.id.iv_appointment_topic_select, 21);
        sViewsWithIds.put(R.id.rl_due_date, 22);
        sViewsWithIds.put(R.id.iv_due_date_select, 23);
        sViewsWithIds.put(R.id.rl_appointment_location, 24);
        sViewsWithIds.put(R.id.iv_appointment_location_select, 25);
        sViewsWithIds.put(R.id.rl_appointment_limit, 26);
        sViewsWithIds.put(R.id.iv_appointment_limit_select, 27);
        sViewsWithIds.put(R.id.btn_commit_normal, 28);
        sViewsWithIds.put(R.id.btn_commit_appointment, 29);
        sViewsWithIds.put(R.id.btn_appointment_more_setting, 30);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * These four text views (slots 2, 3, 4 and 8) have no field in the base class, so they are
     * kept here for executeBindings and the inverse listeners.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    // writes the edited text back into viewModel.mContent
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etContent once executeBindings has installed the watcher.
        // Until a view model is set, or while its mContent is null, the edit is dropped instead of
        // stored.
        @Override
        public void onChange() {
            // getTextString turns the view's CharSequence into the String type that the LiveData
            // holds.
            String text = TextViewBindingAdapter.getTextString(etContent);
            // mViewModel is read once into a local, so the null check and the write below act on
            // the same model even if setViewModel runs in between.
            UploadViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelMContent = viewModel.mContent;
                if (viewModelMContent != null) {
                    // LiveData.setValue must be called on the main thread, which is where the
                    // view's text changes are delivered.
                    viewModelMContent.setValue(text);
                }
            }
        }
    };
    // writes the text back into viewModel.mMyLocation
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the etContent listener, for mboundView2 and mMyLocation. That LiveData
        // is observed under local id 1 and marks bit 0x2.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView2);
            UploadViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelMMyLocation = viewModel.mMyLocation;
                if (viewModelMMyLocation != null) {
                    viewModelMMyLocation.setValue(text);
                }
            }
        }
    };
    // writes the text back into viewModel.mVisibleOption
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView3 and mVisibleOption, observed under local id 6 with bit
        // 0x40.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView3);
            UploadViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelMVisibleOption = viewModel.mVisibleOption;
                if (viewModelMVisibleOption != null) {
                    viewModelMVisibleOption.setValue(text);
                }
            }
        }
    };
    // writes the text back into viewModel.mDownloadOption
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView4 and mDownloadOption, observed under local id 5 with bit
        // 0x20.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView4);
            UploadViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelMDownloadOption = viewModel.mDownloadOption;
                if (viewModelMDownloadOption != null) {
                    viewModelMDownloadOption.setValue(text);
                }
            }
        }
    };
    // writes the text back into viewModel.mGenderOption
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView8 and mGenderOption, observed under local id 7 with bit 0x80.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView8);
            UploadViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelMGenderOption = viewModel.mGenderOption;
                if (viewModelMGenderOption != null) {
                    viewModelMGenderOption.setValue(text);
                }
            }
        }
    };
    // writes the text back into viewModel.appointmentLocation
    private InverseBindingListener tvLoactionandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for tvLoaction and appointmentLocation, observed under local id 2 with bit
        // 0x4.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(tvLoaction);
            UploadViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelAppointmentLocation = viewModel.appointmentLocation;
                if (viewModelAppointmentLocation != null) {
                    viewModelAppointmentLocation.setValue(text);
                }
            }
        }
    };
    // writes the text back into viewModel.themeName
    private InverseBindingListener tvThemeNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for tvThemeName and themeName, observed under local id 4 with bit 0x10.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(tvThemeName);
            UploadViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelThemeName = viewModel.themeName;
                if (viewModelThemeName != null) {
                    viewModelThemeName.setValue(text);
                }
            }
        }
    };
    // writes the text back into viewModel.liveDataTime
    private InverseBindingListener tvTimeDateandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for tvTimeDate and liveDataTime, observed under local id 3 with bit 0x8.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(tvTimeDate);
            UploadViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelLiveDataTime = viewModel.liveDataTime;
                if (viewModelLiveDataTime != null) {
                    viewModelLiveDataTime.setValue(text);
                }
            }
        }
    };

    /**
     * mapBindings walks root once and returns an array of 31 entries, indexed 0 to 30, holding the
     * views it found. The private constructor then casts each slot to its type.
     */
    public FragmentEditAndCommitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentEditAndCommitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count: one observer slot for each LiveData registered in
        // executeBindings, ids 0 to 7. The casts must follow the parameter order of the base class
        // constructor. Each slot is cast to the widget type the layout holds there, so a layout
        // change that moves or retypes a view fails here with a ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[30]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[28]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags of the views that carry bindings (slots 0 to 8). The id-mapped views in
        // slots 9 to 30 keep their tags.
        this.etContent.setTag(null);
        this.fragmentRoot.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvLoaction.setTag(null);
        this.tvThemeName.setTag(null);
        this.tvTimeDate.setTag(null);
        // Stores this binding on root so it can be found from the root view later. This is done
        // before the first rebind is requested.
        setRootTag(root);
        // Sets only bit 9 (0x200). Every mask in executeBindings includes that bit, so the first
        // pass reads all eight LiveData, sets every text and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so it overrides the all-ones start value of mDirtyFlags. Bit 9
        // alone passes every test in executeBindings, for example 0x200 & 0x301 = 0x200.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Only asks for a rebind; the values are applied later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one left by a change after the last
        // executeBindings snapshot. Every writer of mDirtyFlags takes this same lock.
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
        // 23 is the variable id this binding accepts, the same id passed to notifyPropertyChanged.
        // Any other id returns false and stores nothing. A non-null value that is not an
        // UploadViewModel throws ClassCastException at the cast.
        if (23 == variableId) {
            setViewModel((UploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UploadViewModel ViewModel) {
        // The field is written before the flag bit is set, so the rebind requested below already
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 (0x100) is in every per-field mask from 0x301 to 0x380 but not in 0x200. A new
            // model therefore re-reads and rebinds all eight values without reinstalling the text
            // watchers. A null model is accepted: each LiveData local then stays null and every
            // view gets null text.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable 23 changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration for that LiveData
        // in executeBindings, so the cases here and the ids there must stay in step. An unknown id
        // falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMMyLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAppointmentLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLiveDataTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelThemeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMDownloadOption((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMVisibleOption((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMGenderOption((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMContent, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData's value; any other id leaves the flags
        // alone and returns false. On a match, bit 0x1 is set, so the next pass updates etContent
        // only: 0x1 & 0x301 is nonzero, while every other field mask misses it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMyLocation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMMyLocation, int fieldId) {
        // Same check, marking bit 0x2, which only the mMyLocation read and the mboundView2 update
        // test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppointmentLocation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAppointmentLocation, int fieldId) {
        // Same check, marking bit 0x4, which only the appointmentLocation read and the tvLoaction
        // update test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLiveDataTime, int fieldId) {
        // Same check, marking bit 0x8, which only the liveDataTime read and the tvTimeDate update
        // test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThemeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThemeName, int fieldId) {
        // Same check, marking bit 0x10, which only the themeName read and the tvThemeName update
        // test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDownloadOption(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMDownloadOption, int fieldId) {
        // Same check, marking bit 0x20, which only the mDownloadOption read and the mboundView4
        // update test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVisibleOption(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMVisibleOption, int fieldId) {
        // Same check, marking bit 0x40, which only the mVisibleOption read and the mboundView3
        // update test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMGenderOption(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMGenderOption, int fieldId) {
        // Same check, marking bit 0x80, which only the mGenderOption read and the mboundView8
        // update test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives while views
            // are being updated then sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppointmentLocationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMMyLocation = null;
        java.lang.String viewModelThemeNameGetValue = null;
        java.lang.String viewModelMMyLocationGetValue = null;
        java.lang.String viewModelMContentGetValue = null;
        java.lang.String viewModelMDownloadOptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveDataTime = null;
        java.lang.String viewModelMGenderOptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMDownloadOption = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMVisibleOption = null;
        // The model is read once, and every block below uses this local. A swap during the pass is
        // picked up on the next pass, since setViewModel also sets bit 8.
        com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel viewModel = mViewModel;
        java.lang.String viewModelLiveDataTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThemeName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMGenderOption = null;
        java.lang.String viewModelMVisibleOptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAppointmentLocation = null;

        // 0x3ff covers all ten bits. With none set, nothing is read and no view is touched,
        // because every later mask lies inside it.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is bit 0 (mContent changed) plus bit 8 (new model) plus bit 9 (full
            // invalidate). For example, flags of 0x2 after a location edit fail this test and
            // leave mContent unread.
            if ((dirtyFlags & 0x301L) != 0) {

                        // read ViewModel.mContent
                        viewModelMContent = null;

                // With a null model, the LiveData local stays null.
                if (viewModel != null) {
                    // read ViewModel.mContent
                    viewModelMContent = viewModel.mContent;
                }
                // Registers the current LiveData, possibly null, under id 0, the id that
                // onFieldChange maps back to mContent. Running this on every matching pass keeps
                // id 0 pointed at the current model's LiveData after a swap.
                updateLiveDataRegistration(0, viewModelMContent);


                // A null LiveData leaves the value null, and null is then passed to setText.
                if (viewModelMContent != null) {
                    // read ViewModel.mContent.getValue()
                    viewModelMContentGetValue = viewModelMContent.getValue();
                }
            }
            // Same read-and-register steps for mMyLocation, under id 1 with mask 0x302.
            if ((dirtyFlags & 0x302L) != 0) {

                        // read ViewModel.mMyLocation
                        viewModelMMyLocation = null;

                if (viewModel != null) {
                    // read ViewModel.mMyLocation
                    viewModelMMyLocation = viewModel.mMyLocation;
                }
                updateLiveDataRegistration(1, viewModelMMyLocation);


                if (viewModelMMyLocation != null) {
                    // read ViewModel.mMyLocation.getValue()
                    viewModelMMyLocationGetValue = viewModelMMyLocation.getValue();
                }
            }
            // Same steps for appointmentLocation, under id 2 with mask 0x304.
            if ((dirtyFlags & 0x304L) != 0) {

                        // read ViewModel.appointmentLocation
                        viewModelAppointmentLocation = null;

                if (viewModel != null) {
                    // read ViewModel.appointmentLocation
                    viewModelAppointmentLocation = viewModel.appointmentLocation;
                }
                updateLiveDataRegistration(2, viewModelAppointmentLocation);


                if (viewModelAppointmentLocation != null) {
                    // read ViewModel.appointmentLocation.getValue()
                    viewModelAppointmentLocationGetValue = viewModelAppointmentLocation.getValue();
                }
            }
            // Same steps for liveDataTime, under id 3 with mask 0x308.
            if ((dirtyFlags & 0x308L) != 0) {

                        // read ViewModel.liveDataTime
                        viewModelLiveDataTime = null;

                if (viewModel != null) {
                    // read ViewModel.liveDataTime
                    viewModelLiveDataTime = viewModel.liveDataTime;
                }
                updateLiveDataRegistration(3, viewModelLiveDataTime);


                if (viewModelLiveDataTime != null) {
                    // read ViewModel.liveDataTime.getValue()
                    viewModelLiveDataTimeGetValue = viewModelLiveDataTime.getValue();
                }
            }
            // Same steps for themeName, under id 4 with mask 0x310.
            if ((dirtyFlags & 0x310L) != 0) {

                        // read ViewModel.themeName
                        viewModelThemeName = null;

                if (viewModel != null) {
                    // read ViewModel.themeName
                    viewModelThemeName = viewModel.themeName;
                }
                updateLiveDataRegistration(4, viewModelThemeName);


                if (viewModelThemeName != null) {
                    // read ViewModel.themeName.getValue()
                    viewModelThemeNameGetValue = viewModelThemeName.getValue();
                }
            }
            // Same steps for mDownloadOption, under id 5 with mask 0x320.
            if ((dirtyFlags & 0x320L) != 0) {

                        // read ViewModel.mDownloadOption
                        viewModelMDownloadOption = null;

                if (viewModel != null) {
                    // read ViewModel.mDownloadOption
                    viewModelMDownloadOption = viewModel.mDownloadOption;
                }
                updateLiveDataRegistration(5, viewModelMDownloadOption);


                if (viewModelMDownloadOption != null) {
                    // read ViewModel.mDownloadOption.getValue()
                    viewModelMDownloadOptionGetValue = viewModelMDownloadOption.getValue();
                }
            }
            // Same steps for mVisibleOption, under id 6 with mask 0x340.
            if ((dirtyFlags & 0x340L) != 0) {

                        // read ViewModel.mVisibleOption
                        viewModelMVisibleOption = null;

                if (viewModel != null) {
                    // read ViewModel.mVisibleOption
                    viewModelMVisibleOption = viewModel.mVisibleOption;
                }
                updateLiveDataRegistration(6, viewModelMVisibleOption);


                if (viewModelMVisibleOption != null) {
                    // read ViewModel.mVisibleOption.getValue()
                    viewModelMVisibleOptionGetValue = viewModelMVisibleOption.getValue();
                }
            }
            // Same steps for mGenderOption, under id 7 with mask 0x380.
            if ((dirtyFlags & 0x380L) != 0) {

                        // read ViewModel.mGenderOption
                        viewModelMGenderOption = null;

                if (viewModel != null) {
                    // read ViewModel.mGenderOption
                    viewModelMGenderOption = viewModel.mGenderOption;
                }
                updateLiveDataRegistration(7, viewModelMGenderOption);


                if (viewModelMGenderOption != null) {
                    // read ViewModel.mGenderOption.getValue()
                    viewModelMGenderOptionGetValue = viewModelMGenderOption.getValue();
                }
            }
        }
        // Each view update tests the same mask as the read of its value, so a view is written only
        // when its value was read in this pass.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelMContentGetValue);
        }
        // Only a full invalidate (bit 9) installs the watchers; setViewModel and LiveData changes
        // never reach this block. The listeners read mViewModel at call time, so watchers
        // installed once keep writing into whichever model is current.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLoaction, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLoactionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvThemeName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvThemeNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTimeDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTimeDateandroidTextAttrChanged);
        }
        // mboundView2 shows mMyLocation.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMMyLocationGetValue);
        }
        // mboundView3 shows mVisibleOption.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMVisibleOptionGetValue);
        }
        // mboundView4 shows mDownloadOption.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMDownloadOptionGetValue);
        }
        // mboundView8 shows mGenderOption.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMGenderOptionGetValue);
        }
        // tvLoaction shows appointmentLocation.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoaction, viewModelAppointmentLocationGetValue);
        }
        // tvThemeName shows themeName.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThemeName, viewModelThemeNameGetValue);
        }
        // tvTimeDate shows liveDataTime.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeDate, viewModelLiveDataTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mContent
        flag 1 (0x2L): viewModel.mMyLocation
        flag 2 (0x4L): viewModel.appointmentLocation
        flag 3 (0x8L): viewModel.liveDataTime
        flag 4 (0x10L): viewModel.themeName
        flag 5 (0x20L): viewModel.mDownloadOption
        flag 6 (0x40L): viewModel.mVisibleOption
        flag 7 (0x80L): viewModel.mGenderOption
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
