package com.norlaria.base_model.kutils;

import android.content.Context;

/**
 * Glide transformation that crops the image to the largest centred circle (avatars); easeui's, under
 * base_model's name and cache key.
 */
public class GlideCircleTransform extends com.hyphenate.easeui.kutils.GlideCircleTransform {

    public GlideCircleTransform(Context context) {
        super(context);
    }
}
