/*
 * Checks the first-run flow. The splash activity finishes and hands on an intent, and the
 * welcome/disclaimer activity moves from Welcome to Disclaimer with a single button. Accepting
 * clears the first-run setting and goes to the main activity. A later launch goes straight to the
 * main activity.
 */
package com.elrovex.arms.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.elrovex.arms.R;
import com.elrovex.arms.helpers.SettingsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /**
     * Builds the splash screen, requires it to finish at once, and returns the intent it started,
     * which each test passes on to the next activity.
     */
    private static Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void welcomeThenDisclaimerThenHomeOnceAcceptedAndStraightHomeAfterwards() {
        FirstRunWelcomeDisclaimerActivity firstRun = Robolectric
                .buildActivity(FirstRunWelcomeDisclaimerActivity.class, launch()).setup().get();
        Button next = firstRun.findViewById(R.id.next_button);
        assertEquals("Welcome", firstRun.getSupportActionBar().getTitle());
        assertEquals("Next", next.getText().toString());

        next.performClick();
        assertEquals("Disclaimer", firstRun.getSupportActionBar().getTitle());
        assertEquals("Accept", next.getText().toString());
        // Still first-run at this point, so moving to the disclaimer alone records nothing.
        assertTrue(SettingsHelper.isFirstRun());

        next.performClick();
        // Idles the main looper so work posted by the accept click has run before the started
        // activity and the setting are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(firstRun).getNextStartedActivity().getComponent().getClassName());
        assertTrue(firstRun.isFinishing());
        assertFalse(SettingsHelper.isFirstRun());

        // Uses a fresh launch intent after acceptance; this time the activity forwards to the main
        // activity and finishes.
        FirstRunWelcomeDisclaimerActivity secondLaunch = Robolectric
                .buildActivity(FirstRunWelcomeDisclaimerActivity.class, launch()).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(secondLaunch).getNextStartedActivity().getComponent().getClassName());
        assertTrue(secondLaunch.isFinishing());
    }
}
