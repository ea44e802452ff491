/*
 * Row for a picture message. It inflates the sent or received picture layout, finds the image and
 * percentage views, and on each bind passes the image view and message to
 * EaseImageUtils.showImage. Upload states come from EaseChatRowFile.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.ImageView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseImageUtils;

/**
 * A picture message; a tap opens it large.
 */
public class EaseChatRowImage extends EaseChatRowFile {

    private ImageView imageView;

    public EaseChatRowImage(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_picture : R.layout.ease_row_received_picture, this);
    }

    @Override
    protected void onFindViewById() {
        // Assigning the inherited percentageView here is what lets EaseChatRowFile show upload
        // progress for pictures.
        percentageView = findViewById(R.id.percentage);
        imageView = findViewById(R.id.image);
    }

    @Override
    protected void onSetUpView() {
        EaseImageUtils.showImage(context, imageView, message);
    }
}
