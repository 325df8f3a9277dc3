/*
 * Checks the first launch of MainActivity under Robolectric. With no arm saved, the home list
 * shows a generic label and header, and a popup asks for an arm type. The test taps the popup's
 * OK, radio button and OK again, then checks that the choice is stored and that the rebuilt list
 * differs from the first one only in its first two texts. A second launch checks that the saved
 * arm is read back and that no popup appears.
 */
package com.elrovex.arms.activities;

import static com.elrovex.arms.fragments.ScreenDriver.idle;
import static com.elrovex.arms.fragments.ScreenDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import com.elrovex.arms.R;
import com.elrovex.arms.enums.config.ArmsTypes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Builds MainActivity through its whole lifecycle, then drains the main looper, so work posted
     * during startup (such as showing the popup) has run before the caller reads any view.
     */
    private static MainActivity startHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    @Test
    public void withNoArmTheWhitePopupAsksForOneAndTheHomeListFollowsTheChosenArm() {
        MainActivity main = startHome();
        List<String> home = texts(main.findViewById(R.id.content_frame));
        // With no arm chosen the label has nothing after "Arm: "; after a choice the same line
        // reads "Arm: HPPA".
        assertEquals("Arm: ", home.get(0));
        assertEquals("Choose your arm type to see the guides for it.", home.get(1));
        assertTrue(home.containsAll(Arrays.asList("System configuration", "Maintenance", "Troubleshooting",
                "Wiring, mounting and alignment step by step.", "Safety reminders", "Overview diagram")));
        assertEquals("Arms", main.getSupportActionBar().getTitle());
        // The row count is kept so that, after the arm is picked, the test can show the list was
        // rebuilt with the same number of rows rather than added to.
        int rows = ((ViewGroup) main.findViewById(R.id.list)).getChildCount();

        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("Select your arm type", "HPRA", "HPPA", "HPMA", "OK"), texts(popup.getWindow().getDecorView()));
        // Tapping OK while no radio button is selected must leave the popup open.
        popup.findViewById(R.id.positive_button_text).performClick();
        assertTrue("OK needs a chosen arm", popup.isShowing());

        // getSelectedArm below checks that radioButton2 is the HPPA option.
        popup.findViewById(R.id.radioButton2).performClick();
        popup.findViewById(R.id.positive_button_text).performClick();
        idle();
        assertFalse(popup.isShowing());
        assertEquals("HPPA", ArmsTypes.getSelectedArm());
        // the list is rebuilt as at the start, with the label and the header following the arm
        List<String> chosen = texts(main.findViewById(R.id.content_frame));
        assertEquals(Arrays.asList("Arm: HPPA", "Your HPPA arm: set it up, look after it and solve problems."), chosen.subList(0, 2));
        assertEquals(home.subList(2, home.size()), chosen.subList(2, chosen.size()));
        assertEquals(rows, ((ViewGroup) main.findViewById(R.id.list)).getChildCount());

        // the next start shows the chosen arm's header and asks nothing
        ShadowDialog.reset();
        MainActivity next = startHome();
        assertEquals("Your HPPA arm: set it up, look after it and solve problems.", texts(next.findViewById(R.id.content_frame)).get(1));
        // getLatestDialog can give null here only because reset cleared the earlier popup, so null
        // means the second start showed none.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
