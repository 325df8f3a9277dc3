package com.elrovex.dynamicMvpLibrary;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;

import com.elrovex.arms.activities.MainActivity;
import com.elrovex.arms.fragments.ScreenDriver;
import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Hosts the library's screens as the app does: in MainActivity, the app's StandardNavActivity,
 * opened after the current fragment. -Dscreenshots=DIR also draws each screen asked for to
 * DIR/NAME.png.
 */
public final class LibraryHost {

    private LibraryHost() {
    }

    public static MainActivity startMainActivity() {
        setDefaultKeyboard();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static <F extends StandardNavFragment> F open(MainActivity activity, F fragment) {
        activity.navOpenNewFragmentAfterCurrentFragment(fragment);
        idle();
        return fragment;
    }

    /** A device always has a default keyboard, which the numeric edit text asks for. */
    public static void setDefaultKeyboard() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD, "com.android.inputmethod.latin/.LatinIME");
    }

    public static void idle() {
        ScreenDriver.idle();
    }

    public static void screenshot(View root, String name) throws IOException {
        String folder = System.getProperty("screenshots");
        if (folder == null || folder.isEmpty()) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(folder + "/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
