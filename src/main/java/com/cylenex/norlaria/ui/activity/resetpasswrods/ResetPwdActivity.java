/*
 * Hosts the two-step password reset: a pager whose first page confirms a verification code and
 * whose second sets the new password, both bound to this activity's ResetPwdViewModel. gotoNext()
 * checks the code locally and asks the ViewModel to confirm it. The affirm observer then moves to
 * page 1 on return code 0000. The resetPwd observer closes the screen after a successful reset,
 * and any other return code is shown as a toast.
 */
package com.cylenex.norlaria.ui.activity.resetpasswrods;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.databinding.ActivityResetPwdBinding;
import com.cylenex.norlaria.ui.adapter.FmPagerAdapter;
import com.cylenex.norlaria.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ResetPwdActivity extends BaseActivity<ActivityResetPwdBinding, ResetPwdViewModel> {
    public static void start(Context context){
        Intent intent = new Intent(context,ResetPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(ResetPwdViewModel.class);
    }

    @Override
    protected void init() {
        List<Fragment> list = new ArrayList<>();
        list.add(new FragmentCaptcha());
        // Order matters: index 0 is the captcha page and index 1 the password page, matching
        // setCurrentItem(1) below and gotoBack().
        list.add(new FragmentSetPwd());

        FmPagerAdapter adapter = new FmPagerAdapter(getSupportFragmentManager(),list);
        mDataBinding.resetPwdViewPager.setAdapter(adapter);

        mDataBinding.resetPwdViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch stops the user from swiping between pages, so pages change
                // only through setCurrentItem.
                return true;
            }
        });

        mViewModel.getAffirm().observe(this,bean -> {
            if (bean.getReturnCode().equals("0000")){
                mDataBinding.resetPwdViewPager.setCurrentItem(1);
            }else {
                Toast.makeText(this, bean.getReturnMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        mViewModel.getResetPwd().observe(this,bean -> {
            if (bean.getReturnCode().equals("0000")){
                Toast.makeText(this, "密码修改成功!", Toast.LENGTH_SHORT).show();
                finish();
            }else {
                Toast.makeText(this, bean.getReturnMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void gotoNext(){
        if (CommonUtils.isStringEmpty(mViewModel.captcha.getValue())){
            Toast.makeText(this, "请先填写验证码!", Toast.LENGTH_SHORT).show();
            return;
        }

        // The page does not change here; it moves only when the affirm LiveData delivers a 0000
        // result.
        mViewModel.affirmCaptcha();
    }

    public void gotoBack(){
        mDataBinding.resetPwdViewPager.setCurrentItem(0);
    }

    /**
     * Left empty because each fragment binds the shared ViewModel and this activity to its own
     * layout.
     */
    @Override
    protected void bindViewModel() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

}
