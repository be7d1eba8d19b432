/*
 * Adds no behaviour to Vitamio's MediaController; each constructor only forwards its arguments to
 * the matching super constructor.
 */
package com.lt.Utils;

import android.content.Context;
import android.util.AttributeSet;

import io.vov.vitamio.widget.MediaController;

/**
 * The app's playback controls for the advert preview video, built on Vitamio's MediaController
 * (also usable from a layout).
 */
public class CustomMediaController extends MediaController {

    public CustomMediaController(Context context) {
        super(context);
    }

    public CustomMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
