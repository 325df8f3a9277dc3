/*
 * Drives the app in Robolectric from its launcher entry. Each activity is built and set up, the
 * main looper is drained, and the activity it started becomes the next step, until one starts
 * nothing. The decor view of that last activity is then walked to print toolbar titles and
 * non-empty visible texts. Optionally it is also drawn into a PNG file.
 */
package com.elrovex.arms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: the host's part only. It starts the launcher activity that the
 * manifest names, follows each activity that it starts, and prints the screen it rests on (the
 * toolbar title and the visible texts); -Dscreenshot=FILE.png also draws that screen to a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent starts the chain; each later intent is the one the
        // activity just built has started.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (next != null) {
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            // Idling the main looper runs work already posted, so activities started from handlers
            // also show up in getNextStartedActivity.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("started " + type.getSimpleName());
            next = shadowOf(activity).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        print(root);
        String file = System.getProperty("screenshot");
        if (file != null && !file.isEmpty()) {
            // The bitmap takes the decor view's laid-out size; the class's NATIVE graphics mode is
            // what lets the draw produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void print(View view) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof Toolbar) {
            System.out.println("toolbar: " + ((Toolbar) view).getTitle());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        // A Toolbar is a ViewGroup too, so its title's own TextView is also visited here and can
        // print a second time as text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
