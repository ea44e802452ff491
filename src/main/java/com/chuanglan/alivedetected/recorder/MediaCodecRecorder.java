/*
 * Encodes rotated NV21 camera frames to H.264 with MediaCodec and writes them into an MPEG-4 file
 * through MediaMuxer, stopping after a set number of seconds via the TimedRecorder clock. start
 * builds the encoder and the muxer. encodeFrame feeds one frame and drains finished output; on the
 * output-format change it adds the track, starts the muxer and starts the duration timer. When the
 * timer reaches the duration, stopRecording releases the encoder and muxer and passes the file
 * path to the listener's onMessage.
 */
package com.chuanglan.alivedetected.recorder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.chuanglan.alivedetected.AliveDetectorApplication;
import com.chuanglan.alivedetected.camera.CameraHelper;
import com.chuanglan.alivedetected.common.ErrorCode;
import com.chuanglan.alivedetected.common.SdkFlags;
import com.chuanglan.alivedetected.interfaces.ErrorListener;
import com.chuanglan.alivedetected.manager.CallbackManager;
import com.chuanglan.alivedetected.utils.Nv21Rotator;
import com.chuanglan.sdk.tools.LogTool;

import java.io.File;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class MediaCodecRecorder extends TimedRecorder implements FrameRecorder {
    /**
     * Camera frame size before rotation; the encoder is configured as height by width.
     */
    private int width;
    private int height;
    private int frameRate = 30;

    /**
     * Set by stopRecording on the timer's thread and checked by encodeFrame, so frames that arrive
     * late never reach a released encoder.
     */
    private AtomicBoolean stopped = new AtomicBoolean(false);

    private File outputFile;
    private MediaCodec encoder;
    private MediaMuxer muxer;
    private ErrorListener listener2;
    /**
     * Set when the muxer adds the encoder's output format; writes before that use 0.
     */
    private int trackIndex;
    private int durationSeconds;

    public MediaCodecRecorder(int width, int height, ErrorListener listener) {
        super(listener);
        this.width = width;
        this.height = height;
        this.listener2 = listener;
    }

    /**
     * Fallback target in the app's private files directory, used when CameraHelper yields no file
     * or throws.
     */
    private void createOutputFile() {
        final String datetime = new SimpleDateFormat("", Locale.CHINA).format(new Date());
        final String fileName = "" + datetime + "";
        outputFile = new File(AliveDetectorApplication.getContext().getFilesDir(),
                fileName);
    }

    private void startEncoder() {
        try {
            encoder = MediaCodec.createEncoderByType("video/avc");
            /* 高宽互换 */
            MediaFormat mediaFormat = MediaFormat.createVideoFormat("video/avc",
                    height, width);
            // Five bits per pixel per second; for example, 640x480 gives 1,536,000 bps.
            mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 5);
            mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
            mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                    MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
            // Requests a key frame every second.
            mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);

            encoder.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();
        } catch (Exception e) {
            e.printStackTrace();
            if (encoder != null) {
                encoder.release();
                encoder = null;
            }
        }
    }

    private void startMuxer() {
        // An existing muxer is reused; the output file is chosen only when a new one is made.
        if (muxer == null) {
            try {
                outputFile = CameraHelper.getOutputMediaFile(AliveDetectorApplication.getContext(),
                        2);

                if (outputFile == null) {
                    createOutputFile();
                }
            } catch (Exception e) {
                try {
                    createOutputFile();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // If no file could be chosen or opened, muxer stays null and the failure is only
            // printed.
            try {
                muxer = new MediaMuxer(outputFile.getPath(),
                        MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void stop2() {
        // Only the timer stops here and the encoder and muxer stay open. Because listener2 is
        // dropped, no output path is delivered afterwards.
        stopTimer();
        this.listener2 = null;
    }

    @Override
    public void start(int durationSeconds) {
        this.durationSeconds = durationSeconds;

        // Clears the stop flag so this recording accepts frames again.
        stopped.set(false);
        startEncoder();
        if (encoder == null) {
            ErrorCode code = ErrorCode.VIDEO_PARSE_ERROR;
            CallbackManager.notifyError(code.getCode() + "", code.getMessage());
            return;
        }
        startMuxer();
        SdkFlags.recordingStarted.set(true);
    }

    @Override
    public void encodeFrame(byte[] dates) {
        /* 修正数据旋转 */
        byte[] frameData = Nv21Rotator.rotate90(dates, width, height);
        // Rotation runs before the stop check; a null rotated frame is simply dropped.
        if (frameData == null || stopped.get()) {
            return;
        }
        try {
            ByteBuffer[] inputBuffers = encoder.getInputBuffers();
            ByteBuffer[] outputBuffers = encoder.getOutputBuffers();

            // A timeout of -1 blocks until an input buffer frees up, so a busy encoder stalls the
            // calling thread.
            int inputBufferIndex = encoder.dequeueInputBuffer(-1);
            if (inputBufferIndex >= 0) {
                ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
                inputBuffer.clear();//使用前先将inputBuffer清空一遍，确保里面的数据为空，防止意外发生
                inputBuffer.put(frameData);
                encoder.queueInputBuffer(inputBufferIndex, 0,
                        frameData.length, System.nanoTime() / 1000, 0);
            }

            /* 获取输出参数 */
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            int outputBufferIndex;
            do {
                // A zero timeout drains only output that is already ready, and the loop ends on
                // the first negative status.
                outputBufferIndex = encoder.dequeueOutputBuffer(bufferInfo, 0);
                if (outputBufferIndex >= 0) {
                    ByteBuffer outputBuffer = outputBuffers[outputBufferIndex];

                    final byte[] outData = new byte[bufferInfo.size];
                    outputBuffer.get(outData);

                    // Limits the buffer to the encoded sample before the muxer reads it.
                    outputBuffer.position(bufferInfo.offset);
                    outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                    muxer.writeSampleData(trackIndex, outputBuffer, bufferInfo);
                    encoder.releaseOutputBuffer(outputBufferIndex, false);
                }
            } while (outputBufferIndex >= 0);

            // MediaCodec reports the output format before the first encoded buffer, so the track
            // is added and the muxer started here. The duration timer also starts here, so it
            // counts from the first encoder output and not from start().
            if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                final MediaFormat newFormat = encoder.getOutputFormat();
                trackIndex = muxer.addTrack(newFormat);
                muxer.start();

                startTimer(durationSeconds);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    @Override
    public void deleteOutput() {
        // Removes the recorded file if it exists; failures are only printed.
        try {
            if (outputFile != null && outputFile.exists()) {
                boolean deleted = outputFile.delete();
                LogTool.d("NV21EncoderH264Present", "deleteFileOnSuccess() -> delete: " + deleted);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopRecording() {
        // The flag is set first so encodeFrame stops using the encoder before it is released.
        stopped.set(true);
        try {
            encoder.stop();
            encoder.release();
            encoder = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            muxer.stop();
            muxer.release();
            muxer = null;
        } catch (RuntimeException e) {
            LogTool.d("NV21EncoderH264Present", "RuntimeException: mediaMuxer stop() is called immediately!");
        }


        try {
            stopTimer();
            // The path goes to onMessage only if the file exists; any failure here, such as a
            // missing listener, is logged.
            if (outputFile.exists()) {
                listener2.onMessage(outputFile.getAbsolutePath());
            }
        } catch (Throwable e) {
            LogTool.e("NV21EncoderH264Present", e.getMessage());
        }
    }


}
