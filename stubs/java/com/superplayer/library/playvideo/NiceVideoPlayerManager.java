// Stand-in for the superplayer NiceVideoPlayerManager: remembers the current player; nothing plays, so
// there is nothing to release or suspend.
package com.superplayer.library.playvideo;

public class NiceVideoPlayerManager {

    private static final NiceVideoPlayerManager INSTANCE = new NiceVideoPlayerManager();

    private NiceVideoPlayer current;

    public static NiceVideoPlayerManager instance() {
        return INSTANCE;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        current = player;
    }

    public void releaseNiceVideoPlayer() {
        current = null;
    }

    /** True only when a player leaves full screen; this stand-in never goes full screen. */
    public boolean onBackPressd() {
        return false;
    }

    public void suspendNiceVideoPlayer() {
    }
}
