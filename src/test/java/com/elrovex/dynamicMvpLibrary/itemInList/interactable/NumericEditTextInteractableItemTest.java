/*
 * Tests the numeric text item's reporting and the numeric view's input rules. An item builds its
 * view inside a throwaway LinearLayout, and a listener logs each reported value as text. Text is
 * then set directly on the EditText in place of typing. The first two tests pin down when a change
 * is reported and when null is. The third checks the input type, and that text entered with the
 * second keyboard is cut back to whole positive digits.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.elrovex.dynamicMvpLibrary.LibraryHost;
import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.NumericEditTextInteractableItemView;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.LiteralStringDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NumericEditTextInteractableItemTest {

    @Test
    public void reportsOnlyTextThatDiffersFromTheLastSeenAndNullForNoNumber() {
        // Set before the view is built, since the edit text reads the default keyboard setting
        // when it is made.
        LibraryHost.setDefaultKeyboard();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NumericEditTextInteractableItem item = new NumericEditTextInteractableItem("length",
                new LiteralStringDescriptor("Length"), "5", new LiteralStringDescriptor("Enter a length"));
        View view = item.getViewForItem(activity, new LinearLayout(activity), null);
        List<String> reported = new ArrayList<>();
        // String.valueOf turns a null value into "null", which is how the no-number reports appear
        // in the log.
        item.setNumericInputValueChangedListener(value -> reported.add(String.valueOf(value)));
        LibraryHost.idle();
        EditText text = view.findViewById(R.id.edit_text);
        View noTextMessage = view.findViewById(R.id.no_text_entered_text_view);

        // the initial text is shown but not reported, nor is typing it again
        assertEquals("5", text.getText().toString());
        // The same text as the initial "5" is not reported. "6" is reported once, and the repeated
        // "6" is not.
        text.setText("5");
        text.setText("6");
        text.setText("6");
        assertEquals(View.GONE, noTextMessage.getVisibility());
        // Empty text reports null and shows the no-text message.
        text.setText("");
        assertEquals(View.VISIBLE, noTextMessage.getVisibility());
        // "-" differs from the empty text, so it is reported. As it is no number, the value is
        // null again, which is why two nulls appear in a row.
        text.setText("-");
        // 1E+3 is shown in plain form as "1000", and setting it through the item is reported just
        // like typed text.
        item.setEnteredValue(new BigDecimal("1E+3"));

        assertEquals("1000", text.getText().toString());
        assertEquals(new BigDecimal("1000"), item.getEnteredValue());
        assertEquals(Arrays.asList("6", "null", "null", "1000"), reported);
    }

    @Test
    public void aNullInitialTextReportsTheFirstTypedNumber() {
        LibraryHost.setDefaultKeyboard();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NumericEditTextInteractableItem item = new NumericEditTextInteractableItem("length",
                new LiteralStringDescriptor("Length"), null, null);
        View view = item.getViewForItem(activity, new LinearLayout(activity), null);
        List<String> reported = new ArrayList<>();
        item.setNumericInputValueChangedListener(value -> reported.add(String.valueOf(value)));
        LibraryHost.idle();

        ((EditText) view.findViewById(R.id.edit_text)).setText("7");
        assertEquals(Arrays.asList("7"), reported);
    }

    @Test
    public void typedTextIsReadBackAndTheFlagsRuleOutDecimalsAndNegativesOnEitherKeyboard() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Here the keyboard is set after the activity is built but still before the view, which is
        // what matters.
        LibraryHost.setDefaultKeyboard();
        NumericEditTextInteractableItemView view = new NumericEditTextInteractableItemView(activity, "5", "Length", "", false, false);
        EditText text = view.findViewById(R.id.edit_text);
        // TYPE_CLASS_NUMBER alone, with neither the decimal nor the signed variation bit set, as
        // the two false flags give.
        assertEquals(InputType.TYPE_CLASS_NUMBER, text.getInputType());
        text.setText("12");
        assertEquals("12", view.getText());

        // the Samsung keyboard is a phone pad, so a watcher turns such text back
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "com.sec.android.inputmethod/.SamsungKeypad");
        // Only a view built after the setting changes picks up the other keyboard, hence a second
        // view.
        view = new NumericEditTextInteractableItemView(activity, "5", "Length", "", false, false);
        text = view.findViewById(R.id.edit_text);
        List<String> kept = new ArrayList<>();
        for (String typed : new String[]{"12", "12.5", "-12"}) {
            text.setText(typed);
            kept.add(view.getText());
        }
        // Both the decimal part and the minus sign are dropped, so every typed value reads back as
        // 12.
        assertEquals(Arrays.asList("12", "12", "12"), kept);
    }
}
