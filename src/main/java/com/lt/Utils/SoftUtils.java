/*
 * Reads the "service" value from SPUtils' default store and compares it with "3".
 */
package com.lt.Utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * Which server the app talks to.
 */
public class SoftUtils {

    /**
     * True when the server picked on the login screen is the overseas one (service "3", the pay
     * host that non-local machines are redirected to); false for the mainland server.
     */
    public static boolean getServerAbroad() {
        // The constant comes first, so a missing or null value gives false instead of throwing.
        return "3".equals(SPUtils.getInstance().getString("service"));
    }
}
