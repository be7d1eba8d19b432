// Stand-in for YCVideoPlayer (org.yczbj.ycvideoplayerlib): tracks the player last started, to pause,
// resume and release it with the screen's lifecycle.
package org.yczbj.ycvideoplayerlib.manager;

import org.yczbj.ycvideoplayerlib.player.VideoPlayer;

public class VideoPlayerManager {
    private static final VideoPlayerManager INSTANCE = new VideoPlayerManager();
    private VideoPlayer current;
    private boolean suspended;

    public static VideoPlayerManager instance() {
        return INSTANCE;
    }

    public void setCurrentVideoPlayer(VideoPlayer player) {
        if (current != null && current != player) current.release();
        current = player;
    }

    public void suspendVideoPlayer() {
        if (current != null && current.isPlaying()) {
            current.pause();
            suspended = true;
        }
    }

    public void resumeVideoPlayer() {
        if (current != null && suspended) {
            suspended = false;
            current.restart();
        }
    }

    public void releaseVideoPlayer() {
        if (current != null) current.release();
        current = null;
        suspended = false;
    }

    /** True when the back press was used by a player (to leave full screen); this stand-in has none. */
    public boolean onBackPressed() {
        return false;
    }
}
