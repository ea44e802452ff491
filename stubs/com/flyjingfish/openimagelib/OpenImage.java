// Stand-in for OpenImage (com.flyjingfish.openimagelib): a full-screen viewer for one image, with an optional save button.
package com.flyjingfish.openimagelib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.flyjingfish.openimagelib.enums.MediaType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class OpenImage {

    private final Context context;
    private ImageView clickImageView;
    private boolean showDownload;
    /**
     * The no-click flag, both scale-type settings and the media type are kept but never read in
     * this stub; the library uses its settings when opening its viewer.
     */
    private boolean noneClickView;
    private ImageView.ScaleType srcScaleType;
    private boolean autoSetScaleType;
    private String imageUrl;
    private MediaType mediaType;

    private OpenImage(Context context) {
        this.context = context;
    }

    public static OpenImage with(Context context) {
        return new OpenImage(context);
    }

    /** The image tapped; its current picture shows while the full one loads. */
    public OpenImage setClickImageView(ImageView imageView) {
        this.clickImageView = imageView;
        return this;
    }

    public OpenImage setShowDownload() {
        this.showDownload = true;
        return this;
    }

    public OpenImage setNoneClickView() {
        this.noneClickView = true;
        return this;
    }

    public OpenImage setSrcImageViewScaleType(ImageView.ScaleType scaleType, boolean autoSetScaleType) {
        this.srcScaleType = scaleType;
        this.autoSetScaleType = autoSetScaleType;
        return this;
    }

    public OpenImage setImageUrl(String url, MediaType mediaType) {
        this.imageUrl = url;
        this.mediaType = mediaType;
        return this;
    }

    public void show() {
        // This stub shows one image in a dialog, while the library opens its own viewer screen
        // that can page through several images.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (clickImageView != null) {
            image.setImageDrawable(clickImageView.getDrawable());
        }
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setOnClickListener(v -> dialog.dismiss());
        if (showDownload) {
            TextView save = new TextView(context);
            save.setText("下载");
            save.setTextColor(Color.WHITE);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            save.setPadding(pad, pad, pad, pad);
            save.setOnClickListener(v -> download());
            root.addView(save, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        dialog.setContentView(root);
        dialog.show();
        if (imageUrl != null) {
            Glide.with(context).load(imageUrl).into(image);
        }
    }

    /** Saves the image into the app's Pictures folder. */
    private void download() {
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String message;
            try {
                File cached = Glide.with(app).asFile().load(imageUrl).submit().get();
                File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (dir == null) dir = new File(app.getFilesDir(), "Pictures");
                if (!dir.exists() && !dir.mkdirs()) throw new java.io.IOException("no folder " + dir);
                File target = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
                try (InputStream in = new FileInputStream(cached); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                }
                message = "已保存到 " + target.getAbsolutePath();
            } catch (Exception e) {
                message = "保存失败";
            }
            final String text = message;
            main.post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
