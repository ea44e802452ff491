/*
 * Edits the user's profile fields: each row opens a picker dialog or another Activity, and each
 * new value is shown on screen and posted into the matching LiveData of MyMessageViewModel.
 * InfoEvent messages received over EventBus on the main thread, between init() and onDestroy(),
 * carry values chosen elsewhere. upDataUserInfo() hands the collected values to the view model to
 * save, and the screen pops itself when goToMyhome emits.
 */
package com.cylenex.norlaria.ui.nav.mymessage;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.InfoEvent;
import com.cylenex.norlaria.bean.responsebean.UserInfoBean;
import com.cylenex.norlaria.config.ConfigManager;
import com.cylenex.norlaria.databinding.FragmentMyMessageLayoutBinding;
import com.cylenex.norlaria.ui.activity.city.CityActivity;
import com.cylenex.norlaria.ui.activity.headpic.SelectPhotoActivity;
import com.cylenex.norlaria.ui.activity.nameandhobby.NameAndHobbyActivity;
import com.cylenex.norlaria.util.EventUtil;

import fule.com.mydatapicker.DataPickerDialog;
import fule.com.mydatapicker.DatePickerDialog;
import fule.com.mydatapicker.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMessageFragment extends BaseFragment<FragmentMyMessageLayoutBinding, MyMessageViewModel> {
    private String mGender = "男";
    private Dialog chooseGenderDialog;
    private Dialog dateDialog;
    private UserInfoBean.UserDetailInfoBean userInfo;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments must hold the user detail bean under param_1; through data binding it fills
        // the form's starting values.
        userInfo = (UserInfoBean.UserDetailInfoBean) getArguments().getSerializable("param_1");
        mDataBinding.setBean(userInfo);
    }

    @Override
    protected void initViewModel() {
        // Scoped to the host Activity, so the view model and its values, picUpdata included,
        // outlive this fragment and carry over to a later visit within the same Activity.
        mViewModel = ViewModelProviders.of(getActivity()).get(MyMessageViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setFragment(this);
    }

    @Override
    protected void init() {
        EventUtil.register(this);
        // The view model uses the Activity to find the nav controller and show toasts, so it is
        // set before anything can trigger a save.
        mViewModel.setActivity(getActivity());
        initData();
    }

    public void initData(){
        // Any emission, whatever its value, closes the screen.
        mViewModel.goToMyhome().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });
    }

    /**
     * 选取性别dialog
     */
    public void showChooseDialog() {
        List<String> strings = new ArrayList<>();
        strings.add("男");
        strings.add("女");
        chooseGenderDialog = new DataPickerDialog.Builder(getContext())
                .setData(strings)
                .setSelection(1)
                .setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String selData, int position) {
                        // A choice updates the local field, the label and the view model's sex
                        // value together.
                        mGender = selData;
                        mDataBinding.tvMySex.setText(mGender);
                        mViewModel.sex.postValue(mGender);
                    }

                    @Override
                    public void onCancel() {
                        chooseGenderDialog.dismiss();
                    }
                }).create();
        chooseGenderDialog.show();
    }

    /**
     * 选择时间dialog
     */
    public void showDateDialog() {
        Date dataa = null;
        String db = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // An empty birthday or the placeholder 待完善 starts the picker at today; otherwise the
            // shown text must parse as yyyy-MM-dd, and a text that doesn't leaves db empty.
            if (TextUtils.isEmpty(mDataBinding.tvMyBirth.getText().toString()) || mDataBinding.tvMyBirth.getText().toString().equals("待完善")){
                dataa = new Date();
            }else {
                dataa = format.parse(mDataBinding.tvMyBirth.getText().toString());
            }
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
            db = s.format(dataa);
        }catch (ParseException e) {
            e.printStackTrace();
            db = "";
        }

        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(getContext());
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] selDate) {
                // Month and day are zero-padded to two digits, e.g. {1990, 3, 7} becomes
                // 1990-03-07 while {2001, 11, 25} stays 2001-11-25; the shown text is then copied
                // into the view model's birthday.
                mDataBinding.tvMyBirth.setText(String.format("%d-%s-%s", selDate[0],
                        selDate[1] > 9 ? selDate[1] : "0" + selDate[1],
                        selDate[2] > 9 ? selDate[2] : "0" + selDate[2]));
                mViewModel.birthday.postValue(mDataBinding.tvMyBirth.getText().toString());
            }

            @Override
            public void onCancel() {

            }
        })
                .setSelectYear(DateUtil.getDateForString(db).get(0) - 1)
                .setSelectMonth(DateUtil.getDateForString(db).get(1) - 1)
                .setSelectDay(DateUtil.getDateForString(db).get(2) - 1);
        // The picker's upper limits come from today's year, month and day.
        builder.setMaxYear(DateUtil.getYear());
        builder.setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));
        builder.setMaxDay(DateUtil.getDateForString(DateUtil.getToday()).get(2));
        dateDialog = builder.create();
        dateDialog.show();
    }

    /**
     * 选择省市
     */
    public void selectCity() {
        CityActivity.start(getContext());
    }

    /**
     * 修改头像
     */
    public void goToHeadPic() {
        SelectPhotoActivity.start(getContext());
    }

    /**
     * 修改姓名和爱好
     */
    public void goToNameAndHobby(int type) {
        NameAndHobbyActivity.start(getContext(),type);
    }

    /**
     * InfoEvent ids map to fields: 1 name, 3 city, 4 signature, 0 avatar; any other id is ignored.
     * Text branches update the view first and post the text it now shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InfoEvent infoEvent) {
        switch (infoEvent.id) {
            case 1: // 姓名
                mDataBinding.tvMyName.setText(infoEvent.obj.toString());
                mViewModel.userName.postValue(mDataBinding.tvMyName.getText().toString());
                break;
            case 3: // 城市
                mDataBinding.tvMyCity.setText(infoEvent.obj.toString());
                // A value with a space is read as province then city with parentheses removed,
                // e.g. "A (B)" becomes "A B", giving province A and city B; only the first two
                // parts are used. Without a space, province is cleared and the whole text is the
                // city.
                if (mDataBinding.tvMyCity.getText().toString().contains(" ")){
                    String[] statementCity = mDataBinding.tvMyCity.getText().toString().replace("(","").replace(")","").split(" ");
                    mViewModel.province.postValue(statementCity[0]);
                    mViewModel.city.postValue(statementCity[1]);
                }else{
                    mViewModel.province.postValue("");
                    mViewModel.city.postValue(mDataBinding.tvMyCity.getText().toString());
                }
                break;
            case 4: // 签名
                mDataBinding.tvMySign.setText(infoEvent.obj.toString());
                mViewModel.sign.postValue(mDataBinding.tvMySign.getText().toString());
                break;
            case 0: // 头像
                // Flags a pending avatar so the save uploads the cropped file after the profile
                // fields.
                mViewModel.picUpdata.postValue(true);
                Log.e("CROP_HEAD_PIC",ConfigManager.CROP_HEAD_PIC.getPath());
                // The image is loaded from the fixed CROP_HEAD_PIC path, so both caches are
                // skipped; otherwise a cached copy of an earlier crop at that path could be shown.
                Glide.with(getContext()).load(ConfigManager.CROP_HEAD_PIC)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(mDataBinding.qmuiRivHead);
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in init(), so events stop reaching a destroyed fragment.
        EventUtil.unregister(this);
    }

    public void upDataUserInfo(){
        mViewModel.putUserDetailInfo();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_message_layout;
    }

    public void finish(){
        // Requires the fragment's view to exist, since the nav controller is found from it.
        Navigation.findNavController(getView()).popBackStack();
    }
}
