// Stand-in for YCVideoPlayer (org.yczbj.ycvideoplayerlib): called when a video has played to its end.
package org.yczbj.ycvideoplayerlib.inter.listener;

public interface OnCompletedListener {
    void onCompleted();
}
