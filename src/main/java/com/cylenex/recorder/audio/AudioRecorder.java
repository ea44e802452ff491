/*
 * A process-wide recorder that streams microphone PCM on a background thread into one pcm file per
 * recording name. The file is appended across start and pause cycles, and each pause rewrites
 * everything recorded so far as a wav file. Call init for the context, then createDefaultAudio to
 * create the AudioRecord and clear old pcm data, then startRecord. pauseRecord, cancel and release
 * each stop the thread through stopThread, which clears the volatile flag and joins the thread
 * before stopping the device.
 */
package com.cylenex.recorder.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 录音机：16kHz 单声道 16 位 PCM。startRecord 接着录（暂停后可以继续），pauseRecord 停下并生成 wav，
 * cancel 丢掉本次录音，release 放掉录音设备。
 */
public class AudioRecorder {
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Lazily created singleton. getInstance is synchronized so only one instance is ever made.
     */
    private static AudioRecorder instance;

    private Context context;
    private AudioRecord audioRecord;
    private int bufferSize;
    private String fileName;
    /**
     * Volatile because the record thread polls it while other threads clear it.
     */
    private volatile boolean recording;
    private Thread recordThread;

    public static synchronized AudioRecorder getInstance() {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 建录音设备，本次录音记作 fileName
     */
    @SuppressLint("MissingPermission")
    public void createDefaultAudio(String fileName) {
        // Releasing first stops any running thread and frees the previous AudioRecord before a new
        // one is made.
        release();
        this.fileName = fileName;
        // The minimum buffer size for 16 kHz mono 16-bit audio serves both as the AudioRecord
        // buffer and as the size of each read.
        bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
        // Deleting the pcm file makes this recording start empty, since startRecord only appends.
        new File(AudioFileUtil.getPcmFileAbsolutePath(fileName, context)).delete();
    }

    public synchronized void startRecord(AudioRecordStreamListener listener) {
        // Does nothing before createDefaultAudio or while a recording is already running.
        if (audioRecord == null || recording) {
            return;
        }
        recording = true;
        audioRecord.startRecording();
        String pcmPath = AudioFileUtil.getPcmFileAbsolutePath(fileName, context);
        recordThread = new Thread(() -> {
            byte[] buffer = new byte[bufferSize];
            // Append mode lets a resumed recording extend the same pcm file.
            try (OutputStream out = new FileOutputStream(pcmPath, true)) {
                while (recording) {
                    int read = audioRecord.read(buffer, 0, buffer.length);
                    // Empty reads and error codes are skipped, and the loop checks the flag again.
                    if (read <= 0) {
                        continue;
                    }
                    out.write(buffer, 0, read);
                    if (listener != null) {
                        listener.recordOfByte(buffer, 0, read);
                        // The volume is computed from the same chunk, after the raw bytes have
                        // been handed over.
                        listener.recordVolume(volume(buffer, read));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        recordThread.start();
    }

    /**
     * 停下来，把到目前为止的录音写成 wav
     */
    public void pauseRecord() {
        // The thread is joined first, so the pcm file is complete before it is converted.
        stopThread();
        try {
            pcmToWav(AudioFileUtil.getPcmFileAbsolutePath(fileName, context), AudioFileUtil.getWavFileAbsolutePath(fileName, context));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 停下来并删掉本次录音
     */
    public void cancel() {
        stopThread();
        new File(AudioFileUtil.getPcmFileAbsolutePath(fileName, context)).delete();
        new File(AudioFileUtil.getWavFileAbsolutePath(fileName, context)).delete();
    }

    public void release() {
        stopThread();
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }

    /**
     * Synchronized with startRecord so a stop cannot interleave with a start. It returns at once
     * when nothing is recording.
     */
    private synchronized void stopThread() {
        if (!recording) {
            return;
        }
        recording = false;
        try {
            recordThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // The device is stopped only after the thread has left its read loop.
        audioRecord.stop();
    }

    private static double volume(byte[] pcm, int length) {
        long sum = 0;
        // Two bytes per 16-bit sample. An odd trailing byte is ignored.
        int samples = length / 2;
        for (int i = 0; i + 1 < length; i += 2) {
            // Little-endian: the low byte is masked to unsigned and the high byte is shifted with
            // its sign kept. Bytes 0x00, 0x80 give -32768.
            int sample = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            sum += (long) sample * sample;
        }
        if (samples == 0 || sum == 0) {
            return 0;
        }
        // Ten times log10 of the mean squared sample. A constant amplitude of 1000 gives 10 *
        // log10(1e6) = 60, and silence returns 0.
        return 10 * Math.log10((double) sum / samples);
    }

    private static void pcmToWav(String pcmPath, String wavPath) throws IOException {
        File pcm = new File(pcmPath);
        // A missing pcm file yields a header-only wav with a data length of zero.
        long dataLength = pcm.exists() ? pcm.length() : 0;
        // Bytes per second for mono 16-bit audio: 16000 * 2 = 32000.
        int byteRate = SAMPLE_RATE * 2;
        try (OutputStream out = new FileOutputStream(wavPath)) {
            out.write(wavHeader(dataLength, byteRate));
            if (dataLength > 0) {
                try (InputStream in = new FileInputStream(pcm)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }

    private static byte[] wavHeader(long dataLength, int byteRate) {
        // The RIFF size counts everything after its own first 8 bytes: 36 header bytes plus the
        // data. For example, 32000 data bytes give 32036.
        long riffLength = dataLength + 36;
        byte[] h = new byte[44];
        putAscii(h, 0, "RIFF");
        putInt(h, 4, (int) riffLength);
        putAscii(h, 8, "WAVE");
        putAscii(h, 12, "fmt ");
        // The fmt chunk holds its size 16, format 1 (PCM), 1 channel, the sample rate, the byte
        // rate, a block align of 2 and 16 bits per sample.
        putInt(h, 16, 16);
        putShort(h, 20, 1);
        putShort(h, 22, 1);
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, byteRate);
        putShort(h, 32, 2);
        putShort(h, 34, 16);
        putAscii(h, 36, "data");
        putInt(h, 40, (int) dataLength);
        return h;
    }

    private static void putAscii(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] b, int at, int v) {
        // Writes v in little-endian order, the byte order WAV uses.
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }

    private static void putShort(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
    }
}
