/*
 * Robolectric tests for the app-language setting, reached from the home toolbar's overflow menu.
 * Before each test an arm is saved in the default shared preferences and the activity is started.
 * After each test the JVM default locale is put back, so a language chosen in one test does not
 * carry into the next. A saved change finishes the activity, and the test restarts it from the
 * Intent that activity launched. Helpers look controls up by menu title, by view type or by id,
 * and select languages by their index in SettingsHelper's list.
 */
package com.elrovex.arms.fragments.settings;

import static com.elrovex.arms.fragments.ScreenDriver.find;
import static com.elrovex.arms.fragments.ScreenDriver.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.elrovex.arms.R;
import com.elrovex.arms.activities.MainActivity;
import com.elrovex.arms.helpers.SettingsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Read when the test instance is built, before any test changes the default locale.
     */
    private final Locale deviceLocale = Locale.getDefault();
    private MainActivity activity;

    @Before
    public void startHomeWithAnArmChosen() {
        // commit() writes at once, so the arm is stored before the activity reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("ArmsSelection", "HPRA").commit();
        activity = start(null);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(deviceLocale);
    }

    @Test
    public void changedLanguageAsksOnBackAndYesRestartsInThatLocale() {
        Spinner languages = openSettings();
        // One dropdown row for each available locale.
        assertEquals(SettingsHelper.getAvailableLanguageLocales().size(), languages.getCount());
        assertEquals("English English", rowTexts(languages, 0));

        // Picking German only marks a pending change; nothing is saved until the dialog is
        // answered.
        select(languages, new Locale("de"));
        activity.onBackPressed();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Would you like to save your changes?", text(dialog, R.id.message_text_view));
        dialog.findViewById(R.id.positive_button_text).performClick();
        idle();

        // Yes finishes the activity, and a restart is what applies the new locale.
        assertTrue(activity.isFinishing());
        // saving the language leaves the other saved choice as it was
        assertTrue(SettingsHelper.getShouldShowSystemConfiguration());
        // The Intent the finishing activity started is used to build the restarted activity.
        activity = start(shadowOf(activity).getNextStartedActivity());
        assertEquals(new Locale("de"), activity.getResources().getConfiguration().getLocales().get(0));
        languages = openSettings();
        // After the restart the row names are in German, and the saved choice is selected.
        assertEquals("Deutsch Deutsch", rowTexts(languages, languages.getSelectedItemPosition()));
        assertEquals("Englisch English", rowTexts(languages, 0));
    }

    @Test
    public void onlyAPendingChangeAsksAndNoKeepsTheSavedLanguage() {
        // unchanged: back leaves at once
        openSettings();
        activity.onBackPressed();
        idle();
        // No dialog has been created at all, not just one that is hidden.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("Arms", activity.getSupportActionBar().getTitle());

        // changed: the up button asks too, and No leaves without saving
        select(openSettings(), new Locale("fr"));
        // The toolbar's up button is its ImageButton, so this presses up rather than the device
        // back key.
        find(activity.findViewById(R.id.toolbar), ImageButton.class).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.negative_button_text).performClick();
        idle();
        assertFalse(activity.isFinishing());
        assertEquals("Arms", activity.getSupportActionBar().getTitle());
        // No keeps the earlier saved language, here English.
        assertEquals(new Locale("en"), SettingsHelper.getSavedLanguageLocale());
        assertEquals(0, openSettings().getSelectedItemPosition());

        // OK saves without asking
        select(find(activity.getWindow().getDecorView(), Spinner.class), new Locale("sv"));
        activity.findViewById(R.id.right_button).performClick();
        idle();
        // The latest dialog is still the one from the up button, so OK made no new dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(new Locale("sv"), SettingsHelper.getSavedLanguageLocale());
        assertTrue(activity.isFinishing());
    }

    /**
     * A null intent gives a plain first launch; setup() takes the activity through create, start
     * and resume.
     */
    private static MainActivity start(Intent intent) {
        MainActivity started = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return started;
    }

    /** Opens the home screen's overflow menu entry "Settings", as a user would. */
    private Spinner openSettings() {
        // The item is matched by its shown title. If no item is titled Settings nothing is opened,
        // and the title assertion below fails.
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals("Settings")) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
            }
        }
        idle();
        assertEquals("Settings", activity.getSupportActionBar().getTitle());
        return find(activity.getWindow().getDecorView(), Spinner.class);
    }

    private static void select(Spinner languages, Locale locale) {
        // indexOf gives -1 for a locale that is not in the list.
        languages.setSelection(SettingsHelper.getAvailableLanguageLocales().indexOf(locale));
        idle();
    }

    /** The two lines of a dropdown row: the name in the app's language, then the native name. */
    private static String rowTexts(Spinner spinner, int position) {
        // Passing a null convertView makes the adapter build a fresh row for that position.
        View row = spinner.getAdapter().getDropDownView(position, null, spinner);
        return text(row, R.id.row_one) + " " + text(row, R.id.row_two);
    }

    private static String text(Object holder, int id) {
        // A Dialog is not a View, so its views are looked up through the dialog itself.
        View view = holder instanceof Dialog ? ((Dialog) holder).findViewById(id) : ((View) holder).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
