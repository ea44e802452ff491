/*
 * onCreate sets up the window, drops a duplicate launcher start, builds the content from
 * bindingXml, styles the status bar, runs init and registers with ActivityCollector; onDestroy
 * unregisters. Subclasses supply only bindingXml and init, and init can use the views bindingXml
 * created.
 */
package com.norlaria.party_model.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.party_model.R;

/**
 * Base of the party screens shown over the one below (area picking): no title, a transparent
 * status bar with dark text, registered with ActivityCollector; content from bindingXml, then init.
 */
public abstract class BaseTwoActivity extends AppCompatActivity {
    protected final static String TAG = "BaseTwoActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, so it sits ahead of
        // bindingXml.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            // A MAIN launcher intent reaching an activity that is not the task root is a repeat
            // launch from the icon. Finishing leaves the existing task in front, and the return
            // skips the rest of setup, so this copy never registers with ActivityCollector.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction())) {
                finish();
                return;
            }
        }
        setContentView(bindingXml());
        setStatusBar();
        init();
        ActivityCollector.addActivity(this);
    }

    /**
     * 设置状态栏样式：透明，黑色字体
     */
    protected void setStatusBar() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.base_transparent));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    protected abstract void init();

    protected abstract View bindingXml();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}
