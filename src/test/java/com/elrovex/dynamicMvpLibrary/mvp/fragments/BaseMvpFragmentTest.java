package com.elrovex.dynamicMvpLibrary.mvp.fragments;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.elrovex.arms.activities.MainActivity;
import com.elrovex.arms.fragments.ScreenDriver;
import com.elrovex.dynamicMvpLibrary.ItemsScreen;
import com.elrovex.dynamicMvpLibrary.LibraryHost;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.LiteralStringDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaseMvpFragmentTest {

    @Test
    public void inputTextPopupHandsTheTextAndTheButtonToThePresenter() throws Exception {
        MainActivity activity = LibraryHost.startMainActivity();
        ItemsScreen.Presenter presenter = ItemsScreen.open(activity, view -> { });

        AlertDialog ok = showPopup(presenter.view);
        LibraryHost.screenshot(ok.getWindow().getDecorView(), "h6-input-text-popup");
        EditText text = ScreenDriver.find(ok.getWindow().getDecorView(), EditText.class);
        assertEquals("Name", text.getHint().toString());
        text.setText("Shop arm");
        ok.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LibraryHost.idle();

        AlertDialog cancel = showPopup(presenter.view);
        cancel.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        LibraryHost.idle();

        assertEquals(Arrays.asList("popup Shop arm true", "popup Arm 1 false"), presenter.reported);
    }

    private static AlertDialog showPopup(ItemsScreen screen) {
        screen.showInputTextPopup(new LiteralStringDescriptor("Arm name"), new LiteralStringDescriptor("Name this arm"),
                new LiteralStringDescriptor("Name"), new LiteralStringDescriptor("Arm 1"));
        LibraryHost.idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
