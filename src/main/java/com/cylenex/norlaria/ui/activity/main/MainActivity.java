/*
 * Hosts the main feed. On creation it may first open the splash screen, then either shows a
 * privacy popup or, once acceptance is stored, loads the contribution fragment and binds the
 * user-center, search and upload icons. Flags stored with Hawk drive the branches:
 * is_check_privacy gates initialisation, login_data decides whether an icon opens its screen or
 * the login screen, and APP_ENTRANCE_FIRST_TIME gates a one-time OAID report in onResume. A result
 * from the user-center screen can remove items from the feed fragment.
 */
package com.cylenex.norlaria.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.bean.responsebean.LoginBean;
import com.cylenex.norlaria.databinding.ActivityMainBinding;
import com.cylenex.norlaria.http.api.ApiTrack;
import com.cylenex.norlaria.ui.activity.login.LoginActivity;
import com.cylenex.norlaria.ui.activity.search.SearchActivity;
import com.cylenex.norlaria.ui.activity.splash.SplashActivity;
import com.cylenex.norlaria.ui.activity.test.TestActivity;
import com.cylenex.norlaria.ui.activity.uploadingvideo.UploadActivity;
import com.cylenex.norlaria.ui.fragment.contribution.ContributionVerticalScrollFragment;
import com.cylenex.norlaria.util.DeviceUtil;
import com.cylenex.norlaria.util.EventUtil;
import com.cylenex.norlaria.view.CommonPopupWindow;

import java.util.ArrayList;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel>{

    /**
     * Created only in initOnAgreePrivacy, so it stays null until the privacy popup has been
     * accepted in this or an earlier session.
     */
    private ContributionVerticalScrollFragment contributionFragment;
    /**
     * Request code matched in onRequestPermissionsResult before the root's children are made
     * visible.
     */
    private final static int READ_EXTERNAL_STORAGE_PERMISSION_ID = 1;

    /**
     * Always sets param_1, so any launch through a start method skips the splash redirect in init.
     */
    public static void start(Context context, Boolean param_1) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.putExtra("param_1", param_1);
        context.startActivity(starter);
    }

    /**
     * jumpQueue is carried along, but initOnAgreePrivacy and onNewIntent remove it again without
     * reading it.
     */
    public static void start(Context context, Boolean param_1, String jumpQueue) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.putExtra("param_1", param_1);
        starter.putExtra("jumpQueue",jumpQueue);
        context.startActivity(starter);
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    protected void bindViewModel() {
    }

    @Override
    protected void init() {
        // A launch that did not go through start has no param_1 and opens SplashActivity on top;
        // this activity still goes on to the privacy check below.
        if (getIntent() == null || !getIntent().hasExtra("param_1")){
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            // 淡入淡出效果
            overridePendingTransition(R.anim.phoenix_fade_in, R.anim.phoenix_fade_out);

        }
        // Without stored acceptance the feed is not built here; the popup's agree button builds it
        // later.
        if (!isCheckPrivacy()){
            showPrivacy();
        }else {
            initOnAgreePrivacy();
        }
    }

    private void initOnAgreePrivacy(){
        contributionFragment = new ContributionVerticalScrollFragment();
        // commitAllowingStateLoss lets the commit proceed even if the activity's state was already
        // saved, since this also runs from a popup click.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, contributionFragment).commitAllowingStateLoss();
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("jumpQueue")){
            //移除Intent但未使用，移除掉
            intent.removeExtra("jumpQueue");
            // Writing the trimmed intent back keeps later getIntent calls from seeing jumpQueue.
            setIntent(intent);
        }
        userCenterIconListenerBinding();
        searchIconListenerBinding();
        uploadEntranceIconListenerBinding();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked; an empty array, as from a cancelled request,
        // leaves the views unchanged.
        if (requestCode == READ_EXTERNAL_STORAGE_PERMISSION_ID && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initializeActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        if (requestCode == 3 && resultCode == 3) {
        }
        else if (requestCode == 1) {
            if (data != null) {
                // Request code 1 is the one the user-center icon uses for TestActivity; its result
                // may carry a serializable list of strings that the feed fragment removes.
                if (data.hasExtra("CONTRIBUTION_DELETE_EVENT")){
                    ArrayList<String> contributionDelete = (ArrayList<String>) data.getSerializableExtra("CONTRIBUTION_DELETE_EVENT");
                    if (contributionDelete != null && contributionDelete.size() > 0){
                        contributionFragment.removeItems(contributionDelete);
                    }
                }
                if (data.hasExtra("UPLOAD_SUCCESS")){
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The extra is dropped only once the feed fragment exists; setIntent then makes getIntent
        // return this newer intent rather than the launch intent.
        if (intent != null && intent.hasExtra("jumpQueue")){
            if (contributionFragment != null){
                //移除Intent但未使用，移除掉
                intent.removeExtra("jumpQueue");
            }
        }
        setIntent(intent);
    }

    private void initializeActivity() {
        ViewGroup contentView = findViewById(R.id.activity_root);
        // Every direct child of activity_root is shown; nested children keep their own visibility.
        for (int i = 0; i < contentView.getChildCount(); i++) {
            contentView.getChildAt(i).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        Log.e(MainActivity.class.getSimpleName(), "Report first time active failed!1");
        // The OAID is reported until this key is stored as true. After a successful report the key is
        // written as true and the OAID is cached.
        if (!Hawk.get("APP_ENTRANCE_FIRST_TIME", false))
        {
            Log.e(MainActivity.class.getSimpleName(), "Report first time active failed!3");
            // The flag and OAID are stored only after recordFirstActive returns without throwing,
            // so a null supplier, an empty OAID or a failed report leaves the flag false and the
            // report runs again on the next onResume.
            DeviceUtil.getOAIDAsDeviceId(MainActivity.this, new IIdentifierListener() {
                @Override
                public void onSupport(IdSupplier idSupplier) {
                    if (idSupplier!=null){
                        if (idSupplier.getOAID()!=null&&idSupplier.getOAID().length()>0){
                            try {
                                Log.e(MainActivity.class.getSimpleName(), "Report first time active failed!2");
                                ApiTrack.instance().recordFirstActive(idSupplier.getOAID());
                                Log.e(MainActivity.class.getSimpleName(), "Report first time active failed!4");
                                Hawk.put("APP_ENTRANCE_FIRST_TIME",true);
                                Hawk.put("OAID",idSupplier.getOAID());
                            }catch (Exception e){
                                Log.e(MainActivity.class.getSimpleName(), "Report first time active failed!");
                            }
                        }
                    }
                }
            });
        }

        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtil.unregister(this);
    }

    public boolean isLogin(){
        // Logged in means only that a LoginBean is cached under login_data; its contents are not
        // checked.
        LoginBean loginData = Hawk.get("login_data");
        if (loginData == null){
            return false;
        }
        return true;
    }

    private boolean isCheckPrivacy(){
        // Defaults to false, so a first run always shows the privacy popup.
        return Hawk.get("is_check_privacy",false);
    }


    private void showPrivacy(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Screen height in pixels, used for the popup size.
        int height = displayMetrics.heightPixels;
        Window currentWindow = getWindow();
        // The popup fills the width and takes 75% of the height: a 2400 px tall screen gives a
        // 1800 px popup, the cast truncating any fraction.
        CommonPopupWindow itemBgStylePopup = new CommonPopupWindow(this, R.layout.fragment_text,
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (height*0.75)) {
            @Override
            protected void initView() {
                View view = getContentView();
                view.setBackground(getResources().getDrawable(R.drawable.bg_dialog_white_radius_30));
                // The close icon is hidden, leaving the agree and reject buttons as the ways to
                // answer.
                view.findViewById(R.id.iv_close).setVisibility(View.INVISIBLE);
                WebView webView = view.findViewById(R.id.text_web_view);
                // JavaScript is enabled for the privacy page shown in the popup.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.loadUrl("https://app.example/privacy_public.html");
            }




            @Override
            protected void initEvent() {
                View contentView = getContentView();
                QMUIRoundButton quitPrivacy = contentView.findViewById(R.id.agree_privacy);
                quitPrivacy.setOnClickListener(v->{
                    /*根据用户选择进行初始化*/
                    Hawk.put("is_check_privacy",true);
                    initOnAgreePrivacy();
                    dismiss();
                    // Undoes the dimming applied when the popup was shown: full opacity and no dim
                    // flag.
                    WindowManager.LayoutParams lp = currentWindow.getAttributes();
                    lp.alpha = 1f;
                    currentWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    currentWindow.setAttributes(lp);
                });
                QMUIRoundButton rejectPrivacy = contentView.findViewById(R.id.reject_privacy);
                rejectPrivacy.setOnClickListener(v->{
                    // Rejecting closes the activity, so the feed is never built while acceptance
                    // is missing.
                    MainActivity.this.finish();
                });

            }

            @Override
            protected void initWindow() {
                PopupWindow popupWindow = getPopupWindow();
                //不允许点击外部PopupWindow退出
                popupWindow.setOutsideTouchable(false);
                popupWindow.setTouchable(true);
                // Any dismissal while the flag is still false finishes the activity, so leaving
                // the popup without agreeing has the same effect as rejecting.
                popupWindow.setOnDismissListener(()->{
                    //判断退出类型是否是同意隐私，如果是背景不变暗，不是默认退出APP
                    if (isCheckPrivacy()){
                        WindowManager.LayoutParams lp = currentWindow.getAttributes();
                        lp.alpha = 1f;
                        currentWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        currentWindow.setAttributes(lp);
                    }else {
                        MainActivity.this.finish();
                    }
                });
            }
        };

        // Posted to the pricacy view's queue so the popup is shown after that view is attached;
        // showAtLocation needs the window token, which may not exist yet while init runs.
        mDataBinding.pricacy.post(() -> {
            itemBgStylePopup.getPopupWindow().setAnimationStyle(R.style.animTranslate);
            itemBgStylePopup.showAtLocation(mDataBinding.pricacy, Gravity.BOTTOM, 0, 0);
            WindowManager.LayoutParams lp = currentWindow.getAttributes();
            // The window is dimmed to 70% opacity while the popup is up, and both the agree path
            // and the dismiss listener reset it.
            lp.alpha = 0.7f;
            currentWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            currentWindow.setAttributes(lp);
        });
    }


    private void userCenterIconListenerBinding() {
        mDataBinding.userCenterIcon.setOnClickListener(v -> {
            //是否已经登录
            if (this.isLogin())
            {
                // A logged-in user gets TestActivity on tab 0 with request code 1, whose result
                // onActivityResult reads; otherwise the login screen opens.
                Intent intent = new Intent(MainActivity.this, TestActivity.class);
                intent.putExtra("defaultTab",0);
                startActivityForResult(intent,1);
            }
            else {
                LoginActivity.start(this);
            }
        });
    }

    private void searchIconListenerBinding() {
        mDataBinding.search.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, SearchActivity.class);
            // The search screen is told which fragment to start with through fragmentStartUp.
            intent.putExtra("fragmentStartUp","SEARCH");
            startActivity(intent);
        });
    }

    private void uploadEntranceIconListenerBinding() {
        mDataBinding.uploadEntrance.setOnClickListener(v -> {
            if (this.isLogin())
            {
                // A logged-in user gets the upload screen opened for a result with request code 3;
                // otherwise the login screen opens.
                startActivityForResult(new Intent(MainActivity.this, UploadActivity.class),3);
            }
            else {
                LoginActivity.start(this);
            }
        });
    }

}
