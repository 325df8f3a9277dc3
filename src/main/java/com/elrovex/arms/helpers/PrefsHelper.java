/*
 * Static helpers that read and write boolean and string values in the app's default
 * SharedPreferences, which are looked up through the application instance held by App on every
 * call.
 */
package com.elrovex.arms.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.elrovex.arms.activities.App;

public class PrefsHelper
{
    public static SharedPreferences getSharedPrefences()
    {
        Context context = App.getAppInstance();
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getValueOfBoolean(String prefsKey, boolean defaultValue)
    {
        return getSharedPrefences().getBoolean(prefsKey, defaultValue);
    }

    public static void writeValueOfBoolean(String prefsKey, boolean value)
    {
        // apply() queues the disk write asynchronously and returns at once, unlike the string
        // writer below.
        getSharedPrefences().edit().putBoolean(prefsKey, value).apply();
    }

    public static String getValueOfString(String prefsKey, String defaultValue)
    {
        return getSharedPrefences().getString(prefsKey, defaultValue);
    }

    public static void writeValueOfString(String prefsKey, String value)
    {
        // commit() writes synchronously on the calling thread, and its boolean success result is
        // discarded.
        getSharedPrefences().edit().putString(prefsKey, value).commit();
    }
}
