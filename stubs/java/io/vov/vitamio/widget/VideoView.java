// Stand-in for Vitamio (io.vov.vitamio): the video surface. The decoder is Vitamio's native library and
// is absent here, so this view only keeps the source, settings and listeners and the play/pause state;
// no frames are decoded and no listener is called.
package io.vov.vitamio.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceView;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends SurfaceView {
    private Uri uri;
    private int videoQuality, bufferSize;
    private MediaController mediaController;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnCompletionListener onCompletionListener;
    private MediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener;
    private MediaPlayer.OnInfoListener onInfoListener;
    private boolean playing;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
    }

    public void setVideoQuality(int quality) {
        videoQuality = quality;
    }

    public void setMediaController(MediaController controller) {
        mediaController = controller;
    }

    public void setBufferSize(int size) {
        bufferSize = size;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener l) {
        onBufferingUpdateListener = l;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener l) {
        onInfoListener = l;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void start() {
        playing = uri != null;
    }

    public void pause() {
        playing = false;
    }
}
