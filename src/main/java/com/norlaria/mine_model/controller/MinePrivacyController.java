/*
 * Backs a privacy and notification settings screen. viewModelController fills the switches from
 * three sources. The recommendation and expired-CP switches come from the profile cached in
 * HttpRouterSingleton, or from a fresh fetch. The message tone and vibrate switches come from the
 * "saveInfo" SharedPreferences file. The daily-match switch and its row come from
 * SharedPreferenceHelper and Constants. Tone, vibrate and daily-match changes are saved locally at
 * once. setProfile and setProfileOfOutData each send one setting to the server and, on success,
 * copy the switch state into the cached profile so later reads of it match.
 */
package com.norlaria.mine_model.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.http_model.bean.user.UserProfileBean;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserProfileModel;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.mine_model.databinding.ActivityMinePrivacyBinding;

public class MinePrivacyController {

    private ActivityMinePrivacyBinding privacyBinding = null;
    private BaseActivity privacyActivity = null;
    private UserRequest userRequest;

    /**
     * Name of the preferences file that holds the tone and vibrate flags.
     */
    public String PREFERENCE_NAME = "saveInfo";
    /**
     * The editor and preferences are static, so they are shared by every instance.
     * initVoiceAndVibrator assigns them again on each setup.
     */
    private static SharedPreferences.Editor editor;
    private static SharedPreferences mSharedPreferences;
    //声音和震动
    private String SHARED_KEY_SETTING_SOUND = "shared_key_setting_sound";
    private String SHARED_KEY_SETTING_VIBRATE = "shared_key_setting_vibrate";

    public void viewModelController(ActivityMinePrivacyBinding privacyBinding, BaseActivity privacyActivity) {
        this.privacyBinding = privacyBinding;
        this.privacyActivity = privacyActivity;

        userRequest = new UserRequest();

        // If userUp has to fetch from the server, its callback runs after initDailyMatch and
        // sets lvDailyMatch visibility again from the fetched sex and its match flag.
        userUp();
        // initVoiceAndVibrator assigns editor, and the tone and vibrate listeners depend on it
        // being set.
        initVoiceAndVibrator();
        initDailyMatch();
    }

    private void initDailyMatch() {
        boolean userIsOpenMatch = SharedPreferenceHelper.getUserIsOpenMatch(privacyActivity);
        // Constants.sex is compared with the literal 男. Any other value uses match_women. Only the
        // row's visibility depends on this; the switch state always comes from the saved value.
        if (Constants.sex.equals("男")) {
            if (Constants.match_man) {
                privacyBinding.lvDailyMatch.setVisibility(View.VISIBLE);
            } else {
                privacyBinding.lvDailyMatch.setVisibility(View.GONE);
            }
        } else {
            if (Constants.match_women) {
                privacyBinding.lvDailyMatch.setVisibility(View.VISIBLE);
            } else {
                privacyBinding.lvDailyMatch.setVisibility(View.GONE);
            }
        }
        // The saved value is applied before the listener is registered, so setting the initial
        // state does not write it back.
        privacyBinding.ivDailyMatch.setChecked(userIsOpenMatch);
        privacyBinding.ivDailyMatch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferenceHelper.saveUserIsOpenMatch(privacyActivity, isChecked);
            }
        });
    }

    private void initVoiceAndVibrator() {
        // MODE_PRIVATE keeps the file readable only by this app.
        mSharedPreferences = privacyActivity.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();

        // Both flags default to false when they have never been saved, so a first visit shows both
        // switches off.
        boolean isVibrate = mSharedPreferences.getBoolean(SHARED_KEY_SETTING_VIBRATE, false);
        boolean isSound = mSharedPreferences.getBoolean(SHARED_KEY_SETTING_SOUND, false);
        // As with the daily-match switch, the initial state is set before the listeners are
        // attached, so it is not saved again.
        privacyBinding.ivMessageTone.setChecked(isSound);
        privacyBinding.ivVibrate.setChecked(isVibrate);
        privacyBinding.ivMessageTone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // apply() queues the write without blocking the UI thread.
                editor.putBoolean(SHARED_KEY_SETTING_SOUND, isChecked).apply();
            }
        });
        privacyBinding.ivVibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                editor.putBoolean(SHARED_KEY_SETTING_VIBRATE, isChecked).apply();
            }
        });
    }

    private void userUp() {
        HttpRouterSingleton.getInstance(2);
        // On the cached path the method returns early, so lvDailyMatch keeps the visibility that
        // initDailyMatch set from Constants.
        if (HttpRouterSingleton.singletonModel.getUserProfileModel() != null) {
            HttpRouterSingleton.getInstance(2);
            if (HttpRouterSingleton.singletonModel.getUserProfileModel().getData() != null) {
                HttpRouterSingleton.getInstance(2);
                UserUpBean singletonModel = HttpRouterSingleton.singletonModel.getUserProfileModel();
                if (singletonModel.getData().isPersonalizedRecommend()) {
                    privacyBinding.ivRecommend.setChecked(true);
                } else {
                    privacyBinding.ivRecommend.setChecked(false);
                }

                if (singletonModel.getData().isShowExpireCPFlag()) {
                    privacyBinding.ivOverOfData.setChecked(true);
                } else {
                    privacyBinding.ivOverOfData.setChecked(false);
                }
                return;
            }
        }
        // Reached when there is no cached profile or it has no data. If the fetch fails, both
        // switches keep their layout state.
        userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
            @Override
            public void onRequestResult(boolean success, int code, UserUpBean bean) {
                if (success) {
                    if (bean.getData().isPersonalizedRecommend()) {
                        privacyBinding.ivRecommend.setChecked(true);
                    } else {
                        privacyBinding.ivRecommend.setChecked(false);
                    }

                    if (bean.getData().isShowExpireCPFlag()) {
                        privacyBinding.ivOverOfData.setChecked(true);
                    } else {
                        privacyBinding.ivOverOfData.setChecked(false);
                    }

                    // This path sets the row from the fetched sex and its match flag.
                    if (bean.getData().getSex().equals("男") ? Constants.match_man : Constants.match_women) {
                        privacyBinding.lvDailyMatch.setVisibility(View.VISIBLE);
                    } else {
                        privacyBinding.lvDailyMatch.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public void setProfile() {
        UserProfileModel model = new UserProfileModel();
        // Only the recommendation flag is set on the request model.
        if (privacyBinding.ivRecommend.isChecked()) {
            model.setPersonalizedRecommend(true);
        } else {
            model.setPersonalizedRecommend(false);
        }

        Log.e("TAG", "setProfile: " + model.toString());
        // The cached profile is updated only on success. On failure the switch keeps its new
        // position while the cache keeps the old value.
        userRequest.setProfileRequest(model, new RequestResultListener<UserProfileBean>() {
            @Override
            public void onRequestResult(boolean success, int code, UserProfileBean bean) {
                if (success) {
                    HttpRouterSingleton.getInstance(2);
                    if (HttpRouterSingleton.singletonModel.getUserProfileModel() != null) {
                        HttpRouterSingleton.getInstance(2);
                        if (HttpRouterSingleton.singletonModel.getUserProfileModel().getData() != null) {
                            HttpRouterSingleton.getInstance(2);
                            // The switch is read when the response arrives, not when the request
                            // was sent, so the cache stores whatever position it holds at that
                            // moment.
                            HttpRouterSingleton.singletonModel.getUserProfileModel().getData().setPersonalizedRecommend(privacyBinding.ivRecommend.isChecked());
                        }
                    }
                }
            }
        });
    }

    public void setProfileOfOutData() {
        UserProfileModel model = new UserProfileModel();
        if (privacyBinding.ivOverOfData.isChecked()) {
            // The server request takes 1 or 0, while the cached profile is later set with a
            // boolean from the same switch.
            model.setShowExpireCPFlag(1);
        } else {
            model.setShowExpireCPFlag(0);
        }
        userRequest.setProfileRequest(model, new RequestResultListener<UserProfileBean>() {
            @Override
            public void onRequestResult(boolean success, int code, UserProfileBean bean) {
                if (success) {
                    HttpRouterSingleton.getInstance(2);
                    if (HttpRouterSingleton.singletonModel.getUserProfileModel() != null) {
                        HttpRouterSingleton.getInstance(2);
                        if (HttpRouterSingleton.singletonModel.getUserProfileModel().getData() != null) {
                            HttpRouterSingleton.getInstance(2);
                            HttpRouterSingleton.singletonModel.getUserProfileModel().getData().setShowExpireCPFlag(privacyBinding.ivOverOfData.isChecked());
                        }
                    }
                }
            }
        });
    }


}
