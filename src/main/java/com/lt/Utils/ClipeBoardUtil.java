/*
 * Puts a plain-text clip with no label on the primary clipboard, replacing whatever was there.
 */
package com.lt.Utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies text to the system clipboard.
 */
public class ClipeBoardUtil {

    public static void setClipeBoardContent(Context context, String content) {
        // The context is used only to reach the clipboard service.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, content));
    }
}
