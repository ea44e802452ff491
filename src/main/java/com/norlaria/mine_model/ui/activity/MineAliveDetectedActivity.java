/*
 * start() opens the screen for a result and passes in the auth token. init() hooks the preview
 * surface to the SDK and adds a view-less lifecycle fragment, whose onCreate calls startDetect and
 * whose onDestroy calls stopDetect. The SDK then drives the UI through aliveListener: tips, the
 * list of actions, progress through them, and the outcome. onReceivedActions refills the shared
 * actions list, and showSteps reads it for the three step rows. Each listener callback that
 * touches the screen first checks gone(), so nothing updates views of a finishing or destroyed
 * screen.
 */
package com.norlaria.mine_model.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import com.chuanglan.alivedetected.api.OnlineAliveDetectorApi;
import com.chuanglan.alivedetected.api.OnlineAliveDetectedApiModel;
import com.chuanglan.alivedetected.common.ErrorCode;
import com.chuanglan.alivedetected.entity.OnlineAliveBean;
import com.chuanglan.alivedetected.entity.SdkConfiguration;
import com.chuanglan.alivedetected.interfaces.IAliveDetectedListener;
import com.chuanglan.alivedetected.manager.UserConfigManager;
import com.chuanglan.cllc.listener.LifecycleCallback;
import com.chuanglan.cllc.ui.LivenessFragment;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.ActivityAliveDetectedBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Liveness check for real-name verification: runs the Chuanglan online liveness SDK with the auth
 * token from api/passport/cl/auth/token2 and returns RESULT_OK to the caller once the SDK reports
 * the check passed; any error or timeout is shown and the result stays RESULT_CANCELED.
 */
public class MineAliveDetectedActivity extends BaseActivity {

    /**
     * This intent key is private, so callers pass the token only through start().
     */
    private static final String EXTRA_AUTH_TOKEN = "authToken";
    /** The SDK's verify token, returned with RESULT_OK. */
    public static final String EXTRA_VERIFY_TOKEN = "verifyToken";

    private ActivityAliveDetectedBinding binding = null;
    private String authToken;
    /**
     * Holds the actions the SDK asked for, in the SDK's order; onReceivedActions replaces the
     * whole list and showSteps reads it.
     */
    private final List<OnlineAliveBean> actions = new ArrayList<>();

    /**
     * Uses startActivityForResult, so the caller gets RESULT_OK with EXTRA_VERIFY_TOKEN back under
     * requestCode.
     */
    public static void start(Activity activity, String authToken, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, MineAliveDetectedActivity.class);
        intent.putExtra(EXTRA_AUTH_TOKEN, authToken);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void init() {
        // This is null if the screen was opened without start(); startDetect checks for that and
        // shows a tip instead of starting.
        authToken = getIntent().getStringExtra(EXTRA_AUTH_TOKEN);
        binding.tvTitle.setText("人脸识别");
        binding.imgBtnBack.setOnClickListener(v -> finish());
        binding.tvStep1.setVisibility(View.GONE);
        binding.tvStep2.setVisibility(View.GONE);
        binding.tvStep3.setVisibility(View.GONE);
        // The preview is handed to the SDK once its surface exists.
        binding.ttvPreview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Binding in surfaceCreated rather than in init means the SDK receives a holder
                // whose surface already exists.
                OnlineAliveDetectorApi.getInstance().bindSurfaceHolder(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Unbinding here keeps the SDK holding no reference to a surface that is gone.
                OnlineAliveDetectorApi.getInstance().bindSurfaceHolder(null);
            }
        });
        // The SDK's lifecycle fragment starts the check when it is created and ends it with the screen.
        LivenessFragment fragment = new LivenessFragment();
        fragment.setListener(lifecycleCallback);
        // A fragment added with a tag and no container creates no view; it is here only for its
        // lifecycle callbacks.
        getFragmentManager().beginTransaction().add(fragment, "liveness").commit();
    }

    @Override
    protected View bindingXml() {
        binding = ActivityAliveDetectedBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void startDetect(Activity activity) {
        // Covers both null and empty: no detection runs and the screen stays open showing the tip.
        if (TextUtils.isEmpty(authToken)) {
            showTip("认证信息缺失，请返回重试");
            return;
        }
        SdkConfiguration configuration = new SdkConfiguration.Builder()
                .setActivity(activity)
                .setAuthToken(authToken)
                .build();
        OnlineAliveDetectorApi.getInstance().start(configuration, aliveListener);
    }

    /**
     * Clears the listener, stops tracking and releases the SDK model, in that order; it runs from
     * the fragment's onDestroy when the screen ends.
     */
    private void stopDetect() {
        UserConfigManager.getInstance().clearAliveListener();
        stopTracking();
        OnlineAliveDetectedApiModel.getInstance().release();
    }

    /**
     * tryAgain() without a token only tears down: flags reset, camera released, timeout stopped.
     */
    @SuppressWarnings("deprecation")
    private void stopTracking() {
        OnlineAliveDetectorApi.getInstance().tryAgain();
    }

    private void showTip(String tip) {
        binding.tvDetectTips.setText(tip);
    }

    /**
     * completed counts finished actions. With three actions and completed 1, all three rows show
     * as "1.msg", "2.msg" and "3.msg", the first row is selected, and the tip becomes the second
     * action's message. When completed equals actions.size(), the tip is left unchanged. Rows past
     * the action count are hidden, and actions past the third get no row.
     */
    private void showSteps(int completed) {
        TextView[] steps = {binding.tvStep1, binding.tvStep2, binding.tvStep3};
        for (int i = 0; i < steps.length; i++) {
            if (i < actions.size()) {
                steps[i].setVisibility(View.VISIBLE);
                steps[i].setText((i + 1) + "." + actions.get(i).getMessage());
                steps[i].setSelected(i < completed);
            } else {
                steps[i].setVisibility(View.GONE);
            }
        }
        if (completed < actions.size()) {
            showTip(actions.get(completed).getMessage());
        }
    }

    /**
     * Returns true once the screen is finishing or destroyed; the listener callbacks use it to
     * skip view work.
     */
    private boolean gone() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Only onCreate and onDestroy act: the first starts detection with the fragment's activity,
     * and the last tears the SDK down.
     */
    private final LifecycleCallback lifecycleCallback = new LifecycleCallback() {
        @Override
        public void onCreate(Activity activity) {
            startDetect(activity);
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onDestroy() {
            stopDetect();
        }
    };

    private final IAliveDetectedListener aliveListener = new IAliveDetectedListener() {
        @Override
        public void onReady() {
            if (gone()) return;
            showTip(getString(R.string.sdk_alive_detect_tip_start));
        }

        @Override
        public void onStateTipChanged(String tipMsg) {
            // An empty tip is skipped, so the current text is not blanked out.
            if (gone() || TextUtils.isEmpty(tipMsg)) return;
            showTip(tipMsg);
        }

        @Override
        public void onFaceStateChanged(boolean isExist) {
        }

        @Override
        public void onFaceReady() {
        }

        @Override
        public void onReceivedActions(List<OnlineAliveBean> sortedList) {
            if (gone()) return;
            actions.clear();
            // Clearing and then calling addAll fills this screen's own list, so later structural
            // changes to sortedList do not reach actions. showSteps(0) then shows every row
            // unselected, with the first action as the tip.
            actions.addAll(sortedList);
            showSteps(0);
        }

        @Override
        public void onActionChanged(int completed) {
            if (gone()) return;
            showSteps(completed);
        }

        @Override
        public void onStartDetect() {
            if (gone()) return;
            showTip("正在验证，请稍候");
        }

        @Override
        public void onDetectComplete() {
        }

        @Override
        public void onPassed(String verifyToken) {
            // Puts the verify token in the result under EXTRA_VERIFY_TOKEN and closes the screen;
            // this is the only place RESULT_OK is set.
            if (gone()) return;
            Intent data = new Intent();
            data.putExtra(EXTRA_VERIFY_TOKEN, verifyToken);
            setResult(RESULT_OK, data);
            finish();
        }

        @Override
        public void onError(String errorCode, String errorMsg) {
            if (gone()) return;
            showTip(errorMsg);
            // The check is over: stop the timeout and reset the SDK's state.
            stopTracking();
        }

        @Override
        public void onOverTime() {
            if (gone()) return;
            // Only the timeout message is shown here; unlike onError, this callback does no
            // teardown.
            showTip(ErrorCode.ALIVE_DETECTED_TIMEOUT.getMessage());
        }
    };
}
