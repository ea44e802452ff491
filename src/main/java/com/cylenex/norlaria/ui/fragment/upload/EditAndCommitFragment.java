/*
 * Runs the final upload step, where the user writes the post text, picks options and publishes
 * either a normal post or an appointment. It shares an activity-scoped UploadViewModel with the
 * other upload steps and reads and writes its LiveData. contributionType decides which of the two
 * layouts and commit buttons is visible. A TextWatcher colours hashtag text and switches the
 * commit buttons on or off, and appointmentBtnbg only enables the appointment button once the
 * content, theme, date and location are all filled in. publishStatus reports the publish result,
 * which posts a bus event and closes the host activity.
 */
package com.cylenex.norlaria.ui.fragment.upload;

import android.Manifest;
import android.app.Dialog;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.easeui.bean.LocationBean;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.ui.EaseGaoDeMapActivity;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.AppointmentBean;
import com.cylenex.norlaria.bean.ThemeOrTopicBean;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.databinding.FragmentEditAndCommitBinding;
import com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel;
import com.cylenex.norlaria.ui.dialog.ChallengeThemeDialog;
import com.cylenex.norlaria.ui.dialog.CreateThemeDialog;
import com.cylenex.norlaria.ui.dialog.MyLocationDialog;
import com.cylenex.norlaria.ui.dialog.PublishMoreSettingDialog;
import com.cylenex.norlaria.util.ToastUtil;

import fule.com.mydatapicker.DataPickerDialog;
import fule.com.mydatapicker.DatePickerDialog;
import fule.com.mydatapicker.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the callback for MyLocationDialog (onLocation) and ChallengeThemeDialog (onThemeName,
 * onCreteThemeDialog), so those dialogs can push their choices back into the shared view model.
 */
public class EditAndCommitFragment
        extends BaseFragment<FragmentEditAndCommitBinding, UploadViewModel>  implements MyLocationDialog.MyLocationImp,ChallengeThemeDialog.CreteThemeImp{
    /**
     * Created on first use and then reused, so the picker keeps its own state between openings.
     */
    private DataPickerDialog mVisibleOptionDialog;

    private DataPickerDialog mDownloadOptionDialog;
    /**
     * Unlike the two option dialogs above, this one is rebuilt on every showChooseDialog call, so
     * its selection always comes from the current mGenderOption.
     */
    private Dialog chooseGenderDialog;     //选择不限制
    final String TAG = EditAndCommitFragment.class.getSimpleName();


    /**
     * A '#' typed or appended into etContent starts a coloured hashtag run; hashTagEnd (a space)
     * ends it.
     */
    private final String hashTagBegin = "#";

    private final String hashTagEnd = " ";

    /**
     * Non-zero while the cursor is inside a hashtag. Only its comparison with zero matters: typing
     * "#ab" takes it to 2 on '#' and 3 on 'a', and a following space resets it to 0.
     */
    private int hashTagIsComing = 0;

    /**
     * Passed to EasyPermissions and also used in checkIfHasPermissions to pick the location
     * rationale text.
     */
    private static final int REQUEST_CODE_LOCATION = 114;

    /**
     * Holds etContent's live Editable, so spans added to it recolour the displayed text without a
     * setText call.
     */
    private Spannable mSpannable;



    @Override
    protected void initViewModel() {
        // Scoping to requireActivity() gives this fragment the same UploadViewModel instance as
        // the other fragments of the same activity.
        mViewModel = new ViewModelProvider(requireActivity()).get(UploadViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_edit_and_commit;
    }

    @Override
    protected void init() {
        initDataObserver();

        initEventListener();
    }

    //将输入的字串颜色变色
    private void changeTheColor(String string, int startIndex, int endIndex) {

            // getText() on the EditText returns its Editable, which is Spannable, so the span goes
            // directly onto the shown text; only startIndex and endIndex decide the coloured
            // range.
            mSpannable = mDataBinding.etContent.getText();

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either
            // edge, so the watcher has to colour each new hashtag character itself.
            mSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    private void initDataObserver() {
        // A value of 0 selects the normal-post layout and any other value selects the appointment
        // layout. INVISIBLE keeps the hidden views' space, so the layout does not shift.
        mViewModel.contributionType.observe(this,contributionType->{
            if (contributionType==0){
                //普通投稿
                mDataBinding.llNormalContribution.setVisibility(View.VISIBLE);
                mDataBinding.btnCommitNormal.setVisibility(View.VISIBLE);

                mDataBinding.llAppointment.setVisibility(View.INVISIBLE);
                mDataBinding.btnAppointmentMoreSetting.setVisibility(View.INVISIBLE);
                mDataBinding.btnCommitAppointment.setVisibility(View.INVISIBLE);

            }else {
                //约会
                mDataBinding.llNormalContribution.setVisibility(View.INVISIBLE);
                mDataBinding.btnCommitNormal.setVisibility(View.INVISIBLE);

                mDataBinding.llAppointment.setVisibility(View.VISIBLE);
                mDataBinding.btnAppointmentMoreSetting.setVisibility(View.VISIBLE);
                mDataBinding.btnCommitAppointment.setVisibility(View.VISIBLE);

            }
        });

        // The Boolean value is not checked, so any emission shows the success toast, broadcasts
        // the event and finishes the activity.
        mViewModel.publishStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean status) {
                ToastUtil.showMessage("发布成功");
                // Posts a PUBLISH EaseEvent on the "publish" key of LiveDataBus for anything
                // observing that key.
                LiveDataBus.get().with("publish").postValue(EaseEvent.create("publish", EaseEvent.TYPE.PUBLISH));

                getActivity().finish();
            }
        });



        // A new location or theme triggers a recheck of the appointment button, which works from
        // the text shown in the views.
        mViewModel.appointmentLocation.observe(this,value->{

            appointmentBtnbg();

        });

        mViewModel.themeName.observe(this,value->{

            appointmentBtnbg();

        });

    }

    private void initEventListener() {

        // The fragment registers as the dialog's callback, so a chosen theme arrives in
        // onThemeName.
        mDataBinding.rlAppointmentTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChallengeThemeDialog uploadChallengeThemeDialog = new ChallengeThemeDialog();
                uploadChallengeThemeDialog.setCreteThemeImp(EditAndCommitFragment.this);
                uploadChallengeThemeDialog.show(getChildFragmentManager(),"");
            }
        });

        mDataBinding.rlAppointmentLimit.setOnClickListener(v -> showChooseDialog());



        mDataBinding.rlAppointmentLocation.setOnClickListener(v -> {
            // If the permission is missing, a request starts and this tap does nothing; the user
            // must tap again after granting it.
            if (checkIfHasPermissions(Manifest.permission.ACCESS_FINE_LOCATION, REQUEST_CODE_LOCATION)) {
                // The map screen is started from the host activity with request code 100, so its
                // result goes to that activity.
                EaseGaoDeMapActivity.toMapActivityResult(getActivity(), 100, 1);
            }
        });

        // Posts 1 to the shared stepFinished for whatever observes the upload steps.
        mDataBinding.btnBack.setOnClickListener(v -> mViewModel.stepFinished.postValue(1));

        mDataBinding.btnAppointmentMoreSetting.setOnClickListener(v -> {
            PublishMoreSettingDialog publishMoreSettingDialog = new PublishMoreSettingDialog();
            publishMoreSettingDialog.show(getChildFragmentManager(),"");
        });


        mDataBinding.rlLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkIfHasPermissions(Manifest.permission.ACCESS_FINE_LOCATION, REQUEST_CODE_LOCATION)) {
                    // The dialog reports the picked place back through onLocation.
                    MyLocationDialog uploadLocationDialog = new MyLocationDialog();
                    uploadLocationDialog.myLcation(EditAndCommitFragment.this);
                    uploadLocationDialog.show(getChildFragmentManager(),"");
                }

            }
        });


        mDataBinding.rlDueDate.setOnClickListener(v -> {
            // Today's date in yyyy-MM-dd form, which is split below to preselect the picker.
            String data = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            DatePickerDialog.Builder build = new DatePickerDialog.Builder(requireContext());
            build.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
                @Override
                public void onDateSelected(int[] values) {
                    // Zero-pads month and day below 10: values {Y, 3, 7} give "Y-03-07", while 12
                    // stays "12".
                    String selectedDate = String.format("%d-%s-%s", values[0],
                            values[1] > 9 ? values[1] : ("0" + values[1]), values[2] > 9 ?
                                    values[2] : ("0" + values[2]));
                    Log.e(TAG, "" + values[0]);
                    // postValue is delivered later, but the TextView is set immediately, so
                    // appointmentBtnbg on the next line already sees the new date.
                    mViewModel.liveDataTime.postValue(selectedDate);
                    mDataBinding.tvTimeDate.setText(selectedDate);

                    appointmentBtnbg();
                }

                @Override
                public void onCancel() {
                }
            }).setMinYear(DateUtil.getYear())
                    .setMinMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1))
                    .setMinDay(DateUtil.getDateForString(DateUtil.getToday()).get(2))
                    .setSelectYear(DateUtil.getDateForString(data).get(0) - 1)
                    .setSelectMonth(DateUtil.getDateForString(data).get(1) - 1)
                    .setSelectDay(DateUtil.getDateForString(data).get(2) - 1);
            // The upper bounds are fixed: 100 years ahead, month 12 and day 31, whatever the
            // month.
            build.setMaxYear(DateUtil.getYear()+100);
            build.setMaxMonth(12);
            build.setMaxDay(31);
            Dialog dialog = build.create();
            dialog.show();
        });

        mDataBinding.rlVisible.setOnClickListener(v -> openVisibleOptionDialog());

        mDataBinding.rlDownloadAble.setOnClickListener(v -> openDownloadOptionDialog());

        mDataBinding.btnAddTopic.setOnClickListener(v -> {

            // The space is appended first, so the watcher resets hashTagIsComing before the '#'
            // arrives and starts a new coloured tag.
            mDataBinding.etContent.append(hashTagEnd);
            mDataBinding.etContent.append(hashTagBegin);

            // Focus moves to the field so the user can type the tag text straight after the '#'.
            mDataBinding.etContent.requestFocus();   //紧接着请求焦点
        });

        mDataBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence str, int start, int before, int count) {
                // On a deletion at the end of the text, start can equal the length and charAt
                // throws. The exception is swallowed, so str_from stays empty and matches neither
                // marker.
                String str_from = "";
                try {
                    str_from = Character.toString(str.charAt(start));
                } catch (Exception ignored) {

                }

                if (str_from.equals(hashTagBegin)) {
                    // Colours only the newly inserted range [start, start+count).
                    changeTheColor(str.toString().substring(start), start, start + count);
                    hashTagIsComing++;
                }

                if (str_from.equals(hashTagEnd)) {
                    hashTagIsComing = 0;
                }

                // This also runs on the same call that saw '#', so the '#' is coloured twice and
                // the counter rises by 2; later characters are coloured until a space resets it.
                if (hashTagIsComing!=0){
                    changeTheColor(str.toString().substring(start),start,start+count);
                    hashTagIsComing++;
                }

                // Unboxes contributionType, so it must already hold a value when the user types.
                // Normal posts only need non-empty text; appointments go through the full check.
                if (mViewModel.contributionType.getValue()==0){
                    if (mDataBinding.etContent.getText().length()>0){

                        mDataBinding.btnCommitNormal.setEnabled(true);
                        mDataBinding.btnCommitNormal.setBackgroundResource(R.drawable.shape_color_7459ff_22dp);


                    }else {
                        //不可用
                        mDataBinding.btnCommitNormal.setEnabled(false);
                        mDataBinding.btnCommitNormal.setBackgroundResource(R.drawable.shape_color_ccc2ff_22dp);
                    }

                }else {
                    appointmentBtnbg();
                }



            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });



        mDataBinding.btnCommitNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A normal post is published from whatever the view model already holds.
                mViewModel.publish();
            }
        });

        mDataBinding.btnCommitAppointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the appointment from the view model's LiveData. appointmentLocationBean
                // and mGenderOption must be non-null here, or the getValue() chains throw.
                AppointmentBean appointmentBean = new AppointmentBean();
                appointmentBean.setAddress(mViewModel.appointmentLocation.getValue());
                appointmentBean.setDueDate(mViewModel.liveDataTime.getValue());
                appointmentBean.setLatitude(mViewModel.appointmentLocationBean.getValue().getLatitude());
                appointmentBean.setLongitude(mViewModel.appointmentLocationBean.getValue().getLatLonPoint());
                appointmentBean.setTopic(mViewModel.themeName.getValue());

                //限制参与者
                if (mViewModel.mGenderOption.getValue().equals("不限")){
                    // Maps the three gender-option labels to "0", "1" and "2". Any other text
                    // leaves limitUser unset.
                    appointmentBean.setLimitUser("0");
                }else if (mViewModel.mGenderOption.getValue().equals("只想和男生")){
                    appointmentBean.setLimitUser("1");
                }else if (mViewModel.mGenderOption.getValue().equals("只想和女生")){
                    appointmentBean.setLimitUser("2");
                }

                // postValue reaches observers later on the main thread, while setAppointmentBean
                // stores the bean before publish() runs on the next line.
                mViewModel.appointment.postValue(appointmentBean);

                mViewModel.setAppointmentBean(appointmentBean);

                mViewModel.publish();
            }
        });
    }

    private void openVisibleOptionDialog() {
        // Built only once. The initial selection comes from mVisibleOption at that moment, and
        // indexOf gives -1 if the value is not in the list.
        if (mVisibleOptionDialog == null) {
            mVisibleOptionDialog = new DataPickerDialog.Builder(requireContext())
                    .setData(mViewModel.getVisibleOptions())
                    .setSelection(mViewModel.getVisibleOptions().indexOf(mViewModel.mVisibleOption.getValue()))
                    .setTitle("取消")
                    .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                        @Override
                        public void onDataSelected(String data, int position) {
                            mViewModel.mVisibleOption.postValue(data);
                        }

                        @Override
                        public void onCancel() {
                            // Cancel only dismisses the dialog; the cached instance stays for the
                            // next opening.
                            mVisibleOptionDialog.dismiss();
                        }
                    })
                    .create();
        }
        mVisibleOptionDialog.show();
    }

    private void openDownloadOptionDialog() {
        if (mDownloadOptionDialog == null) {
            mDownloadOptionDialog = new DataPickerDialog.Builder(requireContext())
                    .setData(mViewModel.getDownloadOptions())
                    .setSelection(mViewModel.getDownloadOptions().indexOf(mViewModel.mDownloadOption.getValue()))
                    .setTitle("取消")
                    .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                        @Override
                        public void onDataSelected(String data, int position) {
                            // The download choice also triggers a recheck of the appointment
                            // button.
                            mViewModel.mDownloadOption.postValue(data);

                            appointmentBtnbg();
                        }

                        @Override
                        public void onCancel() {
                            mDownloadOptionDialog.dismiss();
                        }
                    })
                    .create();
        }
        mDownloadOptionDialog.show();
    }


    /**
     * Returns true only when the permission is already granted. Otherwise it starts a request and
     * returns false, with a rationale string only for the location request code and an empty one
     * otherwise.
     */
    private boolean checkIfHasPermissions(String permission, int requestCode) {
        //	检查权限
        if (!EasyPermissions.hasPermissions(getContext(), permission)) {
            EasyPermissions.requestPermissions(this, requestCode == REQUEST_CODE_LOCATION
                            ? getString(R.string.demo_chat_request_location_permission) : "",
                    requestCode, permission);
            return false;
        }
        return true;
    }


    @Override
    public void onLocation(LocationBean locationBean) {
        // A null result from the dialog is ignored. Otherwise both the full LocationBean and its
        // name are posted.
        if (locationBean ==null){
            return;
        }

        mViewModel.location.postValue(locationBean);
        mViewModel.mMyLocation.postValue(locationBean.getName());
    }

    public  void showChooseDialog() {
        chooseGenderDialog = new DataPickerDialog.Builder(getContext())
                .setData(mViewModel.getGenderOptions())
                .setSelection(mViewModel.getGenderOptions().indexOf(mViewModel.mGenderOption.getValue()))
                .setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String data, int position) {
                        mViewModel.mGenderOption.postValue(data);
                        appointmentBtnbg();

                    }

                    @Override
                    public void onCancel() {
                        chooseGenderDialog.dismiss();
                    }
                })
                .create();

        chooseGenderDialog.show();
    }

    /**
     * The theme dialog asks for a new theme, and this opens CreateThemeDialog over the fragment.
     */
    @Override
    public void onCreteThemeDialog() {

        CreateThemeDialog createThemeDialog = new CreateThemeDialog();
        createThemeDialog.show(getChildFragmentManager(),"");

    }

    @Override
    public void onThemeName(ThemeOrTopicBean themeOrTopicBean) {
        if (themeOrTopicBean==null){
            return;
        }
        // Runs before the name is posted. The themeName observer rechecks again once the value
        // arrives.
        appointmentBtnbg();
        mViewModel.themeName.postValue(themeOrTopicBean.getName());
    }


    //CommitAppointment 按钮颜色切换
    final void appointmentBtnbg(){
        // Starts disabled and returns early on the first missing field, so the button is enabled
        // only when the content is non-empty and the theme, date and location TextViews no longer
        // show the "请选择" placeholder.
        mDataBinding.btnCommitAppointment.setEnabled(false);
        mDataBinding.btnCommitAppointment.setBackgroundResource(R.drawable.shape_color_ccc2ff_22dp);

        if (mDataBinding.etContent.getText().length()==0){
            return;
        }

        if (mDataBinding.tvThemeName.getText().toString().equals("请选择")){
            return;
        }

        if (mDataBinding.tvTimeDate.getText().toString().equals("请选择")){
            return;
        }

        if (mDataBinding.tvLoaction.getText().toString().equals("请选择")){
            return;
        }

        mDataBinding.btnCommitAppointment.setEnabled(true);
        mDataBinding.btnCommitAppointment.setBackgroundResource(R.drawable.shape_color_7459ff_22dp);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);


        // Hide and show do not rerun init, so the commit buttons are rechecked here each time the
        // attached fragment becomes visible again, using the same rules as the text watcher.
        if (!hidden&&isAdded()){
            if (mViewModel.contributionType.getValue()==0){
                if (mDataBinding.etContent.getText().length()>0){

                    mDataBinding.btnCommitNormal.setEnabled(true);
                    mDataBinding.btnCommitNormal.setBackgroundResource(R.drawable.shape_color_7459ff_22dp);

                }else {
                    //不可用
                    mDataBinding.btnCommitNormal.setEnabled(false);
                    mDataBinding.btnCommitNormal.setBackgroundResource(R.drawable.shape_color_ccc2ff_22dp);
                }

            }else {
                appointmentBtnbg();
            }
        }
    }
}
