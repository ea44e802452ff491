/*
 * Renders a list of media on a cylindrical mesh through MediaLoader with OpenGL ES 2.0, and turns
 * the camera from finger drags, from a decaying inertia timer after release and from an auto-turn
 * timer. Touch handlers and timer tasks all go through dispatchMovementX and dispatchMovementY,
 * which rotate or translate the shared movementMatrix while holding its lock. The GL thread reads
 * that matrix in onDrawFrame to build the view-projection matrix it hands to mediaLoader.draw.
 * initialize must run first: it picks field-of-view settings from the two format values, installs
 * the renderer and initializes the loader, and movement is ignored until the loader reports it is
 * initialized.
 */
package com.cylenex.norlaria.view.panorama;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import androidx.fragment.app.Fragment;

import com.cylenex.norlaria.bean.Media;
import com.cylenex.norlaria.ui.activity.main.fragment.ContributionViewingFragment;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CylindricalView extends AbstractCylindricalView {
    private Fragment fragmentViewBinding;
    private final MediaLoader mediaLoader;
    private int mediaType = 0;
    private ViewRender render;
    private final ViewOption viewOption;
    /**
     * Final projection × view × movement matrix, rebuilt on every frame and passed to the loader
     * for drawing.
     */
    private final float[] vPMatrix = new float[16];
    private final float[] projectMatrix = new float[16];
    private final float[] vMatrix = new float[16];
    /**
     * Holds projection × view before the movement matrix is applied.
     */
    private final float[] moveTempMatrix = new float[16];

    /**
     * Collects every rotation and vertical translation ever applied; it is locked on itself
     * because the UI thread, timer threads and the GL thread all use it.
     */
    private final float[] movementMatrix = new float[16];
    private final float[] scaleMatrix = new float[16];
    //Touch
    private VelocityTracker mVelocityTracker = VelocityTracker.obtain();
    /**
     * Negated horizontal velocity in px/s from the last single-finger move; its sign sets the
     * inertia direction and its size decides whether inertia starts.
     */
    private float velocityOnMove = 0;
    //touch速度产生的惯性视野移动
    private Timer viewTimer = null;
    /**
     * Grows by 6 on each inertia tick, and its logarithm shrinks the step, so the spin slows down.
     */
    private Double movementStepIncrement = 0.0;
    private TimerTask touchMovementTask = null;
    //自动转向视野移动
    private Timer autoTurnTimer = null;
    private TimerTask autoTurnTask = null;

    /**
     * 视野角度
     */
    private float cameraMoveRad = 0.0f;
    private float scale = 1.0f;
    /**
     * Total vertical translation applied so far, kept within [-0.8, 0.8].
     */
    private float movementY = 0.0f;
    float initialDistance = 0f;
    /**
     * When true, drags turn three times slower horizontally and also pan vertically.
     */
    private boolean resetOnScale = false;

    //region 默认设置

    public CylindricalView(Context context) {
        this(context, null);
    }

    //endregion

    public CylindricalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mediaLoader = new MediaLoader(this.getContext());
        this.viewOption = new ViewOption();
        // Requests an OpenGL ES 2.0 context; GLSurfaceView needs this before setRenderer, which
        // initialize calls.
        this.setEGLContextClientVersion(2);
    }

    //region init

    public void resetMedia(List<Media> mediaList, int surfaceMeshStereoFormatSlide, int surfaceMeshStereoFormatGiftProgramSlide) {
        // Re-initializes only the loader; the renderer, media type and view options stay as they
        // were.
        mediaLoader.init(mediaList, surfaceMeshStereoFormatSlide, surfaceMeshStereoFormatGiftProgramSlide);
    }

    /**
     * mediaType must be set before viewObserverConfig, which branches on it; render is still null
     * here, so the projection is first built in onSurfaceChanged. GLSurfaceView accepts
     * setRenderer once only, so this is a one-time call.
     */
    public void initialize(List<Media> mediaList, int surfaceMeshStereoFormatSlide, int surfaceMeshStereoFormatGiftProgramSlide) {
        this.mediaType = surfaceMeshStereoFormatSlide;
        //视野大小、比例设置
        this.viewObserverConfig(surfaceMeshStereoFormatGiftProgramSlide);
        this.scale = this.viewOption.fov;
        this.render = new ViewRender();
        this.setRenderer(this.render);
        this.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        this.mediaLoader.init(mediaList, surfaceMeshStereoFormatSlide, surfaceMeshStereoFormatGiftProgramSlide);
    }

    public void setFragmentViewBinding(Fragment fragment) {
        fragmentViewBinding = fragment;
    }

    /**
     * Branches set only some fields, and the rest keep earlier values. For example, type 1 with
     * format 6 gives fov and maxFov 100, while type 3 changes only distance (0.27) and aspect
     * (0.6).
     */
    private void viewObserverConfig(int surfaceMeshStereoFormatGiftProgramSlide) {
        if (this.mediaType == 2) {
            this.viewOption.distance = 0.60f;
            this.viewOption.fov = 57.0f;
            this.viewOption.maxFov = 57.0f;
            this.viewOption.aspect = 0.8f;
        } else if (this.mediaType == 3) {
            this.viewOption.distance = 0.27f;
            this.viewOption.aspect = 0.6f;
        } else if (this.mediaType == 1) {
            if (surfaceMeshStereoFormatGiftProgramSlide == 5) {
                this.viewOption.fov = 51.5f;
                this.viewOption.maxFov = 51.5f;
            } else if (surfaceMeshStereoFormatGiftProgramSlide == 6) {
                this.viewOption.fov = 100f;
                this.viewOption.maxFov = 100f;
            } else {
                this.viewOption.fov = 89f;
                this.viewOption.maxFov = 89f;
            }
        } else if (this.mediaType == 0) {
            this.viewOption.fov = 120f;
            this.viewOption.maxFov = 120f;
            if (surfaceMeshStereoFormatGiftProgramSlide == 2) {
                this.viewOption.fov = 90f;
                this.viewOption.maxFov = 90f;
                this.viewOption.aspect = 1;
                this.viewOption.distance = 0.1f;
            }
        }
        if (this.render != null) {
            this.render.resetPerspectiveMatrix();
        }
    }

    /**
     * Stops auto-turn before the viewing parameters change, then passes the new format to the
     * loader.
     */
    public void resetSurfaceMeshStereoFormat(int surfaceMeshStereoFormatGiftProgramSlide) {
        stopAutoTurnTask();
        //视野大小、比例设置
        this.viewObserverConfig(surfaceMeshStereoFormatGiftProgramSlide);
        this.mediaLoader.restSurfaceMeshStereoFormat(surfaceMeshStereoFormatGiftProgramSlide);
    }

    public void setVideoPlayerListener(MediaLoader.VideoPlayerListener videoPlayerListener) {
        this.mediaLoader.setVideoPlayerListener(videoPlayerListener);
    }

    public void playWhenReady(boolean videoPlayerListener) {
        this.mediaLoader.setPlayWhenReady(videoPlayerListener);
    }

    //endregion

    //region onTouch
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int pointerCount = event.getPointerCount();

        // Only ACTION_MOVE, ACTION_DOWN and ACTION_UP are consumed; every other action returns
        // false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // 处理单指触摸的移动
                if (pointerCount == 1) {
                    // Velocity is in px/s (units 1000). Dragging left at 1000 px/s gives
                    // getXVelocity -1000, so velocityOnMove is 1000 and the view turns 2 degrees
                    // for this event, or about 0.67 when resetOnScale is set.
                    mVelocityTracker.addMovement(event);
                    mVelocityTracker.computeCurrentVelocity(1000);
                    velocityOnMove = -mVelocityTracker.getXVelocity();
                    if (resetOnScale) {
                        dispatchMovementX(-mVelocityTracker.getXVelocity() / 1500);
                    } else {
                        dispatchMovementX(-mVelocityTracker.getXVelocity() / 500);
                    }
                    // Example: dragging down at 400 px/s pans by -0.01, before the ±0.8 clamp.
                    if (resetOnScale) {
                        dispatchMovementY(-mVelocityTracker.getYVelocity() / 40000);
                    }
                }
                return true;
            case MotionEvent.ACTION_DOWN:
                // 处理双指触摸初始位置
                if (pointerCount == 2) {
                    float xPoint0 = event.getX(0);
                    float yPoint0 = event.getY(0);

                    float xPoint1 = event.getX(1);
                    float yPoint1 = event.getY(1);
                    initialDistance = (float) Math.sqrt(((xPoint0 - xPoint1) * (xPoint0 - xPoint1) + (yPoint0 - yPoint1) * (yPoint0 - yPoint1)));
                }
                // Any new touch cancels running inertia and auto-turn and clears the remembered
                // velocity.
                stopTouchVelocityMovement();
                stopAutoTurnTask();
                velocityOnMove = 0;
                return true;
            case MotionEvent.ACTION_UP:
                // 处理单指松开惯性移动
                if (pointerCount == 1) {
                    computeTouchVelocityMovement();
                }
                //双指松开
                initialDistance = 0f;

                return true;
            default:
                break;
        }
        return false;
    }

    private void computeTouchVelocityMovement() {
        stopTouchVelocityMovement();
        // Inertia starts only above 5000 px/s leftward or below -3000 px/s rightward, so the two
        // directions have different thresholds. velocityOnMove is reset on each touch down, so a
        // tap with no move starts no inertia.
        if (velocityOnMove > 5000 || velocityOnMove < -3000) {
            this.touchMovementTask = this.createTouchMovementTask();
            this.viewTimer = new Timer();
            this.movementStepIncrement = 0.01;
            // The first step runs at once, then every 10 ms on the Timer's own thread.
            this.viewTimer.schedule(this.touchMovementTask, 0, 10);
        }
    }

    private TimerTask createTouchMovementTask() {
        return new TimerTask() {
            @Override
            public void run() {
                // Starting from 0.01, log is about -4.6, so the first step is about 13.6 degrees;
                // the next, at 6.01, is about 7.2. The step turns negative once the increment
                // passes e^9 (about 8103), after roughly 1351 ticks. Stopping does not end the
                // current run, which still dispatches that small step.
                float nextStep = (float) (9.0F - Math.log(movementStepIncrement));
                if (nextStep < 0) {
                    stopTouchVelocityMovement();
                }
                if (velocityOnMove < 0) {
                    nextStep = -nextStep;
                }
                dispatchMovementX(nextStep);
                movementStepIncrement += 6;
            }
        };
    }

    /**
     * Reduces large deltas modulo 360, then clamps and rotates about the Y axis. moveLimitation
     * updates cameraMoveRad, so it stays inside the lock to keep the angle and the matrix in step
     * across threads.
     */
    private void dispatchMovementX(float delta) {
        if (this.mediaLoader == null || !this.mediaLoader.isInitialized()) {
            return;
        }
        if (delta >= 360 || delta <= -360) {
            delta %= 360;
        }
        synchronized (movementMatrix) {
            delta = moveLimitation(delta);
            Matrix.rotateM(this.movementMatrix, 0, delta, 0, 1, 0);
        }

        // For non-zero media types, each horizontal move may switch which item plays.
        if (this.mediaType != 0) {
            determineToPlay();
        }
    }

    /**
     * Example: movementY 0.7 and delta 0.2 give newY 0.9, so delta becomes 0.1 and movementY stops
     * at 0.8.
     */
    public void dispatchMovementY(float delta) {
        if (this.mediaLoader == null || !this.mediaLoader.isInitialized()) {
            return;
        }
        synchronized (movementMatrix) {
            if ((delta > 0 && movementY >= 0.80f) || (delta < 0 && movementY <= -0.80f)) {
                return;
            }
            float newY = movementY + delta;
            if (newY > 0.8) {
                delta = 0.80f - movementY;
                movementY = 0.80f;
            } else if (newY < -0.8) {
                delta = -0.80f - movementY;
                movementY = -0.80f;
            } else {
                movementY = newY;
            }
            Matrix.translateM(this.movementMatrix, 0, 0, delta, 0);
        }
    }

    /**
     * Needs render, so only after initialize. resetPerspectiveMatrix already re-centres vertically
     * and reports onScale(false) when a fragment is set, so the fragment hears it twice.
     */
    public void quitScale() {
        scale = viewOption.maxFov;
        viewOption.fov = scale;
        render.resetPerspectiveMatrix();
        if (fragmentViewBinding != null) {
            ((ContributionViewingFragment) fragmentViewBinding).onScale(false);
        }
        resetOnScale = false;
    }

    /**
     * Returns the part of delta that fits the allowed range and advances cameraMoveRad by it. With
     * meshRad 180, fov at max and mediaType not 2, the limit is ±77; at 70, a delta of 10 becomes
     * 7. With mediaType 2 the range is 0 to 130. Zooming in to fov 40 against maxFov 90 widens the
     * limit by 10.
     */
    private float moveLimitation(float delta) {
        if (this.mediaLoader.getMeshRad() < 360) {
            float maxAngle = this.mediaLoader.getMeshRad() / 2 - 13;
            if (mediaType == 2) {
                maxAngle = this.mediaLoader.getMeshRad() - 50f;
            }
            if (viewOption.fov < viewOption.maxFov) {
                maxAngle += (viewOption.maxFov - viewOption.fov) / 5;
            }
            if (delta >= 0) {
                if (delta >= maxAngle - cameraMoveRad) {
                    delta = maxAngle - cameraMoveRad;
                    cameraMoveRad = maxAngle;
                } else {
                    cameraMoveRad += delta;
                }
            } else {
                float minAngle = -maxAngle;
                if (mediaType == 2) {
                    minAngle = 0;
                }
                if (minAngle - cameraMoveRad >= delta) {
                    delta = minAngle - cameraMoveRad;
                    cameraMoveRad = minAngle;
                } else {
                    cameraMoveRad += delta;
                }
            }
        } else {
            // A full circle has no clamp; the angle only wraps, staying within (-360, 360).
            cameraMoveRad += delta;
            if (cameraMoveRad > 360 || cameraMoveRad < -360) {
                cameraMoveRad %= 360;
            }
        }
        return delta;
    }

    /**
     * With 4 items and meshRad 360, playRad is 45 and item i plays when the angle lies in
     * (45(2i-1), 45(2i+1)]: 100 picks item 1. Angles outside every such range, such as 350, fall
     * back to item 0. A negative angle such as -30 is first mapped to 330.
     */
    private void determineToPlay() {
        if (this.mediaLoader == null || this.mediaLoader.itemsCount() == 0) {
            return;
        }

        int mediaStyleNumber = 2 * this.mediaLoader.itemsCount();
        float playRad = this.mediaLoader.getMeshRad() / (float) mediaStyleNumber;
        boolean findOne = false;
        float currentRad = cameraMoveRad < 0 ? this.mediaLoader.getMeshRad() + cameraMoveRad : cameraMoveRad;

        for (int i = 1; i < this.mediaLoader.itemsCount(); i++) {
            int minAngle = 2 * i - 1;
            int maxAngle = 2 * i + 1;

            if (minAngle * playRad < currentRad && maxAngle * playRad >= currentRad) {
                this.mediaLoader.start(i);
                findOne = true;
                break;
            }
        }

        if (!findOne) {
            this.mediaLoader.start(0);
        }
    }

    /**
     * Synchronized on the view so touch and teardown do not cancel the same timer at once; cancel
     * stops later runs.
     */
    private synchronized void stopTouchVelocityMovement() {
        if (this.viewTimer != null) {
            this.viewTimer.cancel();
            this.viewTimer.purge();
            this.viewTimer = null;
            this.touchMovementTask = null;
        }
    }
    //endregion

    //region AutoTurn
    public void startAutoTurnTask() {
        // Stopping first means a second call replaces the running timer instead of adding one.
        // Turning begins after 1 s at 0.05 degrees every 10 ms, about 5 degrees a second.
        stopAutoTurnTask();
        if (this.autoTurnTimer == null) {
            this.autoTurnTimer = new Timer();
            this.autoTurnTask = new TimerTask() {
                @Override
                public void run() {
                    dispatchMovementX(0.05f);
                }
            };
            this.autoTurnTimer.schedule(this.autoTurnTask, 1000, 10);
        }
    }

    public void stopAutoTurnTask() {
        if (this.autoTurnTimer != null) {
            this.autoTurnTimer.cancel();
            this.autoTurnTimer.purge();
            this.autoTurnTimer = null;
            this.autoTurnTask = null;
        }
    }
    //endregion

    //region 播放控制

    public boolean isPlaying() {
        return mediaLoader != null && mediaLoader.isPlaying();
    }

    //endregion

    public boolean activeVideoSeekTo(int position) {
        if (mediaLoader == null) {
            return false;
        } else {
            return mediaLoader.activeVideoSeekTo(position);
        }
    }

    //region 生命周期
    public void pause() {
        if (this.mediaLoader != null) {
            this.mediaLoader.pauseAll(true);
        }
    }

    public void resume() {
        if (this.mediaLoader != null) {
            this.mediaLoader.resume();
        }
    }

    /**
     * The timers are also stopped, so no task calls dispatchMovementX after teardown.
     */
    public void destroy() {
        if (this.mediaLoader != null) {
            this.mediaLoader.destroy();
        }
        stopAutoTurnTask();
        stopTouchVelocityMovement();
    }

    //endregion

    static class ViewOption {
        /**
         * Vertical field of view in degrees, passed to perspectiveM; zoom compares it against
         * maxFov.
         */
        public float fov;
        public float aspect;
        public float distance;
        public float minFov = 10f;
        public float maxFov = 90f;

        /**
         * Defaults that viewObserverConfig overwrites depending on media type and format.
         */
        public ViewOption() {
            this.fov = 90f;
            this.aspect = 1f;
            this.distance = 0.1f;
        }
    }

    //region 渲染

    class ViewRender implements Renderer {
        /**
         * Surface width divided by height, set in onSurfaceChanged; it stays 1 until the first
         * surface change.
         */
        private float radio = 1.0F;

        public ViewRender() {
            super();
        }

        /**
         * When fov is back at maxFov and a fragment is bound, undoes the vertical pan and clears
         * the zoom state. Example: a 1080×1920 surface (radio 0.5625) with aspect 0.8 gives a
         * projection aspect of 0.45; near and far planes are 0.1 and 100.
         */
        public void resetPerspectiveMatrix() {
            if (fragmentViewBinding != null && viewOption.fov == viewOption.maxFov) {
                dispatchMovementY(-movementY);
                movementY = 0.0f;
                ((ContributionViewingFragment) fragmentViewBinding).onScale(false);
                resetOnScale = false;
            }
            Matrix.perspectiveM(projectMatrix, 0, viewOption.fov, radio * viewOption.aspect, 0.1f, 100f);
        }

        @Override
        public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
            GLES20.glClearColor(0, 0, 0, 1);
            synchronized (movementMatrix) {
                // Resets the accumulated rotation and pan whenever a new GL surface is created.
                Matrix.setIdentityM(movementMatrix, 0);
            }
            Matrix.setIdentityM(scaleMatrix, 0);
            // GL resources for the media must be created here, on the GL thread, after the context
            // exists.
            mediaLoader.glInitSurface();
        }

        @Override
        public void onSurfaceChanged(GL10 gl10, int width, int height) {
            radio = (float) width / height;
            GLES20.glViewport(0, 0, width, height);
            resetPerspectiveMatrix();
        }

        @Override
        public void onDrawFrame(GL10 gl10) {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

            // The eye sits at (0, 0, distance), looks at the origin and has Y as up, so distance
            // sets how far the camera is from the cylinder's axis.
            Matrix.setLookAtM(vMatrix, 0, 0, 0, viewOption.distance, 0, 0, 0, 0, 1, 0);
            Matrix.multiplyMM(moveTempMatrix, 0, projectMatrix, 0, vMatrix, 0);
            // Reads movementMatrix under its lock so each frame uses a matrix that no other thread
            // is changing halfway.
            synchronized (movementMatrix) {
                Matrix.multiplyMM(vPMatrix, 0, moveTempMatrix, 0, movementMatrix, 0);
            }

            mediaLoader.draw(vPMatrix);
        }
    }
    //endregion
}
