/*
 * A Robolectric test shows the white alert dialog with a message, a Yes button with a listener and
 * a No button without one. It then checks which views are hidden, and that a Yes click both
 * dismisses the dialog and runs its listener.
 */
package com.elrovex.dynamicMvpLibrary.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.elrovex.dynamicMvpLibrary.LibraryHost;
import com.elrovex.dynamicMvpLibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WhiteAlertDialogTest {

    @Test
    public void showsOnlyTheButtonsGivenAndClosesBeforeReportingTheClick() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        WhiteAlertDialog whiteAlertDialog = new WhiteAlertDialog(activity).setMessage("Would you like to save your changes?");
        whiteAlertDialog.setPositiveButton("Yes", view -> clicks.add("yes"));
        whiteAlertDialog.setNegativeButton("No", null);
        whiteAlertDialog.show();
        LibraryHost.idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        LibraryHost.screenshot(dialog.getWindow().getDecorView(), "h6-white-alert-dialog");
        TextView message = dialog.findViewById(R.id.message_text_view);
        assertEquals("Would you like to save your changes?", message.getText().toString());
        // no title and no listener for No: both stay hidden
        assertEquals(View.GONE, dialog.findViewById(R.id.title_text_view).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.negative_button_text).getVisibility());

        dialog.findViewById(R.id.positive_button_text).performClick();
        // This is checked right after the click, with no idling: the dialog is already gone and
        // the Yes listener has already run once.
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("yes"), clicks);
    }
}
