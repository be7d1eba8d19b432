/*
 * Turns the saved language index into a Locale and applies it in two ways. setLocal wraps a
 * context in a copied configuration with that locale, while setApplicationLanguage rewrites the
 * application's own Resources configuration. Both also set the default Locale. The index and the
 * start-up system locale live in SPUtil, so saveSystemCurrentLanguage must have run before index 0
 * is resolved. Otherwise getSystemCurrentLocal falls back to Locale.getDefault(), which these
 * methods may already have set to the app's chosen locale.
 */
package com.lt.Utils.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import com.lt.myapplication.base.BaseApplication;

import java.util.Locale;

/**
 * In-app language. The language dialogs save an index (0 = follow the system, 1 = simplified
 * Chinese, 2 = traditional Chinese, 3 = English, 4 = Vietnamese, 5 = Lao, 6 = Korean); screens and
 * the application are built with the matching locale, and IsEnglish() gives the language code the
 * server expects in its "language" parameter: "ch", "tw", "en", "yn", "zl" or "ko".
 */
public class LocalManageUtil {

    /**
     * Locale for the saved index. With index 0 it is the system locale recorded at start-up.
     */
    public static Locale getSetLanguageLocale(Context context) {
        // Any index outside 1 to 6, including the 0 returned when nothing has been saved, falls to
        // the recorded system locale.
        switch (SPUtil.getInstance(context).getSelectLanguage()) {
            case 1:
                return Locale.SIMPLIFIED_CHINESE;
            case 2:
                return Locale.TRADITIONAL_CHINESE;
            case 3:
                return Locale.ENGLISH;
            case 4:
                // Built from the bare language code, so the country is empty; IsEnglish only
                // checks the language for this case.
                return new Locale("vi");
            case 5:
                return new Locale("lo");
            case 6:
                return Locale.KOREAN;
            default:
                return SPUtil.getInstance(context).getSystemCurrentLocal();
        }
    }

    /**
     * Language code of the current setting, sent to the server with each request.
     */
    public static String IsEnglish() {
        Locale locale = getSetLanguageLocale(BaseApplication.getContext());
        String language = locale.getLanguage();
        // Chinese is split by country. Locale.TRADITIONAL_CHINESE is zh_TW and gives "tw",
        // Locale.SIMPLIFIED_CHINESE is zh_CN and gives "ch", and a recorded system locale of zh_HK
        // also gives "tw".
        if ("zh".equals(language)) {
            String country = locale.getCountry();
            if ("TW".equals(country) || "HK".equals(country) || "MO".equals(country)) {
                return "tw";
            }
            return "ch";
        } else if ("vi".equals(language)) {
            return "yn";
        } else if ("lo".equals(language)) {
            return "zl";
        } else if ("ko".equals(language)) {
            return "ko";
        }
        // Any other language is sent as "en", including an English or unlisted system locale
        // reached through index 0.
        return "en";
    }

    /**
     * Records the system language, read from the system resources so a context already wrapped
     * with the app's language does not change it.
     */
    public static void saveSystemCurrentLanguage(Context context) {
        // The deprecated locale field gives the first locale of the device configuration;
        // Resources.getSystem() is not touched by the updateConfiguration call in
        // setApplicationLanguage.
        SPUtil.getInstance(context).setSystemCurrentLocal(Resources.getSystem().getConfiguration().locale);
    }

    /**
     * Saves the index picked in a language dialog and applies it to the application at once. The
     * caller restarts its screen so it is rebuilt in the new language.
     */
    public static void saveSelectLanguage(Context context, int select) {
        SPUtil.getInstance(context).saveLanguage(select);
        setApplicationLanguage(context);
    }

    /**
     * Returns the context to use as base context: one whose resources use the chosen language.
     */
    public static Context setLocal(Context context) {
        Locale locale = getSetLanguageLocale(context);
        // Setting the default as well keeps Locale-based formatting, such as numbers and dates, in
        // line with the returned context's resources.
        Locale.setDefault(locale);
        // Works on a copy, so the passed context's resources keep their old locale and only the
        // returned context uses the new one.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Applies the chosen language again after a system configuration change.
     */
    public static void onConfigurationChanged(Context context) {
        setApplicationLanguage(context);
    }

    /**
     * Sets the chosen language on the application's own resources and as the default locale.
     */
    public static void setApplicationLanguage(Context context) {
        // Uses the application's resources rather than the passed context's, so strings loaded
        // through the application context follow the choice.
        Resources resources = context.getApplicationContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        Locale locale = getSetLanguageLocale(context);
        config.locale = locale;
        // From Android N the locale list takes precedence over the single locale field, so the
        // list is set too, with the chosen locale as its only entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
        }
        Locale.setDefault(locale);
        // Called last, after both locale fields and the defaults are set, so the resources are
        // updated once with the final values.
        resources.updateConfiguration(config, dm);
    }
}
