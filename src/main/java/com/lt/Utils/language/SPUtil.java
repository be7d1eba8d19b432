/*
 * Thin wrapper over the private "language_setting" SharedPreferences file. Writes use apply(), so
 * they are written to disk in the background but are seen at once by later reads of the same file.
 */
package com.lt.Utils.language;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * Stores the language settings: the index picked in the language dialogs and the system locale
 * recorded at start-up.
 */
public class SPUtil {
    private static final String SP_NAME = "language_setting";
    private static final String TAG_LANGUAGE = "language_select";
    private static final String TAG_SYSTEM_LANGUAGE = "system_language";
    private final SharedPreferences mSharedPreferences;

    private SPUtil(Context context) {
        mSharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The framework keeps one SharedPreferences per file, so each instance reads the same values.
     */
    public static SPUtil getInstance(Context context) {
        return new SPUtil(context);
    }

    /**
     * 0 = follow the system, 1 = ch, 2 = tw, 3 = en, 4 = yn, 5 = zl, 6 = ko.
     */
    public void saveLanguage(int select) {
        mSharedPreferences.edit().putInt(TAG_LANGUAGE, select).apply();
    }

    public int getSelectLanguage() {
        // Returns 0, follow the system, when nothing has been saved.
        return mSharedPreferences.getInt(TAG_LANGUAGE, 0);
    }

    public void setSystemCurrentLocal(Locale locale) {
        // Stored as language, underscore, country. For example, Locale.SIMPLIFIED_CHINESE is saved
        // as "zh_CN" and a locale without a country as "en_".
        mSharedPreferences.edit().putString(TAG_SYSTEM_LANGUAGE, locale.getLanguage() + "_" + locale.getCountry()).apply();
    }

    public Locale getSystemCurrentLocal() {
        String saved = mSharedPreferences.getString(TAG_SYSTEM_LANGUAGE, null);
        if (saved == null) {
            return Locale.getDefault();
        }
        // The -1 limit keeps the trailing empty part, so "en_" splits into "en" and "" and becomes
        // a locale with an empty country. A value without an underscore also gets an empty
        // country.
        String[] parts = saved.split("_", -1);
        return new Locale(parts[0], parts.length > 1 ? parts[1] : "");
    }
}
