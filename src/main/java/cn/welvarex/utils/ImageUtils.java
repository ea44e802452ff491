/*
 * Static helpers for camera frames and bitmaps: NV21-to-Bitmap conversion through an in-memory
 * JPEG, NV21 rotation, brightness from the luma plane, and cropping, scaling, flattening or
 * JPEG-encoding bitmaps. The methods work independently, except that rotateNv21 writes into one
 * static buffer from obtainBuffer, which clearBuffer drops. A rotated array is therefore
 * overwritten by the next rotation of the same frame size.
 */
package cn.welvarex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.TimingLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ImageUtils {
    private final static String TAG = "STTiming";

    /**
     * Keeps the middle percent of each side; e.g. percent 80 on 1000x500 gives shrink 0.1, origin
     * (100, 50) and size 800x400.
     */
    public static Bitmap centerCrop(Bitmap src, int percent) {
        int src_w = src.getWidth();
        int src_h = src.getHeight();
        double shrink = 0.5 - percent * 0.5 / 100.0;
        int dst_x = (int) (shrink * src_w);
        int dst_y = (int) (shrink * src_h);
        int dst_w = src_w * percent / 100;
        int dst_h = src_h * percent / 100;

        return Bitmap.createBitmap(src, dst_x, dst_y, dst_w, dst_h);
    }

    /**
     * Scales each axis on its own to the requested size, so the aspect ratio changes unless the
     * two ratios match.
     */
    public static Bitmap scaleBitmap(Bitmap src, int new_w, int new_h) {
        int src_w = src.getWidth();
        int src_h = src.getHeight();

        float scaleWidth = ((float) new_w) / src_w;
        float scaleHeight = ((float) new_h) / src_h;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        return Bitmap.createBitmap(src, 0, 0, src_w, src_h, matrix, false);
    }

    /**
     * Goes from NV21 to a YuvImage, then a JPEG at quality 90, then a decoded Bitmap, with a
     * timing split after each stage; returns null if an IOException is caught.
     */
    public static Bitmap nv21ToBitmap(byte[] nv21, int width, int height) {
        Bitmap bitmap = null;
        TimingLogger timer = new TimingLogger(TAG, "NV21ToRGBABitmap");
        Rect rect = new Rect(0, 0, width, height);
        YuvImage yuv = new YuvImage(
                nv21,
                ImageFormat.NV21,
                width,
                height, null
        );
        timer.addSplit("NV21 bytes to YuvImage");

        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            yuv.compressToJpeg(rect, 90, stream);

            byte[] bytes = stream.toByteArray();
            timer.addSplit("YuvImage crop and compress to Jpeg Bytes");

            int maxWidth = rect.right - rect.left;
            int maxHeight = rect.bottom - rect.top;
            rect.left = 0;
            rect.right = maxWidth;
            rect.top = 0;
            rect.bottom = maxHeight;

            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            timer.addSplit("Jpeg Bytes to Bitmap");
            timer.dumpToLog();
            stream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Reused output array for rotateNv21, sized for the last frame it rotated.
     */
    private static byte[] buffer;

    public static void clearBuffer() {
        buffer = null;
    }

    private static byte[] obtainBuffer(int w, int h) {

        byte[] buf = buffer;

        // Reallocates only when the NV21 size w*h*3/2 changes; e.g. 640x480 needs 460800 bytes.
        if (buf == null || buf.length != w * h * 3 / 2) {
            buf = new byte[w * h * 3 / 2];
            buffer = buf;
        }

        return buf;
    }

    /**
     * The buffer is sized to getByteCount, so the pixels come out in the bitmap's own config, e.g.
     * 4 bytes per pixel for ARGB_8888.
     */
    public static byte[] toRawBytes(Bitmap bitmap) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(byteBuffer);

        return byteBuffer.array();
    }
    

    /**
     * Averages every tenth byte of the Y plane; e.g. 640x480 sums 30720 samples and divides by
     * 30720. An array whose length is not 1.5 times the pixel count gets the fixed value 100.
     */
    public static long averageLuma(byte[] nv21Bytes, int width, int height) {

        long count = width * height;
        float ratio = 1.5F;

        if (Math.abs(nv21Bytes.length - count * ratio) < 0.00001F) {

            long yuv = 0L;
            long luma;
            int stride = 10;

            for (int i = 0; i < count; i += stride) {
                luma = ((long) nv21Bytes[i]) & 0xFF;
                yuv = yuv + luma;
            }

            count = count / stride;
            return yuv / count;
        } else {
            return 100L;
        }

    }
    

    /**
     * Returns the same bitmap when its longer side is within max; otherwise scales both axes by
     * max over the longer side, e.g. 2048x1536 with max 1024 becomes 1024x768.
     */
    private static Bitmap resizeToMax(Bitmap bitmap, int max) {

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int m = w < h ? h : w;

        if (m <= max) {
            return bitmap;
        }

        float scale = ((float) (max)) / m;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
    }
    

    /**
     * Caps the longer side at 1024 px, then encodes at JPEG quality 50.
     */
    public static byte[] compressToJpeg(Bitmap bitmap) {

        int max = 1024;
        Bitmap resized = resizeToMax(bitmap, max);
        ByteArrayOutputStream stream = new ByteArrayOutputStream(resized.getByteCount());
        resized.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        return stream.toByteArray();

    }
    

    /**
     * Turns a w-by-h NV21 frame into an h-by-w one: each output Y row is one input column, taken
     * from the rightmost column leftwards and read top to bottom.
     */
    public static byte[] rotateNv21(byte[] bytes, int w, int h) {

        byte[] rotated = obtainBuffer(w, h);
        int index = 0;

        for (int i = w - 1; i >= 0; i--) {
            for (int j = 0; j < h; j++) {
                int k = j * w + i;
                rotated[index] = bytes[k];
                index++;
            }
        }

        int m = w * h;
        int start = m;
        int length = m / 2;

        // Chroma is interleaved byte pairs over h/2 rows; each pair moves as a unit, rightmost
        // pair column first, so the order within a pair is kept.
        for (int i = w - 1; i > 0; i -= 2) {
            for (int j = 0; j < length / w; j++) {
                int r = i - 1 + j * w + m;
                int s = i + j * w + m;
                rotated[start] = bytes[r];
                rotated[start + 1] = bytes[s];
                start += 2;
            }
        }

        return rotated;
    }
    
}
