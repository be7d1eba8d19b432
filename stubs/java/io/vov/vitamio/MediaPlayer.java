// Stand-in for Vitamio (io.vov.vitamio): the player handle passed to VideoView callbacks, its info
// codes and listener interfaces.
package io.vov.vitamio;

public class MediaPlayer {
    public static final int MEDIA_INFO_BUFFERING_START = 701;
    public static final int MEDIA_INFO_BUFFERING_END = 702;

    private float playbackSpeed = 1f;

    /**
     * Only records the speed, whereas Vitamio's player changes the playback rate.
     */
    public void setPlaybackSpeed(float speed) {
        playbackSpeed = speed;
    }

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(MediaPlayer mp, int percent);
    }

    public interface OnInfoListener {
        boolean onInfo(MediaPlayer mp, int what, int extra);
    }
}
