package com.hyphenate.easeui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.hyphenate.easeui.modules.chat.NewEaseEmojiconMenu;

/**
 * Hosts one of the kit's fragments for a test, as the app's chat screens do (they provide the
 * emoji panel's fragment manager too).
 */
public class EaseTestHostActivity extends AppCompatActivity implements NewEaseEmojiconMenu.FragmentManagerProvider {

    public static final int CONTAINER = 0x7f0fffff;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        setContentView(container);
    }

    @Override
    public FragmentManager getEmojiFragmentManager() {
        return getSupportFragmentManager();
    }
}
