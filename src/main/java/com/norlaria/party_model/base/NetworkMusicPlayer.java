/*
 * play() replaces any current player, prepares the url asynchronously and starts looping once it
 * is ready. The prepared and paused flags carry that async state between play, pause, resume and
 * release. Each play call creates a fresh MediaPlayer, so one instance plays one track at a time.
 */
package com.norlaria.party_model.base;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one background-music url from the network in a loop (a profile's bgm); pause, resume and
 * release follow the screen.
 */
public class NetworkMusicPlayer {
    private final Context context;
    private MediaPlayer mediaPlayer;
    /**
     * Set to true by the prepared callback, and to false by errors and by release; start and pause
     * are only issued while it is true.
     */
    private boolean prepared = false;
    /** A pause asked for before the track is ready keeps it from starting. */
    private boolean paused = false;

    public NetworkMusicPlayer(Context context) {
        this.context = context;
    }

    /**
     * 播放网络音乐，准备好后循环播放
     */
    public void play(String url) {
        // Releasing first frees the previous player, and resetting paused lets the new track start
        // even after an earlier pause.
        release();
        paused = false;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        mediaPlayer.setLooping(true);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (!paused) {
                mp.start();
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            // Returning true marks the error as handled, so MediaPlayer does not go on to call a
            // completion listener.
            return true;
        });
        try {
            mediaPlayer.setDataSource(context, android.net.Uri.parse(url));
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            // A bad url or state is only printed; the player stays unprepared, so isPlaying stays
            // false and resume does nothing.
            e.printStackTrace();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void pause() {
        paused = true;
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void resume() {
        paused = false;
        // If the track is not yet prepared, clearing paused is enough, because the prepared
        // callback will start playback.
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }
}
