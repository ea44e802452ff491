/*
 * Privacy settings screen that builds a MinePrivacyController on the binding and routes three
 * taps. Two of them, the recommend toggle and the outdated-data toggle, go to the controller. The
 * third, the authority row, opens the system notification settings page for this app.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.mine_model.controller.MinePrivacyController;
import com.norlaria.mine_model.databinding.ActivityMinePrivacyBinding;

public class MinePrivacyActivity extends BaseActivity {

    private ActivityMinePrivacyBinding binding=null;
    private MinePrivacyController controller;
    public static void start(Context context) {
        Intent starter = new Intent();
        starter.setClass(context, MinePrivacyActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        ReturnTitleUtils.MineReturnTitle(this,binding.Head.rvReturn,true,"隐私设置",binding.Head.tvTitle);
        // The controller must exist before initView adds the listeners that call it.
        controller = new   MinePrivacyController();
        controller.viewModelController(binding,this);
    }

    public void initView() {
        binding.ivRecommend.setOnClickListener( view->{
            controller.setProfile();
        });
        binding.lvAuthority.setOnClickListener( view->{
            Intent intent = new Intent();
            // NEW_TASK lets the settings screen start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // The package is passed under the plain keys as well as under
            // Settings.EXTRA_APP_PACKAGE, so the settings page finds it whichever form it reads.
            intent.putExtra("app_package",getPackageName());
            intent.putExtra("app_uid",getApplicationInfo().uid);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            startActivity(intent);
        });
        binding.ivOverOfData.setOnClickListener(view -> {
            controller.setProfileOfOutData();
        });

    }


    @Override
    protected View bindingXml() {
        binding =ActivityMinePrivacyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
