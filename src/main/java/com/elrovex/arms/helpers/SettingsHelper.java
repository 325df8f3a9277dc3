package com.elrovex.arms.helpers;

import com.elrovex.arms.activities.App;

import java.util.ArrayList;
import java.util.Locale;

public final class SettingsHelper
{
    private SettingsHelper()
    {
    }

    private static final String SHARED_PREFS_IS_FIRST_RUN_KEY = "firstRun";

    private static final String SHARED_PREFS_SHOULD_SHOW_SYSTEM_CONFIGURATION_KEY = "showSystemConfig";

    /**
     * The stored value is a Locale.toString() code such as "en" or "zh_CN".
     */
    private static final String SHARED_PREF_STRING_SELECTED_LANGUAGE_CODE = "LanguageCode";
    public static final String DEFAULT_LANGUAGE_SELECTION = "en";

    /**
     * Insertion order defines the positions returned by getSavedLanguagePosition.
     */
    private static ArrayList<Locale> localeArrayList = new ArrayList<>();

    // The languages available for selection
    static
    {
        localeArrayList.clear();

        // en="English"
        localeArrayList.add(new Locale("en"));
        // cs="Czech"
        localeArrayList.add(new Locale("cs"));
        // de="German"
        localeArrayList.add(new Locale("de"));
        // es="Spanish"
        localeArrayList.add(new Locale("es"));
        // fr="French"
        localeArrayList.add(new Locale("fr"));
        // hu="Hungarian"
        localeArrayList.add(new Locale("hu"));
        // it="Italian"
        localeArrayList.add(new Locale("it"));
        // ja="Japanese"
        localeArrayList.add(new Locale("ja"));
        // ko = "Korean"
        localeArrayList.add(new Locale("ko"));
        // nl="Dutch"
        localeArrayList.add(new Locale("nl"));
        // pl="Polish"
        localeArrayList.add(new Locale("pl"));
        // pt="Portuguese"
        localeArrayList.add(new Locale("pt"));
        // ru="Russian"
        localeArrayList.add(new Locale("ru"));
        // sl="Slovenian"
        localeArrayList.add(new Locale("sl"));
        // sv="Swedish"
        localeArrayList.add(new Locale("sv"));
        // th="Thai"
        localeArrayList.add(new Locale("th"));
        // tr="Turkish"
        localeArrayList.add(new Locale("tr"));
        // zh-CN="Chinese (simplified)"
        localeArrayList.add(new Locale("zh", "cn"));
        // zh-TW="Chinese (traditional)"
        localeArrayList.add(new Locale("zh", "tw"));
    }

    public static ArrayList<Locale> getAvailableLanguageLocales()
    {
        // This is the shared list itself, so changes made by a caller affect every later lookup.
        return localeArrayList;
    }

    public static int getSavedLanguagePosition()
    {
        String selectedLanguageCode;
        Locale selectedLocale;
        selectedLanguageCode = App.getAppInstance().getSharedPreferences()
                .getString(SHARED_PREF_STRING_SELECTED_LANGUAGE_CODE, null);
        // Null means nothing has been saved yet. The chosen locale is saved below, so the device
        // locale is only consulted on that first read.
        if (selectedLanguageCode == null)
        {
            // Attempt to find the language that the device is currently running
            selectedLocale = new Locale(Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());

            // Fall back to the base language if the language/country pair is not available
            if (!localeArrayList.contains(selectedLocale))
            {
                // For example, a device set to "de_AT" is not listed and falls back to "de".
                selectedLocale = new Locale(selectedLocale.getLanguage());

                if (!localeArrayList.contains(selectedLocale))
                {
                    // Not available, default to English
                    selectedLocale = new Locale("en");
                }
            }

            // At this point selectedLocale is always in the list, so indexOf is never -1. The
            // listed entry's code is saved, e.g. "zh_CN".
            setSelectedLanguage(localeArrayList.get(localeArrayList.indexOf(selectedLocale)).toString());
        }
        else
        {
            if (selectedLanguageCode.contains("_"))
            {
                // return the position given a locale with a country specifier e.g., "zh_cn" for simplified Chinese
                String[] strings = selectedLanguageCode.split("_");
                String language = strings[0];
                // Codes written by this class have both parts; "zh_CN" gives "zh" and "CN", which
                // rebuilds a Locale equal to the listed one.
                String country = strings[1];
                selectedLocale = new Locale(language, country);
            }
            else
            {
                // return the position given a base locale with no country specifier e.g., "en" for English
                selectedLocale = new Locale(selectedLanguageCode);
            }
        }
        // This is -1 when the saved code matches no listed locale.
        return localeArrayList.indexOf(selectedLocale);
    }

    public static Locale getSavedLanguageLocale()
    {
        // get(-1) throws when the saved code matches no listed locale.
        return localeArrayList.get(getSavedLanguagePosition());
    }

    public static void setSelectedLanguage(String languageCode)
    {
        // When there are no preferences, nothing is saved and no error is raised.
        if (App.getAppInstance().getSharedPreferences() != null)
        {
            App.getAppInstance().getSharedPreferences().edit()
                    .putString(SHARED_PREF_STRING_SELECTED_LANGUAGE_CODE, languageCode).commit();
        }
    }

    public static boolean isFirstRun()
    {
        return App.getAppInstance().getSharedPreferences().getBoolean(SHARED_PREFS_IS_FIRST_RUN_KEY, true);
    }

    public static void setIsFirstRun(boolean isFirstRun)
    {
        // this value defaults to true
        App.getAppInstance().getSharedPreferences().edit().putBoolean(SHARED_PREFS_IS_FIRST_RUN_KEY, isFirstRun
        ).commit();
    }

    public static void setShouldShowSystemConfiguration(boolean shouldShowSystemConfiguration)
    {
        App.getAppInstance().getSharedPreferences().edit().putBoolean(SHARED_PREFS_SHOULD_SHOW_SYSTEM_CONFIGURATION_KEY,
                shouldShowSystemConfiguration
        ).commit();
    }

    public static boolean getShouldShowSystemConfiguration()
    {
        // Defaults to true, so the configuration shows until it is explicitly turned off.
        return App.getAppInstance().getSharedPreferences().getBoolean(SHARED_PREFS_SHOULD_SHOW_SYSTEM_CONFIGURATION_KEY,
                true
        );
    }
}
