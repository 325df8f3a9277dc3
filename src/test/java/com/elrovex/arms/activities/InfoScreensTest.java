package com.elrovex.arms.activities;

import static com.elrovex.arms.activities.HomeScreenTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrovex.arms.R;
import com.elrovex.arms.enums.config.ArmsTypes;
import com.elrovex.arms.helpers.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    private MainActivity main;

    private void start(String arm) {
        PrefsHelper.writeValueOfString(ArmsTypes.armsSelectionUserDefaultsKey, arm);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the list row whose text is shown, as a user taps it. */
    private void tap(String text) {
        View view = find(main.findViewById(R.id.content_frame), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private List<String> shown() {
        return texts(main.findViewById(R.id.content_frame));
    }

    @Test
    public void safetyRemindersOpenOneSectionAtATime() {
        start("HPRA");
        tap("Safety reminders");
        assertEquals("Safety reminders", main.getSupportActionBar().getTitle());
        assertTrue(shown().contains("Isolate the machine and wait for the spindle to stop before you touch the arm."));
        assertFalse("invisible items are left out", shown().contains("This text is never shown."));
        assertFalse(shown().contains("Switch off and lock out the machine power supply."));

        tap("Isolation");
        assertTrue(shown().contains("Switch off and lock out the machine power supply."));
        tap("Handling");
        assertFalse(shown().contains("Switch off and lock out the machine power supply."));
        assertTrue(shown().contains("Hold the arm by its base, never by the probe."));
        tap("Handling");
        assertFalse(shown().contains("Hold the arm by its base, never by the probe."));
    }

    @Test
    public void theOverviewDiagramIsTheChosenArmsAndItsChartOpensCompatibility() {
        start("HPMA");
        tap("Overview diagram");
        assertTrue(shown().contains("The motorised arm, moved into place by the machine."));
        tap("Compatibility");
        assertEquals("Compatibility", main.getSupportActionBar().getTitle());
        assertTrue(shown().contains("RP3 probe"));

        main.onBackPressed();
        idle();
        main.onBackPressed();
        idle();
        PrefsHelper.writeValueOfString(ArmsTypes.armsSelectionUserDefaultsKey, "HPRA");
        tap("Overview diagram");
        assertTrue(shown().contains("The removable arm, fitted to its base by hand."));
    }
}
