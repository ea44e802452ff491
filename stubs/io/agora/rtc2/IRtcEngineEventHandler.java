// Stand-in for the Agora RTC SDK's IRtcEngineEventHandler: what the engine tells its user (on the engine's own thread).
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {

    /** Reason of onUserOffline: the user left the channel. */
    public static final int USER_OFFLINE_QUIT = 0;
    /** Reason of onUserOffline: nothing was heard from the user for a while. */
    public static final int USER_OFFLINE_DROPPED = 1;

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel() {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    /** The remote user stopped (muted) or resumed sending video. */
    public void onUserMuteVideo(int uid, boolean muted) {
    }

    /** The remote user stopped (muted) or resumed sending audio. */
    public void onUserMuteAudio(int uid, boolean muted) {
    }

    /** The token runs out within 30 seconds. */
    public void onTokenPrivilegeWillExpire(String token) {
    }

    /** The token has run out; renewToken with a new one. */
    public void onRequestToken() {
    }

    public void onError(int err) {
    }
}
