/*
 * Shows and edits a profile, taking its starting values from getUserInfo with the id from
 * SessionUtil and saving when the right-hand title button is pressed. The MeViewModel LiveData
 * fields (name, sign, sex, birthday, province, city, school) are the shared state. Every edit path
 * writes both the visible TextView and the matching field, so the screen and the model stay in
 * step. Child screens report changes back through EventBus, which init registers before anything
 * else, and onMessageEvent dispatches on the event id. After the save result arrives, the activity
 * posts a userinfo event on LiveDataBus and closes.
 */
package com.cylenex.norlaria.ui.activity.user;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.easeui.model.EaseEvent;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.bean.InfoEvent;
import com.cylenex.norlaria.bean.ProvinceCity;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.config.ConfigManager;
import com.cylenex.norlaria.databinding.ActivityReviseUserinfoBinding;
import com.cylenex.norlaria.ui.activity.city.CityActivity;
import com.cylenex.norlaria.ui.activity.headpic.SelectPhotoActivity;
import com.cylenex.norlaria.ui.activity.main.model.MeViewModel;
import com.cylenex.norlaria.util.EventUtil;
import com.cylenex.norlaria.util.SessionUtil;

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

public class ReviseUserInfoActivity extends BaseActivity<ActivityReviseUserinfoBinding, MeViewModel> {

    /**
     * Kept as a field so the dialog's own cancel callback can dismiss it.
     */
    private Dialog chooseGenderDialog;
    private Dialog dateDialog;
    /**
     * Last loaded or chosen gender; before either happens it holds the first entry of the gender
     * picker list.
     */
    private String mGender = "男";

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a Context that is not an Activity.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ReviseUserInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_revise_userinfo;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(MeViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        // Both the ViewModel and the layout binding receive this activity, so each can call back
        // into it.
        mViewModel.setActivity(this);
        mDataBinding.setActivity(this);
    }

    @Override
    protected boolean setShowTitle() {
        return true;
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }


    @Override
    protected void init() {
        // Must run before any child screen posts an InfoEvent, or onMessageEvent would miss the
        // update.
        EventUtil.register(this);
        setLeft(true, R.mipmap.icon_back, v -> finish());
        // The save result is not handled here; the getGetUserProfile observer in initData closes
        // the screen.
        setTextRight("保存", v -> mViewModel.upUserProfile());
        setTitle("修改资料");
        // Both rows open the same editor activity and differ only in the title string passed to
        // it.
        mDataBinding.rlJianjie.setOnClickListener(v -> UpdateNickOrBriefActivity.startActivity(this, "修改简介"));
        mDataBinding.rlName.setOnClickListener(v -> UpdateNickOrBriefActivity.startActivity(this, "修改昵称"));

        initData();

        //初始化学校为空
        mViewModel.school.postValue("");

    }

    private void initData() {
        //请求用户信息
        mViewModel.getUserInfo(SessionUtil.getUserId());
        // Null fields show the placeholder text and leave the model field untouched. Non-null
        // values go to both the model and the view.
        mViewModel.getUserinfoStatus().observe(this, userinfoBean -> {
            Glide.with(mContext).load(userinfoBean.getAvatar())
                    .apply(RequestOptions.placeholderOf(R.mipmap.avatar).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(mDataBinding.rivHead);

            // Unlike the other fields, a null name has no placeholder branch, so the layout's own
            // text stays.
            if (userinfoBean.getUserName() != null) {
                mViewModel.name.postValue(userinfoBean.getUserName());
                mDataBinding.tvMyName.setText(userinfoBean.getUserName());
            }
            if (userinfoBean.getSign() != null) {
                mViewModel.sign.postValue(userinfoBean.getSign());
                mDataBinding.tvMySign.setText(userinfoBean.getSign());
            } else {
                mDataBinding.tvMySign.setText("待完善");
            }
            // Once a sex is known, iv3 is hidden and showChooseDialog returns early because sex is
            // non-null. This means gender cannot be changed again here.
            if (userinfoBean.getSex() != null) {
                mGender = userinfoBean.getSex();
                mViewModel.sex.postValue(userinfoBean.getSex());
                mDataBinding.tvGender.setText(userinfoBean.getSex());
                /*设置性别不可点击*/
                mDataBinding.iv3.setVisibility(View.INVISIBLE);
            } else {
                mDataBinding.tvGender.setText("待完善");
            }
            if (userinfoBean.getBirthday() != null) {
                mViewModel.birthday.postValue(userinfoBean.getBirthday());
                mDataBinding.tvMybirth.setText(userinfoBean.getBirthday());
            } else {
                mDataBinding.tvMybirth.setText("待完善");
            }
            // A location is shown only when both parts exist, for example "A · B"; either one
            // missing falls back to the placeholder.
            if (userinfoBean.getProvince() != null && userinfoBean.getCity() != null) {
                mViewModel.province.postValue(userinfoBean.getProvince());
                mViewModel.city.postValue(userinfoBean.getCity());
                mDataBinding.tvMyCity.setText(userinfoBean.getProvince() + " · " + userinfoBean.getCity());
            } else {
                mDataBinding.tvMyCity.setText("待完善");
            }
            if (userinfoBean.getSchool() != null) {
                mViewModel.school.postValue(userinfoBean.getSchool());
                mDataBinding.tvSchool.setText(userinfoBean.getSchool());
            } else {
                mDataBinding.tvSchool.setText("待完善");
            }
        });

        // Fires once the profile save reports back. Other screens listening on the "userinfo" key
        // are told to refresh before this one finishes.
        mViewModel.getGetUserProfile().observe(this, userinfoBean -> {
            LiveDataBus.get().with("userinfo").postValue(EaseEvent.create("userinfo", EaseEvent.TYPE.USERINFO));
            finish();
        });
    }


    /**
     * Delivered on the main thread because every case touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InfoEvent event) {
        // Ids used: 0 is a new cropped avatar, 1 a name, 3 a ProvinceCity, 4 a sign, and 5 a
        // school name, which SchoolListActivity posts. Id 2 and unknown ids are ignored.
        switch (event.id) {
            case 0:
                //更改头像接口
                mViewModel.putUserAvatar();
                // The crop is always written to the same CROP_HEAD_PIC path. Both Glide caches are
                // skipped so a repeated crop doesn't show the previous picture.
                Glide.with(this).load(ConfigManager.CROP_HEAD_PIC)
                        .apply(RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(mDataBinding.rivHead);
                break;
            case 1:
                mDataBinding.tvMyName.setText(event.obj.toString());
                mViewModel.name.postValue(event.obj.toString());
                break;
            case 2:
                break;
            case 3:
                // A null ProvinceCity resets only the label; the model's province and city keep
                // their earlier values.
                ProvinceCity city = (ProvinceCity) event.obj;
                if (city != null) {
                    mViewModel.province.postValue(city.getProvince());
                    mViewModel.city.postValue(city.getCity());
                    mDataBinding.tvMyCity.setText(city.getProvince() + " · " + city.getCity());
                } else {
                    mDataBinding.tvMyCity.setText("待完善");
                }
                break;
            case 4:
                mDataBinding.tvMySign.setText(event.obj.toString());
                mViewModel.sign.postValue(event.obj.toString());
                break;
            case 5:
                mDataBinding.tvSchool.setText(event.obj.toString());
                mViewModel.school.postValue(event.obj.toString());
                break;
            default:
                break;
        }
    }

    /*跳转到更换头像*/
    public void goToHeadPic() {
        SelectPhotoActivity.start(this);
    }

    /*选择城市*/
    public void showSelectCity() {
        CityActivity.start(this);
    }

    /*选择学校*/
    public void showSechool() {
        SchoolListActivity.toSchoolActivity(this);
    }

    /*选择生日*/
    public void showDateDialog() {

        // Picks the picker's starting date: the shown birthday if it holds a real date, otherwise
        // today.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String saveTime = "";
        try {
            Date date = new Date();
            if (TextUtils.isEmpty(mDataBinding.tvMybirth.getText().toString()) || mDataBinding.tvMybirth.getText().toString().equals("待完善")) {
                date = new Date();
            } else {
                date = simpleDateFormat.parse(mDataBinding.tvMybirth.getText().toString());
            }
            // Normalises the date back to yyyy-MM-dd. If parsing throws, saveTime stays empty when
            // it is split below.
            saveTime = new SimpleDateFormat("yyyy-MM-dd").format(date);
        } catch (
                ParseException e) {
            e.printStackTrace();
        }
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        int minMonth = 1;
        int minDay = 1;
        // Months and days below 10 get a leading zero, so year 2001, month 3, day 7 becomes
        // "2001-03-07", while month 12 stays "12".
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] ints) {
                //选中回调
                mDataBinding.tvMybirth.setText(String.format("%d-%s-%s", ints[0], (ints[1] > 9 ? ints[1] : "0" + ints[1]), (ints[2] > 9 ? ints[2] : "0" + ints[2])));
                mViewModel.birthday.postValue(mDataBinding.tvMybirth.getText().toString());

            }

            @Override
            public void onCancel() {
                //取消回调
            }
        }).setSelectYear(DateUtil.getDateForString(saveTime).get(0) - 1)
                .setSelectMonth(DateUtil.getDateForString(saveTime).get(1) - minMonth)
                .setSelectDay(DateUtil.getDateForString(saveTime).get(2) - minDay);
        // The upper bound is today's year, month and day, taken from DateUtil.
        builder.setMaxYear(DateUtil.getYear());
        builder.setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));
        builder.setMaxDay(DateUtil.getDateForString(DateUtil.getToday()).get(2));
        dateDialog = builder.create();
        dateDialog.show();
    }


    /**
     * Gender can be set only once: the dialog is refused whenever sex already has a value, whether
     * it came from the server or from an earlier pick.
     */
    public void showChooseDialog() {
        if (mViewModel.sex.getValue() != null) {
            return;
        }
        List<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        // Offers the two gender strings, with index 1, the second entry, preselected.
        chooseGenderDialog = new DataPickerDialog.Builder(this)
                .setData(list)
                .setSelection(1)
                .setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String res, int Position) {
                        //选择完成回调
                        mGender = res;
                        // The pick updates the label and the model together, and the early return
                        // in showChooseDialog then blocks further picks.
                        mDataBinding.tvGender.setText(mGender);
                        mViewModel.sex.postValue(mGender);
                    }

                    @Override
                    public void onCancel() {
                        //取消
                        chooseGenderDialog.dismiss();
                    }
                })
                .create();
        chooseGenderDialog.show();
    }
}
