/*
 * Rotates an NV21 frame so the result is mHeight pixels wide and mWidth tall. rotate90 first swaps
 * the two bytes of each interleaved chroma pair, turning V-U order into U-V, then moves luma byte
 * by byte and chroma pair by pair. Any exception, such as a buffer shorter than width*height*3/2,
 * is printed and null is returned.
 */
package com.chuanglan.alivedetected.utils;

/**
 * NV21旋转工具类
 */
public class Nv21Rotator {

    private static byte[] deinterleave(byte[] nv21, int width, int height) {
        int frameSize = width * height;
        // Assumes even width and height, e.g. 640x480 gives 307200 luma plus 153600 chroma bytes.
        byte[] outBuffer = new byte[(frameSize * 3 / 2)];
        System.arraycopy(nv21, 0, outBuffer, 0, frameSize);
        for (int i = 0; i < frameSize; i++) {
            outBuffer[i] = nv21[i];
        }
        for (int i = 0; i < frameSize / 2; i += 2) {
            outBuffer[frameSize + i + 1] = nv21[frameSize + i];
        }
        for (int i = 0; i < frameSize / 2; i += 2) {
            outBuffer[frameSize + i] = nv21[frameSize + i + 1];
        }

        return outBuffer;
    }

    public static byte[] rotate90(byte[] buffer, int mWidth, int mHeight) {
        byte[] processedBuffer = null;
        try {

            processedBuffer = deinterleave(buffer, mWidth, mHeight);
            processedBuffer = rotateBuffer(processedBuffer, mWidth, mHeight);
        } catch (Exception e) {
            e.printStackTrace();
            processedBuffer = null;
        }

        return processedBuffer;
    }

    private static byte[] rotateBuffer(byte[] nv21, int mWidth, int mHeight) {
        int frameSize = mWidth * mHeight;

        byte[] nv21_rotated = new byte[frameSize * 3 / 2]; // 申请存储目标数据空间

        int yIndex = 0;
        for (int x = mWidth - 1; x >= 0; x--) {
            // Reads row mHeight-1-y at column x, so the first output byte (x = mWidth-1, y = 0) is
            // the source's last luma byte.
            int base = mWidth * (mHeight - 1) + 2 * x;

            for (int y = 0; y < mHeight; y++) {
                //从原始的bytes数组中获取需要取出的字节
                //y*mWidth 代表每一行 因此y值要自增
                nv21_rotated[yIndex] = nv21[base - (y * mWidth + x)];
                yIndex++;
            }
        }

        int i = frameSize;
        // 旋转交错的色度数据，每次处理两个字节
        for (int x = mWidth - 1; x > 0; x = x - 2) {
            // Reads pair (x-1, x) of chroma row mHeight/2-1-y, keeping byte order; e.g. for 4x2,
            // x=3 copies bytes 10 and 11, then x=1 copies 8 and 9.
            int base = mWidth * (mHeight / 2 - 1) + 2 * x + frameSize;
            for (int y = 0; y < mHeight / 2; y++) {
                nv21_rotated[i] = nv21[base - (y * mWidth + x) - 1];
                nv21_rotated[i + 1] = nv21[base -	 (y * mWidth + x)];
                i += 2;
            }
        }

        return nv21_rotated;
    }
}
