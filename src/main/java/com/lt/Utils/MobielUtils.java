/*
 * Validates mainland mobile numbers with one anchored regular expression.
 */
package com.lt.Utils;

import android.text.TextUtils;

/**
 * Phone number check.
 */
public class MobielUtils {

    /**
     * True for a mainland China mobile number: 11 digits starting with 1 and a second digit 3 to 9.
     */
    public static boolean isMobileNO(String mobiles) {
        // matches() needs the whole string to fit, so "13812345678" passes, while "+8613812345678"
        // and "1381234567" fail.
        return !TextUtils.isEmpty(mobiles) && mobiles.matches("1[3-9]\\d{9}");
    }
}
