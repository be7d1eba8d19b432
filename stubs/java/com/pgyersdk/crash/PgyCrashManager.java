// Stand-in for the Pgyer crash SDK (com.pgyersdk.crash.PgyCrashManager): register() only logs
// uncaught crashes to logcat before the previous handler runs; nothing leaves the app.
package com.pgyersdk.crash;

import android.util.Log;

public class PgyCrashManager {
    private PgyCrashManager() {
    }

    public static void register() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                Log.e("PgyCrashManager", "uncaught exception in " + t.getName(), e);
                if (previous != null) {
                    previous.uncaughtException(t, e);
                }
            }
        });
    }
}
