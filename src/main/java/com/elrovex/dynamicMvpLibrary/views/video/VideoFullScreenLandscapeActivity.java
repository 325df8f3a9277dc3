package com.elrovex.dynamicMvpLibrary.views.video;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ActivityVideoFullscreenLandscapeBinding;

/**
 * Plays a video fullscreen in landscape, continuing from the state it is started with. The close
 * button or Back ends it, and the state it ends in goes to {@link #staticOnFullscreenVideoClosedListener}.
 */
public class VideoFullScreenLandscapeActivity extends AppCompatActivity {

    private static final String VIDEO_AND_STATE_DESCRIPTOR_KEY = "videoAndStateDescriptor";

    /**
     * Told the video's state when the activity closes, then cleared so that it is told only once
     * and holds no view after that. Set it before starting the activity.
     */
    @Nullable public static OnFullscreenVideoClosedListener staticOnFullscreenVideoClosedListener;

    private ActivityVideoFullscreenLandscapeBinding binding;

    /**
     * Builds the intent that starts this activity
     * @param context The context to start the activity from
     * @param videoAndStateDescriptor The video, and the position and playing state to continue from
     * @return The intent to pass to startActivity
     */
    public static Intent getIntentForActivityWithArgs(Context context, VideoAndStateDescriptor videoAndStateDescriptor) {
        Intent intent = new Intent(context, VideoFullScreenLandscapeActivity.class);
        intent.putExtra(VIDEO_AND_STATE_DESCRIPTOR_KEY, videoAndStateDescriptor);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_fullscreen_landscape);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

        // A recreated activity continues from its saved state rather than the one it was started
        // with.
        VideoAndStateDescriptor videoAndStateDescriptor = (VideoAndStateDescriptor) (savedInstanceState != null
                ? savedInstanceState.getSerializable(VIDEO_AND_STATE_DESCRIPTOR_KEY)
                : getIntent().getSerializableExtra(VIDEO_AND_STATE_DESCRIPTOR_KEY));
        binding.videoView.setup(videoAndStateDescriptor, true);
        // Fullscreen, the fullscreen button closes the activity.
        binding.videoView.setOnFullscreenClickListener(this::finish);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(VIDEO_AND_STATE_DESCRIPTOR_KEY, binding.videoView.getVideoAndStateDescriptorForCurrentState());
    }

    @Override
    protected void onPause() {
        // Taken before pausing, so a video that was playing is reported as playing and the list
        // carries on with it.
        VideoAndStateDescriptor currentState = binding.videoView.getVideoAndStateDescriptorForCurrentState();
        binding.videoView.pause();
        if (isFinishing() && staticOnFullscreenVideoClosedListener != null) {
            staticOnFullscreenVideoClosedListener.onFullscreenVideoClosed(currentState);
            staticOnFullscreenVideoClosedListener = null;
        }
        super.onPause();
    }

    /**
     * Told the state a fullscreen video was in when its activity closed
     */
    public interface OnFullscreenVideoClosedListener {
        /**
         * @param videoAndStateDescriptor The video, its position, and whether it was playing
         */
        void onFullscreenVideoClosed(VideoAndStateDescriptor videoAndStateDescriptor);
    }
}
