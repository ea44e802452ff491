/*
 * Runs the login screen and carries a login through to the IM service. init puts two pages in a
 * ViewPager, FragmentLogin at index 0 and the SMS code fragment at index 1, and both share one
 * LoginViewModel. initData starts an IM login in two cases: when a token bean is cached in Hawk
 * under "login_data", or when the view model's userBean emits one. EventBus events with id 17 pass
 * a code to getAccess_token, which also ends in userBean. After a successful IM login the activity
 * asks for profile and IP, sets up DemoHelper and fetches contacts, and it sets RESULT_OK and
 * finishes only once the contacts arrive.
 */
package com.cylenex.norlaria.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.orhanobut.hawk.Hawk;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.bean.InfoEvent;
import com.cylenex.norlaria.bean.UserTokenBean;
import com.cylenex.norlaria.common.interfaceOrImplement.ResultCallBack;
import com.cylenex.norlaria.common.repositories.EMContactManagerRepository;
import com.cylenex.norlaria.config.App;
import com.cylenex.norlaria.databinding.ActivityLoginBinding;
import com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdActivity;
import com.cylenex.norlaria.ui.adapter.FmPagerAdapter;
import com.cylenex.norlaria.util.DemoHelper;
import com.cylenex.norlaria.util.EventUtil;
import com.cylenex.norlaria.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * Kept in a field so this same instance becomes page 1 of the pager, the page that the SMS
     * send status observer switches to.
     */
    LoginVerificationFragment verificationFragment=new LoginVerificationFragment();
    List<Fragment>fragments=new ArrayList<>();
    public static void start(Context context){
        Intent intent=new Intent();
        intent.setClass(context,LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Uses startActivityForResult, so the caller receives the RESULT_OK that getContactsFromServer
     * sets once the whole login has finished.
     */
    public static void start(Activity activity,int requestCode){
        Intent intent=new Intent();
        intent.setClass(activity,LoginActivity.class);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void initViewModel() {
        // Scoped to this activity, so LoginVerificationFragment gets this same instance through
        // ViewModelProviders.of(getActivity()).
        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    protected void init() {
        setisBaseBg(true);
        EventUtil.register(this);
        // Prepares the local database for DemoHelper's current user before any contact list is
        // written into it.
        mViewModel.initDb();
        // Page order matters: goToLogin relies on index 0 and the SMS status observer relies on
        // index 1.
        fragments.add(new FragmentLogin());
        fragments.add(verificationFragment);
        FmPagerAdapter adapter=new FmPagerAdapter(getSupportFragmentManager(),fragments);
        mDataBinding.viewPager.setAdapter(adapter);
        mDataBinding.viewPager.setDisableTouch(false);
        // The view model keeps this activity for MaskUtil dialogs and RxCallback requests, so it
        // is set before initData wires up the observers.
        mViewModel.setActivity(this);        initData();
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    protected void bindViewModel() {

    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onDestroy() {
        // Dismisses any progress dialog that is still showing; closeMask does nothing if no mask
        // was ever started.
        mViewModel.closeMask();
        super.onDestroy();
        EventUtil.unregister(this);

    }

    // 微信授权回调事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxLogin(InfoEvent event) {

        // Only events with id 17 are handled, and their obj must be a String or the cast throws
        // ClassCastException.
        if (event.id == 17) {
            String obj = (String) event.obj;
            mViewModel.getAccess_token(obj);

        }
    }

    /**
     * Logs into the IM service with the account code and IM token; on success it loads profile, IP
     * and contacts. On an error the mask closes and a toast shows, and the screen stays open.
     */
    private void LoginIm(UserTokenBean bean) {
        EMClient.getInstance().loginWithToken(bean.getCode(), bean.getIm_token(), new EMCallBack() {
            @Override
            public void onSuccess() {
                // Profile and IP requests are fired without waiting for them; finishing the screen
                // depends only on the contact fetch.
                mViewModel.getUserinfo(bean.getUserId());
                mViewModel.getIpAddress();

                // DemoHelper is set up before the contact fetch, whose success handler calls
                // DemoHelper.updateUserList.
                DemoHelper.getInstance().init(App.getInstance());
                getContactsFromServer();
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String error) {
                mViewModel.closeMask();
                ToastUtil.showMessage("登录失败-" + code, 0);
            }
        });

    }
    private void loadAllConversations() {
        mViewModel.initDb();
        mViewModel.getChatManager().loadAllConversations();
    }
    /**
     * On success, all conversations are loaded. If a user DAO exists, the local user table is
     * cleared and refilled from the fetched list. With no DAO the list is not stored, but the
     * activity still finishes with RESULT_OK.
     */
    private void getContactsFromServer() {
        new EMContactManagerRepository().getLoginContactList(new ResultCallBack<List<EaseUser>>() {
            @Override
            public void onSuccess(List<EaseUser> msg) {

                mViewModel.getChatManager().loadAllConversations();
                if (mViewModel.getUserDao() != null) {
                    mViewModel.getUserDao().clearUsers();
                    DemoHelper.getInstance().updateUserList(msg);
                }

                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String error) {
                mViewModel.closeMask();
                ToastUtil.showMessage("登录失败-" + code, 0);
            }
        });
    }
    public void initData() {
        // SMS and WeChat logins both write "login_data", so a bean cached by an earlier login
        // starts an IM login straight away, before the user does anything.
        UserTokenBean bean = Hawk.get("login_data");
        if(bean!=null){
            LoginIm(bean);
        }
        // Every non-null token that login or getAccess_token posts starts another IM login.
        mViewModel.userBean.observe(this, tokenBean -> {
            if (null != tokenBean){
                LoginIm(tokenBean);
            }
        });
        mViewModel.getRegisterStatus().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                Toast.makeText(LoginActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
            }
        });
        mViewModel.getsmsCaptchaSendStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any change in status, true or false, opens the code page; getCaptcha only ever
                // posts true.
                mDataBinding.viewPager.setCurrentItem(1);
            }
        });
    }

    public void goToLogin(){
        // The verification page's close button calls this through its data-binding activity
        // variable.
        mDataBinding.viewPager.setCurrentItem(0);
    }

    public void goToResetPwd(){
        ResetPwdActivity.start(this);
    }
}
