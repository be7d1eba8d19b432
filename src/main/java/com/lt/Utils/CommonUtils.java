/*
 * Wraps the InputMethodManager to ask whether input is active and to close the keyboard for the
 * window of a given view.
 */
package com.lt.Utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers used before leaving a screen with a search field.
 */
public class CommonUtils {

    /**
     * True while the soft keyboard is open for this screen.
     */
    public static boolean isShowSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() called without a view reports whether any view is currently served by the
        // input method.
        return imm != null && imm.isActive();
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The window token ties the request to the view's window, so the view must be
            // attached; flag 0 hides the keyboard however it was opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
