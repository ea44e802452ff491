// Stand-in for the Agora RTC SDK's RtcEngine: no camera, microphone or media here; it joins the RTC service stand-in's channels (stubs/backend/CallApi, system property norlaria.api) and reports who joins, leaves and mutes.
package io.agora.rtc2;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

import io.agora.rtc2.video.VideoCanvas;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One engine per process. joinChannel checks the token with the service and reports onJoinChannelSuccess,
 * then onUserJoined for everyone already there; a background thread then fetches the channel's news every
 * {@link #POLL_INTERVAL_MS} (joins, leaves, mutes, token expiry). Video is not drawn: the canvases given are
 * kept and their views painted a plain colour while that video is on (a TextureView stays empty).
 */
public class RtcEngine {

    public static final int ERR_OK = 0;
    public static final int ERR_FAILED = -1;
    /** The token was refused. */
    public static final int ERR_INVALID_TOKEN = -110;
    static final long POLL_INTERVAL_MS = 300;
    private static final int LOCAL_COLOUR = 0xFF37474F;
    private static final int REMOTE_COLOUR = 0xFF455A64;

    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private volatile String token;
    private volatile String channel;
    private volatile int uid;
    private volatile boolean audioMuted;
    private volatile boolean videoMuted;
    private volatile boolean speakerphone = true;
    private volatile boolean frontCamera = true;
    private boolean expiryWarned;
    private boolean tokenRequested;
    private Thread poller;
    private final Map<Integer, VideoCanvas> canvases = new HashMap<>();
    private final Map<Integer, Boolean> remoteVideoMuted = new HashMap<>();

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /**
     * Context and appId go unused here, unlike the SDK, which sets the engine up for that app ID.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (instance != null) {
            instance.stop();
        }
        instance = new RtcEngine(handler);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.stop();
            instance = null;
        }
    }

    /**
     * Joins the channel with the token (its uid must be the one the token was given for). Answers ERR_OK, or
     * an error after reporting it through onError; blocks for the service's answer, so call it off the main thread.
     */
    public int joinChannel(String token, String channelName, int uid) {
        // Unlike the SDK, whose joinChannel returns at once and reports the join later on its own
        // callback thread, this one reports onJoinChannelSuccess and the members already there on
        // the calling thread before it returns. A uid of 0 is kept as given, not assigned, and
        // elapsed is always 0.
        JSONObject request = request(token);
        try {
            request.put("videoMuted", videoMuted);
            request.put("audioMuted", audioMuted);
            JSONObject data = call("rtc/join", request);
            synchronized (this) {
                this.token = token;
                this.channel = channelName;
                this.uid = uid;
                expiryWarned = false;
                tokenRequested = false;
            }
            handler.onJoinChannelSuccess(channelName, uid, 0);
            JSONArray members = data.optJSONArray("members");
            for (int i = 0; members != null && i < members.length(); i++) {
                JSONObject m = members.getJSONObject(i);
                remoteJoined(m.getInt("uid"), m.optBoolean("videoMuted"), m.optBoolean("audioMuted"));
            }
            startPolling();
            return ERR_OK;
        } catch (ServiceError e) {
            int err = e.tokenRefused ? ERR_INVALID_TOKEN : ERR_FAILED;
            handler.onError(err);
            return err;
        } catch (JSONException e) {
            handler.onError(ERR_FAILED);
            return ERR_FAILED;
        }
    }

    public int leaveChannel() {
        // The SDK leaves without waiting. Here the leave call to the service blocks the caller,
        // and onLeaveChannel follows only when a channel was joined.
        String leaving = token;
        stop();
        if (leaving != null) {
            try {
                call("rtc/leave", request(leaving));
            } catch (ServiceError e) {
                // the service drops a member that stops fetching anyway
            }
            handler.onLeaveChannel();
        }
        return ERR_OK;
    }

    public int renewToken(String newToken) {
        // Unlike the SDK, the new token is checked with the service before it is taken, blocking
        // the caller. Any refusal or failure of the call answers ERR_INVALID_TOKEN.
        String current = token;
        if (current == null) {
            return ERR_FAILED;
        }
        try {
            JSONObject request = request(current);
            request.put("newToken", newToken);
            call("rtc/renew", request);
            synchronized (this) {
                token = newToken;
                expiryWarned = false;
                tokenRequested = false;
            }
            return ERR_OK;
        } catch (ServiceError | JSONException e) {
            return ERR_INVALID_TOKEN;
        }
    }

    public int muteLocalAudioStream(boolean muted) {
        // No audio is captured or sent here, unlike the SDK: muting only reaches the service,
        // which passes it on to the others. Before joining, the choice is only kept for the join
        // request.
        audioMuted = muted;
        return sendMute("audio", muted);
    }

    public int muteLocalVideoStream(boolean muted) {
        videoMuted = muted;
        paint(canvasOf(uid), !muted, LOCAL_COLOUR);
        return sendMute("video", muted);
    }

    public int switchCamera() {
        // Only flips a flag that nothing else reads; unlike the SDK, no camera is switched.
        frontCamera = !frontCamera;
        return ERR_OK;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        // Only stores the choice for isSpeakerphoneEnabled; unlike the SDK, no audio is routed
        // anywhere.
        speakerphone = enabled;
        return ERR_OK;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }

    /** Draws the local camera into the canvas (a plain colour while video is on). */
    public int setupLocalVideo(VideoCanvas canvas) {
        synchronized (canvases) {
            canvases.put(canvas.uid, canvas);
        }
        paint(canvas, !videoMuted, LOCAL_COLOUR);
        return ERR_OK;
    }

    /** Draws a remote user's video into the canvas (a plain colour while that user's video is on). */
    public int setupRemoteVideo(VideoCanvas canvas) {
        boolean muted;
        synchronized (canvases) {
            canvases.put(canvas.uid, canvas);
            muted = Boolean.TRUE.equals(remoteVideoMuted.get(canvas.uid));
        }
        paint(canvas, !muted, REMOTE_COLOUR);
        return ERR_OK;
    }

    private int sendMute(String kind, boolean muted) {
        String current = token;
        if (current == null) {
            return ERR_OK;
        }
        try {
            JSONObject request = request(current);
            request.put("kind", kind);
            request.put("muted", muted);
            call("rtc/mute", request);
            return ERR_OK;
        } catch (ServiceError | JSONException e) {
            return ERR_FAILED;
        }
    }

    private synchronized void startPolling() {
        Thread thread = new Thread(this::poll, "rtc-poll");
        thread.setDaemon(true);
        poller = thread;
        thread.start();
    }

    private synchronized void stop() {
        if (poller != null) {
            poller.interrupt();
            poller = null;
        }
        token = null;
        channel = null;
        synchronized (canvases) {
            canvases.clear();
            remoteVideoMuted.clear();
        }
    }

    /** Fetches the channel's news until the engine leaves; the handler hears of each on this thread. */
    private void poll() {
        // Unlike the SDK, which pushes its events, news is fetched here. Each callback can lag by
        // up to POLL_INTERVAL_MS plus the time of the request.
        Thread me = Thread.currentThread();
        while (!me.isInterrupted() && poller == me) {
            String current = token;
            if (current == null) {
                return;
            }
            try {
                JSONObject data = call("rtc/poll", request(current));
                if (poller != me) {
                    return;
                }
                JSONArray events = data.optJSONArray("events");
                for (int i = 0; events != null && i < events.length(); i++) {
                    event(events.getJSONObject(i));
                }
                expiry(current, data.optLong("expiresIn", Long.MAX_VALUE));
            } catch (ServiceError e) {
                if (e.tokenRefused && poller == me) {
                    requestToken();
                }
            } catch (JSONException e) {
                handler.onError(ERR_FAILED);
            }
            try {
                Thread.sleep(POLL_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void event(JSONObject e) throws JSONException {
        int remote = e.getInt("uid");
        switch (e.getString("type")) {
            case "joined":
                remoteJoined(remote, e.optBoolean("videoMuted"), e.optBoolean("audioMuted"));
                break;
            case "left":
                synchronized (canvases) {
                    remoteVideoMuted.remove(remote);
                }
                // The reason is always USER_OFFLINE_QUIT here. USER_OFFLINE_DROPPED, which the SDK
                // reports when nothing is heard from a user for a while, is never sent.
                handler.onUserOffline(remote, IRtcEngineEventHandler.USER_OFFLINE_QUIT);
                break;
            case "video":
                boolean muted = e.optBoolean("videoMuted");
                synchronized (canvases) {
                    remoteVideoMuted.put(remote, muted);
                }
                paint(canvasOf(remote), !muted, REMOTE_COLOUR);
                handler.onUserMuteVideo(remote, muted);
                break;
            case "audio":
                handler.onUserMuteAudio(remote, e.optBoolean("audioMuted"));
                break;
            default:
                break;
        }
    }

    private void remoteJoined(int remote, boolean videoMuted, boolean audioMuted) {
        synchronized (canvases) {
            remoteVideoMuted.put(remote, videoMuted);
        }
        handler.onUserJoined(remote, 0);
        if (videoMuted) {
            handler.onUserMuteVideo(remote, true);
        }
        if (audioMuted) {
            handler.onUserMuteAudio(remote, true);
        }
    }

    private void expiry(String current, long expiresIn) {
        if (expiresIn <= 0) {
            requestToken();
        } else if (expiresIn <= 30) {
            synchronized (this) {
                if (expiryWarned) {
                    return;
                }
                expiryWarned = true;
            }
            handler.onTokenPrivilegeWillExpire(current);
        }
    }

    private void requestToken() {
        synchronized (this) {
            if (tokenRequested) {
                return;
            }
            tokenRequested = true;
        }
        handler.onRequestToken();
    }

    private VideoCanvas canvasOf(int user) {
        synchronized (canvases) {
            return canvases.get(user);
        }
    }

    private static void paint(VideoCanvas canvas, boolean on, int colour) {
        // a TextureView draws no background: it stays empty
        if (canvas == null || canvas.view == null || canvas.view instanceof TextureView) {
            return;
        }
        View view = canvas.view;
        view.post(() -> view.setBackgroundColor(on ? colour : 0));
    }

    // ---- the service

    private static JSONObject request(String token) {
        JSONObject request = new JSONObject();
        try {
            request.put("token", token);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return request;
    }

    private static String baseUrl() {
        String base = System.getProperty("norlaria.api", "http://127.0.0.1:8080/");
        return base.endsWith("/") ? base : base + "/";
    }

    /** POSTs to the RTC service; answers the envelope's data. */
    private static JSONObject call(String route, JSONObject request) throws ServiceError {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(baseUrl() + route).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            String text;
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                text = in == null ? "" : read(in);
            }
            JSONObject envelope = new JSONObject(text);
            String code = envelope.optString("returnCode");
            if (!"0000".equals(code)) {
                throw new ServiceError("4010".equals(code), envelope.optString("returnMessage"));
            }
            JSONObject data = envelope.optJSONObject("data");
            return data == null ? new JSONObject() : data;
        } catch (IOException | JSONException e) {
            throw new ServiceError(false, route + ": " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static final class ServiceError extends Exception {
        final boolean tokenRefused;

        ServiceError(boolean tokenRefused, String message) {
            super(message);
            this.tokenRefused = tokenRefused;
        }
    }
}
