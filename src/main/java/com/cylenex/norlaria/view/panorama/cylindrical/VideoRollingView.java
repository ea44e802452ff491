/*
 * Shows a row of videos and images as arcs on the inside of a cylinder drawn with OpenGL ES 2.0,
 * and turns the camera about the cylinder's vertical axis by drag, fling or a timed auto-turn.
 * Callers add items with addMeshItem and then call initialize. When the GL surface is created, the
 * renderer builds a mesh and SurfaceTexture per item and starts MediaLoaderTask, which lays the
 * arcs out side by side, attaches an ExoPlayer to each video and draws each image once into its
 * texture. Decoders and the image upload set a per-item flag, and onDrawFrame latches new frames
 * and draws each mesh with projection × view × movementMatrix. dispatchMovementX is called from
 * the UI thread and Timer threads; it accumulates the rotation under the view's lock and, as the
 * angle crosses bands, pauses the videos and starts the one in front.
 */
package com.cylenex.norlaria.view.panorama.cylindrical;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.VelocityTracker;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.cylenex.norlaria.util.MediaFileUtil;
import com.cylenex.norlaria.view.panorama.mesh.VideoRollingMesh;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class VideoRollingView extends GLSurfaceView {
    private final Context context;
    private InitializeListener initializeListener;

    public VideoRollingView(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public VideoRollingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Needed before setRenderer so the GL thread gets an ES 2.0 context for the GLES20 calls
        // in the renderer.
        setEGLContextClientVersion(2);

        // Kept for MediaLoaderTask, which builds players and data sources from it off the UI
        // thread.
        this.context = getContext();
    }

    /**
     * Count of items added so far; meshInitialize and the loader loop exactly this many times over
     * the parallel lists and the slot array.
     */
    private int MESH_NUMBER = 0;

    public Options options = new Options();

    /**
     * Start angle, in degrees, of the next arc to lay out; the loader resets it to
     * options.startingAngle and advances it past each arc.
     */
    public float nextMeshStartRad = -45f;
    public boolean isInit = false;
    private boolean readyToRender = true;
    /**
     * Sum of image arc widths plus intervals; when it is exactly 240, dispatchMovementX clamps the
     * rotation.
     */
    private float maxMovementRad = 0;
    /**
     * vPMatrix is projectMatrix × vMatrix × movementMatrix. movementMatrix collects every Y-axis
     * rotation and is guarded by the view's monitor.
     */
    private final float[] vPMatrix = new float[16];
    private final float[] projectMatrix = new float[16];
    private final float[] vMatrix = new float[16];
    private final float[] moveTempMatrix = new float[16];
    private final float[] movementMatrix = new float[16];

    /**
     * Slots stay null until meshInitialize fills them on the GL thread.
     */
    private MeshSurface[] meshSurfaces = new MeshSurface[MESH_NUMBER];


    /**
     * Parallel to meshOptions and meshSurfaces: index i in each refers to the same item.
     */
    private ArrayList<String> mediaItems = new ArrayList<>();
    private ArrayList<VideoRollingMesh.Options> meshOptions = new ArrayList<>();

    /**
     * Obtained once and recycled in onDestroy; ACTION_MOVE events feed it.
     */
    private VelocityTracker mVelocityTracker = VelocityTracker.obtain();
    /**
     * Negated horizontal velocity in px/s from the last move; its sign picks the fling direction
     * and its size decides whether a fling starts.
     */
    private float velocityOnMove = 0;
    private Timer viewTimer = null;
    /**
     * Argument to the logarithm in the fling task; starts at 0.01 and grows by 6 each tick.
     */
    private Double movementStepIncrement = 0.0d;
    private TimerTask touchMovementTask = null;

    /**
     * Accumulated camera rotation in degrees, folded back by 360 once it passes ±360;
     * determinedPlayerToPlay maps it to an item.
     */
    private float cameraMoveRad = 0;
    /**
     * Index of the item whose video should be playing; starts at 0.
     */
    private Integer currentPlaying = 0;

    /**
     * Call before the GL surface is created. Each call replaces the slot array with an all-null
     * one, and meshInitialize fills only as many slots as MESH_NUMBER holds at that time.
     */
    public void addMeshItem(String mediaSource, VideoRollingMesh.Options options) {
        mediaItems.add(mediaSource);
        meshOptions.add(options);

        MESH_NUMBER += 1;
        meshSurfaces = new MeshSurface[MESH_NUMBER];
    }


    /**
     * GLSurfaceView accepts setRenderer only once, so this may be called once per view. The
     * listener is read later by MediaLoaderTask, after the surface exists.
     */
    public void initialize(InitializeListener initializeListener) {
        setRenderer(new VideoRollingRender());
        setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        isInit = true;
        this.initializeListener = initializeListener;
    }

    /**
     * Pauses every slot marked VIDEO and sets isStop, so resumePlayer knows the current one must
     * be restarted.
     */
    public void stopPlayer() {
        if (meshSurfaces == null || MESH_NUMBER == 0)
            return;

        for (int i = 0; i < MESH_NUMBER; i++) {
            if (meshSurfaces[i] == null) continue;
            if (MediaType.VIDEO == meshSurfaces[i].getMediaType() && meshSurfaces[i].getMediaPlayer() != null) {
                ((SimpleExoPlayer) meshSurfaces[i].getMediaPlayer()).setPlayWhenReady(false);
                meshSurfaces[i].isStop = true;
            }
        }
    }

    /**
     * Restarts only the currentPlaying item, and only if it is a video that stopPlayer paused.
     */
    public void resumePlayer() {
        if (currentPlaying >= MESH_NUMBER)
            return;
        if (meshSurfaces[currentPlaying] == null) return;
        if (MediaType.VIDEO == meshSurfaces[currentPlaying].getMediaType()) {
            if (meshSurfaces[currentPlaying].isStop)
                ((SimpleExoPlayer) meshSurfaces[currentPlaying].getMediaPlayer()).setPlayWhenReady(true);
            ((SimpleExoPlayer) meshSurfaces[currentPlaying].getMediaPlayer()).getPlayWhenReady();
            meshSurfaces[currentPlaying].isStop = false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Down cancels any fling and the auto-turn. Each move rotates by velocity/500 degrees: a
        // leftward drag at 1000 px/s gives getXVelocity -1000, so the offset is +2. Up may start a
        // fling.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopTouchVelocityMovement();
                this.stopAutoTurnTask();
                this.velocityOnMove = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                mVelocityTracker.addMovement(e);
                mVelocityTracker.computeCurrentVelocity(1000);
                this.velocityOnMove = -mVelocityTracker.getXVelocity();
                this.dispatchMovementX(-mVelocityTracker.getXVelocity() / 500);
                return true;
            case MotionEvent.ACTION_UP:
                computeTouchVelocityMovement();
                return true;
            default:
                return false;
        }
    }

    /**
     * Starts a fling only above 5000 px/s one way or beyond -3000 the other. The task runs at once
     * and then every 10 ms on a new Timer thread.
     */
    private void computeTouchVelocityMovement() {
        stopTouchVelocityMovement();
        if (this.velocityOnMove > 5000 || this.velocityOnMove < -3000) {
            touchMovementTask = createTouchMovementTask();
            viewTimer = new Timer();
            movementStepIncrement = 0.01;
            viewTimer.schedule(touchMovementTask, 0, 10);
        }
    }

    /**
     * Always stops first, so the null check passes and a fresh Timer is made. After 1 s it turns
     * 0.15 degrees every 10 ms, about 15 degrees per second.
     */
    public void startAutoTurnTask() {
        this.stopAutoTurnTask();
        if (autoTurnTimer == null) {
            autoTurnTimer = new Timer();
            autoTurnTask = new TimerTask() {
                @Override
                public void run() {
                    dispatchMovementX(0.15f);
                }
            };
            autoTurnTimer.schedule(autoTurnTask, 1 * 1000, 10);
        }
    }

    /**
     * A cancelled Timer cannot be scheduled again, so both fields are cleared for
     * startAutoTurnTask to rebuild them.
     */
    public void stopAutoTurnTask() {
        if (autoTurnTimer != null) {
            autoTurnTimer.cancel();
            autoTurnTimer.purge();
            autoTurnTimer = null;
            autoTurnTask = null;
        }
    }

    /**
     * Per 10 ms tick the offset is 9 - ln(step): 13.6 at step 0.01, 7.2 at 6.01, 6.5 at 12.01. It
     * reaches zero near step e^9 ≈ 8103, after roughly 1350 ticks, about 13.5 s. The tick that
     * goes negative still dispatches once after the timer is cancelled.
     */
    private TimerTask createTouchMovementTask() {
        return new TimerTask() {
            @Override
            public void run() {
                // step shrinks logarithmically until it turns negative, which ends the fling
                float total = (float) (9 - Math.log(movementStepIncrement));

                if (total < 0) stopTouchVelocityMovement();
                if (velocityOnMove < 0) total = -total;
                dispatchMovementX(total);
                movementStepIncrement += 6;
            }
        };
    }

    /**
     * Also called from inside the fling task itself, on the Timer thread, when the step turns
     * negative.
     */
    private void stopTouchVelocityMovement() {
        if (viewTimer != null) {
            viewTimer.cancel();
            viewTimer.purge();
            viewTimer = null;
            touchMovementTask = null;
        }
    }


    /**
     * Call once, when the view is done: the velocity tracker is recycled, so later touch events
     * must not reach it. Videos release their players and each slot's mesh is shut down and its
     * texture released.
     */
    public void onDestroy() {
        stopAutoTurnTask();
        stopTouchVelocityMovement();
        mVelocityTracker.recycle();
        for (MeshSurface s : meshSurfaces) {
            if (s == null) continue;
            if (s.getMediaPlayer() != null && s.getMediaPlayer() instanceof SimpleExoPlayer) {
                SimpleExoPlayer simpleExoPlayer = (SimpleExoPlayer) s.getMediaPlayer();
                simpleExoPlayer.release();
            } else if (s.getMediaPlayer() != null && s.getMediaPlayer() instanceof Bitmap) {
                Bitmap bitmap = (Bitmap) s.getMediaPlayer();
                bitmap.recycle();
            }

            if (s.getMesh() != null)
                s.getMesh().glShutdown();
            if (s.getDisplayTexture() != null) {
                s.getMesh().glShutdown();
                s.getDisplayTexture().release();
            }
        }

        super.destroyDrawingCache();

    }


    /**
     * Reads the field cameraMoveRad, not its argument. Bands are 4/5 of angle + interval wide:
     * with the defaults 90 and 0 a band is 72°. A rotation of 100 is in band 1, so item 1 plays. A
     * rotation of -100 is also in band 1, which gives item (3-1)%3 = 2 when there are 3 items.
     * Angles exactly on a band edge, or 0, change nothing.
     */
    private void determinedPlayerToPlay(float currentRadAngle) {
        if (MESH_NUMBER == 0 || MESH_NUMBER == 1) return;

        float windowSize = options.angle + options.interval;
        double inRadRatio = (windowSize * 4.0f / 5.0f);

        for (int radIndex = 0; radIndex <= MESH_NUMBER; radIndex++) {

            if (cameraMoveRad > 0) {
                if (cameraMoveRad > radIndex * inRadRatio && cameraMoveRad < (radIndex + 1) * inRadRatio) {
                    // The band just past the last item wraps to item 0.
                    int nextPlaying = radIndex == MESH_NUMBER ? 0 : radIndex;
                    this.mediaPlayerInTurn(nextPlaying, currentPlaying);
                    currentPlaying = nextPlaying;
                    break;
                }
            } else if (cameraMoveRad <= 0) {
                if (Math.abs(cameraMoveRad) > radIndex * inRadRatio && Math.abs(cameraMoveRad) < (radIndex + 1) * inRadRatio) {
                    int nextPlaying = (MESH_NUMBER - radIndex) % MESH_NUMBER;
                    // For negative rotation the item to play is counted back from the end, and
                    // currentPlaying is set to the same index.
                    this.mediaPlayerInTurn(nextPlaying, currentPlaying);
                    currentPlaying = nextPlaying;
                    break;
                }
            }

        }

    }


    /**
     * Synchronized with the block in onDrawFrame that reads movementMatrix, since the UI thread
     * and the Timer threads both call this.
     */
    private synchronized void dispatchMovementX(float xOffset) {
        cameraMoveRad += xOffset;
        if (maxMovementRad == 240) {
            // With a 240° total, the rotation is held within ±(120 - 18) = ±102°. A call that
            // would cross the limit pins cameraMoveRad and returns before rotating the matrix.
            if (cameraMoveRad > maxMovementRad / 2 - 18) {
                cameraMoveRad = maxMovementRad / 2 - 18;
                return;
            } else if (cameraMoveRad < -(maxMovementRad / 2 - 18)) {
                cameraMoveRad = -(maxMovementRad / 2 - 18);
                return;
            }
        }
        if (cameraMoveRad > 360) {
            cameraMoveRad = cameraMoveRad - 360;
        } else if (cameraMoveRad < -360) {
            cameraMoveRad = cameraMoveRad + 360;
        }


        // canTurn lets callers rotate without switching which video plays.
        if (canTurn) {
            determinedPlayerToPlay(cameraMoveRad);
        }

        // Post-multiplies by a rotation of xOffset degrees about Y; the matrix only ever receives
        // offsets, so the 360 wrap above does not affect it.
        Matrix.rotateM(movementMatrix, 0, xOffset, 0.0f, 1.0f, 0.0f);
    }

    /**
     * Compares against the field currentPlaying, not currentIndex. For an image slot the player is
     * null, so every video is paused and nothing starts. It returns false when the target is
     * already playing.
     */
    private boolean mediaPlayerInTurn(int nextIndex, int currentIndex) {
        if (nextIndex >= MESH_NUMBER) nextIndex = 0;
        if (nextIndex == currentPlaying) return false;
        stopPlayer();
        SimpleExoPlayer mediaPlayer = (SimpleExoPlayer) meshSurfaces[nextIndex].getMediaPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.setPlayWhenReady(true);
            meshSurfaces[nextIndex].isStop = false;
        }
        return true;

    }


    /**
     * Runs on an AsyncTask worker after meshInitialize has filled every slot, and lays out the
     * arcs in item order. The Intent argument is not read.
     */
    class MediaLoaderTask extends AsyncTask<Intent, Void, Void> {

        @Override
        protected Void doInBackground(Intent... intents) {
            ArrayList<SimpleExoPlayer> simpleExoPlayerContainer = new ArrayList<>();

            // Each arc starts where the previous ended plus interval: from -45, two 90° video arcs
            // span -45..45 and 45..135.
            nextMeshStartRad = options.startingAngle;

            for (int i = 0; i < MESH_NUMBER; i++) {
                if (MediaFileUtil.isVideoFileType(mediaItems.get(i))) {

                    // Video arcs use their own options angle. They do not add to
                    // maxMovementRad.
                    meshSurfaces[i].mesh.glInitVertex(options.radius, options.cylinderHeight, meshOptions.get(i).angle, nextMeshStartRad);
                    nextMeshStartRad += meshOptions.get(i).angle + options.interval;

                    SimpleExoPlayer mediaPlayer = ExoPlayerFactory.newSimpleInstance(context,
                            new DefaultTrackSelector(), new DefaultLoadControl());

                    mediaPlayer.setVideoSurface(new Surface(meshSurfaces[i].getDisplayTexture()));
                    mediaPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);

                    // .m3u8 goes through the HLS source over HTTP, other http(s) URLs through the
                    // extractor over HTTP, and anything else through DefaultDataSourceFactory as a
                    // local or content URI. Only the local branch sets playWhenReady itself.
                    if (mediaItems.get(i).endsWith(".m3u8")) {
                        MediaSource videoSource = new HlsMediaSource.Factory(new DefaultHttpDataSourceFactory("COM-YQJ")).createMediaSource(Uri.parse(mediaItems.get(i)));
                        mediaPlayer.prepare(videoSource);
                    } else if (mediaItems.get(i).startsWith("http") || mediaItems.get(i).startsWith("https")) {
                        MediaSource videoSource = new ExtractorMediaSource.Factory(new DefaultHttpDataSourceFactory("COM-YQJ")).createMediaSource(Uri.parse(mediaItems.get(i)));
                        mediaPlayer.prepare(videoSource);
                    } else {
                        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(context, "COM-YQJ");
                        MediaSource videoSource = new ExtractorMediaSource.Factory(factory).createMediaSource(Uri.parse(mediaItems.get(i)));
                        mediaPlayer.prepare(videoSource);
                        mediaPlayer.setPlayWhenReady(false);
                    }

                    simpleExoPlayerContainer.add(mediaPlayer);
                    meshSurfaces[i].setMediaPlayer(mediaPlayer);
                    meshSurfaces[i].setMediaType(MediaType.VIDEO);

                    final int index = i;
                    // Decoder frames arrive off the GL thread, so the listener only sets the flag.
                    // onDrawFrame then calls updateTexImage on the thread that owns the texture.
                    meshSurfaces[i].getDisplayTexture().setOnFrameAvailableListener(
                            surfaceTexture -> {
                                meshSurfaces[index].getDisplayTextureFrameAvailable().set(true);
                            });
                } else {
                    // Anything not recognised as a video file is loaded as an image, from the
                    // network when the source starts with http.
                    if (mediaItems.get(i).startsWith("http") || mediaItems.get(i).startsWith("https")) {
                        createImageMesh(i, mediaItems.get(i), true);
                    } else {
                        createImageMesh(i, mediaItems.get(i), false);
                    }
                }
            }
            // Receives only the video players, in item order, and is called on the worker thread,
            // not the UI thread.
            if (initializeListener != null)
                initializeListener.onMediaReady(simpleExoPlayerContainer);

            return null;
        }

        /**
         * Any failure, such as a network error or a null decode reaching bm.getWidth, is
         * swallowed. That arc's vertices are then never set, and later arcs start where this one
         * would have.
         */
        private void createImageMesh(int index, String imageSource, boolean isNet) {
            try {
                Bitmap bm;
                if (isNet) {
                    URL url = new URL(imageSource);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.setUseCaches(false);
                    connection.setRequestMethod("GET");
                    try {
                        InputStream is = connection.getInputStream();
                        try {
                            bm = BitmapFactory.decodeStream(is);
                        } finally {
                            is.close();
                        }
                    } finally {
                        connection.disconnect();
                    }
                } else {
                    bm = BitmapFactory.decodeFile(imageSource);
                }
                float radius = options.radius;
                float startAngle;

                // Shadows the outer options field, hence the explicit
                // VideoRollingView.this.options below.
                VideoRollingMesh.Options options = meshOptions.get(index);
                if (!options.customize) {
                    double deviceAspectRatio = 4.1253;
                    radius = 1.97f;
                    // arc width follows the image aspect ratio, clamped to [45, 360] degrees
                    startAngle = (float) ((double) bm.getWidth() / bm.getHeight() * 240.0 / deviceAspectRatio);
                    if (startAngle > 360) startAngle = 360;
                    if (startAngle < 45) startAngle = 45;
                    // These shared options are overwritten, so every later arc uses this height.
                    VideoRollingView.this.options.viewDistance = 0.1f;
                    VideoRollingView.this.options.cylinderHeight = 2f;
                    // Only for the first item: with a 232.7° arc, the start is -116.35 - 90 =
                    // -206.35, so the arc spans -206.35..26.35 centred on -90.
                    if (index == 0)
                        nextMeshStartRad = -(startAngle / 2) - 90;
                } else {
                    startAngle = options.angle;
                }
                meshSurfaces[index].mesh.glInitVertex(radius, VideoRollingView.this.options.cylinderHeight, startAngle, nextMeshStartRad);

                nextMeshStartRad += startAngle + VideoRollingView.this.options.interval;
                // Only image arcs add here. For example, one customized 240° image with zero
                // interval gives exactly the 240 that dispatchMovementX checks.
                maxMovementRad = maxMovementRad + startAngle + VideoRollingView.this.options.interval;

                // Set before loadBitmap posts its frame, so the single upload raises the flag.
                meshSurfaces[index].displayTexture.setOnFrameAvailableListener(
                        surfaceTexture -> meshSurfaces[index].displayTextureFrameAvailable.set(true));
                // Makes the texture buffer match the bitmap, so drawing it at 0,0 fills the whole
                // frame.
                meshSurfaces[index].displayTexture.setDefaultBufferSize(bm.getWidth(), bm.getHeight());
                loadBitmap(bm, meshSurfaces[index].displayTexture);
            } catch (Exception e) {
                /*ignore*/
            }
        }


        /**
         * Draws the bitmap once through a software Canvas into the SurfaceTexture. Posting the
         * canvas produces the frame that onDrawFrame latches. The bitmap is then recycled, so the
         * pixels live only in the texture.
         */
        private void loadBitmap(Bitmap bitmap, SurfaceTexture surfaceTex) {
            try {
                if (bitmap != null) {
                    Surface surface = new Surface(surfaceTex);
                    Canvas canvas = surface.lockCanvas(null);
                    canvas.drawBitmap(bitmap, 0, 0, null);
                    surface.unlockCanvasAndPost(canvas);
                    surface.release();
                    bitmap.recycle();
                }
            } catch (Exception e) {
                /*ignore*/
            }
        }
    }

    /**
     * Non-null only while an auto-turn is scheduled.
     */
    private Timer autoTurnTimer = null;
    private TimerTask autoTurnTask = null;

    /**
     * One per item slot. The player is a SimpleExoPlayer for videos and stays null for images in
     * this view. The frame flag is written by the texture listener and cleared by the GL thread.
     */
    static class MeshSurface<T> {

        private VideoRollingMesh mesh;
        private T mediaPlayer;
        private SurfaceTexture displayTexture;
        private int mediaType;
        private AtomicBoolean displayTextureFrameAvailable;
        /**
         * Set by stopPlayer; resumePlayer restarts playback only when this is true.
         */
        public boolean isStop = true;

        public MeshSurface(VideoRollingMesh mesh, T mediaPlayer,
                           SurfaceTexture displayTexture, int mediaType,
                           AtomicBoolean frameAvailable) {
            this.mesh = mesh;
            this.mediaPlayer = mediaPlayer;
            this.displayTexture = displayTexture;
            this.mediaType = mediaType;
            this.displayTextureFrameAvailable = frameAvailable;
        }

        public AtomicBoolean getDisplayTextureFrameAvailable() {
            return displayTextureFrameAvailable;
        }

        public VideoRollingMesh getMesh() {
            return mesh;
        }

        public void setMesh(VideoRollingMesh mesh) {
            this.mesh = mesh;
        }

        public T getMediaPlayer() {
            return mediaPlayer;
        }

        public void setMediaPlayer(T mediaPlayer) {
            this.mediaPlayer = mediaPlayer;
        }


        public SurfaceTexture getDisplayTexture() {
            return displayTexture;
        }

        public int getMediaType() {
            return mediaType;
        }

        public void setMediaType(int mediaType) {
            this.mediaType = mediaType;
        }
    }

    /**
     * Angles and fov are in degrees. radius is used for video and customized image arcs,
     * viewDistance is the eye's z in setLookAtM, and viewAspect scales the surface aspect ratio.
     */
    public class Options {
        public float radius = 0.95f,
                cylinderHeight = 2,
                viewDistance = 0.1f,
                viewAspect = 1.0f,
                fov = 90.0f,
                angle = 90.0f,
                startingAngle = -45.0f,
                interval = 0.0f;

        public int latitudes = 48, longitudes = 48;
    }

    /**
     * Slots start as IMAGE and become VIDEO when the loader attaches a player.
     */
    private static class MediaType {
        public static final int VIDEO = 1;
        public static final int IMAGE = 0;
    }

    public boolean canRender = false;
    public boolean canTurn = true;
    public boolean active = false;

    /**
     * All callbacks run on the GLSurfaceView render thread.
     */
    class VideoRollingRender implements GLSurfaceView.Renderer {

        @Override
        public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1f);
            // The accumulated rotation restarts from identity whenever the surface is recreated.
            Matrix.setIdentityM(movementMatrix, 0);
            // Runs here because glInitProgram needs the GL context that this thread holds.
            meshInitialize();
        }

        @Override
        public void onSurfaceChanged(GL10 gl10, int i, int i1) {
            GLES20.glViewport(0, 0, i, i1);
            // On a 1080×1920 surface with viewAspect 1 the aspect is 0.5625. Near and far planes
            // are 0.1 and 100.
            Matrix.perspectiveM(projectMatrix, 0, options.fov, ((float) i / (float) i1) * options.viewAspect, 0.1f, 100.0f);
        }

        @Override
        public void onDrawFrame(GL10 gl10) {
            if (readyToRender) {
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

                // Eye on the z axis at viewDistance, looking at the origin with Y up, which places
                // it near the cylinder's axis.
                Matrix.setLookAtM(vMatrix, 0, 0.0f, 0.0f, options.viewDistance, 0.f, 0.0f, 0.0f, 0.f, 1.f, 0.0f);
                Matrix.multiplyMM(moveTempMatrix, 0, projectMatrix, 0, vMatrix, 0);
                synchronized (VideoRollingView.this) {
                    Matrix.multiplyMM(vPMatrix, 0, moveTempMatrix, 0, movementMatrix, 0);
                }
                for (MeshSurface s : meshSurfaces) {
                    if (s == null) continue;
                    // Consumes the flag so updateTexImage runs only once per posted frame; it
                    // throws if called off the owning GL thread.
                    if (s.getDisplayTextureFrameAvailable().compareAndSet(true, false)) {
                        try {
                            s.getDisplayTexture().updateTexImage();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("updateTexImage", "" + e.getMessage());
                        }
                    }
                    if (s.getMesh() != null)
                        s.getMesh().draw(vPMatrix);
                }
            }
        }


        /**
         * A recreated surface means a new GL context, so the old players and textures are released
         * before fresh meshes, textures and flags are made for each item.
         */
        private void meshInitialize() {
            active = true;
            try {
                for (MeshSurface s : meshSurfaces) {
                    if (s != null && s.getMediaPlayer() instanceof SimpleExoPlayer)
                        ((SimpleExoPlayer) s.getMediaPlayer()).release();
                    if (s != null && s.getDisplayTexture() != null)
                        s.getDisplayTexture().release();
                }
                maxMovementRad = 0;
                for (int i = 0; i < MESH_NUMBER; i++) {
                    VideoRollingMesh mesh = new VideoRollingMesh();
                    // The program's texture name backs the SurfaceTexture that players and bitmaps
                    // draw into.
                    int textureName = mesh.glInitProgram(i);
                    SurfaceTexture displayTexture = new SurfaceTexture(textureName);
                    AtomicBoolean displayTextureFrameAvailable = new AtomicBoolean(false);
                    meshSurfaces[i] = new MeshSurface(mesh, null, displayTexture, MediaType.IMAGE, displayTextureFrameAvailable);
                }

                (new MediaLoaderTask()).execute(new Intent());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented by callers of initialize to get the video players once loading has finished.
     */
    public interface InitializeListener {
        void onMediaReady(ArrayList<SimpleExoPlayer> simpleExoPlayers);
    }
}
