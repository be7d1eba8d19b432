// Stand-in for YCVideoPlayer (org.yczbj.ycvideoplayerlib): the player view. The decoder is the
// device's and is absent here, so the view keeps the URL and the play state and shows its
// controller; no frames are decoded. Starting makes it the VideoPlayerManager's current player.
package org.yczbj.ycvideoplayerlib.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.yczbj.ycvideoplayerlib.controller.VideoPlayerController;
import org.yczbj.ycvideoplayerlib.manager.VideoPlayerManager;

import java.util.Map;

public class VideoPlayer extends FrameLayout {
    private int playerType;
    private String url;
    private Map<String, String> headers;
    private VideoPlayerController controller;
    private boolean playing;

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stored here; the library uses it to choose the decoder engine.
     */
    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(VideoPlayerController controller) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        playing = url != null;
        VideoPlayerManager.instance().setCurrentVideoPlayer(this);
    }

    public void restart() {
        start();
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Only clears the play flag, whereas the library's release frees the decoder.
     */
    public void release() {
        playing = false;
    }
}
