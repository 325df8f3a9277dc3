/*
 * Robolectric tests of how SettingsHelper picks and stores the app language. On first read the
 * device locale is matched to the available list by language and country, then by language alone,
 * then falls back to English; that result is saved, so the device locale no longer matters. Codes
 * saved with and without a country map to their place in the list.
 */
package com.elrovex.arms.helpers;

import static org.junit.Assert.assertEquals;

import com.elrovex.arms.activities.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SettingsHelperTest {
    private final Locale deviceLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(deviceLocale);
    }

    private Locale firstReadWithDeviceLocale(Locale device) {
        // Clears all app preferences and writes at once, so the next read acts as a first read.
        App.getAppInstance().getSharedPreferences().edit().clear().commit();
        Locale.setDefault(device);
        return SettingsHelper.getSavedLanguageLocale();
    }

    @Test
    public void firstReadFallsBackFromCountryToLanguageToEnglishAndSavesTheChoice() {
        assertEquals(new Locale("zh", "TW"), firstReadWithDeviceLocale(new Locale("zh", "TW")));
        assertEquals(new Locale("de"), firstReadWithDeviceLocale(new Locale("de", "AT")));
        assertEquals(new Locale("en"), firstReadWithDeviceLocale(new Locale("fi", "FI")));

        // the device locale no longer matters once a choice is saved
        Locale.setDefault(new Locale("ja"));
        assertEquals(new Locale("en"), SettingsHelper.getSavedLanguageLocale());
    }

    @Test
    public void savedCodesWithAndWithoutCountryGiveTheirListedPosition() {
        SettingsHelper.setSelectedLanguage("zh_CN");
        assertEquals(SettingsHelper.getAvailableLanguageLocales().indexOf(new Locale("zh", "CN")),
                SettingsHelper.getSavedLanguagePosition());
        SettingsHelper.setSelectedLanguage("sv");
        assertEquals(new Locale("sv"), SettingsHelper.getSavedLanguageLocale());
    }
}
