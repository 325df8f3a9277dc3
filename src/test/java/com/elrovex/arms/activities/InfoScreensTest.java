/*
 * Opens two info screens from the home list with an arm already saved, then checks what the
 * content frame shows. Safety reminders opens one section at a time: tapping a heading shows its
 * text and closes the section that was open, and tapping the open heading closes it. The overview
 * diagram follows the arm that is saved when it opens, as changing the preference between two
 * openings shows.
 */
package com.elrovex.arms.activities;

import static com.elrovex.arms.fragments.ScreenDriver.click;
import static com.elrovex.arms.fragments.ScreenDriver.idle;
import static com.elrovex.arms.fragments.ScreenDriver.startWithArm;
import static com.elrovex.arms.fragments.ScreenDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrovex.arms.R;
import com.elrovex.arms.enums.config.ArmsTypes;
import com.elrovex.arms.helpers.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    private MainActivity main;

    /**
     * Re-read after each click, because the views in the content frame change with each tap.
     */
    private List<String> shown() {
        return texts(main.findViewById(R.id.content_frame));
    }

    @Test
    public void safetyRemindersOpenOneSectionAtATime() {
        main = startWithArm("HPRA");
        click(main, "Safety reminders");
        assertEquals("Safety reminders", main.getSupportActionBar().getTitle());
        assertTrue(shown().contains("Isolate the machine and wait for the spindle to stop before you touch the arm."));
        assertFalse("invisible items are left out", shown().contains("This text is never shown."));
        // Sections start closed, so the isolation text is absent until its heading is tapped.
        assertFalse(shown().contains("Switch off and lock out the machine power supply."));

        click(main, "Isolation");
        assertTrue(shown().contains("Switch off and lock out the machine power supply."));
        click(main, "Handling");
        assertFalse(shown().contains("Switch off and lock out the machine power supply."));
        assertTrue(shown().contains("Hold the arm by its base, never by the probe."));
        // Tapping the heading that is already open closes it and leaves no section open.
        click(main, "Handling");
        assertFalse(shown().contains("Hold the arm by its base, never by the probe."));
    }

    @Test
    public void theOverviewDiagramIsTheChosenArmsAndItsChartOpensCompatibility() {
        main = startWithArm("HPMA");
        click(main, "Overview diagram");
        assertTrue(shown().contains("The motorised arm, moved into place by the machine."));
        click(main, "Compatibility");
        assertEquals("Compatibility", main.getSupportActionBar().getTitle());
        assertTrue(shown().contains("RP3 probe"));

        // Two back presses leave Compatibility and then the diagram, which returns to the home
        // list so Overview diagram can be tapped again.
        main.onBackPressed();
        idle();
        main.onBackPressed();
        idle();
        // The arm is changed directly in the preferences, not through the popup, so the next
        // diagram shows that the screen reads the stored arm each time it opens.
        PrefsHelper.writeValueOfString(ArmsTypes.armsSelectionUserDefaultsKey, "HPRA");
        click(main, "Overview diagram");
        assertTrue(shown().contains("The removable arm, fitted to its base by hand."));
    }
}
