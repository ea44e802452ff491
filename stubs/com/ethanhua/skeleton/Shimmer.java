// Stand-in helper for Skeleton (com.ethanhua.skeleton): the shimmer, a pulse of the placeholder's alpha.
package com.ethanhua.skeleton;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

final class Shimmer {

    private Shimmer() {
    }

    static void start(View view, int durationMs) {
        if (durationMs <= 0) return;
        AlphaAnimation pulse = new AlphaAnimation(1f, 0.4f);
        pulse.setDuration(durationMs);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        view.startAnimation(pulse);
    }
}
