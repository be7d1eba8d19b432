// Stand-in for Vitamio (io.vov.vitamio): its native decoder is not part of this build, so it is
// never initialized and callers skip the Vitamio player.
package io.vov.vitamio;

import android.content.Context;

public class Vitamio {
    public static boolean isInitialized(Context context) {
        return false;
    }
}
