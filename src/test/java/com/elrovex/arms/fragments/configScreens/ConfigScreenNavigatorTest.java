/*
 * Drives ConfigScreenNavigator with a recording ArmsNavigatableView in place of fragments, so each
 * open call only logs the definition id and which method was chosen. Definitions come from
 * StaticJsonDataManager and are reloaded before and after each test. walk sets the arm, cable exit
 * and interface, then calls Next from the home definition until a call opens nothing and marks the
 * turn with "|". It then calls Previous until home is reached, so the recorded list shows the path
 * both ways. The shape test replaces the wiring definition with small JSON objects and checks
 * which open method each shape triggers.
 */
package com.elrovex.arms.fragments.configScreens;

import static org.junit.Assert.assertEquals;

import com.elrovex.arms.StaticJsonDataManager;
import com.elrovex.arms.dataClasses.config.ConfigScreenDefinition;
import com.elrovex.arms.enums.config.ArmsTypes;
import com.elrovex.arms.fragments.standardNavClasses.ArmsNavigatableView;
import com.elrovex.arms.helpers.PrefsHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Next and Previous on the data set's config screens: which screen the rules pick for the arm,
 * cable exit and interface, and which kind of screen each definition opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigScreenNavigatorTest {

    /** Records "id kind" for each screen the navigator opens, in place of the fragments. */
    private static class OpenedScreens implements ArmsNavigatableView {
        /**
         * Entries are kept in call order, each as "id kind".
         */
        final List<String> opened = new ArrayList<>();
        /**
         * The definition opened last. walk passes it back to the navigator as the current screen,
         * so it has to be set to the start screen before the first step.
         */
        ConfigScreenDefinition last;

        private void open(ConfigScreenDefinition definition, String kind) {
            opened.add(definition.id.stringId + " " + kind);
            last = definition;
        }

        @Override
        public void openNewConfigItemInListContentsFragment(ConfigScreenDefinition definition, SelectedConfigOptions options) {
            open(definition, "contents");
        }

        @Override
        public void openNewConfigControlListFragment(ConfigScreenDefinition definition, SelectedConfigOptions options) {
            open(definition, "controls");
        }

        @Override
        public void openNewConfigNc4OptionListFragment(ConfigScreenDefinition definition, SelectedConfigOptions options) {
            open(definition, "tabs");
        }

        @Override
        public void openNewConfigSwitchFragment(ConfigScreenDefinition definition, SelectedConfigOptions options) {
            open(definition, "switches");
        }

        @Override
        public void openNewWiringDiagramFragment(ConfigScreenDefinition definition, SelectedConfigOptions options) {
            open(definition, "diagram");
        }
    }

    /**
     * Runs both before and after each test.
     */
    @Before
    @After
    public void loadData() throws Exception {
        // after as well, as the shape test replaces a definition in the shared map
        StaticJsonDataManager.staticSetupAndLoadJsonFromFile(RuntimeEnvironment.getApplication());
    }

    /** Follows Next from the config home until no screen opens, then Previous back to the home. */
    private static List<String> walk(String arm, String cableExit, String tsi) {
        PrefsHelper.writeValueOfString(ArmsTypes.armsSelectionUserDefaultsKey, arm);
        ArmsTypes.setSelectedExitType(cableExit);
        ArmsTypes.setSelectedInterfaceType(tsi);
        OpenedScreens view = new OpenedScreens();
        view.last = StaticJsonDataManager.configScreenDefinitions.get("home");
        int count;
        // count holds the list size before each Next call; the loop stops at the first call that
        // adds no entry.
        do {
            count = view.opened.size();
            ConfigScreenNavigator.navigateToNextScreen(view, view.last, new SelectedConfigOptions());
        } while (view.opened.size() > count);
        // The "|" marker separates the forward path from the backward one in the returned list.
        view.opened.add("|");
        // Previous is repeated until the home definition opens; the expected lists end in "home
        // contents", so home opens as a contents screen.
        while (view.last.id != ConfigScreenDefinition.ScreenId.HOME) {
            ConfigScreenNavigator.navigateToPreviousScreen(view, view.last, new SelectedConfigOptions());
        }
        return view.opened;
    }

    @Test
    public void nextAndPreviousFollowTheArmCableExitAndInterface() {
        List<String> tabsPath = Arrays.asList("wiring contents", "mounting controls", "stylus_alignment tabs",
                "pocket_alignment switches", "sysConfigDisclaimer diagram", "|", "pocket_alignment switches",
                "stylus_alignment tabs", "mounting controls", "wiring contents", "home contents");
        // Example: HPPA with a rear exit and tsi2 goes wiring, mounting, stylus alignment as tabs,
        // pocket alignment, then the disclaimer diagram, after which Next opens nothing. Previous
        // then retraces the same screens in reverse order back to home.
        assertEquals(tabsPath, walk("HPPA", "rear", "tsi2"));
        // no cable exit on the HPRA
        assertEquals(tabsPath, walk("HPRA", "", "tsi2c"));
        // a side exit adds the power supply, and TSI 3 needs no functionality tabs
        assertEquals(Arrays.asList("power_supply contents", "wiring contents", "mounting controls", "pocket_alignment switches",
                "sysConfigDisclaimer diagram", "|", "pocket_alignment switches", "mounting controls", "wiring contents",
                "power_supply contents", "home contents"), walk("HPMA", "side", "tsi3"));
        // With a rear exit there is no power supply screen, and TSI 3C skips stylus alignment. The
        // screens at index 0 and 1 are wiring and mounting, so index 2 is pocket_alignment.
        assertEquals("pocket_alignment", walk("HPMA", "rear", "tsi3c").get(2).split(" ")[0]);
    }

    @Test
    public void eachShapeOfDefinitionOpensItsOwnKindOfScreen() throws Exception {
        // The keys present decide the kind, in this order: descriptionContents gives contents
        // (even when empty), switches gives switches, tabbedOptions gives tabs, controls alone
        // gives controls, and an empty object gives the diagram.
        String[] shapes = {
                "{\"descriptionContents\": [], \"controls\": [{\"id\": \"a\"}]}",
                "{\"switches\": [{\"labelKey\": \"s\"}], \"controls\": [{\"id\": \"a\"}]}",
                "{\"tabbedOptions\": [{\"value\": \"v\", \"tabName\": \"t\"}], \"controls\": [{\"id\": \"a\"}]}",
                "{\"controls\": [{\"id\": \"a\"}]}",
                "{}"};
        OpenedScreens view = new OpenedScreens();
        for (String shape : shapes) {
            // This put changes the shared map, which is why loadData runs after the test as well.
            StaticJsonDataManager.configScreenDefinitions.put("wiring", new ConfigScreenDefinition("wiring", new JSONObject(shape)));
            // Both the next and the back target of this home definition are wiring, so each shape
            // opens twice, once for each direction.
            ConfigScreenDefinition from = new ConfigScreenDefinition("home", new JSONObject("{\"gotoScreen\": \"wiring\", \"goBackToScreen\": \"wiring\"}"));
            ConfigScreenNavigator.navigateToNextScreen(view, from, new SelectedConfigOptions());
            ConfigScreenNavigator.navigateToPreviousScreen(view, from, new SelectedConfigOptions());
        }
        // Each kind appears twice, because Next and Previous open the same kind for the same
        // definition.
        assertEquals(Arrays.asList("wiring contents", "wiring contents", "wiring switches", "wiring switches", "wiring tabs", "wiring tabs",
                "wiring controls", "wiring controls", "wiring diagram", "wiring diagram"), view.opened);
    }
}
