/*
 * Tests VideoPlayerActivity after MainActivity starts it with a clip path; the player is built
 * from the intent that the shadow recorded. Each test taps the video view, then searches the
 * window manager's views for the MediaController, because the controller shows in a window of its
 * own. Its buttons and labels are reached by Android's internal ids. The checks cover the time
 * label after looper time advances, the play/pause toggle, the position kept across recreation,
 * volume keys passed on to the system, and Back finishing the activity whether it is sent to the
 * activity or to the controller.
 */
package com.elrovex.arms.activities;

import static com.elrovex.arms.fragments.ScreenDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;

import com.elrovex.arms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    /**
     * The controller is kept rather than the activity, so recreate() can be called and get() then
     * returns the new instance.
     */
    private ActivityController<VideoPlayerActivity> player;

    /** Starts the player from the home screen, as ArmsNavigatableView.startVideoPlayerActivity does. */
    @Before
    public void startPlayerFromHome() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("ArmsSelection", "HPRA").commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoPlayerActivity.startVideoActivityWithVideoFilePath(home, "videos/clip.mp4");
        // Building from the recorded intent gives the player the same extras, including the clip
        // path, that a real launch would carry.
        player = Robolectric.buildActivity(VideoPlayerActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    @Test
    public void controllerTogglesPlayPositionSurvivesRecreationAndBackCloses() {
        // Five seconds on the main looper's clock is what the "00:05" time label below expects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        MediaController controller = tapVideo();
        assertEquals("00:05", text(controller, "time_current"));
        assertTrue(playPauseLabel(controller).contains("Pause"));
        // After the tap the button's description switches to Play.
        controller.findViewById(internalId("pause")).performClick();
        assertTrue(playPauseLabel(controller).contains("Play"));

        // Three more seconds pass while paused; after recreation the label must still read 00:05,
        // so neither the paused time nor the rebuild moves the position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        player.recreate();
        assertEquals("00:05", text(tapVideo(), "time_current"));

        // the volume keys go on to the system
        assertFalse(player.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // Back sent to the activity finishes it.
        player.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(player.get().isFinishing());
    }

    @Test
    public void backClosesThePlayerWhileTheControllerHoldsTheKeysToo() {
        // the keys that reach the controller (its window's focused chain) while it shows
        tapVideo().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(player.get().isFinishing());
    }

    /** A press on the video shows the media controller, found in its own window. */
    private MediaController tapVideo() {
        // A single ACTION_DOWN at 0,0 is dispatched to the video view, after which a shown
        // controller is expected.
        player.get().findViewById(R.id.video_view)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The controller is not in the activity's view tree, so each root view added to the window
        // manager is searched. The first MediaController that is showing is returned.
        ShadowWindowManagerImpl windows = Shadow.extract(player.get().getSystemService(Context.WINDOW_SERVICE));
        for (View window : windows.getViews()) {
            MediaController controller = find(window, MediaController.class);
            if (controller != null && controller.isShowing()) {
                return controller;
            }
        }
        // Reached when no window holds a showing controller.
        throw new AssertionError("no media controller shows");
    }

    /**
     * Play and pause share one button; its content description names the action it offers, so
     * "Pause" means the video is playing.
     */
    private static String playPauseLabel(MediaController controller) {
        return controller.findViewById(internalId("pause")).getContentDescription().toString();
    }

    private static String text(MediaController controller, String internalName) {
        return ((TextView) controller.findViewById(internalId(internalName))).getText().toString();
    }

    /**
     * Looks up framework ids such as "pause" and "time_current" in the system resources;
     * getIdentifier returns 0 for an unknown name.
     */
    private static int internalId(String name) {
        return Resources.getSystem().getIdentifier(name, "id", "android");
    }
}
