package com.elrovex.dynamicMvpLibrary.helpers;

import java.util.Locale;

/**
 * The remote strings are shared with the iOS app, so they are keyed by iOS language codes.
 */
public class IOSLanguageCodeHelper {

    private IOSLanguageCodeHelper() {
    }

    /**
     * The language code, except that Chinese is written by script: "zh-Hans" for simplified
     * (mainland China), "zh-Hant" for traditional (Taiwan).
     */
    public static String getIOSLanguageCodeForLocale(Locale locale) {
        String language = locale.getLanguage();
        if (language.equals("zh")) {
            String country = locale.getCountry();
            return country.equalsIgnoreCase("TW") || country.equalsIgnoreCase("HK") ? "zh-Hant" : "zh-Hans";
        }
        return language;
    }
}
