/*
 * Checks that values set on FirebaseRemoteConfig replace the app's string resources, and that
 * analytics events reach the log. setRemote records each key it sets, so the @After step can clear
 * those keys and activate the emptied state. A remote value may be plain text or a JSON map from
 * language codes to text, chosen by the language saved through SettingsHelper. An empty value, or
 * a map with no entry for the language, leaves the resource text. Analytics events are read back
 * from ShadowLog under the FirebaseAnalytics tag as "name key=value" lines.
 */
package com.elrovex.arms.firebaseUpdatableStrings;

import static com.elrovex.arms.fragments.ScreenDriver.find;
import static com.elrovex.arms.fragments.ScreenDriver.idle;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.elrovex.arms.R;
import com.elrovex.arms.StaticAnalyticsManager;
import com.elrovex.arms.activities.MainActivity;
import com.elrovex.arms.helpers.SettingsHelper;
import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteStringsTest {
    /**
     * Keys set during the current test, in the order they were set; a key set twice is only
     * cleared twice.
     */
    private final List<String> remoteKeys = new ArrayList<>();

    private void setRemote(String key, String value) {
        remoteKeys.add(key);
        FirebaseRemoteConfig.getInstance().setRemoteValue(key, value);
    }

    /** The stand-in is one instance for the whole run, so the remote side is emptied again. */
    @After
    public void clearRemoteValues() {
        for (String key : remoteKeys) {
            FirebaseRemoteConfig.getInstance().setRemoteValue(key, null);
        }
        // Fetching with a cache time of zero and then activating makes the cleared values the
        // active ones, so the next test sees the resource texts again.
        FirebaseRemoteConfig.getInstance().fetch(0);
        FirebaseRemoteConfig.getInstance().activateFetched();
    }

    @Test
    public void remoteValuesReplaceTheirKeysOnScreenAndAHomeTapIsReported() {
        // app_name is a JSON map; the title check after Back expects its English entry, "Arms
        // remote".
        setRemote("app_name", "{\"en\":\"Arms remote\",\"de\":\"Arme\"}");
        // The remote format string is filled with the app's version arguments, giving "Build 1.0
        // (1)" where the resource would give "Arms guide, version 1.0 (build 1)".
        setRemote("about_version_text", "Build %1$s (%2$d)");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("ArmsSelection", "HPRA").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // About is found by its title rather than by id, then run through performIdentifierAction
        // as a tap would run it.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals("About")) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
            }
        }
        idle();
        assertEquals("About", activity.getSupportActionBar().getTitle());
        assertEquals("Build 1.0 (1)", ((TextView) activity.findViewById(R.id.about_text)).getText().toString());

        activity.onBackPressed();
        idle();
        // Back on home, the title is the remote app_name.
        assertEquals("Arms remote", activity.getSupportActionBar().getTitle());

        View maintenance = find(activity.getWindow().getDecorView(), "Maintenance");
        // The text view itself may not take clicks, so the walk climbs to the first clickable
        // ancestor, the row that handles the tap.
        while (!maintenance.isClickable()) {
            maintenance = (View) maintenance.getParent();
        }
        maintenance.performClick();
        idle();
        // get(0) expects the home tap to be the first FirebaseAnalytics entry of this test, with
        // button_pressed=maintenance as its only pair.
        assertEquals("home_screen button_pressed=maintenance",
                ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg);
    }

    @Test
    public void jsonValuesFollowTheSavedLanguageAndEmptyValuesLeaveTheResource() {
        // The map has entries for en, de and both Chinese scripts; "about" is set empty and "help"
        // has no English entry.
        setRemote("settings", "{\"en\":\"Setup\",\"de\":\"Einstellungen\",\"zh-Hans\":\"设置\",\"zh-Hant\":\"設定\"}");
        setRemote("about", "");
        setRemote("help", "{\"de\":\"Hilfe\"}");
        // Starts the fetch; the new values are not active until the main looper runs.
        FirebaseUpdatableStrings.configureAndUpdateFirebaseUpdatableStrings();
        // the fetched values become active when the fetch completes, on the main looper
        Context context = RuntimeEnvironment.getApplication();
        // Before idle, the resource text "Settings" is still returned.
        assertEquals("Settings", ResHelper.getStringFromId(context, R.string.settings));
        idle();

        assertEquals("Setup", ResHelper.getStringFromId(context, R.string.settings));
        // no entry for the language leaves the resource, and without args it is not formatted
        assertEquals("Help", ResHelper.getStringFromKey(context, "help"));
        // about_version_text is not set in this test and the other test's value was cleared, so
        // the resource format string comes back; with no arguments passed, it is not formatted.
        assertEquals("Arms guide, version %1$s (build %2$d)", ResHelper.getStringFromKey(context, "about_version_text"));
        SettingsHelper.setSelectedLanguage("de");
        assertEquals("Einstellungen", ResHelper.getStringFromKey(context, "settings"));
        // zh_CN selects the zh-Hans entry and zh_TW the zh-Hant one, so saved locale codes are
        // matched to the script-tagged keys.
        SettingsHelper.setSelectedLanguage("zh_CN");
        assertEquals("设置", ResHelper.getStringFromId(context, R.string.settings));
        SettingsHelper.setSelectedLanguage("zh_TW");
        assertEquals("設定", ResHelper.getStringFromId(context, R.string.settings));
        // The empty remote value for "about" leaves the resource text.
        assertEquals("About", ResHelper.getStringFromKey(context, "about"));
    }

    @Test
    public void analyticsEventsDropPairsWithAnEmptySideAndNamelessEvents() {
        // Arguments after the name are read as key, value pairs. "a","1" is kept. "" with "2", "b"
        // with "", and "c" with null are dropped, and the trailing "unpaired" has no value,
        // leaving "screen a=1".
        StaticAnalyticsManager.logEvent("screen", "a", "1", "", "2", "b", "", "c", null, "unpaired");
        // An empty event name drops the whole event, as does a null name on the next line.
        StaticAnalyticsManager.logEvent("", "a", "1");
        StaticAnalyticsManager.logEvent(null);

        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("FirebaseAnalytics");
        // Only the first call produced a log entry.
        assertEquals(1, events.size());
        assertEquals("screen a=1", events.get(0).msg);
    }
}
