/*
 * Runs a per-frame liveness check over a list of motions. The list always begins with a
 * face-the-screen step. Each frame given to detect becomes a bitmap and goes through the face
 * network. It must show one complete, evenly lit face whose eye spacing is within range before the
 * check for the current motion runs. The three networks load from assets in the constructor and
 * share preallocated input buffers and output arrays that every frame overwrites, so one instance
 * must handle one frame at a time. A passing check stores a JPEG snapshot for its motion, advances
 * motionIndex and restarts the per-motion timer; after the last motion the snapshots go to the
 * listener through onDetected. Call setListener, then start, then detect.
 */
package cn.welvarex;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;

import cn.welvarex.core.record.DetectionRecord;
import cn.welvarex.core.record.RecordManager;
import cn.welvarex.core.data.FrameData;
import cn.welvarex.core.data.MotionSnapshot;
import cn.welvarex.core.entity.DetectConfig;
import cn.welvarex.core.entity.DetectMode;
import cn.welvarex.core.entity.DetectResult;
import cn.welvarex.core.entity.Motion;
import cn.welvarex.core.listener.DetectListener;
import cn.welvarex.liveness.transformation.AffineJNI;
import cn.welvarex.utils.CameraUtils;
import cn.welvarex.utils.ImageUtils;
import cn.welvarex.utils.Logger;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.tensorflow.liteliveness.c_2;

public class LivenessDetector {

    private static final String TAG = "a";

    private static final int CHANNELS = 1;
    /**
     * Each pixel becomes three floats (red, green, blue), so every input buffer takes width *
     * height * 3 * 4 bytes; the face input is 160 * 160 * 3 * 4 = 307200 bytes.
     */
    private static final int INPUT_CHANNELS = 3;
    /**
     * Maps each 0..255 channel to -1..1 for the face network: 0 gives (0 - 127.5) / 127.5 = -1,
     * and 255 gives 1.
     */
    private static final float IMAGE_MEAN = 127.5f;
    private static final float IMAGE_STD = 127.5f;
    /**
     * With mean 0 and std 1 the head-pose and eye inputs keep raw channel values, so a channel of
     * 200 is written as 200.0.
     */
    private static final float MIN_MEAN = 0f;
    private static final float MIN_STD = 1f;
    /**
     * The face network input size; fillFaceInput expects a bitmap already scaled to 160 by 160,
     * because facePixels holds exactly that many pixels.
     */
    private static final int FACE_INPUT_WIDTH = 160;
    private static final int FACE_INPUT_HEIGHT = 160;
    /**
     * Used for both the eye crops and the head-pose crop, so both of those inputs are 64 by 64.
     */
    private static final int EYE_INPUT_WIDTH = 64;
    private static final int EYE_INPUT_HEIGHT = 64;
    /**
     * Static and not final, so isBlurred raises it for every instance in the process, and it is
     * never lowered again.
     */
    private static double blurThreshold = 6.0;          // 模糊阈值
    /**
     * Compared with the face crop's average luma; values of exactly 40 or 250 still pass.
     */
    private static final int MIN_BRIGHTNESS = 40;       // 最小亮度
    private static final int MAX_BRIGHTNESS = 250;      // 最大亮度
    /**
     * The eye distance from detectFace, scaled by ppi, must lie in 70..140 inclusive, or the frame
     * fails with a spacing result.
     */
    private static int minEyeSpacing = 70;      // 双眼距离的范围
    private static int maxEyeSpacing = 140;

    /**
     * Asset names that loadModel memory-maps; a missing asset makes the constructor throw.
     */
    private static final String FACE_MODEL_FILE = "live_face.model";
    private static final String HEAD_POSE_MODEL_FILE = "live_head_pose.model";
    private static final String EYE_POSE_MODEL_FILE = "live_eye_pose.model";

    private Context context;
    /**
     * The face network's results land in the four arrays registered in faceOutputs and are read
     * from there, not from a return value.
     */
    private c_2 faceNet;
    private c_2 headPoseNet;
    private c_2 eyePoseNet;
    private DetectListener listener;
    /**
     * Direct buffers in native byte order, reused for every frame; each fill method rewinds before
     * writing.
     */
    private ByteBuffer faceInput = null;
    private ByteBuffer headPoseInput = null;
    private ByteBuffer eyeInput = null;
    /**
     * Kept by reference from the builder; start() may insert a NO_POSE entry at index 0.
     */
    private ArrayList<Motion> motions;
    /**
     * Index of the motion being checked; when it reaches motions.size(), detect ignores further
     * frames until start() runs.
     */
    private int motionIndex;
    /**
     * The constructor rejects values of 0 or less, so a built detector always has a positive
     * timeout.
     */
    private int timeoutSeconds = -1;
    private DetectConfig config;
    /**
     * One snapshot per passed motion, in insertion order, which dispatchResults relies on. A null
     * value under NO_POSE marks the face-the-screen step as needing another pass.
     */
    private LinkedHashMap<Motion, MotionSnapshot> resultsByMotion;
    private DetectMode detectMode;
    /**
     * Set by start() and on each advance, so the timeout applies to each motion separately, not to
     * the whole session.
     */
    private long lastMotionTime = 0;
    /**
     * Reset at the top of every detect call and set only after a single face is found, so failures
     * before that report 0.
     */
    private float faceArea = 0f; // 保存人脸面积

    /**
     * Scratch pixel arrays sized for the scaled inputs; getPixels fills them again on each frame.
     */
    private int[] facePixels = new int[FACE_INPUT_WIDTH * FACE_INPUT_HEIGHT];
    private int[] headPosePixels = new int[EYE_INPUT_WIDTH * EYE_INPUT_HEIGHT];
    private int[] eyePixels = new int[EYE_INPUT_WIDTH * EYE_INPUT_HEIGHT];

    /**
     * Map output slot indices to the arrays below; after each network call the code reads those
     * same arrays.
     */
    private HashMap<Integer, Object> faceOutputs = new HashMap<>();
    private HashMap<Integer, Object> headPoseOutputs = new HashMap<>();
    private HashMap<Integer, Object> eyeOutputs = new HashMap<>();

    /**
     * Result arrays for the face network, passed together to precessDetections after every frame.
     */
    private float[] detectionBoxes = null;
    private float[] landmarkBuffer = null;
    private float[] poseBuffer = null;
    private float[] scoreBuffer = null;
    /**
     * Shape [1][3]: the shake check reads [0][0], the nod check reads [0][1], and both
     * face-forward tests read [0][0] and [0][1].
     */
    private float[][] headPoseOutput = null;
    private float[][] eyePoseOutput = null;
    /**
     * Blink progress kept across frames during the BLINK motion; only start() clears them.
     */
    private boolean leftBlinked = false;
    private boolean rightBlinked = false;

    /**
     * Holds up to three blur values; isBlurred averages them to raise blurThreshold.
     */
    private List<Double> blurSamples = new ArrayList<>(3);

    /**
     * 动作检测构造方法
     *
     * @param context    上下文
     * @param motions    动作序列
     * @param config     检测参数
     * @param timeoutSec 检测超时时长
     * @param mode       检测类型（单帧/多帧）
     */
    private LivenessDetector(Context context,
                             ArrayList<Motion> motions,
                             DetectConfig config,
                             int timeoutSec,
                             DetectMode mode) {
        // The context is stored before validation because the model loaders below read it.
        this.context = context;

        // Every argument must be set: build() with no setTimeout leaves -1, and with no setConfig
        // or setMode leaves null, so both throw here.
        if (motions == null || motions.size() == 0 || config == null || timeoutSec <= 0 || mode == null) {
            throw new IllegalArgumentException("检测参数错误");
        }

        this.motions = motions;
        this.config = config;
        this.timeoutSeconds = timeoutSec;
        this.detectMode = mode;
        // The face, head-pose and eye models load in that order, and any failure throws, so a
        // constructed detector always has all three networks.
        MappedByteBuffer modelBuffer = loadModel(context, FACE_MODEL_FILE);
        if (modelBuffer == null) {
            throw new IllegalArgumentException("模型初始化失败");
        }
        faceNet = new c_2(modelBuffer, 1);
        detectionBoxes = new float[54 * 40];
        landmarkBuffer = new float[54 * 10 * 42];
        poseBuffer = new float[54 * 20];
        scoreBuffer = new float[54 * 40];
        // Slots 0 to 3 are bound to the four arrays that precessDetections later reads in the same
        // order.
        faceOutputs.put(0, detectionBoxes);
        faceOutputs.put(1, landmarkBuffer);
        faceOutputs.put(2, poseBuffer);
        faceOutputs.put(3, scoreBuffer);
        // ByteBuffer defaults to big-endian; the buffer is switched to the platform byte order
        // before any floats are written.
        faceInput = ByteBuffer.allocateDirect(1 * FACE_INPUT_WIDTH * FACE_INPUT_HEIGHT * INPUT_CHANNELS * 4);
        faceInput.order(ByteOrder.nativeOrder());
        initHeadPoseModel();
        initEyeModel();
    }

    /**
     * 初始化头部姿态模型
     */
    private void initHeadPoseModel() {
        // A null from loadModel means the asset could not be opened; it is turned into an
        // exception here, as for the other models.
        MappedByteBuffer poseBuffer = loadModel(context, HEAD_POSE_MODEL_FILE);
        if (poseBuffer == null) {
            throw new IllegalArgumentException("姿态模型初始化失败");
        }
        // headPoseOutput goes into slot 0 of headPoseOutputs, so the checks can read [0][0] and
        // [0][1] from it after each head-pose pass.
        headPoseOutput = new float[1][3];
        headPoseOutputs.put(0, headPoseOutput);
        headPoseNet = new c_2(poseBuffer, 2);
        headPoseInput = ByteBuffer.allocateDirect(1 * EYE_INPUT_WIDTH * EYE_INPUT_HEIGHT * INPUT_CHANNELS * 4);
        headPoseInput.order(ByteOrder.nativeOrder());
    }

    /**
     * 填充人脸模型输入数据
     *
     * @param bitmap 原图
     */
    private void fillFaceInput(final Bitmap bitmap) {
        // After release() nulls faceInput, this returns without writing.
        if (faceInput == null) {
            return;
        }

        // Preprocess the image data from 0-255 int to normalized float based
        // on the provided parameters.
        faceInput.rewind();

        // Uses the bitmap's own width as the row stride; a bitmap larger than 160 by 160 would not
        // fit facePixels, which is why detectFace scales first.
        bitmap.getPixels(facePixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int pixel = 0;
        // The two loops only count 160 * 160 pixels; pixels are read in row order through the
        // running pixel index, so the loop order does not change the output.
        for (int i = 0; i < FACE_INPUT_WIDTH; ++i) {
            for (int j = 0; j < FACE_INPUT_HEIGHT; ++j) {
                final int val = facePixels[pixel++];
                // Writes red, green and blue in that order, each mapped to -1..1; a pure white
                // pixel gives 1.0, 1.0, 1.0.
                faceInput.putFloat((((val >> 16) & 0xFF) - IMAGE_MEAN) / IMAGE_STD);
                faceInput.putFloat((((val >> 8) & 0xFF) - IMAGE_MEAN) / IMAGE_STD);
                faceInput.putFloat(((val & 0xFF) - IMAGE_MEAN) / IMAGE_STD);
            }
        }
    }

    /**
     * 头部姿态模型数据
     *
     * @param bitmap 原图
     */
    private void fillHeadPoseInput(final Bitmap bitmap) {
        // Fills the head-pose buffer like fillFaceInput, but with raw 0..255 values, from a bitmap
        // already scaled to 64 by 64.
        if (headPoseInput == null) {
            return;
        }
        headPoseInput.rewind();
        bitmap.getPixels(headPosePixels, 0,
                bitmap.getWidth(),
                0, 0,
                bitmap.getWidth(),
                bitmap.getHeight());

        int pixel = 0;
        for (int i = 0; i < EYE_INPUT_WIDTH; ++i) {
            for (int j = 0; j < EYE_INPUT_HEIGHT; ++j) {
                final int val = headPosePixels[pixel++];
                headPoseInput.putFloat((((val >> 16) & 0xFF) - MIN_MEAN) / MIN_STD);
                headPoseInput.putFloat((((val >> 8) & 0xFF) - MIN_MEAN) / MIN_STD);
                headPoseInput.putFloat(((val & 0xFF) - MIN_MEAN) / MIN_STD);
            }
        }
    }

    /**
     * 加载模型文件
     *
     * @param context 上下文
     * @return 模型
     */
    private MappedByteBuffer loadModel(Context context, String modelFile) {
        // Maps only the asset's region (start offset and declared length) of the APK file, so the
        // model bytes are read without copying the package.
        MappedByteBuffer buffer;
        try {
            AssetFileDescriptor fileDescriptor = context.getAssets().openFd(modelFile);
            FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());

            FileChannel fileChannel = inputStream.getChannel();
            long startO = fileDescriptor.getStartOffset();
            long declaredLength = fileDescriptor.getDeclaredLength();
            buffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, startO, declaredLength);
            // Closing the stream and descriptor after map() is allowed, because a FileChannel
            // mapping stays valid after its channel is closed.
            inputStream.close();
            fileDescriptor.close();

            int len = buffer.remaining();
            byte[] file = new byte[len];
            buffer.get(file, 0, len);
        } catch (IOException e) {
            // Any IOException, including a missing asset, becomes null, which the constructor and
            // init methods turn into IllegalArgumentException.
            Log.e(TAG, "no model file");
            return null;
        }
        return buffer;
    }

    /**
     * 释放资源
     */
    public void release() {
        // Drops the shared buffers and results, clears the listener, then closes the three
        // networks.
        detectionBoxes = null;
        landmarkBuffer = null;
        poseBuffer = null;
        scoreBuffer = null;
        headPoseOutput = null;
        faceInput = null;
        headPoseInput = null;
        facePixels = null;
        headPosePixels = null;

        // Clearing before nulling empties the map for any code that still holds it.
        if (resultsByMotion != null) {
            resultsByMotion.clear();
        }
        resultsByMotion = null;
        listener = null;
        releaseModels();
    }

    /**
     * Must be called before start(), which calls the listener directly; detect ignores frames
     * while it is null.
     */
    public void setListener(DetectListener listener) {
        this.listener = listener;
    }

    /**
     * Resets all per-session state and announces the first motion; call it again to restart after
     * a finish, timeout or interrupt.
     */
    public void start() {
        if (motions == null || motions.size() == 0) {
            throw new IllegalArgumentException("Motion sequence is empty.");
        }

        // The map is reused across sessions, so snapshots from a previous run never reach the next
        // dispatch.
        if (resultsByMotion != null) {
            resultsByMotion.clear();
        } else {
            resultsByMotion = new LinkedHashMap<>();
        }

        // The shared record store is emptied so it only holds frames from this session.
        RecordManager.getInstance().clear();

        // 正对屏幕作为第一个检测动作
        Motion noPose = Motion.NO_POSE.withTip("正对屏幕").withTimeout(-1);
        // The list passed to the builder is mutated: the first call to start() prepends a NO_POSE
        // entry, and later calls find it already in place and reuse it.
        if (!Motion.NO_POSE.equals(motions.get(0))) {
            motions.add(0, noPose);
        }

        // The blink flags, the native nod, mouth and shake state, and the blur samples all carry
        // over between frames, so each is reset here for the new session.
        leftBlinked = false;
        rightBlinked = false;
        AffineJNI.nodHeadReset();
        AffineJNI.openMouthReset();
        AffineJNI.shakeHeadReset();
        blurSamples.clear();

        // 开始第一个动作的检测
        motionIndex = 0;
        // Starts the first motion's timeout window.
        lastMotionTime = System.currentTimeMillis();
        // Index 0 is always NO_POSE here, so the listener first hears about the face-the-screen
        // step.
        listener.onMotionStart(motions.get(motionIndex));
    }

    /**
     * Created fresh on each detect call; the check methods add their measured values to it before
     * detect fills the common fields.
     */
    private DetectionRecord detectionRecord;

    /**
     * 检测接口
     *
     * @param dataProcess 处理后的帧数据
     * @param origin      原始帧数据
     */
    public void detect(FrameData dataProcess, FrameData origin) {
        // The record is created even for frames that are then dropped, but it is only stored once
        // a bitmap was made.
        detectionRecord = new DetectionRecord();
        faceArea = 0f;
        // Frames after the last motion, or while no listener is set, change nothing.
        if (listener == null || motionIndex >= motions.size()) {
            return;
        }

        // Nothing resets the timer after a timeout, so detectTimeout fires again on every later
        // frame until start() runs.
        if (isTimeout()) {
            listener.detectTimeout();
            return;
        }

        final Bitmap bitmap;
        // The processed frame is used as is when present; otherwise the original NV21 frame is
        // rotated first, with its height and width passed in that order to rotateNv21.
        if (dataProcess != null && dataProcess.getData() != null) {
            bitmap = ImageUtils.nv21ToBitmap(dataProcess.getData(), dataProcess.getWidth(), dataProcess.getHeight());
        } else if (origin != null && origin.getData() != null) {
            bitmap = ImageUtils.nv21ToBitmap(
                    ImageUtils.rotateNv21(origin.getData(), origin.getHeight(), origin.getWidth()),
                    origin.getWidth(),
                    origin.getHeight());
        } else {
            return;
        }

        // The motion is read before detectFace, so the record and the failure callback name the
        // motion this frame was checked against.
        final Motion motion = motions.get(motionIndex);
        DetectResult result = detectFace(origin, bitmap, motion);

        // Each frame is recorded with its outcome code and message, failures included, in the
        // shared store that start() clears.
        detectionRecord.setFaceImage(bitmap);
        detectionRecord.setTimestamp(System.currentTimeMillis());
        detectionRecord.setMotionName(motion.getName());
        detectionRecord.setResult(result.getCode() + "-" + result.getMessage());
        RecordManager.getInstance().add(detectionRecord);

        // NEXT comes from a check whose motion already has a snapshot, or from the default switch
        // branch; it advances like OK. With motions [NO_POSE, BLINK], a pass at index 0 calls
        // onNextMotion with BLINK, and a pass at index 1 makes motionIndex 2 and dispatches the
        // results.
        if (DetectResult.OK.equals(result) || DetectResult.NEXT.equals(result)) {
            motionIndex++;
            if (motionIndex < motions.size()) {
                listener.onNextMotion(motions.get(motionIndex), faceArea);
                lastMotionTime = System.currentTimeMillis();
            } else {
                // 检测结束
                dispatchResults();
            }
        } else {
            // Putting null keeps the NO_POSE key, but it makes checkNoPose run again and keeps
            // dispatchResults silent until a new face-the-screen snapshot replaces it.
            if (DetectResult.NO_FACE.equals(result) ||
                    DetectResult.MORE_THAN_ONE_FACE.equals(result)) {
                resultsByMotion.put(Motion.NO_POSE, null);
            }

            // motionIndex > 0 means the face-the-screen step has already passed, and its cleared
            // snapshot cannot be taken again; so losing the face or seeing a second face aborts
            // the whole session through detectInterrupt (0 for no face, 1 for more than one)
            // instead of just failing the current motion.
            if (motions.size() > 1 && motionIndex > 0 && DetectResult.NO_FACE.equals(result)) {
                resultsByMotion.put(Motion.NO_POSE, null);
                listener.detectInterrupt(0);
                return;
            }
            if (motions.size() > 1 && motionIndex > 0 && DetectResult.MORE_THAN_ONE_FACE.equals(result)) {
                resultsByMotion.put(Motion.NO_POSE, null);
                listener.detectInterrupt(1);
                return;
            }

            // All other failures, and a lost or extra face at index 0, are reported while the same
            // motion stays current; the timer keeps running from the motion's start.
            listener.onMotionFailed(motion, result, faceArea);
        }
    }


    /**
     * Screens the frame in order: network present, one face, landmarks, eye spacing, face
     * completeness. It returns the first failure found or hands off to checkFacePose.
     */
    private DetectResult detectFace(FrameData origin, Bitmap bitmap, Motion motion) {
        // faceNet is only null after release(), so a detect call after release ends here.
        if (faceNet == null) {
            Log.e(TAG, "sdk init error.");
            return DetectResult.SDK_INIT_ERROR;
        }
        // 1->RGB input
        fillFaceInput(ImageUtils.scaleBitmap(bitmap, FACE_INPUT_WIDTH, FACE_INPUT_HEIGHT));
        // 2->face net
        faceNet.a(new Object[]{faceInput}, faceOutputs);
        // 3->post process
        float[] outputBoxes = AffineJNI.precessDetections(2, 540, 0.2f, detectionBoxes, landmarkBuffer, poseBuffer, scoreBuffer);

        // 分数置信度大于0.99则有人脸，否则没找到人脸
        if (!(outputBoxes[1] > 0.99f)) {
            // Reached when the first score is not above 0.99; the negated comparison also treats a
            // NaN score as no face.
            Logger.log("no face");
            return DetectResult.NO_FACE;
        }

        // 大于1个人脸
        if (outputBoxes.length / 49 > 1) {
            // The division reads the output as records of 49 floats, one per face; 98 or more
            // floats means at least two faces.
            Logger.log("more than one face");
            return DetectResult.MORE_THAN_ONE_FACE;
        }

        // 4->face pose
        float[] headPose = AffineJNI.headPoseEstimationProcess(outputBoxes, 1);
        // A usable result is a box of four bitmap fractions. faceArea is that box's area as a
        // fraction: corners (0.2, 0.1) and (0.7, 0.7) give 0.5 * 0.6 = 0.3.
        if (headPose == null || headPose.length != 4) {
            Logger.log("model no results");
            return DetectResult.NO_FACE;
        }

        // 保存人脸面积
        faceArea = (headPose[2] - headPose[0]) * (headPose[3] - headPose[1]);

        int ppi = CameraUtils.dpToPx(context, context.getResources().getDisplayMetrics().widthPixels); // 获取像素密度
        // Each eye value averages three output entries; their difference times ppi is the spacing.
        // A difference of 0.1 with ppi 1000 gives 100, which lies inside 70..140.
        float leftEye = (outputBoxes[19] + outputBoxes[21] + outputBoxes[39]) / 3;
        float rightEye = (outputBoxes[23] + outputBoxes[25] + outputBoxes[41]) / 3;
        float eyeSpacing = (rightEye - leftEye) * ppi; // 双眼距离

        if (eyeSpacing > maxEyeSpacing) {
            return DetectResult.LARGE_EYE_SPACING;
        }

        if (eyeSpacing < minEyeSpacing) {
            return DetectResult.SMALL_EYE_SPACING;
        }

        // 判断快速人脸是否符合要求(有无缺失,是否贴边等)
        boolean isFaceComplete = isFaceComplete(outputBoxes);
        // Checked after the spacing tests, so a face at the frame edge may first be reported as
        // too close or too far.
        if (!isFaceComplete) {
            return DetectResult.PART_OF_FACE;
        }
        // The pose step receives the landmark array and the box, so no later step has to repeat
        // the face screening.
        return checkFacePose(origin, bitmap, motion, outputBoxes, headPose);
    }

    /**
     * Crops the face box, rejects crops that are too dark or too bright, computes head pose, then
     * dispatches to the check for the current motion.
     */
    private DetectResult checkFacePose(FrameData origin, Bitmap bitmap, Motion motion, float[] fcArray, float[] headPoseArray) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Despite their names, these hold the crop width and height in pixels. With a 480-wide
        // bitmap and x fractions 0.2 and 0.7, the width is 336 - 96 = 240.
        float nose_x = (headPoseArray[2] * width - headPoseArray[0] * width);
        float nose_y = (headPoseArray[3] * height - headPoseArray[1] * height);

        Bitmap faceBitmap;
        try {
            // createBitmap throws IllegalArgumentException when the rectangle reaches past the
            // bitmap or has zero width or height, so a box over the edge is reported as a partial
            // face.
            faceBitmap = Bitmap.createBitmap(bitmap, (int) (headPoseArray[0] * width), (int) (headPoseArray[1] * height),
                    (int) nose_x, (int) nose_y);
        } catch (IllegalArgumentException e) {
            return DetectResult.PART_OF_FACE;
        }

        // Brightness is measured on the face crop only, so a bright background with a dark face
        // still fails as too dark.
        long sum = ImageUtils.averageLuma(ImageUtils.toRawBytes(faceBitmap),
                faceBitmap.getWidth(), faceBitmap.getHeight());

        if (sum < MIN_BRIGHTNESS) {
            // 画面过暗
            return DetectResult.BACKGROUND_TOO_DARK;
        } else if (sum > MAX_BRIGHTNESS) {
            // 画面太亮
            return DetectResult.BACKGROUND_TOO_BRIGHT;
        }

        // The head-pose pass runs before the switch because the NO_POSE, BLINK, NOD_HEAD and
        // SHAKE_HEAD checks read headPoseOutput.
        fillHeadPoseInput(ImageUtils.scaleBitmap(faceBitmap, EYE_INPUT_WIDTH, EYE_INPUT_HEIGHT));
        headPoseNet.a(new Object[]{headPoseInput}, headPoseOutputs);
        switch (motion) {
            case NO_POSE:
                return checkNoPose(fcArray, origin, bitmap, faceBitmap);
            case OPEN_MOUTH:
                return checkOpenMouth(origin, bitmap, motion, fcArray);
            case SHAKE_HEAD:
                return checkShakeHead(origin, bitmap, motion, fcArray);
            case NOD_HEAD:
                return checkNodHead(origin, bitmap, motion, fcArray);
            case BLINK:
                return checkBlink(origin, faceBitmap, bitmap, fcArray);
            // Motions not listed here pass at once with NEXT.
            default:
                return DetectResult.NEXT;
        }
    }

    /**
     * 眨眼检测
     */
    private DetectResult checkBlink(FrameData origin, Bitmap faceBitmap, Bitmap bitmap, float[] fcArray) {
        // Face-forward test: [0][0] must lie in -7..23 and [0][1] in -20..10, both ends included;
        // checkNoPose uses the same centres but excludes the ends.
        if ((Math.abs(headPoseOutput[0][0] - 8.0f) <= 15) && (Math.abs(headPoseOutput[0][1] + 5.0f) <= 15)) {
            //left eyes
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            // Each eye crop is centred on one landmark, 1.2 times a landmark span wide and 1.6
            // times a span tall. With width 480, span 0.1 and centre 0.4: x1 = 192 - 28.8, which
            // truncates to 163, and eyew = 57.
            float left_eye_length_x = fcArray[11] - fcArray[7];
            float left_eye_length_y = fcArray[40] - fcArray[10];
            int x1 = (int) (fcArray[39] * width - left_eye_length_x * width * 1.2 / 2);
            int y1 = (int) (fcArray[40] * height - left_eye_length_y * height * 1.6 / 2);
            int eyew = (int) (left_eye_length_x * width * 1.2);
            int eyeh = (int) (left_eye_length_y * height * 1.6);

            // Unlike the face crop, this createBitmap is not wrapped in a try, so an eye box past
            // the bitmap edge throws out of detect.
            Bitmap left = Bitmap.createBitmap(bitmap, x1, y1, eyew, eyeh);

            fillEyeInput(ImageUtils.scaleBitmap(left, EYE_INPUT_WIDTH, EYE_INPUT_HEIGHT));
            eyePoseNet.a(new Object[]{eyeInput}, eyeOutputs);

            // Tested right after the left-eye pass, so both flags are compared with left-eye
            // values. Per the existing comment, an eye that already blinked and now reads above
            // the threshold again fails the frame.
            if ((leftBlinked && eyePoseOutput[0][0] > config.blinkThreshold()) || (rightBlinked && eyePoseOutput[0][1] > config.blinkThreshold())) {
                // 不能连续两次眨眼
                return DetectResult.BLINK_ERROR;
            }

            // Copies the left-eye values out of eyePoseOutput, which the right-eye pass reads
            // again, so both eyes can be compared afterwards.
            float[][] dupHeadPose = new float[1][2];
            for (int i = 0; i < eyePoseOutput.length; i++) {
                System.arraycopy(eyePoseOutput[i], 0, dupHeadPose[i], 0, eyePoseOutput[i].length);
            }

            Logger.log("left eyes open value：" + dupHeadPose[0][0] + " right eyes close value：" + dupHeadPose[0][1]
                    + " threshold value: " + config.blinkThreshold());
            detectionRecord.setLeftEyeState("开：" + dupHeadPose[0][0] + "|闭：" + dupHeadPose[0][1]);
            detectionRecord.setLeftEyeImage(left);
            detectionRecord.setLeftEyeRect(new Rect(x1, y1, x1 + eyew, y1 + eyeh));
            //right eyes
            float right_eye_length_x = fcArray[17] - fcArray[13];
            // The right eye is cropped the same way from its own landmarks and scaled to 64 by 64
            // before its pass.
            float right_eye_length_y = fcArray[42] - fcArray[16];
            int right_x1 = (int) (fcArray[41] * width - right_eye_length_x * width * 1.2 / 2);
            int right_y1 = (int) (fcArray[42] * height - right_eye_length_y * height * 1.6 / 2);
            int right_eyew = (int) (right_eye_length_x * width * 1.2);
            int right_eyeh = (int) (right_eye_length_y * height * 1.6);

            Bitmap right = ImageUtils.scaleBitmap(Bitmap.createBitmap(bitmap, right_x1, right_y1, right_eyew, right_eyeh),
                    EYE_INPUT_WIDTH, EYE_INPUT_HEIGHT);

            fillEyeInput(right);
            eyePoseNet.a(new Object[]{eyeInput}, eyeOutputs);
            Logger.log("right eyes open value：" + eyePoseOutput[0][0] + " right eyes close value：" + eyePoseOutput[0][1]
                    + " threshold value: " + config.blinkThreshold());
            detectionRecord.setRightEyeState("开：" + eyePoseOutput[0][0] + "|闭：" + eyePoseOutput[0][1]);
            detectionRecord.setRightEyeImage(right);
            detectionRecord.setRightEyeRect(new Rect(right_x1, right_y1, right_x1 + right_eyew, right_y1 + right_eyeh));
            // An index counts only when both eyes exceed the threshold on it in the same frame;
            // rightBlinked uses index [0][1].
            if (eyePoseOutput[0][1] > config.blinkThreshold() && dupHeadPose[0][1] > config.blinkThreshold()) {
                rightBlinked = true;
            }

            // leftBlinked uses index [0][0] and also needs a sharp face crop; only this branch
            // saves the BLINK snapshot.
            if (eyePoseOutput[0][0] > config.blinkThreshold() && dupHeadPose[0][0] > config.blinkThreshold()) {
                // 图像质量检测
                if (!isBlurred(faceBitmap, Motion.BLINK)) {
                    saveMotionSnapshot(origin, Motion.BLINK);
                    leftBlinked = true;
                }
            }

            // Both flags can be set on different frames; until both are, every frame returns
            // BLINK_ERROR and is reported as a failed motion.
            if (leftBlinked && rightBlinked) {
                return DetectResult.OK;
            } else {
                return DetectResult.BLINK_ERROR;
            }
        } else {
            // 面部未正对屏幕
            return DetectResult.FACING_THE_SCREEN_ERROR;
        }
    }

    /**
     * 填充眼睛输入参数
     *
     * @param bitmap 图片资源
     */
    private void fillEyeInput(final Bitmap bitmap) {
        // Fills the eye buffer with raw RGB values in the same layout as the head-pose input, from
        // a bitmap already scaled to 64 by 64.
        if (eyeInput == null) {
            return;
        }
        // Rewinding is needed because the two eye passes in one frame both fill this buffer.
        eyeInput.rewind();
        bitmap.getPixels(eyePixels, 0,
                bitmap.getWidth(),
                0, 0,
                bitmap.getWidth(),
                bitmap.getHeight());

        int pixel = 0;
        for (int i = 0; i < EYE_INPUT_WIDTH; ++i) {
            for (int j = 0; j < EYE_INPUT_HEIGHT; ++j) {
                // 提取RGB通道数据，做归一化
                final int val = eyePixels[pixel++];
                eyeInput.putFloat((((val >> 16) & 0xFF) - MIN_MEAN) / MIN_STD);
                eyeInput.putFloat((((val >> 8) & 0xFF) - MIN_MEAN) / MIN_STD);
                eyeInput.putFloat(((val & 0xFF) - MIN_MEAN) / MIN_STD);
            }
        }
    }

    /**
     * 初始化眼睛检测模型
     */
    private void initEyeModel() {
        // Loaded last by the constructor; eyePoseOutput, shape [1][2], receives each eye pass.
        MappedByteBuffer eyeBuffer = loadModel(context, EYE_POSE_MODEL_FILE);
        if (eyeBuffer == null) {
            throw new IllegalArgumentException("眨眼模型初始化失败");
        }
        eyePoseNet = new c_2(eyeBuffer, 3);
        eyePoseOutput = new float[1][2];
        eyeOutputs.put(0, eyePoseOutput);
        // Sized and ordered like the head-pose input, since both take 64 by 64 RGB floats.
        eyeInput = ByteBuffer.allocateDirect(1 * EYE_INPUT_WIDTH * EYE_INPUT_HEIGHT * INPUT_CHANNELS * 4);
        eyeInput.order(ByteOrder.nativeOrder());
    }

    /**
     * 张嘴检测
     */
    private DetectResult checkOpenMouth(FrameData origin, Bitmap bitmap, Motion motion, float[] fcArray) {
        // An open-mouth snapshot from an earlier frame lets the motion pass at once with NEXT.
        if (resultsByMotion.get(Motion.OPEN_MOUTH) != null) {
            return DetectResult.NEXT;
        }

        // The ratio is computed only for the log and does not affect the result.
        if (Logger.isEnabled()) {
            float wx1 = fcArray[45];
            float wy1 = fcArray[46];
            float wx2 = fcArray[47];
            float wy2 = fcArray[48];
            float x = fcArray[33];
            float y = fcArray[34];
            float xd = fcArray[37];
            float yd = fcArray[38];
            // Squared distance between points (33,34) and (37,38), divided by the squared distance
            // between (45,46) and (47,48); the added 1e-10 keeps the divisor above zero when the
            // second pair coincides.
            double key = ((x - xd) * (x - xd) + (y - yd) * (y - yd)) / ((wx1 - wx2) * (wx1 - wx2) + (wy1 - wy2) * (wy1 - wy2) + 1e-10);
            Logger.log("open mouth value：" + key + " threshold value: " + config.openMouthThreshold());
        }

        // 取关键点数据进行张嘴判断
        float[] mouth_array = new float[42];
        // Copies entries 7 through 48, which is 42 floats, to pass the native mouth routines only
        // the landmark section.
        System.arraycopy(fcArray, 7, mouth_array, 0, 7 + 42 - 7);
        // The native check decides the pass; the record keeps its boolean next to the threshold.
        boolean result = AffineJNI.newOpenMouthDetection(mouth_array, config.openMouthThreshold());
        detectionRecord.setOpenMouthValue(result + "阈值：" + config.openMouthThreshold());

        if (result) {
            // Blur is checked only after the motion is seen, so a blurred but correct frame fails
            // with CLIP_IMAGE_BLUR and the motion is tried again on the next frame.
            if (isBlurred(bitmap, motion)) {
                return DetectResult.CLIP_IMAGE_BLUR;
            }
            saveMotionSnapshot(origin, Motion.OPEN_MOUTH);

            return DetectResult.OK;
        } else {
            return DetectResult.OPEN_MOUTH_ERROR;
        }
    }

    /**
     * 点头检测
     *
     * @param origin  原始帧
     * @param bitmap  图片
     * @param motion  检测动作
     * @param fcArray 标记点
     */
    private DetectResult checkNodHead(FrameData origin, Bitmap bitmap, Motion motion, float[] fcArray) {
        // As in the other motion checks, a stored snapshot turns the check into NEXT.
        if (resultsByMotion.get(Motion.NOD_HEAD) != null) {
            return DetectResult.NEXT;
        }

        // The native nod check gets the whole head-pose row plus the threshold; only [0][1] is
        // logged and recorded.
        boolean result = AffineJNI.newNodHeadDetection(headPoseOutput[0], config.nodHeadThreshold());
        Logger.log("nod head value：" + headPoseOutput[0][1] + " threshold value：" + config.nodHeadThreshold());
        detectionRecord.setNodHeadValue(headPoseOutput[0][1] + "阈值：" + config.nodHeadThreshold());
        if (result) {
            // Blur is checked on the full frame bitmap here, not on the face crop used by the
            // blink and face-screen checks.
            if (isBlurred(bitmap, motion)) {
                return DetectResult.CLIP_IMAGE_BLUR;
            }

            saveMotionSnapshot(origin, Motion.NOD_HEAD);
            return DetectResult.OK;
        }
        return DetectResult.NOD_HEAD_ERROR;
    }

    /**
     * 摇头检测
     *
     * @param origin  原始帧
     * @param bitmap  图片
     * @param motion  检测动作
     * @param fcArray 标记点
     */
    private DetectResult checkShakeHead(FrameData origin, Bitmap bitmap, Motion motion, float[] fcArray) {
        // An existing shake-head snapshot means the motion is already done.
        if (resultsByMotion.get(Motion.SHAKE_HEAD) != null) {
            return DetectResult.NEXT;
        }

        // The row goes to the native shake routine, whose state start() resets; the log and the
        // record show [0][0].
        boolean result = AffineJNI.newShakeHeadDetection(headPoseOutput[0], config.shakeHeadThreshold());
        detectionRecord.setShakeHeadValue(headPoseOutput[0][0] + "阈值：" + config.shakeHeadThreshold());
        Logger.log("shake head：" + headPoseOutput[0][0] + " threshold value ：" + config.shakeHeadThreshold());
        if (result) {
            // A detected shake on a blurred frame fails, and the motion is tried again with the
            // next frame.
            if (isBlurred(bitmap, motion)) {
                return DetectResult.CLIP_IMAGE_BLUR;
            }
            saveMotionSnapshot(origin, Motion.SHAKE_HEAD);

            return DetectResult.OK;
        } else {
            return DetectResult.SHAKE_HEAD_ERROR;
        }
    }

    /**
     * 无动作（正对屏幕）检测
     */
    private DetectResult checkNoPose(float[] fcArray, FrameData origin, Bitmap bitmap, Bitmap faceBitmap) {
        // Passes at once if the face-screen snapshot exists; detect puts null there when the face
        // is lost, which makes this check run again.
        if (resultsByMotion.get(Motion.NO_POSE) != null) {
            return DetectResult.NEXT;
        }
        // The same face-forward ranges as checkBlink, with the ends excluded: [0][0] must be
        // strictly between -7 and 23.
        if ((Math.abs(headPoseOutput[0][0] - 8.0f) < 15) && (Math.abs(headPoseOutput[0][1] + 5.0f) < 15)) {
            // 获取张嘴程度
            float[] mouth_array = new float[42];
            System.arraycopy(fcArray, 7, mouth_array, 0, 7 + 42 - 7);
            // The mouth openness from the same 42 landmark values is compared against
            // config.blinkThreshold(); a larger value fails the frame.
            float distance = AffineJNI.getOpenMouthDegrees(mouth_array);
            if (distance > config.blinkThreshold()) {
                return DetectResult.FACING_THE_SCREEN_ERROR;
            }

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            //left eyes
            float left_eye_length_x = fcArray[11] - fcArray[7];
            float left_eye_length_y = fcArray[40] - fcArray[10];
            int x1 = (int) (fcArray[39] * width - left_eye_length_x * width * 1.2 / 2);
            int y1 = (int) (fcArray[40] * height - left_eye_length_y * height * 1.6 / 2);
            int eyew = (int) (left_eye_length_x * width * 1.2);
            int eyeh = (int) (left_eye_length_y * height * 1.6);
            // The left eye crop uses the same 1.2 and 1.6 sizing as in checkBlink.
            Bitmap left = Bitmap.createBitmap(bitmap, x1, y1, eyew, eyeh);

            // 进行检测进行眨眼模型预测
            fillEyeInput(ImageUtils.scaleBitmap(left, EYE_INPUT_WIDTH, EYE_INPUT_HEIGHT));
            // Only index [0][0] of each eye's result is tested; both eyes must exceed the
            // threshold for the frame to pass.
            eyePoseNet.a(new Object[]{eyeInput}, eyeOutputs);
            // 左眼睁开时继续检测右眼
            if (eyePoseOutput[0][0] > config.blinkThreshold()) {
                Logger.log("devuser", "left:" + eyePoseOutput[0][0]);
                float right_eye_length_x = fcArray[17] - fcArray[13];
                float right_eye_length_y = fcArray[42] - fcArray[16];
                int right_x1 = (int) (fcArray[41] * width - right_eye_length_x * width * 1.2 / 2);
                int right_y1 = (int) (fcArray[42] * height - right_eye_length_y * height * 1.6 / 2);
                int right_eyew = (int) (right_eye_length_x * width * 1.2);
                int right_eyeh = (int) (right_eye_length_y * height * 1.6);
                Bitmap right = Bitmap.createBitmap(bitmap, right_x1, right_y1, right_eyew, right_eyeh);
                // 进行检测进行眨眼模型预测
                fillEyeInput(ImageUtils.scaleBitmap(right, EYE_INPUT_WIDTH, EYE_INPUT_HEIGHT));
                eyePoseNet.a(new Object[]{eyeInput}, eyeOutputs);
                if (eyePoseOutput[0][0] > config.blinkThreshold()) {
                    // Sharpness is judged on the face crop; a pass stores the NO_POSE snapshot
                    // that dispatchResults requires.
                    if (isBlurred(faceBitmap, Motion.NO_POSE)) {
                        return DetectResult.CLIP_IMAGE_BLUR;
                    }
                    saveMotionSnapshot(origin, Motion.NO_POSE);
                    return DetectResult.OK;
                }
                // Returned both when the right eye fails and, in the else branch, when the left
                // eye fails, so callers cannot tell which eye failed.
                return DetectResult.BLINK_FACING_THE_SCREEN_ERROR;
            } else {
                return DetectResult.BLINK_FACING_THE_SCREEN_ERROR;
            }
        } else {
            return DetectResult.FACING_THE_SCREEN_ERROR;
        }
    }

    /**
     * 计算图片清晰度
     *
     * @param bitmap 图片
     */
    private double computeBlur(Bitmap bitmap) {
        // The native routine gets the raw bitmap bytes with the dimensions; isBlurred treats
        // higher values as blurrier.
        return AffineJNI.blurDetection(ImageUtils.toRawBytes(bitmap), bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * 判断是否超时
     */
    private boolean isTimeout() {
        // With timeoutSeconds 30, a motion times out once more than 30000 ms pass since
        // lastMotionTime.
        return timeoutSeconds > 0 &&
                System.currentTimeMillis() - lastMotionTime > timeoutSeconds * 1000;
    }

    /**
     * 调用完成回调进行结果的回传
     */
    private void dispatchResults() {
        // Without a stored face-screen snapshot nothing is sent; the session just ends silently
        // with motionIndex past the end.
        if (resultsByMotion != null
                && resultsByMotion.get(Motion.NO_POSE) != null
                && resultsByMotion.get(Motion.NO_POSE).getData() != null) {

            MotionSnapshot[] data;
            // SINGLE_IMAGE sends only the face-screen snapshot, even when other motions were
            // stored.
            if (DetectMode.SINGLE_IMAGE.equals(detectMode)) {
                // 单帧场景只返回无动作（正对屏幕静默静态活体）
                data = new MotionSnapshot[]{
                        resultsByMotion.get(Motion.NO_POSE)
                };
            } else {
                // 其他场景返回所有结果
                data = new MotionSnapshot[resultsByMotion.size()];
                // Values come out in first-insertion order of their keys; replacing a value keeps
                // its key's place.
                int i = 0;
                for (Map.Entry<Motion, MotionSnapshot> item : resultsByMotion.entrySet()) {
                    data[i++] = item.getValue();
                }
            }

            if (listener != null) {
                listener.onDetected(data);
            }
        }
    }

    /**
     * 保存动作帧图像
     *
     * @param origin 原始帧
     * @param motion 运动类型
     */
    private void saveMotionSnapshot(FrameData origin, Motion motion) {
        // Always reads origin, not the processed frame, so a snapshot needs the original frame's
        // data; it is rotated like detect's fallback and stored as JPEG bytes.
        byte[] data = ImageUtils.rotateNv21(origin.getData(), origin.getHeight(), origin.getWidth());
        Bitmap bitmap = ImageUtils.nv21ToBitmap(data, origin.getWidth(), origin.getHeight());
        byte[] image = ImageUtils.compressToJpeg(bitmap);
        // A later snapshot for the same motion replaces this one.
        resultsByMotion.put(motion, new MotionSnapshot(image, motion));
    }


    /**
     * 判断当前图片是否模糊
     */
    private boolean isBlurred(Bitmap bitmap, Motion motion) {
        // Each call computes a value, then either collects it or, once three are held, updates the
        // threshold from their average.
        double blurValue = computeBlur(bitmap);
        // The call that finds three samples only updates the threshold and does not store its own
        // value, so one value is skipped in every four calls.
        if (blurSamples.size() == 3) {
            double blurAvg = 0.0;
            for (int i = 0; i < blurSamples.size(); ++i) {
                blurAvg = blurAvg + blurSamples.get(i);
            }
            // The threshold only goes up. Samples 5.8, 6.4 and 6.6 average about 6.27, which
            // exceeds 6.0, so the threshold becomes about 6.47.
            if (blurThreshold < blurAvg / 3.0) {
                blurThreshold = blurAvg / 3.0 + 0.2; // 在模糊值平均值的基础上+0.2
            }
            // Clearing starts a fresh group of three for the next update.
            blurSamples.clear();
        } else {
            blurSamples.add(blurValue);
        }
        // The current value is compared with the threshold as it stands after any update in this
        // call; a value equal to the threshold counts as blurred.
        if (blurValue >= blurThreshold) {
            return true;
        }
        return false;
    }

    /**
     * 判断人脸是否完整（是否有缺失，和边界）
     */
    private boolean isFaceComplete(float[] fcArray) {
        // A face is complete only when all six listed coordinates lie within 0.02..0.95 of the
        // frame.
        boolean result = false;
        // A null or short array fails at once, before any index is read.
        if (fcArray == null || fcArray.length < 49) {
            return result;
        }

        // 关键点不能有缺失或贴边
        if (!((fcArray[19] < 0.02f || fcArray[19] > 0.95f)
                || (fcArray[20] < 0.02f || fcArray[20] > 0.95f)
                || (fcArray[25] < 0.02f || fcArray[25] > 0.95f)
                || (fcArray[26] < 0.02f || fcArray[26] > 0.95f)
                || (fcArray[37] < 0.02f || fcArray[37] > 0.95f)
                || (fcArray[38] < 0.02f || fcArray[38] > 0.95f))) {
            // Example: fcArray[19] = 0.01 fails, and so does fcArray[38] = 0.96; values of exactly
            // 0.02 or 0.95 pass.
            result = true;
        }
        return result;
    }

    /**
     * 释放模型
     */
    private void releaseModels() {
        // Each network is closed and its reference dropped, so detectFace afterwards reports
        // SDK_INIT_ERROR.
        faceNet.close();
        faceNet = null;
        eyePoseNet.close();
        eyePoseNet = null;
        headPoseNet.close();
        headPoseNet = null;
    }

    /**
     * 检测参数构造器
     */
    public static class Builder {

        private Context context;
        private ArrayList<Motion> motions;
        /**
         * Stays -1 unless setTimeout is called, which makes build() throw.
         */
        private int timeoutSeconds = -1;
        /**
         * config and mode stay null until set, and build() rejects null for both.
         */
        private DetectConfig config = null;
        private DetectMode mode;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTimeout(int timeoutSeconds) {
            this.timeoutSeconds = timeoutSeconds;
            return this;
        }

        public Builder setConfig(DetectConfig config) {
            this.config = config;
            return this;
        }

        public Builder setMode(DetectMode mode) {
            this.mode = mode;
            return this;
        }

        public Builder setMotions(ArrayList<Motion> motions) {
            // Rejects a null or empty list early; the constructor checks the same thing again.
            if (motions == null || motions.size() <= 0) {
                throw new IllegalArgumentException("Motion list is empty.");
            }
            // The list is stored without a copy, so the NO_POSE entry that start() inserts also
            // appears in the caller's list.
            this.motions = motions;
            return this;
        }

        /**
         * Any missing or invalid value surfaces here as IllegalArgumentException, as does a model
         * asset that fails to load.
         */
        public LivenessDetector build() {
            return new LivenessDetector(context,
                    motions,
                    config,
                    timeoutSeconds,
                    mode);
        }
    }
}
