/*
 * Tests how text typed into the slider item's field moves its seek bar, and how seek bar moves are
 * reported. Typed text is accepted only when it parses, lies in range and falls on a step.
 * Accepted text moves the bar and keeps a StateListDrawable background; rejected text leaves the
 * bar where it was and changes the background. The second test checks that step values are
 * reported as exact decimals.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.StateListDrawable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.elrovex.dynamicMvpLibrary.LibraryHost;
import com.elrovex.dynamicMvpLibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NumericSliderTextWatcherTest {

    @Test
    public void typedTextMovesTheSliderOnlyWhenItLiesOnAStepWithinRange() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Range 1 to 5, start 2, step 0.5, so progress is (value − 1) / 0.5: 2 is step 2, 3.5 is
        // step 5 and 5 is step 8.
        NumericSliderInteractableItem slider = new NumericSliderInteractableItem("slider", 1, 5, 2, 0.5f);
        View view = slider.getViewForItem(activity, new LinearLayout(activity), null);
        LibraryHost.idle();
        EditText text = view.findViewById(R.id.edit_text);
        SeekBar seekBar = view.findViewById(R.id.seek_bar);
        assertEquals("2 at 2", text.getText() + " at " + seekBar.getProgress());

        List<String> results = new ArrayList<>();
        for (String typed : new String[]{"3.5", "3.3", "5.5", "0.5", "-", "5", "3.4999"}) {
            text.setText(typed);
            // The background tells acceptance apart: a StateListDrawable means the text was
            // accepted, anything else means it was marked.
            boolean accepted = text.getBackground() instanceof StateListDrawable;
            // A marked value keeps the progress of the last accepted one, which is why each
            // rejected line stays at 5.
            results.add(typed + (accepted ? " moves to " : " is marked, stays at ") + seekBar.getProgress() + " showing " + text.getText());
        }
        assertEquals(Arrays.asList(
                "3.5 moves to 5 showing 3.5",
                // off a step, above the maximum, below the minimum, not a number
                "3.3 is marked, stays at 5 showing 3.3",
                "5.5 is marked, stays at 5 showing 5.5",
                "0.5 is marked, stays at 5 showing 0.5",
                "- is marked, stays at 5 showing -",
                "5 moves to 8 showing 5",
                // within 0.001 of a step counts as on it, and the text is rounded to the step
                "3.4999 moves to 5 showing 3.5"), results);
    }

    @Test
    public void reportsExactStepValuesAndKeepsAValueEnteredBeforeTheTextIsSet() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Range 1 to 2 with step 0.1, starting at 1.
        NumericSliderInteractableItem slider = new NumericSliderInteractableItem("slider", 1, 2, 1, 0.1f);
        View view = slider.getViewForItem(activity, new LinearLayout(activity), null);
        List<BigDecimal> reported = new ArrayList<>();
        slider.setNumericInputValueChangedListener(reported::add);
        // Set after the view is made but before idling. The text and progress still end at 1.5,
        // step (1.5 − 1) / 0.1 = 5, and the value is reported.
        slider.setEnteredValue(new BigDecimal("1.5"));
        LibraryHost.idle();
        EditText text = view.findViewById(R.id.edit_text);
        SeekBar seekBar = view.findViewById(R.id.seek_bar);
        assertEquals("1.5 at 5", text.getText() + " at " + seekBar.getProgress());

        // Step 3 is 1 + 3 × 0.1. It is reported as the BigDecimal 1.3 with scale 1, which
        // BigDecimal.equals needs, since it compares scale as well as value.
        seekBar.setProgress(3);
        assertEquals(Arrays.asList(new BigDecimal("1.5"), new BigDecimal("1.3")), reported);
        assertEquals(new BigDecimal("1.3"), slider.getEnteredValue());
    }
}
