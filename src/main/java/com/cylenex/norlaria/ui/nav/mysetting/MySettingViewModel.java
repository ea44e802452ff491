/*
 * Logs the user out of the EMClient chat session and then resets the app to its main activity.
 * setActivity stores the activity to act on. It also registers a lifecycle observer that drops
 * that reference on ON_DESTROY, so this activity-scoped view model does not go on holding a
 * destroyed activity. When the SDK reports a successful logout, the stored activity is finished,
 * the "login_data" and "user_info" entries are deleted from Hawk, and the main activity is started
 * from it.
 */
package com.cylenex.norlaria.ui.nav.mysetting;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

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
        // An activity that is not a LifecycleOwner is stored without an observer, so its reference
        // is only replaced by a later setActivity call.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        // The field is cleared only if it still points at the destroyed activity;
                        // a newer activity stored by a later setActivity call is kept. Each call
                        // registers its own observer.
                        if (MySettingViewModel.this.activity == source) {
                            MySettingViewModel.this.activity = null;
                        }
                    }
                }
            });
        }
    }

    public void logout(){
        // The onError callback is empty, so a failed logout leaves the activity and the stored
        // entries untouched.
        EMClient.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
                // The field is read once into a local, so the two null checks below see the same
                // activity even if ON_DESTROY clears the field in between.
                Activity current = activity;
                if (current != null) {
                    current.finish();
                }
                Hawk.delete("login_data");
                Hawk.delete("user_info");
                if (current != null) {
                    // The main activity is started from the activity that finish() was just called
                    // on.
                    MyMainActivity.toMainActivity(current);
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }
}
