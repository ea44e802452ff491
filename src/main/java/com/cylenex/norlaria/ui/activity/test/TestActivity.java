/*
 * Shows MyHomeFragment inside a FrameLayout built in code. The layout's id is set to
 * nav_host_fragment so the transaction can target it. start passes the tab index as the defaultTab
 * extra.
 */
package com.cylenex.norlaria.ui.activity.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.nav.myhome.MyHomeFragment;

/**
 * 个人中心：在 nav_host_fragment 里放 MyHomeFragment，它按 "defaultTab" 选中一个标签页
 */
public class TestActivity extends AppCompatActivity {

    public static void start(Context context, int defaultTab) {
        Intent intent = new Intent(context, TestActivity.class);
        intent.putExtra("defaultTab", defaultTab);
        context.startActivity(intent);
    }

    /**
     * 打开个人中心，关掉当前页
     */
    public static void startAndFinish(FragmentActivity activity) {
        // 0 is passed as the tab index.
        start(activity, 0);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.nav_host_fragment);
        setContentView(container);
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and replacing it would discard that restored instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.nav_host_fragment, new MyHomeFragment())
                    .commit();
        }
    }
}
