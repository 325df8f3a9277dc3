/*
 * A Robolectric test opens an items screen whose contract sets up both bottom bar buttons, then
 * checks the labels, the enabled state, the clicks reported to the presenter and the hiding of the
 * bar.
 */
package com.elrovex.dynamicMvpLibrary.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.Button;

import com.elrovex.arms.activities.MainActivity;
import com.elrovex.dynamicMvpLibrary.ItemsScreen;
import com.elrovex.dynamicMvpLibrary.LibraryHost;
import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.LiteralStringDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BottomNavBarTest {

    @Test
    public void bothButtonsReportToThePresenterOnceTheContractSetsThemUp() throws Exception {
        MainActivity activity = LibraryHost.startMainActivity();
        ItemsScreen.Presenter presenter = ItemsScreen.open(activity, view -> {
            view.setBottomNavBarLeftButton(new LiteralStringDescriptor("Previous"), false);
            view.setBottomNavBarRightButton(new LiteralStringDescriptor("Next"), true);
        });
        BottomNavBar bar = presenter.view.provideBottomNavBarToBottomNavBarBaseContractView();
        Button left = bar.findViewById(R.id.left_button);
        Button right = bar.findViewById(R.id.right_button);
        LibraryHost.screenshot(activity.getWindow().getDecorView(), "h6-bottom-nav-bar");

        assertEquals("Previous", left.getText().toString());
        // The left button was set up disabled, so it is clicked only after being enabled below.
        assertFalse(left.isEnabled());
        right.performClick();
        presenter.view.setBottomNavBarLeftButton(null, true);
        // A null label leaves the button with empty text.
        assertEquals("", left.getText().toString());
        left.performClick();
        presenter.view.setBottomNavBarVisibility(false);

        assertEquals(View.GONE, bar.getVisibility());
        // Only the two clicks made on enabled buttons are expected: right first, then left once it
        // was enabled.
        assertEquals(Arrays.asList("right button", "left button"), presenter.reported);
    }
}
