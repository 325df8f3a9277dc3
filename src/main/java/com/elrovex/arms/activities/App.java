/*
 * Keeps a static handle to the running Application, opens its private SharedPreferences on start,
 * and forces the saved language locale onto the app's resources at startup and after every
 * configuration change.
 */
package com.elrovex.arms.activities;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.elrovex.arms.helpers.SettingsHelper;

import java.util.Locale;

public class App extends Application {

    private static final String COM_ELROVEX_NC4_TAG = "com.elrovex.arms";

    /**
     * Set in onCreate, so it stays null until the Application has been created.
     */
    private static App appInstance;

    private SharedPreferences sharedPreferences = null;

    public static App getAppInstance() {
        return appInstance;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appInstance = this;
        sharedPreferences = getSharedPreferences(COM_ELROVEX_NC4_TAG, Context.MODE_PRIVATE);
        updateAppLocale();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The system delivers its own locale here, so the saved language is reapplied on top of
        // it.
        updateAppLocale();
    }

    public void updateAppLocale() {
        Locale locale = SettingsHelper.getSavedLanguageLocale();

        // Changes a copy and then pushes it back through updateConfiguration, rather than editing
        // the live configuration object.
        Configuration config = new Configuration(getResources().getConfiguration());
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        // Also sets the JVM default so default-locale formatting matches the resources.
        Locale.setDefault(locale);
    }
}
