/*
 * Robolectric tests drive the shared fragment base through two hosts: an items screen whose
 * presenter collects reports in a list, and an info screen opened in activities. The first test
 * shows the text-input popup twice, confirming once with typed text and cancelling once, and
 * checks the two reports in order. The second opens a screen in a host with no action bar. It then
 * saves the state of a landscape-locked screen's activity and checks that a fresh activity built
 * from that bundle asks for landscape again.
 */
package com.elrovex.dynamicMvpLibrary.mvp.fragments;

import static org.junit.Assert.assertEquals;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.elrovex.arms.activities.MainActivity;
import com.elrovex.arms.fragments.ScreenDriver;
import com.elrovex.dynamicMvpLibrary.ItemsScreen;
import com.elrovex.dynamicMvpLibrary.LibraryHost;
import com.elrovex.dynamicMvpLibrary.json.InfoScreenDefinition;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.infoScreens.InfoScreenFragment;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.infoScreens.InfoScreenPresenter;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.LiteralStringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavActivity;
import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaseMvpFragmentTest {

    @Test
    public void inputTextPopupHandsTheTextAndTheButtonToThePresenter() throws Exception {
        MainActivity activity = LibraryHost.startMainActivity();
        ItemsScreen.Presenter presenter = ItemsScreen.open(activity, view -> { });

        // showPopup asks the view for the popup with default text "Arm 1" and returns the newest
        // dialog Robolectric has recorded, so each call yields the popup it just opened.
        AlertDialog ok = showPopup(presenter.view);
        LibraryHost.screenshot(ok.getWindow().getDecorView(), "h6-input-text-popup");
        EditText text = ScreenDriver.find(ok.getWindow().getDecorView(), EditText.class);
        // The hint is the third descriptor that showPopup passes, not its title or its message.
        assertEquals("Name", text.getHint().toString());
        text.setText("Shop arm");
        ok.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets any work posted by the click finish before the next popup
        // opens, so the reports stay in click order.
        LibraryHost.idle();

        AlertDialog cancel = showPopup(presenter.view);
        // Cancelling leaves the default text untouched, so this report carries "Arm 1" and false,
        // where the confirm carried the typed text and true.
        cancel.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        LibraryHost.idle();

        assertEquals(Arrays.asList("popup Shop arm true", "popup Arm 1 false"), presenter.reported);
    }

    /** A standard navigation activity whose theme gives it no action bar, as the app's theme does. */
    public static class HostWithoutActionBar extends StandardNavActivity<StandardNavFragment> {
        @Override
        public void logCrashlyticsNonFatal(Exception exception) {
        }

        @Override
        public int getContentFrameId() {
            // Using the platform's content frame lets this host place fragments straight into the
            // window without inflating a layout of its own.
            return android.R.id.content;
        }
    }

    private static InfoScreenFragment infoScreen() throws Exception {
        InfoScreenFragment fragment = new InfoScreenFragment();
        // org.json parses leniently, so the single-quoted strings and bare keys here are accepted.
        new InfoScreenPresenter(fragment, new InfoScreenDefinition(new JSONObject("{title:'help',contents:[{type:'text',text:'help'}]}")), new HashMap<>());
        return fragment;
    }

    @Test
    public void aScreenOpensWithoutAnActionBarAndKeepsItsOrientationWhenRestored() throws Exception {
        HostWithoutActionBar host = Robolectric.buildActivity(HostWithoutActionBar.class).setup().get();
        host.navOpenNewFragmentAfterCurrentFragment(infoScreen());
        LibraryHost.idle();
        // Exactly one fragment in history shows the screen was added even though the theme gives
        // no action bar.
        assertEquals(1, host.navGetNumberOfFragmentsInHistory());

        LibraryHost.setDefaultKeyboard();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        InfoScreenFragment fragment = LibraryHost.open(controller.get(), infoScreen());
        fragment.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Bundle saved = new Bundle();
        // The activity is paused before its state is saved, as the lifecycle would do, and the
        // bundle then seeds a brand-new activity rather than this one.
        controller.pause().saveInstanceState(saved);
        MainActivity restored = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        LibraryHost.idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, restored.getRequestedOrientation());
    }

    private static AlertDialog showPopup(ItemsScreen screen) {
        screen.showInputTextPopup(new LiteralStringDescriptor("Arm name"), new LiteralStringDescriptor("Name this arm"),
                new LiteralStringDescriptor("Name"), new LiteralStringDescriptor("Arm 1"));
        LibraryHost.idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
