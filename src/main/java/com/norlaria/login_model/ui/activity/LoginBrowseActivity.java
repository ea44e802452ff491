/*
 * Shows a guide screen that types six lines of text one character at a time, then fades in the
 * bottom bar and logo, and routes onward according to the "type" extra. Each line is typed by
 * posting one runnable per character on typingHandler at 100 ms steps. The runnable that completes
 * a line starts the next one, so the lines appear strictly in order. Both buttons send a
 * user-guide request with approval true or false without waiting for its reply, then navigate:
 * type "3" goes to LoginEditActivity, and other types go through start(). onDestroy clears the
 * pending runnables and the static instance.
 */
package com.norlaria.login_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.utils.StringTwoUtil;
import com.norlaria.http_model.bean.system.StartUpBean;
import com.norlaria.http_model.bean.system.UserGuideBean;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.system.UserGuideModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.login_model.R;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.databinding.ActivityLoginBrowseBinding;
import com.norlaria.login_model.singleton.LoginRouterSingleton;

public class LoginBrowseActivity extends BaseActivity {
    private ActivityLoginBrowseBinding binding = null;
    private String text = "接接不建议你将发布的内";
    private String text2 = "容发送到您的通讯录，我";
    private String text3 = "们本就希望您在没有任何";
    private String text4 = "损失的情况下，提供给您";
    private String text5 = "比熟人圈更好的恋爱选择";
    private String text6 = "可能。";
    /**
     * Points at the live screen from initData until onDestroy clears it, so the static field does
     * not outlive the activity.
     */
    public static LoginBrowseActivity instance;

    private UserRequest userRequest;
    private SystemRequest systemRequest;
    /**
     * The handler is created on the thread that builds the activity, so the typing runnables run
     * on that thread's looper and can touch views. Because one handler holds every pending
     * runnable, onDestroy can cancel them all in one call.
     */
    private final Handler typingHandler = new Handler();

    public static void start(Context context, String type) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.setClass(context, LoginBrowseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        instance = this;
        systemRequest = new SystemRequest();
        userRequest = new UserRequest();
        // The start-up request is sent with an empty callback, so its reply is ignored.
        startUp();
        // Type "2" also records the publish status as "yes" before the typing starts.
        if (getIntent().getStringExtra("type").equals("2")) {
            SharedPreferenceHelper.savePublishStatus(this, "yes");
        }
        // Character i is shown at 100 * i ms, each step setting the prefix of length i + 1. For
        // the 11-character first line, the last step runs at 1000 ms.
        for (int i = 0; i < text.length(); i++) {
            int finalI = i;
            typingHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.tvWorDone.setText(StringTwoUtil.substring(text, 0, finalI + 1));
                    // When the shown prefix reaches full length, the second line starts, about 1 s
                    // after the first character appeared.
                    if (binding.tvWorDone.getText().toString().length() == text.length()) {
                        text2();
                    }
                }
            }, 100 * i);
        }
    }

    /**
     * 上报用户信息
     */
    private void userUp() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
                    @Override
                    public void onRequestResult(boolean result, int code, UserUpBean value) {

                    }
                });
            }
        }).start();
    }

    public void startUp() {
        systemRequest.startUpRequest(new RequestResultListener<StartUpBean>() {
            @Override
            public void onRequestResult(boolean result, int code, StartUpBean value) {

            }
        });
    }

    public void initView() {
        // type is read once here and captured by both listeners.
        String type = getIntent().getStringExtra("type");
        binding.tvNextStep.setOnClickListener(v -> {
            UserGuideModel model = new UserGuideModel();
            model.setApproval(true);
            systemRequest.userGuideRequest(model, new RequestResultListener<UserGuideBean>() {
                @Override
                public void onRequestResult(boolean result, int code, UserGuideBean value) {

                }
            });
            // The guide request is not awaited; navigation happens at once, whatever the reply.
            if (type.equals("3")) {
                start2();
            } else {
                start();
            }
        });

        binding.tvPreview.setOnClickListener(v -> {
            UserGuideModel model = new UserGuideModel();
            model.setApproval(false);
            systemRequest.userGuideRequest(model, new RequestResultListener<UserGuideBean>() {
                @Override
                public void onRequestResult(boolean result, int code, UserGuideBean value) {

                }
            });
            // Preview also saves the guide value "0", which the next-step button does not.
            SharedPreferenceHelper.saveGuide(this, "0");
            if (type.equals("3")) {
                start2();
            } else {
                start();
            }
        });
    }

    public void start() {
        String type = getIntent().getStringExtra("type");
        // Type "0" and the fallback branch finish this screen. Type "2" leaves it open behind the
        // main screen, with the loading state shown.
        if (type.equals("0")) {
            LoginRegisterMustActivity.start(this);
            finish();
        } else if (type.equals("2")) {
            showLoading();
            // getInstance(0) is called before startService is read, and its return value is
            // discarded.
            LoginRouterSingleton.getInstance(0);
            LoginRouterSingleton.startService.startMainActivity(this);
        } else {
            LoginEditActivity.start(this);
            finish();
        }
    }

    /**
     * 文字第二行
     */
    public void text2() {
        for (int i = 0; i < text2.length(); i++) {
            int finalI = i;
            typingHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.tvDoneWo.setText(StringTwoUtil.substring(text2, 0, finalI + 1));
                    // The check compares against text's length rather than text2's. The two match
                    // because the first five lines are all 11 characters, and the same holds for
                    // the checks in text3 to text5.
                    if (binding.tvDoneWo.getText().toString().length() == text.length()) {
                        text3();
                    }
                }
            }, 100 * i);
        }
    }

    /**
     * 文字第三行
     */
    public void text3() {
        for (int i = 0; i < text3.length(); i++) {
            int finalI = i;
            typingHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.tvDoneThree.setText(StringTwoUtil.substring(text3, 0, finalI + 1));
                    if (binding.tvDoneThree.getText().toString().length() == text.length()) {
                        text4();
                    }
                }
            }, 100 * i);
        }
    }

    /**
     * 文字第四行
     */
    public void text4() {
        for (int i = 0; i < text4.length(); i++) {
            int finalI = i;
            typingHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.tvDoneFour.setText(StringTwoUtil.substring(text4, 0, finalI + 1));
                    if (binding.tvDoneFour.getText().toString().length() == text.length()) {
                        text5();
                    }
                }
            }, 100 * i);
        }
    }

    /**
     * 文字第五行
     */
    public void text5() {
        for (int i = 0; i < text5.length(); i++) {
            int finalI = i;
            typingHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.tvDoneFive.setText(StringTwoUtil.substring(text5, 0, finalI + 1));
                    if (binding.tvDoneFive.getText().toString().length() == text.length()) {
                        text6();
                    }
                }
            }, 100 * i);
        }
    }

    /**
     * 文字第六行
     */
    public void text6() {
        for (int i = 0; i < text6.length(); i++) {
            int finalI = i;
            typingHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.tvDoneSix.setText(StringTwoUtil.substring(text6, 0, finalI + 1));
                    // This runs for each of the three characters of the last line. The bottom bar
                    // and logo become visible with the first character, and their fade animations
                    // restart on each later step.
                    binding.lvBottom.setVisibility(View.VISIBLE);
                    binding.tvLogo.setVisibility(View.VISIBLE);
                    Animation zoom1 = AnimationUtils.loadAnimation(LoginBrowseActivity.this, R.anim.base_gradually);
                    binding.lvBottom.startAnimation(zoom1);
                    Animation zoom2 = AnimationUtils.loadAnimation(LoginBrowseActivity.this, R.anim.base_gradually_two);
                    binding.tvLogo.startAnimation(zoom2);
                }
            }, 100 * i);
        }
    }

    public void start2() {
        LoginEditActivity.start(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending typing runnable, so none fires against the views
        // after the activity is gone.
        typingHandler.removeCallbacksAndMessages(null);
        instance = null;
        super.onDestroy();
    }

    @Override
    protected View bindingXml() {
        binding = ActivityLoginBrowseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
