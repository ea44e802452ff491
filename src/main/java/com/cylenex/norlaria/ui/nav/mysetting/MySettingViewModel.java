package com.cylenex.norlaria.ui.nav.mysetting;

import android.app.Activity;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.hawk.Hawk;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.ui.activity.main.MyMainActivity;

public class MySettingViewModel extends BaseViewModel {

    private Activity activity;

    public MySettingViewModel() {
        super();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void logout(){
        // The true argument is passed through to the chat client's logout; local data is cleared
        // only once it reports success, and on error nothing changes.
        EMClient.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
                // Finishing comes before the stored data is deleted and the main activity is
                // opened, so the old screen is not left on the back stack.
                activity.finish();
                Hawk.delete("login_data");
                Hawk.delete("user_info");
                MyMainActivity.toMainActivity(activity);
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }
}
