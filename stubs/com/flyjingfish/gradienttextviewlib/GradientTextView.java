// Stand-in for GradientTextView (com.flyjingfish.gradienttextviewlib): a TextView whose text fades from its colour to half its alpha.
package com.flyjingfish.gradienttextviewlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends AppCompatTextView {

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The colours are fixed here: the text colour fading to half its alpha; the library's
        // gradient attributes and setters are absent.
        int start = getCurrentTextColor();
        int end = Color.argb(Color.alpha(start) / 2, Color.red(start), Color.green(start), Color.blue(start));
        getPaint().setShader(new LinearGradient(0, 0, Math.max(1, right - left), 0, start, end, Shader.TileMode.CLAMP));
    }
}
