/*
 * Drives every interactable row type through a real screen and checks what the presenter hears.
 * The first test fills an ItemsScreen with nine items by index and works each control as a user
 * would. It then compares the presenter's log line by line; each entry carries the event kind, the
 * row index and the item's key string, then the value where there is one. It also checks the
 * slider's step mapping, the error icon that opens a dialog, and that an image id of 0 gives null.
 * The second test shows a lone dropdown view following the spinner with no listener set.
 */
package com.elrovex.dynamicMvpLibrary.itemInList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.elrovex.arms.activities.MainActivity;
import com.elrovex.dynamicMvpLibrary.ItemsScreen;
import com.elrovex.dynamicMvpLibrary.LibraryHost;
import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.DropdownInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.ExpanderInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.HorizontalButtonsInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.NumericEditTextInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.NumericSliderInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.SegmentedControlInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.ToggleButtonInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.TwoLineDropdownInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.DropdownInteractableItemView;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.CenterAlignedButtonItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.IdImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.LiteralStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h800dp")
public class InteractableItemInListHolderLayoutTest {

    /**
     * Wraps each literal in a LiteralStringDescriptor, keeping order, since the item constructors
     * take descriptor lists.
     */
    private static ArrayList<StringDescriptor> texts(String... texts) {
        ArrayList<StringDescriptor> descriptors = new ArrayList<>();
        for (String text : texts) {
            descriptors.add(new LiteralStringDescriptor(text));
        }
        return descriptors;
    }

    @Test
    public void reportsEachInteractableItemsEventsWithItsIndexAndItemObject() throws Exception {
        MainActivity activity = LibraryHost.startMainActivity();
        // The lambda runs against the screen's view to place the rows; the returned presenter
        // keeps each reported event as a string in its reported list.
        ItemsScreen.Presenter presenter = ItemsScreen.open(activity, view -> {
            view.setItemAtIndex(0, new DropdownInteractableItem("dropdown", texts("HPRA", "HPPA", "HPMA"), 0));
            view.setItemAtIndex(1, new TwoLineDropdownInteractableItem("two lines", texts("English", "Deutsch"), texts("English", "German"), 0));
            view.setItemAtIndex(2, new SegmentedControlInteractableItem("segments", texts("Side", "Rear"), 0));
            view.setItemAtIndex(3, new ToggleButtonInteractableItem("toggle", texts("TSI 2", "TSI 3", "TSI 3-C"), 0));
            view.setItemAtIndex(4, new HorizontalButtonsInteractableItem("buttons", new ArrayList<ImageDescriptor>(Arrays.asList(
                    new IdImageDescriptor(R.drawable.tick), new IdImageDescriptor(R.drawable.cross_icon)))));
            view.setItemAtIndex(5, new ExpanderInteractableItem("expander", new LiteralStringDescriptor("More options"), false));
            view.setItemAtIndex(6, new NumericEditTextInteractableItem("number", new LiteralStringDescriptor("Length"), "5",
                    new LiteralStringDescriptor("Enter a length")));
            // Slider from 0 to 10, starting at 5, with step 0.5, so the seek bar has one position
            // per half unit.
            view.setItemAtIndex(7, new NumericSliderInteractableItem("slider", 0, 10, 5, 0.5f));
            view.setItemAtIndex(8, new CenterAlignedButtonItemInList(new LiteralStringDescriptor("Centred button"), "button"));
            // Gives row 2 a header label and shows its info button, which the click on info_button
            // below depends on.
            view.setHeaderLabelAndInfoButtonVisibilityOfItem("segments", new LiteralStringDescriptor("Cable exit"), true);
        });
        ItemsScreen screen = presenter.view;
        InteractableItemInListHolderLayout holder = screen.provideHolderLayoutToInteractableItemsBaseContractView();
        // Nine items give nine children, one per item in index order, so getChildAt(i) below is
        // the item set at index i.
        assertEquals(9, holder.getChildCount());

        ((Spinner) holder.getChildAt(0).findViewById(R.id.spinner)).setSelection(2);
        ((Spinner) holder.getChildAt(1).findViewById(R.id.spinner)).setSelection(1);
        // Spinner selection callbacks are posted rather than called at once, so idling here
        // delivers both before the clicks that follow, keeping them first in the log.
        LibraryHost.idle();
        ((ViewGroup) holder.getChildAt(2).findViewById(R.id.button_holder)).getChildAt(1).performClick();
        // Reported as "info 2 segments", straight after the segment selection.
        holder.getChildAt(2).findViewById(R.id.info_button).performClick();
        ((ViewGroup) holder.getChildAt(3).findViewById(R.id.button_holder)).getChildAt(2).performClick();
        ((ViewGroup) holder.getChildAt(4).findViewById(R.id.button_holder)).getChildAt(1).performClick();
        // Clicking the expander's label flips it from false, the value it was built with, so it
        // reports true.
        holder.getChildAt(5).findViewById(R.id.label_text_view).performClick();
        ((EditText) holder.getChildAt(6).findViewById(R.id.edit_text)).setText("7.5");
        // The row is found by its key string "number", and its error stays after the text change
        // above.
        screen.setErrorTextOfItem("number", new LiteralStringDescriptor("Longer than the arm"));
        ((EditText) holder.getChildAt(7).findViewById(R.id.edit_text)).setText("2");
        ((ViewGroup) holder.getChildAt(8)).getChildAt(0).performClick();
        LibraryHost.idle();
        // Writes a PNG only when the screenshots system property names a folder; otherwise it does
        // nothing.
        LibraryHost.screenshot(activity.getWindow().getDecorView(), "h6-interactable-items");

        // The order follows the actions above. The slider row reports the typed value 2, not its
        // step index, and the centred button reports a click with its key.
        assertEquals(Arrays.asList(
                "selected 0 dropdown 2",
                "selected 1 two lines 1",
                "selected 2 segments 1",
                "info 2 segments",
                "selected 3 toggle 2",
                "selected 4 buttons 1",
                "true or false 5 expander true",
                "number 6 number 7.5",
                "number 7 slider 2",
                "clicked 8 button"), presenter.reported);
        // 2 on a 0 to 10 slider with step 0.5 is step (2 − 0) / 0.5 = 4.
        assertEquals(4, ((SeekBar) holder.getChildAt(7).findViewById(R.id.seek_bar)).getProgress());

        // the error shows as an icon that opens the message
        View errorIcon = holder.getChildAt(6).findViewById(R.id.error_information_icon);
        assertEquals(View.VISIBLE, errorIcon.getVisibility());
        // Clicking the icon opens a dialog whose message is the text given to setErrorTextOfItem.
        errorIcon.performClick();
        LibraryHost.idle();
        // ShadowDialog keeps the latest dialog shown, which here is the error message dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Longer than the arm", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // an id of 0 stands for no image
        assertNull(new IdImageDescriptor(0).evaluate(activity));
    }

    @Test
    public void aDropdownWithoutASelectionListenerTakesTheUsersSelection() {
        // A bare activity with no presenter, so nothing is set as the dropdown's selection
        // listener.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DropdownInteractableItemView dropdown = new DropdownInteractableItemView(activity, null);
        dropdown.setContentsAsSingleLineDropdown(new ArrayList<>(Arrays.asList("HPRA", "HPPA", "HPMA")));
        // Attached as content so the spinner is laid out and can deliver its selection.
        activity.setContentView(dropdown);
        LibraryHost.idle();
        Spinner spinner = dropdown.findViewById(R.id.spinner);
        spinner.setSelection(1);
        LibraryHost.idle();
        // The view's own index follows the spinner even with nobody listening.
        assertEquals(1, dropdown.getSelectedIndex());
    }
}
