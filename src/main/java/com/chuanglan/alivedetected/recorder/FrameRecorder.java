/*
 * Recorder contract: start for a duration, feed frames, stop, and delete the output.
 */
package com.chuanglan.alivedetected.recorder;

public interface FrameRecorder {
    void stop2();

    void start(int durationSeconds);

    void encodeFrame(byte[] date);

    void deleteOutput();


}
