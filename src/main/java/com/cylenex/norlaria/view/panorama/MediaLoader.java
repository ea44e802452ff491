/*
 * Loads a list of media items into per-item OpenGL meshes and plays them. init splits the list
 * into background audio and visual items and sizes the per-item arrays. glInitSurface then builds
 * one mesh and SurfaceTexture per visual item and starts a background task that creates an
 * ExoPlayer or decodes an image for each. Video frames and drawn bitmaps reach the textures
 * through Surfaces, and frame-available callbacks raise per-item flags that draw consumes on the
 * GL thread before drawing the meshes. Geometry depends on mediaType, stereoFormat, each item's
 * pixel size and the running angle meshRad; start, pauseAll, resume and destroy control playback
 * and release.
 */
package com.cylenex.norlaria.view.panorama;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.video.VideoListener;
import com.cylenex.norlaria.bean.Media;
import com.cylenex.norlaria.config.App;
import com.cylenex.norlaria.http.proxy.HttpMediaLoadServer;
import com.cylenex.norlaria.http.proxy.VideoProxyServer;
import com.cylenex.norlaria.ui.fragment.file.MusicScannerFragment;
import com.cylenex.norlaria.util.MediaFileUtil;
import com.cylenex.norlaria.view.panorama.mesh.GLMesh;
import com.cylenex.norlaria.view.panorama.mesh.VertexUtils;
import com.cylenex.norlaria.view.panorama.mesh.VideoRollingMesh;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressLint("StaticFieldLeak")
public class MediaLoader {
    /**
     * Keys of the map returned by determineDisplaySize; only the RAD and HEIGHT entries are read
     * back.
     */
    private static final String SIZE_WIDTH_KEY = "WIDTH";
    private static final String SIZE_HEIGHT_KEY = "HEIGHT";
    private static final String SIZE_RAD_KEY = "RAD";
    private final String TAG = this.getClass().getName();
    /**
     * Reference frame for mediaType 2: a 810x1080 item (aspect 0.75) gets the default 72-degree
     * arc, and other items are scaled against it.
     */
    private static final int BASE_WIDTH = 810;
    private static final int BASE_HEIGHT = 1080;

    private final Context context;
    /**
     * Paths of the visual items in input order; an item's position here is its index into every
     * per-item array below.
     */
    private final List<String> mediaItems = new ArrayList<>();
    private final List<Media> audioItems = new ArrayList<>();
    /**
     * Per-item arrays, all sized to mediaItems in init and addressed by the same index.
     */
    private GLMesh[] meshes;
    private SimpleExoPlayer[] players;
    private SimpleExoPlayer audioPlayer;
    private MeshMediaParameter[] meshMediaParameters;
    private Bitmap[] images;
    private MediaLoaderTask loaderTask;
    private VideoPlayerListener videoPlayerListener;
    private HttpURLConnection[] httpResourceConnections;
    private Surface[] videoSurfaces;

    public MediaLoader(@NonNull Context context) {
        this.context = context;
    }

    private int mediaType;
    private int stereoFormat;
    /**
     * Index of the video last started; defaults to 0 and only changes when a player at that index
     * exists.
     */
    private int activePlayer = 0;
    private SurfaceTexture[] displayTextures;
    /**
     * Raised from frame-available callbacks and cleared by draw, so a texture is latched only when
     * it has a new frame.
     */
    private AtomicBoolean[] displayTextureFlags;
    /**
     * A play request made before loading finishes; playFlagConsume becomes true once the first
     * video that loads has honoured it, so later videos do not also start.
     */
    private boolean playWhenReady = false;
    private boolean playFlagConsume = true;
    private boolean initialized = false;
    /**
     * Angular extent in degrees of the laid-out meshes; mediaTypes 2 and 3 add to it per mesh, so
     * it must be reset before geometry is rebuilt.
     */
    private float meshRad = 0.f;
    private boolean isPlaying = false;

    /**
     * Must run before glInitSurface, which fills the arrays allocated here. Calling destroy first
     * releases players, surfaces and textures from an earlier list.
     */
    public void init(List<Media> resources, int renderMediaType, int stereoFormat) {
        this.destroy();
        mediaItems.clear();
        audioItems.clear();
        // An empty or null list leaves both lists empty, so glInitSurface and itemsCount see zero
        // items.
        if (resources == null || resources.size() == 0) {
            Log.e("MediaLoader", "MediaItems must not be null and should support 1 at least");
            return;
        }
        // Entries whose type is "audio" go to the background track; all others, whether image or
        // video, get a mesh.
        for (Media media : resources) {
            if ("audio".equals(media.getmType())) {
                audioItems.add(media);
            } else {
                mediaItems.add(media.getmPath());
            }
        }
        this.mediaType = renderMediaType;
        this.stereoFormat = stereoFormat;

        this.displayTextures = new SurfaceTexture[mediaItems.size()];
        this.displayTextureFlags = new AtomicBoolean[mediaItems.size()];
        this.players = new SimpleExoPlayer[mediaItems.size()];
        this.images = new Bitmap[mediaItems.size()];
        this.meshes = new GLMesh[mediaItems.size()];
        this.httpResourceConnections = new HttpURLConnection[mediaItems.size()];
        this.meshMediaParameters = new MeshMediaParameter[mediaItems.size()];
        this.videoSurfaces = new Surface[mediaItems.size()];
        // Only the first audio item is ever played.
        loadAudio();
    }

    public void setVideoPlayerListener(VideoPlayerListener listener) {
        this.videoPlayerListener = listener;
    }

    /**
     * Must be called with the GL context current, since each mesh compiles its program and yields
     * the texture that its SurfaceTexture wraps.
     */
    public void glInitSurface() {
        if (mediaItems.size() == 0) {
            return;
        }
        for (int i = 0; i < mediaItems.size(); i++) {
            GLMesh mesh = new VideoRollingMesh();
            int textureId = mesh.glInitProgram(i);
            SurfaceTexture displayTexture = new SurfaceTexture(textureId);
            this.displayTextureFlags[i] = new AtomicBoolean(false);
            int index = i;
            // Frames can arrive on another thread, so the callback only sets the flag and draw
            // does the texture update.
            displayTexture.setOnFrameAvailableListener(surfaceTexture -> displayTextureFlags[index].set(true));
            this.displayTextures[i] = displayTexture;
            this.meshes[i] = mesh;
        }
        // Loading starts only after every texture exists, because the loader task wraps
        // displayTextures[i] in Surfaces.
        startLoadMedia();
    }

    @SuppressLint("StaticFieldLeak")
    public void startLoadMedia() {
        loaderTask = new MediaLoaderTask();
        loaderTask.execute(new Intent());
    }

    @SuppressLint("StaticFieldLeak")
    private class BackgroundMusicLoadTask extends AsyncTask<Intent, Void, Void> {
        @Override
        protected Void doInBackground(Intent... args) {
            return null;
        }

    }

    /**
     * Builds one looping player for the first audio item; a failure is logged and leaves
     * audioPlayer null, which the playback methods skip.
     */
    private void loadAudio() {
        if (audioItems.size() == 0) {
            return;
        }

        try {
            audioPlayer = new SimpleExoPlayer.Builder(context).build();
            DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, MusicScannerFragment.class.getSimpleName());
            MediaSource audioSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(audioItems.get(0).getmPath()));
            audioPlayer.prepare(audioSource);
            audioPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
            // Honours a play request that was set before init ran.
            if (playWhenReady) {
                audioPlayer.setPlayWhenReady(true);
            }
        } catch (Exception e) {
            Log.e(TAG, "Load audio failed!", e);
        }
    }

    /**
     * Records a pending play request that the loader task applies to the first video it attaches.
     */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        this.playFlagConsume = false;
    }

    /**
     * Called per frame on the GL thread: latches every texture that has a new frame, then draws
     * all meshes with the given matrix; before glInitSurface only the blend state is set.
     */
    public void draw(float[] matrix) {

        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glEnable(GLES20.GL_BLEND);

        if (meshes == null || displayTextureFlags == null || displayTextures == null) {
            return;
        }
        for (int i = 0; i < displayTextureFlags.length; i++) {
            if (displayTextureFlags[i] == null || displayTextures[i] == null) {
                continue;
            }
            // compareAndSet claims the frame, so a flag raised again during the update is kept for
            // the next call.
            if (displayTextureFlags[i].compareAndSet(true, false)) {
                try {
                    displayTextures[i].updateTexImage();
                } catch (Exception e) {
                    Log.e(TAG, "" + e.getMessage());
                    e.printStackTrace();
                    // retry the update on the next frame
                    displayTextureFlags[i].compareAndSet(false, true);
                }
            }
        }
        // Meshes are drawn in index order with alpha blending, so later items are blended over
        // earlier ones.
        for (GLMesh mesh : meshes) {
            if (mesh != null) {
                mesh.draw(matrix);
            }
        }

    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Returns false when the active index has no player, for example when it refers to an image
     * item; pos is passed to ExoPlayer as milliseconds.
     */
    public boolean activeVideoSeekTo(int pos) {
        if (this.players == null || this.players.length == 0) {
            return false;
        }
        if (activePlayer >= this.players.length || players[activePlayer] == null) {
            return false;
        }
        this.players[activePlayer].seekTo(pos);
        return true;
    }

    public int itemsCount() {
        return mediaItems.size();
    }

    /**
     * Passing false pauses only the videos and keeps the background audio running; with no players
     * array isPlaying is left unchanged.
     */
    public void pauseAll(boolean all) {
        if (all) {
            if (audioPlayer != null && audioPlayer.getPlayWhenReady()) {
                audioPlayer.setPlayWhenReady(false);
            }
        }
        if (this.players == null || this.players.length == 0) {
            return;
        }

        for (SimpleExoPlayer player : players) {
            if (player != null) {
                player.setPlayWhenReady(false);
            }
        }

        isPlaying = false;
    }

    public void start(int index) {
        // Restarting the item that is already playing does nothing, which avoids a redundant
        // listener callback.
        if (index == this.activePlayer && isPlaying) {
            return;
        }
        // stop all play
        pauseAll(false);
        // start play
        if (audioPlayer != null) {
            audioPlayer.setPlayWhenReady(true);
        }
        // For an image item or an out-of-range index only the audio starts, and activePlayer and
        // isPlaying keep their values.
        if (this.players == null || this.players.length <= index || players[index] == null) {
            return;
        }
        // play the selected item
        this.players[index].setPlayWhenReady(true);
        this.activePlayer = index;
        if (this.videoPlayerListener != null) {
            this.videoPlayerListener.activePlaying(index, this.players[index]);
        }
        isPlaying = true;
    }

    /**
     * pauseAll clears isPlaying, so after a pause this call passes the early return in start.
     */
    public void resume() {
        this.start(this.activePlayer);
    }

    /**
     * Cancelling the loader first stops it from creating players or surfaces for arrays that are
     * being released.
     */
    public void destroy() {
        if (loaderTask != null && !loaderTask.isCancelled()) {
            loaderTask.cancel(true);
        }

        if (this.httpResourceConnections != null) {
            for (HttpURLConnection connection : this.httpResourceConnections) {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        if (audioPlayer != null) {
            audioPlayer.release();
            audioPlayer = null;
        }

        if (this.players != null) {
            for (SimpleExoPlayer player : this.players) {
                if (player != null) {
                    player.release();
                }
            }
            this.players = null;
        }

        if (this.videoSurfaces != null) {
            for (Surface surface : this.videoSurfaces) {
                if (surface != null) {
                    surface.release();
                }
            }
            this.videoSurfaces = null;
        }

        if (this.images != null) {
            for (Bitmap image : this.images) {
                if (image != null) {
                    image.recycle();
                }
            }
            this.images = null;
        }

        // Meshes release their GL objects here, so like draw this needs the GL context current.
        if (this.meshes != null) {
            for (GLMesh mesh : this.meshes) {
                if (mesh != null) {
                    mesh.glShutdown();
                }
            }
        }

        if (this.displayTextures != null) {
            for (SurfaceTexture texture : this.displayTextures) {
                if (texture != null) {
                    texture.release();
                }
            }
            this.displayTextures = null;
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public float getMeshRad() {
        return meshRad;
    }

    /**
     * Rebuilds every mesh that has known media dimensions; clearing meshRad first makes the
     * accumulating types lay items out again from their start angle rather than after the previous
     * layout.
     */
    public void restSurfaceMeshStereoFormat(int stereoFormat) {
        if (this.meshes == null || this.meshes.length < 1) {
            return;
        }
        if (this.meshMediaParameters == null || this.meshMediaParameters.length < 1) {
            return;
        }
        this.stereoFormat = stereoFormat;
        this.meshRad = 0.f;
        for (int i = 0; i < this.meshes.length; i++) {
            if (this.meshes[i] != null && this.meshMediaParameters[i] != null) {
                determineMeshVertex(i, meshMediaParameters[i].width, meshMediaParameters[i].height);
            }
        }
    }

    /**
     * Chooses the mesh geometry from mediaType and stereoFormat and updates meshRad. It is reached
     * from the loader task and from video size callbacks; the lock serializes those calls on the
     * shared meshRad.
     */
    private void determineMeshVertex(int index, int width, int height) {
        if (this.meshes == null || this.meshes.length <= index || this.meshes[index] == null) {
            return;
        }
        synchronized (this) {
            if (mediaType == 1) {
                float rad = 360f;
                if (stereoFormat == 5) {
                    float baseRad = 240;
                    // Arc width follows the item's aspect ratio, clamped to 45..360 degrees. For
                    // 4000x1000: 4 * 240 / 4.1253 is about 232.7 degrees, starting at -(232.7 / 2)
                    // - 90, about -206.4.
                    float rangeV = (float) ((((double) width / height) * baseRad) / 4.1253);
                    rad = rangeV > 360 ? 360 : rangeV;
                    if (rad < 45) {
                        rad = 45;
                    }
                    this.meshes[index].glInitVertexBuffer(VertexUtils.createCylindricalVertex(1.97f, 2, rad, 0.f - (rad / 2f) - 90f), 0);
                } else if (stereoFormat == 6) {
                    this.meshes[index].glInitVertexBuffer(VertexUtils.createVRVertex(50, 48, 48, 180, 360f, 0), 1);
                } else {
                    this.meshes[index].glInitVertexBuffer(VertexUtils.createCylindricalVertex(0.95f, 2, 360f, -210f), 0);
                }
                // meshRad becomes this one item's arc, 360 unless stereoFormat 5 narrowed it.
                this.meshRad = rad;
            } else if (mediaType == 2) {
                float height2in1 = 1.3f;
                float rad2in1 = 72;
                float baseAp = 0.75f;
                // Items sit side by side: each arc starts at -115 plus the arcs already placed,
                // then its own arc is added to meshRad. Two 810x1080 items take -115..-43 and
                // -43..29.
                Map<String, Float> displaySize = determineDisplaySize(width, height, BASE_WIDTH, BASE_HEIGHT, baseAp, rad2in1, height2in1);
                this.meshes[index].glInitVertexBuffer(VertexUtils.createCylindricalVertex(0.59f, displaySize.get(SIZE_HEIGHT_KEY),
                        displaySize.get(SIZE_RAD_KEY), (-115) + meshRad), 0);
                meshRad += displaySize.get(SIZE_RAD_KEY);
            } else if (mediaType == 3) {
                // Items occupy consecutive 90-degree slots from -135. With stereoFormat 4 each
                // fills its slot; otherwise a 75-degree arc starts 7.5 degrees in, as in -127.5
                // for slot -135..-45.
                if (stereoFormat == 4) {
                    float rad = 90;
                    this.meshes[index].glInitVertexBuffer(VertexUtils.createCylindricalVertex(0.2F, 0.92F, rad, (-135) + (index * rad)), 0);
                } else {
                    this.meshes[index].glInitVertexBuffer(VertexUtils.createCylindricalVertex(0.2F, 0.3f, 75, (-127.5f) + (index * 90)), 0);
                }
                meshRad += 90;
            } else if (mediaType == 0) {
                if (stereoFormat == 2) {
                    this.meshes[index].glInitVertexBuffer(VertexUtils.createCylindricalStereoTopBottomVertex(8F), 0);
                } else {
                    float rad = 360f;
                    this.meshes[index].glInitVertexBuffer(VertexUtils.createVRVertex(50, 48, 48, 180, rad, 0), 1);
                }
                // Both variants cover the full circle, so meshRad is set rather than added.
                meshRad = 360;
            }
        }
    }

    /**
     * Returns the given rad and height unless the input aspect differs from baseAps by more than
     * 0.1. Both branches then work out inputWidth scaled to baseHeight, divided by baseWidth,
     * times rad. For 1920x1080 that is 1920 / 810 * 72, about 170.7; for 600x1200 it is 540 / 810
     * * 72 = 48. A 0x0 video gives a NaN aspect, which fails both tests and keeps the default 72.
     */
    private Map<String, Float> determineDisplaySize(int inputWidth, int inputHeight, int baseWidth, int baseHeight,
                                                    float baseAps, float rad, float height) {
        Map<String, Float> sizeParams = new HashMap<>();
        sizeParams.put(SIZE_RAD_KEY, rad);
        sizeParams.put(SIZE_HEIGHT_KEY, height);
        float aps = (float) inputWidth / inputHeight;
        float dirtyThreshold = 0.1f;
        float offsetAps = aps - baseAps;
        if (offsetAps > dirtyThreshold) {
            aps = inputWidth / ((float) inputHeight / baseHeight);
            sizeParams.put(SIZE_RAD_KEY, (aps / baseWidth) * rad);
        } else if (offsetAps < -dirtyThreshold) {
            aps = baseHeight / (float) inputHeight;
            sizeParams.put(SIZE_RAD_KEY, (inputWidth * aps) / baseWidth * rad);
        }

        return sizeParams;
    }

    /**
     * Last known pixel size of an item; video size callbacks change it in place, so
     * restSurfaceMeshStereoFormat sees the current size.
     */
    static class MeshMediaParameter {
        int width = 0;
        int height = 0;

        public MeshMediaParameter(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class MediaLoaderTask extends AsyncTask<Intent, Void, Void> {
        private List<VideoProxyServer> proxyServers = new ArrayList<>();

        /**
         * Loads each item in order and checks cancellation around each load, so destroy can stop
         * it between items.
         */
        @Override
        protected Void doInBackground(Intent... args) {
            if (mediaItems == null || mediaItems.size() == 0) {
                return null;
            }
            for (int i = 0; i < mediaItems.size(); i++) {
                if (isCancelled()) {
                    return null;
                }
                if (MediaFileUtil.isVideoFileType(mediaItems.get(i))) {
                    createVideoPlayer(mediaItems.get(i), i);
                } else {
                    createImage(mediaItems.get(i), i);
                }
                if (isCancelled()) {
                    return null;
                }
                // Only video items with a player continue; image items have already been drawn to
                // their texture.
                if (images[i] != null || players[i] == null) {
                    continue;
                }
                final Surface surface = new Surface(displayTextures[i]);
                videoSurfaces[i] = surface;
                MeshMediaParameter mediaParameters = new MeshMediaParameter(0, 0);
                meshMediaParameters[i] = mediaParameters;
                // The video size is unknown until playback reports it, so a 0x0 layout is used
                // until onVideoSizeChanged supplies the real size and rebuilds all meshes.
                determineMeshVertex(i, 0, 0);
                players[i].addVideoListener(new VideoListener() {
                    @Override
                    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                        mediaParameters.width = width;
                        mediaParameters.height = height;
                        restSurfaceMeshStereoFormat(stereoFormat);
                    }
                });
                players[i].setVideoSurface(surface);
                // Starts the first video to load if a play request is pending; the listener is
                // notified from this background thread.
                if (playWhenReady && !playFlagConsume) {
                    if (videoPlayerListener != null) {
                        videoPlayerListener.activePlaying(i, players[i]);
                    }
                    activePlayer = i;
                    players[i].setPlayWhenReady(true);
                    playFlagConsume = true;
                    isPlaying = true;
                }
            }
            initialized = true;
            // Cancelling itself routes completion through onCancelled instead of onPostExecute,
            // and isCancelled then makes destroy skip a second cancel.
            cancel(true);
            return null;
        }

        @Override
        protected void onCancelled() {
            for (VideoProxyServer proxyServer : proxyServers) {
                proxyServer.tearDown();
            }
            super.onCancelled();
        }

        /**
         * The player is stored even if preparing the source throws, so the loop still attaches a
         * surface to it. A path starting with "http" also covers "https" and uses an HTTP data
         * source; an ".m3u8" suffix picks HLS, and any other path a progressive extractor source.
         */
        private void createVideoPlayer(final String path, final int index) {
            SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector(), new DefaultLoadControl());
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            try {
                if (path.startsWith("http") || path.startsWith("https")) {
                    if (path.endsWith(".m3u8")) {
                        MediaSource sources = new HlsMediaSource.Factory(new DefaultHttpDataSourceFactory("PANOVIEWER")).createMediaSource(Uri.parse(path));
                        player.prepare(sources);
                    } else {
                        MediaSource sources = new ExtractorMediaSource.Factory(new DefaultHttpDataSourceFactory("PANOVIEWER")).createMediaSource(Uri.parse(path));
                        player.prepare(sources);
                    }
                } else {
                    if (path.endsWith(".m3u8")) {
                        MediaSource sources = new HlsMediaSource.Factory(new DefaultDataSourceFactory(context, "PANOVIEWER")).createMediaSource(Uri.parse(path));
                        player.prepare(sources);
                    } else {
                        MediaSource sources = new ExtractorMediaSource.Factory(new DefaultDataSourceFactory(context, "PANOVIEWER")).createMediaSource(Uri.parse(path));
                        player.prepare(sources);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "" + e.getMessage());
            }
            players[index] = player;
        }

        @SuppressLint("CheckResult")
        private void createImage(final String path, final int index) {
            try {
                // decodeFile returns null for an unreadable file, and the resulting exception in
                // renderByBitmap is caught below, leaving the slot without content.
                if (!path.startsWith("http") && !path.startsWith("https")) {
                    renderByBitmap(BitmapFactory.decodeFile(path), index);
                } else {
                    // A remote image is rendered from the response stream; on failure nothing is
                    // drawn and the mesh keeps an empty texture.
                    HttpMediaLoadServer.loadWithoutCache(path, new HttpMediaLoadServer.ResponseListener() {
                        @Override
                        public void onSuccess(InputStream inputStream) {
                            try {
                                Bitmap resource = BitmapFactory.decodeStream(inputStream);
                                renderByBitmap(resource, index);
                            } catch (Exception e) {
                                Log.e("MediaLoader", "createImage", e);
                            }
                        }

                        @Override
                        public void onFailure() {

                        }
                    });
                }
            } catch (Exception e) {
                images[index] = null;
            }
        }

        /**
         * Fits the bitmap within the GL size limits, sizes the item's mesh to the final bitmap and
         * draws it once onto the item's texture through a temporary Surface.
         */
        private void renderByBitmap(Bitmap resource, int index) {
            Bitmap bitmap;
            int maxShape = App.getGlMaxRenderHeight();
            int widthShape = App.getGlMaxRenderWidth();
            // The larger side is shrunk in 0.001 steps until it fits. For example, a width of 8000
            // with a limit of 4096 stops near rate 0.512. The width loop compares against the width
            // limit and the height loop against the height limit.
            if (resource.getHeight() > maxShape || resource.getWidth() > widthShape) {
                Matrix matrix = new Matrix();
                float rate = 1.0F;
                if (resource.getWidth() > resource.getHeight()) {
                    while (resource.getWidth() * rate > widthShape) {
                        rate -= 0.001F;
                    }
                } else {
                    while (resource.getHeight() * rate > maxShape) {
                        rate -= 0.001F;
                    }
                }
                // With mediaType 1, an image more than twice as tall as wide is turned on its
                // side. A 1000x2500 image becomes 2500x1000, so its mesh is sized from the rotated
                // dimensions.
                if (resource.getHeight() > (resource.getWidth() * 2) && mediaType == 1) {
                    matrix.setRotate(90);
                }
                // postScale applies after the rotation, so the rate chosen for the unrotated sides
                // shrinks the rotated bitmap too.
                matrix.postScale(rate, rate);
                bitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
            } else if (resource.getHeight() > (resource.getWidth() * 2) && mediaType == 1) {
                Matrix matrix = new Matrix();
                matrix.setRotate(90);
                bitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
            } else {
                bitmap = resource;
            }
            MeshMediaParameter mediaParameters = new MeshMediaParameter(bitmap.getWidth(), bitmap.getHeight());
            meshMediaParameters[index] = mediaParameters;
            determineMeshVertex(index, bitmap.getWidth(), bitmap.getHeight());
            // The buffer size must match the bitmap so the canvas covers the whole texture without
            // rescaling.
            displayTextures[index].setDefaultBufferSize(bitmap.getWidth(), bitmap.getHeight());
            displayTextures[index].setOnFrameAvailableListener(texture -> displayTextureFlags[index].set(true));
            Surface surface = new Surface(displayTextures[index]);
            // Posting the canvas queues a frame, which raises this item's flag so that draw
            // latches the image.
            Canvas surfaceCanvas = surface.lockCanvas(null);
            surfaceCanvas.drawBitmap(bitmap, 0f, 0f, null);
            surface.unlockCanvasAndPost(surfaceCanvas);
            surface.release();
            // The posted frame is in the texture's buffer queue, so the source and scaled bitmaps
            // can be recycled.
            resource.recycle();
            bitmap.recycle();
        }
    }

    /**
     * Notified with the item index and player whenever a video becomes the active one, from start
     * or from the loader task.
     */
    public interface VideoPlayerListener {
        void activePlaying(int id, SimpleExoPlayer player);
    }

}
