// Stand-in for YCVideoPlayer (org.yczbj.ycvideoplayerlib): the controls layer a VideoPlayer shows
// over its video. It keeps the OnCompletedListener; with no decoder here, no video ends.
package org.yczbj.ycvideoplayerlib.controller;

import android.content.Context;
import android.widget.FrameLayout;

import org.yczbj.ycvideoplayerlib.inter.listener.OnCompletedListener;

public class VideoPlayerController extends FrameLayout {
    private OnCompletedListener onCompletedListener;

    public VideoPlayerController(Context context) {
        super(context);
    }

    public void setOnCompletedListener(OnCompletedListener listener) {
        onCompletedListener = listener;
    }
}
