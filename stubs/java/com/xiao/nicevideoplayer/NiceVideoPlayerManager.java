// A stand-in for NiceVideoPlayerManager from the NiceVideoPlayer library (com.xiao.nicevideoplayer),
// which is not served here.
package com.xiao.nicevideoplayer;

/** Keeps the one player that is playing, so a screen can release it when it closes. */
public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager instance;
    private NiceVideoPlayer current;

    public static synchronized NiceVideoPlayerManager instance() {
        if (instance == null) {
            instance = new NiceVideoPlayerManager();
        }
        return instance;
    }

    /** A newly started player replaces (and releases) the one playing before it. */
    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (current != player) {
            releaseNiceVideoPlayer();
            current = player;
        }
    }

    public void releaseNiceVideoPlayer() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
