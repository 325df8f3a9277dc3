/*
 * Uses ScreenDriver to start with an arm saved, tap through the content frame by visible text, and
 * compare the action bar title and the texts shown. One test follows a maintenance item to its
 * analytics event, its video URI and two info screens, going back between them. The other starts a
 * fresh activity for each arm and compares the sorted item labels.
 */
package com.elrovex.arms.fragments;

import static com.elrovex.arms.fragments.ScreenDriver.back;
import static com.elrovex.arms.fragments.ScreenDriver.click;
import static com.elrovex.arms.fragments.ScreenDriver.startWithArm;
import static com.elrovex.arms.fragments.ScreenDriver.texts;
import static com.elrovex.arms.fragments.ScreenDriver.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.VideoView;

import com.elrovex.arms.R;
import com.elrovex.arms.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

/**
 * Maintenance as a user reaches it: the home screen's Maintenance entry, the items the chosen arm
 * may see, and one item's screen with its video and info screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceFlowTest {

    @Test
    public void anItemOpensWithItsAnalyticsEventVideoTextAndInfoScreens() {
        MainActivity activity = startWithArm("HPRA");
        click(activity, "Maintenance");
        assertEquals("Maintenance", title(activity));

        click(activity, "Cleaning");
        // anyMatch is used rather than an index because earlier taps, such as the Maintenance
        // entry, may log events too.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.equals("maintenance_screen button_pressed=maintenance_clean_arm")));
        assertEquals("Clean the arm", title(activity));
        assertEquals(Arrays.asList("Wipe the arm and probe with a clean, lint-free cloth. Do not use compressed air.",
                "Required items", "Safety reminders"), texts(activity));

        // The video row plays the item's raw file.
        activity.findViewById(R.id.play_button).performClick();
        VideoView player = activity.findViewById(R.id.video_view);
        // Only the end of the URI is checked: it must end with the raw resource id, so the player
        // is given R.raw.clean_arm_video.
        assertTrue(shadowOf(player).getVideoURIString().endsWith("/" + R.raw.clean_arm_video));

        click(activity, "Required items");
        assertEquals("Required items", title(activity));
        assertEquals(Arrays.asList("A lint-free cloth and a mild cleaning fluid."), texts(activity));

        // Back returns from Required items to the item screen, so Safety reminders can be tapped
        // from there.
        back(activity);
        click(activity, "Safety reminders");
        assertEquals("Safety reminders", title(activity));
        assertEquals(Arrays.asList("Never clean the arm while the spindle is turning."), texts(activity));
    }

    @Test
    public void theListShowsOnlyTheItemsVisibleForTheChosenArm() {
        // HPRA also sees the hub seal, HPMA the motor unit, and HPPA only cleaning.
        assertEquals(Arrays.asList("Check the hub seal", "Cleaning"), maintenanceButtons("HPRA"));
        assertEquals(Arrays.asList("Cleaning"), maintenanceButtons("HPPA"));
        assertEquals(Arrays.asList("Cleaning", "Motor unit"), maintenanceButtons("HPMA"));
    }

    private static List<String> maintenanceButtons(String arm) {
        MainActivity activity = startWithArm(arm);
        click(activity, "Maintenance");
        List<String> buttons = texts(activity);
        // Sorting in natural order keeps the check independent of the order the screen lists items
        // in; texts returns a new list, so sorting it changes nothing on screen.
        buttons.sort(null);
        return buttons;
    }
}
