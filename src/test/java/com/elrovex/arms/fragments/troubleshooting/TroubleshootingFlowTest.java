/*
 * Robolectric tests that follow troubleshooting from the home screen, using ScreenDriver's click,
 * texts, title and back helpers together with local helpers for the toolbar, the spinner and the
 * tick and cross buttons. Each test starts the activity with an arm, because which questions and
 * solutions are listed depends on it (HPRA and HPMA list different items). Analytics events are
 * checked in Robolectric's captured log under the FirebaseAnalytics tag. Navigation back is
 * checked through the title, the toolbar's navigation icon and the texts shown after pressing up.
 */
package com.elrovex.arms.fragments.troubleshooting;

import static com.elrovex.arms.fragments.ScreenDriver.back;
import static com.elrovex.arms.fragments.ScreenDriver.click;
import static com.elrovex.arms.fragments.ScreenDriver.find;
import static com.elrovex.arms.fragments.ScreenDriver.idle;
import static com.elrovex.arms.fragments.ScreenDriver.startWithArm;
import static com.elrovex.arms.fragments.ScreenDriver.texts;
import static com.elrovex.arms.fragments.ScreenDriver.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Spinner;

import com.elrovex.arms.R;
import com.elrovex.arms.activities.MainActivity;
import com.elrovex.arms.dataClasses.sectionKeys.SectionKeyListItem;
import com.elrovex.arms.fragments.standardNavClasses.TopRightToolbarMenuItemType;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.HorizontalButtonsView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/**
 * Troubleshooting as a user reaches it from the home screen: its home list, the questions and
 * solution screens the data leads to, the configuration screens its solutions open, and the back
 * rules of TroubleshootingPresenter.
 */
@RunWith(RobolectricTestRunner.class)
public class TroubleshootingFlowTest {

    @Test
    public void aProbeWithNoLightLeadsToItsSolutionsAndTheirConfigurationScreen() {
        MainActivity activity = startWithArm("HPRA");
        click(activity, "Troubleshooting");
        assertEquals("Troubleshooting", title(activity));
        assertEquals(Arrays.asList("What is the problem?", "Diagnostic checks", "Probe not working", "Poor repeatability"),
                texts(activity));

        click(activity, "Probe not working");
        // Tapping a home item logs an analytics event named for the screen, with the pressed
        // button as its parameter.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.equals("troubleshooting_screen button_pressed=probe_not_working")));
        choose(activity, "Not lit");
        next(activity);
        assertEquals("Solutions", title(activity));
        assertEquals(Arrays.asList("An unlit LED means the probe has no power.", "1. Check the power supply", "2. Check the wiring",
                "Previous"), texts(activity));

        click(activity, "1. Check the power supply");
        assertEquals("Solutions", title(activity));
        // A configuration screen opened from a solution shows a close icon instead of the back
        // arrow.
        assertEquals(R.drawable.ic_close_white_24dp, navigationIcon(activity));

        // Opened from this screen, the configuration screen closes back to it.
        up(activity);
        assertEquals(Arrays.asList("An unlit LED means the probe has no power.", "1. Check the power supply", "2. Check the wiring",
                "Previous"), texts(activity));
    }

    @Test
    public void closeReturnsWhereTheBackRulesSayForEachKindOfScreen() {
        MainActivity activity = startWithArm("HPMA");
        click(activity, "Troubleshooting");
        assertTrue(texts(activity).contains("Arm movement issues"));
        click(activity, "Probe not working");
        choose(activity, "Red");
        next(activity);

        // A solution returns to its solution list, and the list to the troubleshooting home.
        tickOrCross(activity, 1);
        assertTrue(texts(activity).contains("1. Check the probe is secure"));
        click(activity, "2. Clean and remount the stylus");
        assertEquals("Clean and remount the stylus", title(activity));
        up(activity);
        assertTrue(texts(activity).contains("2. Clean and remount the stylus"));
        up(activity);
        assertEquals("Troubleshooting", title(activity));

        // A configuration screen opened from the other solutions goes back one step.
        click(activity, "Probe not working");
        choose(activity, "Red");
        next(activity);
        // The tick leads to the other branch, whose text says the probe is secure.
        tickOrCross(activity, 0);
        click(activity, "2. Check the wiring");
        assertEquals("Solutions", title(activity));
        up(activity);
        assertTrue(texts(activity).contains("The probe is secure, so check its power and signal."));

        // The diagnostic checks return to their own first screen.
        up(activity);
        click(activity, "Diagnostic checks");
        // The diagnostic checks show the back arrow, not the close icon.
        assertEquals(R.drawable.ic_arrow_back_white_24dp, navigationIcon(activity));
        tickOrCross(activity, 0);
        assertTrue(texts(activity).contains("The probe has power. Check the stylus and the trigger signal next."));
        up(activity);
        assertTrue(texts(activity).contains("Is the probe LED lit?"));
    }

    @Test
    public void eachDropdownOptionOpensItsOwnScreenAndNextWaitsForAChoice() {
        MainActivity activity = startWithArm("HPRA");
        click(activity, "Troubleshooting");
        click(activity, "Probe not working");
        // Next is disabled until a dropdown option is chosen.
        assertFalse(activity.findViewById(R.id.right_button).isEnabled());

        choose(activity, "Red");
        next(activity);
        assertTrue(texts(activity).contains("A red LED means the probe is triggered."));
        // The chosen option is logged under the screen's event name, with its value as a
        // parameter.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.equals("troubleshooting_probe_not_working led_colour=led_red")));

        back(activity);
        choose(activity, "Green");
        next(activity);
        assertTrue(texts(activity).contains("A green LED means the probe is ready. Check the machine's probing cycle."));

        back(activity);
        choose(activity, "Select");
        // Choosing Select again disables Next.
        assertFalse(activity.findViewById(R.id.right_button).isEnabled());
    }

    @Test
    public void theInfoButtonOpensTheScreensInfoScreen() {
        MainActivity activity = startWithArm("HPRA");
        click(activity, "Troubleshooting");
        click(activity, "Probe not working");
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Opens the info screen through the toolbar menu item, as a tap on it would.
        toolbar.getMenu().performIdentifierAction(infoItem(activity).getItemId(), 0);
        idle();
        assertEquals("Probe not working", title(activity));
        assertEquals(Arrays.asList("The LED colour tells you which part of the system to check."), texts(activity));

        // A screen without an info screen keeps the menu instead.
        back(activity);
        choose(activity, "Green");
        next(activity);
        // The Green screen has no info screen, so no item with the info id is in the menu.
        assertNull(infoItem(activity));
    }

    @Test
    public void solutionsAreNumberedAmongTheItemsVisibleForTheArm() throws Exception {
        MainActivity activity = startWithArm("HPRA");
        click(activity, "Troubleshooting");
        assertFalse(texts(activity).contains("Arm movement issues"));
        click(activity, "Poor repeatability");
        // For HPRA, pocket alignment is listed, so it takes number 1.
        assertEquals(Arrays.asList("1. Check the pocket alignment", "2. Check the stylus"), texts(activity).subList(1, 3));

        // Pocket alignment counts as a solution, so it closes back to this list.
        click(activity, "1. Check the pocket alignment");
        up(activity);
        assertEquals("Poor repeatability", title(activity));

        activity = startWithArm("HPMA");
        click(activity, "Troubleshooting");
        click(activity, "Poor repeatability");
        // For HPMA, pocket alignment is not listed, so numbering starts at the stylus and there is
        // no number 2.
        assertEquals(Arrays.asList("1. Check the stylus", "Previous"), texts(activity).subList(1, 3));

        // a text whose rules name only other arms shows nothing, not the rules
        assertEquals("", new SectionKeyListItem(new JSONObject("{\"text\": [{\"if\": {\"arm_type\": \"HPRA\"}, \"then\": \"x\"}]}")).text);
    }

    private static int navigationIcon(MainActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Robolectric records the resource id a drawable was made from, so it can be compared with
        // R.drawable ids.
        return shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId();
    }

    /**
     * The toolbar's up (back or close) button.
     */
    private static void up(MainActivity activity) {
        // Sends android.R.id.home through the activity's options-item handling, the same path the
        // toolbar's navigation button takes.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        idle();
    }

    private static MenuItem infoItem(MainActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The info item's id is the INFO_BUTTON ordinal; the result is null on screens that do not
        // add it.
        return toolbar.getMenu().findItem(TopRightToolbarMenuItemType.INFO_BUTTON.ordinal());
    }

    /**
     * Taps the tick (0) or the cross (1).
     */
    private static void tickOrCross(MainActivity activity, int button) {
        // findViewWithTag compares with equals, so a boxed Integer matches an int tag of the same
        // value.
        find(activity, HorizontalButtonsView.class).findViewWithTag(Integer.valueOf(button)).performClick();
        idle();
    }

    private static void choose(MainActivity activity, String option) {
        Spinner spinner = find(activity, Spinner.class);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Matches the string form of each adapter item. If none matches, the selection is left
            // alone; if several match, the last one wins.
            if (option.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
            }
        }
        idle();
    }

    private static void next(MainActivity activity) {
        View next = activity.findViewById(R.id.right_button);
        // Fails the test on a disabled button, because a click on a disabled view would be
        // ignored.
        assertTrue(next.isEnabled());
        next.performClick();
        idle();
    }
}
