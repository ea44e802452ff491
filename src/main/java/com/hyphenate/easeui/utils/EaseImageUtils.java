/*
 * Image helpers for chat rows: one re-encodes the image behind a uri into a JPEG file and falls
 * back to the source uri on any failure; the other picks the source Glide loads for a message's
 * picture, preferring a local file that exists.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Image helpers of the chat rows.
 */
public class EaseImageUtils {

    /**
     * Writes the image at the uri to the file as JPEG and gives the file's uri; the given uri when
     * it cannot be read.
     */
    public static Uri imageToJpeg(Context context, Uri uri, File targetFile) {
        // The try-with-resources blocks close both the input and the output stream, also on
        // failure.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // Data that cannot be decoded gives back the source uri, so the caller gets a usable
            // uri either way.
            if (bitmap == null) {
                return uri;
            }
            File dir = targetFile.getParentFile();
            // Missing parent folders are made first; if that fails, FileOutputStream throws and
            // the catch returns the source uri.
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(targetFile)) {
                // Quality 100 keeps the most detail; JPEG stores no alpha channel.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            return Uri.fromFile(targetFile);
        } catch (Exception e) {
            e.printStackTrace();
            return uri;
        }
    }

    /**
     * Shows the message's picture: an image body's local file (or its remote url), or a sticker
     * message's thumbnail.
     */
    public static void showImage(Context context, ImageView imageView, EMMessage message) {
        if (context == null || imageView == null || message == null) {
            return;
        }
        Object source = null;
        if (message.getBody() instanceof EMImageMessageBody) {
            EMImageMessageBody body = (EMImageMessageBody) message.getBody();
            // Order: a local file that exists, then the remote url, then the local string parsed
            // as a uri when it names no existing file.
            if (!TextUtils.isEmpty(body.getLocalUrl()) && new File(body.getLocalUrl()).exists()) {
                source = new File(body.getLocalUrl());
            } else if (!TextUtils.isEmpty(body.getRemoteUrl())) {
                source = body.getRemoteUrl();
            } else if (!TextUtils.isEmpty(body.getLocalUrl())) {
                source = Uri.parse(body.getLocalUrl());
            }
        } else if (message.getBody() instanceof EMCustomMessageBody) {
            EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
            if (body.getParams() != null) {
                source = body.getParams().get("emojiImageThumbUrl");
            }
        }
        // With no source, Glide is not called and the view is left as it was.
        if (source != null) {
            Glide.with(context).load(source).into(imageView);
        }
    }
}
