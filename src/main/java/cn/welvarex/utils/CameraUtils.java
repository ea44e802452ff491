/*
 * Helpers for the android.hardware.Camera preview. One sets the preview display orientation from
 * the screen rotation and the camera's mounting angle and facing. The other cuts a rectangle out
 * of an NV21 frame and returns a smaller NV21 buffer: its own Y plane followed by its interleaved
 * chroma rows.
 */
package cn.welvarex.utils;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;

public class CameraUtils {

    public static final String PACKAGE_NAME = "cn.welvarex.liveness";

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp / density + 0.5f);
    }

    /**
     * Sets the camera display orientation for the given display rotation and camera id.
     */
    public static void setCameraDisplayOrientation(int rotation, int id, android.hardware.Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(id, info);
        // A rotation value other than the four Surface constants leaves degrees at 0.
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int result;
        // The front camera's preview is mirrored, so its angle is summed and then negated; e.g.
        // orientation 270 at ROTATION_90 gives (270+90)%360 = 0, then (360-0)%360 = 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            //前置摄像头显示方向需要调整
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            // Adding 360 keeps the result non-negative; e.g. orientation 90 at ROTATION_180 gives
            // (90-180+360)%360 = 270.
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }

    public static byte[] cropNv21(byte[] src, int tx, int ty, int tw, int th, int width, int height) {


        // The source NV21 frame holds width*height luma bytes, then height/2 rows of width
        // interleaved chroma bytes. The output holds tw*th luma bytes then tw*th/2 chroma bytes,
        // e.g. tw=4, th=2 gives 8 + 4 = 12. The region must lie inside the frame or arraycopy
        // throws.
        byte[] dst_y = new byte[tw * th];
        byte[] dst_uv = new byte[tw * th / 2];

        int py = 0;
        for (int i = ty; i < ty + th; i++, py++) {
            System.arraycopy(src, (i * width) + tx, dst_y, py * tw, tw);
        }


        py = 0;
        // Chroma rows run from ty/2 up to (ty+th)/2 at half vertical resolution, each copied tw
        // bytes wide starting at column tx. With even ty, th and tx this fills exactly th/2 rows
        // and keeps each chroma byte pair together.
        for (int i = ty / 2; i < (ty + th) / 2; i++, py++) {
            System.arraycopy(src, width * height + tx + (i * width), dst_uv, py * tw, tw);
        }

        byte[] dst = new byte[tw * th * 3 / 2];
        System.arraycopy(dst_y, 0, dst, 0, tw * th);
        System.arraycopy(dst_uv, 0, dst, tw * th, tw * th / 2);

        return dst;
    }


}
