package com.cylenex.recorder.audio;

/**
 * 录音过程中的音量和原始数据（在录音线程里回调）
 */
public interface AudioRecordStreamListener {
    /**
     * 当前音量，分贝
     */
    void recordVolume(double volume);

    /**
     * 刚读到的 PCM 数据 data[start, end)
     */
    void recordOfByte(byte[] data, int start, int end);
}
