/*
 * Collects a school name and city and submits them through SchoolListModel.putDeclareSchool. Two
 * identical text watchers keep the commit button enabled only while both fields are non-empty.
 * When the view model's onDecleareSchoolSuccess LiveData changes, the observer closes every
 * activity that App tracks and posts an info event carrying the school name. The activity adds
 * itself to App's tracked activities in init, before any submit can happen.
 */
package com.cylenex.norlaria.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.config.App;
import com.cylenex.norlaria.databinding.ActivityDeclareSchoolBinding;
import com.cylenex.norlaria.ui.activity.model.SchoolListModel;
import com.cylenex.norlaria.util.EventUtil;

//申报学校activity
public class DeclareSchoolActivity extends BaseActivity<ActivityDeclareSchoolBinding, SchoolListModel> {


    public static void toDeclareSchoolActivity(Context context){
        context.startActivity(new Intent(context,DeclareSchoolActivity.class));
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_declare_school;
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
    protected void initViewModel() {
        // The model comes from the activity-scoped ViewModelProvider, so it survives configuration
        // changes and is handed this activity right away.
        mViewModel = ViewModelProviders.of(this).get(SchoolListModel.class);
        mViewModel.setActivity(this);
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected void init() {
        // Registering here puts this screen among the activities that the success observer closes
        // through App.closeAllActivity.
        App.getInstance().addActivity(this);
        initView();
        initData();
        userNameChange();
    }

    public void initView() {
        setLeft(true, 0, v -> finish());
        setTitle("申报学校信息");
        mDataBinding.btnCommit.setOnClickListener(v -> onBtnClick());
    }

    private void initData() {
        mViewModel.onDecleareSchoolSuccess.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                //申报成功后 清空当前activity
                App.getInstance().closeAllActivity();
                // The school name is read from the field at the moment the event fires, not from
                // the value that was submitted, so edits made while the request was pending would
                // be posted instead.
                EventUtil.postInfoEvent(5, mDataBinding.editSchool.getText().toString());
            }
        });
    }

    public void onBtnClick() {
        String name = mDataBinding.editSchool.getText().toString();
        String city = mDataBinding.editCity.getText().toString();
        // postValue is asynchronous, so the name and city are also passed directly to
        // putDeclareSchool instead of being read back from the LiveData.
        mViewModel.name.postValue(name);
        mViewModel.city.postValue(city);
        mViewModel.putDeclareSchool(name, city);
    }

    public void userNameChange() {
        // Each field gets its own watcher, but both check the two lengths, so the button state is
        // right whichever field changed. Until the first edit, the button keeps the state set by
        // the layout.
        mDataBinding.editSchool.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Example: school "A" and city "" gives lengths 1 and 0, so the button is disabled
                // and uses the pale style; typing one city character enables it.
                if (mDataBinding.editSchool.getText().length() > 0 && mDataBinding.editCity.getText().length() > 0) {
                    mDataBinding.btnCommit.setBackgroundResource(R.drawable.shape_radius_24_c7459ff);
                    mDataBinding.btnCommit.setTextColor(getResources().getColor(R.color.white));
                    mDataBinding.btnCommit.setEnabled(true);
                } else {
                    mDataBinding.btnCommit.setTextColor(getResources().getColor(R.color.color_8cffffff));
                    mDataBinding.btnCommit.setBackgroundResource(R.drawable.shape_radius_24_ccc2ff);
                    mDataBinding.btnCommit.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mDataBinding.editCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mDataBinding.editSchool.getText().length() > 0 && mDataBinding.editCity.getText().length() > 0) {
                    mDataBinding.btnCommit.setBackgroundResource(R.drawable.shape_radius_24_c7459ff);
                    mDataBinding.btnCommit.setTextColor(getResources().getColor(R.color.white));
                    mDataBinding.btnCommit.setEnabled(true);
                } else {
                    mDataBinding.btnCommit.setTextColor(getResources().getColor(R.color.color_8cffffff));
                    mDataBinding.btnCommit.setBackgroundResource(R.drawable.shape_radius_24_ccc2ff);
                    mDataBinding.btnCommit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }


}
