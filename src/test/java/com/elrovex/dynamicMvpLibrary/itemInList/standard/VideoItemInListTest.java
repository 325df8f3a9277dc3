/*
 * Follows one video row from an info screen through inline play, full screen and back. A JSON
 * definition with a video and a text element builds the screen, and the row starts on its
 * placeholder. Play shows the controls and starts the platform player; the full screen button
 * pauses the row and starts the landscape activity with an intent. That activity resumes at the
 * row's position, and closing it hands the later position back so the row plays on. Robolectric's
 * ShadowVideoView supplies the URI, the play state and the prepared callback the checks read.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elrovex.arms.activities.MainActivity;
import com.elrovex.dynamicMvpLibrary.LibraryHost;
import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.json.InfoScreenDefinition;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.infoScreens.InfoScreenFragment;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.infoScreens.InfoScreenPresenter;
import com.elrovex.dynamicMvpLibrary.views.video.VideoFullScreenLandscapeActivity;
import com.elrovex.dynamicMvpLibrary.views.video.VideoView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVideoView;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoItemInListTest {

    @Test
    public void videoRowShowsItsPlaceholderPlaysAndGoesFullScreenAndBackWithItsState() throws Exception {
        MainActivity activity = LibraryHost.startMainActivity();
        InfoScreenFragment fragment = new InfoScreenFragment();
        // The strings name raw and drawable resources, and aspectRatio '16/9' is read as width
        // over height.
        new InfoScreenPresenter(fragment, new InfoScreenDefinition(new JSONObject("{title:'maintenance',contents:["
                + "{type:'video',video:'clean_arm_video',videoPlaceholderImage:'clean_arm_video_placeholder',aspectRatio:'16/9'},"
                + "{type:'text',text:'wet_conditions_performance_note'}]}")), new HashMap<>());
        LibraryHost.open(activity, fragment);
        // The list's first child is the video row because the video element comes first in
        // contents.
        VideoView row = (VideoView) ((ViewGroup) fragment.getView().findViewById(R.id.list)).getChildAt(0);
        LibraryHost.screenshot(activity.getWindow().getDecorView(), "h6-video-row-placeholder");

        // the placeholder and play button show until play is pressed; the height keeps 16:9
        assertEquals(Math.round(row.getWidth() / (16f / 9f)), row.getHeight());
        assertNotNull(((ImageView) row.findViewById(R.id.placeholder_image_view)).getDrawable());
        assertEquals(View.GONE, row.findViewById(R.id.media_controller_holder).getVisibility());
        row.findViewById(R.id.play_button).performClick();
        assertEquals(View.GONE, row.findViewById(R.id.placeholder_image_view).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.media_controller_holder).getVisibility());
        android.widget.VideoView rowPlayerView = player(row);
        ShadowVideoView rowPlayer = shadowOf(rowPlayerView);
        // The URI is the app package's android.resource path to the raw resource named in the
        // JSON.
        assertEquals("android.resource://com.elrovex.arms/" + R.raw.clean_arm_video, rowPlayer.getVideoURIString());
        assertEquals(ShadowVideoView.START, rowPlayer.getCurrentVideoState());
        // Gives the player a 60 s duration, moves it to 3 s and fires onPrepared, in place of
        // playback having reached that point.
        playerReachesPosition(row, 3000);

        // full screen continues from the row's position, in the landscape activity
        row.findViewById(R.id.fullscreen_button).performClick();
        // The row's own player is paused when full screen is asked for.
        assertEquals(ShadowVideoView.PAUSE, rowPlayer.getCurrentVideoState());
        // The row starts the full screen activity through the main activity. Robolectric only
        // records that intent, so it is taken from the shadow and the activity is built from it by
        // hand.
        Intent fullScreenIntent = shadowOf(activity).getNextStartedActivity();
        // Landscape qualifiers are set before building the activity so it is created landscape;
        // portrait is set back once it is closed.
        RuntimeEnvironment.setQualifiers("+land");
        ActivityController<VideoFullScreenLandscapeActivity> fullScreen =
                Robolectric.buildActivity(VideoFullScreenLandscapeActivity.class, fullScreenIntent).setup();
        LibraryHost.idle();
        VideoView fullScreenVideo = fullScreen.get().findViewById(R.id.video_view);
        android.widget.VideoView fullScreenPlayerView = player(fullScreenVideo);
        ShadowVideoView fullScreenPlayer = shadowOf(fullScreenPlayerView);
        // 3000 came from the row through the intent, and the full screen player starts again from
        // there.
        assertEquals(3000, fullScreenPlayerView.getCurrentPosition());
        assertEquals(ShadowVideoView.START, fullScreenPlayer.getCurrentVideoState());
        playerReachesPosition(fullScreenVideo, 8000);
        LibraryHost.screenshot(fullScreen.get().getWindow().getDecorView(), "h6-video-full-screen");

        // closing hands the state back: the row plays on from there
        fullScreenVideo.findViewById(R.id.fullscreen_button).performClick();
        // The close click is followed by pause, stop and destroy of the full screen activity.
        // After that, the row shows 8000 and playing.
        fullScreen.pause().stop().destroy();
        RuntimeEnvironment.setQualifiers("+port");
        assertEquals(8000, rowPlayerView.getCurrentPosition());
        assertEquals(ShadowVideoView.START, rowPlayer.getCurrentVideoState());
        assertEquals(View.VISIBLE, row.findViewById(R.id.media_controller_holder).getVisibility());
    }

    /** The platform player inside the library's video view, which shares its id */
    private static android.widget.VideoView player(VideoView videoView) {
        // Depends on layout order: the library view's first child is a holder whose first child is
        // the platform VideoView.
        return (android.widget.VideoView) ((ViewGroup) videoView.getChildAt(0)).getChildAt(0);
    }

    /** The player is prepared and has played to the given position */
    private static void playerReachesPosition(VideoView videoView, int positionInMilliseconds) {
        android.widget.VideoView player = player(videoView);
        // The shadow player has no media of its own. A 60000 ms duration is set first, then the
        // seek, then onPrepared is called by hand with null for the MediaPlayer.
        shadowOf(player).setDuration(60000);
        player.seekTo(positionInMilliseconds);
        shadowOf(player).getOnPreparedListener().onPrepared(null);
    }
}
