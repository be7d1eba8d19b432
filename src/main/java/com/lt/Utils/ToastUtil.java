/*
 * Thin wrappers that create and show a Toast with a short or long duration.
 */
package com.lt.Utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts with an explicit context.
 */
public class ToastUtil {

    public static void showShort(Context context, CharSequence message) {
        // Must be called on a thread with a Looper, normally the main thread, as Toast requires.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
