/*
 * Shows the string passed in the "message" intent extra over a transparent system bar, and closes
 * when its container is tapped.
 */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.ui.base.EaseBaseActivity;

/**
 * 显示任意的文本消息
 */
public class EaseShowTextActivity extends EaseBaseActivity {
    private TextView tvContent;
    private RelativeLayout ryContent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.ease_activity_show_text_image);
        super.onCreate(savedInstanceState);
        setFitSystemForTheme(false, R.color.transparent, true);
        tvContent = findViewById(R.id.tv_content);
        ryContent = findViewById(R.id.ryContent);

        // A missing extra gives null, which setText shows as empty text.
        String message = getIntent().getStringExtra("message");
        tvContent.setText(message);

        ryContent.setOnClickListener(v -> finish());
    }
}
