/*
 * Robolectric tests that drive MainActivity through the configuration section as a user would:
 * start the home screen with an arm, tap visible texts, let the main looper run, then check the
 * action bar, the options menu, the onboarding popup and the texts of the current screen. The
 * instance helpers share the field main, so startHomeWithArm (or, in one test, an activity
 * controller) must set it before screen(), select() or switchSets() are called. tap() and views()
 * are static and take any root view, so the same calls work on the popup's content as on the
 * screen. Each helper action ends with idle(), so posted animations and fragment changes finish
 * before the next assertion reads the views.
 */
package com.elrovex.arms.fragments.configScreens;

import static com.elrovex.arms.fragments.ScreenDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.elrovex.arms.R;
import com.elrovex.arms.StaticJsonDataManager;
import com.elrovex.arms.activities.MainActivity;
import com.elrovex.arms.customAndroidClasses.views.arms.SwitchSetView;
import com.elrovex.arms.dataClasses.JsonOnboardingPopup;
import com.elrovex.arms.dataClasses.config.ConfigScreenDefinition;
import com.elrovex.arms.enums.config.ArmsTypes;
import com.elrovex.arms.fragments.ScreenDriver;
import com.elrovex.arms.helpers.PrefsHelper;
import com.elrovex.arms.fragments.standardNavClasses.TopRightToolbarMenuItemType;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Configuration as a new user meets it: from the home list's entry, through the onboarding popup
 * and every kind of config screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationFlowTest {

    /**
     * The activity under test. It is replaced on each start and again after a recreate, so helpers
     * always read the current instance.
     */
    private MainActivity main;

    /**
     * Starts the activity through ScreenDriver for the given arm, then runs the looper so the home
     * list is in place before the first tap.
     */
    private void startHomeWithArm(String arm) {
        main = ScreenDriver.startWithArm(arm);
        idle();
    }

    /**
     * Advances fake time by a fixed second rather than only draining queued tasks, so work posted
     * with a delay also runs. It is static so the static tap() can call it.
     */
    private static void idle() {
        // long enough for the popup's page slides and fades
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Root of the current fragment's views. The title and menu are read from the action bar
     * instead.
     */
    private View screen() {
        return main.findViewById(R.id.content_frame);
    }

    /**
     * Robolectric keeps the most recently shown PopupWindow even after it is dismissed, which is
     * why tests can assert that isShowing() is false on it.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Depth-first, parent-before-children collection, so list indexes follow layout order. A view
     * that is not VISIBLE (INVISIBLE or GONE) hides its whole subtree: a spinner inside a gone row
     * is not counted, so index 0 means the first spinner on screen.
     */
    static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        // Recurses into every child and appends its matches in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /**
     * Looks up the view showing the text and fails with every text on that root if there is none.
     */
    static void tap(View root, String text) {
        View clickable = ScreenDriver.find(root, text);
        assertNotNull("no \"" + text + "\" in " + texts(root), clickable);
        // The text is often a plain TextView inside a clickable row, so the loop climbs the
        // parents to the first one that takes clicks.
        while (!clickable.isClickable()) {
            clickable = (View) clickable.getParent();
        }
        clickable.performClick();
        idle();
    }

    /**
     * spinnerIndex counts the visible spinners on the screen in layout order; position is the
     * adapter position. idle() lets the selection listener and any screen update it posts run.
     */
    private void select(int spinnerIndex, int position) {
        views(screen(), Spinner.class).get(spinnerIndex).setSelection(position);
        idle();
    }

    /**
     * One entry per visible switch set, in layout order. The content description of its
     * switch_background holds the set's label and pin states, e.g. "Switch set 1:
     * controller_ON_OFF_OFF_DISABLED".
     */
    private List<String> switchSets() {
        List<String> sets = new ArrayList<>();
        for (SwitchSetView set : views(screen(), SwitchSetView.class)) {
            sets.add(set.findViewById(R.id.switch_background).getContentDescription().toString());
        }
        return sets;
    }

    @Test
    public void hppaWalksFromTheHomeListThroughEveryKindOfConfigScreenAndBack() {
        startHomeWithArm("HPPA");
        tap(screen(), "System configuration");
        assertEquals("System configuration", main.getSupportActionBar().getTitle());
        // Checks the up-arrow bit of the display options through a mask, because other display
        // flags may also be set.
        assertTrue((main.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        Menu menu = shadowOf(main).getOptionsMenu();
        assertEquals(4, menu.size());
        assertEquals("Home", menu.getItem(0).getTitle());

        // the popup asks for the cable exit, then the interface
        View popup = popup().getContentView();
        // On first entry the popup opens at its intro page, with only the text and a Next button.
        assertEquals(Arrays.asList("Before you start, tell us how your arm is connected.", "Next"), texts(popup));
        tap(popup, "Next");
        tap(popup, "1. Rear");
        tap(popup, "Next");
        tap(popup, "TSI 2");
        tap(popup, "Done");
        assertFalse(popup().isShowing());
        // The home screen of the section lists the two popup answers as rows.
        assertTrue(texts(screen()).containsAll(Arrays.asList("HPPA", "Set up your arm", "Arm cable exit: Rear", "Interface: TSI 2",
                "Wiring: connect the arm cable to the interface.")));

        tap(screen(), "Next");
        assertEquals(Arrays.asList("Rear cable exit", "Wiring"), texts(screen()).subList(0, 2));
        tap(screen(), "Next");
        assertEquals("Controller settings", texts(screen()).get(1));
        // Next stays disabled until every controller control has a value.
        assertFalse(main.findViewById(R.id.right_button).isEnabled());
        // Position 2 of the first spinner gives Siemens and position 1 of the second gives one
        // M-code, as the later check of the screen texts shows.
        select(0, 2);
        select(1, 1);
        tap(screen(), "Active high");
        assertTrue(main.findViewById(R.id.right_button).isEnabled());

        // the controller's info screen follows the chosen controller
        main.findViewById(R.id.info_button).performClick();
        idle();
        assertEquals("Siemens controllers", main.getSupportActionBar().getTitle());
        main.onBackPressed();
        idle();
        // so does the screen's own info button, by its rules on the selections
        assertEquals("Info", shadowOf(main).getOptionsMenu().getItem(0).getTitle());
        // The options menu item's id is the ordinal of INFO_BUTTON, so clicking that id opens the
        // info screen chosen by the screen's rules.
        shadowOf(main).clickMenuItem(TopRightToolbarMenuItemType.INFO_BUTTON.ordinal());
        idle();
        assertEquals("Siemens controllers", main.getSupportActionBar().getTitle());
        main.onBackPressed();
        idle();
        // coming back from the info screens leaves the choices as they were
        assertEquals(Arrays.asList("Controller type", "Siemens", "Available M-codes", "1", "M-code output"), texts(screen()).subList(2, 7));

        tap(screen(), "Next");
        assertEquals(Arrays.asList("Choose an option", "Probe functionality", "Option 1", "Option 2", "Option 3",
                "Probe on and off", "Spin on", "Wet conditions", "Minimum 500 RPM"), texts(screen()).subList(0, 9));
        // The minimum RPM text depends on the chosen option: it is 500 for Option 1 and changes to
        // 1000 for Option 2.
        tap(screen(), "Option 2");
        assertTrue(texts(screen()).contains("Minimum 1000 RPM"));

        tap(screen(), "Next");
        // Pin states are worked out from the earlier choices, and disabled pins read DISABLED.
        assertEquals(Arrays.asList("Switch set 1: controller_OFF_ON_OFF_DISABLED", "Switch set 2: M-codes_OFF_ON_DISABLED_DISABLED",
                "Switch set 3: functionality_ON_OFF_OFF_DISABLED"), switchSets());
        views(screen(), SwitchSetView.class).get(1).findViewById(R.id.info_button).performClick();
        idle();
        assertEquals("Switch set 2, active high", main.getSupportActionBar().getTitle());
        main.onBackPressed();
        idle();

        tap(screen(), "Next");
        assertEquals("Wiring diagram", texts(screen()).get(1));
        // The wiring diagram is HTML passed to loadDataWithBaseURL; Robolectric records the data
        // so the test can search it for the chosen controller, option and M-code.
        String page = shadowOf(views(screen(), WebView.class).get(0)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Siemens, Option 2") && page.contains("<td class=\"translate\">M-code 1</td>"));

        // back through the tabs to the controls, which keep what was chosen
        tap(screen(), "Previous");
        tap(screen(), "Previous");
        assertTrue(texts(screen()).contains("Minimum 1000 RPM"));
        tap(screen(), "Previous");
        assertEquals(Arrays.asList("Controller type", "Siemens", "Available M-codes", "1", "M-code output"), texts(screen()).subList(2, 7));
        // The second radio button is the "Active high" choice made earlier.
        assertTrue(views(screen(), RadioButton.class).get(1).isChecked());
    }

    @Test
    public void hpraPopupAsksOnlyForTheInterfaceAndBackingOutOfItLeavesConfiguration() {
        startHomeWithArm("HPRA");
        tap(screen(), "System configuration");
        View popupRoot = popup().getContentView().getRootView();
        // Both halves of the back key press go to the popup's root view, as on a device.
        popupRoot.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        popupRoot.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(popup().isShowing());
        // Backing out of the popup with nothing chosen also leaves the configuration section for
        // the home screen.
        assertEquals("Arms", main.getSupportActionBar().getTitle());

        // nothing was chosen, so the next visit asks again
        tap(screen(), "System configuration");
        View popup = popup().getContentView();
        tap(popup, "Next");
        assertEquals(Arrays.asList("Which interface does the arm connect to?", "TSI 2", "TSI 2-C", "Previous"), texts(popup));
        tap(popup, "TSI 2-C");
        tap(popup, "Done");
        assertFalse(popup().isShowing());
        // HPRA asks no cable exit question, so the exit stays an empty string.
        assertEquals("", ArmsTypes.getSelectedExitType());
        assertEquals("tsi2c", ArmsTypes.getSelectedInterfaceType());
        List<String> home = texts(screen());
        assertTrue(home.contains("Interface: TSI 2-C"));
        assertFalse(home.toString(), home.toString().contains("Arm cable exit"));

        // the interface row opens the popup at its interface page only
        tap(screen(), "Interface: TSI 2-C");
        // Opened from the row, the popup shows only that page, with OK in place of Previous.
        assertEquals(Arrays.asList("Which interface does the arm connect to?", "TSI 2", "TSI 2-C", "OK"), texts(popup().getContentView()));
        tap(popup().getContentView(), "TSI 2");
        tap(popup().getContentView(), "OK");
        assertFalse(popup().isShowing());
        assertEquals("tsi2", ArmsTypes.getSelectedInterfaceType());
        assertTrue(texts(screen()).contains("Interface: TSI 2"));
    }

    @Test
    public void theCableExitRowAsksForTheExitAloneWhenOnlyTheInterfaceIsChosen() throws Exception {
        startHomeWithArm("HPPA");
        ArmsTypes.setSelectedInterfaceType("tsi2");
        tap(screen(), "System configuration");
        // With no exit chosen the row text ends right after the colon.
        tap(screen(), "Arm cable exit: ");
        View page = popup().getContentView();
        assertEquals(Arrays.asList("Where does the cable leave the arm?", "1. Rear", "2. Side", "Previous"), texts(page));
        tap(page, "1. Rear");
        // The exit page is the last one needed here, because the interface is already set, so its
        // next button closes the popup.
        page.findViewById(R.id.next_button).performClick();
        idle();
        assertFalse(popup().isShowing());
        assertEquals("rear", ArmsTypes.getSelectedExitType());
        assertTrue(texts(screen()).contains("Arm cable exit: Rear"));

        // a popup with no pages parses as one with none
        assertTrue(new JsonOnboardingPopup(new JSONObject("{\"pages\": {}}")).pages.isEmpty());
    }

    @Test
    public void anOpenPopupGoesWithItsScreen() {
        // Writes the arm straight to preferences under the key ArmsTypes reads, then builds the
        // activity through a controller so it can be recreated later.
        PrefsHelper.writeValueOfString(ArmsTypes.armsSelectionUserDefaultsKey, "HPRA");
        ArmsTypes.setSelectedInterfaceType("tsi2");
        ActivityController<MainActivity> rotated = Robolectric.buildActivity(MainActivity.class).setup();
        main = rotated.get();
        idle();
        tap(screen(), "System configuration");
        tap(screen(), "Interface: TSI 2");
        PopupWindow shown = popup();
        // recreate() acts like a configuration change such as a rotation: a new activity instance
        // replaces the old one, so main must be read again.
        rotated.recreate();
        main = rotated.get();
        idle();
        assertFalse(shown.isShowing());
        assertEquals("System configuration", main.getSupportActionBar().getTitle());
    }

    @Test
    public void rowsFollowTheirControlsPastAHiddenOneAndASingleSwitchShows() throws Exception {
        startHomeWithArm("HPPA");
        ArmsTypes.setSelectedExitType("rear");
        ArmsTypes.setSelectedInterfaceType("tsi2");
        // Replaces two screen definitions in the static map before the section is opened, so the
        // flow picks up these test screens.
        StaticJsonDataManager.configScreenDefinitions.put("mounting", new ConfigScreenDefinition("mounting", new JSONObject(
                "{\"titleKey\": \"config_controller_title\", \"gotoScreen\": \"pocket_alignment\", \"nextButtonText\": \"next\", \"controls\": ["
                + "{\"id\": \"hidden\", \"visible\": [{\"then\": false}], \"values\": [\"1\"], \"infoScreen\": [{\"then\": \"config_info_m_codes\"}]}, "
                + "{\"id\": \"controllerType\", \"labelKey\": \"config_controller_type\", \"values\": [\"heidenhain\", \"siemens\"], "
                + "\"infoScreen\": [{\"if\": {\"controllerType\": \"siemens\"}, \"then\": \"config_info_siemens\"}, {\"then\": \"config_info_controller_type\"}]}]}")));
        // A rule with no "if" acts as the fallback, so pin1 is "on" only for Siemens;
        // "disabledOff" shows as DISABLED.
        StaticJsonDataManager.configScreenDefinitions.put("pocket_alignment", new ConfigScreenDefinition("pocket_alignment", new JSONObject(
                "{\"titleKey\": \"config_switches_title\", \"switches\": [{\"labelKey\": \"config_switch_set_controller\", \"infoScreen\": \"\", "
                + "\"pin1\": [{\"if\": {\"controllerType\": \"siemens\"}, \"then\": \"on\"}, {\"then\": \"off\"}], \"pin2\": [{\"then\": \"off\"}], \"pin3\": [{\"then\": \"off\"}], \"pin4\": [{\"then\": \"disabledOff\"}]}]}")));
        tap(screen(), "System configuration");
        tap(screen(), "Next");
        tap(screen(), "Next");
        // The control whose visible rule gives false is hidden, so spinner index 0 is
        // controllerType. Position 2 gives Siemens, as on the built-in controller screen.
        select(0, 2);
        assertTrue(texts(screen()).toString(), texts(screen()).containsAll(Arrays.asList("Controller type", "Siemens")));
        main.findViewById(R.id.info_button).performClick();
        idle();
        // The hidden control comes first, but the info button still follows the visible control's
        // rules and opens the Siemens screen.
        assertEquals("Siemens controllers", main.getSupportActionBar().getTitle());
        main.onBackPressed();
        idle();

        tap(screen(), "Next");
        // A single switch set is still shown, with pin1 on because Siemens was chosen.
        assertEquals(Arrays.asList("Switch set 1: controller_ON_OFF_OFF_DISABLED"), switchSets());
    }
}
