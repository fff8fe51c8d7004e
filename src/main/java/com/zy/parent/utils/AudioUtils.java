/*
 * Plays one remote audio clip at a time through a single shared MediaPlayer held by a lazily
 * created instance. startAudio releases any previous player, builds a new one and prepares it in
 * the background. The listener receives the clip length once it is ready. The pause, seek and
 * position calls all act on whichever player is current and do nothing, or return a fallback, once
 * audioDestroy has cleared it.
 */
package com.zy.parent.utils;

import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;

import java.io.IOException;

public class AudioUtils {

    private static AudioUtils audioUtils;
    private MediaPlayer player;
    private OnAudioListener onAudioListener;
    /**
     * Static and updated only by a prepared callback that finds a listener set, so it stays 0
     * until then and keeps the last clip's length afterwards.
     */
    private static int duration;

    public static AudioUtils getInstance(){
        if(audioUtils == null){
            synchronized (AudioUtils.class){
                if(audioUtils == null){
                    audioUtils = new AudioUtils();
                }
            }
        }
        return audioUtils;
    }

    /**
     * The path is appended to Constants.IMAGE_URL, so callers pass a relative path. prepareAsync
     * returns at once and the duration arrives later through the listener.
     */
    public void startAudio(String audioUrl) {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(Constants.IMAGE_URL + audioUrl);
            player.prepareAsync();
            // The lambda reads onAudioListener when preparation finishes, so a listener set after
            // startAudio but before that moment is still notified.
            player.setOnPreparedListener(mp -> {
                Log.e("zzhy", "setOnPreparedListener: " + onAudioListener);
                if (onAudioListener != null) {
                    duration = player.getDuration();
                    onAudioListener.onPreparedSuccess(duration);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * isPlay false pauses and true starts or resumes. The result only tells whether a player
     * existed, not whether the state changed.
     */
    public boolean pauseAudio(boolean isPlay) {
        if (player != null) {
            if (!isPlay) {
                player.pause();
            } else {
                player.start();
            }
            return true;
        }
        return false;
    }

    public MediaPlayer getMediaPlayer(){
        return player;
    }

    public void audioDestroy() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Returns the position in milliseconds, or -1 when there is no player.
     */
    public int audioCurrent() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return -1;
    }

    public int audioDuration() {
        return duration;
    }

    public void audioSeekTo(int position) {
        if (player != null) {
            // SEEK_CLOSEST, available from API 26, lands on the exact position; older versions use
            // the plain seekTo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                player.seekTo(position,MediaPlayer.SEEK_CLOSEST);
            } else {
                player.seekTo(position);
            }
        }
    }

    public void setOnAudioListener(OnAudioListener onAudioListener) {
        this.onAudioListener = onAudioListener;
    }

    public interface OnAudioListener {
        void onPreparedSuccess(int duration);
    }
}
