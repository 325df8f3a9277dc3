package com.elrovex.arms.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrovex.arms.R;
import com.elrovex.arms.enums.config.ArmsTypes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static MainActivity startHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void withNoArmTheWhitePopupAsksForOneAndTheHomeListFollowsTheChosenArm() {
        MainActivity main = startHome();
        List<String> home = texts(main.findViewById(R.id.content_frame));
        assertEquals("Arm: ", home.get(0));
        assertEquals("Choose your arm type to see the guides for it.", home.get(1));
        assertTrue(home.containsAll(java.util.Arrays.asList("System configuration", "Maintenance", "Troubleshooting",
                "Wiring, mounting and alignment step by step.", "Safety reminders", "Overview diagram")));
        assertEquals("Arms", main.getSupportActionBar().getTitle());

        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(java.util.Arrays.asList("Select your arm type", "HPRA", "HPPA", "HPMA", "OK"), texts(popup.getWindow().getDecorView()));
        popup.findViewById(R.id.positive_button_text).performClick();
        assertTrue("OK needs a chosen arm", popup.isShowing());

        popup.findViewById(R.id.radioButton2).performClick();
        popup.findViewById(R.id.positive_button_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
        assertEquals("HPPA", ArmsTypes.getSelectedArm());
        assertEquals("Arm: HPPA", texts(main.findViewById(R.id.content_frame)).get(0));

        // the next start shows the chosen arm's header and asks nothing
        ShadowDialog.reset();
        MainActivity next = startHome();
        assertEquals("Your HPPA arm: set it up, look after it and solve problems.", texts(next.findViewById(R.id.content_frame)).get(1));
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
