/*
 * Drives the top-right toolbar menu of MainActivity, starting with HPRA saved. Items are clicked
 * by the ordinal of TopRightToolbarMenuItemType, so each constant's position has to match an item
 * id the activity handles. One test checks that Contact starts a view intent, that Help swaps the
 * menu for one with Home, and that Home cuts the navigation history back to one screen. The other
 * checks the About screen's version text, its buttons and a padding computed from screen density.
 */
package com.elrovex.arms.activities;

import static com.elrovex.arms.fragments.ScreenDriver.idle;
import static com.elrovex.arms.fragments.ScreenDriver.startWithArm;
import static com.elrovex.arms.fragments.ScreenDriver.texts;
import static com.elrovex.arms.fragments.ScreenDriver.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.widget.Button;
import android.widget.LinearLayout;

import com.elrovex.arms.R;
import com.elrovex.arms.fragments.standardNavClasses.TopRightToolbarMenuItemType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToolbarMenuTest {
    private MainActivity main;

    @Before
    public void startHomeWithAnArm() {
        main = startWithArm("HPRA");
    }

    private void click(TopRightToolbarMenuItemType item) {
        // clickMenuItem takes a menu item id, and the enum ordinal is passed as that id. This
        // works only while the activity gives its items ids equal to those ordinals.
        shadowOf(main).clickMenuItem(item.ordinal());
        idle();
    }

    /**
     * Reads the titles from the live toolbar menu, in order, to check which entries the current
     * screen offers.
     */
    private List<String> menu() {
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        return titles;
    }

    @Test
    public void eachMenuEntryOpensItsScreenAndHomeGoesBackToTheFirst() {
        assertEquals(Arrays.asList("About", "Contact", "Help", "Settings"), menu());

        click(TopRightToolbarMenuItemType.CONTACT);
        // Contact opens no screen in the app; it starts an ACTION_VIEW intent for the contact_url
        // string, which is read here from the shadow's queue of started activities.
        Intent contact = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, contact.getAction());
        assertEquals(main.getString(R.string.contact_url), contact.getDataString());

        click(TopRightToolbarMenuItemType.HELP);
        assertEquals("Help", title(main));
        assertTrue(texts(main.findViewById(R.id.content_frame)).contains("Help topics"));
        // On Help the menu loses About and Help and gains Home.
        assertEquals(Arrays.asList("Home", "Contact", "Settings"), menu());

        click(TopRightToolbarMenuItemType.HOME);
        assertEquals("Arms", title(main));
        // Home cuts the history back to the home screen alone, so opening Settings next gives a
        // depth of two.
        assertEquals(1, main.navGetNumberOfFragmentsInHistory());

        click(TopRightToolbarMenuItemType.SETTINGS);
        assertEquals("Settings", title(main));
        assertEquals(2, main.navGetNumberOfFragmentsInHistory());
    }

    @Test
    public void aboutShowsTheVersionAndOneButtonPerInfoScreen() {
        // a screen whose physical dpi is not its density bucket's: sizes follow the density
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        // xdpi is set to three times densityDpi, while the padding check expects 20 times density.
        // A size computed from xdpi would fail; at density 2.0, for example, the expected padding
        // is 40 px whatever xdpi is.
        metrics.xdpi = 3 * metrics.densityDpi;
        click(TopRightToolbarMenuItemType.ABOUT);
        assertEquals("About", title(main));
        assertTrue(texts(main.findViewById(R.id.content_frame)).contains("Arms guide, version 1.0 (build 1)"));

        LinearLayout buttons = main.findViewById(R.id.about_button_holder);
        // Two buttons, one for each info screen reachable from About: Terms of use first and
        // Acknowledgements second.
        assertEquals(2, buttons.getChildCount());
        assertEquals("Terms of use", ((Button) buttons.getChildAt(0)).getText().toString());
        assertEquals(Math.round(20 * metrics.density), buttons.getChildAt(0).getPaddingTop());
        // The second button opens Acknowledgements in the content frame.
        buttons.getChildAt(1).performClick();
        idle();
        assertEquals("Acknowledgements", title(main));
        assertTrue(texts(main.findViewById(R.id.content_frame)).contains("This app uses open-source software."));
    }
}
