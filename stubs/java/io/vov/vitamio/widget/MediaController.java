// Stand-in for Vitamio (io.vov.vitamio): the playback-controls view a VideoView is given (the app's
// CustomMediaController extends it).
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaController extends FrameLayout {
    public MediaController(Context context) {
        super(context);
    }

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
